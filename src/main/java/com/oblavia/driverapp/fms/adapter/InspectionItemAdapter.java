/*
 * Shows inspection items as a RecyclerView checklist, with one data-bound row per item. Each
 * holder registers itself as its row's click listener and forwards clicks, with its current
 * adapter position, to the listener set through setClickListener.
 */
package com.oblavia.driverapp.fms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualItemChecklistBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.InspectionItem;

import java.util.List;

public class InspectionItemAdapter extends RecyclerView.Adapter<InspectionItemAdapter.ViewHolder> {
    private OnItemClickListener clickListener;
    private List<InspectionItem> inspectionItemList;
    private Context context;

    public InspectionItemAdapter(Context context, List<InspectionItem> inspectionItemList) {
        this.context = context;
        // The list is kept by reference; a null list is allowed and counts as zero rows.
        this.inspectionItemList = inspectionItemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndividualItemChecklistBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.individual_item_checklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rebinding only swaps the item variable on the holder's binding, and bind does not use
        // the position argument.
        holder.bind(position, inspectionItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return inspectionItemList != null ? inspectionItemList.size() : 0;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvItemStatus;
        private IndividualItemChecklistBinding binding;

        ViewHolder(IndividualItemChecklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tvItemStatus = binding.tvItemStatus;
            // This is registered once per holder, so the listener stays in place while the holder
            // is rebound to other items.
            binding.setClickListener(this);

        }

        public void bind(int position, InspectionItem inspectionItem) {
            binding.setInspectionItem(inspectionItem);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition is read at click time, so it reflects moves made since
                // binding. If the row was removed and layout has not caught up, it is
                // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
                clickListener.setOnItemClick(v, getAdapterPosition());
            }
        }
    }
}
