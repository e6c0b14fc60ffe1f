/*
 * Records one transaction on an issue: a numeric status, string ids for the service, service type
 * and inspection item, and two timestamps kept as unparsed text. Gson maps each field from the
 * JSON key in its annotation. The six values cross a Parcel as one int followed by five strings,
 * in declaration order.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IssueTransactionDetail implements Parcelable {

    /**
     * Kept as a raw int; this class gives no meaning to particular values.
     */
    @SerializedName("Status")
    private int Status;
    @SerializedName("ServiceID")
    private String serviceID;
    @SerializedName("ServiceTypeID")
    private String serviceTypeId;
    /**
     * Kept as text exactly as received; nothing here parses it or checks its format.
     */
    @SerializedName("WorkOrderOn")
    private String workOrderOn;
    @SerializedName("InspectionOn")
    private String inspectionOn;
    @SerializedName("InspectionItemID")
    private String inspectionItemId;

    public IssueTransactionDetail() {
    }

    /**
     * Reads the int first, then the five strings in the order writeToParcel writes them. Because
     * all five are strings, a mismatch would put each value on the wrong field without raising any
     * error.
     */
    protected IssueTransactionDetail(Parcel in) {
        Status = in.readInt();
        serviceID = in.readString();
        serviceTypeId = in.readString();
        workOrderOn = in.readString();
        inspectionOn = in.readString();
        inspectionItemId = in.readString();
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getWorkOrderOn() {
        return workOrderOn;
    }

    public void setWorkOrderOn(String workOrderOn) {
        this.workOrderOn = workOrderOn;
    }

    public String getInspectionOn() {
        return inspectionOn;
    }

    public void setInspectionOn(String inspectionOn) {
        this.inspectionOn = inspectionOn;
    }

    public String getInspectionItemId() {
        return inspectionItemId;
    }

    public void setInspectionItemId(String inspectionItemId) {
        this.inspectionItemId = inspectionItemId;
    }

    /**
     * Must stay in step with the Parcel constructor, with status first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Status);
        dest.writeString(serviceID);
        dest.writeString(serviceTypeId);
        dest.writeString(workOrderOn);
        dest.writeString(inspectionOn);
        dest.writeString(inspectionItemId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IssueTransactionDetail> CREATOR = new Creator<IssueTransactionDetail>() {
        @Override
        public IssueTransactionDetail createFromParcel(Parcel in) {
            return new IssueTransactionDetail(in);
        }

        @Override
        public IssueTransactionDetail[] newArray(int size) {
            return new IssueTransactionDetail[size];
        }
    };
}
