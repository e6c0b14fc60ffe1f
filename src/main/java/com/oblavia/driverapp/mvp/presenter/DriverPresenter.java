/*
 * Loads the driver for a driver view. getDiver shows progress and asks ApiCallWrapper for the
 * driver. Either callback then hides progress before passing the Driver or the error text to the
 * view.
 */
package com.oblavia.driverapp.mvp.presenter;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.mvp.contractor.DriverContractor;

public class DriverPresenter implements DriverContractor.Presenter {

    private DriverContractor.View view;

    public DriverPresenter(DriverContractor.View view) {
        this.view = view;
    }


    @Override
    public void getDiver(final Context context) {
        view.showProgress();
        ApiCallWrapper.getDriverById(context, new ResponseListener<Driver>() {
            @Override
            public void onResponse(Driver body) {
                // Progress is hidden in both branches so the indicator never stays up. The body is
                // passed on without a null check.
                view.hideProgress();
                view.setDriver(body);
            }

            @Override
            public void onError(String error) {
                view.hideProgress();
                view.errorMsg(error);
            }
        });
    }
}
