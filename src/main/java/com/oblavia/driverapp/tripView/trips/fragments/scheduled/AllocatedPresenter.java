/*
 * Drives the scheduled-trips screen by turning each user action into an ApiCallWrapper request and
 * routing the outcome back to the view. Each request method shows progress first. Both the success
 * and error callbacks hide progress before handing over the result or the error string, so the
 * indicator clears whichever way the call ends. All requests share the context given to the
 * constructor. Only startTrip skips the network and goes straight back to the view.
 */
package com.oblavia.driverapp.tripView.trips.fragments.scheduled;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;

import java.util.List;

public class AllocatedPresenter implements AllocatedTripsContract.Presenter{

    /**
     * Set once in the constructor. Every callback below reads it when the response arrives, not
     * when the request is made.
     */
    private AllocatedTripsContract.View view;
    private final Context context;

    /**
     * The fragment itself is passed in as the View, so the fragment must implement
     * AllocatedTripsContract.View.
     */
    AllocatedPresenter(ScheduledTripsFragment fragmentAllocatedTrips, Context context) {
        this.view = fragmentAllocatedTrips;
        this.context = context;
    }

    @Override
    public void changeBoardingStatus(TripFilter tripFilter,int position) {
        // Progress is shown before the request starts. Each of the two callbacks is responsible
        // for hiding it again.
        view.showProgress();
        ApiCallWrapper.markBoardingStatus(context, tripFilter, new ResponseListener<StudentSwipeReport>() {
            @Override
            public void onResponse(StudentSwipeReport response) {
                view.hideProgressView();
                // The callback captures position and hands it back unchanged, so the view can
                // update the same row that started the boarding change.
                view.setData(response, position);
            }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.setError(error);
            }
        });
    }

    @Override
    public void getStudentsByTrip(TripModel tripModel) {
        view.showProgress();
        ApiCallWrapper.getStudentsByTrip(context, tripModel, new ResponseListener<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(List<StudentsByTripModel> response) {
                view.hideProgressView();
                view.setStudentsData(response);
          }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.setError(error);
            }
        });
    }

    @Override
    public void getSecurityCheckStatus(TripModel item, int position) {
        view.showProgress();
        // The position argument is not passed to the wrapper or to setSecurityCheckDetails.
        ApiCallWrapper.getSecurityCheckStatus(context, item, new ResponseListener<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(List<StudentsByTripModel> response) {
                view.hideProgressView();
                view.setSecurityCheckDetails(response);
            }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.setError(error);
            }
        });
    }

    @Override
    public void updateTripStatus(TripModel tripModel) {
        view.showProgress();
        // Sends the trip through the security-check update call and reports the server reply
        // through updatedTripStatus.
        ApiCallWrapper.updateSecurityCheck(context, tripModel, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                view.hideProgressView();
                view.updatedTripStatus(response);
            }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.setError(error);
            }
        });
    }

    @Override
    public void endTrip(TripModel tripModel) {
        view.showProgress();
        ApiCallWrapper.endTrip(context, tripModel, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                view.hideProgressView();
                view.setEndTripStatus(response);
                // The shared flag is cleared only after a successful end. The error path leaves it
                // as it was.
                Constants.tripStatus = false;
            }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.setError(error);
            }
        });
    }

    @Override
    public void cancelTrip(TripModel tripModel, String note) {
        view.showProgress();
        // The free-text note is sent together with the trip. Success resets the same shared flag
        // as endTrip does.
        ApiCallWrapper.cancelTripWithNote(context, tripModel, note, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                view.hideProgressView();
                view.setCancelledTripStatus(response);
                Constants.tripStatus = false;
            }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.setError(error);
            }
        });
    }

    @Override
    public void startTrip(int position) {
        // No request is made and no progress is shown. The position is forwarded directly to the
        // view.
        view.startTrip(position);
    }

}
