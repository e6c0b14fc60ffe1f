/*
 * Callback that sets a title and subtitle pair, such as a toolbar's.
 */
package com.oblavia.driverapp.interfaces;

public interface ToolbarTextChanged {

    void setTitleSubTitle(String title, String subTitle);
}
