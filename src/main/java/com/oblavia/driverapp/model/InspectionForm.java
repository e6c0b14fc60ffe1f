package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An inspection form (checklist template) with its items. The form spinner's ArrayAdapter shows
 * toString, the form name. Parcelled inside Inspection.
 */
public class InspectionForm implements Parcelable {
    @SerializedName("FormID")
    private String formID;
    @SerializedName("Name")
    private String name;
    /**
     * Gson and the Parcel both fill this with an ArrayList, which the detail screen relies on when
     * it puts the items into a Bundle.
     */
    @SerializedName("InspectionItems")
    private List<InspectionItem> inspectionItems;

    public InspectionForm() {
    }

    protected InspectionForm(Parcel in) {
        formID = in.readString();
        name = in.readString();
        // createTypedArrayList builds an ArrayList through InspectionItem.CREATOR, as the field
        // comment requires. A null list written by writeTypedList comes back as null.
        inspectionItems = in.createTypedArrayList(InspectionItem.CREATOR);
    }

    public static final Creator<InspectionForm> CREATOR = new Creator<InspectionForm>() {
        @Override
        public InspectionForm createFromParcel(Parcel in) {
            return new InspectionForm(in);
        }

        @Override
        public InspectionForm[] newArray(int size) {
            return new InspectionForm[size];
        }
    };

    public String getFormID() {
        return formID;
    }

    public String getName() {
        return name;
    }

    public List<InspectionItem> getInspectionItems() {
        return inspectionItems;
    }

    /**
     * Pass an ArrayList here to keep the guarantee stated on the field.
     */
    public void setInspectionItems(List<InspectionItem> inspectionItems) {
        this.inspectionItems = inspectionItems;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formID);
        dest.writeString(name);
        // writeTypedList writes no class names. The list can only be read back with
        // InspectionItem.CREATOR, as the constructor does.
        dest.writeTypedList(inspectionItems);
    }
}
