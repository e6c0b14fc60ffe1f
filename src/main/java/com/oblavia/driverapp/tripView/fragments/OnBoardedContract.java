/*
 * Declares the on-boarded screen's view and a presenter whose one action marks an entry as off
 * board, with the request's currentIndex returned alongside the result.
 */
package com.oblavia.driverapp.tripView.fragments;

import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.TripFilter;

public interface OnBoardedContract {

    interface View {
        void showProgress();

        void hideProgressView();

        void setData(StudentSwipeReport response, int currentIndex);

        void failure(String error);
    }

    interface Presenter {
        void markAsOffBoard(TripFilter tripObject, int currentIndex);
    }
}
