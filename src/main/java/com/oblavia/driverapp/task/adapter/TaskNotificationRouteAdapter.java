/*
 * Lists a task's route points inside a notification row. Each point is bound with its index, a
 * count, the task and a flag saying whether the step before it is finished. The first point's flag
 * follows the task's tracking status, while later points follow whether the previous point has an
 * actual end time. The ViewHolder forwards clicks to a listener after a half-second delay and
 * reports the row's position at that later moment.
 */
package com.oblavia.driverapp.task.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualNotificationRoutePointBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;

import java.util.List;

public class TaskNotificationRouteAdapter extends RecyclerView.Adapter<TaskNotificationRouteAdapter.ViewHolder> {

    private Context context;
    private List<RoutePoint> routePoints;

    private OnItemClickListener clickListener;
    private Task task;

    public TaskNotificationRouteAdapter(Context context, List<RoutePoint> routePoints, Task task) {
        this.context = context;
        this.routePoints = routePoints;
        this.task = task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder((IndividualNotificationRoutePointBinding) DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.individual_notification_route_point, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.binding.setCount(routePoints.size() - 1);
        viewHolder.binding.setIndex(i);
        viewHolder.binding.setRoute(routePoints.get(i));
        if (i == 0) {
            // The first point has no previous point, so the flag is set only when the task's
            // tracking status equals 2.
            viewHolder.binding.setIsLastTaskCompleted(task.getTrackingStatus().getStatus() == 2);
        } else {
            // A later point's flag is set once the previous point has a non-null actual end time.
            viewHolder.binding.setIsLastTaskCompleted(routePoints.get(i - 1).getActualEndTime() != null);
        }
        viewHolder.binding.setTask(task);
        // This replaces the count set above, so the layout ends up with the full number of points,
        // for example 3 for three points.
        viewHolder.binding.setCount(routePoints != null ? routePoints.size() : 0);
    }

    @Override
    public int getItemCount() {
        return routePoints != null ? routePoints.size() : 0;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements OnItemClickListener {

        private IndividualNotificationRoutePointBinding binding;

        public ViewHolder(IndividualNotificationRoutePointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setOnItemClick(final View view, int position) {
            if (clickListener != null) {
                // The Handler belongs to the calling thread's looper, and the position is read 500
                // ms later when the Runnable runs. It can therefore differ from the tapped row, or
                // be NO_POSITION, if the list changed in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickListener.setOnItemClick(view, getAdapterPosition());
                    }
                }, 500);
            }
        }
    }
}
