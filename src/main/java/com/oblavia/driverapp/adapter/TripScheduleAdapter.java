/*
 * Supplies the pages of a trip pager in which position 0 is a scheduled tab and position 1 is a
 * completed tab, each a fragment built from one shared trip list. When getItem builds a page or
 * reloadData receives new data, getScheduledTrips re-splits tripModelList into per-tab lists.
 * Those lists are passed to new fragments as arguments or pushed into fragments that already
 * exist. Built fragments send refresh requests back to this adapter, which forwards them to the
 * listener set through setOnClickRefreshData. getPageTitle reads the same per-tab lists to show a
 * count in each tab title.
 */
package com.oblavia.driverapp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.interfaces.OnClickRefreshData;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.trips.fragments.cancelled.CancelledTripsFragment;
import com.oblavia.driverapp.tripView.trips.fragments.completed.CompletedTripsFragment;
import com.oblavia.driverapp.tripView.trips.fragments.scheduled.ScheduledTripsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TripScheduleAdapter extends FragmentStatePagerAdapter implements OnClickRefreshData {

    private int tabCount;
    private Context context;
    private String fromDate;
    /**
     * These hold the latest instances built by getItem, so reloadData and setRFIDValue can reach
     * live pages; each is null until its page has been built.
     */
    private ScheduledTripsFragment allocatedTripsFragment;
    private CancelledTripsFragment cancelledTripsFragment;
    private CompletedTripsFragment completedTripsFragment;
    private OnClickRefreshData onClickRefreshData;
    private List<TripModel> scheduledTrips = new ArrayList<>();
    private List<TripModel> completedTrips = new ArrayList<>();
    private List<TripModel> cancelledTrips = new ArrayList<>();
    /**
     * Set by filterPastScheduledTrips when it inserts the missed-trips header, so that
     * getPageTitle can leave the header out of the scheduled count.
     */
    private boolean isMissedTripsEnabled = false;

    private List<TripModel> tripModelList;

    public TripScheduleAdapter(FragmentManager fm, int behavior, int numOfTabs, List<TripModel> tripModelList, String strFromDate, Context context) {
        super(fm, behavior);
        this.context = context;
        this.tabCount = numOfTabs;
        this.fromDate = strFromDate;
        this.tripModelList = tripModelList;
        this.isMissedTripsEnabled = false;
    }

    public void setOnClickRefreshData(OnClickRefreshData onClickViewData) {
        this.onClickRefreshData = onClickViewData;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment returnFragment = null;
        // A null or empty list skips the split, so pages built then receive whatever per-tab lists
        // remain from before, which are empty at first.
        if (tripModelList != null && tripModelList.size() > 0) {
            getScheduledTrips(tripModelList);
        }

        Bundle bundle = new Bundle();
        bundle.putString("fromDate", fromDate);
        switch (position) {
            case 0:
                returnFragment = new ScheduledTripsFragment();
                // The cast holds because the per-tab lists are created as ArrayList both at
                // declaration and in getScheduledTrips; any other List implementation would throw
                // ClassCastException here.
                bundle.putParcelableArrayList("parcel", (ArrayList<? extends Parcelable>) scheduledTrips);
                allocatedTripsFragment = (ScheduledTripsFragment) returnFragment;
                allocatedTripsFragment.setOnClickRefreshParent(this);
                allocatedTripsFragment.setArguments(bundle);
                break;
            case 1:
                returnFragment = new CompletedTripsFragment();
                bundle.putParcelableArrayList("parcel", (ArrayList<? extends Parcelable>) completedTrips);
                completedTripsFragment = (CompletedTripsFragment) returnFragment;
                completedTripsFragment.setOnClickRefreshParent(this);
                completedTripsFragment.setArguments(bundle);
                break;
        }

        return returnFragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    // Trips before Completed are scheduled; all others, cancelled included, go to the completed tab
    private void getScheduledTrips(List<TripModel> tripModelList) {
        // The three lists are replaced rather than cleared, so lists already handed to fragments
        // are not modified by this method; cancelledTrips is left empty here.
        scheduledTrips = new ArrayList<>();
        completedTrips = new ArrayList<>();
        cancelledTrips = new ArrayList<>();
        if (tripModelList != null) {
            for (TripModel trip : tripModelList) {
                // This relies on the numeric order of the TripStatusEnum values: any status
                // numbered below Completed lands in the scheduled tab, and Completed or any higher
                // value lands in completedTrips.
                if (trip.getTripStatus() < TripStatusEnum.Completed) {
                    scheduledTrips.add(trip);
                    continue;
                }

                completedTrips.add(trip);
            }
        }
    }

    /**
     * Keeps trips whose status equals Completed exactly and resets each one's view type to 0,
     * which changes the passed models themselves; null input yields an empty list.
     */
    private List<TripModel> getCompletedTrips(List<TripModel> tripModelList) {
        List<TripModel> completedTrips = new ArrayList<>();
        if (tripModelList != null) {
            for (TripModel tripModel : tripModelList) {
                if (tripModel.getTripStatus() == TripStatusEnum.Completed) {
                    tripModel.setViewType(0);
                    completedTrips.add(tripModel);
                }
            }
        }

        return completedTrips;
    }

    private List<TripModel> getCancelledTrips(List<TripModel> tripModelList) {
        List<TripModel> cancelledTrips = new ArrayList<>();
        if (tripModelList != null) {
            for (TripModel tripModel : tripModelList) {
                if (tripModel.getTripStatus() == TripStatusEnum.Cancelled) {
                    tripModel.setViewType(0);
                    cancelledTrips.add(tripModel);
                }
            }
        }

        return cancelledTrips;
    }

    /**
     * Splits the scheduled trips into upcoming and past ones.
     *
     * @param scheduledTripList
     * @return Upcoming trips, followed by a header item and the past trips when the list is not empty
     */
    private List<TripModel> filterPastScheduledTrips(List<TripModel> scheduledTripList) {
        // fromDate supplies the MM/dd/yyyy part and each trip's expected start supplies the
        // HH:mm:ss part; Locale.US fixes the parsing rules to one locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);

        // To support trips that were not started, but passed their scheduled time.
        List<TripModel> pastTrips = new ArrayList<>();
        List<TripModel> upcomingTrips = new ArrayList<>();

        for (TripModel tripModel : scheduledTripList) {
            Date scheduledStartTime;
            try {
                scheduledStartTime = dateFormat.parse(fromDate + " " + tripModel.getExpectedStartOn());
            } catch (Exception e) {
                e.printStackTrace();
                // A start time that cannot be parsed is treated as the current moment rather than
                // failing the whole list.
                scheduledStartTime = new Date();
            }

            // A running trip is always upcoming, whatever its start time; any other trip that
            // starts earlier than now is marked passed and goes to the past list.
            if (tripModel.getTripStatus() != TripStatusEnum.Running) {
                if (scheduledStartTime.before(new Date())) {
                    tripModel.setPassedTrip(true);
                    pastTrips.add(tripModel);
                } else {
                    tripModel.setPassedTrip(false);
                    upcomingTrips.add(tripModel);
                }
            } else {
                tripModel.setPassedTrip(false);
                upcomingTrips.add(tripModel);
            }
        }

        Collections.sort(pastTrips);
        Collections.sort(upcomingTrips);

        List<TripModel> finalScheduledTrips = new ArrayList<>(upcomingTrips);
        // The header with view type 1 is added whenever the input is non-empty, even when no trip
        // is past; for 3 upcoming and 2 past trips the result has 6 items: 3 trips, the header,
        // then 2 trips.
        isMissedTripsEnabled = scheduledTripList.size() > 0;
        if (isMissedTripsEnabled) {
            TripModel missedTripHeaderModel = new TripModel();
            missedTripHeaderModel.setViewType(1);
            finalScheduledTrips.add(missedTripHeaderModel);
            finalScheduledTrips.addAll(pastTrips);
        }

        return finalScheduledTrips;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With the missed-trips flag set, the scheduled count drops one for the header item, so a
        // 6-item list reads as 5; the completed title counts completed plus cancelled trips.
        if (scheduledTrips != null && completedTrips != null && cancelledTrips != null) {
            if (position == 0) {
                return isMissedTripsEnabled ? (context.getString(R.string.scheduled) + " (" + (scheduledTrips.size() - 1) + ")") : (context.getString(R.string.scheduled) + " (" + (scheduledTrips.size()) + ")");
            } else if (position == 1) {
                return context.getString(R.string.completetd) + " (" + (completedTrips.size() + cancelledTrips.size()) + ")";
            } else {
                return null;
            }
        } else {
            if (position == 0) {
                return context.getString(R.string.scheduled);
            } else if (position == 1) {
                return context.getString(R.string.completetd);
            } else {
                return null;
            }
        }
    }

    @Override
    public void refresh() {
        // Relays a refresh from a child fragment to the outer listener; with no listener set, the
        // request is dropped.
        if (onClickRefreshData != null) {
            onClickRefreshData.refresh();
        }
    }

    /**
     * FragmentStatePagerAdapter keeps existing pages on notifyDataSetChanged unless
     * getItemPosition says otherwise, and this class does not override it, so new lists must be
     * pushed straight into fragments already built.
     */
    public void reloadData(List<TripModel> scheduledTrips) {
        this.tripModelList = scheduledTrips;

        getScheduledTrips(this.tripModelList);
        if (allocatedTripsFragment != null) {
            allocatedTripsFragment.setRecyclerViewVisibility(this.scheduledTrips);
        }

        if (completedTripsFragment != null) {
            completedTripsFragment.setRecyclerViewVisibility(this.completedTrips);
        }

        if (cancelledTripsFragment != null) {
            cancelledTripsFragment.setRecyclerViewVisibility(this.cancelledTrips);
        }
        notifyDataSetChanged();
    }

    /**
     * The RFID value reaches only a scheduled-trips page that is already built; if none exists
     * yet, the value is not kept.
     */
    public void setRFIDValue(String rfId) {
        if (allocatedTripsFragment != null) {
            allocatedTripsFragment.setRFID(rfId);
        }
    }

}
