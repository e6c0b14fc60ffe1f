/*
 * Declares the not-boarded screen's view, which shows progress, results and errors, and its
 * presenter, which starts a boarding status change or a mark-on-leave request; the currentIndex
 * passed to a presenter call is handed back to the view with its result.
 */
package com.oblavia.driverapp.tripView.fragments;

import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.TripFilter;

public interface NotBoardedContract {

    interface View {
        void showProgress();

        void hideProgressView();

        void setData(StudentSwipeReport response, int currentIndex);

        void failure(String error);

        void setMarkStudentOnLeave(FleetrootResponse response, int currentIndex);
    }

    interface Presenter {
        void changeBoardingStatus(TripFilter tripObject, int currentIndex);
        void markStudentOnLeave(TripFilter tripObject, int currentIndex);
    }
}
