/*
 * Callback receiving either a typed result or an error message.
 */
package com.oblavia.driverapp.apiServices;

public interface ResponseListener<T> {
    public void onResponse(T response);

    public void onError(String error);
}
