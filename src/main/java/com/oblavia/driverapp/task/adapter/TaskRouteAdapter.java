/*
 * Lists a task's route points in a RecyclerView. Each point is bound with its index, the last
 * index, the task and a flag on whether the step before it is done. setTask swaps in the task and
 * sorts the held list in place by the points' natural order, so callers must notify the adapter
 * for the new order to show. Clicks pass through the ViewHolder, which delays them by 500 ms, and
 * getRoutePoints returns an empty list instead of null.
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
import com.oblavia.driverapp.databinding.IndividualRoutePointBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskRouteAdapter extends RecyclerView.Adapter<TaskRouteAdapter.ViewHolder> {

    private final Context context;
    private final List<RoutePoint> routePoints;

    private OnItemClickListener clickListener;
    private Task task;

    public TaskRouteAdapter(Context context, List<RoutePoint> routePoints, Task task) {
        this.context = context;
        this.routePoints = routePoints;
        this.task = task;
    }

    public void setTask(Task task) {
        this.task = task;
        // Sorting changes the caller's own list, because the field holds the reference passed to
        // the constructor; RoutePoint must be Comparable for this to work.
        if (routePoints != null) Collections.sort(routePoints);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder((IndividualRoutePointBinding) DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.individual_route_point, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        try{
            // Here the count is the last index, for example 2 for three points.
            viewHolder.binding.setCount(routePoints.size() - 1);
            viewHolder.binding.setIndex(i);
            viewHolder.binding.setRoute(routePoints.get(i));
            if (i == 0) {
                // The first point has no previous point, so its flag depends only on the task's
                // tracking status being 2.
                viewHolder.binding.setIsLastTaskCompleted(task.getTrackingStatus().getStatus() == 2);
            } else if (task.getTrackingStatus().getStatus() == 2) {
                // While the task status is 2, a later point's flag is set if the previous point
                // has route status 2 or this point has route status 4; for any other task status
                // the flag is false.
                viewHolder.binding.setIsLastTaskCompleted(routePoints.get(i - 1).getRoutePointStatus() == 2 ||
                        routePoints.get(i).getRoutePointStatus() == 4);
            } else {
                viewHolder.binding.setIsLastTaskCompleted(false);
            }
            viewHolder.binding.setTask(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return routePoints != null ? routePoints.size() : 0;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements OnItemClickListener {

        private final IndividualRoutePointBinding binding;

        public ViewHolder(IndividualRoutePointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is copied into the binding only when the holder is created, so it must
            // be set before rows are first created to reach them.
            binding.setClickListener(clickListener);
        }

        @Override
        public void setOnItemClick(final View view, int position) {
            if (clickListener != null) {
                // The Runnable runs 500 ms later on the calling thread's looper and reads the
                // position at that moment, which may be NO_POSITION if the row has been removed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickListener.setOnItemClick(view, getAdapterPosition());
                    }
                }, 500);
            }
        }
    }

    public List<RoutePoint> getRoutePoints() {
        // A null list yields a new empty list on each call, so adding to the result does not
        // change the adapter.
        return routePoints != null ? routePoints : new ArrayList<>();
    }
}
