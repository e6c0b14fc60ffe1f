/*
 * Shows the service reminders for the vehicle stored by UserInfoManager in a RecyclerView. A popup
 * menu on the button narrows them to over due or due soon, or opens the history screen.
 * onCreateView and onViewCreated prepare an empty adapter, and the fetch runs from onResume. Every
 * fetch result or menu choice ends in setDataAdapter, which switches between the list and the
 * empty-state text. The full fetched list stays in reminders while the adapter may show a filtered
 * list, and selectedMenuItem carries the chosen filter across refetches.
 */
package com.oblavia.driverapp.reminders.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.ServiceAdapter;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ReminderApiCalls;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentServiceBinding;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.ServiceReminder;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.reminders.RemindersViewModel;
import com.oblavia.driverapp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServiceFragment extends BaseFragment implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    private FragmentChangeInterFace fragmentInterface;
    Button btnSelectVehicle;
    TextView tvVehicleList;
    RecyclerView rvService;
    private RemindersViewModel viewModel;
    /**
     * vehicleId keeps this default until a stored vehicle supplies one, and getReminders skips the
     * network call while the id still contains it; vehicleServiceID is only replaced by a
     * "ServiceId" argument.
     */
    private String vehicleId = "00000000-0000-0000-0000-000000000000", vehicleServiceID = "00000000-0000-0000-0000-000000000000";
    /**
     * Full result of the last fetch; the adapter is built on this same list object but may later
     * be handed a filtered list from getFilterWise instead.
     */
    private List<ServiceReminder> reminders;
    private Vehicle vehicle;
    private ServiceAdapter serviceAdapter;
    private Context context;
    /**
     * Filter chosen from the popup menu, null until the user picks one; getReminders reapplies it
     * after each refetch so a refresh keeps the filter.
     */
    private MenuItem selectedMenuItem;
    TextView tvNoServiceData;
    private FragmentServiceBinding binding;
    /**
     * True only between onResume and onPause; onResume runs after onViewCreated and fetches
     * itself, so vehicleSelected does not fetch during the first view setup and a first visit
     * makes one call rather than two.
     */
    private boolean isResumeCalled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        // init assigns btnSelectVehicle, so it must run before the listener is set on the next
        // line.
        init(binding.getRoot());
        btnSelectVehicle.setOnClickListener(this);
        registerForContextMenu(btnSelectVehicle);
        return binding.getRoot();

    }

    private void init(View view) {
        btnSelectVehicle = view.findViewById(R.id.btnSelectVehicle);
        tvVehicleList = view.findViewById(R.id.tvVehicleList);
        rvService = view.findViewById(R.id.rvService);
        tvNoServiceData = view.findViewById(R.id.tvNoServiceData);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            if (null != bundle.getString("ServiceId")) {
                vehicleServiceID = bundle.getString("ServiceId");
            }
        }
        initAdapter();
    }

    private void initAdapter() {
        // Starts in the empty state, list hidden and no-data text shown, until setDataAdapter sees
        // results.
        rvService.setVisibility(View.GONE);
        tvNoServiceData.setVisibility(View.VISIBLE);
        reminders = new ArrayList<>();
        // context is the one stored in onAttach, which runs before the view is created.
        serviceAdapter = new ServiceAdapter(context, reminders, R.layout.individual_reminder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvService.setLayoutManager(linearLayoutManager);
        rvService.setAdapter(serviceAdapter);
        vehicleSelected();
    }

    private void vehicleSelected() {
        // With no stored vehicle, vehicleId and the vehicle label keep their previous values.
        vehicle = UserInfoManager.getVehicleDetails(context);
        if (null != vehicle) {
            vehicleId = vehicle.getVehicleID();
            tvVehicleList.setText(vehicle.getVehicleNo());
        }
        if (isResumeCalled) {
            getReminders();
        }
    }

    private void getReminders() {
        // The check uses contains rather than equals, so any id holding the default string is
        // skipped; when skipped, no progress dialog is shown and the lists stay as they are.
        if (null != vehicleId && !vehicleId.contains("00000000-0000-0000-0000-000000000000")) {
            showProgressDialog();
            ReminderApiCalls.allServices(context, vehicleId, new ResponseListener<List<ServiceReminder>>() {
                @Override
                public void onResponse(List<ServiceReminder> response) {
                    // Refills the list in place so the adapter and getFilterWise keep working on
                    // the same object; a null response leaves it empty.
                    reminders.clear();
                    if (response != null) {
                        reminders.addAll(response);
                    }
                    if (selectedMenuItem != null) {
                        serviceAdapter.setServiceReminders(getFilterWise(selectedMenuItem.getItemId()));
                    } else {
                        serviceAdapter.setServiceReminders(reminders);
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
    }

    private void setDataAdapter() {
        serviceAdapter.notifyDataSetChanged();
        // Reads the adapter's current list, which may be filtered, so an empty filter result shows
        // the no-data text even when reminders is not empty.
        rvService.setVisibility(serviceAdapter.getServiceReminders().size() == 0 ? View.GONE : View.VISIBLE);
        tvNoServiceData.setVisibility(serviceAdapter.getServiceReminders().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // If the host does not implement FragmentChangeInterFace the cast throws, the
            // exception is only printed and fragmentInterface stays null, so the history menu item
            // then does nothing.
            this.fragmentInterface = (FragmentChangeInterFace) context;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumeCalled = true;
        getReminders();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a later vehicleSelected call does not fetch while the fragment is
        // paused.
        isResumeCalled = false;
    }

    @Override
    public void onDestroyView() {
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroyView();

    }

    @Override
    public void onClick(View view) {
        showPopUpMenu(view);
    }

    private void showPopUpMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_service, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // All puts the full reminders list back on the adapter.
            case R.id.menu_all:
                selectedMenuItem = menuItem;
                btnSelectVehicle.setText(menuItem.getTitle());
                serviceAdapter.setServiceReminders(reminders);
                setDataAdapter();
                return true;
            case R.id.menu_over_due:
            case R.id.menu_due_soon:
                selectedMenuItem = menuItem;
                btnSelectVehicle.setText(menuItem.getTitle());
                serviceAdapter.setServiceReminders(getFilterWise(menuItem.getItemId()));
                setDataAdapter();
                return true;
            // History keeps the current filter and asks the host to switch to
            // ServiceHistoryFragment after 200 ms; this choice is not stored in selectedMenuItem.
            case R.id.menu_history:
                new Handler().postDelayed(() -> {
                    if (null != fragmentInterface) {
                        fragmentInterface.onFragmentChange(new ServiceHistoryFragment());
                    }
                }, 200);
                return true;
        }
        // Any other item is also reported as handled.
        return true;
    }

    // Over due: due date already passed. Due soon: due within the next 30 days.
    private List<ServiceReminder> getFilterWise(int menuItemId) {
        // Id 0 returns the live reminders list itself; any other id builds a new list.
        if (menuItemId != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // The limit is now plus 30 days with the time of day kept, and Calendar rolls into the
            // next month, so from the 20th of a 31-day month the limit is the 19th of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            List<ServiceReminder> filterReminders = new ArrayList<>();
            for (ServiceReminder serviceReminder : reminders) {
                // Over due takes reminders whose DueDate gives a negative result from
                // DateUtils.getCompareDate.
                if (menuItemId == R.id.menu_over_due) {
                    if (DateUtils.getCompareDate(serviceReminder.DueDate) < 0) {
                        filterReminders.add(serviceReminder);
                    }
                } else if (menuItemId == R.id.menu_due_soon) {
                    // Due soon needs a non-negative getCompareDate result and a DueDate that
                    // compares at or before the limit, which is passed as a yyyy-MM-dd'T'HH:mm:ss
                    // string.
                    if (DateUtils.getCompareDate(serviceReminder.DueDate) >= 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        if (DateUtils.getComparedDates(serviceReminder.DueDate, sdf.format(calendar.getTime())) <= 0) {
                            filterReminders.add(serviceReminder);
                        }
                    }
                } else if (menuItemId == R.id.menu_all) {
                    // For menu_all the whole list is copied on the first pass and the loop stops;
                    // an empty reminders gives an empty list.
                    filterReminders.addAll(reminders);
                    break;
                }
            }
            return filterReminders;
        } else {
            return reminders;
        }
    }


}
