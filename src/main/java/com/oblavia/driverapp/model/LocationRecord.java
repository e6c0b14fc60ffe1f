/*
 * Holds one location report for a vehicle as Gson reads it from JSON, with each field under the
 * key in its annotation. Unlike the Parcelable tracking snapshot, it keeps the vehicle id, type
 * and tracking status as strings. It also adds the time the current status began, plus partner and
 * client ids. It does not implement Parcelable, so it cannot travel in an Intent or Bundle that
 * way. Every method only reads or assigns one field.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class LocationRecord {

    @SerializedName("IMEINo")
    private String IMEINo;

    @SerializedName("TimeStamp")
    private String TimeStamp;

    /**
     * A plain string here, not a UUID, so Gson runs no format check when reading it.
     */
    @SerializedName("VehicleID")
    private String VehicleID;

    @SerializedName("VehicleName")
    private String VehicleName;

    @SerializedName("VehicleType")
    private String VehicleType;

    @SerializedName("TrackingStatus")
    private String TrackingStatus;

    @SerializedName("CurrentLocation")
    private String CurrentLocation;

    /**
     * Kept as the text received; nothing here parses it as a time.
     */
    @SerializedName("InStatusFrom")
    private String InStatusFrom;

    @SerializedName("PartnerID")
    private String PartnerID;

    @SerializedName("ClientID")
    private String ClientID;

    /**
     * Latitude and longitude stay 0.0 when their keys are missing from the JSON. That cannot be
     * told apart from a real zero coordinate.
     */
    @SerializedName("Latitude")
    private double Latitude;

    @SerializedName("Longitude")
    private double Longitude;

    @SerializedName("Angle")
    private int Angle;

    @SerializedName("Speed")
    private int Speed;

    /**
     * Gson maps the IsEngineOn key here. The accessors are isEngineOn and setEngineOn, following
     * the boolean getter naming.
     */
    @SerializedName("IsEngineOn")
    private boolean IsEngineOn;

    public String getIMEINo() {
        return IMEINo;
    }

    public void setIMEINo(String IMEINo) {
        this.IMEINo = IMEINo;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }

    public String getVehicleName() {
        return VehicleName;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getTrackingStatus() {
        return TrackingStatus;
    }

    public void setTrackingStatus(String trackingStatus) {
        TrackingStatus = trackingStatus;
    }

    public String getCurrentLocation() {
        return CurrentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        CurrentLocation = currentLocation;
    }

    public String getInStatusFrom() {
        return InStatusFrom;
    }

    public void setInStatusFrom(String inStatusFrom) {
        InStatusFrom = inStatusFrom;
    }

    public String getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(String partnerID) {
        PartnerID = partnerID;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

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

    public int getAngle() {
        return Angle;
    }

    public void setAngle(int angle) {
        Angle = angle;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int speed) {
        Speed = speed;
    }

    public boolean isEngineOn() {
        return IsEngineOn;
    }

    public void setEngineOn(boolean engineOn) {
        IsEngineOn = engineOn;
    }

}
