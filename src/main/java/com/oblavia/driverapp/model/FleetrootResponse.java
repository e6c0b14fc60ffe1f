/*
 * Holds a response that Gson reads from JSON with three keys: the IsValid flag, a list of Message
 * strings and one WarningMessage string. The fields are public as well as having accessors, and an
 * absent IsValid leaves the flag false.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FleetrootResponse {

    @SerializedName("IsValid")
    public boolean IsValid;

    @SerializedName("Message")
    public List<String> Message;

    @SerializedName("WarningMessage")
    public String WarningMessage;

    public boolean isValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> message) {
        Message = message;
    }

    public String getWarningMessage() {
        return WarningMessage;
    }

    public void setWarningMessage(String warningMessage) {
        WarningMessage = warningMessage;
    }
}
