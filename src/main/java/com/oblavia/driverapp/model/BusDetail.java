/*
 * Gson fills all six fields from the server; the app changes only the three actual fields, through
 * their setters, when it records the event, while the allocated stop and expected time have
 * getters only. As a Parcelable it writes and reads the six strings in one fixed order.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Boarding (bus in) or alighting (bus out) record of a student on a trip: the stop the student is
 * allocated to and the expected time there, and the stop and time where it actually happened.
 * Times are "HH:mm:ss"; the actual fields stay null until the event is recorded.
 */
public class BusDetail implements Parcelable {
    @SerializedName("AllocatedPoiID")
    private String allocatedPoiID;
    @SerializedName("AllocatedPoiName")
    private String allocatedPoiName;
    @SerializedName("ExpectedTime")
    private String expectedTime;
    /**
     * Kept apart from AllocatedPoiID, so the record can show that the event happened at a stop
     * other than the allocated one.
     */
    @SerializedName("ActualPoiID")
    private String actualPoiID;
    @SerializedName("ActualPoiName")
    private String actualPoiName;
    @SerializedName("ActualTime")
    private String actualTime;

    public BusDetail() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them; any change on one side must be
     * made on the other.
     */
    protected BusDetail(Parcel in) {
        allocatedPoiID = in.readString();
        allocatedPoiName = in.readString();
        expectedTime = in.readString();
        actualPoiID = in.readString();
        actualPoiName = in.readString();
        actualTime = in.readString();
    }

    public static final Creator<BusDetail> CREATOR = new Creator<BusDetail>() {
        @Override
        public BusDetail createFromParcel(Parcel in) {
            return new BusDetail(in);
        }

        @Override
        public BusDetail[] newArray(int size) {
            return new BusDetail[size];
        }
    };

    public String getAllocatedPoiID() {
        return allocatedPoiID;
    }

    public String getAllocatedPoiName() {
        return allocatedPoiName;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public String getActualPoiID() {
        return actualPoiID;
    }

    public void setActualPoiID(String actualPoiID) {
        this.actualPoiID = actualPoiID;
    }

    public String getActualPoiName() {
        return actualPoiName;
    }

    public void setActualPoiName(String actualPoiName) {
        this.actualPoiName = actualPoiName;
    }

    public String getActualTime() {
        return actualTime;
    }

    /**
     * Stored as given with no check, so callers should pass the same "HH:mm:ss" form as
     * ExpectedTime, such as "07:45:00".
     */
    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel layout: allocated id, allocated name, expected time, actual id, actual name, actual
     * time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allocatedPoiID);
        dest.writeString(allocatedPoiName);
        dest.writeString(expectedTime);
        dest.writeString(actualPoiID);
        dest.writeString(actualPoiName);
        dest.writeString(actualTime);
    }
}
