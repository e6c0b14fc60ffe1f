/*
 * Carries filter criteria for service reminders as a Gson-mapped object: a date range plus
 * optional IDs for client, partner, vehicle, vehicle service, service type and renewal type. It
 * has no logic beyond getters and setters. Every field is public, so callers may set values either
 * directly or through the setters.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class ServiceReminderFilter {
    /**
     * The dates are plain strings, so Gson writes whatever format the caller set without change.
     */
    @SerializedName("FromDate")
    public String fromDate;
    @SerializedName("ToDate")
    public String toDate;
    @SerializedName("VehicleServiceID")
    public String VehicleServiceID;
    @SerializedName("ClientID")
    public String ClientID;
    @SerializedName("PartnerID")
    public String PartnerID;

    @SerializedName("RenewalTypeID")
    public String RenewalTypeID;


    public String getRenewalTypeID() {
        return RenewalTypeID;
    }

    public void setRenewalTypeID(String renewalTypeID) {
        RenewalTypeID = renewalTypeID;
    }

    public String getVehicleServiceID() {
        return VehicleServiceID;
    }

    public void setVehicleServiceID(String vehicleServiceID) {
        VehicleServiceID = vehicleServiceID;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }

    public String getServiceTypeID() {
        return ServiceTypeID;
    }

    public void setServiceTypeID(String serviceTypeID) {
        ServiceTypeID = serviceTypeID;
    }

    /**
     * These are declared after the accessors that use them; their position in the class does not
     * affect Gson's mapping to the VehicleID and ServiceTypeID keys.
     */
    @SerializedName("VehicleID")
    public String VehicleID;
    @SerializedName("ServiceTypeID")
    public String ServiceTypeID;

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(String partnerID) {
        PartnerID = partnerID;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
