/*
 * Holds one live tracking snapshot for a vehicle. Gson fills it from the JSON keys named in the
 * annotations, and it travels between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle all twenty fields in the same order and with the same types,
 * because a Parcel is read back in sequence with no field names. The static timeSort comparator
 * orders snapshots by their TimeStamp text, newest first. The getters and setters only read or
 * assign one field each, with no checks or derived values.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class GpsLiveData implements Parcelable {

    @SerializedName("IMEINo")
    private String IMEINo;
    @SerializedName("IsEngineOn")
    private boolean IsEngineOn;
    @SerializedName("TotalMilage")
    private double TotalMilage;
    @SerializedName("VirtualOdometer")
    private double VirtualOdometer;
    @SerializedName("Driver")
    private String Driver;
    @SerializedName("Latitude")
    private double Latitude;
    @SerializedName("Longitude")
    private double Longitude;
    @SerializedName("Angle")
    private int Angle;
    /**
     * Held as a UUID, so Gson must find a UUID string under the VehicleID key. In a Parcel it goes
     * through writeSerializable rather than as a plain string.
     */
    @SerializedName("VehicleID")
    private UUID VehicleID;
    @SerializedName("VehicleName")
    private String VehicleName;
    @SerializedName("VehicleType")
    private int VehicleType;
    @SerializedName("TrackingStatus")
    private int TrackingStatus;
    @SerializedName("Speed")
    private int Speed;
    /**
     * Gson maps the JSON key TimeStamp to this lowercase field. timeSort parses the text with the
     * pattern yyyy-MM-dd'T'HH:mm:ss, so a value in any other shape cannot be ordered by time.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    @SerializedName("VehicleGroupID")
    private String VehicleGroupID;
    @SerializedName("CurrentLocation")
    private String CurrentLocation;
    @SerializedName("TemperatureSensor1")
    private double TemperatureSensor1;
    @SerializedName("TemperatureSensor2")
    private double TemperatureSensor2;
    @SerializedName("TemperatureSensor3")
    private double TemperatureSensor3;
    @SerializedName("TemperatureSensor4")
    private double TemperatureSensor4;


    /**
     * Rebuilds a snapshot in exactly the order writeToParcel used: strings, doubles and ints
     * first, then the engine flag near the end, then mileage and odometer. Moving any one read
     * shifts every later value onto the wrong field.
     */
    public GpsLiveData(Parcel in) {
        IMEINo = in.readString();
        Driver = in.readString();
        Latitude = in.readDouble();
        Longitude = in.readDouble();
        Angle = in.readInt();
        // Cast back to UUID because readSerializable returns a general Serializable.
        VehicleID = (UUID) in.readSerializable();
        VehicleName = in.readString();
        VehicleType = in.readInt();
        TrackingStatus = in.readInt();
        Speed = in.readInt();
        timeStamp = in.readString();
        VehicleGroupID = in.readString();
        CurrentLocation = in.readString();
        TemperatureSensor1 = in.readDouble();
        TemperatureSensor2 = in.readDouble();
        TemperatureSensor3 = in.readDouble();
        TemperatureSensor4 = in.readDouble();
        // The boolean travels as a byte, so any nonzero byte reads as engine on.
        IsEngineOn = in.readByte() != 0;
        TotalMilage = in.readDouble();
        VirtualOdometer = in.readDouble();

    }

    /**
     * Used when an instance is built field by field, as Gson does through a no-argument
     * constructor. All numeric fields start at zero and all references at null.
     */
    public GpsLiveData() {

    }

    /**
     * Shared static comparator that sorts newest first. For example, if s2 is one minute later
     * than s1, date1.compareTo(date) is positive, so s1 is placed after s2. Each call makes its
     * own SimpleDateFormat, so no formatter state is shared between calls.
     */
    public static Comparator<GpsLiveData> timeSort = new Comparator<GpsLiveData>() {

        public int compare(GpsLiveData s1, GpsLiveData s2) {
            // Both dates start as the moment compare runs, so a side that fails to parse keeps
            // that value.
            Date date = new Date();
            Date date1 = new Date();
            // If s1's timestamp fails to parse, the second parse is skipped too, and both sides
            // keep their starting values. The exception is only printed and never rethrown, so
            // sorting continues.
            try {
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(s1.getTimeStamp());
                date1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(s2.getTimeStamp());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // newest first
            return date1.compareTo(date);
        }

    };

    public boolean isEngineOn() {
        return IsEngineOn;
    }

    public void setEngineOn(boolean engineOn) {
        IsEngineOn = engineOn;
    }

    public double getTotalMilage() {
        return TotalMilage;
    }

    public void setTotalMilage(double totalMilage) {
        TotalMilage = totalMilage;
    }

    public double getVirtualOdometer() {
        return VirtualOdometer;
    }

    public void setVirtualOdometer(double virtualOdometer) {
        VirtualOdometer = virtualOdometer;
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

    public String getCurrentLocation() {
        return CurrentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        CurrentLocation = currentLocation;
    }

    /**
     * Returns only the vehicle name, which is null when none was set. Anything that prints the
     * object shows just that name.
     */
    @Override
    public String toString() {
        return (VehicleName);
    }

    public String getIMEINo() {
        return IMEINo;
    }

    public void setIMEINo(String IMEINo) {
        this.IMEINo = IMEINo;
    }

    public String getDriver() {
        return Driver;
    }

    public void setDriver(String driver) {
        Driver = driver;
    }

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

    public int getAngle() {
        return Angle;
    }

    public void setAngle(int angle) {
        Angle = angle;
    }

    public UUID getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(UUID vehicleID) {
        VehicleID = vehicleID;
    }

    public String getVehicleName() {
        return VehicleName;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }

    public int getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(int vehicleType) {
        VehicleType = vehicleType;
    }

    public int getTrackingStatus() {
        return TrackingStatus;
    }

    public void setTrackingStatus(int trackingStatus) {
        TrackingStatus = trackingStatus;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int speed) {
        Speed = speed;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getVehicleGroupID() {
        return VehicleGroupID;
    }

    public void setVehicleGroupID(String vehicleGroupID) {
        VehicleGroupID = vehicleGroupID;
    }

    /**
     * Nothing written contains file descriptors, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. A field added here must be
     * read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(IMEINo);
        dest.writeString(Driver);
        dest.writeDouble(Latitude);
        dest.writeDouble(Longitude);
        dest.writeInt(Angle);
        dest.writeSerializable(VehicleID);
        dest.writeString(VehicleName);
        dest.writeInt(VehicleType);
        dest.writeInt(TrackingStatus);
        dest.writeInt(Speed);
        dest.writeString(timeStamp);
        dest.writeString(VehicleGroupID);
        dest.writeString(CurrentLocation);
        dest.writeDouble(TemperatureSensor1);
        dest.writeDouble(TemperatureSensor2);
        dest.writeDouble(TemperatureSensor3);
        dest.writeDouble(TemperatureSensor4);
        // Encodes the engine flag as 1 or 0, matching the nonzero check in the constructor.
        dest.writeByte((byte) (IsEngineOn ? 1 : 0));
        dest.writeDouble(TotalMilage);
        dest.writeDouble(VirtualOdometer);
    }

    /**
     * Android looks up this public static field by name to recreate instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<GpsLiveData> CREATOR = new Parcelable.Creator<GpsLiveData>() {
        @Override
        public GpsLiveData createFromParcel(Parcel in) {
            return new GpsLiveData(in);
        }

        @Override
        public GpsLiveData[] newArray(int size) {
            return new GpsLiveData[size];
        }
    };

}
