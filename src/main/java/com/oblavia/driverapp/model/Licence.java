/*
 * Describes one licence or document record: a numeric type, a reference number, start and expiry
 * dates as text, an attachment id with its attachment, and a reminder flag. Only the attachment
 * field has a Gson annotation; the others use Gson's default of the field name, such as
 * DocumentType, as the JSON key. This class declares only a Parcel constructor, and writeToParcel
 * writes the seven values in the order that constructor reads them.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Licence implements Parcelable {

    /**
     * These field names double as JSON keys, so renaming one changes what Gson reads and writes.
     */
    private int DocumentType;
    private String ReferenceNo = null;
    private String StartDate;
    private String ExpiryDate;
    private String AttachmentId;
    @SerializedName("Attachment")
    private Attachment attachment;
    /**
     * Sent through the Parcel as a byte: 1 for true, 0 for false.
     */
    private boolean RemindExpiry;

    /**
     * Its reads follow writeToParcel exactly, and any nonzero byte decodes the reminder flag as
     * true.
     */
    protected Licence(Parcel in) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(DocumentType);
        dest.writeString(ReferenceNo);
        dest.writeString(StartDate);
        dest.writeString(ExpiryDate);
        dest.writeString(AttachmentId);
        // The nested attachment may be null. It is written with the same flags passed in to this
        // method.
        dest.writeParcelable(attachment, flags);
        dest.writeByte((byte) (RemindExpiry ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Licence> CREATOR = new Creator<Licence>() {
        @Override
        public Licence createFromParcel(Parcel in) {
            return new Licence(in);
        }

        @Override
        public Licence[] newArray(int size) {
            return new Licence[size];
        }
    };
}
