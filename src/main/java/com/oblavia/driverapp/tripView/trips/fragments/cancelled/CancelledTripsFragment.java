/*
 * Shows a list of trips, or an empty-state text when there are none, and opens
 * TripCompleteActivity for a tapped card. The trips arrive through the "parcel" argument in
 * onViewCreated, or later through setRecyclerViewVisibility, which builds a new TripsAdapter on
 * every call. Each resume calls the parent refresh callback, if one was registered through
 * setOnClickRefreshParent, so the parent can fetch again.
 */
package com.oblavia.driverapp.tripView.trips.fragments.cancelled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.interfaces.OnClickRefreshData;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.tripComplete.TripCompleteActivity;
import com.oblavia.driverapp.tripView.trips.adapter.TripsAdapter;

import java.util.List;

public class CancelledTripsFragment extends BaseFragment {
    private Context context;
    private OnClickRefreshData onClickRefreshParent;
    private RecyclerView recyclerView;
    private List<TripModel> cancelledTrips;
    private TextView textView;
    private String fromDate;
    private TripsAdapter tripsAdapter;

    public CancelledTripsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_cancelled_trips, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.rvCancelled);
        textView = view.findViewById(R.id.textView);

        // Arguments carry the trip list under "parcel" and the selected day under "fromDate";
        // without arguments both stay null and the empty text is shown.
        if (getArguments() != null) {
            cancelledTrips = getArguments().getParcelableArrayList("parcel");
            fromDate = getArguments().getString("fromDate");
        }

        setRecyclerViewVisibility(cancelledTrips);
    }

    /**
     * Needs the views bound in onViewCreated to exist; a null or empty list hides the RecyclerView
     * and shows textView.
     */
    public void setRecyclerViewVisibility(final List<TripModel> cancelledTrips) {
        this.cancelledTrips = cancelledTrips;

        if (cancelledTrips != null && cancelledTrips.size() > 0) {
            tripsAdapter = new TripsAdapter(getActivity(),cancelledTrips);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(tripsAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);

            // The listener uses the list passed to this call, so position indexes that same list.
            tripsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, int position) {
                    // Only taps on the card itself open the detail screen.
                    if (view.getId() == R.id.cardViewSchedule) {
                        Intent intent = new Intent(context, TripCompleteActivity.class);
                        // fromDate is forwarded as given and is null if the fragment had no
                        // arguments.
                        intent.putExtra("fromDate",fromDate);
                        intent.putExtra("TripID",cancelledTrips.get(position).getTripID());
                        // Requires each trip to have a non-null schedule and vehicle.
                        intent.putExtra("VehicleID",cancelledTrips.get(position).getTripSchedule().getVehicle().getVehicleID());
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickRefreshParent(OnClickRefreshData onClickRefreshParent) {
        this.onClickRefreshParent = onClickRefreshParent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returning from TripCompleteActivity, so the parent can
        // reload trips that may have changed.
        if (onClickRefreshParent != null)
            onClickRefreshParent.refresh();
    }
}
