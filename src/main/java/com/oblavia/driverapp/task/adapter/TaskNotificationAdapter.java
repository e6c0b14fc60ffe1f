/*
 * Shows incoming task notifications in a RecyclerView. Each row has its own nested route-point
 * list, and for notification type 7 there is a countdown on the accept button. The task
 * configuration is read once in the constructor and sets the countdown length. Each ViewHolder
 * acts as its row's click listener: a tap marks the row as clicked, stops its timer and forwards
 * to the adapter's listener, while a timer that runs out without a tap forwards a null view
 * instead. Timers are cancelled on rebind, on recycle and on detach, so none keeps firing for a
 * row that now shows another task or is gone.
 */
package com.oblavia.driverapp.task.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualNotificationBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskConfiguration;

import java.util.List;

public class TaskNotificationAdapter extends RecyclerView.Adapter<TaskNotificationAdapter.ViewHolder> {

    private final Context context;
    private final List<Task> taskList;
    private int notificationType;
    private OnItemClickListener onItemClickListener;
    private final TaskConfiguration taskConfiguration;

    public TaskNotificationAdapter(Context context, List<Task> taskList) {
        this.context = context;
        this.taskList = taskList;
        taskConfiguration = PortalSettingsManager.getTaskConfiguration(context);
    }

    /**
     * Read on each bind, so set it before rows are bound; rows already on screen keep the old type
     * until they are rebound.
     */
    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder((IndividualNotificationBinding) DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.individual_notification, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(taskList.get(i), i);
    }

    @Override
    public int getItemCount() {
        return taskList != null ? taskList.size() : 0;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the countdown of a row leaving the screen, so its callbacks stop writing to a
        // button that will show another task.
        holder.cancelTimer();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Rows still attached when the list goes away are never recycled, so their timers are
        // cancelled here by walking the visible children.
        for (int c = 0; c < recyclerView.getChildCount(); c++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(c));
            if (holder instanceof ViewHolder) ((ViewHolder) holder).cancelTimer();
        }
    }

    public List<Task> getTaskList() {
        return taskList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements OnItemClickListener {

        private final IndividualNotificationBinding binding;
        /**
         * Set by a tap, so that a timer finishing afterwards does not also report a timeout for
         * the same row.
         */
        private boolean clicked = false;
        /**
         * Each row owns its timer, so cancelling one row never affects another.
         */
        private CountDownTimer countDownTimer;

        public ViewHolder(IndividualNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            clicked = false;
        }

        void bind(Task task, final int index) {
            // A reused holder may still be running the previous task's timer; cancelling it and
            // resetting clicked first keeps the new task from inheriting either.
            cancelTimer();
            clicked = false;
            binding.setTask(task);
            binding.setIndex(index);
            binding.setClickListener(this);
            binding.setNotificationType(notificationType);
            // A new route adapter is built on every bind from this task's route points, so nested
            // rows always match the bound task.
            binding.setAdapter(new TaskNotificationRouteAdapter(context, task.getRoutePoints(), task));

            // notification type 7 shows a countdown on the accept button
            if (notificationType == 7)
                setTimer(binding.btnAccept, index);
        }

        private void cancelTimer() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }

        private void setTimer(final Button btnAccept, final int index) {
            // Defaults to 15 seconds, which is used when there is no configuration or its timeout
            // is 0.
            long timeInMillis = 15 * 1000;

            // The configured timeout is treated as seconds and multiplied by 1000; for example, 30
            // gives 30000 ms.
            if (taskConfiguration != null && taskConfiguration.getDriverResponseTimeOut() != 0L) {
                timeInMillis = taskConfiguration.getDriverResponseTimeOut() * 1000;
            }

            // Ticks once per second; for example, millisUntilFinished of 9400 gives 9 seconds,
            // padded to 09, so the label reads Accept 00:09.
            countDownTimer = new CountDownTimer(timeInMillis, 1000) {

                public void onTick(long millisUntilFinished) {
                    Log.d("TaskNotificationTimer", "onTick = " + millisUntilFinished);
                    long seconds = millisUntilFinished / 1000;
                    String v = (seconds < 10 ? "0" : "") + seconds;
                    btnAccept.setText("Accept \t\t\t 00:" + v);
                }

                // On timeout the button is disabled, and if the row was never tapped the listener
                // gets a null view, which marks the call as a timeout rather than a tap.
                public void onFinish() {
                    Log.d("TaskNotificationTimer", "onFinish");
                    btnAccept.setText("done!");
                    btnAccept.setEnabled(false);
                    btnAccept.setClickable(false);
                    if (!clicked && onItemClickListener != null) {
                        // Sends the index captured at bind time, not the holder's current adapter
                        // position.
                        onItemClickListener.setOnItemClick(null, index);
                    }
                }
            };
            countDownTimer.start();
        }

        @Override
        public void setOnItemClick(View view, int position) {
            clicked = true;
            // The timer is cancelled but stays in the field; cancelTimer clears it on the next
            // bind or recycle.
            if (countDownTimer != null) countDownTimer.cancel();
            if (onItemClickListener != null) {
                onItemClickListener.setOnItemClick(view, position);
            }
        }
    }
}
