/*
 * Sends the on-boarded screen's off-board action through ApiCallWrapper.markBoardingStatus, the
 * same call the not-boarded and off-boarded presenters use, so only the tripObject and context
 * passed in differ. Progress is shown before the request and hidden on response or error. The
 * report and currentIndex, or the error text, then go to the view.
 */
package com.oblavia.driverapp.tripView.fragments;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.TripFilter;

public class OnBoardedPresenter implements OnBoardedContract.Presenter {
    private Context context;
    private OnBoardedContract.View view;

    OnBoardedPresenter(FragmentOnBoarded view, Context context) {
        this.view = view;
        this.context = context;
    }


   @Override
    public void markAsOffBoard(TripFilter tripObject, int currentIndex) {
       view.showProgress();
       // Errors arrive as text and reach failure only after the progress view is hidden.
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
}
