/*
 * Pairs a presenter that starts loading the vehicle with a view that receives a Vehicle or an
 * error message.
 */
package com.oblavia.driverapp.mvp.contractor;

import android.content.Context;

import com.oblavia.driverapp.model.Vehicle;

public interface VehicleContractor {

    public interface View  extends ViewContractor {
        void errorMsg(String msg);
        void setVehicle(Vehicle vehicle);
    }

    public interface Presenter {
        void getVehicle(Context context);
    }
}
