/*
 * Describes an identity document record: a type code, reference number, start and expiry dates, an
 * attachment id plus attachment object, and an expiry-reminder flag, carried between Android
 * components as a Parcelable. Only the attachment has an explicit Gson key; the other fields rely
 * on their own capitalised names under Gson's default naming. No public constructor is declared,
 * so outside this package instances come from CREATOR or from a reflection-based parser such as
 * Gson.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Passport implements Parcelable {
    private int DocumentType;
    private String ReferenceNo = null;
    private String StartDate;
    private String ExpiryDate;
    private String AttachmentId;
    @SerializedName("Attachment")
    private Attachment attachment;
    private boolean RemindExpiry;

    /**
     * Reads seven values in the exact order writeToParcel writes them: an int, four strings, the
     * attachment parcelable, then one byte for RemindExpiry where any nonzero value means true.
     * Adding a field on one side only would shift every later read.
     */
    protected Passport(Parcel in) {
        DocumentType = in.readInt();
        ReferenceNo = in.readString();
        StartDate = in.readString();
        ExpiryDate = in.readString();
        AttachmentId = in.readString();
        attachment = in.readParcelable(Attachment.class.getClassLoader());
        RemindExpiry = in.readByte() != 0;
    }

    public int getDocumentType() {
        return DocumentType;
    }

    public void setDocumentType(int documentType) {
        DocumentType = documentType;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        ReferenceNo = referenceNo;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public boolean isRemindExpiry() {
        return RemindExpiry;
    }

    public void setRemindExpiry(boolean remindExpiry) {
        RemindExpiry = remindExpiry;
    }

    public static final Creator<Passport> CREATOR = new Creator<Passport>() {
        @Override
        public Passport createFromParcel(Parcel in) {
            return new Passport(in);
        }

        @Override
        public Passport[] newArray(int size) {
            return new Passport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int argument is the Parcelable flags value, forwarded unchanged to the nested
     * attachment.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(DocumentType);
        parcel.writeString(ReferenceNo);
        parcel.writeString(StartDate);
        parcel.writeString(ExpiryDate);
        parcel.writeString(AttachmentId);
        parcel.writeParcelable(attachment, i);
        parcel.writeByte((byte) (RemindExpiry ? 1 : 0));
    }
}
