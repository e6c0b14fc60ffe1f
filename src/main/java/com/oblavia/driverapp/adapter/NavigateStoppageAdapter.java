/*
 * Lists trip stoppages, each showing its name, its expected and actual arrival times and a
 * checkbox. Ticking a box writes the state back into that TripStoppages object, so getList and
 * getItem later show which stoppages the user selected. setFilter replaces the backing list with a
 * copy and redraws every row. A null list is treated as empty when counting rows.
 */
package com.oblavia.driverapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnClickRefreshData;
import com.oblavia.driverapp.model.TripStoppages;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class NavigateStoppageAdapter extends RecyclerView.Adapter<NavigateStoppageAdapter.NavigateViewHolder> {

    /**
     * Holds the rows' selection state through each item's isSelected flag, and it is the list
     * returned by getList.
     */
    private List<TripStoppages> tripStoppagesList;

    private OnClickRefreshData onClickRefreshParent;

    public NavigateStoppageAdapter(List<TripStoppages> tripStoppagesList) {
        this.tripStoppagesList = tripStoppagesList;
    }

    @NonNull
    @Override
    public NavigateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_navigate_stoppage,
                parent, false);

        return new NavigateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NavigateViewHolder holder, final int position) {

        TripStoppages model = tripStoppagesList.get(position);

        // The stoppage name comes from getPOIName.
        holder.tvStoppage.setText(model.getPOIName());
        // Both arrival times are passed through DateUtils.getConvertedTime before display.
        holder.tvExpected.setText(DateUtils.getConvertedTime(model.getExpectedArrivalTime()));
        holder.tvActual.setText(DateUtils.getConvertedTime(model.getActualArrivalTime()));
        // The previous row's listener is cleared before setChecked, so on a recycled holder it
        // cannot overwrite that row's selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(model.isSelected());

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {

                // Writes into the list entry at the position this holder was bound with. The
                // change lives in the model, so it survives scrolling and recycling.
                tripStoppagesList.get(position).setSelected(selected);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of throwing.
        if (tripStoppagesList==null)
        {
            return 0;
        }
       else
        {
            return tripStoppagesList.size();
        }

    }

    public TripStoppages getItem(int position) {
        return tripStoppagesList.get(position);
    }

    /**
     * Returns the live backing list, including any checkbox changes, not a copy.
     */
    public List<TripStoppages> getList() {
        return tripStoppagesList;
    }

    class NavigateViewHolder extends RecyclerView.ViewHolder {

        TextView tvStoppage;
        TextView tvExpected;
        TextView tvActual;
        CheckBox checkBox;

         NavigateViewHolder(View itemView) {
            super(itemView);

            tvStoppage = (TextView) itemView.findViewById(R.id.tvStoppage);
            tvExpected = (TextView) itemView.findViewById(R.id.tvExpTime);
            tvActual = (TextView) itemView.findViewById(R.id.tvActTime);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);


        }
    }
    /**
     * Copies the given items into a new ArrayList, so later edits to the caller's list do not
     * change the adapter. The TripStoppages objects themselves are shared, so their selection
     * flags are the same in both lists.
     */
    public void setFilter(List<TripStoppages> list) {
        tripStoppagesList = new ArrayList<TripStoppages>();
        tripStoppagesList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnClickRefreshParent(OnClickRefreshData onClickRefreshMainParent) {
        this.onClickRefreshParent = onClickRefreshMainParent;
    }

}
