/*
 * Holds the data for one point: x and y positions, a remark, an int damage type, an image kept as
 * a String, a detail id and an IsNew flag. The class has no Gson annotations, so any JSON mapping
 * uses the field names exactly as written. It can be passed as a Parcel, with the constructor
 * reading fields in the order writeToParcel writes them.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleDamagePointList implements Parcelable {
    public String VehicleID;
    public double xPoint;
    public double yPoint;
    public String Remark;
    public int DamageType;
    public String ImageByteArray;
    public String VehicleDamageDetailID;
    public boolean IsNew;

    public VehicleDamagePointList() {
    }

    /**
     * Public, unlike VehicleAssignment's Parcel constructor. The read order must match
     * writeToParcel exactly, starting with VehicleDamageDetailID and ImageByteArray before
     * VehicleID.
     */
    public VehicleDamagePointList(Parcel in) {
        VehicleDamageDetailID = in.readString();
        ImageByteArray = in.readString();
        VehicleID = in.readString();
        xPoint = in.readDouble();
        yPoint = in.readDouble();
        Remark = in.readString();
        DamageType = in.readInt();
        // IsNew travels as an int, so any non-zero value reads back as true.
        IsNew = in.readInt() != 0;
    }

    /**
     * IsNew is also a public field, so these accessors and direct access change the same flag.
     */
    public boolean isNew() {
        return IsNew;
    }

    public void setNew(boolean aNew) {
        IsNew = aNew;
    }

    public String getImageByteArray() {
        return ImageByteArray;
    }

    public void setImageByteArray(String imageByteArray) {
        ImageByteArray = imageByteArray;
    }

    public String getVehicleDamageDetailID() {
        return VehicleDamageDetailID;
    }

    public void setVehicleDamageDetailID(String vehicleDamageDetailID) {
        VehicleDamageDetailID = vehicleDamageDetailID;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }

    public double getxPoint() {
        return xPoint;
    }

    public void setxPoint(double xPoint) {
        this.xPoint = xPoint;
    }

    public double getyPoint() {
        return yPoint;
    }

    public void setyPoint(double yPoint) {
        this.yPoint = yPoint;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getDamageType() {
        return DamageType;
    }

    public void setDamageType(int damageType) {
        DamageType = damageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VehicleDamageDetailID);
        dest.writeString(ImageByteArray);
        dest.writeString(VehicleID);
        dest.writeDouble(xPoint);
        dest.writeDouble(yPoint);
        dest.writeString(Remark);
        dest.writeInt(DamageType);
        // Writes 1 or 0, matching the readInt() != 0 check in the constructor.
        dest.writeInt(IsNew ? 1 : 0);
    }

    public static final Creator<VehicleDamagePointList> CREATOR = new Creator<VehicleDamagePointList>() {
        @Override
        public VehicleDamagePointList createFromParcel(Parcel in) {
            return new VehicleDamagePointList(in);
        }

        @Override
        public VehicleDamagePointList[] newArray(int size) {
            return new VehicleDamagePointList[size];
        }
    };
}
