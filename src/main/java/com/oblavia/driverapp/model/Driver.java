/*
 * Holds a driver record that moves between JSON and Android components. Gson reads and writes the
 * fields under their @SerializedName keys through the two static converters. writeToParcel and the
 * Parcel constructor copy a subset of the fields in one fixed order so a Driver can be handed
 * between components. The nested licence, photo, passport and business-hours objects are
 * Parcelables written inside the driver's own parcel. getBusinessHours is the one getter that
 * substitutes a value for null.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields keep Java defaults until Gson or a setter fills them: null for objects, and 0 for
 * driverType, assigned and completed.
 */
public class Driver implements Parcelable
{
    @SerializedName("DriverID")
    private String driverID;
    @SerializedName("Name")
    private String name;
    @SerializedName("EmailID")
    private String emailID;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("LicenseNo")
    private String licenseNo;
    @SerializedName("DriverCode")
    private String driverCode;
    @SerializedName("PassportNo")
    private String passportNo;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("RFIDNo")
    private String rFIDNo;
    @SerializedName("DriverType")
    private int driverType;
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("BusinessHours")
    private BusinessHours businessHours;

    @SerializedName("Licence")
    private Licence licence;
    @SerializedName("Photo")
    private Attachment photo;
    @SerializedName("Passport")
    private Passport passport;

    /**
     * Assigned, Completed and Tasks are filled only from JSON or setters; the parcel does not
     * carry them, so a Driver rebuilt from a Parcel has 0, 0 and a null task list.
     */
    @SerializedName("Assigned")
    private int assigned;

    @SerializedName("Completed")
    private int completed;

    @SerializedName("Tasks")
    private List<Task> taskList;

    /**
     * Sets only clientID; every other field keeps its default until set.
     */
    public Driver(String clientID)
    {
        this.clientID=clientID;
    }

    public Driver() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a Parcel has no field names, so
     * reordering or adding a field on one side only shifts every later value into the wrong field.
     */
    protected Driver(Parcel in) {
        mobileNo = in.readString();
        licenseNo = in.readString();
        emailID = in.readString();
        driverID = in.readString();
        driverCode = in.readString();
        passportNo = in.readString();
        userID = in.readString();
        rFIDNo = in.readString();
        driverType = in.readInt();
        name = in.readString();
        clientID = in.readString();
        // Each nested object is read with its own class loader; a null written by writeParcelable
        // comes back as null.
        photo = in.readParcelable(Attachment.class.getClassLoader());
        licence = in.readParcelable(Licence.class.getClassLoader());
        passport = in.readParcelable(Passport.class.getClassLoader());
        businessHours = in.readParcelable(BusinessHours.class.getClassLoader());
    }

    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    /**
     * Returns an empty Driver instead of null when data is null, so callers can call getters
     * without a null check; malformed JSON makes Gson throw a JsonSyntaxException rather than
     * return a default.
     */
    public static Driver convertStringToDriver(String data)
    {
        Gson gson = new Gson();
        if (data == null) return new Driver();
        return gson.fromJson(data,Driver.class);
    }

    public static String convertDriverToString(Driver driver)
    {
        Gson gson = new Gson();
        return gson.toJson(driver);
    }

    /**
     * The fresh instance is not stored, so each call on a driver without business hours returns a
     * new object, and changes made to it are not kept on this driver.
     */
    public BusinessHours getBusinessHours()
    {
        if (businessHours == null)
        {
            return new BusinessHours();
        }
        return businessHours;
    }

    public void setBusinessHours(BusinessHours businessHours)
    {
        this.businessHours = businessHours;
    }

    public int getAssigned()
    {
        return assigned;
    }

    public void setAssigned(int assigned) {
        this.assigned = assigned;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public List<Task> getTaskList()
    {
        return taskList;
    }

    public void setTaskList(List<Task> taskList)
    {
        this.taskList = taskList;
    }

    /**
     * Reads the same field as getRFIDNo; both getter and setter pairs share rFIDNo.
     */
    public String getrFIDNo() {
        return rFIDNo;
    }

    public void setrFIDNo(String rFIDNo) {
        this.rFIDNo = rFIDNo;
    }

    public Attachment getPhoto()
    {
        return photo;
    }

    public void setPhoto(Attachment photo)
    {
        this.photo = photo;
    }

    public Licence getLicence()
    {
        return licence;
    }

    public void setLicence(Licence licence)
    {
        this.licence = licence;
    }

    public Passport getPassport()
    {
        return passport;
    }

    public void setPassport(Passport passport)
    {
        this.passport = passport;
    }

    public String getMobileNo()
    {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo)
    {
        this.mobileNo = mobileNo;
    }

    public String getLicenseNo()
    {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo)
    {
        this.licenseNo = licenseNo;
    }

    public String getEmailID()
    {
        return emailID;
    }

    public void setEmailID(String emailID)
    {
        this.emailID = emailID;
    }

    public String getDriverID()
    {
        return driverID;
    }

    public void setDriverID(String driverID)
    {
        this.driverID = driverID;
    }

    public String getDriverCode()
    {
        return driverCode;
    }

    public void setDriverCode(String driverCode)
    {
        this.driverCode = driverCode;
    }

    public String getPassportNo()
    {
        return passportNo;
    }

    public void setPassportNo(String passportNo)
    {
        this.passportNo = passportNo;
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserID(String userID)
    {
        this.userID = userID;
    }

    public String getRFIDNo()
    {
        return rFIDNo;
    }

    public void setRFIDNo(String rFIDNo)
    {
        this.rFIDNo = rFIDNo;
    }

    public int getDriverType()
    {
        return driverType;
    }

    public void setDriverType(int driverType)
    {
        this.driverType = driverType;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Returns name, which is null when no name has been set.
     */
    @Override
    public String toString()
    {
        return name;
    }

    public String getClientID()
    {
        return clientID;
    }

    public void setClientID(String clientID)
    {
        this.clientID = clientID;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mobileNo);
        parcel.writeString(licenseNo);
        parcel.writeString(emailID);
        parcel.writeString(driverID);
        parcel.writeString(driverCode);
        parcel.writeString(passportNo);
        parcel.writeString(userID);
        parcel.writeString(rFIDNo);
        parcel.writeInt(driverType);
        parcel.writeString(name);
        parcel.writeString(clientID);
        parcel.writeParcelable(photo,i);
        parcel.writeParcelable(licence,i);
        parcel.writeParcelable(passport,i);
        parcel.writeParcelable(businessHours,i);
    }
}
