/*
 * Write-only request body: the caller fills the fields through the setters and Gson writes each
 * one under its SerializedName key, so the JSON names (UserId, ClientID, CurrentPassword and so
 * on) differ in case from the Java fields. No getters exist, so nothing here reads the values back
 * after they are set.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change-password request. With CheckCurrentPassword set the server verifies
 * CurrentPassword before it stores Password.
 */
public class ResetPassword {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("Email")
    private String email;
    @SerializedName("CurrentPassword")
    private String currentPassword;
    @SerializedName("Password")
    private String password;
    /**
     * A primitive boolean, so a request whose setter was never called still carries
     * CheckCurrentPassword as false.
     */
    @SerializedName("CheckCurrentPassword")
    private boolean checkCurrentPassword;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCheckCurrentPassword(boolean checkCurrentPassword) {
        this.checkCurrentPassword = checkCurrentPassword;
    }
}
