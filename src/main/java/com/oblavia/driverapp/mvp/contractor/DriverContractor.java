/*
 * Pairs a view that receives a Driver or an error text with a presenter method that starts loading
 * the driver.
 */
package com.oblavia.driverapp.mvp.contractor;

import android.content.Context;

import com.oblavia.driverapp.model.Driver;

public interface DriverContractor {

    public interface View  extends ViewContractor {
        void errorMsg(String msg);
        void setDriver(Driver driver);
    }

    public interface Presenter {
        void getDiver(Context context);
    }
}
