/*
 * Lists a trip's stoppages in order, one row per stoppage. Each row shows a 1-based stop number,
 * the stoppage name, and the expected and actual arrival times, formatted by
 * DateUtils.getConvertedTime and prefixed "ETA : " and "ATA : ". A tap on a row's layout goes
 * through the view holder to the listener set with setOnItemClickListener, along with the row's
 * adapter position. The caller can turn that position back into a stoppage with getItem.
 */
package com.oblavia.driverapp.tripView.tripComplete.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.TripStoppages;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

public class TripCompleteAdapter extends RecyclerView.Adapter<TripCompleteAdapter.TripCompleteViewHolder> {

    private List<TripStoppages> tripStoppagesList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public TripCompleteAdapter(Context context, List<TripStoppages> tripStoppagesList) {
        this.context = context;
        this.tripStoppagesList = tripStoppagesList;
    }

    @NonNull
    @Override
    public TripCompleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_trip_complete, parent, false);
        return new TripCompleteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TripCompleteViewHolder holder, int position) {

        TripStoppages tripStoppages = tripStoppagesList.get(position);
        // Positions are zero-based, so position 0 shows "1" and position 2 shows "3".
        holder.tvStopNo.setText(String.valueOf(position+1));
        holder.tvStoppageName.setText(tripStoppages.getPOIName());
        // The view ids name in and out times, but these two views carry the expected and the
        // actual arrival time.
        holder.tvInTime.setText("ETA : ".concat(DateUtils.getConvertedTime(tripStoppages.getExpectedArrivalTime())));
        holder.tvOutTime.setText("ATA : ".concat(DateUtils.getConvertedTime(tripStoppages.getActualArrivalTime())));
    }

    @Override
    public int getItemCount() {
        return tripStoppagesList.size();
    }

    /**
     * There is no bounds check: position must be between 0 and getItemCount() - 1, such as a
     * position received by the click listener.
     */
    public TripStoppages getItem(int position) {
        return tripStoppagesList.get(position);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class TripCompleteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout linearTripComplete;
        TextView tvStoppageName, tvInTime, tvOutTime, tvStopNo;

        private TripCompleteViewHolder(View itemView) {
            super(itemView);
            linearTripComplete = itemView.findViewById(R.id.linearTripComplete);
            tvStoppageName = itemView.findViewById(R.id.tvTripCompleteStoppage);
            tvInTime = itemView.findViewById(R.id.tvActualInTime);
            tvOutTime = itemView.findViewById(R.id.tvActualOutTime);
            // Only the row's LinearLayout is made clickable, so taps elsewhere in the item view do
            // not reach onClick.
            linearTripComplete.setOnClickListener(this);
            tvStopNo = itemView.findViewById(R.id.tvStopNo);
            // setElevation exists only from API 21, so older devices skip it. The value is in
            // pixels, not dp.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                linearTripComplete.setElevation(4);
            }
        }

        @Override
        public void onClick(View view) {
            // setOnItemClickListener must have been called before the first tap. The position is
            // looked up at click time, so it reflects any moves since binding.
            onItemClickListener.setOnItemClick(view, getAdapterPosition());
        }
    }
}
