/*
 * Fetches the students that match a TripFilter through ApiCallWrapper and passes either the list
 * or the error message to the view, with progress shown around the request.
 */
package com.oblavia.driverapp.tripView.tripComplete;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;

import java.util.List;

public class TripCompleteStudentsPresenter implements TripCompleteStudentContractor.Presenter {
    TripCompleteStudentContractor.View view;
    /**
     * Takes the activity directly, so this presenter only serves TripCompleteStudentsActivity.
     */
    public TripCompleteStudentsPresenter(TripCompleteStudentsActivity activity) {
        this.view = activity;
    }
    @Override
    public void getStudents(Context context, TripFilter tripFilter) {
        // Progress is hidden only after loadRecyclerView or showError returns, so the list or
        // message is in place before the dialog closes.
        view.showProgress();
        ApiCallWrapper.getTripCompletedStudentDetails(context, tripFilter, new ResponseListener<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(List<StudentsByTripModel> studentByTripModel) {
                // The list may be null, in which case loadRecyclerView leaves the screen
                // unchanged.
                view.loadRecyclerView(studentByTripModel);
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.showError(msg);
                view.hideProgress();
            }
        });
    }
}
