/*
 * Connects the completed-trips screen to the network layer. Each of the three requests shows the
 * view's progress indicator, then hands the trip to ApiCallWrapper with an anonymous
 * ResponseListener. Either callback hides the progress first, then passes the result or the error
 * text back to the view. The only state kept is the view and context given at construction.
 */
package com.oblavia.driverapp.tripView.trips.fragments.completed;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;

import java.util.List;

public class CompletedPresenter implements CompletedTripContract.Presenter {
    private Context context;
    private CompletedTripContract.View view;

    /**
     * Package-private. The fragment builds it in onViewCreated, which runs after onAttach, so the
     * context passed here is the attached one.
     */
    CompletedPresenter(CompletedTripsFragment view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getStudentsByTrip(TripModel tripModel) {
        // Progress is shown before the call and hidden in both onResponse and onError, so a
        // request that ends through either callback leaves no dialog open.
        view.showProgress();
        ApiCallWrapper.getStudentsByTrip(context, tripModel, new ResponseListener<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(List<StudentsByTripModel> response) {
                view.hideProgressView();
                // The list goes to the view unchanged, even when it is empty or null; the view
                // decides what that means.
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
    public void getSecurityCheckStatus(TripModel tripModel, int position) {
        view.showProgress();
        // Returns the same student list type as getStudentsByTrip, but the view uses it to count
        // the students still on board before the security check.
        ApiCallWrapper.getSecurityCheckStatus(context, tripModel, new ResponseListener<List<StudentsByTripModel>>() {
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
        // The fragment fills in the trip's note just before calling this. The server reply goes to
        // updatedTripStatus, which checks whether it is valid.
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
}
