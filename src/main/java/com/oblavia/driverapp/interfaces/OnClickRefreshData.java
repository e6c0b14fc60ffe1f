/*
 * Callback with no arguments asking the implementer to refresh its data.
 */
package com.oblavia.driverapp.interfaces;

public interface OnClickRefreshData {

    void refresh();

}
