package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Extra information of an inspection checklist item: the instruction shown from the item's
 * "view instruction" link, or null when the item has none. Parcelled inside InspectionItem.
 */
public class ItemInfo implements Parcelable {
    @SerializedName("Instruction")
    private String instruction;

    public ItemInfo() {
    }

    protected ItemInfo(Parcel in) {
        // A null instruction, meaning the item has none, is written and read back as null. The
        // null check for "no instruction" still works after parcelling.
        instruction = in.readString();
    }

    public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };

    public String getInstruction() {
        return instruction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
    }
}
