/*
 * Describes one order line that Gson fills from the JSON keys and Parcels copy between screens.
 * The Parcel constructor and writeToParcel handle name, quantity, price and picture link in one
 * fixed order.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an order: item name, quantity, price and an optional picture link.
 */
public class OrderItem implements Parcelable {
    @SerializedName("ItemName")
    private String itemName;
    /**
     * Quantity is a double, so fractional amounts such as 1.5 are kept as the JSON sends them and
     * survive a Parcel round trip unchanged.
     */
    @SerializedName("Qty")
    private double qty;
    /**
     * No total is computed here: quantity 2 at price 3.5 stays as two separate values for the
     * caller to multiply into 7.0.
     */
    @SerializedName("Price")
    private double price;
    @SerializedName("ImageURL")
    private String imageURL;

    public OrderItem() {
    }

    protected OrderItem(Parcel in) {
        itemName = in.readString();
        qty = in.readDouble();
        price = in.readDouble();
        imageURL = in.readString();
    }

    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    public String getItemName() {
        return itemName;
    }

    public double getQty() {
        return qty;
    }

    public double getPrice() {
        return price;
    }

    public String getImageURL() {
        return imageURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeDouble(qty);
        dest.writeDouble(price);
        dest.writeString(imageURL);
    }
}
