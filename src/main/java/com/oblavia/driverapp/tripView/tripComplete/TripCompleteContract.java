/*
 * Declares the calls between the completed-trip screen and its presenter. The view shows progress,
 * the trip or an error, and the presenter fetches the trip by its ID.
 */
package com.oblavia.driverapp.tripView.tripComplete;

import android.content.Context;

import com.oblavia.driverapp.model.TripModel;

public interface TripCompleteContract {
    interface View{
        void showProgress();
        void hideProgress();
        void setTripModel(TripModel model);
        void setError(String msg);
    }
    interface Presenter{
        void getTripCompleteData(Context context, String tripId);
    }
}
