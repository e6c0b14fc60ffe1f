/*
 * Records a pass or fail check result with an optional comment and photo, mapped by Gson to the
 * keys IsPass, IsFail, Comment and Photo, and carried between Android components as a Parcelable.
 * Each boolean travels through the Parcel as one byte. The reading constructor must consume fields
 * in the exact order writeToParcel writes them.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PassFail implements Parcelable {
    /**
     * isPass and isFail are stored separately, and nothing here keeps them exclusive, so both or
     * neither can be set.
     */
    @SerializedName("IsPass")
    private boolean isPass;
    @SerializedName("IsFail")
    private boolean isFail;
    @SerializedName("Comment")
    private String comment;
    @SerializedName("Photo")
    private Attachment attachment = new Attachment();

    public PassFail() {
    }

    protected PassFail(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes for each
        // flag.
        isPass = in.readByte() != 0;
        isFail = in.readByte() != 0;
        comment = in.readString();
        attachment = in.readParcelable(Attachment.class.getClassLoader());
    }

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public boolean isFail() {
        return isFail;
    }

    public void setFail(boolean fail) {
        isFail = fail;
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
        dest.writeByte((byte) (isPass ? 1 : 0));
        dest.writeByte((byte) (isFail ? 1 : 0));
        dest.writeString(comment);
        dest.writeParcelable(attachment, flags);
    }

    public static final Creator<PassFail> CREATOR = new Creator<PassFail>() {
        @Override
        public PassFail createFromParcel(Parcel in) {
            return new PassFail(in);
        }

        @Override
        public PassFail[] newArray(int size) {
            return new PassFail[size];
        }
    };
}
