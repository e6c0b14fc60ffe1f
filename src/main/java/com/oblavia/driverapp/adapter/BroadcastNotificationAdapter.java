/*
 * Shows a list of Broadcast items in a RecyclerView. Each row shows the title, the message and the
 * timestamp, reformatted through DateUtils. The adapter reads straight from the list it was given.
 * Replacing that list does not refresh the view.
 */
package com.oblavia.driverapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.model.Broadcast;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

/**
 * Every row uses the individual_broadcast_notification layout, and there is no view-type
 * switching.
 */
public class BroadcastNotificationAdapter extends RecyclerView.Adapter<BroadcastNotificationAdapter.ViewHolder> {

    Context context;

    List<Broadcast> broadcastList;

    public BroadcastNotificationAdapter(Context context, List<Broadcast> broadcastList) {
        this.context = context;
        this.broadcastList = broadcastList;
    }

    public List<Broadcast> getBroadcastList() {
        return broadcastList;
    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged, or the RecyclerView
     * keeps showing the old list's rows and item count.
     */
    public void setBroadcastList(List<Broadcast> broadcastList) {
        this.broadcastList = broadcastList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.individual_broadcast_notification, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        Broadcast model = broadcastList.get(i);

        viewHolder.tvTitle.setText(model.getTitle());

        viewHolder.tvMessage.setText(model.getMessage());

        // The timestamp is read as "yyyy-MM-dd HH:mm:ss" and written out in the
        // Constants.DD_MMM_YY_HH_MM pattern. The conversion itself, including what happens on bad
        // input, is left to DateUtils.getConvertedDate.
        String utcDateTime = DateUtils.getConvertedDate(model.getTimeStamp(),
                "yyyy-MM-dd HH:mm:ss", Constants.DD_MMM_YY_HH_MM);
        viewHolder.tvDateTime.setText(utcDateTime);

    }

    @Override
    public int getItemCount() {
        // The list must not be null here, because size() is called on it directly.
        return broadcastList.size();
    }


    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDateTime, tvTitle, tvMessage;

        public ViewHolder(View itemView) {

            super(itemView);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMessage = itemView.findViewById(R.id.tvMessage);
        }
    }
}
