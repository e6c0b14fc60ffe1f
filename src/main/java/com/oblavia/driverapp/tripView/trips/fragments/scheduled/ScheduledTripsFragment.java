/*
 * Lists the trips handed in by the pager or the arguments and turns taps on each row into
 * presenter requests (start, end, cancel, security check, students). The presenter answers through
 * the View callbacks below. The trip a request concerns is kept in tripModel before the request is
 * made, because startTrip, setStudentsData, setEndTripStatus and setSecurityCheckDetails read it
 * rather than receiving it. Every successful change ends in onClickRefreshParent.refresh(), so the
 * parent reloads and hands this fragment a new list through setRecyclerViewVisibility.
 */
package com.oblavia.driverapp.tripView.trips.fragments.scheduled;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.interfaces.OnClickRefreshData;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.stoppages.NewRouteInfoActivity;
import com.oblavia.driverapp.tripView.stoppages.StoppageDetailsActivity;
import com.oblavia.driverapp.tripView.tripComplete.OffBoardActivity;
import com.oblavia.driverapp.tripView.trips.adapter.TripsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Scheduled tab of the trips screen: trips not yet completed. A scheduled trip can be started
 * (the route screen marks it running) or cancelled with a note; the running trip can be opened,
 * ended (followed by the security check) and receives the NFC tags scanned on this list.
 */
public class ScheduledTripsFragment extends BaseFragment implements AllocatedTripsContract.View, OnItemClickListener {
    /**
     * Set in onAttach, which runs before onViewCreated, so the presenter, dialogs and intents
     * built later have it; it is null before attachment.
     */
    private Context context;
    private RecyclerView recyclerView;
    private TextView textView;
    private List<TripModel> scheduledTrips;
    private TripsAdapter tripsAdapter;
    private AllocatedTripsContract.Presenter presenter;
    private AlertDialog dialog;
    /**
     * The trip of the latest tap or start; each new action overwrites it, and callbacks use
     * whatever was stored last.
     */
    private TripModel tripModel;
    /**
     * Status sent to the route screen as "ScheduledStatus" once the students are loaded: the
     * trip's Scheduled status when it is being started, 0 when a trip is only opened.
     */
    private int scheduledStatus;
    /**
     * Students found still in the bus by the last security-check response; the dialog's count tap
     * reads it when tapped, not when the dialog was built.
     */
    private List<StudentsByTripModel> studentsByTripModels;
    /**
     * Read from the arguments and only passed on to the route and stoppage screens.
     */
    private String fromDate;
    /**
     * May be null; every use checks it first.
     */
    private OnClickRefreshData onClickRefreshParent;

    /**
     * A public no-argument constructor lets the system recreate the fragment; its data then comes
     * from the arguments.
     */
    public ScheduledTripsFragment() {
    }

    public void setOnClickRefreshParent(OnClickRefreshData onClickRefreshParent) {
        this.onClickRefreshParent = onClickRefreshParent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_completed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The presenter exists only from here on; setRFID checks for null because a tag can arrive
        // before the view is created.
        presenter = new AllocatedPresenter(this, context);
        recyclerView = v.findViewById(R.id.rvCompleted);
        textView = v.findViewById(R.id.textView);
        // A list delivered through setRecyclerViewVisibility before the view existed takes
        // priority over the "parcel" argument. getArguments() must not be null here, or this line
        // and the next throw.
        scheduledTrips = scheduledTrips != null ? scheduledTrips : getArguments().getParcelableArrayList("parcel");
        fromDate = getArguments().getString("fromDate");
        setRecyclerViewVisibility(scheduledTrips);
    }

