/*
 * Describes a renewal type by a client id, its own id, a name and a frequency in days, mapped from
 * JSON by Gson and carried between Android components as a Parcelable. Parcel reading and writing
 * both follow the order ClientID, RenewalTypeID, Name, FrequencyDays, and must stay matched.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RenewalType implements Parcelable {

    @SerializedName("ClientID")
    public String ClientID;

    @SerializedName("RenewalTypeID")
    public String RenewalTypeID;

    @SerializedName("Name")
    public String Name;

    /**
     * A primitive int, so it reads 0 when the key is absent. No range check is applied here.
     */
    @SerializedName("FrequencyDays")
    public int FrequencyDays;

    public RenewalType() {
    }

    protected RenewalType(Parcel in) {
        ClientID = in.readString();
        RenewalTypeID = in.readString();
        Name = in.readString();
        FrequencyDays = in.readInt();
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getRenewalTypeID() {
        return RenewalTypeID;
    }

    public void setRenewalTypeID(String renewalTypeID) {
        RenewalTypeID = renewalTypeID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getFrequencyDays() {
        return FrequencyDays;
    }

    public void setFrequencyDays(int frequencyDays) {
        FrequencyDays = frequencyDays;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ClientID);
        dest.writeString(RenewalTypeID);
        dest.writeString(Name);
        dest.writeInt(FrequencyDays);
    }

    public static final Creator<RenewalType> CREATOR = new Creator<RenewalType>() {
        @Override
        public RenewalType createFromParcel(Parcel in) {
            return new RenewalType(in);
        }

        @Override
        public RenewalType[] newArray(int size) {
            return new RenewalType[size];
        }
    };

    /**
     * Returns only Name, so wherever the object is turned into text, for example by string
     * concatenation, the name appears. When Name is unset, concatenation gives the text null.
     */
    @Override
    public String toString() {
        return Name;
    }
}
