/*
 * Groups the possible results of inspecting one item: a pass/fail answer, a meter entry, free
 * text, and a base entity holding a comment and photo. The default constructor leaves all four as
 * empty instances. Gson reads each from the JSON key of the same name, and they cross a Parcel as
 * nested Parcelables in one fixed order.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InspectionResult implements Parcelable {

    @SerializedName("PassFail")
    private PassFail passFail = new PassFail();
    @SerializedName("MeterEntry")
    private MeterEntry meterEntry = new MeterEntry();
    @SerializedName("FreeText")
    private FreeText freeText = new FreeText();
    @SerializedName("InsResultBaseEntity")
    private InsResultBaseEntity insResultBaseEntity = new InsResultBaseEntity();

    public InspectionResult() {

    }

    /**
     * Reads the four nested objects in the order writeToParcel writes them. Each readParcelable
     * gets its class's loader so Android can find the right CREATOR, and a slot written as null
     * comes back null.
     */
    protected InspectionResult(Parcel in) {
        passFail = in.readParcelable(PassFail.class.getClassLoader());
        meterEntry = in.readParcelable(MeterEntry.class.getClassLoader());
        freeText = in.readParcelable(FreeText.class.getClassLoader());
        insResultBaseEntity = in.readParcelable(InsResultBaseEntity.class.getClassLoader());
    }

    public PassFail getPassFail() {
        return passFail;
    }

    public void setPassFail(PassFail passFail) {
        this.passFail = passFail;
    }

    public MeterEntry getMeterEntry() {
        return meterEntry;
    }

    public void setMeterEntry(MeterEntry meterEntry) {
        this.meterEntry = meterEntry;
    }

    public FreeText getFreeText() {
        return freeText;
    }

    public void setFreeText(FreeText freeText) {
        this.freeText = freeText;
    }

    public InsResultBaseEntity getInsResultBaseEntity() {
        return insResultBaseEntity;
    }

    public void setInsResultBaseEntity(InsResultBaseEntity insResultBaseEntity) {
        this.insResultBaseEntity = insResultBaseEntity;
    }

    /**
     * This order must stay in step with the Parcel constructor: pass/fail, meter entry, free text,
     * then base entity.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(passFail, flags);
        dest.writeParcelable(meterEntry, flags);
        dest.writeParcelable(freeText, flags);
        dest.writeParcelable(insResultBaseEntity, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InspectionResult> CREATOR = new Creator<InspectionResult>() {
        @Override
        public InspectionResult createFromParcel(Parcel in) {
            return new InspectionResult(in);
        }

        @Override
        public InspectionResult[] newArray(int size) {
            return new InspectionResult[size];
        }
    };
}
