/*
 * Forwards stoppage-screen requests to ApiCallWrapper and relays each callback to the view.
 * Progress is shown before the call and hidden on both success and error, and then the result or
 * the error text is passed on. It holds no state beyond the view and the context it was built
 * with.
 */
package com.oblavia.driverapp.tripView.stoppages;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;

import java.util.List;

public class StoppagesPresenter implements  StoppagesContract.Presenter{

    private StoppagesContract.View view;
    private Context context;

    /**
     * Package-private: the fragment builds one per created view, passing itself and its attached
     * context.
     */
    StoppagesPresenter(StoppagesContract.View view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void markTripForRunning(TripFilter filter) {
        view.showProgress();
        ApiCallWrapper.markTripAsRunning(context, filter, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                view.hideProgressView();
                view.updateMarkTripRunning(response);
                // Set after the view has been notified, on any response that arrives, including
                // one whose isValid() is false.
                Constants.tripStatus= true;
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
                // The fragment turns this into an on-screen message through showMsg.
                view.setError(error);
            }
        });
    }

}
