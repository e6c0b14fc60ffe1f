/*
 * Records one vehicle assignment: its Vehicle, an id, start, end and expected end dates, two
 * notes, and odometer readings at start and end. Gson fills it from JSON by the annotated keys. It
 * can also be passed as a Parcel, where the private constructor reads fields in the order
 * writeToParcel writes them. ClientID and PartnerID are not parcelled, so they come back null
 * after a Parcel trip.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.helpers.SafeParser;

public class VehicleAssignment implements Parcelable {
    public static final Creator<VehicleAssignment> CREATOR = new Creator<VehicleAssignment>() {
        @Override
        public VehicleAssignment createFromParcel(Parcel in) {
            return new VehicleAssignment(in);
        }

        @Override
        public VehicleAssignment[] newArray(int size) {
            return new VehicleAssignment[size];
        }
    };
    @SerializedName("ClientID")
    public String ClientID;
    @SerializedName("PartnerID")
    public String PartnerID;
    @SerializedName("Vehicle")
    private Vehicle vehicle;
    @SerializedName("VehicleAssignmentID")
    private String vehicleAssignmentId;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("ExpectedEndDate")
    private String expectedEndDate;
    @SerializedName("Note")
    private String note;
    /**
     * Odometer readings here are doubles, whereas Vehicle keeps its Odometer as an int.
     */
    @SerializedName("StartingOdometer")
    private double startingOdometer;
    @SerializedName("EndingOdometer")
    private double endingOdometer;
    @SerializedName("UnassignNote")
    private String unassignNote;

    /**
     * Private, so rebuilding from a Parcel goes only through CREATOR. The embedded Vehicle is
     * rebuilt by Vehicle's own Parcel code, so it carries only the fields Vehicle writes, and a
     * null vehicle reads back as null.
     */
    private VehicleAssignment(Parcel in) {
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        vehicleAssignmentId = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        expectedEndDate = in.readString();
        note = in.readString();
        startingOdometer = in.readDouble();
        endingOdometer = in.readDouble();
        unassignNote = in.readString();
    }

    public VehicleAssignment() {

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

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public String getVehicleAssignmentId() {
        return vehicleAssignmentId;
    }

    public void setVehicleAssignmentId(String vehicleAssignmentId) {
        this.vehicleAssignmentId = vehicleAssignmentId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExpectedEndDate() {
        return expectedEndDate;
    }

    public void setExpectedEndDate(String expectedEndDate) {
        this.expectedEndDate = expectedEndDate;
    }

    /**
     * The note and unassignNote getters pass the value through SafeParser.parseAsBlankString. The
     * stored field and the Parcel keep whatever was set, including null.
     */
    public String getNote() {
        return SafeParser.parseAsBlankString(note);
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getStartingOdometer() {
        return startingOdometer;
    }

    public void setStartingOdometer(double startingOdometer) {
        this.startingOdometer = startingOdometer;
    }

    public double getEndingOdometer() {
        return endingOdometer;
    }

    public void setEndingOdometer(double endingOdometer) {
        this.endingOdometer = endingOdometer;
    }

    public String getUnassignNote() {
        return SafeParser.parseAsBlankString(unassignNote);
    }

    public void setUnassignNote(String unassignNote) {
        this.unassignNote = unassignNote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the private constructor: vehicle first, then the strings and
        // doubles in this order. The flags are passed on to Vehicle.writeToParcel.
        dest.writeParcelable(vehicle, flags);
        dest.writeString(vehicleAssignmentId);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(expectedEndDate);
        dest.writeString(note);
        dest.writeDouble(startingOdometer);
        dest.writeDouble(endingOdometer);
        dest.writeString(unassignNote);
    }
}
