/*
 * Shows issues in a RecyclerView with one data-bound card per issue. A single isHistory flag,
 * fixed at construction, is pushed into every row on bind along with the issue. Each holder gives
 * its binding the context once, when the holder is created. Card clicks reach the listener from
 * setClickListener with the adapter position at click time.
 */
package com.oblavia.driverapp.fms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualIssueVehicleListBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Issue;

import java.util.List;

public class IssueVehicleAdapter extends RecyclerView.Adapter<IssueVehicleAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener clickListener;
    private List<Issue> issueList;
    /**
     * Only the constructor sets this, so the same value applies to every row for the life of the
     * adapter.
     */
    private boolean isHistory;

    public IssueVehicleAdapter(Context context, List<Issue> issueList, boolean isHistory) {
        this.context = context;
        this.issueList = issueList;
        this.isHistory = isHistory;
    }

    public List<Issue> getIssueList() {
        return issueList;
    }

    public void setIssueList(List<Issue> issueList) {
        // Swaps the reference and redraws all rows; a null list shows no rows.
        this.issueList = issueList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndividualIssueVehicleListBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.individual_issue_vehicle_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(issueList.get(position));
        // Set on every bind, after the issue, so a recycled holder carries this adapter's flag.
        holder.binding.setIsHistory(isHistory);
    }

    @Override
    public int getItemCount() {
        return issueList != null ? issueList.size() : 0;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        IndividualIssueVehicleListBinding binding;

        ViewHolder(IndividualIssueVehicleListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.setContext(context);
            // Only the card view gets this listener, so the view handed on to the click listener
            // is that card.
            binding.cardView.setOnClickListener(this);
        }

        private void onBind(Issue issue) {
            binding.setIssue(issue);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.setOnItemClick(v, getAdapterPosition());
            }
        }
    }
}
