/*
 * Shows one task's route points in a list under a bottom sheet that holds the status label, the
 * All/Pending/Completed chips and the start/end trip button, and lets the driver open a point,
 * filter the list or change the task status. The task is first seeded from the fragment arguments.
 * onResume then asks TaskRouteListViewModel for fresh data, and its LiveData observer refills the
 * one routePoints list that the adapter also holds. Status changes go to the server through
 * ApiCallWrapper, or to the view model in offline mode, and updateStatusSuccess then fetches the
 * task again. Opening a point hands a TaskRouteInfoFragment to the host activity through
 * FragmentChangeInterFace.
 */
package com.oblavia.driverapp.task.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.databinding.FragmentTaskRouteListBinding;
import com.oblavia.driverapp.dialogs.DialogEnterText;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.interfaces.TaskInterface;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.Contact;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Order;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.task.adapter.TaskRouteAdapter;
import com.oblavia.driverapp.task.viewModel.TaskRouteListViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Serves four callback roles: item clicks from the adapter and from the status dialog, view clicks
 * from the chips and the trip button, text changes on etSearch, and queries from the toolbar
 * SearchView.
 */
public class TaskRouteListFragment extends BaseFragment implements OnItemClickListener, View.OnClickListener,
        TextWatcher, SearchView.OnQueryTextListener {

    /**
     * Scroll distance threshold for toggling the sheet. For example, 25 px of downward scroll
     * while the sheet is visible collapses it.
     */
    private final int MINIMUM = 20;
    private FragmentTaskRouteListBinding binding;
    private int status;
    private Task task;
    private List<RoutePoint> routePoints;
    private TaskRouteAdapter taskRouteAdapter;
    private FragmentChangeInterFace listener;
    private TaskRouteListViewModel viewModel;
    private DialogEnterText dialogEnterText;
    /**
     * Only the scroll listener updates this flag, so collapsing the sheet from search or typing
     * leaves it unchanged.
     */
    private boolean isVisible;
    /**
     * Accumulates dy only in the direction that would flip the sheet, and is reset to 0 on each
     * flip.
     */
    private int scrollDist;
    private BottomSheetBehavior<CardView> behavior;
    /**
     * Gates the LiveData observer, so emissions that arrive before the first onResume are ignored.
     */
    boolean isResumed = false;
    /**
     * Index of the last tapped row. updateAdapter scrolls back to it after each refresh.
     */
    private int position;
    private String taskId = "00000000-0000-0000-0000-000000000000";
    private String taskOn;
    private MenuItem itemReassign;
    private MenuItem itemOnHold;
    /**
     * Separates a real button tap (true) from the call that updateAdapter makes itself (false).
     * Only a real tap shows the "capture completion details" message.
     */
    private boolean isEndTaskBtnClicked = true;
    /**
     * Reset to true at the start of every onClick, then cleared when a route point has no actual
     * end time.
     */
    private boolean allRoutePointsCompleted;
    private TaskInterface taskInterface;
    private AlertDialogModel dialogModel;

    public TaskRouteListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_route_list,
                container, false);
        binding.executePendingBindings();
        // The lifecycle owner lets LiveData expressions in the layout update the bound views.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An exception in any step below is printed, and the steps after it are skipped.
        try {
            task = new Task();
            // This list instance is shared with the adapter, so later code clears and refills it
            // rather than replacing it.
            routePoints = new ArrayList<>();
            behavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetBehaviour);
            // The All chip starts checked because the list first shows the whole route.
            binding.bottomSheet.chipGroup.check(R.id.chipAll);
            binding.bottomSheet.chipAll.setOnClickListener(this);
            binding.bottomSheet.chipPending.setOnClickListener(this);
            binding.bottomSheet.chipCompleted.setOnClickListener(this);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });

            binding.etSearch.addTextChangedListener(this);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.rvTaskRoute.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The check runs before dy is added. With the sheet visible, dy values of 15
                    // and 10 bring scrollDist to 25, and the next callback collapses the sheet and
                    // resets the count.
                    if (isVisible && scrollDist > MINIMUM) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        scrollDist = 0;
                        isVisible = false;
                    } else if (!isVisible && scrollDist < -MINIMUM) {
                        scrollDist = 0;
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        isVisible = true;
                    }

                    // Movement in the other direction is ignored, not subtracted.
                    if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                        scrollDist += dy;
                    }
                }
            });
            // The arguments are read first because initAdapter builds the adapter with task.
            // initAdapter must run before initLiveData because the observer calls updateAdapter on
            // taskRouteAdapter.
            getDataFromArgument();
            initAdapter();
            initLiveData();
            getPortalSetting();
            binding.bottomSheet.btnStartEndTrip.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the status text from TaskHelper and, on API 21 and above, tints the label's background
     * with the matching status colour.
     */
    private void updateStatusToUI() {
        if (task != null) {
            binding.bottomSheet.tvStatus.setText(TaskHelper.getTaskTrackingStatus(task.getTrackingStatus().getStatus(), binding.bottomSheet.tvStatus));
            if (task != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.bottomSheet.tvStatus.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(TaskHelper.getStatusColor(task.getTrackingStatus().getStatus()))));
            }
        }
    }

    private void initLiveData() {
        isResumed = false;
        viewModel = new ViewModelProvider(this).get(TaskRouteListViewModel.class);
        // The lambda parameter shadows the field, so this.task is assigned explicitly.
        viewModel.getLiveTaskData().observe(getViewLifecycleOwner(), task -> {
            if (isResumed) {
                this.task = task;
                if (taskInterface != null) {
                    taskInterface.updateTask(task);
                }
                binding.setTask(task);
                updateStatusToUI();
                if (task != null) {
                    // Refilling the shared list replaces any chip filter or search result with the
                    // full route.
                    routePoints.clear();
                    hideProgressDialog();
                    if (task.getRoutePoints() != null) {
                        routePoints.addAll(task.getRoutePoints());
                    }
                    updateAdapter();
                    TaskHelper.setMenuVisibility(task,itemReassign,itemOnHold);
                }
            }
            // Runs for every emission, including those ignored before resume, so a spinner never
            // stays up.
            hideProgressDialog();
        });
        viewModel.getLiveProgressLoading().observe(getViewLifecycleOwner(), integer -> {
            // A value of 1 shows the progress dialog, and any other value hides it.
            if (integer == 1) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("Position", position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before getTask so that the emission it triggers is accepted by the observer.
        isResumed = true;
        getTask();
    }

    public void getTask() {
        // Passes the current task, which carries the id taken from the arguments, so the view
        // model knows which task to load.
        viewModel.getTask(task);
    }

    private void getDataFromArgument() {
        if (getArguments() != null) {
            // Only the keys TaskId, Task and TaskOn are read, and any other key is ignored.
            Set<String> strings = getArguments().keySet();
            for (String s : strings) {
                switch (s) {
                    case "TaskId":
                        taskId = getArguments().getString("TaskId");
                        break;
                    case "Task":
                        task = getArguments().getParcelable("Task");
                        break;
                    case "TaskOn":
                        taskOn = getArguments().getString("TaskOn");
                        break;
                }
            }
        }
        // A missing or null Task parcel is replaced so the code below can call its setters.
        if (task == null) {
            task = new Task();
        }

        // The TaskId argument overrides any id inside the parcelled task. A TaskOn value that
        // SafeParser can parse as a date also sets the tracking status to 4 and copies the date
        // onto the task.
        if (taskId != null) {
            if (taskOn != null && SafeParser.parseDate(taskOn, null) != null) {
                task.getTrackingStatus().setStatus(4);
                task.setTaskOn(taskOn);
            }
            task.setTaskID(taskId);
        }
    }

    private void updateAdapter() {
        try {
            taskRouteAdapter.setTask(task);
            taskRouteAdapter.notifyDataSetChanged();
            // Keeps the list at the row last opened, for example when returning from the detail
            // screen.
            binding.rvTaskRoute.scrollToPosition(position);
            binding.setTask(task);
            if (task != null && task.getTaskID() != null) {
                // When the task is at status 2, this runs the button logic with the flag false. If
                // every point has an actual end time, the completion dialog opens on its own.
                // Otherwise nothing is shown.
                isEndTaskBtnClicked = false;
                if (this.task.getTrackingStatus().getStatus() == 2) {
                    onClick(binding.bottomSheet.btnStartEndTrip);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        // The adapter is given the same routePoints list that this fragment later clears and
        // refills.
        taskRouteAdapter = new TaskRouteAdapter(requireContext(), routePoints, task);
        binding.rvTaskRoute.setAdapter(taskRouteAdapter);
        taskRouteAdapter.setClickListener(this);
        // A task passed with its points is shown immediately, before the view model fetch
        // completes.
        if (task != null && task.getTaskID() != null) {
            if (task.getRoutePoints() != null) {
                routePoints.clear();
                routePoints.addAll(task.getRoutePoints());
                taskRouteAdapter.notifyDataSetChanged();
            }
        }
        // Binds the task to the layout even when the arguments carried no route points.
        binding.setTask(task);
    }

    /**
     * Two kinds of click arrive here: cardView/ivNext from the adapter rows, and other views from
     * DialogEnterText, which confirm the pending status change.
     */
    @Override
    public void setOnItemClick(View view, int position) {
        try {
            if (view != null && (view.getId() == R.id.cardView || view.getId() == R.id.ivNext)) {
                this.position = position;
                if (view.getId() == R.id.cardView || view.getId() == R.id.ivNext) {

                    TaskRouteInfoFragment taskRouteInfoFragment = new TaskRouteInfoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", routePoints.get(position).getId());
                    bundle.putInt("SequenceNo", routePoints.get(position).getSequenceNo());
                    // Computed from the list as currently shown, so a chip filter or search
                    // changes the result. It is true when one point is visible, or when the first
                    // visible point has stop type 1 and route point status 2.
                    boolean isLast = routePoints.size() == 1 || (routePoints.get(0).getStopType() == 1 && routePoints.get(0).getRoutePointStatus() == 2);
                    bundle.putBoolean("isLast", isLast);
                    // The drop-off is the last entry of the task's full route, whatever filter or
                    // search is active.
                    List<RoutePoint> allPoints = task.getRoutePoints();
                    boolean isDropOff = allPoints != null && !allPoints.isEmpty()
                            && Objects.equals(routePoints.get(position).getId(), allPoints.get(allPoints.size() - 1).getId());
                    bundle.putBoolean("isDropOff", isDropOff);
                    // True for the first row, or when the first visible point has stop type 2, or
                    // stop type 1 with status 2.
                    boolean isLastTaskCompleted = (position == 0 || routePoints.get(0).getStopType() == 2 || (routePoints.get(0).getStopType() == 1 && routePoints.get(0).getRoutePointStatus() == 2));
                    bundle.putBoolean("isLastTaskCompleted", isLastTaskCompleted);
                    // The bundle below is built from task after this helper runs, so the detail
                    // screen receives the task as the helper leaves it.
                    TaskHelper.removeRoutPoints(task);
                    bundle.putParcelable("Task", task);
                    taskRouteInfoFragment.setArguments(bundle);
                    // The switch is posted 500 ms later on this thread's Handler. listener is
                    // checked inside the callback, at the time it runs.
                    new Handler().postDelayed(() -> {
                        if (listener != null) {
                            listener.onFragmentChange(taskRouteInfoFragment);
                        }
                    }, 500);
                }
            } else {
                // Confirmation path: status was set to 3 in onClick before the dialog opened. The
                // timestamp uses Locale.US so the digits stay ASCII, and the note is read only
                // when the clicked view is the dialog's EditText.
                if (dialogEnterText != null) {
                    dialogEnterText.dismiss();
                    task.getTrackingStatus().setModifiedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                    task.getTrackingStatus().setStatus(status);
                    if (view instanceof EditText) {
                        EditText editText = (EditText) view;
                        task.getTrackingStatus().setNote(editText.getText().toString());
                    }
                    updateStatusTask(task);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            setContext(context);
            // The host activity must implement both interfaces. If the first cast throws, neither
            // callback is assigned.
            listener = (FragmentChangeInterFace) context;
            taskInterface = (TaskInterface) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            allRoutePointsCompleted = true;
            // Handles only the trip button, and only for a task that has an id.
            if (view.getId() == R.id.btnStartEndTrip && task != null && task.getTaskID() != null && !task.getTaskID().contains("00000000-0000-0000-0000-000000000000")) {
                if (task.getTrackingStatus().getStatus() == 2) {
                    // The first route point without an actual end time stops the scan and blocks
                    // completion. The message appears only on a real tap.
                    for (RoutePoint routePoint : task.getRoutePoints()) {
                        if (routePoint.getActualEndTime() == null) {
                            if (isEndTaskBtnClicked) {
                                showMsg(R.string.please_capture_the_task_completion_details);
                            }
                            isEndTaskBtnClicked = true;
                            allRoutePointsCompleted = false;
                            break;
                        }
                    }
                }

                // Every point is finished and the task is at status 2, so a confirmation dialog
                // opens. Its confirm click reaches setOnItemClick, which applies status 3.
                if (allRoutePointsCompleted && task.getTrackingStatus().getStatus() == 2) {
                    if (dialogEnterText != null) {
                        dialogEnterText.dismiss();
                    }
                    status = 3;
                    dialogModel = new AlertDialogModel(getString(R.string.mark_task_completed), "", getString(R.string.sure), getString(R.string.no));
                    // Removes any earlier dialog with this tag so that two copies never stack.
                    FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DialogEditText");
                    dialogEnterText = DialogEnterText.getInstance(dialogModel);
                    dialogEnterText.show(getChildFragmentManager(), "DialogEditText");
                    dialogEnterText.setClickListener(this);
                } else if (task.getTrackingStatus().isStart()) {
                    // Starting is refused when the configured driver duty mode is 2 and
                    // SettingManager.isOnOffDutyEnable returns false.
                    if (taskConfiguration != null && taskConfiguration.getDriverDutyMode() == 2 &&
                            !SettingManager.isOnOffDutyEnable(requireContext())) {
                        showMsg(getString(R.string.please_go_on_duty));
                        return;
                    }
                    task.getTrackingStatus().setModifiedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                    task.getTrackingStatus().setStatus(2);
                    updateStatusTask(task);
                }
            } else if (view.getId() == R.id.chipAll || view.getId() == R.id.chipPending || view.getId() == R.id.chipCompleted) {
                binding.etSearch.clearFocus();
                Objects.requireNonNull(binding.etSearch.getText()).clear();
                Chip chip = (Chip) view;
                // Tapping the checked chip unchecks it. It is re-checked without filtering again,
                // which keeps one chip selected. The pending and completed getters return lists of
                // points despite their names.
                if (chip.isChecked()) {
                    setAdapter(view.getId() == R.id.chipAll ? task.getRoutePoints() : view.getId() == R.id.chipPending ? task.getPendingRoutePointsCount() : task.getCompletedRoutePointsCount());
                } else {
                    chip.setChecked(true);
                }
            }

            // Restores the default so that every later tap counts as a real one.
            isEndTaskBtnClicked = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the given points into the shared list and redraws it. A null argument throws, and the
     * exception is printed.
     */
    private void setAdapter(List<RoutePoint> routePoints) {
        try {
            this.routePoints.clear();
            this.routePoints.addAll(routePoints);
            taskRouteAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateStatusTask(final Task task) {
        try {
            // Online: a valid server response triggers updateStatusSuccess. In offline mode the
            // task is also stored locally with isSync 1.
            if (ConnectivityReceiver.isConnected()) {
                showProgressDialog();
                ApiCallWrapper.updateStatusTask(requireContext(), task, new ResponseListener<FleetrootResponse>() {
                    @Override
                    public void onResponse(FleetrootResponse response) {
                        hideProgressDialog();
                        if (response != null && response.isValid()) {
                            updateStatusSuccess();
                            if (isOfflineMode()) {
                                task.setIsSync(1);
                                viewModel.updateTaskStatus(task, 2);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        hideProgressDialog();
                        showMsg(error);
                    }
                });
            } else {
                // Without a connection, offline mode stores the task with isSync 0 and reports
                // success immediately. Otherwise only a message is shown.
                if (isOfflineMode()) {
                    task.setIsSync(0);
                    showProgressDialog();
                    viewModel.updateTaskStatus(task, 2);
                    updateStatusSuccess();
                } else {
                    showMsg(R.string.internet_not_connected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the field task, which is the same object that both callers pass to updateStatusTask.
     * Each status that is handled shows its message and fetches the task again.
     */
    private void updateStatusSuccess() {
        if (task.getTrackingStatus().getStatus() == 2) {
            showMsg(R.string.this_task_has_been_started_successfully);
            TaskHelper.setRunningTask(requireContext(), true);
            getTask();
        } else if (task.getTrackingStatus().getStatus() == 3) {
            showMsg(R.string.task_has_been_completed);
            TaskHelper.setEnableLiveTracking(getContext(), R.id.btnEndTask);
            TaskHelper.setRunningTask(requireContext(), false);
            getTask();
        } else if (task.getTrackingStatus().getStatus() == 6) {
            showMsg(R.string.task_has_been_reassign);
            getTask();
        }
        try {
            // Stores the updated task back into the arguments so that a recreated fragment starts
            // from it. Null arguments throw, and the exception is printed.
            getArguments().putParcelable("Task", task);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            // These references feed TaskHelper.setMenuVisibility each time the task refreshes.
            itemReassign = menu.findItem(R.id.item_reassign);
            itemOnHold = menu.findItem(R.id.item_on_hold);

            MenuItem searchItem = menu.findItem(R.id.action_search);
            searchItem.setVisible(true);

            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

            SearchView searchView = null;
            if (searchItem != null) {
                searchView = (SearchView) searchItem.getActionView();
            }
            if (searchView != null && searchManager != null && getActivity() != null) {

                // Wires the toolbar SearchView to this fragment, and onQueryTextChange and
                // onQueryTextSubmit both filter the list.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
                searchView.clearFocus();
                searchView.setQueryHint("Search query");
                searchView.setOnQueryTextListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * This watcher on etSearch only collapses the sheet. Filtering itself comes from the toolbar
     * SearchView.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returning true marks the query as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        filterList(query);
        return true;
    }

    /**
     * Searches the full route, so All is checked first. A programmatic setChecked does not fire
     * the chip's OnClickListener.
     */
    private void filterList(String searchText) {
        try {
            binding.bottomSheet.chipAll.setChecked(true);
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            if (task != null && task.getRoutePoints() != null) {
                routePoints.clear();
                // Case-insensitive substring match on order id, then contact name, then mobile
                // number. Each point is added at most once, so "ab" matches an order id of
                // "AB-12".
                if (!TextUtils.isEmpty(searchText) && searchText.length() != 0) {
                    if (task.getRoutePoints() != null) {
                        for (RoutePoint routePoint : task.getRoutePoints()) {
                            Order order = routePoint.getRoutePointInfo().getOrder();
                            Contact contact = routePoint.getRoutePointInfo().getContact();
                            if (order != null && order.getOrderID() != null && order.getOrderID().toLowerCase().contains(searchText.toLowerCase())) {
                                routePoints.add(routePoint);
                            } else if (contact != null && contact.getName() != null && contact.getName().toLowerCase().contains(searchText.toLowerCase())) {
                                routePoints.add(routePoint);
                            } else {
                                if (contact != null && contact.getMobileNo() != null && contact.getMobileNo().toLowerCase().contains(searchText.toLowerCase())) {
                                    routePoints.add(routePoint);
                                }
                            }
                        }
                    }
                } else {
                    // An empty query restores the whole route.
                    routePoints.addAll(task.getRoutePoints());
                }
                taskRouteAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke, the same as a submitted query.
        filterList(newText);
        return true;
    }
}
