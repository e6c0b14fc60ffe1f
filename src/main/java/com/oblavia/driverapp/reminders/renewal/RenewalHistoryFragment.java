/*
 * Shows past renewal reminders for the stored vehicle within a date range, 30 days back to today
 * by default, and lets the range be changed through a bottom-sheet date filter. When the view is
 * created the range is set first, then the adapter, and then the vehicle is read and the history
 * is requested with ReminderApiCalls.getRenewalByHistory. The filter dialog reports a new range
 * back through setBundle, which stores it and requests the history again. fromDate and toDate are
 * the state these steps share.
 */
package com.oblavia.driverapp.reminders.renewal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.RenewalAdapter;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ReminderApiCalls;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentServiceHistroyBinding;
import com.oblavia.driverapp.dialogs.DateFilterBottomDialog;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.BundleParcel;
import com.oblavia.driverapp.interfaces.ToolbarTextChanged;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.RenewalReminder;
import com.oblavia.driverapp.model.ServiceReminderFilter;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.reminders.RemindersViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RenewalHistoryFragment extends BaseFragment implements BundleParcel, View.OnClickListener {

    private FragmentServiceHistroyBinding binding;
    private ToolbarTextChanged toolbarTextChanged;

    /**
     * Range ends used in the request; they must be set before getHistoryByFilter runs, because it
     * appends times to them.
     */
    private String fromDate;
    private String toDate;
    private TextView tvDate;
    private ImageView ivFilterDate;
    private DateFilterBottomDialog filterDateDialog;
    private ServiceReminderFilter reminderFilter;
    /**
     * mmDDYYYY formats the request dates and ddMMYYYY the range text shown to the user, using the
     * patterns set in onViewCreated.
     */
    private SimpleDateFormat mmDDYYYY;
    private SimpleDateFormat ddMMYYYY;
    /**
     * Stays at this initial value when no vehicle is stored, and unlike the renewal list, the
     * history request is still sent with it.
     */
    private String vehicleId = "00000000-0000-0000-0000-000000000000";
    private String serviceTypeId = "00000000-0000-0000-0000-000000000000";
    private List<RenewalReminder> renewalList;
    private RenewalAdapter renewalAdapter;
    private RecyclerView rvServiceHistory;
    private RemindersViewModel viewModel;
    private Vehicle vehicle;
    private TextView tvNoServiceData;


    public RenewalHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Clears the menu so no option items from the host show while this screen is up.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    /**
     * A host that is not a ToolbarTextChanged leaves the field null, and onResume then leaves the
     * title alone.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            toolbarTextChanged = (ToolbarTextChanged) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbarTextChanged != null) {
            // Sets the title on each resume, with no subtitle.
            toolbarTextChanged.setTitleSubTitle(getString(R.string.renewal_history), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_histroy, container, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);

        init(binding.getRoot());
        return binding.getRoot();
    }

    private void init(View root) {
        tvDate = root.findViewById(R.id.tvDate);
        ivFilterDate = root.findViewById(R.id.ivFilterDate);
        ivFilterDate.setOnClickListener(this);
        rvServiceHistory=root.findViewById(R.id.rvServiceHistory);
        tvNoServiceData=root.findViewById(R.id.tvNoServiceData);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The formats are created before initDates, which uses both, and initDates runs before
        // initAdapter, whose first request needs fromDate and toDate.
        mmDDYYYY = new SimpleDateFormat("MM/dd/yyyy",Locale.US);
        ddMMYYYY = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        initDates();
        initAdapter();
    }

    /**
     * Starts with the empty text shown and the list hidden until the first response arrives; this
     * one filter object is reused by every later request.
     */
    private void initAdapter() {
        reminderFilter = new ServiceReminderFilter();
        rvServiceHistory.setVisibility(View.GONE);
        tvNoServiceData.setVisibility(View.VISIBLE);

        renewalList = new ArrayList<>();
        renewalAdapter = new RenewalAdapter(renewalList, getContext(), R.layout.individual_renewal_history);
        rvServiceHistory.setAdapter(renewalAdapter);
        getSelectedVehicle();
    }

    private void getSelectedVehicle(){
        vehicle = UserInfoManager.getVehicleDetails(getContext());
        if (vehicle != null)
            vehicleId = vehicle.getVehicleID();
        getHistoryByFilter();
    }

    private void getHistoryByFilter() {
        reminderFilter.setVehicleID(vehicleId);
        // Times are appended so the range spans whole days, from the start of the first day
        // through the last second of the last day.
        reminderFilter.setFromDate(fromDate.concat(" 00:00:00"));
        reminderFilter.setToDate(toDate.concat(" 23:59:59"));
        // serviceTypeId is never changed here, so every request sends the same renewal type value.
        reminderFilter.setRenewalTypeID(serviceTypeId);

        ReminderApiCalls.getRenewalByHistory(getContext(), reminderFilter, new ResponseListener<List<RenewalReminder>>() {
            @Override
            public void onResponse(List<RenewalReminder> response) {
                // Cleared before the null check, so a null response empties the list and shows the
                // empty text.
                renewalList.clear();
                if (response != null)
                    renewalList.addAll(response);
                setDataAdapter();
                hideProgressDialog();
            }

            @Override
            public void onError(String error) {
                // On failure the earlier list stays on screen.
                hideProgressDialog();
                showMsg(error);
            }
        });
    }

    /**
     * Shows either the list or the empty text, according to the adapter's current item count.
     */
    private void setDataAdapter(){
        renewalAdapter.notifyDataSetChanged();
        rvServiceHistory.setVisibility(renewalAdapter.getRenewalReminders().size()==0?View.GONE:View.VISIBLE);
        tvNoServiceData.setVisibility(renewalAdapter.getRenewalReminders().size()==0?View.VISIBLE:View.GONE);
    }

    /**
     * Builds the default range, with toDate today and fromDate 30 days earlier, so the first
     * request covers 31 calendar days counting both ends; the label shows both ends in the day,
     * short month and year form.
     */
    private void initDates() {
        Date date = new Date();
        toDate = mmDDYYYY.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -30);
        fromDate = mmDDYYYY.format(calendar.getTime());
        tvDate.setText(ddMMYYYY.format(calendar.getTime()).concat(" - ").concat(ddMMYYYY.format(date)));
    }

    @Override
    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            fromDate = bundle.getString("FromDate");
            toDate = bundle.getString("ToDate");
            tvDate.setText(bundle.getString("DisplayFromDate") + " - " + bundle.getString("DisplayToDate"));
        }
        getHistoryByFilter();
    }

    @Override
    public void onClick(View view) {
        // Any earlier dialog under the FilterDate tag is removed first so only one is open; the
        // new one starts from the current range and reports back through setBundle.
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "FilterDate");
        filterDateDialog = DateFilterBottomDialog.getInstance(0, fromDate, toDate);
        filterDateDialog.show(getChildFragmentManager(), "FilterDate");
        filterDateDialog.setParcelListener(this);
    }
}
