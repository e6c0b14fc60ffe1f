package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A contact person: the customer of a route point (with the order it belongs to and a delivery
 * note) or the school's contact stored at login. Parcelled inside RoutePointInfo and School.
 */
public class Contact implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("Note")
    private String note;
    @SerializedName("OrderID")
    private String orderID;

    public Contact() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. All four are strings, so
     * swapping two lines on one side raises no error. It silently moves values between fields,
     * such as the mobile number into the note.
     */
    protected Contact(Parcel in) {
        name = in.readString();
        mobileNo = in.readString();
        note = in.readString();
        orderID = in.readString();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNote() {
        return note;
    }

    public String getOrderID() {
        return orderID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(name);
        dest.writeString(mobileNo);
        dest.writeString(note);
        dest.writeString(orderID);
    }
}
