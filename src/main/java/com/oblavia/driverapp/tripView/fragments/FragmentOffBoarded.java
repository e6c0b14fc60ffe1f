/*
 * Shows the students already off the bus, for one stoppage or for the whole trip. It lets the
 * driver search them by name, undo an off-board, call a parent or open a student's details.
 * Arguments are filtered through StudentsFilterManager into offBoardedStudents, which setData
 * hands to a new adapter. Row taps arrive in setOnItemClick. An undo builds a TripFilter, asks for
 * confirmation and passes it with the row position to the presenter; the answer comes back through
 * the contract's setData(StudentSwipeReport, int), which updates the student and asks the host to
 * reload. The context stored in onAttach is used throughout.
 */
package com.oblavia.driverapp.tripView.fragments;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.OffBoardAdapter;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.dialogs.StudentInfoDialog;
import com.oblavia.driverapp.enums.BoardStatus;
import com.oblavia.driverapp.interfaces.OnClickRefreshStudents;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.StudentsFilterManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Off-boarded page of the boarding pagers: lists the students already off the bus, lets the
 * driver undo an off-board (back to on-boarded) and call the parent.
 */
public class FragmentOffBoarded extends BaseFragment implements OffBoardedContract.View, SearchView.OnQueryTextListener, OnItemClickListener {

    /**
     * Created in onViewCreated; the confirmation handler checks for null before using it.
     */
    private OffBoardedContract.Presenter presenter;
    RecyclerView recyclerView;
    TextView textView;
    /**
     * The unfiltered rows of this page; searches filter from it, while the adapter may hold a
     * filtered subset.
     */
    List<StudentsByTripModel> offBoardedStudents = new ArrayList<>();
    OffBoardAdapter adapter;
    /**
     * The whole trip list from the arguments, handed back to the host when an undo succeeds.
     */
    List<StudentsByTripModel> studentsByTripModel;
    private TripModel tripModel;
    private OnClickRefreshStudents onClickRefreshData;
    /**
     * Null means the page covers the whole trip; it also decides which stoppage an undo is
     * reported against.
     */
    String stoppageId;
    /**
     * Set in onAttach and used for system services, adapters and settings.
     */
    private Context context;

