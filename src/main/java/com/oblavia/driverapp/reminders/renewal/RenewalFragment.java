/*
 * Shows the stored vehicle's renewal reminders in a list, with a popup menu that filters them to
 * all, overdue or due within 30 days, or opens the renewal history screen. The vehicle is read
 * from UserInfoManager when the view is created, and the list is fetched through
 * ReminderApiCalls.allRenewals each time the fragment resumes. Fetched items are kept in renewals,
 * and the adapter is handed either that list or a filtered copy from getFilterWise. setDataAdapter
 * then refreshes the count and the empty-state views from whatever list the adapter holds. The
 * menu choice is remembered in selectedMenuItem so that a refetch reapplies the same filter.
 */
package com.oblavia.driverapp.reminders.renewal;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.RenewalAdapter;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ReminderApiCalls;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentRenewalBinding;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.AllVehicles;
import com.oblavia.driverapp.model.ReminderSummary;
import com.oblavia.driverapp.model.RenewalReminder;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.reminders.RemindersViewModel;
import com.oblavia.driverapp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener for the filter button and its own listener for the popup menu
 * items.
 */
public class RenewalFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {
    private FragmentRenewalBinding binding;
    TextView tvCount;
    TextView tvVehicleList;
    RecyclerView rvRenewal;
    TextView tvNoRenewalData;
    Button btnSelectVehicle;
    private RenewalAdapter renewalAdapter;
    /**
     * Holds the full result of the last fetch and is the source every filter reads from; it is
     * cleared and refilled in place on each response.
     */
    private List<RenewalReminder> renewals;
    private List<AllVehicles> allVehiclesList;

    /**
     * Stays at this initial value until a vehicle is read from UserInfoManager; getRenewalDetails
     * sends no request while it still contains this value.
     */
    private String vehicleId = "00000000-0000-0000-0000-000000000000";
    private String VehicleRenewalID;
    private String VEHICLE_NO;
    private String renewalId = "00000000-0000-0000-0000-000000000000";

    /**
     * The last filter picked in the popup, or null before any pick; each fresh fetch reapplies it.
     */
    private MenuItem selectedMenuItem;
    private RemindersViewModel viewModel;
    private FragmentChangeInterFace fragmentInterface;
    private AlertDialog dialog;
    private Context context;
    private Vehicle vehicle;
    private ReminderSummary summary;

    /**
     * True only between onResume and onPause, so vehicleSelected fetches only when the fragment is
     * already resumed and otherwise leaves the first fetch to onResume.
     */
    private boolean isResumeCalled = false;

    public RenewalFragment() {
        allVehiclesList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renewal, container, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        init(binding.getRoot());

        return binding.getRoot();
    }

    /**
     * Runs inside onCreateView, before onViewCreated, so rvRenewal is already found when
     * initAdapter sets its adapter.
     */
    private void init(View root) {
        tvCount = root.findViewById(R.id.tvCount);
        tvVehicleList = root.findViewById(R.id.tvVehicleList);
        rvRenewal = root.findViewById(R.id.rvRenewal);
        tvNoRenewalData = root.findViewById(R.id.tvNoRenewalData);
        btnSelectVehicle = root.findViewById(R.id.btnSelectVehicle);
        btnSelectVehicle.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Only a non-null "ServiceId" argument replaces the default renewalId.
        if (bundle != null && bundle.getString("ServiceId") != null) {
            renewalId = bundle.getString("ServiceId");
        }
        // Runs after init so rvRenewal exists, and after onAttach so context is set for the
        // adapter and the vehicle lookup.
        initAdapter();
    }

    /**
     * Reads the stored vehicle and shows its number; when none is stored, vehicleId and the label
     * keep their earlier values.
     */
    private void vehicleSelected() {
        vehicle = UserInfoManager.getVehicleDetails(context);

        if (vehicle != null) {
            vehicleId = vehicle.getVehicleID();
            tvVehicleList.setText(vehicle.getVehicleNo());
        }
        // On first creation the fragment is not yet resumed, so this step is skipped and onResume
        // performs the single fetch.
        if (isResumeCalled) {
            getRenewalDetails();
        }
    }

    private void initAdapter() {
        renewals = new ArrayList<>();
        renewalAdapter = new RenewalAdapter(renewals, context, R.layout.individual_renewal);
        rvRenewal.setAdapter(renewalAdapter);
        vehicleSelected();
    }

