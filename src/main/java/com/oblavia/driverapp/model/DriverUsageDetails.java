/*
 * Holds one driver-and-vehicle usage record that Gson fills from JSON keys, that can be passed
 * between Android components as a Parcelable, and that sorts by its start time. Sorting delegates
 * to DateUtils.getComparedDates on the two startOn strings, so Collections.sort on a list of
 * records orders them by whatever that method returns. The parcel carries all eighteen fields in
 * its own fixed order, which differs from the declaration order, and sends the violation map as a
 * Serializable. Times and dates stay as strings; odometer and fuel readings are doubles.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.HashMap;

public class DriverUsageDetails implements Parcelable,Comparable<DriverUsageDetails>
{
    @SerializedName("DriverID")
    private String driverID;

    @SerializedName("DriverName")
    private String driverName;

    @SerializedName("VehicleID")
    private String vehicleID;

    @SerializedName("VehicleName")
    private String vehicleName;

    @SerializedName("ReportOn")
    private String reportOn;

    @SerializedName("StartOn")
    private String startOn;

    @SerializedName("EndOn")
    private String endOn;

    @SerializedName("Duration")
    private String duration;

    /**
     * Stored as double, so fractional readings from the JSON are kept, unlike the int fields of
     * DriverScore.
     */
    @SerializedName("StartKm")
    private double startKm;

    @SerializedName("EndKm")
    private double endKm;

    @SerializedName("StartFuel")
    private double startFuel;

    @SerializedName("EndFuel")
    private double endFuel;

    @SerializedName("IdleTime")
    private String idleTime;

    @SerializedName("RunningTime")
    private String runningTime;

    /**
     * Gson turns each JSON object key into an Integer when filling this map, so a key that is not
     * a number makes parsing fail; a missing key leaves the map null.
     */
    @SerializedName("ViolationCount")
    private HashMap<Integer,Integer>violationCount;

    @SerializedName("TripCount")
    private int tripCount;

    @SerializedName("OverspeedTime")
    private String overspeedTime;

    @SerializedName("SeatbeltTime")
    private String seatbeltTime;

    public int getTripCount() {
        return tripCount;
    }

    public void setTripCount(int tripCount) {
        this.tripCount = tripCount;
    }

    public String getStartOn() {
        return startOn;
    }

    public void setStartOn(String startOn) {
        this.startOn = startOn;
    }

    public double getEndKm() {
        return endKm;
    }

    public void setEndKm(double endKm) {
        this.endKm = endKm;
    }

    public String getEndOn() {
        return endOn;
    }

    public void setEndOn(String endOn) {
        this.endOn = endOn;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public double getStartKm() {
        return startKm;
    }

    public void setStartKm(double startKm) {
        this.startKm = startKm;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller show up in this
     * record.
     */
    public HashMap<Integer, Integer> getViolationCount() {
        return violationCount;
    }

    public void setViolationCount(HashMap<Integer, Integer> violationCount) {
        this.violationCount = violationCount;
    }

    public String getDriverID() {
        return driverID;
    }

    public void setDriverID(String driverID) {
        this.driverID = driverID;
    }

    public double getEndFuel() {
        return endFuel;
    }

    public void setEndFuel(double endFuel) {
        this.endFuel = endFuel;
    }

    public String getReportOn() {
        return reportOn;
    }

    public void setReportOn(String reportOn) {
        this.reportOn = reportOn;
    }

    public double getStartFuel() {
        return startFuel;
    }

    public void setStartFuel(double startFuel) {
        this.startFuel = startFuel;
    }

    public String getOverspeedTime() {
        return overspeedTime;
    }

    public void setOverspeedTime(String overspeedTime) {
        this.overspeedTime = overspeedTime;
    }

    public String getSeatbeltTime() {
        return seatbeltTime;
    }

    public void setSeatbeltTime(String seatbeltTime) {
        this.seatbeltTime = seatbeltTime;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Passes this record's startOn first and the other record's second, so the sign of the result
     * is whatever DateUtils.getComparedDates gives for that pair.
     */
    @Override
    public int compareTo(DriverUsageDetails o)
    {
        return DateUtils.getComparedDates(startOn,o.getStartOn());
    }

    /**
     * Returns vehicleName, which is null when the JSON had no VehicleName.
     */
    @Override
    public String toString()
    {
        return vehicleName;
    }

    /**
     * Reads in the same order writeToParcel writes: tripCount, startOn, endKm and so on through
     * duration. Moving one read without the matching write shifts every later value, and reading a
     * double where a string was written corrupts the rest.
     */
    protected DriverUsageDetails(Parcel in) {
        tripCount = in.readInt();
        startOn = in.readString();
        endKm = in.readDouble();
        endOn = in.readString();
        idleTime = in.readString();
        startKm = in.readDouble();
        driverName = in.readString();
        vehicleID = in.readString();
        vehicleName = in.readString();
        // readSerializable returns a Serializable, so the result is cast back to HashMap<Integer,
        // Integer> without checking the entry types; a null map written by writeSerializable comes
        // back as null.
        violationCount = (HashMap<Integer, Integer>) in.readSerializable();
        driverID = in.readString();
        endFuel = in.readDouble();
        reportOn = in.readString();
        startFuel = in.readDouble();
        overspeedTime = in.readString();
        seatbeltTime = in.readString();
        runningTime = in.readString();
        duration = in.readString();
    }

    public static final Creator<DriverUsageDetails> CREATOR = new Creator<DriverUsageDetails>() {
        @Override
        public DriverUsageDetails createFromParcel(Parcel in) {
            return new DriverUsageDetails(in);
        }

        @Override
        public DriverUsageDetails[] newArray(int size) {
            return new DriverUsageDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused because no nested Parcelables are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tripCount);
        dest.writeString(startOn);
        dest.writeDouble(endKm);
        dest.writeString(endOn);
        dest.writeString(idleTime);
        dest.writeDouble(startKm);
        dest.writeString(driverName);
        dest.writeString(vehicleID);
        dest.writeString(vehicleName);
        // HashMap and its Integer entries are Serializable, so the whole map goes through Java
        // serialization inside the parcel.
        dest.writeSerializable(violationCount);
        dest.writeString(driverID);
        dest.writeDouble(endFuel);
        dest.writeString(reportOn);
        dest.writeDouble(startFuel);
        dest.writeString(overspeedTime);
        dest.writeString(seatbeltTime);
        dest.writeString(runningTime);
        dest.writeString(duration);
    }
}
