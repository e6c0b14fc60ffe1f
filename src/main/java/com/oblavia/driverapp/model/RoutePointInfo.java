package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Who is served at a route point and what is delivered there. Parcelled inside RoutePoint and
 * stored by Room as JSON through the two converters.
 */
public class RoutePointInfo implements Parcelable {
    @SerializedName("Contact")
    private Contact contact;
    @SerializedName("Order")
    private Order order;

    public RoutePointInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: contact, then order. Changing one side alone shifts
     * every value after it.
     */
    protected RoutePointInfo(Parcel in) {
        contact = in.readParcelable(Contact.class.getClassLoader());
        order = in.readParcelable(Order.class.getClassLoader());
    }

    public static final Creator<RoutePointInfo> CREATOR = new Creator<RoutePointInfo>() {
        @Override
        public RoutePointInfo createFromParcel(Parcel in) {
            return new RoutePointInfo(in);
        }

        @Override
        public RoutePointInfo[] newArray(int size) {
            return new RoutePointInfo[size];
        }
    };

    /**
     * A null string gives an empty RoutePointInfo rather than null, so the route list's search
     * can read its contact and order without a null check on the info itself.
     */
    @TypeConverter
    public static RoutePointInfo convertStringToObject(String routePointInfo) {
        // Gson can also return null, for the text "null", and the next line replaces that result
        // too.
        RoutePointInfo info = routePointInfo == null ? null : new Gson().fromJson(routePointInfo, RoutePointInfo.class);
        return info == null ? new RoutePointInfo() : info;
    }

    @TypeConverter
    public static String convertObjectToString(RoutePointInfo routePointInfo) {
        // A null info is stored as the text "null", which convertStringToObject turns back into an
        // empty RoutePointInfo.
        return new Gson().toJson(routePointInfo);
    }

    public Contact getContact() {
        return contact;
    }

    public Order getOrder() {
        return order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeParcelable(contact, flags);
        dest.writeParcelable(order, flags);
    }
}
