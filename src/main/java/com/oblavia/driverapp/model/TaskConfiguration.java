/*
 * Carries task settings read from JSON by Gson. Most keys match the field names as written, while
 * the two annotated fields use the DeliveryProof and DriverDutyMode keys. Nothing is derived or
 * checked; every getter returns what Gson or a setter stored.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class TaskConfiguration {

    public TaskConfiguration() {
    }

    /**
     * Keys missing from the JSON leave the numeric fields at 0, OfflineMode at false and
     * deliveryProof at null, so 0 and false may mean absent rather than set.
     */
    private int TaskType;
    private int AutoAllocation;
    @SerializedName("DeliveryProof")
    private DeliveryProof deliveryProof;
    private int DeliveryType;
    private long DriverResponseTimeOut;
    private boolean OfflineMode;
    @SerializedName("DriverDutyMode")
    private int driverDutyMode;

    public long getDriverResponseTimeOut() {
        return DriverResponseTimeOut;
    }

    public void setDriverResponseTimeOut(long driverResponseTimeOut) {
        DriverResponseTimeOut = driverResponseTimeOut;
    }

    public boolean isOfflineMode() {
        return OfflineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        OfflineMode = offlineMode;
    }

    public int getDriverDutyMode() {
        return driverDutyMode;
    }

    public void setDriverDutyMode(int driverDutyMode) {
        this.driverDutyMode = driverDutyMode;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public int getAutoAllocation() {
        return AutoAllocation;
    }

    public void setAutoAllocation(int autoAllocation) {
        AutoAllocation = autoAllocation;
    }

    public DeliveryProof getDeliveryProof() {
        return deliveryProof;
    }

    public void setDeliveryProof(DeliveryProof deliveryProof) {
        this.deliveryProof = deliveryProof;
    }

    public int getDeliveryType() {
        return DeliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        DeliveryType = deliveryType;
    }
}
