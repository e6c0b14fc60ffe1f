/*
 * Lists the students for one stop of a completed trip. onCreate reads the tapped stop, trip type,
 * trip date and IDs from the intent and fills the stop header. getStudents then builds a
 * TripFilter and asks TripCompleteStudentsPresenter to fetch students. The presenter calls back
 * loadRecyclerView, which keeps every student for the first or last stop. For other stops it keeps
 * only off-boarded students whose bus-in or bus-out record matches this stop. Back navigation
 * reopens TripCompleteActivity with the same trip and vehicle IDs.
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
import com.oblavia.driverapp.enums.BoardStatus;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripStoppages;
import com.oblavia.driverapp.tripView.tripComplete.adapter.TripCompleteStudentsAdapter;
import com.oblavia.driverapp.utils.DateUtils;
import com.oblavia.driverapp.utils.EqualSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class TripCompleteStudentsActivity extends BaseActivity implements TripCompleteStudentContractor.View {
    RecyclerView recyclerView;
    TripCompleteStudentsPresenter presenter;
    TripCompleteStudentsAdapter adapter;
    List<StudentsByTripModel> tripModelList;
    List<StudentsByTripModel> studentsByTripModel;

    Toolbar toolbar;
    TextView tvNoData;
    TextView tvTripType;
    TextView tvStoppageName;
    TextView tvActualInTime;
    TextView tvActualOutTime;
    TextView tvToolbar;

    private String tripId;
    private String vehicleId;
    private String tripOn;
    private String stoppageId;

    /**
     * Both are set from the intent. When either is true, loadRecyclerView skips filtering by stop.
     */
    private boolean isFirst;
    private boolean isLast;

    /**
     * Defaults to 0 when the extra is missing. It feeds both the type label and the filter.
     */
    private int tripType;

    TripStoppages tripStoppages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_complete_students);
        // init runs first because the extras block writes the stop name and times into the views
        // it finds.
        init();
        // The presenter has to exist before getStudents runs at the end of onCreate.
        presenter = new TripCompleteStudentsPresenter(TripCompleteStudentsActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                isFirst = intent.getBooleanExtra("isFirst", false);
                isLast = intent.getBooleanExtra("isLast", false);
                tripOn=intent.getStringExtra("tripOn");
                tripId = intent.getStringExtra("TripID");
                tripStoppages = intent.getParcelableExtra("tripModel");
                tripType = intent.getIntExtra("tripType",0);
                vehicleId = intent.getStringExtra("VehicleID");
                if (tripStoppages != null) {
                    stoppageId = tripStoppages.getStoppageID();
                    tvStoppageName.setText(tripStoppages.getPOIName());
                    // The in time shows the expected arrival. The out time shows the actual
                    // arrival, or the actual departure when no arrival was recorded.
                    tvActualInTime.setText(DateUtils.getConvertedTime(tripStoppages.getExpectedArrivalTime()));
                    if (tripStoppages.getActualArrivalTime() != null)
                        tvActualOutTime.setText(DateUtils.getConvertedTime(tripStoppages.getActualArrivalTime()));
                    else
                        tvActualOutTime.setText(DateUtils.getConvertedTime(tripStoppages.getActualDepartureTime()));
                }
            } }

        tvTripType.setText(TripTypeEnum.getTripTypeLbl(tripType,this));
        getStudents();

    }
    public void getStudents() {
        TripFilter tripFilter = new TripFilter();
        // The client ID always comes from the stored login details, whichever branch follows.
        tripFilter.setClientID(UserInfoManager.GetLoginDetails(TripCompleteStudentsActivity.this).getClientID());
        // Trip date, type, stop and vehicle are set only when both the stop ID and the vehicle ID
        // are known. Otherwise tripOn and tripType stay unset, and fixed stop and vehicle IDs are
        // sent.
        if ((stoppageId != null) && (vehicleId != null)) {
            tripFilter.setTripOn(tripOn);
            tripFilter.setTripType(tripType);
            tripFilter.setStoppageID(stoppageId);
            tripFilter.setVehicleID(vehicleId);
        }
        else {
            tripFilter.setVehicleID("00000000-0000-0000-0000-000000000000");
            tripFilter.setStoppageID("00000000-0000-0000-0000-000000000000");
        }
        presenter.getStudents(TripCompleteStudentsActivity.this, tripFilter);
    }
    public void init(){
        toolbar = findViewById(R.id.toolbar_students);
        toolbar.setNavigationIcon(R.drawable.back);
        // The toolbar layout must be the same RelativeLayout-then-TextView shape, or this cast
        // throws.
        RelativeLayout layout = (RelativeLayout) toolbar.getChildAt(0);
        tvToolbar = (TextView) layout.getChildAt(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens TripCompleteActivity with the trip and vehicle IDs so that it loads the
                // same trip again. No fromDate is passed.
                startActivity(new Intent(TripCompleteStudentsActivity.this, TripCompleteActivity.class).putExtra("TripID",tripId)
                        .putExtra("VehicleID",vehicleId));
            }
        });
        tvToolbar.setText(R.string.student_details);
        recyclerView=findViewById(R.id.rvStopapageStudents);
        tvStoppageName = findViewById(R.id.tvCompleteStoppageName);
        tvTripType = findViewById(R.id.tvCompleteTripType);
        tvNoData= findViewById(R.id.tvNoCompleteData);
        tvActualOutTime = findViewById(R.id.tvOutTime);
        tvActualInTime = findViewById(R.id.tvInTime);

    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, then starts TripCompleteActivity with the same extras the toolbar
        // button sends.
        super.onBackPressed();
        startActivity(new Intent(TripCompleteStudentsActivity.this, TripCompleteActivity.class).putExtra("TripID",tripId)
                .putExtra("VehicleID",vehicleId));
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
    public void loadRecyclerView(List<StudentsByTripModel> students) {
        studentsByTripModel = students;
        // A null list returns without touching the views, so they keep their previous state.
        if (students != null) {
            // Rebuilt on every call so that results from an earlier load are not kept.
            tripModelList = new ArrayList<>();
            // Intermediate stops list only the students whose completed boarding happened at this stop
            if (!isFirst && !isLast) {
                for (StudentsByTripModel model : studentsByTripModel) {
                    // Example: at a middle stop S2 of a pickup trip, an off-boarded student whose
                    // bus-in POI ID is "s2" is kept, because the match ignores case. A student who
                    // is not yet off-boarded is dropped.
                    if ((model.getBoardedStatus() == BoardStatus.OffBoarded) ) {
                        if (model.getTrip().getTripSchedule().getTripType() == TripTypeEnum.PickUp) {
                            // Assumes the trip, schedule and bus-in/out details are all non-null
                            // for off-boarded students; a null one throws here.
                            if (model.getBusInDetail().getActualPoiID().equalsIgnoreCase(stoppageId))
                                tripModelList.add(model);
                        } else {
                            if (model.getBusOutDetail().getActualPoiID().equalsIgnoreCase(stoppageId))
                                tripModelList.add(model);
                        }
                    }
                } }
            else {
                // The first and last stops show every returned student without filtering.
                tripModelList.addAll(studentsByTripModel);
            }

            // If filtering leaves no students, the no-students text is shown instead of the list.
            if (tripModelList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                adapter = new TripCompleteStudentsAdapter(TripCompleteStudentsActivity.this, tripModelList);
                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.addItemDecoration(new EqualSpacingDecoration(12));
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            } else {
                tvNoData.setText(R.string.no_students);
                tvNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void showError(String msg) {
        // On an error the screen only shows the message, and the stop header stays filled.
        showMsg(msg);
    }

}
