/*
 * Stores a pair of doubles, m_Item1 and m_Item2, and carries them between Android components as a
 * Parcelable.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Points implements Parcelable {
    /**
     * Package-private, so code in this package can also set them without the setters.
     */
    double m_Item1;
    double m_Item2;

    public Points() {
    }

    /**
     * Reads m_Item1 then m_Item2, the same order writeToParcel uses. Because both are doubles,
     * swapping the order on one side would silently exchange the values instead of failing.
     */
    protected Points(Parcel in) {
        m_Item1 = in.readDouble();
        m_Item2 = in.readDouble();
    }

    public double getM_Item1() {
        return m_Item1;
    }

    public void setM_Item1(double m_Item1) {
        this.m_Item1 = m_Item1;
    }

    public double getM_Item2() {
        return m_Item2;
    }

    public void setM_Item2(double m_Item2) {
        this.m_Item2 = m_Item2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(m_Item1);
        parcel.writeDouble(m_Item2);
    }

    public static final Creator<Points> CREATOR = new Creator<Points>() {
        @Override
        public Points createFromParcel(Parcel in) {
            return new Points(in);
        }

        @Override
        public Points[] newArray(int size) {
            return new Points[size];
        }
    };
}
