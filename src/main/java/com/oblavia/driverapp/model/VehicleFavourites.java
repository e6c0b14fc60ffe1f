/*
 * Pairs a vehicle id with an int favourite value for Gson, under the keys "VehicleID" and
 * "Favourite".
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class VehicleFavourites {

    @SerializedName("VehicleID")
    private String vehicleID;
    /**
     * Package-private, so code in this package can reach fav without the getter.
     */
    @SerializedName("Favourite")
    int fav;

    public VehicleFavourites() {
    }

    public VehicleFavourites(String vehicleId, int fav) {
        this.vehicleID = vehicleId;
        this.fav = fav;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
