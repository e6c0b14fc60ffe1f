package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a vehicle's ClientVehicleStatus list. Status is a key of Utility.vehicleStatus()
 * (0 Available, 1 Defleet, 2 OnService, 3 OnWorkOrder).
 */
public class VehicleStatus {
    /**
     * A status missing from the JSON reads as 0, the Available key.
     */
    @SerializedName("Status")
    private int status;

    public int getStatus() {
        return status;
    }
}
