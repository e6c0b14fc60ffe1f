/*
 * Carries one notification as read from JSON by Gson: a seen flag, title, description, numeric
 * type and a reported-on time kept as a string, plus a user id. Every field is a plain property
 * with no validation.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class Notification_new {
    @SerializedName("IsSeen")
    private boolean IsSeen;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Description")
    private String Description;
    /**
     * Boxed Integer, so it is null when the payload lacks NotificationType, whereas the primitive
     * IsSeen falls back to false.
     */
    @SerializedName("NotificationType")
    private Integer NotificationType;
    @SerializedName("ReportedOn")
    private String ReportedOn;

    /**
     * Package-private and without SerializedName, so Gson uses the field name UserID as its JSON
     * key.
     */
    String UserID;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public boolean isSeen() {
        return IsSeen;
    }

    public void setSeen(boolean seen) {
        IsSeen = seen;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Integer getNotificationType() {
        return NotificationType;
    }

    public void setNotificationType(Integer notificationType) {
        NotificationType = notificationType;
    }

    public String getReportedOn() {
        return ReportedOn;
    }

    public void setReportedOn(String reportedOn) {
        ReportedOn = reportedOn;
    }
}
