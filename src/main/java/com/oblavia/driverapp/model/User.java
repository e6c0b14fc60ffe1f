package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that names the signed-in user for the notification calls.
 */
public class User {
    /**
     * The key is "UserID", not the "UserId" that ResetPassword sends.
     */
    @SerializedName("UserID")
    private String userID;

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
