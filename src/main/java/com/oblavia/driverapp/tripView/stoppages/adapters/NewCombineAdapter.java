/*
 * Serves two pager pages built from the bundle given to the constructor: a students list at
 * position 0 and a stoppage view at position 1. The adapter registers itself as the callback of
 * each page it builds and keeps a reference to the latest page of each kind, so it can pass events
 * between them. A trip model change from the stoppage page is stored here, pushed to the students
 * page and then forwarded to the outer listener. A students refresh only asks the stoppage page to
 * call getThreadRunner. RFID reads arrive through hitRFIDToAPI and go to the students page. Each
 * relay checks for null, because a reference stays null until getItem has built that page.
 */
package com.oblavia.driverapp.tripView.stoppages.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnClickRefreshStudents;
import com.oblavia.driverapp.interfaces.TripModelInterface;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.stoppages.AllStudentFragment;
import com.oblavia.driverapp.tripView.stoppages.StoppageFragment;

import java.util.List;

public class NewCombineAdapter extends FragmentStatePagerAdapter implements TripModelInterface, OnClickRefreshStudents {

    private Context context;
    Bundle bundle;
    int tabCount;
    StoppageFragment stoppageFragment;
    AllStudentFragment allStudentFragment;
    TripModelInterface tripModelInterface;

    TripModel tripModel;

    public NewCombineAdapter(@NonNull FragmentManager fm, Bundle b, int tabCount, Context context) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state and the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        bundle = b;
        this.tabCount = tabCount;
        this.context = context;
        if (bundle != null) {
            // The trip is read from the "TripModel" parcelable key; with a null bundle it stays
            // null until setTripModel or changeTripModel supplies one.
            tripModel = b.getParcelable("TripModel");
        }
    }

    public void setTripModelInterface(TripModelInterface tripModelInterface) {
        this.tripModelInterface = tripModelInterface;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new AllStudentFragment();
                fragment.setArguments(bundle);
                // The pager can call getItem again after it destroys a page, so this field holds
                // the last instance built here, and relays go to that instance.
                allStudentFragment = (AllStudentFragment) fragment;
                allStudentFragment.setOnClickRefreshStudents(this);
                break;
            case 1:
                fragment = new StoppageFragment();
                fragment.setArguments(bundle);
                stoppageFragment = (StoppageFragment) fragment;
                stoppageFragment.setTripModelInterface(this);
                break;
            default:
                // Positions past 1 (when tabCount is above 2) get a students fragment with no
                // arguments and no refresh callback, and it is not stored.
                fragment = new AllStudentFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.all_students);
            case 1:
                return context.getString(R.string.route_info);
            default:
                return "";
        }
    }

    public void hitRFIDToAPI(String rfid, boolean isLastStoppage) {
        if (allStudentFragment != null)
            allStudentFragment.changeBoardingStatus(rfid, isLastStoppage);
    }

    public TripModel getTripModel() {
        return tripModel;
    }

    public void setTripModel(TripModel tripModel) {
        this.tripModel = tripModel;
    }

    @Override
    public void changeTripModel(TripModel tripM) {
        // The model is stored first so that getTripModel matches what the students page and the
        // outer listener receive next.
        tripModel = tripM;
        if (allStudentFragment != null)
            allStudentFragment.setTripModel(tripModel);

        if (tripModelInterface != null)
            tripModelInterface.changeTripModel(tripM);
    }

    @Override
    public void reloadStudents(List modelList) {
        // The model list is ignored; the call only prompts the stoppage page, if one has been
        // built.
        if (stoppageFragment != null)
            stoppageFragment.getThreadRunner();
    }
}
