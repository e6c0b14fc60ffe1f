package com.oblavia.driverapp.base;

import android.app.Application;

import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.helpers.LocalHelper;

/**
 * The application object: gives static access to the app context (ConnectivityReceiver needs it)
 * and re-applies the saved language at start.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything reading getInstance from here on gets this object, including
        // ConnectivityReceiver.isConnected. Before this line getInstance returns null.
        instance = this;
        // Applies the saved language to this context's resources when the process starts.
        LocalHelper.setLocale(this, LocalHelper.getLanguage(this), getResources());
    }

    /**
     * The one screen told about network changes; a later call replaces the earlier listener.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
