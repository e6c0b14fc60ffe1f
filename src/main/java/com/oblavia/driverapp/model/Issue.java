/*
 * Holds one vehicle issue as it moves between server JSON (read and written by Gson under the
 * serialized keys), the issue screens (which fill it through the setters) and Android Parcels.
 * writeToParcel and the Parcel constructor walk the twenty-two fields in one fixed order: fifteen
 * strings, four ints and three nested Parcelables (vehicle, attachment and transaction detail).
 * The two methods must stay in step, because a Parcel carries no names and one skipped or swapped
 * read shifts every value after it.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A reported vehicle issue. Status 1 is open and 2 closed (history); CriticalLevel is the position
 * in the level list (2 = high). Dates are kept as the strings the screens and the server exchange.
 * Passed between the issue screens in Bundles and parcelled inside InspectionItem.
 */
public class Issue implements Parcelable {
    @SerializedName("IssueId")
    private String issueId;
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("PartnerID")
    private String partnerID;
    @SerializedName("Vehicle")
    private Vehicle vehicle;
    @SerializedName("PrevVehicleID")
    private String prevVehicleID;
    /**
     * An int default of 0 matches neither the open nor the closed code. A new Issue has no valid
     * status until setStatus is called or the JSON supplies one.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("Summary")
    private String summary;
    @SerializedName("Description")
    private String description;
    /**
     * Both odometer fields are plain ints. A JSON body without the key leaves them at 0.
     */
    @SerializedName("Odometer")
    private int odometer;
    @SerializedName("DueOdometer")
    private int dueOdometer;
    /**
     * The default 0 means an issue built without setCriticalLevel, or from JSON lacking the key,
     * points at the first level in the list.
     */
    @SerializedName("CriticalLevel")
    private int criticalLevel;
    /**
     * Dates stay as strings in whatever form the server or the screens produce. This class does no
     * parsing, so the format is up to the code that sets them.
     */
    @SerializedName("ReportedDate")
    private String reportedDate;
    @SerializedName("DueDate")
    private String dueDate;
    @SerializedName("CreatedOn")
    private String createdOn;
    /**
     * Only a getter exists, so within this class closeOn is filled only by Gson or by a Parcel.
     */
    @SerializedName("CloseOn")
    private String closeOn;
    @SerializedName("CloseNote")
    private String closeNote;
    @SerializedName("ReportedByID")
    private String reportedByID;
    @SerializedName("ReportedByName")
    private String reportedByName;
    @SerializedName("AssignedToID")
    private String assignedToID;
    @SerializedName("AssignedToName")
    private String assignedToName;
    @SerializedName("Attachment")
    private Attachment attachment;
    /**
     * This nested detail is null until it is set or filled from JSON that holds a non-null value
     * for the key.
     */
    @SerializedName("IssueTransactionDetail")
    private IssueTransactionDetail issueTransactionDetail;

    public Issue() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Issue(Parcel in) {
        issueId = in.readString();
        clientID = in.readString();
        partnerID = in.readString();
        // Nested objects are read through their own class loader so the Parcel can find each
        // Creator. A null written at that position reads back as null.
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        prevVehicleID = in.readString();
        // This read and the three int reads after the description must line up with the writeInt
        // calls in writeToParcel. Reading a string at any of these positions would shift every
        // later field.
        status = in.readInt();
        summary = in.readString();
        description = in.readString();
        odometer = in.readInt();
        dueOdometer = in.readInt();
        criticalLevel = in.readInt();
        reportedDate = in.readString();
        dueDate = in.readString();
        createdOn = in.readString();
        closeOn = in.readString();
        closeNote = in.readString();
        reportedByID = in.readString();
        reportedByName = in.readString();
        assignedToID = in.readString();
        assignedToName = in.readString();
        attachment = in.readParcelable(Attachment.class.getClassLoader());
        // The transaction detail is the last value in the parcel, matching the final
        // writeParcelable.
        issueTransactionDetail = in.readParcelable(IssueTransactionDetail.class.getClassLoader());
    }

    public static final Creator<Issue> CREATOR = new Creator<Issue>() {
        @Override
        public Issue createFromParcel(Parcel in) {
            return new Issue(in);
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setPrevVehicleID(String prevVehicleID) {
        this.prevVehicleID = prevVehicleID;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is stored; no check ties it to the open and closed codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOdometer() {
        return odometer;
    }

    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public int getDueOdometer() {
        return dueOdometer;
    }

    public void setDueOdometer(int dueOdometer) {
        this.dueOdometer = dueOdometer;
    }

    public int getCriticalLevel() {
        return criticalLevel;
    }

    public void setCriticalLevel(int criticalLevel) {
        this.criticalLevel = criticalLevel;
    }

    public String getReportedDate() {
        return reportedDate;
    }

    public void setReportedDate(String reportedDate) {
        this.reportedDate = reportedDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCloseOn() {
        return closeOn;
    }

    public String getCloseNote() {
        return closeNote;
    }

    public void setCloseNote(String closeNote) {
        this.closeNote = closeNote;
    }

    public void setReportedByID(String reportedByID) {
        this.reportedByID = reportedByID;
    }

    public String getReportedByName() {
        return reportedByName;
    }

    public void setReportedByName(String reportedByName) {
        this.reportedByName = reportedByName;
    }

    public void setAssignedToID(String assignedToID) {
        this.assignedToID = assignedToID;
    }

    public String getAssignedToName() {
        return assignedToName;
    }

    public void setAssignedToName(String assignedToName) {
        this.assignedToName = assignedToName;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public IssueTransactionDetail getIssueTransactionDetail() {
        return issueTransactionDetail;
    }

    public void setIssueTransactionDetail(IssueTransactionDetail issueTransactionDetail) {
        this.issueTransactionDetail = issueTransactionDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issueId);
        dest.writeString(clientID);
        dest.writeString(partnerID);
        // writeParcelable stores the Vehicle's class name ahead of its data, and the Parcel
        // constructor's readParcelable uses that name to rebuild it. When vehicle is null, a null
        // marker is written instead.
        dest.writeParcelable(vehicle, flags);
        dest.writeString(prevVehicleID);
        dest.writeInt(status);
        dest.writeString(summary);
        dest.writeString(description);
        dest.writeInt(odometer);
        dest.writeInt(dueOdometer);
        dest.writeInt(criticalLevel);
        dest.writeString(reportedDate);
        dest.writeString(dueDate);
        dest.writeString(createdOn);
        dest.writeString(closeOn);
        dest.writeString(closeNote);
        dest.writeString(reportedByID);
        dest.writeString(reportedByName);
        dest.writeString(assignedToID);
        dest.writeString(assignedToName);
        dest.writeParcelable(attachment, flags);
        dest.writeParcelable(issueTransactionDetail, flags);
    }
}
