/*
 * Holds a task's current tracking status code with its note and modification time. It converts to
 * and from a JSON string with Gson, and to and from a Parcel. Task reads it both to order tasks
 * and to choose its description text.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class TaskTrackingStatus implements Parcelable {

    public TaskTrackingStatus() {
    }

    private String Note = null;
    private String ModifiedOn;
    private int Status;

    protected TaskTrackingStatus(Parcel in) {
        Note = in.readString();
        ModifiedOn = in.readString();
        Status = in.readInt();
    }

    /**
     * A null string yields a fresh instance with status 0 and a null note and time rather than
     * null; other input is parsed by Gson against the field names Note, ModifiedOn and Status.
     */
    public static TaskTrackingStatus convertStringToTaskTrackingStatus(String taskTrackingString) {
        Gson gson = new Gson();
        return taskTrackingString == null ? new TaskTrackingStatus() :
                gson.fromJson(taskTrackingString, TaskTrackingStatus.class);
    }

    public static String convertTaskTrackingStatusToString(TaskTrackingStatus taskTrackingStatus) {
        Gson gson = new Gson();
        return gson.toJson(taskTrackingStatus);
    }

    public static final Creator<TaskTrackingStatus> CREATOR = new Creator<TaskTrackingStatus>() {
        @Override
        public TaskTrackingStatus createFromParcel(Parcel in) {
            return new TaskTrackingStatus(in);
        }

        @Override
        public TaskTrackingStatus[] newArray(int size) {
            return new TaskTrackingStatus[size];
        }
    };

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Status codes 1, 5 and 6 count as started; every other code, including the default 0, does
     * not.
     */
    public boolean isStart(){
        return this.Status == 1 || this.Status == 5
                || this.Status == 6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Note, ModifiedOn and Status in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Note);
        parcel.writeString(ModifiedOn);
        parcel.writeInt(Status);
    }
}
