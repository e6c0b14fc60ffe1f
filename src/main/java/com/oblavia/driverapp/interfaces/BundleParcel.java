/*
 * Receives a Bundle handed over by the caller through setBundle.
 */
package com.oblavia.driverapp.interfaces;

import android.os.Bundle;

public interface BundleParcel {

    public void setBundle(Bundle bundle);
}
