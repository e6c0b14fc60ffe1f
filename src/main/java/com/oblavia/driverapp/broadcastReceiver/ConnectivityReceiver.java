/*
 * Answers whether the device is online: isConnected queries the system ConnectivityManager through
 * the application context, and onReceive forwards that answer to the single static listener.
 * Because the listener field is static and public, whichever screen registered last receives every
 * change. isConnected depends on BaseApplication.onCreate having stored the instance, or
 * getInstance returns null.
 */
package com.oblavia.driverapp.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oblavia.driverapp.base.BaseApplication;

/**
 * Registered at runtime for CONNECTIVITY_ACTION (one shared instance, so it can be unregistered),
 * it tells the listener set through BaseApplication whether the device is online.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityReceiverListener connectivityReceiverListener;
    private static ConnectivityReceiver instance;

    public static synchronized ConnectivityReceiver getInstance() {
        if (instance == null) {
            instance = new ConnectivityReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set the broadcast is dropped.
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected());
        }
    }

    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance()
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so true can arrive before requests
        // will succeed.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