    /**
     * Fetches renewals for vehicleId and shows the progress dialog while the request runs.
     */
    private void getRenewalDetails() {
        if (vehicleId == null || vehicleId.contains("00000000-0000-0000-0000-000000000000")) {
            return;
        }
        showProgressDialog();
        ReminderApiCalls.allRenewals(context, vehicleId, new ResponseListener<List<RenewalReminder>>() {
            @Override
            public void onResponse(List<RenewalReminder> response) {
                hideProgressDialog();
                // The old items are cleared before the null and empty check, so an empty response
                // empties the list and the screen shows the empty text.
                renewals.clear();
                if (response != null && response.size() > 0) {
                    renewals.addAll(response);
                }
                // Reapplying the remembered filter keeps the list matching the button's title
                // after a refresh.
                if (selectedMenuItem != null) {
                    renewalAdapter.setRenewalReminders(getFilterWise(selectedMenuItem.getItemId()));
                } else {
                    renewalAdapter.setRenewalReminders(renewals);
                }
                setDataAdapter();
                hideProgressDialog();
            }

            @Override
            public void onError(String error) {
                // On failure the previous items stay in place; only the message is shown and the
                // dialog hidden.
                showMsg(error);
                hideProgressDialog();
            }
        });
    }

    /**
     * The count and the empty-state views follow the adapter's current list, so a filter that
     * matches nothing shows a count of 0 and the empty text.
     */
    private void setDataAdapter() {
        renewalAdapter.notifyDataSetChanged();

        tvCount.setText(String.valueOf(renewalAdapter.getRenewalReminders().size()));
        rvRenewal.setVisibility(renewalAdapter.getRenewalReminders().size() == 0 ? View.GONE : View.VISIBLE);
        tvNoRenewalData.setVisibility(renewalAdapter.getRenewalReminders().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // A host that does not implement FragmentChangeInterFace throws ClassCastException
            // here, which is caught, so fragmentInterface stays null and the history item then
            // does nothing.
            fragmentInterface = (FragmentChangeInterFace) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before fetching so the response reflects a resumed screen; every resume, including a
        // return from the history screen, fetches the list again.
        isResumeCalled = true;
        getRenewalDetails();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumeCalled = false;
    }

    @Override
    public void onDestroyView() {
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroyView();
    }

    private void showPopUpMenu(View btnSelectVehicle) {
        PopupMenu popup = new PopupMenu(getActivity(), btnSelectVehicle);
        popup.getMenuInflater().inflate(R.menu.menu_service, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * All and the two date filters store the item and relabel the button with its title. The
     * history item instead hands a new RenewalHistoryFragment to the host 200 ms later and leaves
     * the filter unchanged. Every branch returns true, so any click counts as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_all) {
            selectedMenuItem = item;
            btnSelectVehicle.setText(item.getTitle());
            // All passes the full list itself, not a copy.
            renewalAdapter.setRenewalReminders(renewals);
            setDataAdapter();
            return true;
        } else if (itemId == R.id.menu_over_due || itemId == R.id.menu_due_soon) {
            selectedMenuItem = item;
            btnSelectVehicle.setText(item.getTitle());
            renewalAdapter.setRenewalReminders(getFilterWise(item.getItemId()));
            setDataAdapter();
            return true;
        } else if (itemId == R.id.menu_history) {
            // The switch is posted to a Handler on the thread running this click listener and runs
            // after the 200 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragmentInterface != null) {
                        fragmentInterface.onFragmentChange(new RenewalHistoryFragment());
                    }
                }
            }, 200);
            return true;
        }
        return true;
    }

    /**
     * Builds a new list for overdue or due soon. For menu_all it copies every item once and breaks
     * out of the loop, and an id of 0 returns renewals itself.
     */
    private List<RenewalReminder> getFilterWise(int itemId) {
        if (itemId == 0) {
            return renewals;
        }
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The due-soon cutoff is today plus 30 days, computed once before the loop.
        calendar.add(Calendar.DATE, 30);

        List<RenewalReminder> list = new ArrayList<>();
        for (RenewalReminder rem : renewals) {
            if (itemId == R.id.menu_over_due) {
                // An item is overdue when DateUtils.getCompareDate gives a negative result for its
                // expiry date.
                if (DateUtils.getCompareDate(rem.getExpiryDate()) < 0) {
                    list.add(rem);
                }
            } else if (itemId == R.id.menu_due_soon) {
                // Due soon takes items not counted as overdue whose expiry, compared with the
                // 30-day cutoff by DateUtils.getComparedDates, gives zero or less.
                if (DateUtils.getCompareDate(rem.getExpiryDate()) >= 0) {
                    // The cutoff is turned into a string in this pattern because getComparedDates
                    // is given a string; Locale.US keeps the digits and format the same on any
                    // device locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    String dueDate = sdf.format(calendar.getTime());
                    int compare = DateUtils.getComparedDates(rem.getExpiryDate(), dueDate);
                    if (compare <= 0) {
                        list.add(rem);
                    }
                }
            } else if (itemId == R.id.menu_all) {
                list.addAll(renewals);
                break;
            }
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // Any click routed here opens the filter menu anchored on the button, since the button is
        // the only view given this listener.
        showPopUpMenu(btnSelectVehicle);
    }
}
