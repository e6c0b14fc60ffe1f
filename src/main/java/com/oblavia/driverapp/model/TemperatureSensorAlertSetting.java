package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * A vehicle's temperature alert setting (Api/AlertSettings/GetVehicleAlertSettingByAlertTypeId):
 * the range outside which a sensor reading raises an alert.
 */
public class TemperatureSensorAlertSetting {
    /**
     * A bound missing from the JSON reads as 0.0, since the fields are primitives.
     */
    @SerializedName("MinTemperature")
    private double minTemperature;
    @SerializedName("MaxTemperature")
    private double maxTemperature;

    public double getMinTemperature() {
        return minTemperature;
    }

    public double getMaxTemperature() {
        return maxTemperature;
    }
}
