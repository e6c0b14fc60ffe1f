/*
 * Hosts a two-tab pager for one trip. The intent's trip, student list and schedule extras are
 * copied into a Bundle that NewCombineAdapter hands to its pages, with tabs titled all students
 * and route info. Pages can report a new trip through TripModelInterface.changeTripModel, which
 * replaces this activity's tripModel. While resumed, and with NFC reading enabled in settings,
 * foreground dispatch sends scanned tags back to this same activity. onNewIntent then converts the
 * tag id to hex and passes it to the adapter only when a running trip is known.
 */
package com.oblavia.driverapp.tripView.stoppages;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.interfaces.TripModelInterface;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.stoppages.adapters.NewCombineAdapter;
import com.oblavia.driverapp.tripView.tripComplete.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewRouteInfoActivity extends BaseActivity implements TripModelInterface {

    private String RFID, TripID;
    String StoppageID, TripScheduleID, TripOn, fromDate, VehicleID;
    int ScheduledStatus;
    private Handler handler;
    /**
     * Set from the intent and later replaced by changeTripModel; onNewIntent checks this trip's
     * status before the adapter's.
     */
    TripModel tripModel;
    private TextView tvToolbar;
    private Toolbar toolbarTrackDetails;
    private NewCombineAdapter adapter;
    private List<StudentsByTripModel> studentsByTripModels;
    private PendingIntent pendingIntent;
    private NfcAdapter nfcAdapter;
    private Runnable runnable;
    private StoppagesContract.Presenter presenter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private int selectedTab;


    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_new_route_info );

        // Created before the intent check, so the adapter still receives a Bundle, an empty one,
        // when there is no intent.
        Bundle bundle = new Bundle ( );


        Intent intent = getIntent ( );
        if (intent != null) {

            studentsByTripModels = intent.getParcelableArrayListExtra ( "Students" );
            TripID = intent.getStringExtra ( "TripID" );
            tripModel = intent.getParcelableExtra ( "TripModel" );
            ScheduledStatus = intent.getIntExtra ( "ScheduledStatus", 0 );
            fromDate = intent.getStringExtra ( "fromDate" );
            RFID = intent.getStringExtra ( "RFID" );
            // Page selected when the screen opens; 0, the first tab, if the extra is absent.
            selectedTab = intent.getIntExtra ( "SelectedTab" , 0);
            VehicleID = intent.getStringExtra ( "VehicleID" );
            TripOn = intent.getStringExtra ( "Tripon" );
            String ETAATATime = intent.getStringExtra ( "ETAATATime" );
            StoppageID = intent.getStringExtra ( "StoppageID" );
            TripScheduleID = intent.getStringExtra ( "TripScheduleID" );

            bundle.putString ( "TripID" , TripID);
            bundle.putParcelable ( "TripModel" , tripModel);
            // The same trip is stored under both "TripModel" and "Trip", so a page reading either
            // key finds it.
            bundle.putParcelable ( "Trip" , tripModel);
            bundle.putString ( "VehicleID" , VehicleID);
            bundle.putString ( "Tripon" , TripOn);
            bundle.putString ( "ETAATATime" , ETAATATime);
            bundle.putString ( "RFID" , RFID);
            bundle.putString ( "StoppageID" , StoppageID);
            bundle.putString ( "TripScheduleID" , TripScheduleID);
            bundle.putParcelableArrayList ( "Students" , ( ArrayList<? extends Parcelable> ) studentsByTripModels);
            bundle.putInt ( "ScheduledStatus" , ScheduledStatus);
            bundle.putString ( "fromDate" , fromDate);


        }

        // init assigns tabLayout and viewPager, so it must run before the tab calls below, which
        // would otherwise dereference null.
        initToolbar ( );
        init ( );
        tabLayout.addTab ( tabLayout.newTab ( ) );

        tabLayout.addTab ( tabLayout.newTab ( ) );

        tabLayout.setupWithViewPager ( viewPager );

        tabLayout.getTabAt ( 0 ).setText ( getText ( R.string.all_students ) );
        tabLayout.getTabAt ( 1 ).setText ( getString ( R.string.route_info ) );

        tabLayout.setTabGravity ( TabLayout.GRAVITY_FILL );

        // The page count is whatever tabLayout holds at this moment, and this one Bundle carries
        // the intent extras to every page.
        adapter = new NewCombineAdapter ( getSupportFragmentManager ( ) , bundle , tabLayout.getTabCount ( ) , this );

        // Registers this activity to receive changeTripModel callbacks from the adapter's pages.
        adapter.setTripModelInterface ( this );

        viewPager.setAdapter ( adapter );
        // Selected only after setAdapter so the pager has pages; an intent with SelectedTab 1
        // opens on the second page.
        viewPager.setCurrentItem ( selectedTab );

    }

    private void init () {
        // Null on a device without NFC; onResume and onPause check for that before using it.
        nfcAdapter = NfcAdapter.getDefaultAdapter ( this );
        tabLayout = findViewById ( R.id.tabLayoutTrips );
        viewPager = findViewById ( R.id.viewPagerTrips );
    }

    private void getThreadRunner () {
        if (tripModel != null) {
            presenter.getStudentsByTrip ( tripModel );
        }
    }

    private void initToolbar () {
        toolbarTrackDetails = findViewById ( R.id.toolbar );
        // Relies on the toolbar's first child being a RelativeLayout whose first child is the
        // title TextView; another layout would throw here.
        RelativeLayout rl = ( RelativeLayout ) toolbarTrackDetails.getChildAt ( 0 );
        tvToolbar = ( TextView ) rl.getChildAt ( 0 );
        tvToolbar.setText ( R.string.route_details );
        toolbarTrackDetails.setNavigationIcon ( R.drawable.back );
        setSupportActionBar ( toolbarTrackDetails );
        toolbarTrackDetails.setNavigationOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick ( View v ) {
                onBackPressed ( );
            }
        } );
    }

    @Override
    public void onBackPressed () {
        super.onBackPressed ( );
        // After the default back handling, MainActivity is started and this activity finished, so
        // back returns to the main screen.
        startActivity ( new Intent ( this , MainActivity.class ) );
        finish ( );
    }

    @Override
    protected void onResume () {
        super.onResume ( );
        // Dispatch is set up only when the device has NFC and the app setting allows reading; if
        // NFC is switched off, a settings dialog is shown instead.
        if (nfcAdapter != null && SettingManager.isNfcReadEnabled ( this )) {
            if (!nfcAdapter.isEnabled ( )) {
                Utils.showNfcSettingsDialog ( this );
            } else {
                if (pendingIntent == null) {
                    // SINGLE_TOP makes a scanned tag reach onNewIntent of this instance rather
                    // than starting a new one; the PendingIntent is built once and reused on later
                    // resumes.
                    pendingIntent = PendingIntent.getActivity ( this , 0 , new Intent ( this , getClass ( ) ).setFlags ( Intent.FLAG_ACTIVITY_SINGLE_TOP ) , 0 );
                }
                // Null filters and tech lists ask for every discovered tag to be dispatched to
                // this activity.
                nfcAdapter.enableForegroundDispatch ( this , pendingIntent , null , null );
            }
        }
    }

    @Override
    protected void onPause () {
        // Dispatch is turned off before super.onPause, while the activity is still in the
        // foreground.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch ( this );
        }
        super.onPause ( );
    }

    @Override
    protected void onNewIntent ( Intent intent ) {
        if (SettingManager.isNfcReadEnabled ( this )) {
            Log.d ( "onNewIntent" , "Discovered tag with intent " + intent );
            Tag myTag = intent.getParcelableExtra ( NfcAdapter.EXTRA_TAG );
            // The activity's own trip is tried first; if it is not Running, the adapter's trip is
            // checked, which can differ once a page has updated it. Example: a local trip that is
            // not Running, with an adapter trip that is Running, still sends the tag.
            if (( tripModel != null && tripModel.getTripStatus ( ) == TripStatusEnum.Running )) {
                if (adapter != null) {
                    // The tag id bytes become a hex string sent as the RFID, with the same true
                    // flag in both branches.
                    adapter.hitRFIDToAPI ( Utils.bytesToHex ( myTag.getId ( ) ) , true );
                }
            } else if (( adapter != null && adapter.getTripModel ( ) != null &&
                    ( adapter.getTripModel ( ).getTripStatus ( ) == TripStatusEnum.Running ) )) {
                adapter.hitRFIDToAPI ( Utils.bytesToHex ( myTag.getId ( ) ) , true );
            } else {
                showMsg ( getString ( R.string.trip_is_not_ruuning_plase_start_trip ) );
            }
        }

        super.onNewIntent ( intent );
    }

    @Override
    protected void onDestroy () {
        super.onDestroy ( );
        if (SettingManager.isNfcReadEnabled ( this )) {
            getIntent ( ).setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        }
    }

    @Override
    public void changeTripModel ( TripModel tripModel ) {
        // Called back by the adapter's pages; this becomes the trip that onNewIntent checks first.
        this.tripModel = tripModel;
    }

}
