/*
 * Binds service reminders into a caller-chosen data-binding layout, setting the variables
 * reminder, index and clickListener for the layout's expressions. The one view filled in code is
 * the frequency line, built from the service type's kilometre and day intervals, where either part
 * is left out when it is zero. Replacing the list with the setter does not redraw, so callers must
 * notify the adapter themselves.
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
import com.oblavia.driverapp.model.ServiceReminder;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

    private Context context;
    private int layout;
    private List<ServiceReminder> serviceReminders;
    private boolean isHistory;
    private OnItemClickListener onItemClickListener;

    public ServiceAdapter(Context context, List<ServiceReminder> serviceReminders, int layout) {
        this.context = context;
        this.layout = layout;
        this.serviceReminders = serviceReminders;
    }

    public List<ServiceReminder> getServiceReminders() {
        return serviceReminders;
    }

    public void setServiceReminders(List<ServiceReminder> serviceReminders) {
        this.serviceReminders = serviceReminders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layout, parent, false);
        // Runs before any variable is set, so it only flushes what the freshly inflated binding
        // already has.
        binding.executePendingBindings();
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder ViewHolder, final int position) {
        ViewHolder.onBind(serviceReminders.get(position));
        // binding variable ids from the generated BR class
        ViewHolder.binding.setVariable(BR.index, position);
    }

    @Override
    public int getItemCount() {
        return serviceReminders.size();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        private TextView tvFreq;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured at holder creation, so a listener set after the rows exist never reaches
            // those rows.
            binding.setVariable(BR.clickListener, onItemClickListener);
            tvFreq = binding.getRoot().findViewById(R.id.tvFreq);
        }

        void onBind(ServiceReminder reminder) {
            try {
                // For example, 5000 km and 180 days gives "every 5000 kms or 180 days" in the
                // string resources' wording. With only 180 days the text starts with a space, as "
                // or 180 days", and with both at zero it is empty.
                String freq = "";
                if (reminder.getServiceType().getFrequencyKm() != 0) {
                    freq = freq.concat(context.getString(R.string.every))
                            .concat(" " + reminder.getServiceType().FrequencyKm)
                            .concat(" " + context.getString(R.string.kms));
                }
                if (reminder.getServiceType().getFrequencyDays() != 0) {
                    freq = freq.concat(" " + context.getString(R.string.or))
                            .concat(" " + reminder.getServiceType().FrequencyDays)
                            .concat(" " + context.getString(R.string.days));
                }
                tvFreq.setText(freq);
            } catch (Exception e) {

            }
            binding.setVariable(BR.reminder, reminder);
        }
    }
}
