/*
 * Draws one RecyclerView row per stop of the held trip's schedule. Each bind and each count reads
 * the stops directly from the TripModel, so setTripModel or refill followed by a full redraw is
 * how new data appears. Each row shows actual and expected arrival times, the stop name and its
 * index. The first and last rows switch to a start/end marker tinted green or red, and every other
 * row uses the intermediate stoppage layout. A tap on a row's card reaches the registered
 * OnItemClickListener with the row's adapter position.
 */
package com.oblavia.driverapp.tripView.stoppages.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.interfaces.ToastInterface;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.model.TripStoppages;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class StoppagesAdapter extends RecyclerView.Adapter<StoppagesAdapter.TrackViewHolder>
        implements ToastInterface {

    private Context context;
    private TripModel tripModel;
    private List<TripStoppages> tripStoppagesList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public StoppagesAdapter(Context context, TripModel trip) {
        this.context = context;
        tripModel = trip;
    }

    public TripModel getTripModel() {
        return tripModel;
    }

    public void setTripModel(TripModel tripModel) {
        this.tripModel = tripModel;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.individual_track, viewGroup, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final StoppagesAdapter.TrackViewHolder viewHolder, final int i) {
        try {
            // Any failure from here down, such as a null schedule or list or an index out of
            // range, is caught and ignored, and the recycled row keeps whatever it last showed.
            TripStoppages tripStoppages = tripModel.getTripSchedule().getTripStoppagesList().get(i);

            // Both times go through DateUtils.getConvertedTime and then get an "ATA : " or "ETA :
            // " prefix before display.
            String atime = DateUtils.getConvertedTime(tripStoppages.getActualArrivalTime());
            atime = "ATA : ".concat(atime);


            String eTime = DateUtils.getConvertedTime(tripStoppages.getExpectedArrivalTime());
            eTime = "ETA : ".concat(eTime);

            viewHolder.tvTime.setText(atime);
            viewHolder.tvExpTime.setText(eTime);


            viewHolder.tvStoppage.setText(tripStoppages.getPOIName());


            // The row's position picks the layout. With 5 stops, rows 0 and 4 get the start/end
            // marker and rows 1 to 3 the stoppage layout. With a single stop, row 0 is both first
            // and last and takes the i == 0 branch, so it is tinted green.
            if (i != 0 && i != tripModel.getTripSchedule().getTripStoppagesList().size() - 1) {
                viewHolder.llStoppagePoint.setVisibility(View.VISIBLE);
                viewHolder.llStartEndPoint.setVisibility(View.GONE);
            } else {
                viewHolder.llStartEndPoint.setVisibility(View.VISIBLE);
                viewHolder.llStoppagePoint.setVisibility(View.GONE);
                if (i == 0) {
                    // The first row hides viewStart and shows viewEnd, and the last row does the
                    // reverse. INVISIBLE, not GONE, keeps the hidden view's space in the layout.
                    viewHolder.viewEnd.setVisibility(View.VISIBLE);
                    viewHolder.viewStart.setVisibility(View.INVISIBLE);

                    // setImageTintList exists only from API 21, so on older devices the marker
                    // keeps its default tint.
                    if(Build.VERSION.SDK_INT >= 21)
                        viewHolder.ivStartEndPoint.setImageTintList(ColorStateList
                                .valueOf(context.getResources().getColor(R.color.green)));

                } else {
                    viewHolder.viewEnd.setVisibility(View.INVISIBLE);
                    viewHolder.viewStart.setVisibility(View.VISIBLE);


                    if(Build.VERSION.SDK_INT >= 21)
                        viewHolder.ivStartEndPoint.setImageTintList(ColorStateList
                                .valueOf(context.getResources().getColor(R.color.red)));


                }
            }
            // The index shown is zero-based, so the first stop is labelled 0.
            viewHolder.tvIntPoint.setText(String.valueOf(i));
        } catch (Exception e) {

        }
    }


    @Override
    public int getItemCount() {
        try {
            // Returns 0 when the model, schedule or stop list is missing, so the list shows empty
            // instead of throwing.
            return tripModel.getTripSchedule().getTripStoppagesList().size();
        } catch (Exception e) {
            return 0;
        }
    }

    public void refill(TripModel trip) {
        tripModel = trip;
        notifyDataSetChanged();
    }


    @Override
    public void showMsg(int msg) {

    }

    @Override
    public void showMsg(String Msg) {
        Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up its views in the individual_track layout once, and sends taps on the card to
     * onClick.
     */
    class TrackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvStringPoint, tvTime, tvStoppage, tvExpTime;
        ImageView imageIcon;
        View viewTop, viewBottom, viewStart, viewEnd;
        LinearLayout cardView, llStartEndPoint,llStoppagePoint;
        ImageView ivStartEndPoint;
        TextView tvIntPoint;


        TrackViewHolder(@NonNull View itemView) {
            super(itemView);


            tvTime = itemView.findViewById(R.id.tvTime);

            llStartEndPoint = itemView.findViewById(R.id.llStartEndPoint);
            llStoppagePoint = itemView.findViewById(R.id.llStoppagePoint);

            viewStart = itemView.findViewById(R.id.viewStart);
            ivStartEndPoint = itemView.findViewById(R.id.ivStartEndPoint);
            viewEnd = itemView.findViewById(R.id.viewEnd);

            cardView = itemView.findViewById(R.id.cardView);
            tvStoppage = itemView.findViewById(R.id.tvTrackStoppage);
            tvIntPoint = itemView.findViewById(R.id.tvStopPoint);
            tvExpTime = itemView.findViewById(R.id.tvExpTime);

            cardView.setOnClickListener(this);

            // Elevation is set in code only on API 21 and above, where setElevation exists.
            if(Build.VERSION.SDK_INT >= 21)
                cardView.setElevation(3f);
        }

        @Override
        public void onClick(View v) {
            // A listener must have been registered through setOnItemClickListener before any row
            // is tapped, since it is used here without a null check.
            onItemClickListener.setOnItemClick(v, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
