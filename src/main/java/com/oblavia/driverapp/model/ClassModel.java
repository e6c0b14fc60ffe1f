/*
 * Holds only the class name, which Gson reads from JSON and Parcels copy as a single string. If
 * fields are added, the Parcel constructor and writeToParcel must stay in step.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A school class as the server sends it under the key "Class". Parcelled inside StudentModel.
 */
public class ClassModel implements Parcelable {
    @SerializedName("Name")
    private String name;

    public ClassModel() {
    }

    protected ClassModel(Parcel in) {
        // A null name written by writeToParcel reads back as null, so getName can return null
        // after a round trip.
        name = in.readString();
    }

    public static final Creator<ClassModel> CREATOR = new Creator<ClassModel>() {
        @Override
        public ClassModel createFromParcel(Parcel in) {
            return new ClassModel(in);
        }

        @Override
        public ClassModel[] newArray(int size) {
            return new ClassModel[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
