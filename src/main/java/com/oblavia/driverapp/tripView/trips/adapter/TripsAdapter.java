/*
 * Binds a list of trips to cards. Each card shows the date, vehicle number, schedule name, trip
 * type, first and last stoppage, status and one time, and the code decides which of the start, end
 * and cancel buttons to show. The first trip in the list sets the button rules for every card:
 * while it is Running, every other card hides all three buttons. Each clickable view on a card
 * reports to one OnItemClickListener with the adapter position, and the caller tells them apart by
 * the view it receives. setTripModelList swaps the data and redraws every row. Binding a Running
 * first trip also sets the shared flag Constants.tripStatus to true.
 */
package com.oblavia.driverapp.tripView.trips.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.interfaces.ToastInterface;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.model.TripStoppages;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

public class TripsAdapter extends RecyclerView.Adapter<TripsAdapter.ScheduleViewHolder> implements ToastInterface {

    /**
     * The list may be null, in which case getItemCount reports 0. onBindViewHolder and getItem
     * index it without a null check.
     */
    private List<TripModel> tripModelList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public TripsAdapter(Context context, List<TripModel> tripModelList) {
        this.context = context;
        this.tripModelList = tripModelList;
    }

    /**
     * Returns the held list itself, not a copy. Edits made through it are only redrawn after a
     * notify call on this adapter.
     */
    public List<TripModel> getTripModelList() {
        return tripModelList;
    }

