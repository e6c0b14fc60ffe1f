/*
 * Declares the off-boarded screen's view, which shows progress, data and errors, and a presenter
 * with one action that changes a boarding status; currentIndex goes out with the request and comes
 * back with the result.
 */
package com.oblavia.driverapp.tripView.fragments;

import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.TripFilter;

public interface OffBoardedContract {

    interface View {
        void showProgress();

        void hideProgressView();

        void setData(StudentSwipeReport response, int currentIndex);

        void failure(String error);
    }

    interface Presenter {
        void changeBoardingStatus(TripFilter tripObject, int currentIndex);
    }
}
