/*
 * Builds the boarding-status pages for one stoppage: not-boarded, on-boarded and off-boarded
 * student lists. Every page gets an identical argument bundle holding the trip, the students, the
 * stoppage id, the trip type, the stoppage point and the last-stop flag. Each page built here has
 * this adapter as its refresh callback, and reloadStudents passes the refreshed list on to the
 * outer listener set through setOnClickRefreshStudents. The not-boarded page is kept so that RFID
 * reads from hitRFIDToAPI can change a student's status there.
 */
package com.oblavia.driverapp.tripView.stoppages.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.interfaces.OnClickRefreshStudents;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.fragments.FragmentNotBoarded;
import com.oblavia.driverapp.tripView.fragments.FragmentOffBoarded;
import com.oblavia.driverapp.tripView.fragments.FragmentOnBoarded;

import java.util.ArrayList;
import java.util.List;

public class StoppagesPagerAdapter extends FragmentStatePagerAdapter implements OnClickRefreshStudents<StudentsByTripModel> {

    private Context context;
    private List<StudentsByTripModel> studentsByTripModel;
    private int tabCount;
    private TripModel tripModel;
    private String stoppageId;
    private OnClickRefreshStudents onClickRefreshStudents;
    private int stoppagePoint;
    private FragmentNotBoarded notBoarded;

    private final boolean isLastStoppage;

    public StoppagesPagerAdapter(FragmentManager fm, Context context, List<StudentsByTripModel> studentsByTripModel,
                                 int tabs, String stopID, boolean isLast, TripModel trip, int stoppagePoint) {
        super(fm);
        this.context = context;
        stoppageId = stopID;
        this.studentsByTripModel = studentsByTripModel;
        tabCount = tabs;
        isLastStoppage = isLast;
        tripModel = trip;
        this.stoppagePoint = stoppagePoint;
    }

    @Override
    public Fragment getItem(int i) {
        // A new bundle is built on every call. The trip must have a non-null schedule, and the
        // student list must really be an ArrayList, or the cast to ArrayList throws
        // ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putParcelable("TripModel", tripModel);
        bundle.putParcelableArrayList("p", (ArrayList<? extends Parcelable>) studentsByTripModel);
        bundle.putString("stoppageId", stoppageId);
        bundle.putInt("tripType", tripModel.getTripSchedule().getTripType());
        bundle.putInt("stoppagePoint", stoppagePoint);
        bundle.putBoolean("isLastStoppage", isLastStoppage);

        // Both the on-boarded and off-boarded pages are built before the switch so that case 1 can
        // choose either one. Position 0 uses neither.
        FragmentOnBoarded onBoardFragment = new FragmentOnBoarded();
        onBoardFragment.setOnClickRefreshData(this);
        onBoardFragment.setArguments(bundle);

        FragmentOffBoarded offBoardFragment = new FragmentOffBoarded();
        offBoardFragment.setOnClickRefreshData(this);
        offBoardFragment.setArguments(bundle);

        BaseFragment baseFragment;
        switch (i) {
            case 0:
                baseFragment = new FragmentNotBoarded();
                baseFragment.setArguments(bundle);
                // This reference is what hitRFIDToAPI uses, and it stays null until position 0 has
                // been built.
                notBoarded = (FragmentNotBoarded) baseFragment;
                notBoarded.setOnClickRefreshData(this);
                break;
            // With tabCount 3, position 1 is the on-boarded page and position 2 the off-boarded
            // one. With tabCount 2 on a drop-off trip, position 1 is the off-boarded page and
            // there is no on-boarded tab.
            case 1:
                // With only two tabs on a drop-off trip, the second tab shows off-boarded students
                if (tabCount == 2 && tripModel.getTripSchedule().getTripType() == TripTypeEnum.DropOff) {
                    baseFragment = offBoardFragment;
                    break;
                }
                baseFragment = onBoardFragment;
                break;
            case 2:
                baseFragment = offBoardFragment;
                break;
            default:
                // Positions past 2 return null, which the pager cannot show, so tabCount above 3
                // is not supported.
                baseFragment = null;
        }

        return baseFragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }


    public void setOnClickRefreshStudents(OnClickRefreshStudents<StudentsByTripModel> onClickRefreshStudents) {
        this.onClickRefreshStudents = onClickRefreshStudents;
    }

    @Override
    public void reloadStudents(List<StudentsByTripModel> modelList) {
        // If no outer listener is set, the reload is dropped.
        if (onClickRefreshStudents != null) {
            onClickRefreshStudents.reloadStudents(modelList);
        }
    }

    public void hitRFIDToAPI(String rfid, boolean isLastStoppage) {
        // An RFID read that arrives before the not-boarded page exists is ignored.
        if (notBoarded != null) {
            notBoarded.changeBoardingStatus(rfid, isLastStoppage);
        }
    }
}
