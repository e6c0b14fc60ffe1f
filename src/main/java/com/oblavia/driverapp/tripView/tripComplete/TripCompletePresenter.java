/*
 * Fetches a completed trip's details through ApiCallWrapper and passes either the result or the
 * error message to the view, with the view's progress indicator shown around the request.
 */
package com.oblavia.driverapp.tripView.tripComplete;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.TripModel;

public class TripCompletePresenter implements TripCompleteContract.Presenter {
    TripCompleteContract.View view;
    /**
     * The activity is stored as the view that both callbacks write to.
     */
    public TripCompletePresenter(TripCompleteActivity activity) {
        this.view = activity;
    }
    @Override
    public void getTripCompleteData(Context context, String tripID) {
        // Progress is shown before the request and hidden in both callbacks, after the view has
        // received the trip or the error.
        view.showProgress();
        ApiCallWrapper.getTripCompleteDetails(context, tripID, new ResponseListener<TripModel>() {
            @Override
            public void onResponse(TripModel model) {
                view.setTripModel(model);
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.setError(msg);
                view.hideProgress();
            }
        });
    }
}
