/*
 * Fetches a vehicle through ApiCallWrapper.getVehicleByDriverId, passing only the context, and
 * forwards the Vehicle or the error text to the view.
 */
package com.oblavia.driverapp.mvp.presenter;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.mvp.contractor.VehicleContractor;

public class VehiclePresenter implements VehicleContractor.Presenter {

    private VehicleContractor.View view;

    public VehiclePresenter(VehicleContractor.View view) {
        this.view = view;
    }

    @Override
    public void getVehicle(Context context) {
        // Unlike DriverPresenter, this path never calls showProgress or hideProgress.
        ApiCallWrapper.getVehicleByDriverId(context, new ResponseListener<Vehicle>() {
            @Override
            public void onResponse(Vehicle response) {
                view.setVehicle(response);
            }

            @Override
            public void onError(String error) {
                view.errorMsg(error);
            }
        });
    }
}
