/*
 * Binds renewal reminders into a row layout chosen by the caller through data binding. Most row
 * content comes from the layout's own expressions over the variables reminder, index and
 * clickListener. Only the optional frequency text is set in code, as the amount label followed by
 * the amount. The list can be read or swapped through the getter and setter, but swapping does not
 * redraw.
 */
package com.oblavia.driverapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.BR;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.RenewalReminder;

import java.util.List;

public class RenewalAdapter extends RecyclerView.Adapter<RenewalAdapter.ViewHolder> {
    private Context context;
    private int layout;
    private List<RenewalReminder> renewalReminders;
    private OnItemClickListener onItemClickListener;

    public RenewalAdapter(List<RenewalReminder> renewalReminders, Context context, int layout) {
        this.renewalReminders = renewalReminders;
        this.context = context;
        this.layout = layout;
    }

    public List<RenewalReminder> getRenewalReminders() {
        return renewalReminders;
    }

    /**
     * Only replaces the reference, so the caller must notify the adapter afterwards or the rows
     * and the count can disagree.
     */
    public void setRenewalReminders(List<RenewalReminder> renewalReminders) {
        this.renewalReminders = renewalReminders;
    }

    @NonNull
    @Override
    public RenewalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layout, parent, false);

        return new RenewalAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RenewalAdapter.ViewHolder ViewHolder, final int position) {
        // The reminder and then the row position are pushed into the binding on every bind, so
        // recycled rows always reflect their current item.
        ViewHolder.bind(renewalReminders.get(position));
        // binding variable ids from the generated BR class
        ViewHolder.binding.setVariable(BR.index, position);
    }

    @Override
    public int getItemCount() {
        return renewalReminders.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        private TextView tvFreq;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tvFreq = binding.getRoot().findViewById(R.id.tvFreq);
            // The listener is captured when the holder is created, so setOnItemClickListener must
            // run before rows are inflated. Holders made earlier keep the older, possibly null,
            // listener.
            binding.setVariable(BR.clickListener, onItemClickListener);
        }

        void bind(RenewalReminder reminder) {
            // Layouts without tvFreq skip this step. Otherwise the text is the amount string, then
            // a space, then the reminder's amount.
            if (tvFreq != null) tvFreq.setText(context.getString(R.string.amount)
                    .concat(" " + reminder.getAmount()));
            binding.setVariable(BR.reminder, reminder);
        }
    }
}
