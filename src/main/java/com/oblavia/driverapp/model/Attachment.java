package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A file sent to or received from the server. The server returns a stored image as Base64 in
 * AttachmentData and may also give a link to it in ImageString; the app sends a new image as
 * Base64 in AttachmentDataBase64 with its content type and file name.
 */
public class Attachment implements Parcelable {
    @SerializedName("AttachmentData")
    private String attachmentData;
    @SerializedName("AttachmentDataBase64")
    private String attachmentDataBase64;
    @SerializedName("ContentType")
    private String contentType;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("ImageString")
    private String imageString;

    /**
     * For a new upload, set the Base64 data, the content type and the file name.
     */
    public Attachment() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Attachment(Parcel in) {
        attachmentData = in.readString();
        attachmentDataBase64 = in.readString();
        contentType = in.readString();
        fileName = in.readString();
        imageString = in.readString();
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    /**
     * Room type converter input. A null string gives null, so a stop without a signature or photo
     * stays without one.
     */
    @TypeConverter
    public static Attachment convertStringToObject(String attachment) {
        return attachment == null ? null : new Gson().fromJson(attachment, Attachment.class);
    }

    @TypeConverter
    public static String convertObjectToString(Attachment attachment) {
        // A null attachment gives the string "null", which convertStringToObject reads back as
        // null.
        return new Gson().toJson(attachment);
    }

    public String getAttachmentData() {
        return attachmentData;
    }

    public String getAttachmentDataBase64() {
        return attachmentDataBase64;
    }

    public void setAttachmentDataBase64(String attachmentDataBase64) {
        this.attachmentDataBase64 = attachmentDataBase64;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getImageString() {
        return imageString;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field.
        dest.writeString(attachmentData);
        dest.writeString(attachmentDataBase64);
        dest.writeString(contentType);
        dest.writeString(fileName);
        dest.writeString(imageString);
    }
}
