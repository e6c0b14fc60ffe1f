/*
 * Holds a parent's two phone numbers, which Gson reads from JSON and Parcels copy in a fixed
 * order, first number then second.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A student's parent with a first and a second contact number. Parcelled inside StudentModel.
 */
public class Parent implements Parcelable {
    @SerializedName("ContactNo1")
    private String contactNo1;
    /**
     * Either number is null when the JSON lacks it, and a null survives a Parcel round trip as
     * null.
     */
    @SerializedName("ContactNo2")
    private String contactNo2;

    public Parent() {
    }

    protected Parent(Parcel in) {
        // These two reads must keep the order used in writeToParcel. Both values are strings, so
        // swapping them would silently swap the numbers.
        contactNo1 = in.readString();
        contactNo2 = in.readString();
    }

    public static final Creator<Parent> CREATOR = new Creator<Parent>() {
        @Override
        public Parent createFromParcel(Parcel in) {
            return new Parent(in);
        }

        @Override
        public Parent[] newArray(int size) {
            return new Parent[size];
        }
    };

    public String getContactNo1() {
        return contactNo1;
    }

    public String getContactNo2() {
        return contactNo2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactNo1);
        dest.writeString(contactNo2);
    }
}
