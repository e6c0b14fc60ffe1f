package com.oblavia.driverapp.interfaces;

/**
 * Lets callers show, hide, or show a cancelable progress dialog.
 */
public interface ProgressInterface {
    void showProgressDialog();

    void hideProgressDialog();

    void showProgressDialogCancelable();
}
