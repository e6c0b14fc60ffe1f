/*
 * Groups a vehicle-and-reminder summary with lists of service reminders and renewal reminders,
 * mapped by Gson from the JSON keys VehicleAndReminderSummary, ServiceReminder and
 * RenewalReminder. The class implements Parcelable, with a CREATOR that builds instances through
 * the Parcel constructor.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderSummary implements Parcelable {

    /**
     * Fields are public, so they can be set directly as well as through the setters.
     */
    @SerializedName("VehicleAndReminderSummary")
    public VehicleAndReminderSummary vehicleAndReminderSummary;

    /**
     * The lists stay null when their keys are absent, and the getters return them unchanged, so
     * callers must check for null before iterating.
     */
    @SerializedName("ServiceReminder")
    public List<ServiceReminder> serviceReminderList;

    @SerializedName("RenewalReminder")
    public List<RenewalReminder> renewalReminderList;


    public ReminderSummary(Parcel in) {
    }

    public ReminderSummary() {

    }

    public VehicleAndReminderSummary getVehicleAndReminderSummary() {
        return vehicleAndReminderSummary;
    }

    public void setVehicleAndReminderSummary(VehicleAndReminderSummary vehicleAndReminderSummary) {
        this.vehicleAndReminderSummary = vehicleAndReminderSummary;
    }

    public List<ServiceReminder> getServiceReminderList() {
        return serviceReminderList;
    }

    public void setServiceReminderList(List<ServiceReminder> serviceReminderList) {
        this.serviceReminderList = serviceReminderList;
    }

    public List<RenewalReminder>  getRenewalReminderList() {
        return renewalReminderList;
    }

    public void setRenewalReminderList(List<RenewalReminder>  renewalReminderList) {
        this.renewalReminderList = renewalReminderList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<ReminderSummary> CREATOR = new Creator<ReminderSummary>() {
        @Override
        public ReminderSummary createFromParcel(Parcel in) {
            return new ReminderSummary(in);
        }

        @Override
        public ReminderSummary[] newArray(int size) {
            return new ReminderSummary[size];
        }
    };
}
