/*
 * Lists a trip's students who have not boarded, narrowed to one stoppage when a stoppage ID is
 * given, and turns row taps and RFID tag swipes into boarding requests. Each action fills a
 * TripFilter and passes it to the presenter. The presenter answers through
 * setData(StudentSwipeReport, int) or setMarkStudentOnLeave, which change the adapter's rows in
 * place and pass the whole list to the refresh listener. The search box filters notBoardedList by
 * name into the adapter. onAttach must run first because every step uses the stored context, and
 * setData(List) must run before a swipe because swipe handling reads the adapter.
 */
package com.oblavia.driverapp.tripView.fragments;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.NotBoardedAdapter;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.dialogs.StudentInfoDialog;
import com.oblavia.driverapp.enums.BoardStatus;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.interfaces.OnClickRefreshStudents;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.StudentsFilterManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.RFIDClass;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentNotBoarded extends BaseFragment implements NotBoardedContract.View, androidx.appcompat.widget.SearchView.OnQueryTextListener, OnItemClickListener {

    /**
     * Comes from the arguments or from setTripModel. A swipe is refused while it is null or not
     * Running, and it is also handed to each new adapter.
     */
    private TripModel tripModel;
    /**
     * The full student list read from the "p" argument, before any stoppage filtering.
     */
    List<StudentsByTripModel> studentsByTripModel;
    /**
     * The list that search filters over. setData(List) replaces it, and the search starts from it
     * again on each keystroke.
     */
    List<StudentsByTripModel> notBoardedList = new ArrayList<>();
    /**
     * Set only when the arguments carry a tag. In that mode a swipe boards or off-boards from the
     * row's recorded times, whatever the stoppage.
     */
    boolean isStudentPager = false;
    /**
     * When set, it narrows the first list and is sent with every per-student request. When null,
     * each request takes its stoppage from the student's allocated in or out point.
     */
    String stoppageId;
    NotBoardedAdapter adapter;
    private Context context;
    RecyclerView recyclerView;
    TextView textView;
    private NotBoardedContract.Presenter presenter;
    private OnClickRefreshStudents<StudentsByTripModel> onClickRefreshData;
    /**
     * A tag passed in the arguments, handled once right after the list is shown.
     */
    private String RFID;
    /**
     * A 12-hour clock with AM/PM and no date, the same pattern used for the swipe times kept in
     * settings, so both sides of the repeat-swipe check have one format.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
    /**
     * Defaults to 0, and the adapter is told only whether it equals 0.
     */
    private int stoppagePoint;
    private boolean isLastStoppage;
    /**
     * True only when the last swipe matched a row in this list. It decides which reply notes and
     * status messages are shown, and whether the trip-level fallback request is sent. A row tap
     * resets it to false.
     */
    boolean isStudentAvailable = false;

    public FragmentNotBoarded() {

    }


    /**
     * If the adapter already exists it gets the new trip at once; otherwise the next setData(List)
     * passes the field on. onViewCreated reads the field again from the arguments whenever
     * arguments exist.
     */
    public void setTripModel(TripModel tripModel) {
        this.tripModel = tripModel;
        if (adapter != null)
            adapter.setTripModel(tripModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment gets no onCreateOptionsMenu call and no search box
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);

        androidx.appcompat.widget.SearchView searchView = null;
        if (searchItem != null) {
            searchView = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        }
        // All three must be present to wire the search view. Otherwise the menu item still shows,
        // but typing filters nothing because this fragment is not its listener.
        if (searchView != null && searchManager != null && getActivity() != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchView.setQueryHint(getString(R.string.search_students_here));
            searchView.setOnQueryTextListener(this);
        }
    }

    /**
     * The listener gets the adapter's whole list after each change made by a reply.
     */
    public void setOnClickRefreshData(OnClickRefreshStudents<StudentsByTripModel> onClickRefreshData) {
        this.onClickRefreshData = onClickRefreshData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_not_boarded, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is made only here, so the dialogs check it for null before sending.
        presenter = new NotBoardedPresenter(this, context);
        recyclerView = view.findViewById(R.id.rvNotBoarded);
        textView = view.findViewById(R.id.textView);

        if (getArguments() != null) {
            tripModel = getArguments().getParcelable("TripModel");
            studentsByTripModel = getArguments().getParcelableArrayList("p");
            stoppageId = getArguments().getString("stoppageId");
            RFID = getArguments().getString("RFID");
            stoppagePoint = getArguments().getInt("stoppagePoint", 0);
            isLastStoppage = getArguments().getBoolean("isLastStoppage");
        }

        // With no students the message is shown and no adapter is made, so later swipes find a
        // null adapter.
        if (studentsByTripModel != null && studentsByTripModel.size() > 0) {
            if (stoppageId != null) {
                notBoardedList = StudentsFilterManager.getNonBoardedStudents(stoppageId, studentsByTripModel);
            } else {
                notBoardedList = studentsByTripModel;
            }
            setData(notBoardedList);
            // The tag is handled after setData so the adapter exists, and the pager mode is
            // switched on first so the pager rules below apply to it.
            if (RFID != null) {
                isStudentPager = true;
                changeBoardingStatus(RFID, false);
            }
        } else {
            showMsg(getString(R.string.student_unavailable));
        }
    }

    /**
     * Sorts the given list in place by the model's natural order and builds a new adapter on each
     * call, so any search filter shown before is dropped. A null list changes nothing.
     */
    public void setData(final List<StudentsByTripModel> studentsList) {
        if (studentsList != null) {
            notBoardedList = studentsList;
            Collections.sort(studentsList);
            // The last argument is true only when stoppagePoint is 0, which is also the value when
            // the argument is missing.
            adapter = new NotBoardedAdapter(context, studentsList, tripModel, isLastStoppage, stoppagePoint == 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            setRecyclerViewVisibility(studentsList);

            adapter.setOnItemClickListener(this);

        }
    }

    private void studentInfoDialog(StudentsByTripModel model) {
        StudentInfoDialog sample = new StudentInfoDialog(getActivity(), model);
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        sample.show(getChildFragmentManager().beginTransaction(), "StudentInfoDialog");
    }

    /**
     * Handles one scanned tag. A repeat of the stored tag inside the time window is rejected, and
     * the name of the first row whose tag contains the code is shown. An accepted tag is matched
     * exactly, ignoring case, against the rows, and the row's in and out times choose boarding,
     * off-boarding or a message. With no matching row and a known trip, the tag is sent as a
     * trip-level request. isPushBoard lets the caller allow off-boarding away from the last
     * stoppage.
     */
    public void changeBoardingStatus(String code, boolean isPushBoard) {
        boolean isSwiped = true;
        // The last swiped tag and its time are kept in settings. The time is written for a new tag
        // and for an accepted repeat, so repeats of the same tag are measured from the last
        // accepted swipe.
        RFIDClass rfidClass = SettingManager.getRFIDDetails(context);
        if (rfidClass != null) {
            if (code.equals(rfidClass.getRFID())) {
                // isSwiped stays true for a new tag or no stored tag, and becomes false only for
                // the same tag inside the window.
                isSwiped = isRecentUsed(rfidClass.getTimeStamp());
                if (isSwiped)
                    SettingManager.setRFIDDetails(context, new RFIDClass(code, new SimpleDateFormat("hh:mm a", Locale.US).format(new Date())));
            } else {
                RFIDClass rfidClass1 = new RFIDClass(code, new SimpleDateFormat("hh:mm a", Locale.US).format(new Date()));
                SettingManager.setRFIDDetails(context, rfidClass1);
            }
        } else {
            RFIDClass rfidClass1 = new RFIDClass(code, new SimpleDateFormat("hh:mm a", Locale.US).format(new Date()));
            SettingManager.setRFIDDetails(context, rfidClass1);
        }

        if (!isSwiped) {
            for (StudentsByTripModel model : adapter.getStudentsList()) {
                // Unlike the exact match below, this lookup is a case-insensitive substring test.
                // The code "ab12" would name a student whose stored tag is "XAB123".
                if (model.getStudent().getRFID().toLowerCase().contains(code.toLowerCase())) {
                    showMsg(model.getStudent().getName().concat(getString(R.string.is_recently_puched)));
                    break;
                }
            }
        } else {
            // Reset before the search so a match from an earlier swipe does not stop the fallback
            // request.
            isStudentAvailable = false;
            if (adapter != null) {
                for (int i = 0; i < adapter.getStudentsList().size(); i++) {
                    StudentsByTripModel model = adapter.getStudentsList().get(i);
                    // When the trip is missing or not running, the search stops after one
                    // message. No match is then recorded, so the swipe still goes to the server
                    // below when the trip exists.
                    if (tripModel == null || tripModel.getTripStatus() != TripStatusEnum.Running) {
                        showMsg(getString(R.string.trip_is_not_running_please_start_the_trip));
                        break;
                    }

                    // The tag matches whatever the case of the stored one.
                    if (model.getStudent().getRFID().equalsIgnoreCase(code)) {
                        isStudentAvailable = true;
                        if (isStudentPager) {
                            // Pager rules: no in or out time boards the student, an in time
                            // without an out time off-boards them, and any other mix, including an
                            // out time with no in time, shows the "already boarded and
                            // off-boarded" message.
                            if (model.getBusInDetail().getActualTime() == null && model.getBusOutDetail().getActualTime() == null) {
                                hitApiCall(R.id.tvOnBoard, i, code);
                                break;
                            } else if (model.getBusInDetail().getActualTime() != null && model.getBusOutDetail().getActualTime() == null) {
                                hitApiCall(R.id.tvOffBoard, i, code);
                                break;
                            } else {
                                showMsg(model.getStudent().getName() + getString(R.string.sutent_already_boarded_and_off_borded));
                                break;
                            }
                        } else {
                            // Outside that mode, a boarded student can only be off-boarded at the
                            // last stoppage (or where the caller says so, as the route screen does).
                            // Everywhere else a swipe can only board.
                            if ((isLastStoppage || isPushBoard) && model.getBusInDetail().getActualTime() != null) {
                                // The in time is known to be set here, so only the out time
                                // decides: missing means off-board, present means the student has
                                // finished and only a message is shown.
                                if (model.getBusInDetail().getActualTime() != null && model.getBusOutDetail().getActualTime() == null) {
                                    hitApiCall(R.id.tvOffBoard, i, code);
                                    break;
                                } else {
                                    showMsg(model.getStudent().getName() + getString(R.string.sutent_already_boarded_and_off_borded));
                                    break;
                                }
                            } else {
                                // Both times empty boards the student. Any recorded time shows
                                // "already on boarded", so a swipe here never off-boards.
                                if (model.getBusInDetail().getActualTime() == null && model.getBusOutDetail().getActualTime() == null) {
                                    hitApiCall(R.id.tvOnBoard, i, code);
                                    break;
                                } else {
                                    showMsg(model.getStudent().getName().concat(getString(R.string.student_already_on_boarded)));
                                    break;
                                }
                            }

                        }
                    }
                }
                // The fallback carries the trip's details and the tag but no student or stoppage.
                // Its reply comes back with position -1, and the row is then found by the student
                // ID in that reply.
                if (!isStudentAvailable && tripModel != null)
                    hitApiCall(tripModel, code);
            } else {
                // A null adapter means no list was ever shown, so there is nothing to match
                // against.
                showMsg(getString(R.string.students_not_available));
            }
        }
    }

    // True when enough time has passed since the last swipe of this tag to accept it again
    private boolean isRecentUsed(String timeStamp) {
        // Both times have minute resolution and no date, and the difference comes from DateUtils
        // in its own unit. The tag is accepted again once that difference reaches 2.
        double totalTime = DateUtils.calculateTotalTime(timeStamp, dateFormat.format(new Date()));
        return totalTime >= 2;
    }

    /**
     * Builds the trip-level request used when a swiped tag matched no row. Vehicle, school, trip
     * type and trip date come from the trip, not from a student.
     */
    private void hitApiCall(TripModel model, String code) {
        TripFilter tripFilter = new TripFilter();
        tripFilter.setVehicleID(model.getTripSchedule().getVehicle().getVehicleID());
        tripFilter.setTripID(model.getTripID());
        tripFilter.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());
        tripFilter.setStoppageID(null);
        tripFilter.setRFID(code);
        tripFilter.setSchoolID(model.getTripSchedule().getSchoolID());
        tripFilter.setTripType(model.getTripSchedule().getTripType());
        tripFilter.setTripOn(model.getTripOn());

        // With live tracking off, the position fields are not set here and keep whatever
        // TripFilter starts with.
        if (SettingManager.isLiveTrackingEnabled(context)) {
            String updatedTime = SettingManager.getTimestamp(context);
            if (!updatedTime.equalsIgnoreCase("")) {
                int totalTime = SettingManager.getTimeDiff(context, updatedTime).intValue();
                // Here a difference of 10 or more sends no position and a smaller one sends the
                // stored position, the same direction as the 15000 test in the other request builder.
                if (totalTime >= 10) {
                    tripFilter.setLatitude(0.0);
                    tripFilter.setLongitude(0.0);
                    tripFilter.setLocationName("");
                } else {
                    String latLng = SettingManager.getLatLong(context);
                    // The stored position is one "lat,lng" string, split at the comma: the first
                    // part is latitude and the second is longitude.
                    tripFilter.setLatitude((Double.parseDouble(latLng.split(",")[0])));
                    tripFilter.setLongitude((Double.parseDouble(latLng.split(",")[1])));
                    tripFilter.setLocationName(SettingManager.getAddress(context));
                }
            } else {
                tripFilter.setLatitude(0.0);
                tripFilter.setLongitude(0.0);
                tripFilter.setLocationName("");
            }
        }
        // The report time is the device's local time, with the date and a 24-hour clock.
        tripFilter.setReportOn(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));

        // Position -1 tells the reply handler that no row index is known.
        presenter.changeBoardingStatus(tripFilter, -1);
    }

    /**
     * Opens the dialer with the parent's number filled in. ACTION_DIAL places no call by itself. A
     * missing student or number, or a device without telephony, shows the "number not available"
     * message instead.
     */
    private void parentInfoDialog(StudentsByTripModel model) {
        if (model == null || model.getStudent() == null) {
            showMsg(getString(R.string.contact_number_not_available));
            return;
        }
        String number = model.getStudent().getParentContactNo();
        if (number == null || !isTelephonyEnabled()) {
            showMsg(getString(R.string.contact_number_not_available));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    /**
     * An empty or null list hides the list and shows the placeholder text view.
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
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, because filtering
        // already happens on each text change.
        return false;
    }

    /**
     * A null tag means the action came from a row tap, so the driver must confirm it first. A
     * swipe carries a tag and is sent at once. The message follows the requested status, and -1
     * selects the absent wording.
     */
    public void getMarkAsOnBoard(final TripFilter tripFilter, final int boardStatus, String name, final int position, String RFID) {
        if (RFID == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.confirmation);
            String boardedMsg = "";
            if (boardStatus != -1) {
                switch (boardStatus) {
                    case BoardStatus.NotBoarded:
                        boardedMsg = getString(R.string.are_sure_to_undo_the_status_of) + " " + name + "?";
                        break;
                    case BoardStatus.OnBoarded:
                        boardedMsg = getString(R.string.are_you_sure_to_on_board) + " " + name + "?";
                        break;
                    case BoardStatus.OffBoarded:
                        boardedMsg = getString(R.string.are_you_sure_to_off_board) + " " + name + "?";
                        break;
                }
            } else {
                boardedMsg = getString(R.string.are_sure_mark_as_absent) + " " + name + "?";
            }
            builder.setMessage(boardedMsg);
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // With -1 the dialog only confirms and sends nothing. Marking absent goes
                    // through getDialogForOnLeave instead.
                    if (boardStatus != -1) {
                        if (presenter != null) {
                            presenter.changeBoardingStatus(tripFilter, position);
                        }
                    }
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            builder.show();
        } else {
            if (presenter != null) {
                presenter.changeBoardingStatus(tripFilter, position);
            }
        }
    }

    /**
     * Reuses the end-trip dialog layout with its title view hidden, so only the optional note
     * field shows under the absent question.
     */
    private void getDialogForOnLeave(final TripFilter tripFilter, final int boardStatus, String name, final int position) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.are_sure_mark_as_absent) + name + "?");
        View alertDialog = getLayoutInflater().inflate(R.layout.dialog_end_trip, null);
        TextView tv = alertDialog.findViewById(R.id.tvTitle);
        tv.setVisibility(View.GONE);
        builder.setView(alertDialog);
        final EditText etNote = alertDialog.findViewById(R.id.etNote);
        builder.setPositiveButton(R.string.absent, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (presenter != null) {
                    // The note is set only when text was entered; otherwise the filter's note is
                    // not touched.
                    if (!TextUtils.isEmpty(etNote.getText()) && etNote.getText().toString().length() != 0) {
                        tripFilter.setNote(etNote.getText().toString());
                    }
                    presenter.markStudentOnLeave(tripFilter, position);
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters from notBoardedList rather than from the adapter's current rows, so deleting
        // letters brings rows back. Empty text matches every name.
        if (adapter != null) {
            adapter.setFilter(filterStudents(notBoardedList, newText));
        }
        return true;
    }

    /**
     * Case-insensitive substring match on the student's name that keeps the list's order. For
     * example, "ann" keeps "Joanna" and "ANNE". A null list or a student with no name would stop
     * the loop with an exception.
     */
    public List<StudentsByTripModel> filterStudents(List<StudentsByTripModel> list, String newText) {
        List<StudentsByTripModel> filteredArrayList = new ArrayList<>();

        for (StudentsByTripModel model : list) {

            final String title = model.getStudent().getName().toLowerCase();
            newText = newText.toLowerCase();

            if (title.contains(newText)) {
                filteredArrayList.add(model);
            }

        }
        return filteredArrayList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the presenter, the settings calls, the adapter and the dialer. It is null
        // until the fragment is attached.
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
    public void setData(StudentSwipeReport studentSwipeReport, int position) {
        StudentsByTripModel stdModel = null;
        if (position == -1) {
            for (StudentsByTripModel model : adapter.getStudentsList()) {
                // Keeps the last student whose ID equals the reply's ID.
                if (studentSwipeReport != null && model.getStudent().getStudentID().equals(studentSwipeReport.getStudentModel().getStudentID())) {
                    stdModel = model;
                }
            }
        }


        // After a row tap or an unmatched tag, any note in the reply is shown. After a matched
        // tag, only notes containing "swiped" are shown.
        if (studentSwipeReport != null && studentSwipeReport.getNote() != null) {
            if (!isStudentAvailable) {
                showMsg(studentSwipeReport.getNote());
            } else {
                if (studentSwipeReport.getNote().contains("swiped"))
                    showMsg(studentSwipeReport.getNote());
            }
        }


        showProgressDialog();
        // The actual time is written on a 24-hour clock. Swipe handling only checks whether it is
        // null, so the format does not affect those rules.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        String currentDateTime = sdf.format(new Date());


        if (adapter != null) {
            if (position != -1)
                stdModel = adapter.getItemAt(position);
            else {
                // indexOf returns -1 when no row matched, and stdModel is then null, so the update
                // below is skipped.
                position = adapter.getStudentsList().indexOf(stdModel);
            }

            if (stdModel != null) {
                if (stdModel.getBoardedStatus() == BoardStatus.NotBoarded) {
                    if (isStudentAvailable)
                        showMsg(stdModel.getStudent().getName().concat(getString(R.string.is_on_boaraded)));
                    adapter.getItemAt(position).setBoardedStatus(BoardStatus.OnBoarded);
                    adapter.getItemAt(position).getBusInDetail().setActualTime(currentDateTime);
                    adapter.getItemAt(position).getBusInDetail().setActualPoiID(stdModel.getBusInDetail().getAllocatedPoiID());
                    adapter.getItemAt(position).getBusInDetail().setActualPoiName(stdModel.getBusInDetail().getAllocatedPoiName());
                } else if (stdModel.getBoardedStatus() == BoardStatus.OnBoarded) {
                    adapter.getItemAt(position).setBoardedStatus(BoardStatus.OffBoarded);
                    if (isStudentAvailable)
                        showMsg(stdModel.getStudent().getName().concat(getString(R.string.is_off_boarded)));
                    adapter.getItemAt(position).getBusOutDetail().setActualTime(currentDateTime);
                    adapter.getItemAt(position).getBusOutDetail().setActualPoiID(stdModel.getBusOutDetail().getAllocatedPoiID());
                    adapter.getItemAt(position).getBusOutDetail().setActualPoiName(stdModel.getBusOutDetail().getAllocatedPoiName());
                } else {
                    if (isStudentAvailable)
                        showMsg(stdModel.getStudent().getName().concat(" ").concat(getString(R.string.is_already_on_and_off_boarded)));
                }
            }
            // The refresh and the listener call run even when no row changed.
            adapter.notifyDataSetChanged();
            if (onClickRefreshData != null) {
                onClickRefreshData.reloadStudents(adapter.getStudentsList());
            }
        }
        hideProgressDialog();
    }

    @Override
    public void setMarkStudentOnLeave(FleetrootResponse fleetrootResponse, int position) {

        if (fleetrootResponse != null && fleetrootResponse.isValid()) {
            adapter.getItemAt(position).setStudentTripStatus(2);
            adapter.notifyDataSetChanged();
            showMsg(getString(R.string.mark_as_absent_scccessfully));
            if (onClickRefreshData != null) {
                onClickRefreshData.reloadStudents(adapter.getStudentsList());
            }
        } else {
            showMsg(getString(R.string.unable_to_mark_as_absent));
        }
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }


    @Override
    public void setOnItemClick(View view, int position) {
        isStudentAvailable = false;
        hitApiCall(view.getId(), position, null);
    }

    /**
     * Builds the request for one student from a row action or a tag match. The position indexes
     * the adapter's list, which is the filtered one while a search is shown.
     */
    private void hitApiCall(int id, final int position, String RFID) {
        StudentsByTripModel model = adapter.getItemAt(position);
        TripFilter tripFilter = new TripFilter();
        tripFilter.setVehicleID(model.getTrip().getTripSchedule().getVehicle().getVehicleID());
        tripFilter.setTripID(model.getTrip().getTripID());
        tripFilter.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());
        tripFilter.setStoppageID(stoppageId);
        tripFilter.setRFID(RFID);
        tripFilter.setStudentID(model.getStudent().getStudentID());
        tripFilter.setSchoolID(model.getTrip().getTripSchedule().getSchoolID());
        tripFilter.setTripType(model.getTrip().getTripSchedule().getTripType());
        tripFilter.setTripOn(model.getTrip().getTripOn());
        tripFilter.setReportOn(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));

        // An exception inside this block ends only the location and vehicle-name steps. The action
        // below still runs with the fields set so far.
        try {
            if (SettingManager.isLiveTrackingEnabled(context)) {
                String updatedTime = SettingManager.getTimestamp(context);
                if (!updatedTime.equalsIgnoreCase("")) {
                    int totalTime = SettingManager.getTimeDiff(context, updatedTime).intValue();
                    if (totalTime < 15000) {
                        String latLng = SettingManager.getLatLong(context);
                        tripFilter.setLatitude((Double.parseDouble(latLng.split(",")[0])));
                        tripFilter.setLongitude((Double.parseDouble(latLng.split(",")[1])));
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
            // The vehicle's name is sent when present, otherwise its registration number,
            // otherwise an empty string.
            String vehicleNo = "";
            String vehicleName = model.getTrip().getTripSchedule().getVehicle().getName();
            String vehicleRegNo = model.getTrip().getTripSchedule().getVehicle().getVehicleNo();
            if (vehicleName != null) {
                vehicleNo = vehicleName;
            } else if (vehicleRegNo != null) {
                vehicleNo = vehicleRegNo;
            }
            tripFilter.setVehicleName(vehicleNo);
        } catch (Exception e) {
        }

        // Undo steps back one stage: OnBoarded is sent as NotBoarded and OffBoarded as OnBoarded,
        // through the same confirmation as a normal change. A NotBoarded row has nothing to undo.
        if (id == R.id.tvUndo) {
            if (model.getBoardedStatus() == BoardStatus.OnBoarded) {
                if (stoppageId == null)
                    tripFilter.setStoppageID(adapter.getItemAt(position).getBusOutDetail().getAllocatedPoiID());
                tripFilter.setBoardedStatus(BoardStatus.NotBoarded);
                getMarkAsOnBoard(tripFilter, BoardStatus.NotBoarded, model.getStudent().getName(), position, RFID);
            } else if (model.getBoardedStatus() == BoardStatus.OffBoarded) {
                if (stoppageId == null)
                    tripFilter.setStoppageID(adapter.getItemAt(position).getBusInDetail().getAllocatedPoiID());
                tripFilter.setBoardedStatus(BoardStatus.OnBoarded);
                getMarkAsOnBoard(tripFilter, BoardStatus.OnBoarded, model.getStudent().getName(), position, RFID);
            }
        } else if (id == R.id.tvAbsent) {
            getDialogForOnLeave(tripFilter, -1, model.getStudent().getName(), position);
        } else if (id == R.id.ivCall || id == R.id.tvContactNo) {
            parentInfoDialog(model);
        } else if (id == R.id.tvOnBoard) {
            if (stoppageId == null)
                tripFilter.setStoppageID(adapter.getItemAt(position).getBusInDetail().getAllocatedPoiID());
            tripFilter.setBoardedStatus(BoardStatus.OnBoarded);
            getMarkAsOnBoard(tripFilter, BoardStatus.OnBoarded, model.getStudent().getName(), position, RFID);
        } else if (id == R.id.tvOffBoard) {
            if (stoppageId == null)
                tripFilter.setStoppageID(adapter.getItemAt(position).getBusOutDetail().getAllocatedPoiID());
            tripFilter.setBoardedStatus(BoardStatus.OffBoarded);
            getMarkAsOnBoard(tripFilter, BoardStatus.OffBoarded, model.getStudent().getName(), position, RFID);
        } else if (id == R.id.tvStudentName) {
            studentInfoDialog(model);
        }
    }


    /**
     * The lifecycle overrides from here to the end only call through to the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
