/*
 * Parcelable holder for a school's name and Contact, filled by Gson from the Name and Contact keys
 * and read through getters only. writeToParcel writes the name and then the contact, the protected
 * constructor reads them back in that order, and CREATOR rebuilds instances from a Parcel.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A school: its name and its contact person. Parcelled inside StudentModel.
 */
public class School implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("Contact")
    private Contact contact;

    public School() {
    }

    /**
     * Reads must follow the write order in writeToParcel; the Contact class loader lets
     * readParcelable find Contact's CREATOR.
     */
    protected School(Parcel in) {
        name = in.readString();
        contact = in.readParcelable(Contact.class.getClassLoader());
    }

    public static final Creator<School> CREATOR = new Creator<School>() {
        @Override
        public School createFromParcel(Parcel in) {
            return new School(in);
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };

    public String getName() {
        return name;
    }

    public Contact getContact() {
        return contact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(contact, flags);
    }
}