    public FragmentOffBoarded() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called and no search box would appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        if (getActivity() != null) {
            final MenuItem searchMenu = menu.findItem(R.id.action_search);
            final SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
            SearchView mSearchView = null;

            if (searchMenu != null) {
                mSearchView = (SearchView) searchMenu.getActionView();
            }

            if (mSearchView != null && searchManager != null) {
                // Takes the searchable configuration from the host activity; query changes then go
                // to onQueryTextChange.
                mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
                mSearchView.setQueryHint(getString(R.string.search_students_here));
                mSearchView.setOnQueryTextListener(this);
            }
        }
    }

    public void setOnClickRefreshData(final OnClickRefreshStudents onClickRefreshData) {
        this.onClickRefreshData = onClickRefreshData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the not-boarded layout, so the list and empty-state views are found under its
        // ids.
        return inflater.inflate(R.layout.fragment_not_boarded, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new OffBoardedPresenter(this, context);
        recyclerView = view.findViewById(R.id.rvNotBoarded);
        textView = view.findViewById(R.id.textView);

        if (getArguments() != null) {
            tripModel = getArguments().getParcelable("TripModel");
            // The trip's students travel under the key "p".
            studentsByTripModel = getArguments().getParcelableArrayList("p");
            stoppageId = getArguments().getString("stoppageId");
        }

        // With a missing or empty list only a message is shown and no adapter is created, so
        // search and taps do nothing.
        if (studentsByTripModel != null && studentsByTripModel.size() > 0) {
            // With a stoppage, only the students who got off there; without one, every
            // off-boarded student of the trip.
            if (stoppageId != null) {
                offBoardedStudents = StudentsFilterManager.getSortedStudents(stoppageId, studentsByTripModel, BoardStatus.OffBoarded);
            } else {
                offBoardedStudents = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.OffBoarded);
            }
            setData(offBoardedStudents);
        } else {
            showMsg(getString(R.string.student_unavailable));
        }
    }

    /**
     * Builds a new adapter on each call and replaces the page's full list with the one given.
     */
    public void setData(final List<StudentsByTripModel> offBoardedList) {
        offBoardedStudents = offBoardedList;
        adapter = new OffBoardAdapter(context, offBoardedList, tripModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        setRecyclerViewVisibility(offBoardedList);
    }

    /**
     * The empty-state text replaces the list whenever it has no rows.
     */
    public void setRecyclerViewVisibility(List<StudentsByTripModel> list) {
        if (list != null && list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnItemClick(View view, int position) {
        if (position < 0 || adapter == null) {
            return;
        }
        // The adapter's item is used, so a row tapped in a filtered list is the student acted on.
        StudentsByTripModel model = adapter.getItemAt(position);
        int id = view.getId();
        if (id == R.id.tvUndo) {
            // Only students still off-boarded can be undone. On the trip-wide page, the stoppage
            // becomes the student's allocated stop from the bus-in detail.
            if (model.getBoardedStatus() == BoardStatus.OffBoarded) {
                TripFilter tripFilter = getTripFilter(model);
                if (stoppageId == null) {
                    tripFilter.setStoppageID(model.getBusInDetail().getAllocatedPoiID());
                }
                tripFilter.setBoardedStatus(BoardStatus.OnBoarded);
                getMarkAsOnBoard(tripFilter, model.getStudent().getName(), position);
            }
        } else if (id == R.id.ivCall) {
            // isTelephonyEnabled comes from the base fragment; without a number or telephony, the
            // user only gets a message.
            if (model.getStudent() != null && model.getStudent().getParentContactNo() != null && isTelephonyEnabled()) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + model.getStudent().getParentContactNo()));
                context.startActivity(dialIntent);
            } else {
                showMsg(getString(R.string.contact_number_not_available));
            }
        } else if (id == R.id.swipeLayout) {
            // Tapping the row itself opens the student's details.
            StudentInfoDialog studentInfoDialog = new StudentInfoDialog(getActivity(), model);
            studentInfoDialog.show(getParentFragmentManager().beginTransaction(), "StudentInfoDialog");
        }
    }

    /**
     * Same request as the other boarding pages: trip, student, report time and, while live
     * tracking is on, the stored position when it is recent.
     */
    private TripFilter getTripFilter(StudentsByTripModel model) {
        TripFilter tripFilter = new TripFilter();
        tripFilter.setVehicleID(model.getTrip().getTripSchedule().getVehicle().getVehicleID());
        tripFilter.setTripID(model.getTrip().getTripID());
        tripFilter.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());
        tripFilter.setStoppageID(stoppageId);
        tripFilter.setStudentID(model.getStudent().getStudentID());
        tripFilter.setSchoolID(model.getTrip().getTripSchedule().getSchoolID());
        tripFilter.setTripType(model.getTrip().getTripSchedule().getTripType());
        tripFilter.setTripOn(model.getTrip().getTripOn());
        String vehicleName = model.getTrip().getTripSchedule().getVehicle().getName();
        String vehicleNo = model.getTrip().getTripSchedule().getVehicle().getVehicleNo();
        // The vehicle name falls back to its number, then to "".
        tripFilter.setVehicleName(vehicleName != null ? vehicleName : vehicleNo != null ? vehicleNo : "");

        // With live tracking off, no position fields are set at all.
        if (SettingManager.isLiveTrackingEnabled(context)) {
            String timestamp = SettingManager.getTimestamp(context);
            // An empty timestamp, or an age of 15000 or more as getTimeDiff returns it, sends zero
            // coordinates and an empty place name instead of a stale position.
            if (!timestamp.equalsIgnoreCase("") && SettingManager.getTimeDiff(context, timestamp).intValue() < 15000) {
                String latLong = SettingManager.getLatLong(context);
                tripFilter.setLatitude(Double.parseDouble(latLong.split(",")[0]));
                tripFilter.setLongitude(Double.parseDouble(latLong.split(",")[1]));
                tripFilter.setLocationName(SettingManager.getAddress(context));
            } else {
                tripFilter.setLatitude(0.0);
                tripFilter.setLongitude(0.0);
                tripFilter.setLocationName("");
            }
        }
        // Report time is in month/day/year order with a 24-hour clock; Locale.US keeps the digits
        // ASCII.
        tripFilter.setReportOn(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));
        return tripFilter;
    }

    public void getMarkAsOnBoard(final TripFilter tripFilter, String studentName, final int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.confirmation);
        alertDialog.setMessage(getString(R.string.are_sure_to_undo_the_status_of) + " " + studentName + "?");
        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (presenter != null) {
                    // The row position is passed along so the result can find the same adapter
                    // item.
                    presenter.changeBoardingStatus(tripFilter, position);
                }
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String s) {
        // A case-insensitive substring match on the name, always taken from the full list, so
        // deleting characters brings rows back; an empty query matches everyone.
        if (adapter != null) {
            List<StudentsByTripModel> tempList = new ArrayList<>();
            for (StudentsByTripModel model : offBoardedStudents) {
                if (model.getStudent().getName().toLowerCase().contains(s.toLowerCase())) {
                    tempList.add(model);
                }
            }
            adapter.setFilter(tempList);
        }
        return true;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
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
    public void failure(String error) {
        showMsg(error);
    }

    /**
     * The undo is accepted: the student is on the bus again, so the bus-out is cleared and the
     * row leaves this page. The host reloads all pages from the whole trip list, which holds the
     * same student objects.
     */
    @Override
    public void setData(StudentSwipeReport response, int currentIndex) {
        // Ignores results whose index no longer fits the adapter, for example after the list has
        // changed.
        if (response == null || adapter == null || currentIndex < 0 || currentIndex >= adapter.getItemCount()) {
            return;
        }
        StudentsByTripModel model = adapter.getItemAt(currentIndex);
        // The same object also sits in the trip list, so the reload below sees the new status and
        // the cleared bus-out fields.
        model.setBoardedStatus(BoardStatus.OnBoarded);
        if (model.getBusOutDetail() != null) {
            model.getBusOutDetail().setActualTime(null);
            model.getBusOutDetail().setActualPoiID(null);
            model.getBusOutDetail().setActualPoiName(null);
        }
        offBoardedStudents.remove(model);
        // Showing the full list again clears any active search filter from the view.
        adapter.setFilter(offBoardedStudents);
        setRecyclerViewVisibility(offBoardedStudents);
        if (onClickRefreshData != null) {
            onClickRefreshData.reloadStudents(studentsByTripModel);
        }
    }
}
