/*
 * Lists completed trips and turns taps on a row into one of three actions. It can fetch a trip's
 * students and open their boarding details, or run a security check that counts students still on
 * board and asks the driver to confirm the bus is empty. It can also open the trip's completion
 * screen. The tapped trip is stored in a field before each request, because the presenter's
 * callbacks read it back when the reply arrives. A confirmed check sends an updated note to the
 * server and asks the parent to refresh.
 */
package com.oblavia.driverapp.tripView.trips.fragments.completed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.interfaces.OnClickRefreshData;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.tripComplete.OffBoardActivity;
import com.oblavia.driverapp.tripView.tripComplete.StudentBoardingDetailsActivity;
import com.oblavia.driverapp.tripView.tripComplete.TripCompleteActivity;
import com.oblavia.driverapp.tripView.trips.adapter.TripsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CompletedTripsFragment extends BaseFragment implements CompletedTripContract.View, OnItemClickListener {
    private Context context;
    private RecyclerView recyclerView;
    private List<TripModel> completedTrips;
    private TripsAdapter tripsAdapter;
    /**
     * Stored on every tap but not read anywhere in this class.
     */
    int selectedPosition;
    private CompletedTripContract.Presenter presenter;
    private TextView textView;
    private AlertDialog dialog;
    /**
     * Set from the adapter on a student or security-check tap. It must be set before the
     * presenter's reply arrives, since setStudentsData and updateTrip both use it.
     */
    private TripModel tripModel;
    /**
     * Holds only the students still on board from the last security check. It is rebuilt on each
     * check and passed on to the off-board screen.
     */
    private List<StudentsByTripModel> studentsByTripModels;
    private String fromDate;
    /**
     * Optional parent hook. It is called after a successful status update and on every resume, so
     * the trip list can be reloaded.
     */
    private OnClickRefreshData onClickRefreshParent;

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
        // onAttach has already stored the context, so the presenter gets a usable one here.
        presenter = new CompletedPresenter(this, context);
        recyclerView = v.findViewById(R.id.rvCompleted);
        textView = v.findViewById(R.id.textView);
        // The trips arrive as a parcelable list under "parcel", and the date under "fromDate". The
        // date is only passed on when opening the completion screen.
        completedTrips = getArguments().getParcelableArrayList("parcel");
        fromDate = getArguments().getString("fromDate");
        setRecyclerViewVisibility(completedTrips);
    }

    /**
     * The parent can call this again with a new list; it replaces the adapter. A null or empty
     * list hides the recycler and shows the placeholder text instead.
     */
    public void setRecyclerViewVisibility(List<TripModel> completedTrips) {
        this.completedTrips = completedTrips;
        if (completedTrips != null && completedTrips.size() > 0) {
            tripsAdapter = new TripsAdapter(getActivity(), completedTrips);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(tripsAdapter);
            tripsAdapter.setOnItemClickListener(this);
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the security-check dialog. The bus argument is the number of students still on board,
     * shown next to the message.
     */
    public void updateTrip(final TripModel tripModel, int bus) {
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
        // Cancel is hidden and the dialog is not cancelable, so the dialog closes only by
        // confirming.
        tvCancel.setVisibility(View.GONE);
        TextView tvSubmit = view.findViewById(R.id.tvSubmit);

        String s = getString(R.string.i_here_declare_that_all_stuent_are_off_boarded_and_bus_is_empty);

        tvTitle.setText(getText(R.string.security_check));
        tvMessage.setText(s);
        tvInBusStudents.setText(String.valueOf(bus));
        tvSubmit.setText(R.string.confirm);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the off-board screen only when the last check found students on board.
                // With a count of zero, tapping the row does nothing.
                if (studentsByTripModels != null && studentsByTripModels.size() > 0) {
                    Intent intent = new Intent(context, OffBoardActivity.class);
                    intent.putExtra("TripModel", tripModel);
                    intent.putParcelableArrayListExtra("p", (ArrayList<? extends Parcelable>) studentsByTripModels);
                    context.startActivity(intent);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data;
                // The note is the driver's display name, a timestamp in 12-hour month/day/year
                // form with an AM/PM marker, and the declaration text. If reading the login
                // details throws, a generic driver label takes the place of the name.
                try {
                    data = UserInfoManager.GetLoginDetails(context).getDisplayName() + " on " + new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).format(new Date()) + getString(R.string.off_boarded_all_students_and_declare_that_bus_is_empty);
                } catch (Exception e) {
                    e.printStackTrace();
                    data = getString(R.string.driver_on) + " " + new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).format(new Date()) + getString(R.string.off_boarded_all_students_and_declare_that_bus_is_empty);
                }
                tripModel.setNote(data);
                // Set the note first, because the presenter sends this same trip object. The
                // dialog is dismissed right after the request starts, without waiting for the
                // reply.
                presenter.updateTripStatus(tripModel);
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
        // The dialog is stored before the click handlers can run, so their dismiss checks see it.
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setStudentsData(List<StudentsByTripModel> tripStatus) {
        try {
            // A null or empty list opens nothing. Any exception while building the intent is
            // printed and swallowed, so the list screen stays as it is.
            if (tripStatus != null && tripStatus.size() > 0) {
                Intent intent = new Intent(getActivity(), StudentBoardingDetailsActivity.class);
                // The same trip is put under both "Trip" and "TripModel".
                intent.putExtra("Trip", tripModel);
                intent.putExtra("TripModel", tripModel);
                intent.putParcelableArrayListExtra("Students", (ArrayList<? extends Parcelable>) tripStatus);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSecurityCheckDetails(List<StudentsByTripModel> studentsByTripModels) {
        // Starts a fresh list, so students from an earlier check are never counted again.
        this.studentsByTripModels = new ArrayList<>();
        if (studentsByTripModels != null && studentsByTripModels.size() > 0) {
            for (StudentsByTripModel studentsByTripModel : studentsByTripModels) {
                // Keeps students who boarded (bus-in time set) but have no bus-out time yet, i.e.
                // still on the bus. A student with no bus-out record at all is also counted.
                if (studentsByTripModel.getBusInDetail() != null && studentsByTripModel.getBusInDetail().getActualTime() != null &&
                        (studentsByTripModel.getBusOutDetail() == null || studentsByTripModel.getBusOutDetail().getActualTime() == null)) {
                    this.studentsByTripModels.add(studentsByTripModel);
                }
            }
            // Example: the server returns three students, one with both bus-in and bus-out times,
            // one with only a bus-in time, and one with neither. Only the second is kept, so the
            // dialog shows 1.
            final int stringList = this.studentsByTripModels.size();
            updateTrip(tripModel, stringList);
        } else {
            // A null or empty reply shows a count of 0 and leaves the on-board list empty.
            updateTrip(tripModel, 0);
        }
    }


    @Override
    public void updatedTripStatus(FleetrootResponse fleetrootResponse) {
        // The parent is refreshed only when the response is valid; otherwise the driver sees a
        // retry message.
        if (fleetrootResponse.isValid()) {
            showMsg(getString(R.string.updated_successfully));
            if (onClickRefreshParent != null) {
                onClickRefreshParent.refresh();
            }
        } else {
            showMsg(getString(R.string.failed_to_update_try_after_some_time));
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
    public void setError(String error) {
        showMsg(error);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        selectedPosition = position;
        int id = view.getId();
        // Which action runs depends on the id of the tapped child view passed up by the adapter;
        // taps on other views are ignored.
        if (id == R.id.viewTripType) {
            tripModel = tripsAdapter.getItem(position);
            presenter.getStudentsByTrip(tripsAdapter.getItem(position));
        } else if (id == R.id.ivSecurityCheck) {
            tripModel = tripsAdapter.getItem(position);
            presenter.getSecurityCheckStatus(tripsAdapter.getItem(position), position);
        } else if (id == R.id.cardViewSchedule) {
            Intent intent = new Intent(context, TripCompleteActivity.class);
            intent.putExtra("fromDate", fromDate);
            // The trip is read from completedTrips, not the adapter. Both refer to the same list,
            // which setRecyclerViewVisibility passes to the adapter.
            intent.putExtra("TripID", completedTrips.get(position).getTripID());
            intent.putExtra("VehicleID", completedTrips.get(position).getTripSchedule().getVehicle().getVehicleID());
            context.startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This refresh also runs on return from the screens opened above, such as the off-board
        // screen.
        if (onClickRefreshParent != null) {
            onClickRefreshParent.refresh();
        }
    }
}
