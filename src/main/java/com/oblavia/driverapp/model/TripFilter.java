/*
 * Carries a flat set of values that Gson turns into one JSON object, each field bound by
 * @SerializedName to a key spelled exactly like the field. Callers set only the values a given
 * request needs and pass the object to Gson; nothing here validates, links or computes anything,
 * so every field is independent of the others. With Gson's default settings, String fields left
 * unset stay null and are left out of the output, while the int and double fields are always
 * written, as 0 or 0.0 when never set.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class TripFilter {



    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    /**
     * The JSON key comes from the annotation, not from where the field sits in the class, so
     * moving declarations around does not change the output.
     */
    @SerializedName("LocationName")
    private String LocationName;


    public String getVehicleName() {
        return VehicleName;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }

    @SerializedName("VehicleName")
    private String VehicleName;

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    /**
     * Latitude and Longitude are primitives, so a filter that never sets them still sends 0.0 for
     * both, and the JSON cannot tell an unset coordinate from a real zero.
     */
    @SerializedName("Latitude")
    private double Latitude;
    @SerializedName("Longitude")
    private double Longitude;

    public String getRFID() {
        return RFID;
    }

    public void setRFID(String RFID) {
        this.RFID = RFID;
    }

    /**
     * RFID, ClientID, PartnerID and the other String IDs are passed through unchanged; nothing
     * here checks their format or whether they are empty.
     */
    @SerializedName("RFID")
    private String RFID;

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    @SerializedName("ClientID")
    private String ClientID;

    public String getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(String partnerID) {
        PartnerID = partnerID;
    }

    @SerializedName("PartnerID")
    private String PartnerID;

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    /**
     * FromDate and ToDate are plain strings with no parsing or format check, so whatever text the
     * caller sets is sent exactly as given.
     */
    @SerializedName("FromDate")
    private String FromDate;

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    @SerializedName("ToDate")
    private String ToDate;

    public String getDriverID() {
        return DriverID;
    }

    public void setDriverID(String driverID) {
        DriverID = driverID;
    }

    @SerializedName("DriverID")
    private String DriverID;

    public String getTripID() {
        return TripID;
    }

    public void setTripID(String tripID) {
        TripID = tripID;
    }

    @SerializedName("TripID")
    private String TripID;

    public String getStoppageID() {
        return StoppageID;
    }

    public void setStoppageID(String stoppageID) {
        StoppageID = stoppageID;
    }

    @SerializedName("StoppageID")
    private String StoppageID;

    public String getTripOn() {
        return TripOn;
    }

    public void setTripOn(String tripOn) {
        TripOn = tripOn;
    }

    @SerializedName("TripOn")
    private String TripOn;

    public String getTripScheduleID() {
        return TripScheduleID;
    }

    public void setTripScheduleID(String tripScheduleID) {
        TripScheduleID = tripScheduleID;
    }

    @SerializedName("TripScheduleID")
    private String TripScheduleID;

    public int getTripType() {
        return TripType;
    }

    public void setTripType(int tripType) {
        TripType = tripType;
    }

    /**
     * TripType is an int, so it is always serialized and defaults to 0 when the caller never calls
     * setTripType.
     */
    @SerializedName("TripType")
    private int TripType;

    public String getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }

    @SerializedName("VehicleID")
    private String VehicleID;

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    @SerializedName("Note")
    private String Note;

    public int getBoardedStatus() {
        return BoardedStatus;
    }

    public void setBoardedStatus(int boardedStatus) {
        BoardedStatus = boardedStatus;
    }

    /**
     * BoardedStatus has the same default: 0 is sent whether or not it was set.
     */
    @SerializedName("BoardedStatus")
    private int BoardedStatus;

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    @SerializedName("StudentID")
    private String StudentID;

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    @SerializedName("SchoolID")
    private String SchoolID;

    public int getStudentTripStatus() {
        return StudentTripStatus;
    }

    public void setStudentTripStatus(int studentTripStatus) {
        StudentTripStatus = studentTripStatus;
    }

    /**
     * StudentTripStatus is also a primitive int and is always present in the JSON, as 0 if
     * untouched.
     */
    @SerializedName("StudentTripStatus")
    private int StudentTripStatus;

    public String getReportOn() {
        return ReportOn;
    }

    public void setReportOn(String reportOn) {
        ReportOn = reportOn;
    }

    @SerializedName("ReportOn")
    private String ReportOn;

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    /**
     * TimeStamp, like ReportOn, is an unparsed string that is omitted from the JSON while it is
     * null.
     */
    @SerializedName("TimeStamp")
    private String TimeStamp;

}
