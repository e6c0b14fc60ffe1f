package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * A vehicle of the client's fleet as listed for the reminders' vehicle spinner; the spinner shows
 * toString, the vehicle number.
 */
public class AllVehicles {
    @SerializedName("VehicleID")
    private String vehicleID;
    @SerializedName("VehicleNo")
    private String vehicleNo;
    @SerializedName("Name")
    private String name;
    @SerializedName("LicenseNo")
    private String licenseNo;

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    @Override
    public String toString() {
        // The spinner shows this text, so changing it changes what the driver sees in the list.
        return vehicleNo;
    }
}
