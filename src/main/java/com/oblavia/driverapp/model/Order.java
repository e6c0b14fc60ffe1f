package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The order delivered at a route point: its number, the items listed by OrderItemsAdapter and the
 * payment mode chosen at delivery (one of api/task/GetPaymentMode), which goes back to the server
 * inside the route point. Parcelled inside RoutePointInfo.
 */
public class Order implements Parcelable {
    @SerializedName("OrderID")
    private String orderID;
    @SerializedName("OrderItems")
    private List<OrderItem> orderItems;
    @SerializedName("PaymentMode")
    private String paymentMode;

    public Order() {
    }

    protected Order(Parcel in) {
        orderID = in.readString();
        // Reads through OrderItem.CREATOR because writeTypedList stores no class names. A null
        // list stays null.
        orderItems = in.createTypedArrayList(OrderItem.CREATOR);
        // Read last, so it only lines up if the item list before it was fully consumed.
        paymentMode = in.readString();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public String getOrderID() {
        return orderID;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    /**
     * Changes this instance in place. The new mode reaches the server only as part of the route
     * point that holds this Order.
     */
    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderID);
        dest.writeTypedList(orderItems);
        dest.writeString(paymentMode);
    }
}
