/*
 * Describes one vehicle renewal record and carries it between Android components as a Parcelable.
 * It holds client and renewal ids, a nested Vehicle and RenewalType, due, expiry and completion
 * dates as strings, an amount and a note, all mapped from JSON by Gson. The Parcel constructor and
 * writeToParcel handle nine values in the same order, including both nested parcelables, so a new
 * field must go in at the same position on both sides. getAmount is the only accessor that
 * transforms data: it reformats the stored amount before returning it.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.helpers.SafeParser;

public class RenewalReminder implements Parcelable {

    @SerializedName("ClientID")
    public String ClientID;

    @SerializedName("VehicleRenewalID")
    public String VehicleRenewalID;

    @SerializedName("Vehicle")
    public Vehicle Vehicle;

    @SerializedName("RenewalType")
    public RenewalType RenewalType;

    @SerializedName("DueDate")
    public String DueDate;

    @SerializedName("ExpiryDate")
    public String ExpiryDate;

    @SerializedName("RenewalDoneOn")
    public String RenewalDoneOn;

    /**
     * The JSON key is AmountSpent, not Amount. The field holds the raw double that writeToParcel
     * sends, while getAmount returns a reformatted value.
     */
    @SerializedName("AmountSpent")
    private double Amount;

    @SerializedName("Note")
    private String Note;

    public RenewalReminder(){}

    protected RenewalReminder(Parcel in) {
        ClientID = in.readString();
        VehicleRenewalID = in.readString();
        // Each nested object is read with its own class's loader, so its CREATOR can be found. The
        // result is null when null was written.
        Vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        RenewalType = in.readParcelable(RenewalType.class.getClassLoader());
        DueDate = in.readString();
        ExpiryDate = in.readString();
        RenewalDoneOn = in.readString();
        Amount = in.readDouble();
        Note = in.readString();
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getVehicleRenewalID() {
        return VehicleRenewalID;
    }

    public void setVehicleRenewalID(String vehicleRenewalID) {
        VehicleRenewalID = vehicleRenewalID;
    }

    public com.oblavia.driverapp.model.Vehicle getVehicle() {
        return Vehicle;
    }

    public void setVehicle(com.oblavia.driverapp.model.Vehicle vehicle) {
        Vehicle = vehicle;
    }

    public com.oblavia.driverapp.model.RenewalType getRenewalType() {
        return RenewalType;
    }

    public void setRenewalType(com.oblavia.driverapp.model.RenewalType renewalType) {
        RenewalType = renewalType;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getRenewalDoneOn() {
        return RenewalDoneOn;
    }

    public void setRenewalDoneOn(String renewalDoneOn) {
        RenewalDoneOn = renewalDoneOn;
    }

    public double  getAmount() {
        // Passes the raw amount and the pattern #0.0 to SafeParser.parseDouble, then parses the
        // returned text back into a double. If that text is null or not a number,
        // Double.parseDouble throws and the catch returns 0.
        try {
            return Double.parseDouble(SafeParser.parseDouble(Amount, "#0.0"));
        } catch (Exception ex) {
            return 0;
        }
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
        dest.writeString(VehicleRenewalID);
        dest.writeParcelable(Vehicle, flags);
        dest.writeParcelable(RenewalType, flags);
        dest.writeString(DueDate);
        dest.writeString(ExpiryDate);
        dest.writeString(RenewalDoneOn);
        dest.writeDouble(Amount);
        dest.writeString(Note);
    }

    public static final Creator<RenewalReminder> CREATOR = new Creator<RenewalReminder>() {
        @Override
        public RenewalReminder createFromParcel(Parcel in) {
            return new RenewalReminder(in);
        }

        @Override
        public RenewalReminder[] newArray(int size) {
            return new RenewalReminder[size];
        }
    };
}
