/*
 * Holds a named time window with start and end times and ownership ids. It is loaded from JSON by
 * Gson and passed between components as a Parcelable. The name and time getters normalise what
 * they return. writeToParcel and the JSON converter instead work on the raw fields, so a round
 * trip keeps the stored values unchanged.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class TimeWindow implements Parcelable {
    private String TimeWindowID;
    private String Name = null;
    private String FromTime;
    private String ToTime;
    private String Id;
    private String UserID;
    private String CreatedBy = null;
    private String CreatedOn;
    private String ClientID;
    private String ClientName = null;
    private String PartnerID;
    private String PartnerName = null;
    private String FcmToken = null;

    public TimeWindow() {
    }

    /**
     * Reads the thirteen strings in the order writeToParcel writes them; FromTime and ToTime
     * travel raw, without the five-character trimming the getters apply.
     */
    protected TimeWindow(Parcel in) {
        TimeWindowID = in.readString();
        Name = in.readString();
        FromTime = in.readString();
        ToTime = in.readString();
        Id = in.readString();
        UserID = in.readString();
        CreatedBy = in.readString();
        CreatedOn = in.readString();
        ClientID = in.readString();
        ClientName = in.readString();
        PartnerID = in.readString();
        PartnerName = in.readString();
        FcmToken = in.readString();
    }

    public static final Creator<TimeWindow> CREATOR = new Creator<TimeWindow>() {
        @Override
        public TimeWindow createFromParcel(Parcel in) {
            return new TimeWindow(in);
        }

        @Override
        public TimeWindow[] newArray(int size) {
            return new TimeWindow[size];
        }
    };

    /**
     * A null string gives an empty window rather than null, and its getters then report a null
     * name and "00:00" for both times.
     */
    public static TimeWindow convertStringToObject(String timeWindow) {
        Gson gson = new Gson();
        return timeWindow == null ? new TimeWindow() : gson.fromJson(timeWindow, TimeWindow.class);
    }

    /**
     * Gson reads the fields directly, not the getters, so the JSON holds raw values such as "NA"
     * or "08:30:00".
     */
    public static String convertObjectToString(TimeWindow timeWindow) {
        Gson gson = new Gson();
        return gson.toJson(timeWindow);
    }

    public String getTimeWindowID() {
        return TimeWindowID;
    }

    public void setTimeWindowID(String timeWindowID) {
        TimeWindowID = timeWindowID;
    }

    /**
     * Treats null, empty and "NA" in any letter case as no name and returns null, so callers have
     * one absent value to test for.
     */
    public String getName() {
        return (Name==null ||Name.length()==0 || Name.equalsIgnoreCase("NA"))? null :Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFromTime() {
        // Missing or empty times become "00:00". Longer strings keep their first five characters,
        // so "08:30:00" gives "08:30". Strings of four or fewer characters, such as "8:30", pass
        // through untouched.
        return (FromTime==null || FromTime.isEmpty())?"00:00":((FromTime.length()>4)?FromTime.substring(0,5):FromTime);
    }

    public void setFromTime(String fromTime) {
        FromTime = fromTime;
    }

    public String getToTime() {
        // Same rule as getFromTime: "17:45:00" gives "17:45", and null or empty gives "00:00".
        return (ToTime==null || ToTime.isEmpty())?"00:00":((ToTime.length()>4)?ToTime.substring(0,5):ToTime);
    }

    public void setToTime(String toTime) {
        ToTime = toTime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(String partnerID) {
        PartnerID = partnerID;
    }

    public String getPartnerName() {
        return PartnerName;
    }

    public void setPartnerName(String partnerName) {
        PartnerName = partnerName;
    }

    public String getFcmToken() {
        return FcmToken;
    }

    public void setFcmToken(String fcmToken) {
        FcmToken = fcmToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the normalised getter values, so a stored "NA" name or "08:30:00"
     * time survives the trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(TimeWindowID);
        parcel.writeString(Name);
        parcel.writeString(FromTime);
        parcel.writeString(ToTime);
        parcel.writeString(Id);
        parcel.writeString(UserID);
        parcel.writeString(CreatedBy);
        parcel.writeString(CreatedOn);
        parcel.writeString(ClientID);
        parcel.writeString(ClientName);
        parcel.writeString(PartnerID);
        parcel.writeString(PartnerName);
        parcel.writeString(FcmToken);
    }
}
