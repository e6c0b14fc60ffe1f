/*
 * Carries two flags, Enabled and IsRequired, and passes them between Android components as a
 * Parcelable. Each boolean is written as one byte, 1 for true and 0 for false, and read back in
 * the same order.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverLocationProof implements Parcelable
{
    private boolean Enabled;
    private boolean IsRequired;

    protected DriverLocationProof(Parcel in) {
        // Any non-zero byte counts as true; the first byte is Enabled and the second IsRequired,
        // matching writeToParcel.
        Enabled = in.readByte() != 0;
        IsRequired = in.readByte() != 0;
    }

    /**
     * Both flags start false.
     */
    public DriverLocationProof()
    {
    }

    public static final Creator<DriverLocationProof> CREATOR = new Creator<DriverLocationProof>() {
        @Override
        public DriverLocationProof createFromParcel(Parcel in) {
            return new DriverLocationProof(in);
        }

        @Override
        public DriverLocationProof[] newArray(int size) {
            return new DriverLocationProof[size];
        }
    };

    public boolean isEnabled()
    {
        return Enabled;
    }

    public void setEnabled(boolean enabled)
    {
        Enabled = enabled;
    }

    public boolean isRequired()
    {
        return IsRequired;
    }

    public void setRequired(boolean required)
    {
        IsRequired = required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (Enabled ? 1 : 0));
        dest.writeByte((byte) (IsRequired ? 1 : 0));
    }
}
