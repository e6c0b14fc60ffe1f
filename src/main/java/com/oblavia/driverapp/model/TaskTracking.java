/*
 * Holds tracking figures for one task, with distances as floats, durations as strings and an
 * integer status, and moves them between Android components as a Parcelable. The class is
 * package-private, so only code in the model package can use it. Its two parcel methods must keep
 * the same field order, since a Parcel carries no field names.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

class TaskTracking implements Parcelable {
    private float TotalDistance;
    private float RemainingDistance;
    private String TotalExpTime;
    private String ReminingTime;
    private String TotalActTime;
    private String TaskID;
    private int Status;
    /**
     * Starts null, so an instance without a summary writes a null string to the parcel and reads
     * it back as null.
     */
    private String Summary=null;

    public TaskTracking() {
    }

    /**
     * Reads two floats, then three time strings, the task id, the status int and the summary.
     * Swapping any two reads would assign one field's value to another or give wrong values for
     * the rest of the parcel.
     */
    protected TaskTracking(Parcel in) {
        TotalDistance = in.readFloat();
        RemainingDistance = in.readFloat();
        TotalExpTime = in.readString();
        ReminingTime = in.readString();
        TotalActTime = in.readString();
        TaskID = in.readString();
        Status = in.readInt();
        Summary = in.readString();
    }

    public static final Creator<TaskTracking> CREATOR = new Creator<TaskTracking>() {
        @Override
        public TaskTracking createFromParcel(Parcel in) {
            return new TaskTracking(in);
        }

        @Override
        public TaskTracking[] newArray(int size) {
            return new TaskTracking[size];
        }
    };

    public float getTotalDistance() {
        return TotalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        TotalDistance = totalDistance;
    }

    public float getRemainingDistance() {
        return RemainingDistance;
    }

    public void setRemainingDistance(float remainingDistance) {
        RemainingDistance = remainingDistance;
    }

    public String getTotalExpTime() {
        return TotalExpTime;
    }

    public void setTotalExpTime(String totalExpTime) {
        TotalExpTime = totalExpTime;
    }

    public String getReminingTime() {
        return ReminingTime;
    }

    public void setReminingTime(String reminingTime) {
        ReminingTime = reminingTime;
    }

    public String getTotalActTime() {
        return TotalActTime;
    }

    public void setTotalActTime(String totalActTime) {
        TotalActTime = totalActTime;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor: the two floats come first, and
     * Status is written as an int just before Summary.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(TotalDistance);
        parcel.writeFloat(RemainingDistance);
        parcel.writeString(TotalExpTime);
        parcel.writeString(ReminingTime);
        parcel.writeString(TotalActTime);
        parcel.writeString(TaskID);
        parcel.writeInt(Status);
        parcel.writeString(Summary);
    }
}
