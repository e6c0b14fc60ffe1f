package com.oblavia.driverapp.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Registration document of a vehicle: registration number, validity dates as the server sends
 * them, and the scanned document. Observable because the vehicle layouts register it as a whole
 * (property id 0) through Vehicle.getRegistration().
 */
public class Registration extends BaseObservable {
    /**
     * Nothing here calls notifyPropertyChanged and there are no setters. Values come only from
     * Gson, so this class never fires a change itself.
     */
    @SerializedName("ReferenceNo")
    private String referenceNo;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("ExpiryDate")
    private String expiryDate;
    @SerializedName("Attachment")
    private Attachment attachment;

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Attachment getAttachment() {
        return attachment;
    }
}
