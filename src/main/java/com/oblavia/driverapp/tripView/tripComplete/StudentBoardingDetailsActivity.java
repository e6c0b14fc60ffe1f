/*
 * Shows a trip's students in not-boarded, on-boarded and off-boarded tabs, and passes the IDs of
 * scanned NFC tags to the active pager adapter. onCreate picks one of two modes. With a non-empty
 * "Students" extra, it shows the whole trip once. Otherwise it reads stoppage extras and polls the
 * server: a Handler runnable launches StoppageStudentAsyncTask every Constants.DELAY_TIME. Each
 * list, whether polled or pushed back by an adapter's reload callback, goes through setData, which
 * rebuilds the counts, the header visibility and a new pager adapter while keeping the selected
 * tab. Polling stops in onStop, onDestroy and onBackPressed and restarts in onResume, and NFC
 * foreground dispatch is on only between onResume and onPause.
 */
package com.oblavia.driverapp.tripView.tripComplete;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.SchoolApi;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.enums.BoardStatus;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.interfaces.OnClickRefreshStudents;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.StudentsFilterManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.StudentModel;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.tripView.stoppages.adapters.StoppagesPagerAdapter;
import com.oblavia.driverapp.tripView.tripComplete.adapter.StudentsPagerAdapter;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for the three header rows, which work as tab buttons for the pager.
 */
