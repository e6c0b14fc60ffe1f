/*
 * Shows the students of one trip in three tabs (all, in bus, off board) and lets the driver call a
 * parent or mark a student on or off board. The student list, the starting tab index and the trip
 * come from the launching intent. createHashmap splits the list into per-status lists kept in
 * hashMap, and the tab listener and the search box pick one of them for the single
 * StudentsAdapter. Marking a student asks for confirmation and sends the new status to the server.
 * getStudents then reloads the list, rebuilds hashMap, relabels the tabs and shows the selected
 * tab again.
 */
package com.oblavia.driverapp.tripView.stoppages;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.enums.BoardStatus;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.stoppages.adapters.StudentsAdapter;
import com.oblavia.driverapp.utils.EqualSpacingDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own search listener, so typed text filters the list of whichever tab is
 * selected.
 */
public class StudentByTripActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    Toolbar toolbar;
    TabLayout tabLayout;
    private RecyclerView recyclerView;
    /**
     * Current students of the trip, first from the intent extra and then replaced by each
     * successful getStudents response; every list in hashMap is built from it.
     */
    private List<StudentsByTripModel> students;
    /**
     * Maps a BoardStatus value to the list shown for it; the NotBoarded key holds the whole
     * student list, which backs the all tab, not only students without a board status.
     */
    private HashMap<Integer, List<StudentsByTripModel>> hashMap;
    private TripModel tripModel;
    private StudentsAdapter adapter;
    /**
     * Index of the tab to open first, read from the intent; a negative value keeps the default
     * tab, and only 0 to 2 have a tab to select.
     */
    private int boardStatus = 0;
    /**
     * Only attached to the tab layout; the tabs themselves are added by createHashmap.
     */
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_by_trip);
        // The list must be present, because createHashmap iterates it right away.
        students = getIntent().getParcelableArrayListExtra("Students");
        boardStatus = getIntent().getIntExtra("BoardStatus", 0);
        tripModel = getIntent().getParcelableExtra("TripModel");

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        recyclerView = findViewById(R.id.recyclerView);
        viewPager = findViewById(R.id.viewPager);
        setSupportActionBar(toolbar);
        // The title view is found by position: the toolbar's first child must be a RelativeLayout
        // whose first child is a TextView, or these casts fail.
        TextView tvTitle = (TextView) ((RelativeLayout) toolbar.getChildAt(0)).getChildAt(0);
        tvTitle.setText(R.string.students);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        hashMap = new HashMap<>();
        // Passing true adds the three tabs; the refresh after a reload passes false and only
        // relabels them.
        createHashmap(true);
        // The adapter starts with the full list, matching the all tab at position 0.
        adapter = new StudentsAdapter(getApplicationContext(), hashMap.get(BoardStatus.NotBoarded), tripModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new EqualSpacingDecoration(16));
        recyclerView.setAdapter(adapter);
        // One listener serves the call icon and both board buttons; the clicked view's id decides
        // the action.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void setOnItemClick(View view, int position) {
                final StudentsByTripModel studentsByTripModel = adapter.getItemAt(position);
                // The filter carries every identifier the boarding call needs: the clicked row's
                // trip, schedule, vehicle and student, plus the client ID of the logged-in user.
                final TripFilter filter = new TripFilter();
                filter.setVehicleID(studentsByTripModel.getTrip().getTripSchedule().getVehicle().getVehicleID());
                filter.setTripID(studentsByTripModel.getTrip().getTripID());
                filter.setClientID(UserInfoManager.GetLoginDetails(getApplicationContext()).getClientID());
                filter.setStudentID(studentsByTripModel.getStudent().getStudentID());
                filter.setSchoolID(studentsByTripModel.getTrip().getTripSchedule().getSchoolID());
                filter.setTripType(studentsByTripModel.getTrip().getTripSchedule().getTripType());
                filter.setTripOn(studentsByTripModel.getTrip().getTripOn());
                switch (view.getId()) {
                    case R.id.ivCall:
                        if (isTelephonyEnabled()) {
                            // ACTION_DIAL only opens the dialer with the parent's number filled
                            // in, and without telephony the tap does nothing.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getItemAt(position).getStudent().getParentContactNo()));
                            startActivity(intent);
                        }
                        break;
                    case R.id.tvOnBoard:
                        // Boarding records the stop allocated in the bus-in detail, while going
                        // off board uses the stop in the bus-out detail.
                        filter.setStoppageID(adapter.getItemAt(position).getBusInDetail().getAllocatedPoiID());
                        filter.setBoardedStatus(BoardStatus.OnBoarded);
                        getMarkAsOnBoard(filter, BoardStatus.OnBoarded, studentsByTripModel.getStudent().getName());
                        break;
                    case R.id.tvOffBoard:
                        filter.setStoppageID(adapter.getItemAt(position).getBusOutDetail().getAllocatedPoiID());
                        filter.setBoardedStatus(BoardStatus.OffBoarded);
                        getMarkAsOnBoard(filter, BoardStatus.OffBoarded, studentsByTripModel.getStudent().getName());
                        break;
                }
            }
        });
        // select() runs before the tab listener is attached, so selectTabByPosition is called
        // directly to load the matching list; for example, an extra of 1 opens the second tab with
        // only onboarded students.
        if (boardStatus > -1) {
            tabLayout.getTabAt(boardStatus).select();
            selectTabByPosition(boardStatus);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabByPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting reloads the tab's full list, which also clears any search filter
                // shown in it.
                selectTabByPosition(tab.getPosition());
            }
        });

    }

    /**
     * Rebuilds the three lists from students and writes counts into the tab labels; for example,
     * 10 students with 4 onboarded and 3 off board give the labels all [10], in bus [4] and off
     * board [3].
     */
    public void createHashmap(boolean isAdd) {
        hashMap.put(BoardStatus.NotBoarded, students);
        hashMap.put(BoardStatus.OnBoarded, filter(students, BoardStatus.OnBoarded));
        hashMap.put(BoardStatus.OffBoarded, filter(students, BoardStatus.OffBoarded));
        // Labels are built only when all three lists exist; any exception, such as getTabAt
        // returning null before the tabs were added, is printed and leaves the labels as they
        // were.
        if (hashMap != null && hashMap.get(BoardStatus.NotBoarded) != null && hashMap.get(BoardStatus.OnBoarded) != null && hashMap.get(BoardStatus.OffBoarded) != null) {
            try {
                if (isAdd) {
                    tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.all) + " [" + hashMap.get(BoardStatus.NotBoarded).size() + "]"));
                    tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.in_bus) + " [" + hashMap.get(BoardStatus.OnBoarded).size() + "]"));
                    tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.off_board) + " [" + hashMap.get(BoardStatus.OffBoarded).size() + "]"));
                } else {
                    tabLayout.getTabAt(0).setText(getString(R.string.all) + " [" + hashMap.get(BoardStatus.NotBoarded).size() + "]");
                    tabLayout.getTabAt(1).setText(getString(R.string.in_bus) + " [" + hashMap.get(BoardStatus.OnBoarded).size() + "]");
                    tabLayout.getTabAt(2).setText(getString(R.string.off_board) + " [" + hashMap.get(BoardStatus.OffBoarded).size() + "]");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Asks the driver to confirm, then sends the filter's status to the server; nothing changes
     * locally unless the request succeeds.
     */
    public void getMarkAsOnBoard(final TripFilter filter, final int boardStatus, String studentName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(StudentByTripActivity.this);
        builder.setTitle(R.string.confirmation);
        // The status is the one set on the filter by the click handler.
        String mark = getString(boardStatus == BoardStatus.OnBoarded ? R.string.on : R.string.off);
        builder.setMessage(getString(R.string.are_your_sure_to) + " " + mark + " board " + studentName + "?");
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showProgressDialog();
                ApiCallWrapper.markBoardingStatus(StudentByTripActivity.this.getApplicationContext(), filter, new ResponseListener<StudentSwipeReport>() {
                    @Override
                    public void onResponse(StudentSwipeReport response) {
                        hideProgressDialog();
                        // Success reloads every student from the server instead of editing the
                        // local lists, so the counts and tabs follow the server's state.
                        getStudents();
                    }

                    @Override
                    public void onError(String error) {
                        hideProgressDialog();
                        showMsg(error);
                    }
                });

                // The dialog closes as soon as the request starts; the result arrives later
                // through the listener.
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Tab positions 0, 1 and 2 map to the NotBoarded, OnBoarded and OffBoarded lists; any other
     * position leaves the adapter unchanged.
     */
    public void selectTabByPosition(int position) {
        switch (position) {
            case 0:
                adapter.filterData(hashMap.get(BoardStatus.NotBoarded));
                break;
            case 1:
                adapter.filterData(hashMap.get(BoardStatus.OnBoarded));
                break;
            case 2:
                adapter.filterData(hashMap.get(BoardStatus.OffBoarded));
                break;

        }

    }

    /**
     * Returns a new list of the models whose boarded status equals the given value, in their
     * original order, or an empty list if none match; the input list is not changed.
     */
    public List<StudentsByTripModel> filter(List<StudentsByTripModel> students, int boardStatus) {
        List<StudentsByTripModel> filterStudents = new ArrayList<>();
        for (StudentsByTripModel model : students) {
            if (model.getBoardedStatus() == boardStatus) {
                filterStudents.add(model);
            }
        }
        return filterStudents;
    }

    /**
     * Fetches the trip's students again and, on success, rebuilds the lists and relabels the tabs
     * in place.
     */
    public void getStudents() {
        ApiCallWrapper.getStudentsByTrip(getApplicationContext(), tripModel, new ResponseListener<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(List<StudentsByTripModel> response) {
                hideProgressDialog();
                StudentByTripActivity.this.students = response;
                createHashmap(false);
                // The selected tab's full list is shown again, so a search query typed before the
                // reload is no longer applied.
                selectTabByPosition(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                // On failure only a warning is logged, and the current lists and tabs stay as they
                // are.
                Log.w("Students", error);

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        // The search box is wired up only when the menu has the item and the action view and the
        // search service exist.
        if (searchView != null && searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getString(R.string.search_students_here));
            searchView.setOnQueryTextListener(this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onQueryTextSubmit(String submit) {
        // Returning false lets the SearchView do its default submit action, because filtering
        // already happens as the text changes.
        return false;
    }

    /**
     * Filters the selected tab's list by a case-insensitive substring of the student name; an
     * empty query matches every student.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        List<StudentsByTripModel> modelList = new ArrayList<>();
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                modelList = hashMap.get(BoardStatus.NotBoarded);
                break;
            case 1:
                modelList = hashMap.get(BoardStatus.OnBoarded);
                break;
            case 2:
                modelList = hashMap.get(BoardStatus.OffBoarded);
                break;
        }
        List<StudentsByTripModel> filterList = new ArrayList<>();
        // When the selected tab's list is null or empty, the adapter keeps showing whatever it
        // showed before.
        if (modelList != null && modelList.size() > 0) {
            for (StudentsByTripModel model : modelList) {
                String studentName = model.getStudent().getName();
                studentName = studentName.toLowerCase();
                newText = newText.toLowerCase();
                // For example, typing AN matches Anita, because both sides are lowercased to an
                // and anita before the check.
                if (studentName.contains(newText)) {
                    filterList.add(model);
                }
            }
            if (adapter != null) {
                adapter.filterData(filterList);
            }
        }
        return true;
    }
}
