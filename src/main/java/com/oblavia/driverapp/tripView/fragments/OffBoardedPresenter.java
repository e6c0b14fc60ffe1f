/*
 * Carries the off-boarded screen's one action, a boarding status change sent through
 * ApiCallWrapper.markBoardingStatus, and reports back to the view. Progress is shown before the
 * request and hidden on either outcome before the data or error text is passed on.
 */
package com.oblavia.driverapp.tripView.fragments;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.TripFilter;

public class OffBoardedPresenter implements OffBoardedContract.Presenter {
    private Context context;
    private OffBoardedContract.View view;

    /**
     * Package-private, so only code in this package can build it; the fragment is held as its
     * contract view.
     */
    OffBoardedPresenter(FragmentOffBoarded view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void changeBoardingStatus(TripFilter tripObject, int currentIndex) {
        view.showProgress();
        ApiCallWrapper.markBoardingStatus(context, tripObject, new ResponseListener<StudentSwipeReport>() {
            @Override
            public void onResponse(StudentSwipeReport studentSwipeReport) {
                view.hideProgressView();
                // currentIndex is the value given to changeBoardingStatus, captured by the
                // listener and returned with the report.
                view.setData(studentSwipeReport, currentIndex);
            }

            @Override
            public void onError(String error) {
                view.hideProgressView();
                view.failure(error);
            }
        });
    }

}
