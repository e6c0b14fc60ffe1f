/*
 * Shows the students of one trip whose board status is on-boarded, and lets the driver search them
 * by name, undo a boarding, off-board a student, call a parent or open a student's details.
 * onViewCreated reads the trip and student list from the arguments, narrows it through
 * StudentsFilterManager and hands it to setData, which builds the adapter and its click handler. A
 * tap on undo or off-board fills a TripFilter with trip, student and optional live location, asks
 * for confirmation in getMarkAsOnBoard, then sends it through markOffBoard to the presenter. The
 * presenter answers through setData(StudentSwipeReport, int), which passes the adapter's list to
 * the refresh listener. The context field is set in onAttach and is read by the menu, presenter
 * and click code, so those depend on attachment happening first.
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
import com.oblavia.driverapp.adapter.OnBoardedAdapter;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.dialogs.StudentInfoDialog;
import com.oblavia.driverapp.enums.BoardStatus;
import com.oblavia.driverapp.enums.TripTypeEnum;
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

public class FragmentOnBoarded extends BaseFragment implements OnBoardedContract.View, SearchView.OnQueryTextListener {

    private OnBoardedContract.Presenter presenter;
    RecyclerView recyclerView;
    TextView textView;
    /**
     * Source list for the name search; it is replaced with whatever list setData last displayed,
     * so typed queries always filter this list and not the adapter's current contents.
     */
    List<StudentsByTripModel> onBoardingStudents = new ArrayList<>();
    OnBoardedAdapter adapter;
    /**
     * Unfiltered student list taken from the "p" argument.
     */
    List<StudentsByTripModel> studentsByTripModel;
    private boolean isSecurity;
    private TripModel tripModel;
    private OnClickRefreshStudents onClickRefreshData;
    /**
     * When null, undo and off-board take the stoppage from each student's allocated POI instead.
     */
    String stoppageId;
    private int stoppagePoint;
    private Context context;
    private int tripType;
    private boolean isLastStoppage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu would not run and no search action
        // would appear.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        if (getActivity() != null) {
            final MenuItem searchMenu = menu.findItem(R.id.action_search);
            // Uses the context stored in onAttach rather than getActivity().
            final SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
            SearchView mSearchView = null;

            if (searchMenu != null) {
                mSearchView = (SearchView) searchMenu.getActionView();
            }

            // The query listener is attached only when both the action view and the search service
            // exist; otherwise the menu shows but typing filters nothing.
            if (mSearchView != null && searchManager != null) {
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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_not_boarded, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, so markOffBoard does nothing if called before the view
        // exists.
        presenter = new OnBoardedPresenter(this, context);
        recyclerView = view.findViewById(R.id.rvNotBoarded);
        textView = view.findViewById(R.id.textView);

        if (getArguments() != null) {
            isSecurity = getArguments().getBoolean("isSecurity", false);

            tripModel = getArguments().getParcelable("TripModel");
            studentsByTripModel = getArguments().getParcelableArrayList("p");
            stoppageId = getArguments().getString("stoppageId");
            stoppagePoint = getArguments().getInt("stoppagePoint", 0);
            // Missing arguments fall back to stoppage point 0 and trip type 1.
            tripType = getArguments().getInt("tripType", 1);
            isLastStoppage = getArguments().getBoolean("isLastStoppage");
        }


        // A null or empty list only shows a message; setData is not called, so the list views keep
        // their layout visibility.
        if (studentsByTripModel != null && studentsByTripModel.size() > 0) {
            if (stoppageId != null) {
                onBoardingStudents = StudentsFilterManager.getSortedStudents(stoppageId, studentsByTripModel, BoardStatus.OnBoarded);
            } else {
                onBoardingStudents = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.OnBoarded);
            }
            // On the last stoppage of a pick-up trip this replaces the stoppage-specific result
            // with all on-boarded students of the trip.
            if (isLastStoppage && tripType == TripTypeEnum.PickUp) {
                onBoardingStudents = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModel, BoardStatus.OnBoarded);
            }
            setData(onBoardingStudents);
        } else {
            showMsg(getString(R.string.student_unavailable));
        }
    }

    /**
     * Shows the list when it has entries, otherwise hides the RecyclerView and shows the text
     * view. Each call builds a new adapter and click listener; the last argument tells the adapter
     * whether stoppagePoint is 0.
     */
    public void setData(final List<StudentsByTripModel> onBoardedList) {

        if (onBoardedList != null && onBoardedList.size() > 0) {
            onBoardingStudents = onBoardedList;
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            adapter = new OnBoardedAdapter(getContext(), onBoardedList, tripModel, stoppageId, isSecurity, isLastStoppage, stoppagePoint == 0);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            setRecyclerViewVisibility(onBoardedList);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, int pos) {
                    // The item is the adapter's, so after a search it is the student tapped.
                    StudentsByTripModel model = adapter.getItemAt(pos);
                    TripFilter tripFilter = new TripFilter();
                    tripFilter.setVehicleID(model.getTrip().getTripSchedule().getVehicle().getVehicleID());
                    tripFilter.setTripID(model.getTrip().getTripID());
                    tripFilter.setClientID(UserInfoManager.GetLoginDetails(getContext()).getClientID());
                    tripFilter.setStoppageID(stoppageId);
                    tripFilter.setStudentID(model.getStudent().getStudentID());
                    tripFilter.setSchoolID(model.getTrip().getTripSchedule().getSchoolID());
                    tripFilter.setTripType(model.getTrip().getTripSchedule().getTripType());
                    tripFilter.setTripOn(model.getTrip().getTripOn());
                    String vehicleName = model.getTrip().getTripSchedule().getVehicle().getName();
                    String vehicleNo = model.getTrip().getTripSchedule().getVehicle().getVehicleNo();
                    // Prefers the vehicle name, then the vehicle number, then an empty string; a
                    // vehicle with no name but number "KA01" gets "KA01".
                    tripFilter.setVehicleName(vehicleName != null ? vehicleName : vehicleNo != null ?
                            vehicleNo : "");

                    // With live tracking off, latitude, longitude and location name are not set
                    // here at all.
                    if (SettingManager.isLiveTrackingEnabled(context)) {
                        String timestamp = SettingManager.getTimestamp(context);
                        if (!timestamp.equalsIgnoreCase("")) {
                            // Stored coordinates are used only when getTimeDiff for the saved
                            // timestamp is below 15000; an older or empty timestamp sends zero
                            // coordinates and an empty location name.
                            if (SettingManager.getTimeDiff(context, timestamp).intValue() < 15000) {
                                String latLong = SettingManager.getLatLong(context);
                                // The stored value holds latitude and longitude separated by a
                                // comma, so "12.5,77.3" gives latitude 12.5 and longitude 77.3.
                                tripFilter.setLatitude(Double.parseDouble(latLong.split(",")[0]));
                                tripFilter.setLongitude(Double.parseDouble(latLong.split(",")[1]));
                                tripFilter.setLocationName(SettingManager.getAddress(context));
                            } else {
                                tripFilter.setLatitude(0.0);
                                tripFilter.setLongitude(0.0);
                                tripFilter.setLocationName("");
                            }
                        } else {
                            tripFilter.setLatitude(0.0);
                            tripFilter.setLongitude(0.0);
                            tripFilter.setLocationName("");
                        }
                    }
                    // Month-first date with a 24-hour clock; Locale.US keeps the digits and layout
                    // fixed whatever the device locale is.
                    tripFilter.setReportOn(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));

                    switch (view.getId()) {
                        case R.id.tvUndo:
                            // Undo applies only to a student still marked on-boarded and sets the
                            // status back to not boarded.
                            if (model.getBoardedStatus() == BoardStatus.OnBoarded) {
                                // With no stoppage argument the filter carries the student's
                                // allocated POI instead.
                                if (stoppageId == null) {
                                    String allocatedPoiID = adapter.getItemAt(pos).getBusOutDetail().getAllocatedPoiID();
                                    tripFilter.setStoppageID(allocatedPoiID);
                                }
                                tripFilter.setBoardedStatus(BoardStatus.NotBoarded);
                                getMarkAsOnBoard(tripFilter, BoardStatus.NotBoarded,
                                        model.getStudent().getName(), pos);
                            }
                            break;
                        case R.id.ivCall:
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            if (model.getStudent() != null && model.getStudent().getParentContactNo() != null && isTelephonyEnabled()) {
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                dialIntent.setData(Uri.parse("tel:" + model.getStudent().getParentContactNo()));
                                context.startActivity(dialIntent);
                            } else {
                                showMsg(getString(R.string.contact_number_not_available));
                            }
                            break;
                        case R.id.tvOffBoard:
                            if (stoppageId == null) {
                                String allocatedPoiID = adapter.getItemAt(pos).getBusOutDetail().getAllocatedPoiID();
                                tripFilter.setStoppageID(allocatedPoiID);
                            }
                            tripFilter.setBoardedStatus(BoardStatus.OffBoarded);
                            getMarkAsOnBoard(tripFilter, BoardStatus.OffBoarded,
                                    model.getStudent().getName(), pos);
                            break;
                        // Last case, so no break is needed; taps on other views fall through the
                        // switch and do nothing.
                        case R.id.tvStudentName:
                            studentInfoDialog(model);
                    }
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    private void studentInfoDialog(StudentsByTripModel model) {
        StudentInfoDialog studentInfoDialog = new StudentInfoDialog(getActivity(), model);

        if (getParentFragmentManager() != null) {
            // The dialog is shown through the parent fragment manager under the tag
            // "StudentInfoDialog".
            studentInfoDialog.show(getParentFragmentManager().beginTransaction(), "StudentInfoDialog");
        }
    }


    /**
     * Both undo and off-board reach the presenter through here; the requested status travels
     * inside tripFilter, not in the method call.
     */
    public void markOffBoard(TripFilter tripFilter, int position) {
        if (presenter != null) {
            presenter.markAsOffBoard(tripFilter, position);
        }
    }

    public void setRecyclerViewVisibility(List<StudentsByTripModel> boardedList) {
        if (boardedList != null && boardedList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite the name, this only asks for confirmation: status picks the message text, and
     * tripFilter is sent unchanged to markOffBoard when the user answers yes. Each message is the
     * localized question, a space, the student's name and "?"; a status outside the three cases
     * gives an empty message.
     */
    public void getMarkAsOnBoard(final TripFilter tripFilter, final int status, String studentName,
                                 final int position) {

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Confirmation");

        String msg;

        switch (status) {
            case BoardStatus.NotBoarded:
                msg = getString(R.string.are_sure_to_undo_the_status_of);
                msg = msg.concat(" ") + studentName + "?";
                break;
            case BoardStatus.OffBoarded:
                msg = getString(R.string.are_you_sure_to_off_board);
                msg = msg.concat(" ") + studentName + "?";
                break;
            case BoardStatus.OnBoarded:
                msg = getString(R.string.are_you_sure_to_on_board);
                msg = msg.concat(" ") + studentName + "?";
                break;
            default:
                msg = "";
                break;
        }

        alertDialog.setMessage(msg);

        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                markOffBoard(tripFilter, position);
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
        // Returning false leaves the submit action to SearchView's default handling; filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String s) {
        if (adapter != null) {
            // Filtering always starts from the full displayed list, so deleting characters brings
            // students back.
            adapter.setFilter(filterStudents(onBoardingStudents, s));
        }
        return true;
    }

    /**
     * Case-insensitive substring match on the student's name; an empty query keeps every student,
     * because every string contains the empty string.
     */
    public List<StudentsByTripModel> filterStudents(List<StudentsByTripModel> listStudents, String text) {

        List<StudentsByTripModel> tempList = new ArrayList<>();
        for (StudentsByTripModel studentsByTripModel : listStudents) {
            String studentName = studentsByTripModel.getStudent().getName().toLowerCase();
            text = text.toLowerCase();
            if (studentName.contains(text)) {
                tempList.add(studentsByTripModel);
            }
        }
        return tempList;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Kept for menu, presenter and click handling, which run after attachment.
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
    public void failure(String msg) {
        showMsg(msg);

    }

    @Override
    public void setData(StudentSwipeReport model, int position) {
        // A null report or no registered listener means nothing is refreshed; otherwise the
        // listener receives the adapter's current student list.
        if (model != null && onClickRefreshData != null) {
            onClickRefreshData.reloadStudents(adapter.getStudentsList());
        }
    }
}
