/*
 * Gson reads the id and the list of day details, and the app only reads them. It parcels as the id
 * followed by a typed list, relying on the CREATOR of BusinessHoursDetail to rebuild each entry.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The business hours assigned to a driver. Driver carries only the id; the days and their time
 * windows come from api/BusinessHours/GetByID. Parcelled inside Driver.
 */
public class BusinessHours implements Parcelable {
    @SerializedName("BusinessHoursID")
    private String businessHoursID;
    @SerializedName("BusinessHoursDetails")
    private List<BusinessHoursDetail> businessHoursDetails;

    public BusinessHours() {
    }

    protected BusinessHours(Parcel in) {
        businessHoursID = in.readString();
        // createTypedArrayList gives null when writeTypedList was handed a null list, so hours
        // parcelled before their details were loaded come back with null details, not an empty
        // list.
        businessHoursDetails = in.createTypedArrayList(BusinessHoursDetail.CREATOR);
    }

    public static final Creator<BusinessHours> CREATOR = new Creator<BusinessHours>() {
        @Override
        public BusinessHours createFromParcel(Parcel in) {
            return new BusinessHours(in);
        }

        @Override
        public BusinessHours[] newArray(int size) {
            return new BusinessHours[size];
        }
    };

    public String getBusinessHoursID() {
        return businessHoursID;
    }

    /**
     * Returns the field itself, null until the details have been loaded.
     */
    public List<BusinessHoursDetail> getBusinessHoursDetails() {
        return businessHoursDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessHoursID);
        dest.writeTypedList(businessHoursDetails);
    }
}
