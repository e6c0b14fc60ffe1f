/*
 * Shows tasks in a RecyclerView with one data-bound row per task and a status strip colored by the
 * task's tracking status. Each bind passes the task, its position and the current click listener
 * into the binding, so click handling is wired in the row layout rather than in Java. The strip
 * color comes from TaskHelper.getStatusColor, which is resolved through the context's resources.
 */
package com.oblavia.driverapp.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualTaskListBinding;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Task;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

    private Context context;
    private List<Task> taskList;

    private OnItemClickListener clickListener;

    public TaskListAdapter(Context context, List<Task> taskList) {
        this.context = context;
        this.taskList = taskList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder((IndividualTaskListBinding) DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.individual_task_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The position is bound as the index, so the layout can report which row was clicked.
        viewHolder.bind(taskList.get(i), i);

        // getStatusColor's result is used as a color resource id, which getColor then turns into
        // the actual color value.
        int colorInt = TaskHelper.getStatusColor(taskList.get(i).getTrackingStatus().getStatus());
        viewHolder.binding.viewStatus.setBackgroundColor(context.getResources().getColor(colorInt));

    }

    @Override
    public int getItemCount() {
        return taskList != null ? taskList.size() : 0;
    }

    /**
     * Rows read the listener only when they are bound, so a listener set after rows appear reaches
     * them on their next bind.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<Task> getTaskList() {
        return taskList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private IndividualTaskListBinding binding;

        public ViewHolder(IndividualTaskListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Task task, int index) {
            binding.setTask(task);
            binding.setIndex(index);
            binding.setItemClick(clickListener);
        }
    }
}
