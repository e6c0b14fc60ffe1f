/*
 * Pairs a Vehicle with six service and renewal counts that Gson reads from JSON; there is no logic
 * beyond plain accessors. The fields are public and also wrapped in getters and setters, and both
 * routes touch the same values.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class VehicleAndReminderSummary {
    /**
     * This key is lowercase "vehicle", unlike the capitalised count keys. Gson fills the nested
     * object using Vehicle's own annotations.
     */
    @SerializedName("vehicle")
    public Vehicle vehicle;
    /**
     * Each count stays 0 when its key is absent from the JSON.
     */
    @SerializedName("DueServices")
    public int DueServices;
    @SerializedName("NextServices")
    public int NextServices;
    @SerializedName("TotalServices")
    public int TotalServices;
    @SerializedName("DueRenewals")
    public int DueRenewals;
    @SerializedName("NextRenewals")
    public int NextRenewals;
    @SerializedName("TotalRenewals")
    public int TotalRenewals;

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public int getDueServices() {
        return DueServices;
    }

    public void setDueServices(int dueServices) {
        DueServices = dueServices;
    }

    public int getNextServices() {
        return NextServices;
    }

    public void setNextServices(int nextServices) {
        NextServices = nextServices;
    }

    public int getTotalServices() {
        return TotalServices;
    }

    public void setTotalServices(int totalServices) {
        TotalServices = totalServices;
    }

    public int getDueRenewals() {
        return DueRenewals;
    }

    public void setDueRenewals(int dueRenewals) {
        DueRenewals = dueRenewals;
    }

    public int getNextRenewals() {
        return NextRenewals;
    }

    public void setNextRenewals(int nextRenewals) {
        NextRenewals = nextRenewals;
    }

    public int getTotalRenewals() {
        return TotalRenewals;
    }

    public void setTotalRenewals(int totalRenewals) {
        TotalRenewals = totalRenewals;
    }
}
