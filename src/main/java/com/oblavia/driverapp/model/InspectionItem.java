/*
 * Describes one line of an inspection form: its id, name, type and required flag, plus three
 * nested objects for item info, the recorded result and issue detail, each with a matching text
 * field. Gson fills it from the keys in the annotations. The Parcel constructor and writeToParcel
 * move the fields in one fixed order that starts with the three nested objects, not in declaration
 * order. Getters return the nested objects themselves, so changes made through them alter this
 * item.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InspectionItem implements Parcelable {

    /**
     * Declared first but sent third in a Parcel. The default value means a new item can hand out
     * an Issue before any data arrives.
     */
    @SerializedName("IssueDetail")
    private Issue issueDetails = new Issue();
    @SerializedName("ItemID")
    private String itemId;
    @SerializedName("Name")
    private String name;
    /**
     * Stored as a raw int; nothing here checks its range.
     */
    @SerializedName("ItemType")
    private int itemType;
    @SerializedName("ItemInfo")
    private ItemInfo itemInfo = new ItemInfo();
    @SerializedName("ItemInfoText")
    private String itemInfoText;
    @SerializedName("InspectionResult")
    private InspectionResult inspectionResult = new InspectionResult();
    @SerializedName("InspectionResultText")
    private String inspectionResultText;
    @SerializedName("IsRequired")
    private boolean isRequired;
    @SerializedName("IssueDetailText")
    private String issueDetailText;

    public InspectionItem() {

    }

    /**
     * Private, so only CREATOR builds items from a Parcel. The read order must mirror
     * writeToParcel exactly, and each nested read passes that class's loader so Android can find
     * its CREATOR.
     */
    private InspectionItem(Parcel in) {
        itemInfo = in.readParcelable(ItemInfo.class.getClassLoader());
        inspectionResult = in.readParcelable(InspectionResult.class.getClassLoader());
        issueDetails = in.readParcelable(Issue.class.getClassLoader());
        itemId = in.readString();
        name = in.readString();
        itemType = in.readInt();
        itemInfoText = in.readString();
        inspectionResultText = in.readString();
        // A nonzero byte means required, matching the 1 or 0 that writeToParcel writes.
        isRequired = in.readByte() != 0;
        issueDetailText = in.readString();
    }

    public Issue getIssueDetails() {
        return issueDetails;
    }

    public void setIssueDetails(Issue issueDetails) {
        this.issueDetails = issueDetails;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String getItemInfoText() {
        return itemInfoText;
    }

    public void setItemInfoText(String itemInfoText) {
        this.itemInfoText = itemInfoText;
    }

    public InspectionResult getInspectionResult() {
        return inspectionResult;
    }

    public void setInspectionResult(InspectionResult inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public String getInspectionResultText() {
        return inspectionResultText;
    }

    public void setInspectionResultText(String inspectionResultText) {
        this.inspectionResultText = inspectionResultText;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public String getIssueDetailText() {
        return issueDetailText;
    }

    public void setIssueDetailText(String issueDetailText) {
        this.issueDetailText = issueDetailText;
    }

    /**
     * Writes the nested objects first, then id, name, type, the two text fields, the required byte
     * and finally the issue text. Inserting a field anywhere here means inserting the matching
     * read at the same point in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(itemInfo, flags);
        dest.writeParcelable(inspectionResult, flags);
        dest.writeParcelable(issueDetails, flags);
        dest.writeString(itemId);
        dest.writeString(name);
        dest.writeInt(itemType);
        dest.writeString(itemInfoText);
        dest.writeString(inspectionResultText);
        dest.writeByte((byte) (isRequired ? 1 : 0));
        dest.writeString(issueDetailText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The entry point Android uses to recreate items; it delegates to the private constructor.
     */
    public static final Creator<InspectionItem> CREATOR = new Creator<InspectionItem>() {
        @Override
        public InspectionItem createFromParcel(Parcel in) {
            return new InspectionItem(in);
        }

        @Override
        public InspectionItem[] newArray(int size) {
            return new InspectionItem[size];
        }
    };
}
