/*
 * Holds one stop of a trip schedule: a position, a stop ID and name, an int status, and expected
 * and actual arrival and departure times kept as strings, plus a selection flag. Gson fills it
 * from JSON keys that differ from several field names. It is parcelled as one element of
 * TripSchedule's typed list, so its Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TripStoppages implements Parcelable {


    /**
     * The JSON keys CurrentLat and CurrentLon fill Latitude and Longitude; the annotation sets the
     * key, so renaming these fields does not change what is read.
     */
    @SerializedName("CurrentLat")
    private double Latitude;

    @SerializedName("CurrentLon")
    private double Longitude;

    /**
     * StoppageID is read from the key POIZoneID.
     */
    @SerializedName("POIZoneID")
    private String StoppageID;

    @SerializedName("POIName")
    private String POIName;

    @SerializedName("TripStoppageStatus")
    private int TripStoppageStatus;

    /**
     * All four time fields are raw strings with no parsing or format check here.
     */
    @SerializedName("ExpectedArrivalTime")
    private String ExpectedArrivalTime;

    @SerializedName("ExpectedDepartureTime")
    private String ExpectedDepartureTime;

    @SerializedName("ActualArrivalTime")
    private String ActualArrivalTime;

    @SerializedName("ActualDepartureTime")
    private String ActualDepartureTime;

    private boolean isSelected;

    /**
     * Only CREATOR calls this private constructor, and it reads in the exact order of
     * writeToParcel.
     */
    private TripStoppages(Parcel in) {
        Latitude = in.readDouble();
        Longitude = in.readDouble();
        StoppageID = in.readString();
        POIName = in.readString();
        TripStoppageStatus = in.readInt();
        ExpectedArrivalTime = in.readString();
        ExpectedDepartureTime = in.readString();
        ActualArrivalTime = in.readString();
        ActualDepartureTime = in.readString();
        // Any non-zero byte reads back as true; writeToParcel writes only 1 or 0.
        isSelected = in.readByte()!=0;
    }

    public static final Creator<TripStoppages> CREATOR = new Creator<TripStoppages>() {
        @Override
        public TripStoppages createFromParcel(Parcel in) {
            return new TripStoppages(in);
        }

        @Override
        public TripStoppages[] newArray(int size) {
            return new TripStoppages[size];
        }
    };

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getStoppageID() {
        return StoppageID;
    }

    public void setStoppageID(String stoppageID) {
        StoppageID = stoppageID;
    }

    public String getPOIName() {
        return POIName;
    }

    public void setPOIName(String POIName) {
        this.POIName = POIName;
    }

    public int getTripStoppageStatus() {
        return TripStoppageStatus;
    }

    public void setTripStoppageStatus(int tripStoppageStatus) {
        TripStoppageStatus = tripStoppageStatus;
    }

    public String getExpectedArrivalTime() {
        return ExpectedArrivalTime;
    }

    public void setExpectedArrivalTime(String expectedArrivalTime) {
        ExpectedArrivalTime = expectedArrivalTime;
    }

    public String getExpectedDepartureTime() {
        return ExpectedDepartureTime;
    }

    public void setExpectedDepartureTime(String expectedDepartureTime) {
        ExpectedDepartureTime = expectedDepartureTime;
    }

    public String getActualArrivalTime() {
        return ActualArrivalTime;
    }

    public void setActualArrivalTime(String actualArrivalTime) {
        ActualArrivalTime = actualArrivalTime;
    }

    public String getActualDepartureTime() {
        return ActualDepartureTime;
    }

    public void setActualDepartureTime(String actualDepartureTime) {
        ActualDepartureTime = actualDepartureTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is two doubles, two strings, one int, four strings and one byte; the
        // Parcel constructor must read the same sequence.
        parcel.writeDouble(Latitude);
        parcel.writeDouble(Longitude);
        parcel.writeString(StoppageID);
        parcel.writeString(POIName);
        parcel.writeInt(TripStoppageStatus);
        parcel.writeString(ExpectedArrivalTime);
        parcel.writeString(ExpectedDepartureTime);
        parcel.writeString(ActualArrivalTime);
        parcel.writeString(ActualDepartureTime);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public String toString() {
        // Only the status number is returned, so a status of 2 prints as "2", and any display that
        // relies on toString shows no name or times.
        return String.valueOf(TripStoppageStatus);
    }
}
