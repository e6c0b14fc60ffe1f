/*
 * Shows one trip's track details: header fields, boarding counts and a list of stoppages, all
 * refreshed by polling. If ScheduledStatus is 0, onCreate starts polling at once. Otherwise it
 * first asks the presenter to mark the trip as running, and polling starts from
 * updateMarkTripRunning only on a valid reply. Each poll runs AsyncTaskRunner, which fetches the
 * trip off the main thread, stores it in the shared tripModel field, then fills the header and
 * creates or refills the StoppagesAdapter. Polling is stopped in onStop, onDestroy and
 * onBackPressed and restarted in onStart. NFC scans, the count panels and stoppage taps each open
 * another screen with the current tripModel.
 */
package com.oblavia.driverapp.tripView.stoppages;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.SchoolApi;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.SettingManager;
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
import com.oblavia.driverapp.tripView.tripComplete.Utils;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StoppageDetailsActivity extends BaseActivity implements StoppagesContract.View , View.OnClickListener {
    Toolbar toolbarTrackDetails;
    TextView tvDate , tvType , tvStatus , tvTime , tvOffBoard , tvOnBoard , tvToolbar , tvTrackTripName , tvOnLeave;
    RecyclerView rvTrack;
    StoppagesAdapter trackAdapter;
    LinearLayoutManager layoutManager;
    Handler handler;
    /**
     * Filled from intent extras in onCreate, except RFID, which is set from each scanned NFC tag.
     */
    String TripID, RFID, StoppageID, TripScheduleID, TripOn, fromDate, VehicleID;
    LinearLayout llOnBoard, llOffBoard, llOnLeave, llnavigate;
    /**
     * Shared state: each successful poll overwrites it, and the NFC, navigation, count and
     * stoppage handlers read whatever it holds at that moment.
     */
    TripModel tripModel;
    Runnable runnable;
    int ScheduledStatus = 0;
    StoppagesContract.Presenter presenter;
    private PendingIntent pendingIntent;
    private NfcAdapter adapter;
    /**
     * True until the first poll result arrives; only that first result hides the progress dialog
     * shown in onCreate.
     */
    boolean isFirst = true;

    @Override
    public boolean onCreateOptionsMenu ( Menu menu ) {
        MenuInflater inflater = getMenuInflater ( );
        inflater.inflate ( R.menu.menu_navigate , menu );
        final MenuItem navigate = menu.findItem ( R.id.menuNavigate );
        // The item uses a custom action view, whose taps do not reach onOptionsItemSelected on
        // their own, so the click is forwarded by hand.
        navigate.getActionView ( ).setOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick ( View v ) {
                onOptionsItemSelected ( navigate );
            }
        } );
        return super.onCreateOptionsMenu ( menu );
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_track_details );
        // Created before anything else runs, because getDataAsRunning and onNewIntent call into
        // it.
        presenter = new StoppagesPresenter ( this , getApplicationContext ( ) );
        init ( );
        Intent intent = getIntent ( );
        // isFirst is still true in a fresh instance, so the dialog shows here and stays up until
        // the first poll finishes.
        if (isFirst) showProgressDialog ( );
        if (intent != null) {
            TripID = intent.getStringExtra ( "TripID" );
            tripModel = intent.getParcelableExtra ( "TripModel" );
            ScheduledStatus = intent.getIntExtra ( "ScheduledStatus" , 0 );
            fromDate = intent.getStringExtra ( "fromDate" );
            // Status 0 starts polling now; any other value reads the schedule extras, used only in
            // this branch, and marks the trip running first. Example: ScheduledStatus 1 reads
            // VehicleID, Tripon, StoppageID and TripScheduleID, then calls getDataAsRunning.
            if (ScheduledStatus == 0) {
                getThreadRunner ( );
            } else {
                VehicleID = intent.getStringExtra ( "VehicleID" );
                TripOn = intent.getStringExtra ( "Tripon" );
                StoppageID = intent.getStringExtra ( "StoppageID" );
                TripScheduleID = intent.getStringExtra ( "TripScheduleID" );
                getDataAsRunning ( );
            }
        }
    }


    // Reloads the track info right away and then again every DELAY_TIME
    public void getThreadRunner () {
        // Handler() binds to the looper of the thread calling this method, and the runnable below
        // posts back onto that same handler.
        handler = new Handler ( );
        runnable = new Runnable ( ) {
            @Override
            public void run () {
                // The next run is queued before this run's fetch starts, so runs come every
                // DELAY_TIME however long a fetch takes, each with its own AsyncTaskRunner.
                handler.postDelayed ( runnable , Constants.DELAY_TIME );
                AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner ( );
                asyncTaskRunner.execute ( );

            }
        };
        // A delay of 0 runs the first fetch on the next pass of the loop instead of after a full
        // interval.
        handler.postDelayed ( runnable , 0 );

    }

    private void getDataAsRunning () {
        showProgressDialog ( );
        TripFilter filter = new TripFilter ( );
        filter.setTripID ( TripID );
        filter.setVehicleID ( VehicleID );
        // Partner and client ids come from the stored login details, the rest from the intent; the
        // presenter's reply arrives in updateMarkTripRunning.
        filter.setPartnerID ( UserInfoManager.GetLoginDetails ( this ).getPartnerID ( ) );
        filter.setClientID ( UserInfoManager.GetLoginDetails ( this ).getClientID ( ) );
        filter.setTripScheduleID ( TripScheduleID );
        filter.setStoppageID ( StoppageID );
        filter.setTripOn ( TripOn );

        presenter.markTripForRunning ( filter );

    }

    private void setData (final TripModel tripModel) {
        // Nothing is written when the trip or its schedule is missing, so the header keeps its
        // previous values.
        if (tripModel != null && tripModel.getTripSchedule ( ) != null) {
            tvTrackTripName.setText ( tripModel.getTripSchedule ( ).getName ( ) );
            tvType.setText ( TripTypeEnum.getTripTypeLbl ( tripModel.getTripSchedule ( ).getTripType ( ) , this ) );
            tvStatus.setText ( TripStatusEnum.getTripStatusKey ( tripModel.getTripStatus ( ) , this ) );
            tvDate.setText ( DateUtils.getConvertedDate ( tripModel.getTripOn ( ) , "dd MMM yyyy" ) );
            tvTime.setText ( DateUtils.getConvertedTime ( tripModel.getExpectedStartOn ( ) ) );
            tvOffBoard.setText ( String.valueOf ( tripModel.getOffBoarded ( ) ) );
            // On-board shows the students still aboard, boarded minus off-boarded. Example: 12
            // boarded and 5 off-boarded shows 7 here and 5 in the off-board field.
            tvOnBoard.setText ( String.valueOf ( tripModel.getOnBoarded ( ) - tripModel.getOffBoarded ( ) ) );
            tvOnLeave.setText ( String.valueOf ( tripModel.getOnLeave ( ) ) );
        }
    }

    private void init () {
        // Null on a device without NFC; onResume and onPause test for that.
        adapter = NfcAdapter.getDefaultAdapter ( this );
        tvDate = findViewById ( R.id.tvDate );
        tvType = findViewById ( R.id.tvTripType );
        tvStatus = findViewById ( R.id.tvTrackTripStatus );
        tvTime = findViewById ( R.id.tvStartTime );
        tvOffBoard = findViewById ( R.id.tvOffBoard );
        tvOnBoard = findViewById ( R.id.tvOnBoard );
        tvOnLeave = findViewById ( R.id.tvOnLeave );
        tvTrackTripName = findViewById ( R.id.tvTrackTripName );
        rvTrack = findViewById ( R.id.rvTrack );
        toolbarTrackDetails = findViewById ( R.id.toolbarTrackDetails );
        // Assumes the toolbar's first child is a RelativeLayout holding the title TextView as its
        // first child; another layout would throw here.
        RelativeLayout rl = ( RelativeLayout ) toolbarTrackDetails.getChildAt ( 0 );
        tvToolbar = ( TextView ) rl.getChildAt ( 0 );
        tvToolbar.setText ( getString ( R.string.track_details ) );
        toolbarTrackDetails.setNavigationIcon ( R.drawable.back );
        setSupportActionBar ( toolbarTrackDetails );
        toolbarTrackDetails.setNavigationOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick ( View v ) {
                onBackPressed ( );
            }
        } );
        llOnBoard = findViewById ( R.id.llOnBoard );
        llOffBoard = findViewById ( R.id.llOffBoard );
        llOnLeave = findViewById ( R.id.llOnLeave );
        // All three panels share this activity's onClick, which tells them apart by view id.
        llOnBoard.setOnClickListener ( this );
        llOffBoard.setOnClickListener ( this );
        llOnLeave.setOnClickListener ( this );
    }


    @Override
    protected void onResume () {
        super.onResume ( );
        // Dispatch needs both NFC hardware and the app setting; if NFC is switched off, the
        // settings dialog is shown instead.
        if (adapter != null && SettingManager.isNfcReadEnabled ( this )) {
            if (!adapter.isEnabled ( )) {
                Utils.showNfcSettingsDialog ( this );
            } else {
                if (pendingIntent == null) {
                    // SINGLE_TOP delivers scanned tags to onNewIntent of this instance; the
                    // PendingIntent is built once and reused on later resumes.
                    pendingIntent = PendingIntent.getActivity ( this , 0 , new Intent ( this , getClass ( ) ).setFlags ( Intent.FLAG_ACTIVITY_SINGLE_TOP ) , 0 );
                }
                adapter.enableForegroundDispatch ( this , pendingIntent , null , null );
            }
        }
    }

    @Override
    protected void onNewIntent ( Intent intent ) {
        Log.d ( "onNewIntent" , "Discovered tag with intent " + intent );
        Tag myTag = intent.getParcelableExtra ( NfcAdapter.EXTRA_TAG );
        // The tag id is kept as a hex string in RFID, and setStudentsData later passes it to the
        // boarding screen.
        RFID = Utils.bytesToHex ( myTag.getId ( ) );
        // Only a Running trip triggers the student fetch; the presenter answers through
        // setStudentsData, which opens the boarding screen.
        if (( tripModel != null && tripModel.getTripStatus ( ) == TripStatusEnum.Running )) {
            presenter.getStudentsByTrip ( tripModel );
        } else {
            showMsg ( getString ( R.string.trip_is_not_running_please_start_the_trip ) );
        }
        super.onNewIntent ( intent );
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        if (item.getItemId ( ) == R.id.menuNavigate) {
            // Sends the latest polled trip, which is still the intent's copy if no poll has
            // succeeded yet.
            startActivity ( new Intent ( this , NavigationActivity.class ).putExtra ( "TripModel" , tripModel ) );
        }
        return super.onOptionsItemSelected ( item );
    }

    @Override
    protected void onPause () {
        super.onPause ( );
        if (adapter != null) {
            // Stops routing tags to this activity while it is paused; onResume turns dispatch back
            // on.
            adapter.disableForegroundDispatch ( this );
        }
    }

    @Override
    protected void onStart () {
        super.onStart ( );
        // Polling resumes whenever the screen becomes visible again.
        if (handler != null) {
            // Any queued run is removed before posting again so the poll is not doubled. handler
            // stays null until polling has started, so this block does nothing before then.
            handler.removeCallbacks ( runnable );
            handler.postDelayed ( runnable , 0 );
        }
    }

    @Override
    protected void onStop () {
        super.onStop ( );
        if (handler != null) {
            // Stops future polls while the screen is hidden; a fetch already in flight still
            // delivers its result.
            handler.removeCallbacks ( runnable );
        }
    }

    @Override
    protected void onDestroy () {
        super.onDestroy ( );
        if (SettingManager.isNfcReadEnabled ( this )) {
            getIntent ( ).setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        }
        if (handler != null) {
            handler.removeCallbacks ( runnable );
        }
    }

    @Override
    public void onBackPressed () {
        // Does not call super, so this activity is not finished; it only stops polling and starts
        // MainActivity on top.
        if (handler != null) {
            handler.removeCallbacks ( runnable );
        }
        startActivity ( new Intent ( this , MainActivity.class ) );
    }

    @Override
    public void showProgress () {
        showProgressDialog ( );
    }

    @Override
    public void hideProgressView () {
        hideProgressDialog ( );
    }

    @Override
    public void setStudentsData ( List<StudentsByTripModel> data ) {
        try {
            // A null or empty list opens nothing. Otherwise the trip goes under both "Trip" and
            // "TripModel", together with the last scanned RFID.
            if (data != null && data.size ( ) > 0) {
                Intent intent = new Intent ( this , StudentBoardingDetailsActivity.class );
                intent.putExtra ( "Trip" , tripModel );
                intent.putExtra ( "TripModel" , tripModel );
                intent.putExtra ( "RFID" , RFID );
                intent.putParcelableArrayListExtra ( "Students" , ( ArrayList<? extends Parcelable> ) data );
                startActivity ( intent );
            }
        } catch (Exception e) {
            e.printStackTrace ( );
        }
    }

    @Override
    public void setError ( String msg ) {
        showMsg ( msg );
    }

    @Override
    public void updateMarkTripRunning ( FleetrootResponse response ) {
        // A valid reply starts polling; otherwise polling never starts for this screen and only
        // the message appears.
        if (response.isValid ( )) {
            getThreadRunner ( );
        } else {
            showMsg ( "Failed to start trip" );
        }
    }

    @Override
    public void onClick ( View v ) {
        showProgressDialog ( );
        // Code sent as BoardStatus: 1 for on-board, 2 for off-board, and 0 for the on-leave panel,
        // which matches neither test.
        int status = 0;
        if (v.getId ( ) == R.id.llOnBoard) {
            status = 1;
        } else if (v.getId ( ) == R.id.llOffBoard) {
            status = 2;
        }
        final Intent intent = new Intent ( this , StudentByTripActivity.class );
        intent.putExtra ( "BoardStatus" , status );
        intent.putExtra ( "TripModel" , tripModel );
        // Students are fetched for the trip as currently held. The next screen opens only on
        // success; on error the dialog is hidden and nothing opens.
        ApiCallWrapper.getStudentsByTrip ( getApplicationContext ( ) , tripModel , new ResponseListener<List<StudentsByTripModel>> ( ) {
            @Override
            public void onResponse ( List<StudentsByTripModel> response ) {
                hideProgressDialog ( );
                intent.putParcelableArrayListExtra ( "Students" , ( ArrayList<? extends Parcelable> ) response );
                startActivity ( intent );
            }

            @Override
            public void onError ( String error ) {
                hideProgressDialog ( );
                Log.w ( "Students" , "" );
            }
        } );
    }

    public class AsyncTaskRunner extends AsyncTask<Void , Void, TripModel> {

        @Override
        protected TripModel doInBackground ( Void ... voids ) {
            // A blocking execute is used because doInBackground runs off the main thread; the
            // track info is requested by the TripID extra.
            Call<TripModel> call = RetrofitClass.getRetrofitAuthorizeUrl ( SchoolApi.class , getApplicationContext ( ) ).getTrackInfo ( TripID );
            Response<TripModel> response;
            try {
                response = call.execute ( );
                if (response.isSuccessful ( )) {
                    // Success overwrites the shared field. On failure or an exception the previous
                    // trip is returned, so the screen keeps its last data.
                    tripModel = response.body ( );
                }
            } catch (Exception e) {
                e.printStackTrace ( );
            }


            return tripModel;
        }

        @Override
        protected void onPostExecute ( final TripModel tripModel ) {
            super.onPostExecute ( tripModel );
            // Only the first result hides the dialog; later polls update the screen without
            // touching it.
            if (isFirst) {
                hideProgressDialog ( );
                isFirst = false;
            }
            if (tripModel != null) {
                setData ( tripModel );
                // The adapter and layout manager are built on the first non-null result; later
                // polls refill that same adapter in place.
                if (rvTrack.getAdapter ( ) != null) {
                    ( ( StoppagesAdapter ) rvTrack.getAdapter ( ) ).refill ( tripModel );
                } else {
                    // Logs the whole trip as JSON once, when the list is first built.
                    Log.w ( "StoppageDetailsActivity" , new Gson ( ).toJson ( tripModel ) );
                    trackAdapter = new StoppagesAdapter ( StoppageDetailsActivity.this , tripModel );
                    layoutManager = new LinearLayoutManager ( StoppageDetailsActivity.this , LinearLayoutManager.VERTICAL , false );
                    rvTrack.setLayoutManager ( layoutManager );
                    rvTrack.setAdapter ( trackAdapter );
                    trackAdapter.setOnItemClickListener ( new OnItemClickListener ( ) {
                        @Override
                        public void setOnItemClick ( View view , int position ) {
                            try {
                                // The click handler reads the latest trip kept by the polls.
                                TripModel tripModel = StoppageDetailsActivity.this.tripModel;
                                List<TripStoppages> stoppagesList = tripModel.getTripSchedule ( ).getTripStoppagesList ( );
                                // Position 0 gets the plain stop-point label, the last position
                                // the end-point label, and others the stop-point label plus the
                                // index. Example: with 5 stoppages, position 4 is the end point
                                // and position 2 is stop point 2; with a single stoppage, position
                                // 0 is a stop point, since the first test wins.
                                String point = position == 0 ? getString ( R.string.stop_point ) : position == stoppagesList.size ( ) - 1 ? getString ( R.string.end_point ) : getString ( R.string.stop_point ) + " " + position;
                                Intent intent = new Intent ( StoppageDetailsActivity.this , StudentBoardingDetailsActivity.class );
                                intent.setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK );
                                intent.putExtra ( "TripModel" , tripModel );
                                intent.putExtra ( "StoppagePoint" , position );
                                intent.putExtra ( "TripOn" , tripModel.getTripOn ( ) );
                                intent.putExtra ( "TripID" , tripModel.getTripID ( ) );
                                // True only for the final index, matching the end-point label
                                // above.
                                intent.putExtra ( "isLastStoppage" , stoppagesList.size ( ) - 1 == position );
                                intent.putExtra ( "Stoppage" , stoppagesList.get ( position ).getPOIName ( ) );
                                intent.putExtra ( "TripType" , tripModel.getTripSchedule ( ).getTripType ( ) );
                                intent.putExtra ( "ExpectedTime" , DateUtils.getConvertedTime ( stoppagesList.get ( position ).getExpectedArrivalTime ( ) ) );
                                intent.putExtra ( "Point" , point );
                                intent.putExtra ( "StoppageID" , stoppagesList.get ( position ).getStoppageID ( ) );
                                intent.putExtra ( "VehicleID" , tripModel.getTripSchedule ( ).getVehicle ( ).getVehicleID ( ) );
                                startActivity ( intent );
                            } catch (Exception e) {
                                e.printStackTrace ( );
                            }

                        }
                    } );

                }
            } else {
                // Reached only when no trip has ever been passed in or fetched, since a failed
                // poll otherwise returns the previous trip.
                showMsg ( getResources ( ).getString ( R.string.noResponse ) );
            }

        }
    }


}