public class StudentBoardingDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null on devices without NFC hardware, which skips all foreground-dispatch work in onResume
     * and onPause.
     */
    private NfcAdapter adapter;
    /**
     * Built on the first onResume with NFC on, then reused on later resumes.
     */
    private PendingIntent pendingIntent;
    private StoppagesPagerAdapter stoppagesPagerAdapter;
    /**
     * Tag ID from the launching intent, passed only to StudentsPagerAdapter in whole-trip mode.
     */
    private String RFID;
    private StudentsPagerAdapter studentsPagerAdapter;
    /**
     * Defaults to 0 when the extra is absent; on a non-pickup trip, any non-zero value selects the
     * two-tab not-boarded/off-boarded layout in setData.
     */
    private int StoppagePoint;
    private boolean isLastStoppage;
    TripModel tripModel;

    /**
     * Tab index kept across adapter rebuilds, so a refresh does not jump back to the first tab.
     */
    int selectedItem = 0;
    ViewPager viewPager;
    TextView tvStoppageName, tvStoppagePoint, tvTime, tvTripType, tvtoolbar;
    Toolbar toolbarStoppages;
    LinearLayout linearNotBoarded, linearOffBoarded, linearOnBoarded;
    TextView tvNotBoarded, tvOnBoarded, tvOffBoarded, tvNB, tvOB, tvOFB;
    /**
     * Stoppage-mode extras; a non-null Point is what sends setData down its stoppage branch.
     */
    String VehicleID, StoppageID, Point, Stoppage, TripOn, TripID;
    String ExpectedTime;
    int TripType = 0;
    /**
     * Created only in stoppage mode, so a null handler means this screen is not polling.
     */
    Handler handler;

    /**
     * Latest student list; the background task writes it and onPostExecute reads it on the UI
     * thread.
     */
    List<StudentsByTripModel> studentsByTripModels;
    Runnable runnable;
    /**
     * isFirst lets only the first poll result close the progress dialog; isFirstTime applies the
     * initial tab highlight once.
     */
    boolean isFirst = true;
    boolean isFirstTime = true;


    /**
     * Recomputed on every setData call; this class uses only their sizes.
     */
    List<StudentsByTripModel> onBoardList = new ArrayList<>();
    List<StudentsByTripModel> offBoardList = new ArrayList<>();
    List<StudentsByTripModel> notBoardList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stoppages);
        init();
        Intent intent = getIntent();
        // isFirst is true in every new instance, so the dialog always opens here; whole-trip mode
        // closes it at once, and stoppage mode waits for the first poll.
        if (isFirst) {
            showProgressDialog();
        }
        if (intent != null) {

            this.tripModel = intent.getParcelableExtra("Trip");
            this.studentsByTripModels = intent.getParcelableArrayListExtra("Students");
            RFID = intent.getStringExtra("RFID");

            // A non-empty student list selects whole-trip mode; an empty or missing one falls
            // through to stoppage mode.
            if (studentsByTripModels != null && studentsByTripModels.size() > 0) {
                hideProgressDialog();
                setData(studentsByTripModels);
                tvtoolbar.setText(R.string.trip_students);
                if (tripModel != null) {
                    tvStoppagePoint.setText(tripModel.getTripSchedule().getName());
                    tvTripType.setText(TripTypeEnum.getTripTypeLbl(tripModel.getTripSchedule().getTripType(), getApplicationContext()));
                    tvTime.setText(DateUtils.getConvertedDate(tripModel.getTripOn(), "hh:mm a"));
                    tvTime.setTextSize(14);
                    tvStoppageName.setText("");
                    // Stores the actual time for a running trip and the expected time otherwise;
                    // only the stoppage branch of setData displays it.
                    if (this.tripModel.getTripStatus() == TripStatusEnum.Running) {
                        ExpectedTime = intent.getStringExtra("ActualTime");
                    } else {
                        ExpectedTime = intent.getStringExtra("ExpectedTime");
                    }

                }
            } else {
                // Stoppage mode reads its trip under the "TripModel" key, not the "Trip" key used
                // above.
                this.tripModel = intent.getParcelableExtra("TripModel");
                StoppagePoint = intent.getIntExtra("StoppagePoint", 0);
                isLastStoppage = intent.getBooleanExtra("isLastStoppage", false);
                TripOn = intent.getStringExtra("TripOn");
                TripType = intent.getIntExtra("TripType", 0);
                TripID = intent.getStringExtra("TripID");
                StoppageID = intent.getStringExtra("StoppageID");
                Point = intent.getStringExtra("Point");
                Stoppage = intent.getStringExtra("Stoppage");
                if (this.tripModel.getTripStatus() == TripStatusEnum.Running) {
                    ExpectedTime = intent.getStringExtra("ActualTime");
                } else {
                    ExpectedTime = intent.getStringExtra("ExpectedTime");
                }
                VehicleID = intent.getStringExtra("VehicleID");
                // Starts polling; the first fetch runs as soon as the main loop is free.
                getThreadRunner();

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before posting keeps a single copy of the runnable queued, so each resume
        // refreshes at once without doubling the polling rate.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }

        if (adapter != null && SettingManager.isNfcReadEnabled(this)) {

            // With NFC switched off, the user is sent to a settings dialog and dispatch stays off
            // for this resume.
            if (!adapter.isEnabled()) {
                Utils.showNfcSettingsDialog(this);
            } else {
                if (pendingIntent == null) {
                    // SINGLE_TOP makes tag intents reach this running instance through onNewIntent
                    // instead of starting a new activity.
                    Intent intent = new Intent(this, getClass()).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                }

                // Null filters and tech lists make every tag discovered while this activity is in
                // the foreground dispatch to it.
                adapter.enableForegroundDispatch(this, pendingIntent, null, null);
            }
        }
    }

    @Override
    protected void onPause() {
        // Disabled before super.onPause, matching the enable call in onResume.
        if (adapter != null) {
            adapter.disableForegroundDispatch(this);
        }
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d("onNewIntent", "Discovered tag with intent " + intent);

        final Tag myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        byte[] tagId = myTag.getId();

        // The tag's raw ID bytes become a hex string, which is the form the adapters send to the
        // API.
        String rfid = Utils.bytesToHex(tagId);
        // If both adapters exist, the stoppage adapter receives the tag; isLastStoppage is passed
        // either way.
        if (stoppagesPagerAdapter != null) {
            stoppagesPagerAdapter.hitRFIDToAPI(rfid, isLastStoppage);
        } else if (studentsPagerAdapter != null) {
            studentsPagerAdapter.hitRFIDToAPI(rfid, isLastStoppage);
        }
        super.onNewIntent(intent);
    }

    /**
     * Fetches the students for the current stoppage on a background thread and hands the result to
     * setData on the UI thread.
     */
    public class StoppageStudentAsyncTask extends AsyncTask<Void, Void, List<StudentsByTripModel>> {

        @Override
        protected List<StudentsByTripModel> doInBackground(Void... voids) {

            TripFilter tripFilter = new TripFilter();
            tripFilter.setClientID(UserInfoManager.GetLoginDetails(getApplicationContext()).getClientID());
            // Only when all three IDs are present does the filter carry the trip date, reformatted
            // to a US-locale pattern, along with the trip type, stoppage and vehicle.
            if (TripID != null && StoppageID != null && VehicleID != null) {
                tripFilter.setTripOn(DateUtils.getConvertedDate(TripOn, "MM/dd/yyyy HH:mm:ss", Locale.US));
                tripFilter.setTripType(TripType);
                tripFilter.setStoppageID(StoppageID);
                tripFilter.setVehicleID(VehicleID);
            } else {
                // Without those IDs, fixed ID strings are sent for both trip and stoppage instead.
                tripFilter.setTripID("00000000-0000-0000-0000-000000000000");
                tripFilter.setStoppageID("00000000-0000-0000-0000-000000000000");
            }

            Gson gson = new Gson();
            // The filter goes to the API as a JSON string parameter, not as a request body object.
            String userString = gson.toJson(tripFilter);
            Call<List<StudentsByTripModel>> call = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, getApplicationContext()).
                    getStudentByTrip(userString);
            try {
                // A blocking execute is acceptable here because doInBackground runs off the main
                // thread. On an exception the field keeps its previous list, so the screen redraws
                // the last known data; a response with no body sets it to null.
                Response<List<StudentsByTripModel>> response = call.execute();
                studentsByTripModels = response.body();
            } catch (Exception e) {
                Log.w("Response Exception", e.toString());
            }

            return studentsByTripModels;
        }

        @Override
        protected void onPostExecute(List<StudentsByTripModel> studentsByTripModel) {
            // Only the first result closes the dialog opened in onCreate; later polls refresh
            // silently.
            if (isFirst) {
                hideProgressDialog();
                isFirst = false;
            }
            // Tests the shared field, which holds the same list the task returned, so a null body
            // skips the redraw.
            if (studentsByTripModels != null)
                setData(studentsByTripModel);
        }
    }

    public void getThreadRunner() {
        // Created on the calling thread, which is the main thread from onCreate, so the runnable
        // and each AsyncTask launch run on the UI thread.
        handler = new Handler();
        // Reschedules itself so the students list is refreshed every DELAY_TIME
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next run is scheduled before the task starts, so polling continues however
                // the fetch ends; each tick starts a new task without waiting for the previous one
                // to finish.
                handler.postDelayed(runnable, Constants.DELAY_TIME);
                new StoppageStudentAsyncTask().execute();
            }
        };
        handler.postDelayed(runnable, 0);
    }

    /**
     * Title and value get separate text sizes but share one color.
     */
    public void setTextFeatures(TextView tvTitle, TextView tvValue, int txtSizeTitle, int txtSizeValue, int resID) {
        tvTitle.setTextSize(txtSizeTitle);
        tvValue.setTextSize(txtSizeValue);
        tvTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), resID));
        tvValue.setTextColor(ContextCompat.getColor(getApplicationContext(), resID));
    }

    public void setText(List<StudentModel> list, TextView textView) {
        // A null list is shown as 0.
        textView.setText(String.valueOf(list != null ? list.size() : 0));
    }

    public void setData(final List<StudentsByTripModel> studentsByTripModel) {
        // Stoppage mode: header fields come from the intent extras, and the lists are filtered to
        // StoppageID.
        if (Point != null) {
            tvStoppagePoint.setText(Point);
            tvTripType.setText(TripTypeEnum.getTripTypeLbl(this.TripType, getApplicationContext()));
            tvTime.setText(ExpectedTime);
            tvStoppageName.setText(Stoppage);
            notBoardList = StudentsFilterManager.getNonBoardedStudents(StoppageID, studentsByTripModel);
            onBoardList = StudentsFilterManager.getSortedStudents(StoppageID, studentsByTripModel, BoardStatus.OnBoarded);
            offBoardList = StudentsFilterManager.getSortedStudents(StoppageID, studentsByTripModel, BoardStatus.OffBoarded);
            // At the last stoppage of a pickup trip, the lists cover every student in the
            // response, not just this stoppage.
            if (isLastStoppage && this.TripType == TripTypeEnum.PickUp) {
                notBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.NotBoarded);
                onBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.OnBoarded);
                offBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.OffBoarded);
            }
            // For that last pickup stoppage, the not-boarded label shows the total list size; for
            // example, 10 students with 7 on board still shows 10.
            if (isLastStoppage && this.TripType == TripTypeEnum.PickUp) {
                tvNotBoarded.setText(String.valueOf(studentsByTripModel.size()));
            } else if (StoppagePoint != 0 && this.TripType == TripTypeEnum.DropOff) {
                tvNotBoarded.setText(String.valueOf(notBoardList.size()));
            } else {
                tvNotBoarded.setText(String.valueOf(notBoardList.size()));
            }

            tvOnBoarded.setText(String.valueOf(onBoardList.size()));
            tvOffBoarded.setText(String.valueOf(offBoardList.size()));

            // Pickup before the last stoppage shows not-boarded and on-boarded (2 tabs). Pickup at
            // the last stoppage shows all three (3 tabs). Other trip types show not-boarded and
            // off-boarded when StoppagePoint is non-zero (2 tabs).
            int TabSize = 3;
            if (this.TripType == TripTypeEnum.PickUp) {
                if (!isLastStoppage) {
                    TabSize = 2;
                    linearNotBoarded.setVisibility(View.VISIBLE);
                    linearOffBoarded.setVisibility(View.GONE);
                    linearOnBoarded.setVisibility(View.VISIBLE);
                } else {
                    TabSize = 3;
                    linearNotBoarded.setVisibility(View.VISIBLE);
                    linearOnBoarded.setVisibility(View.VISIBLE);
                    linearOffBoarded.setVisibility(View.VISIBLE);
                }
            } else {
                if (StoppagePoint != 0) {
                    TabSize = 2;
                    linearNotBoarded.setVisibility(View.VISIBLE);
                    linearOnBoarded.setVisibility(View.GONE);
                    linearOffBoarded.setVisibility(View.VISIBLE);
                } else {
                    // With StoppagePoint 0 on a non-pickup trip, the adapter gets 3 tabs while the
                    // off-boarded header is hidden.
                    TabSize = 3;
                    linearNotBoarded.setVisibility(View.VISIBLE);
                    linearOnBoarded.setVisibility(View.VISIBLE);
                    linearOffBoarded.setVisibility(View.GONE);
                }
            }
            // A new adapter is built on every call, so each redraw gets the current list and tab
            // layout.
            stoppagesPagerAdapter = new StoppagesPagerAdapter(getSupportFragmentManager(), getApplicationContext(), studentsByTripModel, TabSize, StoppageID, isLastStoppage, tripModel, StoppagePoint);
            viewPager.setAdapter(stoppagesPagerAdapter);

            stoppagesPagerAdapter.setOnClickRefreshStudents(new OnClickRefreshStudents<StudentsByTripModel>() {
                @Override
                public void reloadStudents(List<StudentsByTripModel> item) {
                    // Removing the queued poll keeps the list pushed by the adapter from being
                    // overwritten by the next scheduled fetch; polling stays off until onResume
                    // posts the runnable again.
                    if (handler != null) {
                        handler.removeCallbacks(runnable);
                        setData(item);
                    }
                }
            });
            // Restores the tab the user was on before the adapter was replaced.
            viewPager.setCurrentItem(selectedItem);
        } else {
            // Whole-trip mode: the lists and counts cover all students, with no stoppage filter.
            notBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.NotBoarded);
            onBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.OnBoarded);
            offBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.OffBoarded);
            tvOnBoarded.setText(String.valueOf(onBoardList.size()));
            tvNotBoarded.setText(String.valueOf(notBoardList.size()));
            tvOffBoarded.setText(String.valueOf(offBoardList.size()));
            studentsPagerAdapter = new StudentsPagerAdapter(getSupportFragmentManager(), tripModel, getApplicationContext(), studentsByTripModel, RFID);
            viewPager.setAdapter(studentsPagerAdapter);

            // This mode has no handler, so a reload only redraws.
            studentsPagerAdapter.setOnClickRefreshStudents(new OnClickRefreshStudents<StudentsByTripModel>() {
                @Override
                public void reloadStudents(List<StudentsByTripModel> item) {
                    setData(item);
                }
            });
            viewPager.setCurrentItem(selectedItem);
        }
        // Highlights the not-boarded header once, matching the pager's initial tab 0.
        if (isFirstTime) {
            setTextFeatures(tvNB, tvNotBoarded, 14, 18, R.color.colorPrimary);
            isFirstTime = false;
        }

        // Each setData call replaces the earlier listener, so a single page change runs the
        // highlight code once.
        viewPager.clearOnPageChangeListeners();
        if (viewPager != null)
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Saved so the next setData can reselect this tab after rebuilding the
                    // adapter.
                    selectedItem = position;
                    // The selected header uses 14/18 text in the primary color; the other two
                    // revert to 12/16 in white.
                    switch (position) {
                        case 0:
                            viewPager.setCurrentItem(0);
                            setTextFeatures(tvNB, tvNotBoarded, 14, 18, R.color.colorPrimary);
                            setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
                            setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
                            break;
                        case 1:
                            viewPager.setCurrentItem(1);
                            setTextFeatures(tvOB, tvOnBoarded, 14, 18, R.color.colorPrimary);
                            setTextFeatures(tvNB, tvNotBoarded, 12, 16, R.color.white);
                            setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
                            break;
                        case 2:
                            viewPager.setCurrentItem(2);
                            setTextFeatures(tvOFB, tvOffBoarded, 14, 18, R.color.colorPrimary);
                            setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
                            setTextFeatures(tvNB, tvNotBoarded, 12, 16, R.color.white);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

    }

    @Override
    protected void onStop() {
        // onResume checks the handler again and reposts the runnable.
        super.onStop();
        // Polling stops when the activity is no longer visible, and onResume restarts it.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With NFC reading enabled, sets new-task and clear-task flags on the intent this activity
        // was started with.
        if (SettingManager.isNfcReadEnabled(this)) {
            Intent intent = getIntent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Drops any pending poll so no new fetch is started after destruction.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onClick(View view) {
        // Each header row maps to a fixed tab index (0, 1, 2) and applies the same highlight as
        // onPageSelected.
        switch (view.getId()) {

            case R.id.linearNotBoarded:
                viewPager.setCurrentItem(0);
                setTextFeatures(tvNB, tvNotBoarded, 14, 18, R.color.colorPrimary);
                setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
                setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
                break;
            case R.id.linearOnBoarded:
                viewPager.setCurrentItem(1);
                setTextFeatures(tvOB, tvOnBoarded, 14, 18, R.color.colorPrimary);
                setTextFeatures(tvNB, tvNotBoarded, 12, 16, R.color.white);
                setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
                break;
            case R.id.linearOffBoarded:
                viewPager.setCurrentItem(2);
                setTextFeatures(tvOFB, tvOffBoarded, 14, 18, R.color.colorPrimary);
                setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
                setTextFeatures(tvNB, tvNotBoarded, 12, 16, R.color.white);
                break;

        }
        // Reads the index back from the pager instead of storing the requested value.
        selectedItem = viewPager.getCurrentItem();
    }


    public void init() {
        // Returns null when the device has no NFC hardware.
        adapter = NfcAdapter.getDefaultAdapter(this);
        viewPager = findViewById(R.id.viewPager);
        tvTime = findViewById(R.id.tvTripTm);
        tvTripType = findViewById(R.id.tvType);
        tvStoppagePoint = findViewById(R.id.tvStoppage);
        tvStoppageName = findViewById(R.id.tvStoppageName);
        toolbarStoppages = findViewById(R.id.toolbarStoppage);
        setSupportActionBar(toolbarStoppages);
        // Depends on the toolbar layout: its first child must be a RelativeLayout whose first
        // child is the title TextView, or these casts fail.
        RelativeLayout relativeLayout = (RelativeLayout) toolbarStoppages.getChildAt(0);
        tvtoolbar = (TextView) relativeLayout.getChildAt(0);
        tvtoolbar.setText(R.string.students);
        toolbarStoppages.setNavigationIcon(R.drawable.back);
        toolbarStoppages.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        linearNotBoarded = findViewById(R.id.linearNotBoarded);
        linearOffBoarded = findViewById(R.id.linearOffBoarded);
        linearOnBoarded = findViewById(R.id.linearOnBoarded);

        tvOffBoarded = findViewById(R.id.tvOffBoarded);
        tvNotBoarded = findViewById(R.id.tvNotBoarded);
        tvOnBoarded = findViewById(R.id.tvOnBoarded);

        tvNB = findViewById(R.id.tvNB);
        tvOB = findViewById(R.id.tvOB);
        tvOFB = findViewById(R.id.tvOFB);


        linearNotBoarded.setOnClickListener(this);
        linearOffBoarded.setOnClickListener(this);
        linearOnBoarded.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Polling is stopped before leaving; both branches then use the default back behavior.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
