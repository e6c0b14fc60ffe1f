/*
 * Supplies three pages of a trip's students, one each for the not-boarded, on-board and
 * off-boarded fragment classes, all built from the same argument bundle. Each page is wired back
 * to this adapter as its refresh callback. The adapter passes refresh requests on to an outer
 * listener, or shows a toast when none is set. It keeps a reference to each fragment it creates so
 * that setTrip and hitRFIDToAPI can reach the not-boarded page. Both of those leave that page
 * untouched until getItem has built position 0.
 */
package com.oblavia.driverapp.tripView.tripComplete.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.interfaces.OnClickRefreshStudents;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.fragments.FragmentNotBoarded;
import com.oblavia.driverapp.tripView.fragments.FragmentOffBoarded;
import com.oblavia.driverapp.tripView.fragments.FragmentOnBoarded;

import java.util.ArrayList;
import java.util.List;

public class StudentsPagerAdapter extends FragmentStatePagerAdapter implements OnClickRefreshStudents<StudentsByTripModel> {

    private TripModel trip;
    private String RFID;
    private Context context;
    private List<StudentsByTripModel> studentsByTripModel;
    /**
     * Holds the most recent fragment built for each position. Each is null until getItem creates
     * it, and is replaced whenever the pager calls getItem again for that position.
     */
    private FragmentNotBoarded notBoarded;
    private FragmentOnBoarded onBoarded;
    private FragmentOffBoarded offBoarded;
    /**
     * Receives refresh requests passed on from the pages. While it is null, reloadStudents shows a
     * toast instead.
     */
    private OnClickRefreshStudents onClickRefreshStudents;

    public StudentsPagerAdapter(@NonNull FragmentManager fm, TripModel trip, Context context
            , List<StudentsByTripModel> studentsByTripModel, String RFID) {
        super(fm);
        this.trip = trip;
        this.context = context;
        this.studentsByTripModel = studentsByTripModel;
        this.RFID = RFID;
    }


    /**
     * The new trip goes into the bundle of every page built from now on, and it is pushed into the
     * not-boarded fragment if one exists. Already-built on-board and off-boarded pages keep the
     * trip they were created with.
     */
    public void setTrip(TripModel trip) {
        this.trip = trip;
        if (notBoarded != null) {
            notBoarded.setTripModel(trip);
        }
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three cases in getItem. Any other position would make
        // getItem return null.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // A fresh bundle is built for every page. All three pages get the same trip, RFID and
        // student list, and isLastStoppage always starts as false.
        Bundle bundle = new Bundle();
        bundle.putParcelable("TripModel", trip);
        bundle.putString("RFID", this.RFID);
        bundle.putBoolean("isLastStoppage", false);
        // The cast requires the list given to the constructor to be an ArrayList. Any other List
        // implementation throws ClassCastException here.
        bundle.putParcelableArrayList("p", (ArrayList<? extends Parcelable>) studentsByTripModel);
        switch (position) {
            case 0:
                fragment = new FragmentNotBoarded();
                fragment.setArguments(bundle);
                // The reference is stored so that setTrip and hitRFIDToAPI can reach this page
                // after it has been created.
                notBoarded = ((FragmentNotBoarded) fragment);
                ((FragmentNotBoarded) fragment).setOnClickRefreshData(this);
                break;
            case 1:
                fragment = new FragmentOnBoarded();
                fragment.setArguments(bundle);
                onBoarded = ((FragmentOnBoarded) fragment);
                ((FragmentOnBoarded) fragment).setOnClickRefreshData(this);
                break;
            case 2:
                fragment = new FragmentOffBoarded();
                fragment.setArguments(bundle);
                offBoarded = ((FragmentOffBoarded) fragment);
                ((FragmentOffBoarded) fragment).setOnClickRefreshData(this);
                break;

        }
        return fragment;
    }

    public void setOnClickRefreshStudents(OnClickRefreshStudents onClickRefreshStudents) {
        this.onClickRefreshStudents = onClickRefreshStudents;
    }

    /**
     * Any of the three pages can call this with its data. The data is passed on unchanged to the
     * outer listener.
     */
    @Override
    public void reloadStudents(List<StudentsByTripModel> data) {
        if (onClickRefreshStudents != null) {
            onClickRefreshStudents.reloadStudents(data);
        } else {
            Toast.makeText(context, "Cannot refresh data", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A scanned RFID reaches the not-boarded page only when that page exists and the trip status
     * is Running. Otherwise the call is dropped with no message. trip must be non-null once the
     * page exists.
     */
    public void hitRFIDToAPI(String RFID, boolean isLastStoppage) {
        if (notBoarded != null) {
            if (trip.getTripStatus() == TripStatusEnum.Running) {
                notBoarded.changeBoardingStatus(RFID, isLastStoppage);
            }
        }
    }
}
