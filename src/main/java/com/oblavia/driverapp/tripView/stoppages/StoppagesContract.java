/*
 * Pairs the stoppage screen with its presenter. The Presenter issues the mark-running and
 * students-by-trip requests, and the View receives progress toggles, error text and each request's
 * result.
 */
package com.oblavia.driverapp.tripView.stoppages;

import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;

import java.util.List;

public interface StoppagesContract {

    interface View{
        void showProgress();
        void hideProgressView();
        void setError(String message);
        void setStudentsData(List<StudentsByTripModel> studentsByTripModels);
        /**
         * Receives the server reply to markTripForRunning, whether or not it reports success.
         */
        void updateMarkTripRunning(FleetrootResponse response);
    }

    interface Presenter{
        void markTripForRunning(TripFilter filter);
        void getStudentsByTrip(TripModel tripModel);
    }

}
