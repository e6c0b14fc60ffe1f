package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a free-text inspection item: the comment typed by the driver and an optional photo.
 */
public class FreeText implements Parcelable {
    @SerializedName("Comment")
    private String comment;
    /**
     * Starts as an empty Attachment so a new FreeText has somewhere to put a photo. The Parcel
     * constructor replaces it with whatever was written, null included.
     */
    @SerializedName("Photo")
    private Attachment attachment = new Attachment();

    public FreeText() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: comment, then attachment.
     */
    protected FreeText(Parcel in) {
        comment = in.readString();
        // The Attachment class loader is passed so that the nested type written by writeParcelable
        // can be resolved on read.
        attachment = in.readParcelable(Attachment.class.getClassLoader());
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeParcelable(attachment, flags);
    }

    public static final Creator<FreeText> CREATOR = new Creator<FreeText>() {
        @Override
        public FreeText createFromParcel(Parcel in) {
            return new FreeText(in);
        }

        @Override
        public FreeText[] newArray(int size) {
            return new FreeText[size];
        }
    };
}
