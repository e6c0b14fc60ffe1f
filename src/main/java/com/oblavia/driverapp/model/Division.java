/*
 * Wraps one division name that Gson sets from the "Name" key and Parcels carry as one string. Any
 * new field must be written and read at the same position in writeToParcel and the Parcel
 * constructor.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A division (section) of a school class, e.g. "B". Parcelled inside StudentModel.
 */
public class Division implements Parcelable {
    @SerializedName("Name")
    private String name;

    public Division() {
    }

    protected Division(Parcel in) {
        name = in.readString();
    }

    public static final Creator<Division> CREATOR = new Creator<Division>() {
        @Override
        public Division createFromParcel(Parcel in) {
            return new Division(in);
        }

        @Override
        public Division[] newArray(int size) {
            return new Division[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing only the name keeps the format matched to the single readString in the Parcel
        // constructor.
        dest.writeString(name);
    }
}
