/*
 * Holds one odometer reading with a comment and a photo attachment, mapped by Gson to the JSON
 * keys Odometer, Comment and Photo, and carried between Android components as a Parcelable. The
 * Parcel constructor must read the fields in the order writeToParcel writes them: float, string,
 * then attachment.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MeterEntry implements Parcelable {
    @SerializedName("Odometer")
    private float odometer;
    @SerializedName("Comment")
    private String comment;
    /**
     * Starts as a new Attachment, so parsing through the no-arg constructor keeps a non-null value
     * when Photo is absent. The Parcel constructor replaces it with whatever was written, which
     * may be null.
     */
    @SerializedName("Photo")
    private Attachment attachment = new Attachment();

    public MeterEntry() {
    }

    protected MeterEntry(Parcel in) {
        odometer = in.readFloat();
        comment = in.readString();
        attachment = in.readParcelable(Attachment.class.getClassLoader());
    }

    /**
     * Casts the stored float to int, dropping the fraction toward zero: 1234.9 becomes 1234,
     * although setOdometer keeps the decimals.
     */
    public int getOdometer() {
        return (int) odometer;
    }

    public void setOdometer(float odometer) {
        this.odometer = odometer;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(odometer);
        dest.writeString(comment);
        dest.writeParcelable(attachment, flags);
    }

    public static final Creator<MeterEntry> CREATOR = new Creator<MeterEntry>() {
        @Override
        public MeterEntry createFromParcel(Parcel in) {
            return new MeterEntry(in);
        }

        @Override
        public MeterEntry[] newArray(int size) {
            return new MeterEntry[size];
        }
    };
}
