/*
 * Holds one vehicle service reminder, exchanged as JSON through Gson and passed between Android
 * components as a Parcelable. JSON keys map onto a mix of public fields and private ones reached
 * through getters and setters. The nested Vehicle and ServiceType objects travel inside the parcel
 * as parcelables of their own. The Parcel constructor and writeToParcel must list every field in
 * the same order, and the CREATOR relies on that order to rebuild instances.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceReminder implements Parcelable {
    @SerializedName("ClientID")
    public String ClientID;
    @SerializedName("PartnerID")
    public String PartnerID;
    @SerializedName("VehicleServiceID")
    public String VehicleServiceID;

    public String getLastServiceDoneOn() {
        return lastServiceDoneOn;
    }

    public void setLastServiceDoneOn(String lastServiceDoneOn) {
        this.lastServiceDoneOn = lastServiceDoneOn;
    }

    public int getLastServiceDoneKms() {
        return lastServiceDoneKms;
    }

    public void setLastServiceDoneKms(int lastServiceDoneKms) {
        this.lastServiceDoneKms = lastServiceDoneKms;
    }

    /**
     * The numeric fields are ints, so a key missing from the JSON leaves 0, and a JSON number with
     * a fractional part fails to parse into them.
     */
    @SerializedName("DueKms")
    public int DueKms;
    @SerializedName("DueDate")
    public String DueDate;
    @SerializedName("EngineHours")
    public int EngineHours;
    /**
     * The field shares its name with the Vehicle type. The accessors and the Parcel constructor
     * write the type fully qualified so it refers to the type, not this field; ServiceType below
     * is handled the same way.
     */
    @SerializedName("Vehicle")
    public Vehicle Vehicle;

    @SerializedName("ServiceType")
    public ServiceType ServiceType;
    @SerializedName("ServiceDoneOn")
    public String ServiceDoneOn;


    @SerializedName("ServiceDoneOnKms")
    public int ServiceDoneOnKms;
    /**
     * Private, unlike most fields here, so it is reached through the getter and setter declared
     * near the top. Gson still maps it by reflection.
     */
    @SerializedName("LastServiceDoneOn")
    private String lastServiceDoneOn;
    @SerializedName("LastServiceDoneKms")
    private int lastServiceDoneKms;
    @SerializedName("ReminderBeforeDays")
    public int ReminderBeforeDays;
    @SerializedName("ReminderBeforeKms")
    public int ReminderBeforeKms;

    @SerializedName("ReminderBeforeEngineHrs")
    public int ReminderBeforeEngineHrs;
    /**
     * Mapped from the JSON key AmountSpent, although the field and its accessors are named Amount.
     */
    @SerializedName("AmountSpent")
    private double Amount;
    @SerializedName("Note")
    private String Note;

    /**
     * Used by Gson and by code that fills the fields afterwards; every field starts at null or 0.
     */
    public ServiceReminder() {
    }

    /**
     * Reads in writeToParcel's order: the three IDs, the due and engine-hour values, the nested
     * Vehicle and ServiceType, the service-done pair, the last-service pair, the three reminder
     * thresholds, then Amount and Note. A mismatch in order or type would shift every later value.
     */
    protected ServiceReminder(Parcel in) {
        ClientID = in.readString();
        PartnerID = in.readString();
        VehicleServiceID = in.readString();
        DueKms = in.readInt();
        DueDate = in.readString();
        EngineHours = in.readInt();
        // readParcelable with the class's own loader rebuilds the nested object; a null written by
        // writeParcelable comes back as null.
        Vehicle = in.readParcelable(com.oblavia.driverapp.model.Vehicle.class.getClassLoader());
        ServiceType = in.readParcelable(com.oblavia.driverapp.model.ServiceType.class.getClassLoader());
        ServiceDoneOn = in.readString();
        ServiceDoneOnKms = in.readInt();
        this.lastServiceDoneOn = in.readString();
        this.lastServiceDoneKms = in.readInt();
        ReminderBeforeDays = in.readInt();
        ReminderBeforeKms = in.readInt();
        ReminderBeforeEngineHrs = in.readInt();
        Amount = in.readDouble();
        Note = in.readString();
    }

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

    public String getVehicleServiceID() {
        return VehicleServiceID;
    }

    public void setVehicleServiceID(String vehicleServiceID) {
        VehicleServiceID = vehicleServiceID;
    }

    public com.oblavia.driverapp.model.ServiceType getServiceType() {
        return ServiceType;
    }

    public void setServiceType(com.oblavia.driverapp.model.ServiceType serviceType) {
        ServiceType = serviceType;
    }

    public int getDueKms() {
        return DueKms;
    }

    public void setDueKms(int dueKms) {
        DueKms = dueKms;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public int getEngineHours() {
        return EngineHours;
    }

    public void setEngineHours(int engineHours) {
        EngineHours = engineHours;
    }

    public com.oblavia.driverapp.model.Vehicle getVehicle() {
        return Vehicle;
    }

    public void setVehicle(com.oblavia.driverapp.model.Vehicle vehicle) {
        Vehicle = vehicle;
    }


    public String getServiceDoneOn() {
        return ServiceDoneOn;
    }

    public void setServiceDoneOn(String serviceDoneOn) {
        ServiceDoneOn = serviceDoneOn;
    }


    public int getServiceDoneOnKms() {
        return ServiceDoneOnKms;
    }

    public void setServiceDoneOnKms(int serviceDoneOnKms) {
        ServiceDoneOnKms = serviceDoneOnKms;
    }


    public int getReminderBeforeDays() {
        return ReminderBeforeDays;
    }

    public void setReminderBeforeDays(int reminderBeforeDays) {
        ReminderBeforeDays = reminderBeforeDays;
    }

    public int getReminderBeforeKms() {
        return ReminderBeforeKms;
    }

    public void setReminderBeforeKms(int reminderBeforeKms) {
        ReminderBeforeKms = reminderBeforeKms;
    }

    public int getReminderBeforeEngineHrs() {
        return ReminderBeforeEngineHrs;
    }

    public void setReminderBeforeEngineHrs(int reminderBeforeEngineHrs) {
        ReminderBeforeEngineHrs = reminderBeforeEngineHrs;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ClientID);
        dest.writeString(PartnerID);
        dest.writeString(VehicleServiceID);
        dest.writeInt(DueKms);
        dest.writeString(DueDate);
        dest.writeInt(EngineHours);
        dest.writeParcelable(Vehicle, flags);
        dest.writeParcelable(ServiceType, flags);
        dest.writeString(ServiceDoneOn);
        dest.writeInt(ServiceDoneOnKms);
        dest.writeString(this.lastServiceDoneOn);
        dest.writeInt(this.lastServiceDoneKms);
        dest.writeInt(ReminderBeforeDays);
        dest.writeInt(ReminderBeforeKms);
        dest.writeInt(ReminderBeforeEngineHrs);
        dest.writeDouble(Amount);
        dest.writeString(Note);
    }

    /**
     * Android uses this creator to rebuild reminders and reminder arrays from a Parcel.
     */
    public static final Creator<ServiceReminder> CREATOR = new Creator<ServiceReminder>() {
        @Override
        public ServiceReminder createFromParcel(Parcel in) {
            return new ServiceReminder(in);
        }

        @Override
        public ServiceReminder[] newArray(int size) {
            return new ServiceReminder[size];
        }
    };
}
