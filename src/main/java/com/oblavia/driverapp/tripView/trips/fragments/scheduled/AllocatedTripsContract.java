/*
 * Declares the two sides of the scheduled-trips screen: a Presenter that receives user actions and
 * a View that displays results. In AllocatedPresenter, each network-backed Presenter call pairs
 * showProgress with a later hideProgressView, followed by one result method or setError.
 */
package com.oblavia.driverapp.tripView.trips.fragments.scheduled;

import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;

import java.util.List;

public interface AllocatedTripsContract {

    interface View {
        void showProgress();

        void hideProgressView();

        void setError(String message);

        /**
         * The position is the value given to changeBoardingStatus, returned so the view knows
         * which item the report belongs to.
         */
        void setData(StudentSwipeReport reportmodel, int position);

        void setStudentsData(List<StudentsByTripModel> response);

        /**
         * Reached from Presenter.startTrip without any network call, so the view decides what
         * starting a trip means.
         */
        void startTrip(int position);

        void setSecurityCheckDetails(List<StudentsByTripModel> response);

        void updatedTripStatus(FleetrootResponse response);

        void setEndTripStatus(FleetrootResponse response);

        void setCancelledTripStatus(FleetrootResponse response);
    }

    interface Presenter {
        void changeBoardingStatus(TripFilter tripFilter, int position);

        void getStudentsByTrip(TripModel tripModel);

        /**
         * AllocatedPresenter does not pass position on to the view's security-check callback.
         */
        void getSecurityCheckStatus(TripModel item,int position);

        void updateTripStatus(TripModel tripModel);

        void endTrip(TripModel tripModel);

        void cancelTrip(TripModel tripModel, String note);

        void startTrip(int position);
    }
}
