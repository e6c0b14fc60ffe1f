/*
 * Callback that passes a View together with a Bundle of data.
 */
package com.oblavia.driverapp.interfaces;

import android.os.Bundle;
import android.view.View;

public interface ReportDateInterface {

    void sendData(View v, Bundle bundle);
}
