/*
 * Shows past service records for the stored vehicle within a date range, starting with the last 30
 * days. It reloads them whenever the date filter bottom sheet hands back a new range through
 * setBundle. onViewCreated creates the two date formats, fills the default range, then builds the
 * adapter and fetches, in that order, because the fetch appends times to fromDate and toDate.
 * Results replace the contents of reminderList, the list the adapter was built with, and
 * setDataAdapter switches between the list and the empty-state text.
 */
package com.oblavia.driverapp.reminders.service;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.ServiceAdapter;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ReminderApiCalls;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentServiceHistroyBinding;
import com.oblavia.driverapp.dialogs.DateFilterBottomDialog;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.BundleParcel;
import com.oblavia.driverapp.interfaces.ToolbarTextChanged;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.ServiceReminder;
import com.oblavia.driverapp.model.ServiceReminderFilter;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.reminders.RemindersViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServiceHistoryFragment extends BaseFragment implements BundleParcel {

    private ToolbarTextChanged toolbarTextChanged;
    TextView tvNoServiceData;
    ImageView ivFilterDate;
    private RemindersViewModel viewModel;
    TextView tvDate;
    /**
     * Holds MM/dd/yyyy strings from mmDDYYYY; it must be set before getHistoryByFilter runs,
     * because that method calls concat on it and on toDate.
     */
    private String fromDate;
    private String toDate;
    private SimpleDateFormat mmDDYYYY;
    /**
     * Formats dates for the tvDate label only, e.g. "dd MMM yyyy - dd MMM yyyy".
     */
    private SimpleDateFormat ddMMYYYY;
    private FragmentServiceHistroyBinding binding;
    RecyclerView rvServiceHistory;
    private ServiceReminderFilter reminderFilter;
    private Vehicle vehicle;
    private ServiceAdapter serviceAdapter;
    private DateFilterBottomDialog filterDateDialog;
    private String serviceType = "00000000-0000-0000-0000-000000000000";
    private String vehicleId = "00000000-0000-0000-0000-000000000000";
    /**
     * Sent unchanged with every filter request; nothing in this class assigns it another value.
     */
    private String serviceTypeId = "00000000-0000-0000-0000-000000000000";
    private List<ServiceReminder> reminderList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Removes the items already in the shared toolbar menu, so this screen shows none.
        menu.clear();
    }

    @Override
    public void onAttach(Context context) {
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
        if (null != toolbarTextChanged) {
            // Sets the title with a null subtitle each time the screen resumes.
            toolbarTextChanged.setTitleSubTitle(getString(R.string.service_history), null);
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

    private void init(View view) {
        tvDate = view.findViewById(R.id.tvDate);
        ivFilterDate = view.findViewById(R.id.ivFilterDate);
        ivFilterDate.setOnClickListener(this::onViewClicked);
        tvNoServiceData = view.findViewById(R.id.tvNoServiceData);
        rvServiceHistory = view.findViewById(R.id.rvServiceHistory);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mmDDYYYY = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        ddMMYYYY = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        // initDates must run before initAdapter, whose chain reaches getHistoryByFilter and
        // concatenates fromDate and toDate.
        initDates();
        initAdapter();
    }

    private void initAdapter() {
        reminderFilter = new ServiceReminderFilter();
        rvServiceHistory.setVisibility(View.GONE);
        tvNoServiceData.setVisibility(View.VISIBLE);
        // This is the same list object the adapter holds, and each fetch refills it in place.
        reminderList = new ArrayList<>();
        serviceAdapter = new ServiceAdapter(getContext(), reminderList, R.layout.individual_service_history);
        rvServiceHistory.setAdapter(serviceAdapter);
        getSelectedVehicle();
    }

    private void getSelectedVehicle() {
        // With no stored vehicle, vehicleId keeps its default and the fetch still runs.
        vehicle = UserInfoManager.getVehicleDetails(getContext());
        if (null != vehicle) {
            vehicleId = vehicle.getVehicleID();
        }
        getHistoryByFilter();
    }

    private void getHistoryByFilter() {
        reminderFilter.setVehicleID(vehicleId);
        // The appended times make the range cover whole days, e.g. fromDate "MM/dd/yyyy" becomes
        // "MM/dd/yyyy 00:00:00" and toDate ends at 23:59:59.
        reminderFilter.setFromDate(fromDate.concat(" 00:00:00"));
        reminderFilter.setToDate(toDate.concat(" 23:59:59"));
        reminderFilter.setServiceTypeID(serviceTypeId);
        ReminderApiCalls.getServiceByHistory(getContext(), reminderFilter, new ResponseListener<List<ServiceReminder>>() {
            @Override
            public void onResponse(List<ServiceReminder> response) {
                // A null response leaves the list empty, so setDataAdapter shows the no-data text.
                reminderList.clear();
                if (response != null) {
                    reminderList.addAll(response);
                }
                setDataAdapter();
                hideProgressDialog();
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                showMsg(error);
            }
        });
    }

    private void setDataAdapter() {
        serviceAdapter.notifyDataSetChanged();
        rvServiceHistory.setVisibility(serviceAdapter.getServiceReminders().size() == 0 ? View.GONE : View.VISIBLE);
        tvNoServiceData.setVisibility(serviceAdapter.getServiceReminders().size() == 0 ? View.VISIBLE : View.GONE);
    }

    // Default range: the last 30 days up to today.
    private void initDates() {
        Date todayDate = new Date();
        toDate = mmDDYYYY.format(todayDate);
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(todayDate);
        // The start of the range is 30 days before today, while toDate stays today.
        todayCal.add(Calendar.DAY_OF_MONTH, -30);
        fromDate = mmDDYYYY.format(todayCal.getTime());
        tvDate.setText(ddMMYYYY.format(todayCal.getTime()).concat(" - ").concat(ddMMYYYY.format(todayDate)));
    }

    public void onViewClicked(View view) {
        // Removes any fragment tagged "FilterDate" from the child manager before a new dialog is
        // shown under that same tag.
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "FilterDate");
        // The current range is passed so the dialog opens on it.
        filterDateDialog = DateFilterBottomDialog.getInstance(0, fromDate, toDate);
        filterDateDialog.show(getChildFragmentManager(), "FilterDate");
        // Registers this fragment as the BundleParcel receiver, so the picked range arrives in
        // setBundle.
        filterDateDialog.setParcelListener(this);
    }

    @Override
    public void setBundle(Bundle bundle) {
        if (null != bundle) {
            // FromDate and ToDate replace the range used by the fetch; DisplayFromDate and
            // DisplayToDate only set the label.
            fromDate = bundle.getString("FromDate");
            toDate = bundle.getString("ToDate");
            tvDate.setText(bundle.getString("DisplayFromDate") + " - " + bundle.getString("DisplayToDate"));
        }
        // Refetches even when the bundle is null, using the unchanged range.
        getHistoryByFilter();
    }
}
