/*
 * Holds one live GPS report for a vehicle as Gson fills it from JSON: position, heading, speed,
 * odometer, engine and tracking state, the vehicle's identifiers and its driver. Each field is
 * tied to a JSON key by @SerializedName, so Gson reads and writes the fields directly, and an
 * absent key leaves the Java default (false, 0, 0.0 or null). The accessors only read and write
 * those fields. The engine flag and the IMEI number each have two getter/setter pairs that share
 * one field, and the angle has two setters. Beyond that, the only logic is toString.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class SingleGpsLive {

    /**
     * Gson maps the JSON key IsEngineOn here, and both isIsEngineOn/setIsEngineOn and
     * isEngineOn/setEngineOn read and write this one field.
     */
    @SerializedName("IsEngineOn")
    private boolean isEngineOn;

    @SerializedName("InStatusFrom")
    private String inStatusFrom;

    @SerializedName("VehicleNo")
    private String vehicleNo;

    /**
     * Reached through both getIMEINo/setIMEINo and getiMEINo/setiMEINo, which touch the same
     * field.
     */
    @SerializedName("IMEINo")
    private String iMEINo;

    @SerializedName("VehicleType")
    private int vehicleType;

    @SerializedName("VehicleID")
    private String vehicleID;

    @SerializedName("Driver")
    private Driver driver;

    @SerializedName("Odometer")
    private int Odometer;

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("Name")
    private String name;

    @SerializedName("TrackingStatus")
    private int trackingStatus;

    @SerializedName("Angle")
    private float angle;

    @SerializedName("LastActiveTime")
    private String lastActiveTime;

    @SerializedName("Speed")
    private float Speed;

    public boolean isIsEngineOn() {
        return isEngineOn;
    }

    public void setIsEngineOn(boolean isEngineOn) {
        this.isEngineOn = isEngineOn;
    }

    public String getInStatusFrom() {
        return inStatusFrom;
    }

    public void setInStatusFrom(String inStatusFrom) {
        this.inStatusFrom = inStatusFrom;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getIMEINo() {
        return iMEINo;
    }

    public void setIMEINo(String iMEINo) {
        this.iMEINo = iMEINo;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTrackingStatus() {
        return trackingStatus;
    }

    public void setTrackingStatus(int trackingStatus) {
        this.trackingStatus = trackingStatus;
    }

    public float getAngle() {
        return angle;
    }

    /**
     * The int argument is widened to float on assignment, so setAngle(90) stores 90.0f. A float
     * argument such as 90.5f resolves to the float overload below instead.
     */
    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public String getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(String lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public boolean isEngineOn() {
        return isEngineOn;
    }

    public void setEngineOn(boolean engineOn) {
        isEngineOn = engineOn;
    }

    public String getiMEINo() {
        return iMEINo;
    }

    public void setiMEINo(String iMEINo) {
        this.iMEINo = iMEINo;
    }

    public float getSpeed() {
        return Speed;
    }

    public void setSpeed(float speed) {
        Speed = speed;
    }
    public int getOdometer() {
        return Odometer;
    }

    public void setOdometer(int odometer) {
        Odometer = odometer;
    }
    @Override
    public String toString() {
        // Builds a one-line dump with each value in single quotes, for example isEngineOn =
        // 'true'. Odometer and Speed are not part of the string. driver appears through its own
        // toString, or as null.
        return
                "SingleGpsLive{" +
                        "isEngineOn = '" + isEngineOn + '\'' +
                ",inStatusFrom = '" + inStatusFrom + '\'' +
                ",vehicleNo = '" + vehicleNo + '\'' +
                ",iMEINo = '" + iMEINo + '\'' +
                ",vehicleType = '" + vehicleType + '\'' +
                ",vehicleID = '" + vehicleID + '\'' +
                ",driver = '" + driver + '\'' +
                ",latitude = '" + latitude + '\'' +
                ",longitude = '" + longitude + '\'' +
                ",name = '" + name + '\'' +
                ",trackingStatus = '" + trackingStatus + '\'' +
                ",angle = '" + angle + '\'' +
                ",lastActiveTime = '" + lastActiveTime + '\'' +
                "}";
    }
}
