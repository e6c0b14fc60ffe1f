/*
 * Plain Gson holder for one broadcast, with a getter and setter for each of its three string
 * fields; the timestamp stays text and is not parsed here.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * A broadcast message sent to drivers; TimeStamp is "yyyy-MM-dd HH:mm:ss".
 */
public class Broadcast {
    @SerializedName("Title")
    private String title;
    @SerializedName("Message")
    private String message;
    @SerializedName("TimeStamp")
    private String timeStamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
