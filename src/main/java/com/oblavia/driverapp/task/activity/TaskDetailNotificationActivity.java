package com.oblavia.driverapp.task.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.databinding.ActivityTaskDetailNotificationBinding;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.task.viewModel.TaskNotificationViewModel;

import java.util.List;

/**
 * A task offered to the driver by a push notification: the task card with accept (counting down)
 * and reject, or "go" for an assigned task, and a summary card of its first and last stop.
 */
public class TaskDetailNotificationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTaskDetailNotificationBinding binding;
    private int notificationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_notification);
        TaskNotificationViewModel viewModel = new ViewModelProvider(this).get(TaskNotificationViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.rvTask.setLayoutManager(new LinearLayoutManager(this));

        // 7 offers the task (accept / reject with the countdown), 6 only opens it.
        try {
            // A missing extra makes trim throw, and a non-number fails to parse; both fall back to
            // 7, the offer.
            notificationType = Integer.parseInt(getIntent().getStringExtra("NotificationType").trim());
        } catch (Exception e) {
            notificationType = 7;
        }

        viewModel.getLiveTaskNotificationAdapter().observe(this, adapter -> {
            adapter.setNotificationType(notificationType);
            // The adapter is attached only when a new instance arrives, so repeated updates of the
            // same adapter don't reset the list.
            if (binding.rvTask.getAdapter() != adapter) {
                binding.rvTask.setAdapter(adapter);
            }
            setSummary(adapter.getTaskList());
        });
        viewModel.getLiveLoadingProgress().observe(this, loading -> {
            if (loading != null && loading) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });

        binding.ivBack.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.layoutBottom.tvAccept.setOnClickListener(this);
        binding.layoutBottom.tvReject.setOnClickListener(this);

        viewModel.setTaskId(getIntent().getStringExtra("TaskId"), getIntent().getStringExtra("TaskOn"));
    }

    /**
     * The bottom card shows the offered task from its first to its last route point.
     */
    private void setSummary(List<Task> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        Task task = tasks.get(0);
        binding.setTask(task);
        List<RoutePoint> routePoints = task.getRoutePoints();
        if (routePoints != null && !routePoints.isEmpty()) {
            binding.setRoute1(routePoints.get(0));
            // With a single route point there is no distinct last stop, so the second slot is
            // cleared.
            binding.setRoute2(routePoints.size() > 1 ? routePoints.get(routePoints.size() - 1) : null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack || id == R.id.ivClose) {
            onBackPressed();
        } else if (id == R.id.tvAccept) {
            clickOnOffer(R.id.btnAccept);
        } else if (id == R.id.tvReject) {
            clickOnOffer(R.id.btnCancel);
        }
    }

    /**
     * The summary card's accept and reject act on the offered task through its card's buttons,
     * which the view model handles.
     */
    private void clickOnOffer(int buttonId) {
        // The holder exists only once row 0 is laid out; before that the click does nothing.
        RecyclerView.ViewHolder holder = binding.rvTask.findViewHolderForAdapterPosition(0);
        if (holder != null) {
            View button = holder.itemView.findViewById(buttonId);
            // Only a visible, enabled button is clicked, so the summary can't do what the card
            // itself doesn't offer.
            if (button != null && button.getVisibility() == View.VISIBLE && button.isEnabled()) {
                button.performClick();
            }
        }
    }
}
