/*
 * Holds portal-wide settings parsed from JSON by Gson: currency, data packet collection and
 * sending frequencies, delivery modes, driver calling options, a UTC offset, telematics mode, task
 * configuration, an offline flag and four temperature sensor strings. Most fields carry
 * SerializedName, so their Java names can change without breaking parsing. The two fields without
 * it are matched by their own names. Apart from the delivery mode list, every getter returns the
 * stored value unchanged.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PortalSettings {

    @SerializedName("CurrencyID")
    private String CurrencyID;

    @SerializedName("DataPacketSendingFrequency")
    private int dataPacketSendingFrequency;

    @SerializedName("DataPacketCollectionFrequency")
    private int  dataPacketCollectionFrequency;

    /**
     * No SerializedName, so Gson matches the JSON key deliveryModeList exactly. Renaming this
     * field changes the key it reads.
     */
    private List<DeliveryMode> deliveryModeList;

    /**
     * The JSON key DriverCallingEnabled lands in this field, which is read through
     * isCallEnabled().
     */
    @SerializedName("DriverCallingEnabled")
    private boolean isCallEnabled;

    @SerializedName("DriverCallingType")
    private int DriverCallingType;

    /**
     * The JSON key TimeZoneUtcOffset is stored in a field named TimeZone and kept as raw text.
     * getTimeZone returns it unparsed.
     */
    @SerializedName("TimeZoneUtcOffset")
    private String TimeZone;

    @SerializedName("TelematicsMode")
    private int TelematicsMode;

    @SerializedName("TaskConfiguration")
    private TaskConfiguration taskConfiguration;

    /**
     * Matched by the JSON key OfflineMode, since it has no annotation. When the key is absent the
     * flag stays false.
     */
    private boolean  OfflineMode;

    @SerializedName("TemperatureSensor1")
    private String TemperatureSensor1;

    @SerializedName("TemperatureSensor2")
    private String TemperatureSensor2;

    @SerializedName("TemperatureSensor3")
    private String TemperatureSensor3;

    @SerializedName("TemperatureSensor4")
    private String TemperatureSensor4;


    /**
     * Both frequency getters box the primitive int as Integer, so the result is never null. A
     * missing key yields 0 rather than null.
     */
    public Integer getDataPacketCollectionFrequency() {
        return dataPacketCollectionFrequency;
    }

    public void setDataPacketCollectionFrequency(int dataPacketCollectionFrequency) {
        this.dataPacketCollectionFrequency = dataPacketCollectionFrequency;
    }

    public Integer getDataPacketSendingFrequency() {
        return dataPacketSendingFrequency;
    }

    public void setDataPacketSendingFrequency(int dataPacketSendingFrequency) {
        this.dataPacketSendingFrequency = dataPacketSendingFrequency;
    }

    public List<DeliveryMode> getDeliveryModeList() {
        // On null, returns a new empty ArrayList that is not stored, so items added to it are
        // lost. Call setDeliveryModeList to keep a list.
        return deliveryModeList == null ? new ArrayList<>() : deliveryModeList;
    }

    public void setDeliveryModeList(List<DeliveryMode> deliveryModeList) {
        this.deliveryModeList = deliveryModeList;
    }

    public boolean isOfflineMode() {
        return OfflineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        OfflineMode = offlineMode;
    }

    public int getTelematicsMode() {
        return TelematicsMode;
    }

    public void setTelematicsMode(int telematicsMode) {
        TelematicsMode = telematicsMode;
    }

    public TaskConfiguration getTaskConfiguration() {
        return taskConfiguration;
    }

    public void setTaskConfiguration(TaskConfiguration taskConfiguration) {
        this.taskConfiguration = taskConfiguration;
    }

    public String getTemperatureSensor1() {
        return TemperatureSensor1;
    }

    public void setTemperatureSensor1(String temperatureSensor1) {
        TemperatureSensor1 = temperatureSensor1;
    }

    public String getTemperatureSensor2() {
        return TemperatureSensor2;
    }

    public void setTemperatureSensor2(String temperatureSensor2) {
        TemperatureSensor2 = temperatureSensor2;
    }

    public String getTemperatureSensor3() {
        return TemperatureSensor3;
    }

    public void setTemperatureSensor3(String temperatureSensor3) {
        TemperatureSensor3 = temperatureSensor3;
    }

    public String getTemperatureSensor4() {
        return TemperatureSensor4;
    }

    public void setTemperatureSensor4(String temperatureSensor4) {
        TemperatureSensor4 = temperatureSensor4;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public boolean isCallEnabled() {
        return isCallEnabled;
    }

    public void setCallEnabled(boolean callEnabled) {
        isCallEnabled = callEnabled;
    }

    public int getDriverCallingType() {
        return DriverCallingType;
    }

    public void setDriverCallingType(int driverCallingType) {
        DriverCallingType = driverCallingType;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }
}
