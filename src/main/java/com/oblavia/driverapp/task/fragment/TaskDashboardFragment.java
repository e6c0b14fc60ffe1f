/*
 * Shows the driver's tasks for one chosen day across three tabs (assigned, in progress,
 * completed), and lets the driver act on a task and switch between on and off duty. callApi works
 * out how the chosen day compares with today and passes the dates to TaskViewModel. Each task list
 * the view model publishes reaches filterTaskList, which counts statuses, refills the adapter's
 * list for the current tab, relabels the tabs and, if no tab was chosen, picks one. Item buttons
 * store the task and button id and open a dialog. The dialog's answer comes back through
 * setOnItemClick with a negative position and sends both to updateStatusTask, and setBundle, the
 * callback handed to the view model, finishes the action. A connectivity receiver is registered in
 * onResume and removed in onPause, and reconnecting after a drop starts a new fetch.
 */
package com.oblavia.driverapp.task.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseApplication;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.databinding.FragmentTaskDashboardBinding;
import com.oblavia.driverapp.dialogs.AlertDialogFragment;
import com.oblavia.driverapp.dialogs.DatePickerFragment;
import com.oblavia.driverapp.dialogs.DialogEnterText;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.interfaces.BundleParcel;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.task.activity.TaskDetailsActivity;
import com.oblavia.driverapp.task.adapter.TaskListAdapter;
import com.oblavia.driverapp.task.viewModel.TaskViewModel;
import com.oblavia.driverapp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TaskDashboardFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, CompoundButton.OnCheckedChangeListener, BundleParcel,
        DatePickerFragment.ChangeDateInterface, ConnectivityReceiver.ConnectivityReceiverListener {
    boolean isFirstTime = false;
    private TaskViewModel viewModel;
    private FragmentTaskDashboardBinding binding;
    private TextView tvToolbarDate;
    /**
     * Dates are kept in two formats: date is yyyy-MM-dd, while startDate and endDate are
     * MM/dd/yyyy and are always set equal, so a request covers a single day.
     */
    private String currentDate = "", date, startDate, endDate, tempSelectedDate;
    private SimpleDateFormat mmDDYYYY;
    /**
     * Tab whose tasks are listed: 1 assigned, 2 in progress, 3 completed. filter compares task
     * statuses against this value.
     */
    private int taskStatus = 1;
    /**
     * Result of compareDate: 0 when the chosen day is today, negative for an earlier day, positive
     * for a later one.
     */
    private int isCurrentDate;
    /**
     * taskList is the latest list from the view model. tempTaskList is the same object the adapter
     * displays, so it is cleared and refilled in place and must not be replaced.
     */
    private List<Task> taskList, tempTaskList;
    private TaskListAdapter taskListAdapter;
    private MenuItem itemDate;
    private DatePickerFragment datePickerDialogFragment;
    /**
     * True once a tab has been selected. While it is false, filterTaskList chooses the tab from
     * the counts and the date.
     */
    private boolean isTabSelected = false;
    /**
     * id holds the clicked button id until the dialog answer arrives. The counters are per-status
     * totals rebuilt by filter.
     */
    private int id, scheduled = 0, running = 0, onHold = 0, reassigned = 0, completeCancelled = 0;
    private Task task;
    private DialogEnterText dialogEnterText;
    private AlertDialogFragment fragment, alertDialogFragment;
    private AlertDialogModel dialogModel;

    /**
     * Static, so the last known connectivity is shared by all instances.
     * onNetworkConnectionChanged uses it to spot a drop followed by reconnection.
     */
    private static boolean isNetwork = true;
    private IntentFilter intentFilter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Locale.US keeps the digits and separators fixed whatever the device language, since
        // compareDate parses these strings back.
        mmDDYYYY = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // Created once here so the adapter built in onViewCreated and every later refill share one
        // list.
        tempTaskList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_dashboard, container, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        isNetwork = ConnectivityReceiver.isConnected();
        if (intentFilter == null) {
            // Built once per fragment instance and reused each time onResume registers the
            // receiver.
            intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        // Makes this fragment the application's connectivity callback, so
        // onNetworkConnectionChanged is reached.
        BaseApplication.getInstance().setConnectivityListener(this);
        return binding.getRoot();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(TaskViewModel.class);
        // Gives the view model this fragment as its BundleParcel, so status-update results come
        // back through setBundle.
        viewModel.setBundleParcel(this);
    }

    private void getLiveData() {
        // Observers are tied to the view lifecycle and stop with the view. Each new list is
        // filtered for the current tab, and the pull-to-refresh spinner is then stopped.
        viewModel.getLiveTaskList().observe(getViewLifecycleOwner(), taskList -> {
            this.taskList = taskList;
            filterTaskList();
            binding.swipeRefresh.setRefreshing(false);
        });

        viewModel.getLiveProgressLoading().observe(getViewLifecycleOwner(), integer -> {
            // 1 means loading has started; any other value hides the progress dialog.
            if (integer == 1) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });

        viewModel.getLiveShowMessage().observe(getViewLifecycleOwner(), this::showMsg);
    }

    private void initTab() {
        // Three tabs: assigned, in progress, completed; labels are set in assignCountToTab
        binding.tabLayoutTask.addTab(binding.tabLayoutTask.newTab());
        binding.tabLayoutTask.addTab(binding.tabLayoutTask.newTab());
        binding.tabLayoutTask.addTab(binding.tabLayoutTask.newTab());

        // Labels must exist before the listener is added, because onTabSelected reads the tab
        // text. A null text would throw and be swallowed by the catch.
        assignCountToTab();

        binding.tabLayoutTask.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayoutTask.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Matched with contains because each label also carries its count, for example
                    // the assigned name, a newline and (3).
                    String tabString = tab.getText().toString();
                    if (tabString.contains(getString(R.string.assigned))) {
                        taskStatus = 1;
                    } else if (tabString.contains(getString(R.string.inprogress))) {
                        taskStatus = 2;
                    } else if (tabString.contains(getString(R.string.completetd))) {
                        taskStatus = 3;
                    }
                    // Marks the choice as explicit, so the next filterTaskList keeps this tab. The
                    // fresh fetch then lists that tab's tasks.
                    isTabSelected = true;
                    callApi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initDate() {
        // yyyy-MM-dd is the form passed as date to the view model; startDate and endDate use
        // MM/dd/yyyy.
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        endDate = startDate = mmDDYYYY.format(new Date());
        if (getActivity() != null) {
            // Finds the date label by position. The toolbar's first child must be a RelativeLayout
            // whose second child is a TextView, otherwise the casts fail.
            tvToolbarDate = (TextView) ((RelativeLayout) ((MainActivity) getActivity()).getToolbar().getChildAt(0)).getChildAt(1);
            tvToolbarDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()));
            // Tapping the date label reaches onClick, which opens the date picker.
            tvToolbarDate.setOnClickListener(this);
        }
    }

    /**
     * Sets isCurrentDate by comparing the chosen day with today, each taken as midnight of its
     * MM/dd/yyyy day, so the time of day never affects the result.
     */
    private void compareDate() {
        currentDate = mmDDYYYY.format(new Date());
        tempSelectedDate = startDate;

        // Appending midnight lets both strings parse with one pattern. A startDate of yesterday
        // then gives compareTo -1, today gives 0 and tomorrow gives 1.
        currentDate += " 00:00:00";
        tempSelectedDate += " 00:00:00";

        try {
            Date dateCurrent = new Date();
            Date dateSelected = new Date();
            dateCurrent = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse(currentDate);
            dateSelected = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse(tempSelectedDate);
            isCurrentDate = dateSelected.compareTo(dateCurrent);
        } catch (Exception e1) {
            e1.printStackTrace();
            // If parsing fails, the chosen day is treated as today.
            isCurrentDate = 0;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the dates are set before any fetch uses them, and the view model must
        // exist before getLiveData attaches observers to it.
        initDate();
        initViewModel();
        getLiveData();
        getPortalSetting();
        initTab();

        isFirstTime = false;

        // The duty switch is shown only in duty mode 2. Its state and label come from the stored
        // on-duty flag.
        if (taskConfiguration != null && taskConfiguration.getDriverDutyMode() == 2) {
            binding.setSettingOnOffDutyEnabled(true);
            // This is a click listener, not a checked listener, so only the driver's taps reach
            // onCheckedChanged (through onClick). setChecked calls made in code do not.
            binding.swOnOff.setOnClickListener(this);
            binding.swOnOff.setChecked(SettingManager.isOnOffDutyEnable(requireActivity()));
            binding.tvOnOffDuty.setText(SettingManager.isOnOffDutyEnable(requireActivity())
                    ? R.string.on_duty : R.string.off_duty);
        } else {
            binding.setSettingOnOffDutyEnabled(false);
        }
        binding.swipeRefresh.setOnRefreshListener(this);
        taskListAdapter = new TaskListAdapter(getContext(), tempTaskList);
        taskListAdapter.setClickListener(this);
        binding.rvTask.setAdapter(taskListAdapter);
    }

    /**
     * Rebuilds the visible list and the counters from taskList. A null list leaves the list empty
     * and the counts at zero.
     */
    private void filterTaskList() {
        try {
            completeCancelled = 0;
            reassigned = 0;
            onHold = 0;
            running = 0;
            scheduled = 0;
            tempTaskList.clear();
            // Notifying right after clearing keeps the adapter in step with its emptied backing
            // list.
            taskListAdapter.notifyDataSetChanged();

            if (taskList != null) {
                for (Task task : taskList) {
                    filter(task);
                }

                // Any task in status 2 counts as running. When one is running, TaskHelper is given
                // btnStartTask for live tracking; otherwise it is given btnEndTask.
                TaskHelper.setRunningTask(requireActivity(), running != 0);
                TaskHelper.setEnableLiveTracking(requireActivity(), running != 0 ? R.id.btnStartTask : R.id.btnEndTask);

                // With no tab chosen and today selected, the screen opens in progress if any task
                // is running, on hold or reassigned, else assigned if any is scheduled, else
                // completed. For example, 1 running and 4 scheduled picks tab 1. A past day opens
                // completed and a future day opens assigned.
                if (!isTabSelected && isCurrentDate == 0) {
                    if (running + onHold + reassigned > 0) {
                        taskStatus = 2;
                        // When this changes the tab, onTabSelected runs, sets isTabSelected and
                        // fetches again for the new tab. If the tab is already selected, nothing
                        // more happens.
                        binding.tabLayoutTask.selectTab(binding.tabLayoutTask.getTabAt(1), true);
                    } else if (scheduled > 0) {
                        taskStatus = 1;
                        binding.tabLayoutTask.selectTab(binding.tabLayoutTask.getTabAt(0), true);
                    } else {
                        taskStatus = 3;
                        binding.tabLayoutTask.selectTab(binding.tabLayoutTask.getTabAt(2), true);
                    }
                } else if (!isTabSelected && isCurrentDate < 0) {
                    taskStatus = 3;
                    binding.tabLayoutTask.selectTab(binding.tabLayoutTask.getTabAt(2), true);
                } else if (!isTabSelected) {
                    taskStatus = 1;
                    binding.tabLayoutTask.selectTab(binding.tabLayoutTask.getTabAt(0), true);
                }
            }
            assignCountToTab();
            // Sorting relies on Task's natural ordering, so Task must be Comparable.
            Collections.sort(tempTaskList);
            // Binds whether any task remains for the current tab.
            binding.setIsRecords(tempTaskList.size() != 0);
            taskListAdapter.notifyDataSetChanged();

            hideProgressDialog();
        } catch (Exception e) {
            hideProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Each label shows the name, a newline and a count. The in-progress count sums running,
     * on-hold and reassigned tasks, so 1, 2 and 0 gives (3).
     */
    private void assignCountToTab() {
        binding.tabLayoutTask.getTabAt(0).setText(getString(R.string.assigned) + "\n(" + scheduled + ")");
        binding.tabLayoutTask.getTabAt(1).setText(getString(R.string.inprogress) + "\n(" + (running + onHold + reassigned) + ")");
        binding.tabLayoutTask.getTabAt(2).setText(getString(R.string.completetd) + "\n(" + completeCancelled + ")");
    }

    // Status codes: 1 scheduled, 2 running, 5 on hold, 6 reassigned; 3 and 4 count as completed/cancelled
    private void filter(Task task) {
        // Only tasks of the current tab are added to the list, but every task is counted below, so
        // all three labels reflect the whole day.
        if (taskStatus == 3 && (task.getTrackingStatus().getStatus() == taskStatus || task.getTrackingStatus().getStatus() == 4)) {
            tempTaskList.add(task);
        } else if (taskStatus == 2 && (task.getTrackingStatus().getStatus() == taskStatus || task.getTrackingStatus().getStatus() == 5 || task.getTrackingStatus().getStatus() == 6)) {
            tempTaskList.add(task);
        } else if (taskStatus == 1 && task.getTrackingStatus().getStatus() == taskStatus) {
            tempTaskList.add(task);
        }

        if (task.getTrackingStatus().getStatus() == 1) {
            scheduled += 1;
        } else if (task.getTrackingStatus().getStatus() == 2) {
            running += 1;
        } else if (task.getTrackingStatus().getStatus() == 5) {
            onHold += 1;
        } else if (task.getTrackingStatus().getStatus() == 6) {
            reassigned += 1;
        } else if (task.getTrackingStatus().getStatus() > 2) {
            completeCancelled += 1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pairs with the registration in onResume. Unregistering a receiver that is not
            // registered throws, and the catch absorbs it.
            getActivity().unregisterReceiver(ConnectivityReceiver.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a fetch for the chosen day. isCurrentDate is recomputed first, so the view model and
     * the later tab choice see the day's current relation to today.
     */
    public void callApi() {
        try {
            compareDate();

            completeCancelled = 0;
            running = 0;
            scheduled = 0;
            assignCountToTab();
            viewModel.refreshPortalSetting();
            if (tempTaskList.size() == 0) {
            }

            // The list on screen changes only through the observer in getLiveData, which runs
            // filterTaskList.
            viewModel.setDate(date, startDate, isCurrentDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_date, menu);
        itemDate = menu.findItem(R.id.item_date);
        // The title starts as today in MM/dd/yyyy and is replaced by onChangeDate.
        itemDate.setTitle(mmDDYYYY.format(new Date()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any menu item opens the date picker.
        getDatePicker();
        return super.onOptionsItemSelected(item);
    }

    public void getDatePicker() {
        // Removing a picker left under the same tag keeps only one on screen.
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DatePicker");
        datePickerDialogFragment = DatePickerFragment.getInstance(null, null);
        datePickerDialogFragment.show(getChildFragmentManager(), "DatePicker");
        datePickerDialogFragment.setChangeDateInterface(this);
    }

    @Override
    public void onChangeDate(String date) {
        // date arrives as MM/dd/yyyy. It becomes the toolbar text (dd MMM yyyy), the menu title
        // and the yyyy-MM-dd request date, and endDate is set equal to startDate.
        startDate = date;
        tvToolbarDate.setText(DateUtils.getConvertedDate(date, "MM/dd/yyyy", "dd MMM yyyy"));
        itemDate.setTitle(date);
        this.date = DateUtils.getConvertedDate(endDate = startDate, "MM/dd/yyyy", "yyyy-MM-dd", true);
        callApi();
        // Cleared after the fetch starts, so that filterTaskList picks the tab for the new day
        // from its counts.
        isTabSelected = false;
    }

    @Override
    public void onClick(View v) {
        // The duty switch and the toolbar date label share this listener; any other view opens the
        // date picker.
        if (v.getId() == R.id.swOnOff) {
            onCheckedChanged(binding.swOnOff, binding.swOnOff.isChecked());
        } else {
            getDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Registered on each resume and removed in onPause, so connectivity changes are heard
            // only while the screen is in front.
            getActivity().registerReceiver(ConnectivityReceiver.getInstance(), intentFilter);
            viewModel.getBusinessHours();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Refetches on each resume, so returning from the details screen shows current statuses.
        callApi();
    }

    private void showNoteDialog() {
        // As with the other dialogs, the old one under this tag is removed first, and this
        // fragment becomes the click listener, so the answer reaches setOnItemClick.
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DialogEditText");
        dialogEnterText = DialogEnterText.getInstance(dialogModel);
        dialogEnterText.show(getChildFragmentManager(), "DialogEditText");
        dialogEnterText.setClickListener(this);
    }

    private void showAlertDialog() {
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "AlertDialog");
        alertDialogFragment = AlertDialogFragment.getInstance(dialogModel);
        alertDialogFragment.show(getChildFragmentManager(), "AlertDialog");
        alertDialogFragment.setClickListener(this);
    }

    @Override
    public void onRefresh() {
        callApi();
    }

    /**
     * Handles both list-item clicks (position 0 or more) and dialog answers (negative position).
     * Item clicks store task and the button id and open a dialog. The answer then uses those
     * stored values, so an answer with no stored task does nothing.
     */
    @Override
    public void setOnItemClick(View view, int position) {
        try {
            if (position > -1) {
                if (view.getId() == R.id.cardView) {
                    task = taskListAdapter.getTaskList().get(position);
                    Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
                    // isRunning is set when the status is 1. The route point count is read before
                    // removeRoutPoints runs, so the details screen gets the count as it was before
                    // that call.
                    intent.putExtra("isRunning", task.getTrackingStatus().getStatus() == 1);
                    intent.putExtra("RoutePointCount", task.getRoutePoints().size());
                    TaskHelper.removeRoutPoints(task);
                    intent.putExtra("Task", task);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                } else {
                    id = view.getId();
                    task = taskListAdapter.getTaskList().get(position);
                    // Client and partner ids from the stored login are put on the task before it
                    // can be sent to updateStatusTask.
                    task.setClientID(UserInfoManager.GetLoginDetails(getContext()).getClientID());
                    task.setPartnerID(UserInfoManager.GetLoginDetails(getContext()).getPartnerID());

                    if (alertDialogFragment != null) {
                        alertDialogFragment.dismiss();
                    }

                    if (view.getId() == R.id.btnStartTask) {
                        // In duty mode 2, starting a task is refused while the driver is off duty.
                        if (taskConfiguration != null && taskConfiguration.getDriverDutyMode() == 2 &&  !SettingManager.isOnOffDutyEnable(getContext())) {
                            showMsg(getString(R.string.please_go_on_duty));
                            return;
                        }
                        dialogModel = new AlertDialogModel(getString(R.string.start_task), getString(R.string.are_yor_sure_to_start_tsk), getString(R.string.sure), getString(R.string.no));
                        showAlertDialog();

                    } else if (view.getId() == R.id.btnEndTask) {
                        // A running task can be ended only when every route point has an actual
                        // end time. A task not in status 2 skips this check.
                        if (task.getTrackingStatus().getStatus() == 2) {
                            for (RoutePoint routePoint : task.getRoutePoints()) {
                                if (routePoint.getActualEndTime() == null) {
                                    showMsg(getString(R.string.please_capture_the_task_completetion_details));
                                    return;
                                }
                            }
                        }

                        dialogModel = new AlertDialogModel(getString(R.string.mark_task_completed), "", getString(R.string.sure), getString(R.string.no));
                        showNoteDialog();
                    } else if (view.getId() == R.id.btnCancelTask) {
                        if (dialogEnterText != null) {
                            dialogEnterText.dismiss();
                        }
                        dialogModel = new AlertDialogModel(getString(R.string.cancel_task) + task.getName(), "", getString(R.string.sure), getString(R.string.no));
                        showNoteDialog();
                    } else if (view.getId() == R.id.btnHoldTask) {
                        if (dialogEnterText != null) {
                            dialogEnterText.dismiss();
                        }
                        dialogModel = new AlertDialogModel(getString(R.string.do_you_want_to_hold_this_task), "", getString(R.string.sure), getString(R.string.no));
                        showNoteDialog();
                    } else if (view.getId() == R.id.btnReAssign) {
                        if (dialogEnterText != null) {
                            dialogEnterText.dismiss();
                        }
                        dialogModel = new AlertDialogModel(getString(R.string.do_you_want_to_reassign_this_task), "", getString(R.string.sure), getString(R.string.no));
                        showNoteDialog();
                    } else {
                        // Any other clickable view shows the task name and description with both
                        // buttons hidden.
                        if (fragment != null) {
                            fragment.dismiss();
                        }
                        dialogModel = new AlertDialogModel("" + task.getName(), task.getDescription(), "", "");
                        dialogModel.setButtonVisibility(false, false);
                        showAlertDialog();
                    }
                }
            } else if (task != null) {
                if (alertDialogFragment != null) {
                    alertDialogFragment.dismiss();
                }
                if (dialogEnterText != null) {
                    dialogEnterText.dismiss();
                }
                // A note typed in the dialog is sent with the status update; an answer from any
                // other view keeps the existing note.
                if (view instanceof EditText) {
                    EditText editText = (EditText) view;
                    task.getTrackingStatus().setNote(editText.getText().toString());
                }
                // id is the button that opened the dialog, so it tells the view model which action
                // to apply.
                viewModel.updateStatusTask(task, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Going off duty is refused while a task is running, and the switch and label are forced
        // back to on duty. Otherwise checked maps to work status 1 (on) and unchecked to 2 (off).
        if (!isChecked && TaskHelper.isRunningTask(requireActivity())) {
            showMessage(R.string.please_process_ongoing_task);
            binding.swOnOff.setChecked(true);
            binding.tvOnOffDuty.setText(R.string.on_duty);
        } else {
            updateWorkStatus(isChecked ? 1 : 2, isChecked);
        }
    }

    private void updateWorkStatus(int workStatus, boolean isChecked) {
        // Kept for the answer, which can arrive after the driver has left this screen.
        final Context context = requireActivity();
        showProgressDialog();
        // On an invalid response or an error, the switch is flipped back to its state before the
        // tap, so it again matches the stored duty flag.
        ApiCallWrapper.updateWorkStatus(getContext(), workStatus, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                hideProgressDialog();
                if (response != null && response.isValid()) {

                    // Success stores on duty exactly when work status 1 was sent; the label is
                    // then read back from that stored flag.
                    SettingManager.setOnOffDutyEnable(context, workStatus == 1);
                    binding.tvOnOffDuty.setText(SettingManager.isOnOffDutyEnable(context) ? R.string.on_duty : R.string.off_duty);
                    TaskHelper.setEnableLiveTracking(context, 0);
                } else {
                    binding.swOnOff.setChecked(!isChecked);
                    showMsg(getString(R.string.unable_to_change_your_duty));
                }
            }

            @Override
            public void onError(String errorMessage) {
                hideProgressDialog();
                binding.swOnOff.setChecked(!isChecked);
                showMsg(errorMessage);
            }
        });
    }

    /**
     * Finishes an action once the view model reports it. id is the button id passed to
     * updateStatusTask. Start enables tracking, marks a running task and opens the details screen.
     * End clears the running flag and switches tracking. Hold only clears the running flag.
     */
    private void showResponseMessage(int id, Task task) {
        if (id == R.id.btnStartTask) {
            TaskHelper.setEnableLiveTracking(requireActivity(), R.id.btnStartTask);
            TaskHelper.setRunningTask(getContext(), true);
            showMessage(getString(R.string.this_task_has_been_started_successfully));
            Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
            intent.putExtra("isRunning", task.getTrackingStatus().getStatus() == 1);
            intent.putExtra("RoutePointCount", task.getRoutePoints().size());
            TaskHelper.removeRoutPoints(task);
            intent.putExtra("Task", task);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.btnEndTask) {
            TaskHelper.setRunningTask(getContext(), false);
            showMessage(getString(R.string.tas_has_been_competed));
            TaskHelper.setEnableLiveTracking(requireActivity(), R.id.btnEndTask);
        } else if (id == R.id.btnHoldTask) {
            TaskHelper.setRunningTask(getContext(), false);
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        hideProgressDialog();
        if (bundle != null) {
            // Both keys must be present; any other bundle only closes the progress dialog.
            if (bundle.containsKey("Id") && bundle.containsKey("Task")) {
                showResponseMessage(bundle.getInt("Id"), bundle.getParcelable("Task"));
            }

        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Fetches only on the change from offline to online, not on every connectivity event.
        if (!isNetwork && isConnected) {
            try {
                callApi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isNetwork = isConnected;
    }
}
