/*
 * Shows a driver's trips for one chosen day in a tabbed ViewPager, and fetches them again from the
 * server when the date changes, when the fragment resumes, or when a child page asks.
 * onViewCreated calls init to bind views and the host toolbar's date view, adds two tabs, builds
 * the TripScheduleAdapter with an empty list, and starts a fetch. Every fetch goes through
 * getThreadRunner, which runs ScheduledAsycTack. The task turns a TripFilter built from
 * strFromDate and strToDate into JSON, calls the schedule endpoint on a background thread, and
 * passes a non-null result to the adapter's reloadData. The picked date is also kept in
 * Constants.sdate as yyyy-MM-dd, where init and onResume read it back.
 */
package com.oblavia.driverapp.tripView.trips.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.TripScheduleAdapter;
import com.oblavia.driverapp.apiServices.SchoolApi;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.interfaces.OnClickRefreshData;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class TripsFragment extends BaseFragment implements View.OnClickListener {
    private Context context;
    private TextView tvToolbarDate, tvTripStatus;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TripScheduleAdapter tripScheduleAdapter;
    /**
     * Page index the ViewPager opens on; nothing in this class changes it from 0.
     */
    private int selectedItem = 0;
    private Handler handler;
    private Runnable runnable;
    String json;
    private String strDate;
    private TextView tvDate;
    LinearLayout notification;
    List<TripModel> tripModelList;
    /**
     * Both hold the same MM/dd/yyyy day, so each request covers one day; they stay null until
     * onViewCreated or refreshData sets them.
     */
    String strFromDate,strToDate;
    /**
     * Created in init, so init must run before sdf is used in onViewCreated.
     */
    SimpleDateFormat sdf;


    public TripsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scheduled, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        tvToolbarDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()));
        tvToolbarDate.setVisibility(View.GONE);
        TextView tabOne = new TextView(getActivity());
        tabOne.setText(R.string.scheduled);
        tabOne.setGravity(Gravity.CENTER);
        TextView tabTwo = new TextView(getActivity());
        tabTwo.setText(R.string.completetd);
        tabTwo.setGravity(Gravity.CENTER);
        TextView tabThree = new TextView(getActivity());
        tabThree.setText(R.string.caneled);
        tabThree.setGravity(Gravity.CENTER);
        // At this point tabLayout.getTabCount() is 2, and that is the page count the adapter is
        // built with.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabTwo));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // On the first view creation this defaults to today; if refreshData already set a date on
        // this instance, that date is kept.
        if(strFromDate==null){
            strFromDate = sdf.format(new Date());
            strToDate = sdf.format(new Date());
        }
        // Fetch starts before the adapter exists, but onPostExecute runs on the main thread only
        // after this method returns, by which time the adapter has been assigned.
        getThreadRunner();

        try {
            tripScheduleAdapter = new TripScheduleAdapter(getChildFragmentManager(), 1,
                    tabLayout.getTabCount(), new ArrayList<>(), strFromDate,getContext());
            viewPager.setAdapter(tripScheduleAdapter);
            viewPager.setCurrentItem(selectedItem);

            // Child pages call refresh to fetch again with the current date range.
            tripScheduleAdapter.setOnClickRefreshData(new OnClickRefreshData() {
                @Override
                public void refresh() {
                    getThreadRunner();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void init(View view) {
        // Locale.US keeps the digits and pattern the same as the MM/dd/yyyy string built in
        // getDatePicker.
        sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        tvTripStatus = view.findViewById(R.id.tvTripStatus);
        tabLayout = view.findViewById(R.id.tabLayoutTrips);
        tvDate = view.findViewById(R.id.tvdate);
        viewPager = view.findViewById(R.id.viewPagerTrips);

        if (getActivity() == null) {
            return;
        }

        // The cast requires the host activity to be MainActivity.
        ViewGroup toolbar = ((MainActivity) getActivity()).getToolbar();

        // Relies on the toolbar's first child being a RelativeLayout whose second child is the
        // date TextView.
        RelativeLayout toolbarRelativeLayout = (RelativeLayout) toolbar.getChildAt(0);

        tvToolbarDate = (TextView) toolbarRelativeLayout.getChildAt(1);
        tvToolbarDate.setVisibility(View.GONE);
        tvToolbarDate.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Shared selected date in yyyy-MM-dd form, set to today only when no date has been stored
        // yet.
        if (Constants.sdate == null) {
            final String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            Constants.sdate = date;
        }

        try {
            // If the stored date cannot be parsed, the label falls back to today.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(Constants.sdate);
            tvDate.setText(new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault()).format(date));
        } catch (ParseException e) {
            tvDate.setText(new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault()).format(new Date()));
        }
    }


    /**
     * Expects MM/dd/yyyy; setting both ends to the same value asks for a single day.
     */
    public void refreshData(String date) {

        strFromDate = date;
        strToDate = date;

        getThreadRunner();
    }



    /**
     * A new task is made for each call because an AsyncTask instance can be executed only once.
     */
    public void getThreadRunner() {
        new ScheduledAsycTack().execute();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The toolbar date and the in-page date label both open the same picker.
        if (id == R.id.toolbar_date || id == R.id.tvdate) {
            getDatePicker();
        }
    }

    public void setRFIDToRunningTrip(String rfidValue) {
        // An RFID that arrives before the adapter exists is dropped.
        if (tripScheduleAdapter != null)
            tripScheduleAdapter.setRFIDValue(rfidValue);
    }

    public void getDatePicker() {
        // The picker always opens on today, not on the currently selected date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int mont = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months start at 0, so month 2 and day 5 produce "03/05/" followed by
                // the year, zero-padded to match MM/dd/yyyy.
                strDate = (month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1)) +
                        "/" + (dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth)) + "/" + year;
                tvToolbarDate.setText(DateUtils.getConvertedDate(strDate,"MM/dd/yyyy", "dd MMM yyyy"));
                // Stored as yyyy-MM-dd because init and onResume parse that form.
                Constants.sdate = DateUtils.getConvertedDate(strDate, "MM/dd/yyyy", "yyyy-MM-dd");
                tvDate.setText(DateUtils.getConvertedDate(strDate,"MM/dd/yyyy", "EEEE, dd MMM yyyy"));

                refreshData(strDate);

            }
        }, year, mont, day);

        datePickerDialog.show();
    }

    public class ScheduledAsycTack extends AsyncTask<Void, Void, List<TripModel>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog from BaseFragment is shown here on the main thread and hidden in
            // onPostExecute, whatever the result.
            showProgressDialog();
        }


        @Override
        protected List<TripModel> doInBackground(Void... voids) {
            TripFilter trip = new TripFilter();
            trip.setFromDate(strFromDate);
            trip.setToDate(strToDate);
            // Reads login details through the context saved in onAttach.
            trip.setDriverID(UserInfoManager.GetLoginDetails(context).getUserId());
            trip.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());

            Gson gson = new Gson();
            json = gson.toJson(trip);
            Call<List<TripModel>> tripModelCall = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).getScheduleDetails(json);
            // Reset first, so an exception or a non-2xx response returns null; onPostExecute then
            // leaves the earlier data on screen.
            tripModelList = null;
            try {
                // A synchronous call is allowed here only because doInBackground runs off the main
                // thread.
                Response<List<TripModel>> execute = tripModelCall.execute();
                if (execute.isSuccessful()) {
                    tripModelList = execute.body();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return tripModelList;
        }

        @Override
        protected void onPostExecute(List<TripModel> tripModels) {
            super.onPostExecute(tripModels);
            hideProgressDialog();
            if (tripModels != null && tripScheduleAdapter != null) {
                tripScheduleAdapter.reloadData(tripModels);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The toolbar belongs to the activity, so its date text is cleared when this fragment
        // leaves.
        if(tvToolbarDate!=null)
            tvToolbarDate.setText("");
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume fetches again for the last picked date; otherwise the shared yyyy-MM-dd date
        // is converted back to MM/dd/yyyy. On first display this adds a second request after the
        // one started in onViewCreated.
        if (strDate != null){
            refreshData(strDate);
        } else {
            if (Constants.sdate != null){
                strDate = DateUtils.getConvertedDate(Constants.sdate, "yyyy-MM-dd", "MM/dd/yyyy");
                refreshData(strDate);
            }
        }
    }
}