    public void setTripModelList(List<TripModel> tripModelList) {
        this.tripModelList = tripModelList;
        // No diff is computed, so every visible row is rebound after the swap.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_schedule, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ScheduleViewHolder viewHolder, final int position) {
        TripModel schedule = tripModelList.get(position);
        // A trip without a tripOn value is not bound at all. Its holder keeps whatever the
        // previously bound trip showed.
        if (schedule.getTripOn() != null) {
            // getTripSchedule must be non-null for every trip that has a date. Only the stoppage
            // list inside it may be null.
            List<TripStoppages> tripStoppagesList = schedule.getTripSchedule().getTripStoppagesList();
            // The pattern gives the day, the short month name and a four-digit year.
            viewHolder.tvDate.setText(DateUtils.getConvertedDate(schedule.getTripOn(), "dd MMM yyyy"));
            viewHolder.tvBus.setText(schedule.getTripSchedule().getVehicle().getVehicleNo());
            viewHolder.tvTrackTripName.setText(schedule.getTripSchedule().getName());
            viewHolder.tvTripType.setText(TripTypeEnum.getTripTypeLbl(schedule.getTripSchedule().getTripType(), context));
            // The first and last stoppages give the route ends. A single stoppage shows the same
            // name at both ends. Text is cleared first so the hint shows when a name is missing.
            viewHolder.tvFromStop.setText(null);
            viewHolder.tvToStop.setText(null);
            if (tripStoppagesList != null && tripStoppagesList.size() > 0) {
                if (tripStoppagesList.get(0).getPOIName() != null) {
                    viewHolder.tvFromStop.setText(tripStoppagesList.get(0).getPOIName());
                } else {
                    // The hint is visible only because the text was cleared above. A later bind
                    // that sets text hides it again.
                    viewHolder.tvFromStop.setHint(R.string.stoppages_unavailable);
                }
                // size() - 1 is the last index. With one stoppage it is 0, so both ends show the
                // same name.
                if (tripStoppagesList.get(tripStoppagesList.size() - 1).getPOIName() != null) {
                    viewHolder.tvToStop.setText(tripStoppagesList.get(tripStoppagesList.size() - 1).getPOIName());
                } else {
                    viewHolder.tvToStop.setHint(R.string.stoppages_unavailable);
                }
            } else {
                viewHolder.tvFromStop.setHint(R.string.stoppages_unavailable);
                viewHolder.tvToStop.setHint(R.string.stoppages_unavailable);
            }
            // A pick-up trip gets the pick-up icon. Every other type gets the drop-off icon.
            viewHolder.ivTripType.setImageResource(schedule.getTripSchedule().getTripType() == TripTypeEnum.PickUp ? R.drawable.icon_pick_up : R.drawable.icon_drop_off);
            // Only the first card can offer the end button. When its trip is Running, end is shown
            // and start and cancel are hidden.
            if (position == 0) {
                if (schedule.getTripStatus() == TripStatusEnum.Running) {
                    viewHolder.btnEndTrip.setVisibility(View.VISIBLE);
                    viewHolder.btnStartTrip.setVisibility(View.GONE);
                    viewHolder.btnCancelTrip.setVisibility(View.GONE);
                    // This is the only place the shared flag is touched in this adapter. Nothing
                    // here sets it back to false.
                    Constants.tripStatus = true;
                } else {
                    if (schedule.getTripStatus() == TripStatusEnum.Scheduled) {
                        viewHolder.btnStartTrip.setVisibility(View.VISIBLE);
                        viewHolder.btnCancelTrip.setVisibility(View.VISIBLE);
                        viewHolder.btnEndTrip.setVisibility(View.GONE);
                        // tvTrack is hidden in this branch and the next. The Running branch and
                        // all later positions leave tvTrack's visibility as it was, which the
                        // holder constructor sets to hidden.
                        viewHolder.tvTrack.setVisibility(View.GONE);
                    } else {
                        viewHolder.btnStartTrip.setVisibility(View.GONE);
                        viewHolder.btnEndTrip.setVisibility(View.GONE);
                        viewHolder.btnCancelTrip.setVisibility(View.GONE);
                        viewHolder.tvTrack.setVisibility(View.GONE);
                    }
                }
            } else if (tripModelList.get(0).getTripStatus() == TripStatusEnum.Running) {
                viewHolder.btnStartTrip.setVisibility(View.GONE);
                viewHolder.btnEndTrip.setVisibility(View.GONE);
                viewHolder.btnCancelTrip.setVisibility(View.GONE);
            } else if (schedule.getTripStatus() == TripStatusEnum.Scheduled) {
                viewHolder.btnStartTrip.setVisibility(View.VISIBLE);
                viewHolder.btnCancelTrip.setVisibility(View.VISIBLE);
                viewHolder.btnEndTrip.setVisibility(View.GONE);
            } else {
                viewHolder.btnStartTrip.setVisibility(View.GONE);
                viewHolder.btnEndTrip.setVisibility(View.GONE);
                viewHolder.btnCancelTrip.setVisibility(View.GONE);
            }
            viewHolder.tvTripStatusDisplay.setText(TripStatusEnum.getTripStatusKey(schedule.getTripStatus(), context));
            // A running trip's status is shown in green and every other status in blue.
            viewHolder.tvTripStatusDisplay.setTextColor(ContextCompat.getColor(context, schedule.getTripStatus() == TripStatusEnum.Running ? R.color.green : R.color.blue));
            // The icon starts hidden on every bind and is shown only for Completed trips, so a
            // recycled holder never carries it over.
            viewHolder.ivSecurityCheck.setVisibility(View.GONE);
            if (schedule.getTripStatus() == TripStatusEnum.Completed) {
                int securityIcon;
                // The green icon needs the note to contain one of two exact phrases, matched
                // case-sensitively by String.contains, and that icon is then not clickable. Every
                // other completed trip gets the plain icon, which stays clickable so taps reach
                // the item listener.
                if (schedule.getNote() != null && !TextUtils.isEmpty(schedule.getNote()) &&
                        (schedule.getNote().contains("off - boarded all students and declared that bus is empty") ||
                                schedule.getNote().contains("all students are off - boarded and bus is empty"))) {
                    securityIcon = R.drawable.ic_unprotected_green;
                    viewHolder.ivSecurityCheck.setClickable(false);
                } else {
                    securityIcon = R.drawable.ic_unprotected;
                    viewHolder.ivSecurityCheck.setClickable(true);
                }
                viewHolder.ivSecurityCheck.setImageDrawable(context.getResources().getDrawable(securityIcon));
                viewHolder.ivSecurityCheck.setVisibility(View.VISIBLE);
                // A completed trip shows its actual end time, but only when its schedule has at
                // least one stoppage. Otherwise tvExpStartTime keeps its previous text.
                if (schedule.getTripSchedule().getTripStoppagesList() != null && schedule.getTripSchedule().getTripStoppagesList().size() > 0) {
                    schedule.getTripSchedule().getTripStoppagesList().size();
                    viewHolder.tvExpStartTime.setText(DateUtils.getConvertedTime(schedule.getActualEndOn()));
                }
            } else if (schedule.getTripStatus() == TripStatusEnum.Running) {
                // A running trip shows its actual start time, and every other status shows the
                // expected start time.
                viewHolder.tvExpStartTime.setText(DateUtils.getConvertedTime(schedule.getActualStartOn()));
            } else {
                viewHolder.tvExpStartTime.setText(DateUtils.getConvertedTime(schedule.getExpectedStartOn()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return tripModelList != null ? tripModelList.size() : 0;
    }

    /**
     * Shows the given text as a short toast in the context passed to the constructor.
     */
    @Override
    public void showMsg(String Msg) {
        Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * There is no bounds check, and tripModelList must be non-null here.
     */
    public TripModel getItem(int position) {
        return tripModelList.get(position);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void showMsg(int msg) {
    }

    /**
     * Holds one trip card's views. Every clickable view on the card sends its clicks to this
     * holder's onClick.
     */
    protected class ScheduleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTrackTripName, tvDate, tvFromStop, tvToStop, tvExpStartTime, tvBus, tvTrack, tvTripType,
                tvTripStatusDisplay;
        ImageView ivTripType, ivSecurityCheck;
        RelativeLayout cardView;
        Button btnStartTrip, btnEndTrip, btnCancelTrip;
        View viewTripType;

        private ScheduleViewHolder(View itemView) {
            super(itemView);
            ivSecurityCheck = itemView.findViewById(R.id.ivSecurityCheck);
            tvTrack = itemView.findViewById(R.id.tvTrack);
            // The track label gets a listener but starts hidden, so it is tappable only after some
            // code makes it visible.
            tvTrack.setOnClickListener(this);
            tvTrack.setVisibility(View.GONE);
            tvTrackTripName = itemView.findViewById(R.id.tvTrackTripName);
            viewTripType = itemView.findViewById(R.id.viewTripType);
            btnEndTrip = itemView.findViewById(R.id.btnEndTrip);
            btnCancelTrip = itemView.findViewById(R.id.btnCancelTrip);
            btnStartTrip = itemView.findViewById(R.id.btnStartTrip);
            ivTripType = itemView.findViewById(R.id.ivTripType);
            cardView = itemView.findViewById(R.id.cardViewSchedule);
            tvTripStatusDisplay = itemView.findViewById(R.id.tvTripStatusDisplay);
            tvDate = itemView.findViewById(R.id.tvTripOn);
            tvFromStop = itemView.findViewById(R.id.tvFirstStoppage);
            tvToStop = itemView.findViewById(R.id.tvLastStoppage);
            tvExpStartTime = itemView.findViewById(R.id.tvExpStartTime);
            tvTripType = itemView.findViewById(R.id.tvScheduleTripStatus);
            tvBus = itemView.findViewById(R.id.tvBusNo);
            // Together with tvTrack, seven views share this one listener: the type view, the three
            // buttons, the card body and the security icon.
            viewTripType.setOnClickListener(this);
            btnStartTrip.setOnClickListener(this);
            btnEndTrip.setOnClickListener(this);
            btnCancelTrip.setOnClickListener(this);
            cardView.setOnClickListener(this);
            ivSecurityCheck.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // setOnItemClickListener must have been called first. The clicked view is passed along
            // so the caller can branch on its id.
            onItemClickListener.setOnItemClick(view, getAdapterPosition());
        }
    }
}
