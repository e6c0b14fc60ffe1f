/*
 * Gson fills the two fields from the server's EngineNumber and ChassisNumber keys, and the app
 * only reads them through getters. As a Parcelable the class travels in Bundles and Intents.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Extra identification of a vehicle (engine and chassis numbers); parcelled inside Vehicle.
 */
public class AdditionalInfo implements Parcelable {
    @SerializedName("EngineNumber")
    private String engineNumber;
    @SerializedName("ChassisNumber")
    private String chassisNumber;

    public AdditionalInfo() {
    }

    /**
     * Reads the two strings in the order writeToParcel writes them; swapping either side would
     * swap the engine and chassis numbers.
     */
    protected AdditionalInfo(Parcel in) {
        engineNumber = in.readString();
        chassisNumber = in.readString();
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }
    };

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(engineNumber);
        dest.writeString(chassisNumber);
    }
}
