/*
 * Shows a message given either as a string resource id or as text.
 */
package com.oblavia.driverapp.interfaces;

public interface ToastInterface {

    void showMsg(int resId);

    void showMsg(String message);
}
