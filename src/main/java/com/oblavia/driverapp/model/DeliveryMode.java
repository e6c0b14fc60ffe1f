package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery mode offered by the portal (api/PortalSetting/GetDeliveryMode), kept in
 * PortalSettings. Its id is the int stored in RoutePoint.DeliveryMode; toString gives the name
 * for the delivery-mode spinner.
 */
public class DeliveryMode {
    /**
     * Stays 0 when the server omits DeliveryModeID.
     */
    @SerializedName("DeliveryModeID")
    private int deliveryModeID;
    @SerializedName("Name")
    private String name;

    public int getDeliveryModeID() {
        return deliveryModeID;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
