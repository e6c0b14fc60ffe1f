package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Filter of the task list request, sent as JSON in the query: the driver's tasks of one client and
 * partner between two date-times.
 */
public class TaskParameter {
    /**
     * Unset fields stay null and Gson leaves them out of the JSON.
     */
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("DriverID")
    private String driverID;
    @SerializedName("PartnerID")
    private String partnerID;
    /**
     * The dates go out as the caller formats them; this class neither formats nor checks them.
     */
    @SerializedName("FromDate")
    private String fromDate;
    @SerializedName("ToDate")
    private String toDate;

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setDriverID(String driverID) {
        this.driverID = driverID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
