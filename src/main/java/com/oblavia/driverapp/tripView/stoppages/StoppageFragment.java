/*
 * Shows one trip's stoppages and boarding counts to the driver, and opens the student-list,
 * stoppage-detail and navigation screens from that data. The arguments bundle supplies the trip id
 * and an initial TripModel. When ScheduledStatus is nonzero, the fragment first asks the presenter
 * to mark the trip running, and a valid reply triggers a fresh fetch. Each onResume also starts
 * AsyncTaskRunner, which loads track info on a background thread into the shared tripModel field.
 * It then refreshes the header views, the adapter and any TripModelInterface listener on the main
 * thread.
 */
package com.oblavia.driverapp.tripView.stoppages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.SchoolApi;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.interfaces.TripModelInterface;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.model.TripStoppages;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.tripView.navigate.NavigationActivity;
import com.oblavia.driverapp.tripView.stoppages.adapters.StoppagesAdapter;
import com.oblavia.driverapp.tripView.tripComplete.StudentBoardingDetailsActivity;
import com.oblavia.driverapp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class StoppageFragment extends BaseFragment implements StoppagesContract.View, View.OnClickListener, OnItemClickListener {
    private TextView tvType;
    private TextView tvTime;
    private TextView tvStatus;
    private TextView tvDate;
    private TextView tvOnBoard, tvOnLeave, tvOffBoard, tvTrackTripName;
    /**
     * Shared by the UI callbacks and AsyncTaskRunner: it starts as the argument model and is
     * replaced by each successful track-info fetch.
     */
    private TripModel tripModel;
    private RecyclerView rvTrack;
    private View view;
    private String TripID;
    /**
     * VehicleID, TripScheduleID, StoppageID and TripOn are read from the arguments only when
     * ScheduledStatus is nonzero, and only feed the mark-running filter.
     */
    private String VehicleID;
    private String TripScheduleID;
    private String StoppageID;
    private String TripOn;
    /**
     * Taken from the arguments and shown as the start time; fetched models never change it.
     */
    private String ETAATATime;
    private String fromDate;
    private StoppagesAdapter trackAdapter;
    private LinearLayout llOnLeave;
    private LinearLayout llOnBoard;
    private LinearLayout llOffBoard;
    /**
     * Captured in onAttach and used for the presenter, the adapter, Retrofit and every Intent, so
     * it must be set before onCreateView runs.
     */
    private Context context;
    private StoppagesPresenter presenter;
    private int ScheduledStatus;
    /**
     * Read in onActivityCreated to decide whether the progress dialog appears while the arguments
     * are being read.
     */
    private boolean isFirst = true;
    /**
     * Optional listener told about each refreshed TripModel; it is null-checked, so leaving it
     * unset only skips that notification.
     */
    TripModelInterface tripModelInterface;
    public void setTripModelInterface(TripModelInterface tripModelInterface){
        this.tripModelInterface= tripModelInterface;
    }
    public StoppageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context){
        this.context= context;
        super.onAttach(context);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, Android would not call onCreateOptionsMenu and the navigate action would
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stoppage, container,false);
        // A new presenter is made for each view creation, holding this fragment as its
        // StoppagesContract.View.
        presenter = new StoppagesPresenter(this,context);
        inti(view);
        return view;
    }

    /**
     * Binds the header views and list. The three count rows share one onClick, which tells them
     * apart by view id.
     */
    private void inti( View view) {
        tvDate = view.findViewById(R.id.tvDate);
        tvType = view.findViewById(R.id.tvTripType);
        tvStatus = view.findViewById(R.id.tvTrackTripStatus);
        tvTime = view.findViewById(R.id.tvStartTime);
        tvOffBoard = view.findViewById(R.id.tvOffBoard);
        tvOnBoard = view.findViewById(R.id.tvOnBoard);
        tvOnLeave = view.findViewById(R.id.tvOnLeave);
        tvTrackTripName = view.findViewById(R.id.tvTrackTripName);
        rvTrack = view.findViewById(R.id.rvTrack);
        llOnLeave = view.findViewById(R.id.llOnLeave);
        llOnBoard = view.findViewById(R.id.llOnBoard);
        llOffBoard = view.findViewById(R.id.llOffBoard);
        llOnLeave.setOnClickListener(this);
        llOnBoard.setOnClickListener(this);
        llOffBoard.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Bundle bundle= getArguments();
        if (bundle != null){
            // The arguments are read on every onActivityCreated, but the dialog is shown only
            // while isFirst holds.
            if (isFirst)
                showProgressDialog();
            TripID = bundle.getString("TripID");
            tripModel = bundle.getParcelable("TripModel");
            ScheduledStatus = bundle.getInt("ScheduledStatus", 0);
            fromDate = bundle.getString("fromDate");
            ETAATATime = bundle.getString("ETAATATime");
            // A nonzero status means the extra ids are present and the trip must be marked running
            // on the server before it is shown as live.
            if (ScheduledStatus != 0) {
                VehicleID = bundle.getString("VehicleID");
                TripOn = bundle.getString("Tripon");
                StoppageID = bundle.getString("StoppageID");
                TripScheduleID = bundle.getString("TripScheduleID");
                getDataAsRunning();
            }
        }
        // The adapter starts from the argument model, which is null if there were no arguments.
        // AsyncTaskRunner later refills it with fetched data.
        trackAdapter = new StoppagesAdapter(context, tripModel);
        rvTrack.setLayoutManager(new LinearLayoutManager(context));
        rvTrack.setAdapter(trackAdapter);
        trackAdapter.setOnItemClickListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the mark-running filter from the argument ids plus the logged-in partner and client
     * ids.
     */
    private void getDataAsRunning() {
        showProgressDialog();

        TripFilter filter = new TripFilter();
        filter.setTripID(TripID);
        filter.setVehicleID(VehicleID);
        filter.setPartnerID(UserInfoManager.GetLoginDetails(context).getPartnerID());
        filter.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());
        filter.setTripScheduleID(TripScheduleID);
        filter.setStoppageID(StoppageID);
        filter.setTripOn(TripOn);
        // The timestamp is the device's current time in US locale, as two-digit month/day, a
        // four-digit year and 24-hour time, so the format does not follow the device language.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        filter.setTimeStamp(format.format(new Date()));
        presenter.markTripForRunning(filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The track info is refetched on every resume, so the counts and stoppage times update
        // after returning from the detail or student screens.
        getThreadRunner();
    }

    public void getThreadRunner() {
        new AsyncTaskRunner().execute();
    }


    /**
     * A non-static inner class, so it reads TripID and context and writes the fragment's tripModel
     * directly.
     */
    public class AsyncTaskRunner extends AsyncTask<Void, Void, TripModel> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected TripModel doInBackground(Void... voids) {
            // The blocking execute() is used here because doInBackground runs off the main thread.
            Call<TripModel> trackInfo = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).getTrackInfo(TripID);
            try {
                Response<TripModel> response = trackInfo.execute();
                if (response.isSuccessful()) {
                    tripModel =  response.body();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After an HTTP failure or exception, the previous tripModel is returned unchanged, so
            // the screen keeps the last good data. The result is null only when no model was ever
            // set.
            return tripModel;
        }

        @Override
        protected void onPostExecute(final TripModel tripModel) {
            super.onPostExecute(tripModel);
            if (tripModel != null) {
                setData(tripModel);
                // The same adapter gets refill and setTripModel. The Gson log only fires when the
                // RecyclerView has no adapter attached.
                if (rvTrack.getAdapter()!=null) {
                    ((StoppagesAdapter) (rvTrack.getAdapter())).refill(tripModel);
                }else {
                    Log.w("StoppageDetailsActivity", new Gson().toJson(tripModel));
                }
                trackAdapter.setTripModel(tripModel);
                if (tripModelInterface != null)
                    tripModelInterface.changeTripModel(tripModel);
            } else {
                showMsg(context.getResources().getString(R.string.noResponse));
            }
            // The dialog is hidden on both branches, including when no response came back.
            hideProgressDialog();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgressView() {
        hideProgressDialog();
    }

    @Override
    public void setError(String message) {
        showMsg(message);
    }

    /**
     * Left empty: students for the count rows are fetched directly in onClick rather than through
     * the presenter.
     */
    @Override
    public void setStudentsData(List<StudentsByTripModel> studentsByTripModels) {

    }

    @Override
    public void updateMarkTripRunning(FleetrootResponse response) {
        // A valid reply reloads the track info so the now-running trip is shown. An invalid reply
        // leaves the current data and shows the start-failure message.
        if (response.isValid()) {
            getThreadRunner();
        } else {
            showMsg(getString(R.string.failed_to_start_trip));
        }
    }

    /**
     * Opens StudentByTripActivity for the tapped count row: on leave is 0, on board is 1 and off
     * board is 2. Any other id keeps the default of 0. The activity starts only after the students
     * list arrives. On error the dialog is hidden and nothing opens.
     */
    @Override
    public void onClick(View view) {
        showProgressDialog();

        int boardStatus= 0 ;
        switch (view.getId()){
            case R.id.llOnLeave:
                //onLeaveStudents
                boardStatus= 0 ;
                break;
            case R.id.llOnBoard:
                //onBoardStudents
                boardStatus= 1 ;
                break;
            case R.id.llOffBoard:
                //offBoardStudents
                boardStatus= 2 ;
                break;
        }

        Intent intent= new Intent(context, StudentByTripActivity.class);
        intent.putExtra("BoardStatus", boardStatus);
        intent.putExtra("TripModel", tripModel);

        ApiCallWrapper.getStudentsByTrip(context, tripModel, new ResponseListener<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(List<StudentsByTripModel> response) {
                hideProgressDialog();
                // The response is cast to ArrayList so it can travel as a parcelable list extra.
                intent.putParcelableArrayListExtra("Students", (ArrayList<? extends Parcelable>) response);
                startActivity(intent);
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                Log.w("Students", "");
            }
        });
    }


    /**
     * Opens StudentBoardingDetailsActivity for the tapped stoppage. The label is start_point at
     * position 0, end_point at the last index, and otherwise stop_point followed by the position.
     * For example, with 5 stoppages, position 2 gets the stop_point text plus " 2". A one-stoppage
     * list gets start_point at position 0, yet isLastStoppage is still true. Any exception, such
     * as a null schedule, is printed and nothing opens.
     */
    @Override
    public void setOnItemClick(View v, int position) {
        try {
            List<TripStoppages> data = tripModel.getTripSchedule().getTripStoppagesList();
            String pname;
            if (position == 0) {
                pname = getString(R.string.start_point);
            } else if (position == (data.size() - 1)) {
                pname = getString(R.string.end_point);
            } else {
                pname = getString(R.string.stop_point) + " " + position;
            }
            Intent intent = new Intent(context, StudentBoardingDetailsActivity.class);
            // NEW_TASK lets the Intent start from the stored context even when that context is not
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("TripModel", tripModel);
            intent.putExtra("StoppagePoint",position);
            intent.putExtra("TripOn", tripModel.getTripOn());
            intent.putExtra("TripID", tripModel.getTripID());
            intent.putExtra("isLastStoppage", ((data.size() - 1) == position));
            intent.putExtra("Stoppage", data.get(position).getPOIName());
            intent.putExtra("TripType", tripModel.getTripSchedule().getTripType());
            intent.putExtra("ExpectedTime", DateUtils.getConvertedTime(data.get(position).getExpectedArrivalTime()));
            intent.putExtra("ActualTime", DateUtils.getConvertedTime(data.get(position).getActualArrivalTime()));
            intent.putExtra("Point", pname);
            intent.putExtra("StoppageID", data.get(position).getStoppageID());
            intent.putExtra("VehicleID",tripModel.getTripSchedule().getVehicle().getVehicleID());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the header only when a schedule is present; otherwise the views keep their old text.
     * The on-board figure is onBoarded minus offBoarded: 30 boarded and 12 dropped shows 18.
     */
    private void setData(TripModel tripModel) {
        if (tripModel != null && tripModel.getTripSchedule() != null) {
            tvTrackTripName.setText(tripModel.getTripSchedule().getName());
            tvType.setText(TripTypeEnum.getTripTypeLbl(tripModel.getTripSchedule().getTripType(), context));
            tvStatus.setText(TripStatusEnum.getTripStatusKey(tripModel.getTripStatus(), getContext()));
            tvDate.setText(DateUtils.getConvertedDate(tripModel.getTripOn(), "dd MMM yyyy"));
            tvTime.setText(DateUtils.getConvertedTime(ETAATATime));
            tvOffBoard.setText(String.valueOf(tripModel.getOffBoarded()));
            tvOnBoard.setText(String.valueOf(tripModel.getOnBoarded() - tripModel.getOffBoarded()));
            tvOnLeave.setText(String.valueOf(tripModel.getOnLeave()));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any pending runnable is removed so it cannot run after the fragment stops. The null
        // check covers a handler that was never assigned.
        if (handler != null) handler.removeCallbacks(runnable);
    }

    private Handler handler;
    private Runnable runnable;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_navigate, menu);
        // The menu item uses a custom action view, which takes the taps itself, so it needs its
        // own listener. onOptionsItemSelected handles the same id when the item is selected as a
        // plain menu entry.
        LinearLayout linearLayout = (LinearLayout) menu.findItem(R.id.menuNavigate).getActionView();
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, NavigationActivity.class)
                        .putExtra("TripModel", tripModel));
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both paths open navigation with whatever tripModel is current at tap time, which may be
        // the argument model if no fetch has succeeded yet.
        if(item.getItemId()==R.id.menuNavigate) {
            startActivity(new Intent(context, NavigationActivity.class)
                                    .putExtra("TripModel", tripModel));
        }
        return super.onOptionsItemSelected(item);
    }
}
