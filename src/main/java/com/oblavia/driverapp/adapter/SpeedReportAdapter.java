/*
 * Lists GPS speed samples, each row showing a location, the sample's date and time formatted
 * separately from one timestamp, and the speed with its unit. When no place name is present, the
 * location falls back to raw coordinates. The adapter keeps the list it was given and has no way
 * to replace it, so changes show only if that same list is edited and the adapter notified.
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
import com.oblavia.driverapp.model.GpsLiveData;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

public class SpeedReportAdapter extends RecyclerView.Adapter<SpeedReportAdapter.ViewHolder> {

    private Context context;
    private List<GpsLiveData> speedList;

    public SpeedReportAdapter(Context context, List<GpsLiveData> speedList) {
        this.context = context;
        this.speedList = speedList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.individual_speed_report, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        GpsLiveData speedRepo = speedList.get(position);
        // A place name of one character or fewer counts as missing, and then the row shows
        // "latitude,longitude". For example, 12.5 and 77.1 give "12.5,77.1".
        viewHolder.tvLocation.setText(speedRepo.getCurrentLocation() != null &&
                speedRepo.getCurrentLocation().length() > 1 ? speedRepo.getCurrentLocation() :
                String.valueOf(speedRepo.getLatitude()).concat("," + speedRepo.getLongitude()));
        // The same timestamp is formatted twice, once as the date and once as a 12-hour time with
        // AM/PM.
        viewHolder.tvDate.setText(DateUtils.getDateFormatted(speedRepo.getTimeStamp(),
                "dd MMM yyyy", context));
        viewHolder.tvTime.setText(DateUtils.getDateFormatted(speedRepo.getTimeStamp(),
                "hh:mm a", context));
        // The unit string is appended directly, so any space between number and unit must come
        // from the resource.
        viewHolder.tvSpeed.setText(String.valueOf(speedRepo.getSpeed())
                .concat(context.getString(R.string.kmph)));
    }

    @Override
    public int getItemCount() {
        return speedList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvLocation, tvSpeed, tvDate, tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvSpeed = itemView.findViewById(R.id.tvSpeed);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
