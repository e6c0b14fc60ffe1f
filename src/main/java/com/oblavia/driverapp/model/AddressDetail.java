/*
 * The same SerializedName keys serve the server payload and the Room column, so the stored JSON
 * has the shape the API uses. Parcel order is address, latitude, longitude in both the constructor
 * and writeToParcel.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Where a route point was delivered: the address text and its coordinates. Parcelled inside
 * RoutePoint and stored by Room as JSON through the two converters.
 */
public class AddressDetail implements Parcelable {
    @SerializedName("Address")
    private String address;
    /**
     * Primitive doubles default to 0 when the JSON lacks the key, so a missing coordinate reads as
     * 0, not null.
     */
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;

    public AddressDetail() {
    }

    /**
     * Must mirror writeToParcel: one string, then two doubles.
     */
    protected AddressDetail(Parcel in) {
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<AddressDetail> CREATOR = new Creator<AddressDetail>() {
        @Override
        public AddressDetail createFromParcel(Parcel in) {
            return new AddressDetail(in);
        }

        @Override
        public AddressDetail[] newArray(int size) {
            return new AddressDetail[size];
        }
    };

    /**
     * A null string gives null: a stop not yet delivered has no delivery location.
     */
    @TypeConverter
    public static AddressDetail convertStringToObject(String addressDetail) {
        // For example {"Address":"X","Latitude":1.5} gives address X, latitude 1.5 and longitude
        // 0.
        return addressDetail == null ? null : new Gson().fromJson(addressDetail, AddressDetail.class);
    }

    @TypeConverter
    public static String convertObjectToString(AddressDetail addressDetail) {
        // Gson writes a null object as the text "null", which fromJson reads back as null, so a
        // missing delivery location survives the round trip.
        return new Gson().toJson(addressDetail);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
