/*
 * Holds one row of driver scoring data as Gson reads it from JSON; each field is bound to the key
 * in its @SerializedName. The class has only getters and setters, with no Parcel support or logic
 * of its own. Times such as running, idle, stoppage, overspeed and seatbelt time stay as the
 * strings the JSON supplies and are never parsed here. Number fields are int, and any key missing
 * from the JSON leaves its field at 0 or null.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class DriverScore {

    @SerializedName("DriverID")
    private String driverID;

    @SerializedName("DriverName")
    private String driverName;

    @SerializedName("VehicleID")
    private String vehicleID;

    @SerializedName("VehicleName")
    private String vehicleName;

    /**
     * Duration is kept as text; no unit or format is checked.
     */
    @SerializedName("Duration")
    private String duration;

    /**
     * StarRating and Rating are separate keys bound to separate fields; nothing here links one to
     * the other.
     */
    @SerializedName("StarRating")
    private int starRating;

    /**
     * Declared int, so Gson fails with a JsonSyntaxException if the JSON sends a fractional value
     * such as 12.5 here; the same holds for the other int fields.
     */
    @SerializedName("FuelUsed")
    private int fuelUsed;

    @SerializedName("ViolationCounts")
    private int violationCounts;

    /**
     * The JSON key is spelled GoupID and must stay that way for groupID to be filled; the getter
     * and setter use the groupID spelling.
     */
    @SerializedName("GoupID")
    private String groupID;

    @SerializedName("RunningTime")
    private String runningTime;

    @SerializedName("IdleTime")
    private String idleTime;

    @SerializedName("Rating")
    private int rating;

    @SerializedName("KmDriven")
    private int kmDriven;

    @SerializedName("TripCount")
    private int tripCount;

    @SerializedName("StoppageTime")
    private String stoppageTime;

    @SerializedName("VehicleGroupName")
    private String vehicleGroupName;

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

    public String getStoppageTime() {
        return stoppageTime;
    }

    public void setStoppageTime(String stoppageTime) {
        this.stoppageTime = stoppageTime;
    }

    public String getVehicleGroupName() {
        return vehicleGroupName;
    }

    public void setVehicleGroupName(String vehicleGroupName) {
        this.vehicleGroupName = vehicleGroupName;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public int getKmDriven() {
        return kmDriven;
    }

    public void setKmDriven(int kmDriven) {
        this.kmDriven = kmDriven;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getStarRating() {
        return starRating;
    }

    public void setStarRating(int starRating) {
        this.starRating = starRating;
    }

    public int getFuelUsed() {
        return fuelUsed;
    }

    public void setFuelUsed(int fuelUsed) {
        this.fuelUsed = fuelUsed;
    }

    public int getViolationCounts() {
        return violationCounts;
    }

    public void setViolationCounts(int violationCounts) {
        this.violationCounts = violationCounts;
    }

    /**
     * Returns the value read from the GoupID key.
     */
    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getDriverID() {
        return driverID;
    }

    public void setDriverID(String driverID) {
        this.driverID = driverID;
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
}
