/*
 * Describes one kind of vehicle service: its client, identifier, name and three frequency values
 * in kilometres, engine hours and days. It is mapped from JSON by Gson and can travel between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel share one field
 * order.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceType implements Parcelable {
    @SerializedName("ClientID")
    public String ClientID;
    @SerializedName("ServiceTypeId")
    public String ServiceTypeId;
    @SerializedName("Name")
    public String Name;
    /**
     * The frequencies are ints, so a key absent from the JSON leaves 0.
     */
    @SerializedName("FrequencyKm")
    public int FrequencyKm;
    @SerializedName("FrequencyEngineHrs")
    public int FrequencyEngineHrs;
    @SerializedName("FrequencyDays")
    public int FrequencyDays;

    public ServiceType() {
    }

    /**
     * Reads the three strings and then the three ints, in the order writeToParcel writes them;
     * both methods must change together.
     */
    protected ServiceType(Parcel in) {
        ClientID = in.readString();
        ServiceTypeId = in.readString();
        Name = in.readString();
        FrequencyKm = in.readInt();
        FrequencyEngineHrs = in.readInt();
        FrequencyDays = in.readInt();
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getServiceTypeId() {
        return ServiceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        ServiceTypeId = serviceTypeId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getFrequencyKm() {
        return FrequencyKm;
    }

    public void setFrequencyKm(int frequencyKm) {
        FrequencyKm = frequencyKm;
    }

    public int getFrequencyEngineHrs() {
        return FrequencyEngineHrs;
    }

    public void setFrequencyEngineHrs(int frequencyEngineHrs) {
        FrequencyEngineHrs = frequencyEngineHrs;
    }

    public int getFrequencyDays() {
        return FrequencyDays;
    }

    public void setFrequencyDays(int frequencyDays) {
        FrequencyDays = frequencyDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ClientID);
        dest.writeString(ServiceTypeId);
        dest.writeString(Name);
        dest.writeInt(FrequencyKm);
        dest.writeInt(FrequencyEngineHrs);
        dest.writeInt(FrequencyDays);
    }

    /**
     * Android uses this creator to rebuild ServiceType objects and arrays from a Parcel, including
     * when one is nested inside a ServiceReminder.
     */
    public static final Creator<ServiceType> CREATOR = new Creator<ServiceType>() {
        @Override
        public ServiceType createFromParcel(Parcel in) {
            return new ServiceType(in);
        }

        @Override
        public ServiceType[] newArray(int size) {
            return new ServiceType[size];
        }
    };

    /**
     * Returns Name alone, so anything that shows this object through toString, such as a list
     * adapter, displays just the name.
     */
    @Override
    public String toString() {
        return this.Name;
    }
}
