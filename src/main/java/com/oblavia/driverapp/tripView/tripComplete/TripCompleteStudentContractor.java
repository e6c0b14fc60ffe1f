/*
 * Declares the calls between the stop's student screen and its presenter. The presenter fetches
 * students for a TripFilter, and the view shows progress, the student list or an error.
 */
package com.oblavia.driverapp.tripView.tripComplete;

import android.content.Context;

import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;

import java.util.List;

public class TripCompleteStudentContractor {
    interface Presenter {
        void getStudents(Context context, TripFilter tripFilter);
    }
    public interface View {
        void showProgress();
        void hideProgress();
        void loadRecyclerView(List<StudentsByTripModel> students);

        void showError(String msg);
    }
}
