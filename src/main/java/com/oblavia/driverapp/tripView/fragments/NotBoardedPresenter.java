/*
 * Runs the not-boarded screen's two server actions through ApiCallWrapper and reports back to its
 * view. Both methods follow the same order: show progress, start the request, then on response or
 * error hide progress first. After that, the result or error text goes to the view, with the
 * response carrying the caller's currentIndex.
 */
package com.oblavia.driverapp.tripView.fragments;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.TripFilter;

public class NotBoardedPresenter implements NotBoardedContract.Presenter {
    /**
     * Passed to every ApiCallWrapper call.
     */
    private Context context;
    private NotBoardedContract.View view;

    /**
     * Takes the concrete FragmentNotBoarded and stores it as the contract view, so that fragment
     * must implement NotBoardedContract.View.
     */
    public NotBoardedPresenter(FragmentNotBoarded view, Context context) {
        this.view = view;
        this.context = context;
    }


    @Override
    public void changeBoardingStatus(TripFilter tripObject, int currentIndex) {
        view.showProgress();
        // The result comes back as a StudentSwipeReport and goes to setData.
        ApiCallWrapper.markBoardingStatus(context, tripObject, new ResponseListener<StudentSwipeReport>() {
            @Override
            public void onResponse(StudentSwipeReport studentSwipeReport) {
                view.hideProgressView();
                view.setData(studentSwipeReport, currentIndex);
            }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.failure(error);
            }
        });
    }

    @Override
    public void markStudentOnLeave(TripFilter tripObject, int currentIndex) {
        view.showProgress();
        // This request answers with a FleetrootResponse, which goes to setMarkStudentOnLeave
        // rather than setData.
        ApiCallWrapper.markStudentOnLeave(context, tripObject, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
               view.hideProgressView();
                view.setMarkStudentOnLeave(response, currentIndex);
            }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.failure(error);
            }
        });

    }
}
