/*
 * Carries a comment and one photo attachment for an inspection result. Gson reads them from the
 * Comment and Photo keys, and both cross a Parcel in that same order.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InsResultBaseEntity implements Parcelable {

    @SerializedName("Comment")
    private String comment;
    /**
     * Starts as an empty Attachment, so a default-constructed entity already has one. The Parcel
     * path instead keeps whatever was written, including null.
     */
    @SerializedName("Photo")
    private Attachment attachment = new Attachment();

    public InsResultBaseEntity() {
    }

    protected InsResultBaseEntity(Parcel in) {
        comment = in.readString();
        attachment = in.readParcelable(Attachment.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeParcelable(attachment, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InsResultBaseEntity> CREATOR = new Creator<InsResultBaseEntity>() {
        @Override
        public InsResultBaseEntity createFromParcel(Parcel in) {
            return new InsResultBaseEntity(in);
        }

        @Override
        public InsResultBaseEntity[] newArray(int size) {
            return new InsResultBaseEntity[size];
        }
    };
}
