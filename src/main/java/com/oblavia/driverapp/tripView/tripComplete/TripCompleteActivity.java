/*
 * Shows a completed trip's name, status, type, time and list of stops, and opens the student
 * screen for a stop when it is tapped. onCreate reads the trip ID, vehicle ID and date from the
 * launching intent, then asks TripCompletePresenter to fetch the trip. The presenter calls back
 * setTripModel, which fills the header and builds the stop list. The trip and vehicle IDs are
 * passed on to TripCompleteStudentsActivity, and the date goes back to MainActivity on back
 * navigation.
 */
package com.oblavia.driverapp.tripView.tripComplete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.model.TripStoppages;
import com.oblavia.driverapp.tripView.tripComplete.adapter.TripCompleteAdapter;
import com.oblavia.driverapp.utils.DateUtils;
import com.oblavia.driverapp.utils.EqualSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class TripCompleteActivity extends BaseActivity implements TripCompleteContract.View {
    TripCompletePresenter presenter;
    RecyclerView recyclerView;
    TripCompleteAdapter adapter;
    Toolbar toolbar;

    TextView toolbarTitle;
    TextView tvTripName;
    TextView tvTripStatus,tvTripTime;
    TextView tvTripType;
    TextView tvNoTrips;

    /**
     * These three are read from the intent extras. They stay null when the intent has no extras,
     * and a null tripId is what the presenter then receives.
     */
    String tripId;
    String vehicleId;
    String fromDate;
    List<TripStoppages> tripStoppagesList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_complete);
        // init runs before the fetch because setTripModel writes into the views it looks up.
        init();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                fromDate = intent.getStringExtra("fromDate");
                tripId = intent.getStringExtra("TripID");
                vehicleId = intent.getStringExtra("VehicleID");
            }
        }
        else{
            // This branch runs only when getIntent() returns null. An intent without extras skips
            // both branches and leaves tripId null.
            tripId="00000000-0000-0000-0000-000000000000";
        }
        presenter = new TripCompletePresenter(TripCompleteActivity.this);
        presenter.getTripCompleteData(getApplicationContext(), tripId);
    }

    public void init(){

        tvNoTrips = findViewById(R.id.tvNoTrips);
        tvTripName = findViewById(R.id.tvTripCompleteName);
        tvTripStatus = findViewById(R.id.tvTripCompleteStatus);
        tvTripTime = findViewById(R.id.tvTripStartTime);
        tvTripType = findViewById(R.id.tvTripCompleteTripType);

        toolbar = findViewById(R.id.toolbarTripComplete);
        toolbar.setNavigationIcon(R.drawable.back);
        // The toolbar layout's first child must be a RelativeLayout whose first child is the title
        // TextView. Any other layout throws ClassCastException here.
        RelativeLayout layout = (RelativeLayout) toolbar.getChildAt(0);
        toolbarTitle = (TextView) layout.getChildAt(0);
        toolbarTitle.setText(R.string.trip_completed);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity instead of only finishing, and passes along the fromDate
                // that came in.
                startActivity(new Intent(TripCompleteActivity.this, MainActivity.class).putExtra("fromDate",fromDate));
            }
        });

        recyclerView = findViewById(R.id.rvTripCompleted);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, then MainActivity is started with the same
        // fromDate extra the toolbar back button sends.
        super.onBackPressed();
        startActivity(new Intent(TripCompleteActivity.this, MainActivity.class).putExtra("fromDate",fromDate));
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void setTripModel(final TripModel model) {

        // The list is reset on each call. A null model therefore leaves an empty list rather than
        // the previous trip's stops, and nothing else on screen changes.
        tripStoppagesList= new ArrayList<>();

        if(model != null){
            // This can replace the empty list with null. The size check below and the adapter both
            // receive that value.
            tripStoppagesList = model.getTripSchedule().getTripStoppagesList();
            tvTripName.setText(model.getTripSchedule().getName());
            tvTripStatus.setText(TripStatusEnum.getTripStatusKey(model.getTripStatus(), TripCompleteActivity.this));
            tvTripType.setText(TripTypeEnum.getTripTypeLbl(model.getTripSchedule().getTripType(),getApplicationContext()));

            if(tripStoppagesList != null && tripStoppagesList.size() > 0) {

                recyclerView.setVisibility(View.VISIBLE);
                tvNoTrips.setVisibility(View.GONE);
                // Show the first recorded actual arrival time as the trip time
                for (TripStoppages stoppage : tripStoppagesList) {
                    // Example: with arrival times null, 07:45 and 08:10, the header shows 07:45.
                    // If every stop's time is null, tvTripTime keeps its previous text.
                    if (stoppage.getActualArrivalTime() != null) {
                        tvTripTime.setText(DateUtils.getConvertedTime(stoppage.getActualArrivalTime()));
                        break;
                    }
                }
            }
            else{
                recyclerView.setVisibility(View.GONE);
                tvNoTrips.setVisibility(View.VISIBLE);
            }

            // The adapter is built even when the empty-state text is shown, so it gets the same
            // list, which may be empty or null.
            adapter = new TripCompleteAdapter(getApplicationContext(), tripStoppagesList);
            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new EqualSpacingDecoration(8));
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, int pos) {
                    Intent i = new Intent(TripCompleteActivity.this, TripCompleteStudentsActivity.class);
                    TripStoppages tripStoppages= adapter.getItem(pos);
                    // isLast is true only for the final stop of a pickup trip, and isFirst only
                    // for the first stop of a drop-off trip. For example, with four stops on a
                    // pickup trip, tapping pos 3 sends isLast=true and isFirst=false. The student
                    // screen lists every student for these two stops and filters the rest.
                    i.putExtra("isLast", pos == tripStoppagesList.size() - 1 && model.getTripSchedule().getTripType() == TripTypeEnum.PickUp
                    );
                    i.putExtra("isFirst", pos == 0 && model.getTripSchedule().getTripType() == TripTypeEnum.DropOff);
                    // tripOn, TripID, VehicleID and tripType let the student screen build its
                    // TripFilter, and tripModel carries the tapped stop itself.
                    i.putExtra("tripOn",model.getTripOn());
                    i.putExtra("tripModel", tripStoppages);
                    i.putExtra("TripID",tripId);
                    i.putExtra("VehicleID",vehicleId);
                    i.putExtra("tripType",model.getTripSchedule().getTripType());
                    startActivity(i);
                }
            });
        }
    }
    @Override
    public void setError(String msg) {
        // On an error the screen only shows the message, and the views keep their current content.
        showMsg(msg);
    }
}
