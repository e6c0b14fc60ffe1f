/*
 * Shows one task and its route points by hosting TaskRouteListFragment, which can swap in further
 * screens through onFragmentChange and pass task changes back through updateTask. The task field,
 * kept current this way, drives the title and the two menu actions. Picking reassign or hold
 * stores the item in selectedItemId and opens a note dialog. Its confirmation reaches
 * setOnItemClick, which edits the task's tracking status and passes it to updateStatusTask. That
 * method sends the change to the server or keeps it locally, and updateStatusSuccess then sets the
 * running-task flag and calls back into the route list fragment.
 */
package com.oblavia.driverapp.task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.databinding.ActivityTaskDetailsBinding;
import com.oblavia.driverapp.dialogs.DialogEnterText;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.interfaces.TaskInterface;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.task.fragment.TaskRouteListFragment;
import com.oblavia.driverapp.task.viewModel.TaskRouteListViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One task with its route points: hosts TaskRouteListFragment (and the route point screen it
 * opens) and the task menu: reassign, hold/resume and search.
 */
public class TaskDetailsActivity extends BaseActivity implements FragmentChangeInterFace, TaskInterface, OnItemClickListener {

    private ActivityTaskDetailsBinding binding;
    private TextView tvTitle;
    /**
     * Can be null when the intent carries no task; the title and the menu actions check for that.
     */
    private Task task;
    /**
     * Set in onCreate, either as a new fragment or, after recreation, looked up by its tag;
     * updateStatusTask and updateStatusSuccess both use it.
     */
    private TaskRouteListFragment routeListFragment;
    private DialogEnterText dialogEnterText;
    /**
     * The menu item whose note dialog is open.
     */
    private int selectedItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_details);
        initToolbar();

        Intent intent = getIntent();
        // getParcelableExtra returns null when no "Task" extra is present, which the null checks
        // below allow for.
        task = intent.getParcelableExtra("Task");
        // The caller parked the route points in TaskHelper before putting the task in the intent.
        TaskHelper.putRoutPoints(task);
        // An explicit TaskId takes precedence; otherwise the task's own id is used, and both can
        // be null.
        String taskId = intent.getStringExtra("TaskId");
        if (taskId == null && task != null) {
            taskId = task.getTaskID();
        }
        showTitle(task);

        // On recreation the fragment manager restores the fragment itself, so creating one again
        // here would put a second copy in the container.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("Task", task);
            // Without TaskId the fragment would replace the task's id by the empty one.
            if (taskId != null) {
                bundle.putString("TaskId", taskId);
            }
            // Only a notification brings TaskOn.
            if (intent.getStringExtra("TaskOn") != null) {
                bundle.putString("TaskOn", intent.getStringExtra("TaskOn"));
            }
            routeListFragment = new TaskRouteListFragment();
            routeListFragment.setArguments(bundle);
            // The class-name tag is what findFragmentByTag looks up in the else branch.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, routeListFragment, TaskRouteListFragment.class.getName())
                    .commit();
        } else {
            routeListFragment = (TaskRouteListFragment) getSupportFragmentManager().findFragmentByTag(TaskRouteListFragment.class.getName());
        }
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) binding.toolbar;
        RelativeLayout rl = (RelativeLayout) toolbar.getChildAt(0);
        tvTitle = (TextView) rl.getChildAt(0);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void showTitle(Task task) {
        if (task != null && task.getName() != null) {
            tvTitle.setText(task.getName());
        } else {
            tvTitle.setText(R.string.task);
        }
    }

    @Override
    public void onFragmentChange(Fragment fragment) {
        // Each pushed screen goes on the back stack under its class name, so Back pops it and
        // returns to the screen below; the slide animations apply only when it enters.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.container, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    @Override
    public void updateTask(Task task) {
        this.task = task;
        showTitle(task);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The route list finds these by id: it sets their visibility from the task status and
        // uses the search view to filter the route points.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        menu.add(Menu.NONE, R.id.item_reassign, Menu.NONE, R.string.reassign).setVisible(false);
        menu.add(Menu.NONE, R.id.item_on_hold, Menu.NONE, R.string.on_hold).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no task, or for any other item such as search, the default handling runs.
        if (task != null && (item.getItemId() == R.id.item_reassign || item.getItemId() == R.id.item_on_hold)) {
            selectedItemId = item.getItemId();
            AlertDialogModel dialogModel = new AlertDialogModel(getString(selectedItemId == R.id.item_reassign
                    ? R.string.do_you_want_to_reassign_this_task : R.string.do_you_want_to_hold_this_task),
                    "", getString(R.string.sure), getString(R.string.no));
            // Any dialog still shown under the same tag is removed first, so repeated taps leave
            // only one dialog.
            FragmentManagerBackStack.removeFragment(getSupportFragmentManager(), "DialogEditText");
            dialogEnterText = DialogEnterText.getInstance(dialogModel);
            dialogEnterText.show(getSupportFragmentManager(), "DialogEditText");
            // The dialog's buttons report back through setOnItemClick on this activity.
            dialogEnterText.setClickListener(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The note dialog confirmed: reassign asks for status 6, hold toggles in progress (2) and on
     * hold (5).
     */
    @Override
    public void setOnItemClick(View view, int position) {
        // Only a negative position is acted on; a position of 0 or more, or a missing task, leaves
        // the task untouched.
        if (position >= 0 || task == null) {
            return;
        }
        if (dialogEnterText != null) {
            dialogEnterText.dismiss();
        }
        // Without an EditText, the earlier note stays on the tracking status.
        if (view instanceof EditText) {
            task.getTrackingStatus().setNote(((EditText) view).getText().toString());
        }
        if (selectedItemId == R.id.item_reassign) {
            task.getTrackingStatus().setStatus(6);
        } else {
            // Hold works as a toggle: status 2 becomes 5, while 5 or any other value, such as 3,
            // becomes 2.
            task.getTrackingStatus().setStatus(task.getTrackingStatus().getStatus() == 2 ? 5 : 2);
        }
        // Local time with no zone; Locale.US keeps ASCII digits even when the app runs in Arabic.
        task.getTrackingStatus().setModifiedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        updateStatusTask(task);
    }

    /**
     * Online the server is updated (and the local copy, in offline mode); offline in offline mode
     * the change is kept unsynced for the next sync.
     */
    private void updateStatusTask(final Task task) {
        // With the fragment as owner, the provider returns the view model scoped to that fragment
        // and creates it if none exists yet.
        final TaskRouteListViewModel viewModel = new ViewModelProvider(routeListFragment).get(TaskRouteListViewModel.class);
        if (ConnectivityReceiver.isConnected()) {
            showProgressDialog();
            ApiCallWrapper.updateStatusTask(this, task, new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response) {
                    hideProgressDialog();
                    if (response != null && response.isValid()) {
                        // Outside offline mode, a server success writes nothing locally; in
                        // offline mode the local copy is saved and marked as synced (1).
                        if (viewModel.isOfflineMode()) {
                            task.setIsSync(1);
                            viewModel.updateTaskStatus(task, 2);
                        }
                        updateStatusSuccess(task);
                    } else {
                        showMsg(getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onError(String error) {
                    hideProgressDialog();
                    showMsg(error);
                }
            });
        } else if (viewModel.isOfflineMode()) {
            // Marked unsynced (0) so that the local save records the change as pending.
            task.setIsSync(0);
            viewModel.updateTaskStatus(task, 2);
            updateStatusSuccess(task);
        } else {
            // When the device is offline and offline mode is off, nothing is sent or stored and no
            // success handling runs.
            showMsg(R.string.internet_not_connected);
        }
    }

    private void updateStatusSuccess(Task task) {
        // Status 6 only shows a message; 5 clears and 2 sets the running-task flag that
        // SettingActivity checks before allowing off duty. Any other status shows nothing.
        int status = task.getTrackingStatus().getStatus();
        if (status == 6) {
            showMsg(R.string.task_has_been_reassign);
        } else if (status == 5) {
            showMsg(R.string.on_hold);
            TaskHelper.setRunningTask(this, false);
        } else if (status == 2) {
            showMsg(R.string.this_task_has_been_started_successfully);
            TaskHelper.setRunningTask(this, true);
        }
        // Runs after both the online and the offline path, handing the refresh to the route list
        // fragment's getTask.
        routeListFragment.getTask();
    }

    @Override
    public void onBackPressed() {
        // Opened from a task offer the activity is the only one in its task, so Back goes to the
        // main screen instead of closing the app.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }
}
