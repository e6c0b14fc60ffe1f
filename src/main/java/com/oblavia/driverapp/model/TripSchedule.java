/*
 * Holds a trip's schedule as Gson reads it from JSON: a name, a schedule ID, a trip type, a
 * Vehicle, a list of TripStoppages and school fields. It travels inside TripModel's parcel. The
 * Parcel constructor and writeToParcel must keep the same field order, and the vehicle and the
 * stoppage list go through their own Parcelable implementations.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripSchedule implements Parcelable {

    @SerializedName("Name")
    private String Name;

    @SerializedName("TripScheduleID")
    private String TripScheduleID;

    @SerializedName("TripType")
    private int TripType;

    @SerializedName("Vehicle")
    private Vehicle vehicle;

    @SerializedName("TripStoppages")
    private List<TripStoppages> tripStoppagesList;

    @SerializedName("SchoolID")
    private String SchoolID;
    @SerializedName("SchoolName")
    private String SchoolName;

    /**
     * The only constructor is private and reads from a Parcel, so outside this class it is reached
     * only through CREATOR.
     */
    private TripSchedule(Parcel in) {
        Name = in.readString();
        TripScheduleID = in.readString();
        TripType = in.readInt();
        // readParcelable needs Vehicle's class loader to locate its CREATOR, and it returns null
        // when null was written.
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        // If writeTypedList was given null this gives back null, and an empty list comes back
        // empty, so the stoppage list keeps its null-or-empty state across a round trip.
        tripStoppagesList = in.createTypedArrayList(TripStoppages.CREATOR);
        SchoolID = in.readString();
        SchoolName = in.readString();
    }

    public static final Creator<TripSchedule> CREATOR = new Creator<TripSchedule>() {
        @Override
        public TripSchedule createFromParcel(Parcel in) {
            return new TripSchedule(in);
        }

        @Override
        public TripSchedule[] newArray(int size) {
            return new TripSchedule[size];
        }
    };

    public String getName() {
        return Name;
    }

    public String getTripScheduleID() {
        return TripScheduleID;
    }

    public int getTripType() {
        return TripType;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public List<TripStoppages> getTripStoppagesList() {
        return tripStoppagesList;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Name);
        parcel.writeString(TripScheduleID);
        parcel.writeInt(TripType);
        parcel.writeParcelable(vehicle, i);
        // writeTypedList writes the element count and then each TripStoppages through its own
        // writeToParcel, which createTypedArrayList reverses.
        parcel.writeTypedList(tripStoppagesList);
        parcel.writeString(SchoolID);
        parcel.writeString(SchoolName);
    }
}
