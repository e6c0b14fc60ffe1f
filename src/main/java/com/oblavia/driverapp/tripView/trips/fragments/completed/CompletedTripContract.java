/*
 * Declares the two sides of the completed-trips screen. The presenter starts the student,
 * security-check and status-update requests, and the view receives progress toggles, error text
 * and each request's result through its matching callback.
 */
package com.oblavia.driverapp.tripView.trips.fragments.completed;

import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;

import java.util.List;

public interface CompletedTripContract {

    interface View {
        void showProgress();

        void hideProgressView();

        void setError(String error);

        void setStudentsData(List<StudentsByTripModel> tripStatus);

        void setSecurityCheckDetails(List<StudentsByTripModel> tripModels);

        void updatedTripStatus(FleetrootResponse fleetrootResponse);

    }

    interface Presenter {
        void getStudentsByTrip(TripModel tripModel);

        void getSecurityCheckStatus(TripModel tripModel, int position);

        void updateTripStatus(TripModel tripModel);

    }
}