    /**
     * Called by the pager with every fresh list; before the view exists the list is only kept.
     */
    public void setRecyclerViewVisibility(List<TripModel> scheduledTrips) {
        this.scheduledTrips = scheduledTrips;
        if (recyclerView == null) {
            return;
        }
        // A new adapter is built for every non-empty list, so item positions always refer to the
        // latest list. A null or empty list shows textView instead.
        if (scheduledTrips != null && scheduledTrips.size() > 0) {
            tripsAdapter = new TripsAdapter(getActivity(), scheduledTrips);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(tripsAdapter);
            tripsAdapter.setOnItemClickListener(this);
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setOnItemClick(View view, int position) {
        // A negative position (for example -1 for an item no longer bound) or a missing adapter
        // ends the tap silently.
        if (position < 0 || tripsAdapter == null) {
            return;
        }
        final TripModel item = tripsAdapter.getItem(position);
        final int id = view.getId();
        // Start and end share one yes/no confirmation. The trip is stored only on yes, so a
        // declined dialog leaves the previous tripModel in place.
        if (id == R.id.btnStartTrip || id == R.id.btnEndTrip) {
            // The button's own label names the action in the question, e.g. "... Start Trip?".
            String action = view instanceof TextView ? ((TextView) view).getText().toString() : "";
            new AlertDialog.Builder(context)
                    .setTitle(R.string.confirmation)
                    .setMessage(getString(R.string.are_your_sure_to) + " " + action + "?")
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            tripModel = item;
                            if (id == R.id.btnStartTrip) {
                                // Start sends the row position and end sends the trip itself.
                                presenter.startTrip(position);
                            } else {
                                presenter.endTrip(item);
                            }
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.no, null)
                    .show();
        } else if (id == R.id.btnCancelTrip) {
            tripModel = item;
            // The tapped button's label becomes the title of the note dialog.
            cancelTripDialog(item, view instanceof TextView ? ((TextView) view).getText().toString() : "");
        } else if (id == R.id.ivSecurityCheck) {
            tripModel = item;
            // The position of the tapped row goes along; the end-trip path below sends -1 because
            // it has no row.
            presenter.getSecurityCheckStatus(item, position);
        } else if (id == R.id.viewTripType) {
            // The trip-type strip opens the trip's students and route without starting it.
            tripModel = item;
            scheduledStatus = 0;
            presenter.getStudentsByTrip(item);
        } else if (id == R.id.cardViewSchedule) {
            // The card opens the track details: the stoppage timeline and the boarding counts.
            Intent intent = new Intent(context, StoppageDetailsActivity.class);
            intent.putExtra("TripID", item.getTripID());
            intent.putExtra("TripModel", item);
            // 0 here, as for the trip-type strip, so opening the details never starts the trip.
            intent.putExtra("ScheduledStatus", 0);
            intent.putExtra("fromDate", fromDate);
            startActivity(intent);
        }
    }

    /**
     * The note dialog of the end-trip layout; the typed note goes with the cancel request.
     */
    private void cancelTripDialog(final TripModel item, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_end_trip, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        final EditText etNote = view.findViewById(R.id.etNote);
        builder.setView(view);
        builder.setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The note is trimmed, and an empty note is still submitted.
                String note = etNote.getText() != null ? etNote.getText().toString().trim() : "";
                presenter.cancelTrip(item, note);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    public void startTrip(int position) {
        // The students are loaded first; setStudentsData then opens the route screen, which marks
        // the trip running because ScheduledStatus is not 0.
        tripModel = tripsAdapter.getItem(position);
        // With this status, setStudentsData later passes the Scheduled value as "ScheduledStatus"
        // instead of 0.
        scheduledStatus = TripStatusEnum.Scheduled;
        presenter.getStudentsByTrip(tripModel);
    }

    @Override
    public void setStudentsData(List<StudentsByTripModel> response) {
        // Without a stored trip, no route screen is opened.
        if (tripModel == null) {
            return;
        }
        Intent intent = new Intent(context, NewRouteInfoActivity.class);
        intent.putExtra("TripID", tripModel.getTripID());
        intent.putExtra("TripModel", tripModel);
        intent.putExtra("ScheduledStatus", scheduledStatus);
        intent.putExtra("fromDate", fromDate);
        intent.putExtra("Tripon", tripModel.getTripOn());
        intent.putExtra("ETAATATime", tripModel.getExpectedStartOn());
        // The schedule, vehicle and stoppage extras are each added only when present, so the route
        // screen can find any of them missing.
        if (tripModel.getTripSchedule() != null) {
            intent.putExtra("TripScheduleID", tripModel.getTripSchedule().getTripScheduleID());
            if (tripModel.getTripSchedule().getVehicle() != null) {
                intent.putExtra("VehicleID", tripModel.getTripSchedule().getVehicle().getVehicleID());
            }
            if (tripModel.getTripSchedule().getTripStoppagesList() != null && tripModel.getTripSchedule().getTripStoppagesList().size() > 0) {
                // The first stoppage in list order is sent; an empty stoppage list sends no
                // StoppageID.
                intent.putExtra("StoppageID", tripModel.getTripSchedule().getTripStoppagesList().get(0).getStoppageID());
            }
        }
        if (response != null) {
            // The list is copied into an ArrayList because the extra requires that type; a null
            // response leaves out "Students".
            intent.putParcelableArrayListExtra("Students", new ArrayList<Parcelable>(response));
        }
        startActivity(intent);
    }

    @Override
    public void setEndTripStatus(FleetrootResponse response) {
        if (response != null && response.isValid()) {
            showMsg(getString(R.string.trip_completed));
            // An ended trip is followed by the security check of the bus.
            if (tripModel != null) {
                // -1 marks a check that no row tap started. The response arrives in
                // setSecurityCheckDetails, which opens the declaration dialog for this trip.
                presenter.getSecurityCheckStatus(tripModel, -1);
            }
            if (onClickRefreshParent != null) {
                onClickRefreshParent.refresh();
            }
        } else {
            showMsg(getString(R.string.failed_to_update_try_after_some_time));
        }
    }

    @Override
    public void setCancelledTripStatus(FleetrootResponse response) {
        if (response != null && response.isValid()) {
            showMsg(getString(R.string.updated_successfully));
            if (onClickRefreshParent != null) {
                onClickRefreshParent.refresh();
            }
        } else {
            showMsg(getString(R.string.failed_to_update_try_after_some_time));
        }
    }

    @Override
    public void setSecurityCheckDetails(List<StudentsByTripModel> response) {
        // Students with a bus-in time and no bus-out time are still in the bus.
        studentsByTripModels = new ArrayList<>();
        if (response != null) {
            for (StudentsByTripModel model : response) {
                if (model.getBusInDetail() != null && model.getBusInDetail().getActualTime() != null &&
                        (model.getBusOutDetail() == null || model.getBusOutDetail().getActualTime() == null)) {
                    studentsByTripModels.add(model);
                }
            }
        }
        // The dialog is shown even when the count is 0; a null tripModel makes it return without
        // showing anything.
        securityCheckDialog(tripModel, studentsByTripModels.size());
    }

    /**
     * The "bus is empty" declaration; tapping the count opens the off-board screen for the
     * students still in the bus.
     */
    private void securityCheckDialog(final TripModel tripModel, int bus) {
        // Without a trip there is nothing to attach the declaration note to.
        if (tripModel == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_alert, null);
        builder.setView(view);

        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
        linearLayout.setVisibility(View.VISIBLE);
        view.findViewById(R.id.viewDivider).setVisibility(View.VISIBLE);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        TextView tvInBusStudents = view.findViewById(R.id.tvInBusStudents);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvSubmit = view.findViewById(R.id.tvSubmit);

        tvTitle.setText(getText(R.string.security_check));
        tvMessage.setText(getString(R.string.i_here_declare_that_all_stuent_are_off_boarded_and_bus_is_empty));
        tvInBusStudents.setText(String.valueOf(bus));
        tvSubmit.setText(R.string.confirm);
        tvCancel.setText(R.string.cancel);
        // Tapping the count opens the off-board screen only when at least one student is still
        // listed; a count of 0 does nothing.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (studentsByTripModels != null && studentsByTripModels.size() > 0) {
                    Intent intent = new Intent(context, OffBoardActivity.class);
                    intent.putExtra("TripModel", tripModel);
                    intent.putParcelableArrayListExtra("p", new ArrayList<Parcelable>(studentsByTripModels));
                    context.startActivity(intent);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a 12-hour clock with AM/PM in the app language, for example "03/15/2024
                // 08:30 AM".
                String date = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).format(new Date());
                String name = UserInfoManager.GetLoginDetails(context).getDisplayName();
                // The note starts with the login's display name or, when it is null, the driver_on
                // text, then the date, then the declaration text.
                String data = (name != null ? name + " on " : getString(R.string.driver_on) + " ") + date
                        + getString(R.string.off_boarded_all_students_and_declare_that_bus_is_empty);
                // The note is set on the trip object that is sent with the status update.
                tripModel.setNote(data);
                presenter.updateTripStatus(tripModel);
                // The custom buttons are not builder buttons and do not close the dialog on their
                // own, so each one dismisses the stored dialog.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // Kept in the field so the click listeners above, created before the dialog exists, can
        // reach it.
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void updatedTripStatus(FleetrootResponse response) {
        if (response != null && response.isValid()) {
            showMsg(getString(R.string.updated_successfully));
            if (onClickRefreshParent != null) {
                onClickRefreshParent.refresh();
            }
        } else {
            showMsg(getString(R.string.failed_to_update_try_after_some_time));
        }
    }

    /**
     * A tag scanned on the trips list goes to the running trip as a tag-only boarding request;
     * the server finds the student by the tag.
     */
    public void setRFID(String rfid) {
        // Only the first running trip in the list is used. For example, with [Scheduled, Running,
        // Running] the position is 1.
        int position = -1;
        if (scheduledTrips != null) {
            for (int i = 0; i < scheduledTrips.size(); i++) {
                if (scheduledTrips.get(i).getTripStatus() == TripStatusEnum.Running) {
                    position = i;
                    break;
                }
            }
        }
        // With no running trip, or before the view has been created, the driver is told to start a
        // trip and no request is sent.
        if (position == -1 || presenter == null) {
            showMsg(getString(R.string.trip_is_not_running_please_start_the_trip));
            return;
        }
        TripModel running = scheduledTrips.get(position);
        TripFilter tripFilter = new TripFilter();
        // The running trip must carry a schedule with a vehicle here; these calls are not guarded.
        tripFilter.setVehicleID(running.getTripSchedule().getVehicle().getVehicleID());
        tripFilter.setTripID(running.getTripID());
        tripFilter.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());
        tripFilter.setStoppageID(null);
        tripFilter.setRFID(rfid);
        tripFilter.setSchoolID(running.getTripSchedule().getSchoolID());
        tripFilter.setTripType(running.getTripSchedule().getTripType());
        tripFilter.setTripOn(running.getTripOn());
        // Location is added only when live tracking is on. The stored position is used when its
        // timestamp exists and getTimeDiff for it is below 15000; otherwise 0.0, 0.0 and an empty
        // name are sent.
        if (SettingManager.isLiveTrackingEnabled(context)) {
            String timestamp = SettingManager.getTimestamp(context);
            if (!TextUtils.isEmpty(timestamp) && SettingManager.getTimeDiff(context, timestamp).intValue() < 15000) {
                String latLong = SettingManager.getLatLong(context);
                // The stored value must be "lat,long"; for example "12.97,77.59" gives latitude
                // 12.97 and longitude 77.59.
                tripFilter.setLatitude(Double.parseDouble(latLong.split(",")[0]));
                tripFilter.setLongitude(Double.parseDouble(latLong.split(",")[1]));
                tripFilter.setLocationName(SettingManager.getAddress(context));
            } else {
                tripFilter.setLatitude(0.0);
                tripFilter.setLongitude(0.0);
                tripFilter.setLocationName("");
            }
        }
        // Locale.US with a 24-hour clock gives the server Latin digits, for example "03/15/2024
        // 14:05:00".
        tripFilter.setReportOn(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));
        // The position goes with the request; setData receives it back but does not use it.
        presenter.changeBoardingStatus(tripFilter, position);
    }

    @Override
    public void setData(StudentSwipeReport reportmodel, int position) {
        // The server's note says who was boarded or off-boarded; the list is reloaded for the
        // trip's new counts.
        if (reportmodel != null && reportmodel.getNote() != null) {
            showMsg(reportmodel.getNote());
        }
        if (onClickRefreshParent != null) {
            onClickRefreshParent.refresh();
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
        // Presenter errors are only shown as a message, and no state is reset.
        showMsg(message);
    }
}
