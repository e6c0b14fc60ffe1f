/*
 * Carries one weekday's hours between Gson, which fills the four fields from the JSON keys, and
 * Android Parcels, which copy them across Bundles and Intents. A Parcel holds no field names, so
 * the Parcel constructor and writeToParcel must handle the fields in the same order and with the
 * same types.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Working hours of one weekday (Day 0 = Sunday ... 6 = Saturday): whether the day has working
 * hours, and the time windows as parallel lists of start and end times.
 */
public class BusinessHoursDetail implements Parcelable {
    @SerializedName("Day")
    private int day;
    @SerializedName("WorkingHoursAvailable")
    private boolean workingHoursAvailable;
    @SerializedName("StartTime")
    private List<String> startTime;
    @SerializedName("EndTime")
    private List<String> endTime;

    public BusinessHoursDetail() {
    }

    protected BusinessHoursDetail(Parcel in) {
        day = in.readInt();
        // The boolean travels as one byte: writeToParcel puts 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        workingHoursAvailable = in.readByte() != 0;
        // A null list is written as a null marker and comes back null here, not empty, so callers
        // still need a null check after a round trip.
        startTime = in.createStringArrayList();
        endTime = in.createStringArrayList();
    }

    public static final Creator<BusinessHoursDetail> CREATOR = new Creator<BusinessHoursDetail>() {
        @Override
        public BusinessHoursDetail createFromParcel(Parcel in) {
            return new BusinessHoursDetail(in);
        }

        @Override
        public BusinessHoursDetail[] newArray(int size) {
            return new BusinessHoursDetail[size];
        }
    };

    public int getDay() {
        return day;
    }

    public boolean isWorkingHoursAvailable() {
        return workingHoursAvailable;
    }

    public List<String> getStartTime() {
        return startTime;
    }

    public List<String> getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeByte((byte) (workingHoursAvailable ? 1 : 0));
        dest.writeStringList(startTime);
        dest.writeStringList(endTime);
    }
}
