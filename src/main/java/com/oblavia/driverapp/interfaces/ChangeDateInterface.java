/*
 * Callback that passes a newly chosen date string to the implementer.
 */
package com.oblavia.driverapp.interfaces;

public interface ChangeDateInterface {

    void changeValue(String date);
}
