/*
 * Holds one vehicle record that is exchanged as JSON and passed between Android components, with
 * getters exposed to data binding. Gson maps each field to its @SerializedName key through
 * convertStringToVehicle and convertVehicleToString. The Parcel constructor and writeToParcel
 * carry a fixed subset of 27 fields, in one shared order. A Vehicle therefore keeps every
 * annotated field across a JSON round trip, but only that subset across a Parcel.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.helpers.SafeParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Vehicle extends BaseObservable implements Parcelable {
    /**
     * Parcelable requires this static CREATOR field; the framework uses it to rebuild single
     * Vehicle objects and arrays from a Parcel.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
    /**
     * Java field names mirror the JSON keys, but Gson matches on the annotation value. Renaming a
     * Java field leaves the mapping intact, while changing a key string stops that value from
     * being read or written.
     */
    @SerializedName("ClientID")
    private String ClientID;
    @SerializedName("IMEINo")
    private String IMEINo;
    @SerializedName("DriverID")
    private String DriverID;
    @SerializedName("Latitude")
    private double Latitude;
    @SerializedName("Longitude")
    private double Longitude;
    @SerializedName("DriverName")
    private String DriverName;
    @SerializedName("PartnerID")
    private String PartnerID;
    @SerializedName("VehicleID")
    private String VehicleID;
    @SerializedName("VehicleNo")
    private String VehicleNo;
    @SerializedName("Name")
    private String Name;
    @SerializedName("RFID")
    private String RFID;
    @SerializedName("Color")
    private String Color;
    @SerializedName("MobileNo")
    private String MobileNo;
    @SerializedName("Odometer")
    private int Odometer;
    @SerializedName("Horometer")
    private String Horometer;
    @SerializedName("Year")
    private String Year;
    @SerializedName("VehicleDevice")
    private int VehicleDevice;
    @SerializedName("Driver")
    private Driver Driver;
    @SerializedName("VehicleModel")
    private VehicleModel VehicleModel;
    @SerializedName("VehicleType")
    private int VehicleType;
    @SerializedName("AdditionalInfo")
    private AdditionalInfo AdditionalInfo;
    @SerializedName("SubscriptionType")
    private int SubscriptionType;
    @SerializedName("SubscriptionExpiryOn")
    private String SubscriptionExpiryOn;
    @SerializedName("RemoteImmobilization")
    private boolean RemoteImmobilization;
    @SerializedName("DriverIdentification")
    private int DriverIdentification;
    /**
     * The JSON key "Note" fills updateStatusNote; there is no field named Note.
     */
    @SerializedName("Note")
    private String updateStatusNote;
    @SerializedName("VehicleStatus")
    private int vehicleStatus;
    @SerializedName("Insurance")
    private Insurance Insurance;
    /**
     * The JSON key "IsOnCng" is stored in the int FuelType, so whatever number that key carries is
     * what getFuelType returns.
     */
    @SerializedName("IsOnCng")
    private int FuelType;
    @SerializedName("FuelTankCapacity")
    private int FuelTankCapacity;
    @SerializedName("FuelSensorType")
    private int FuelSensorType;
    @SerializedName("PurchaseDate")
    private String PurchaseDate;
    @SerializedName("CountryOfOrigin")
    private String CountryOfOrigin;
    @SerializedName("Registration")
    private Registration registration;
    @SerializedName("LinkedVehicles")
    private ArrayList<String> linkedVehicles;
    /**
     * The key is lowercase "alert", and Gson matches keys case-sensitively, so a differently cased
     * key would leave this map null.
     */
    @SerializedName("alert")
    private HashMap<String, Boolean> alerts;
    @SerializedName("Photo")
    private Attachment attachment;
    @SerializedName("PartnerName")
    private String partnerName;
    @SerializedName("ClientName")
    private String clientName;
    /**
     * This list comes from "ClientVehicleStatus" and is kept apart from the int vehicleStatus
     * above; neither is derived from the other here.
     */
    @SerializedName("ClientVehicleStatus")
    private List<VehicleStatus> vehicleStatusList;
    @SerializedName("TemperatureSensor1")
    private double TemperatureSensor1;
    @SerializedName("TemperatureSensor2")
    private double TemperatureSensor2;
    @SerializedName("TemperatureSensor3")
    private double TemperatureSensor3;
    @SerializedName("TemperatureSensor4")
    private double TemperatureSensor4;
    @SerializedName("VehicleGroup")
    private VehicleGroup vehicleGroup;

    /**
     * The no-arg constructor lets Gson build the object. Any field absent from the JSON keeps its
     * Java default: null, 0 or false.
     */
    public Vehicle() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no names, so
     * adding, removing or reordering a field in one method but not the other shifts every later
     * value into the wrong field.
     */
    protected Vehicle(Parcel in) {
        ClientID = in.readString();
        IMEINo = in.readString();
        DriverID = in.readString();
        Latitude = in.readDouble();
        Longitude = in.readDouble();
        DriverName = in.readString();
        PartnerID = in.readString();
        VehicleID = in.readString();
        VehicleNo = in.readString();
        Name = in.readString();
        RFID = in.readString();
        Color = in.readString();
        MobileNo = in.readString();
        Odometer = in.readInt();
        Horometer = in.readString();
        Year = in.readString();
        VehicleDevice = in.readInt();
        // Each nested object is read with its own class loader so the framework can create the
        // concrete Parcelable. A null written by writeParcelable reads back as null.
        Driver = in.readParcelable(Driver.class.getClassLoader());
        VehicleModel = in.readParcelable(VehicleModel.class.getClassLoader());
        VehicleType = in.readInt();
        AdditionalInfo = in.readParcelable(AdditionalInfo.class.getClassLoader());
        SubscriptionType = in.readInt();
        SubscriptionExpiryOn = in.readString();
        // The boolean travels as one byte, where any non-zero value means true.
        RemoteImmobilization = in.readByte() != 0;
        DriverIdentification = in.readInt();
        vehicleStatus = in.readInt();
        // This is the last field read. Every field declared from Insurance onward is not in the
        // Parcel and comes back null or zero, including the temperature sensors and vehicleGroup.
        updateStatusNote = in.readString();
    }

    /**
     * Builds a new Gson on every call. A null string yields an empty Vehicle rather than null.
     * Malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static Vehicle convertStringToVehicle(String objString) {
        Gson gson = new Gson();
        if (objString == null) {
            return new Vehicle();
        } else {
            return gson.fromJson(objString, Vehicle.class);
        }
    }

    /**
     * Gson writes the annotated keys, so passing this string back to convertStringToVehicle
     * restores all fields, including those the Parcel drops. By default Gson leaves null fields
     * out of the output.
     */
    public static String convertVehicleToString(Vehicle vehicle) {
        Gson gson = new Gson();
        return gson.toJson(vehicle);
    }

    public double getTemperatureSensor1() {
        return TemperatureSensor1;
    }

    public void setTemperatureSensor1(double temperatureSensor1) {
        TemperatureSensor1 = temperatureSensor1;
    }

    public double getTemperatureSensor2() {
        return TemperatureSensor2;
    }

    public void setTemperatureSensor2(double temperatureSensor2) {
        TemperatureSensor2 = temperatureSensor2;
    }

    public double getTemperatureSensor3() {
        return TemperatureSensor3;
    }

    public void setTemperatureSensor3(double temperatureSensor3) {
        TemperatureSensor3 = temperatureSensor3;
    }

    public double getTemperatureSensor4() {
        return TemperatureSensor4;
    }

    public void setTemperatureSensor4(double temperatureSensor4) {
        TemperatureSensor4 = temperatureSensor4;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this Vehicle;
     * getLinkedVehicles and getAlerts behave the same way.
     */
    public List<VehicleStatus> getVehicleStatusList() {
        return vehicleStatusList;
    }

    public void setVehicleStatusList(List<VehicleStatus> vehicleStatusList) {
        this.vehicleStatusList = vehicleStatusList;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getUpdateStatusNote() {
        return updateStatusNote;
    }

    public void setUpdateStatusNote(String updateStatusNote) {
        this.updateStatusNote = updateStatusNote;
    }

    public int getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(int vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public Insurance getInsurance() {
        return Insurance;
    }

    public void setInsurance(Insurance insurance) {
        Insurance = insurance;
    }

    @Bindable
    public int getFuelType() {
        return FuelType;
    }

    public void setFuelType(int fuelType) {
        FuelType = fuelType;
    }

    @Bindable
    public int getFuelTankCapacity() {
        return FuelTankCapacity;
    }

    public void setFuelTankCapacity(int fuelTankCapacity) {
        FuelTankCapacity = fuelTankCapacity;
    }

    @Bindable
    public int getFuelSensorType() {
        return FuelSensorType;
    }

    public void setFuelSensorType(int fuelSensorType) {
        FuelSensorType = fuelSensorType;
    }

    @Bindable
    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    @Bindable
    public String getCountryOfOrigin() {
        return CountryOfOrigin;
    }

    public void setCountryOfOrigin(String countryOfOrigin) {
        CountryOfOrigin = countryOfOrigin;
    }

    @Bindable
    public Registration getRegistration() {
        return registration;
    }

    public void setRegistration(Registration registration) {
        this.registration = registration;
    }

    public ArrayList<String> getLinkedVehicles() {
        return linkedVehicles;
    }

    public void setLinkedVehicles(ArrayList<String> linkedVehicles) {
        this.linkedVehicles = linkedVehicles;
    }

    @Bindable
    public HashMap<String, Boolean> getAlerts() {
        return alerts;
    }

    public void setAlerts(HashMap<String, Boolean> alerts) {
        this.alerts = alerts;
    }

    @Bindable
    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    @Bindable
    public String getIMEINo() {
        return IMEINo;
    }

    public void setIMEINo(String IMEINo) {
        this.IMEINo = IMEINo;
    }

    @Bindable
    public String getRFID() {
        return RFID;
    }

    public void setRFID(String RFID) {
        this.RFID = RFID;
    }

    @Bindable
    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    @Bindable
    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    @Bindable
    public String getHorometer() {
        return Horometer;
    }

    public void setHorometer(String horometer) {
        Horometer = horometer;
    }

    @Bindable
    public String getYear() {
        // A null Year is returned as "", so callers and bindings get an empty string.
        // writeToParcel uses the raw field, so a null Year stays null across a Parcel.
        return Year == null ? "" : Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    @Bindable
    public int getVehicleDevice() {
        return VehicleDevice;
    }

    public void setVehicleDevice(int vehicleDevice) {
        VehicleDevice = vehicleDevice;
    }

    @Bindable
    public Driver getDriver() {
        return Driver;
    }

    public void setDriver(Driver driver) {
        Driver = driver;
    }

    @Bindable
    public VehicleGroup getVehicleGroup() {
        return vehicleGroup;
    }

    public void setVehicleGroup(VehicleGroup vehicleGroup) {
        this.vehicleGroup = vehicleGroup;
    }

    @Bindable
    public VehicleModel getVehicleModel() {
        return VehicleModel;
    }

    public void setVehicleModel(VehicleModel vehicleModel) {
        VehicleModel = vehicleModel;
    }

    @Bindable
    public int getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(int vehicleType) {
        VehicleType = vehicleType;
    }

    @Bindable
    public AdditionalInfo getAdditionalInfo() {
        return AdditionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        AdditionalInfo = additionalInfo;
    }

    @Bindable
    public int getSubscriptionType() {
        return SubscriptionType;
    }

    public void setSubscriptionType(int subscriptionType) {
        SubscriptionType = subscriptionType;
    }

    @Bindable
    public String getSubscriptionExpiryOn() {
        return SubscriptionExpiryOn;
    }

    public void setSubscriptionExpiryOn(String subscriptionExpiryOn) {
        SubscriptionExpiryOn = subscriptionExpiryOn;
    }

    @Bindable
    public boolean isRemoteImmobilization() {
        return RemoteImmobilization;
    }

    public void setRemoteImmobilization(boolean remoteImmobilization) {
        RemoteImmobilization = remoteImmobilization;
    }

    @Bindable
    public int getDriverIdentification() {
        return DriverIdentification;
    }

    public void setDriverIdentification(int driverIdentification) {
        DriverIdentification = driverIdentification;
    }

    @Bindable
    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    @Bindable
    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    @Bindable
    public String getDriverID() {
        return DriverID;
    }

    public void setDriverID(String driverID) {
        DriverID = driverID;
    }

    @Bindable
    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    @Bindable
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Bindable
    public String getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(String partnerID) {
        PartnerID = partnerID;
    }

    @Bindable
    public String getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }

    @Bindable
    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    @Bindable
    public String getVehicleNo() {
        // Passes the raw number through SafeParser.parseAsBlankString. Gson and writeToParcel use
        // the raw field instead, and toString uses SafeParser.parseString.
        return SafeParser.parseAsBlankString(VehicleNo);
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    @Bindable
    public int getOdometer() {
        return Odometer;
    }

    public void setOdometer(int odometer) {
        Odometer = odometer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ClientID);
        parcel.writeString(IMEINo);
        parcel.writeString(DriverID);
        parcel.writeDouble(Latitude);
        parcel.writeDouble(Longitude);
        parcel.writeString(DriverName);
        parcel.writeString(PartnerID);
        parcel.writeString(VehicleID);
        parcel.writeString(VehicleNo);
        parcel.writeString(Name);
        parcel.writeString(RFID);
        parcel.writeString(Color);
        parcel.writeString(MobileNo);
        parcel.writeInt(Odometer);
        parcel.writeString(Horometer);
        parcel.writeString(Year);
        parcel.writeInt(VehicleDevice);
        parcel.writeParcelable(Driver, i);
        parcel.writeParcelable(VehicleModel, i);
        parcel.writeInt(VehicleType);
        parcel.writeParcelable(AdditionalInfo, i);
        parcel.writeInt(SubscriptionType);
        parcel.writeString(SubscriptionExpiryOn);
        // Writes 1 or 0, matching the readByte() != 0 check on the reading side.
        parcel.writeByte((byte) (RemoteImmobilization ? 1 : 0));
        parcel.writeInt(DriverIdentification);
        parcel.writeInt(vehicleStatus);
        parcel.writeString(updateStatusNote);
    }

    @Override
    public String toString() {
        // Wherever a Vehicle is shown through toString, for example in an ArrayAdapter row, the
        // text is its VehicleNo run through SafeParser.parseString.
        return SafeParser.parseString(VehicleNo);
    }
}
