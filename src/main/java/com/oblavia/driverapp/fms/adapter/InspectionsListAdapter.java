/*
 * Lists inspections in a RecyclerView, where each row is a data-bound card that receives the
 * inspection, its position and the context. Clicks on a card go to the listener from
 * setClickListener with the holder's adapter position at click time. setInspectionList refreshes
 * the rows by rewriting the contents of the list given to the constructor instead of swapping in a
 * new one.
 */
package com.oblavia.driverapp.fms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualInspectionListBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Inspection;

import java.util.List;

public class InspectionsListAdapter extends RecyclerView.Adapter<InspectionsListAdapter.ViewHolder> {

    private OnItemClickListener clickListener;
    private List<Inspection> inspectionList;
    /**
     * Holds only the most recently inflated row binding; each holder keeps its own reference to
     * its binding.
     */
    private IndividualInspectionListBinding binding;
    private Context context;

    public InspectionsListAdapter(Context context, List<Inspection> inspectionList) {
        this.context = context;
        this.inspectionList = inspectionList;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<Inspection> getInspectionList() {
        return inspectionList;
    }

    public void setInspectionList(List<Inspection> inspectionList) {
        // The held list object is cleared and refilled in place. Whoever passed it to the
        // constructor, or got it from getInspectionList, sees the new contents, and passing null
        // leaves the list empty.
        this.inspectionList.clear();
        if (inspectionList != null)
            this.inspectionList.addAll(inspectionList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.individual_inspection_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position, inspectionList.get(position));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because it is sized here and cleared
        // in setInspectionList.
        return inspectionList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        IndividualInspectionListBinding binding;
        MaterialCardView cardView;

        ViewHolder(IndividualInspectionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            cardView = binding.cardView;
            binding.setApplication(context);

            cardView.setOnClickListener(this);
        }

        public void bind(int position, Inspection inspection) {
            binding.setInspection(inspection);
            // This is the position from this bind; after a move without a rebind, it can differ
            // from the getAdapterPosition value that onClick reports.
            binding.setPosition(position);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.setOnItemClick(v, getAdapterPosition());
            }
        }
    }
}
