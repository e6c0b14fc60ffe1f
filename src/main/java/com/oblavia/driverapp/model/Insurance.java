package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Insurance document of a vehicle: policy number, validity dates as the server sends them, and
 * the scanned document.
 */
public class Insurance {
    /**
     * This is a plain Gson model, neither Parcelable nor observable. Dates stay strings and are
     * never parsed here, and attachment is null when omitted.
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
