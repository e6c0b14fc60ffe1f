/*
 * Binds a list of Vehicle objects to data-bound rows, setting each row's vehicle and its list
 * index as binding variables. The click listener is given to each binding when its ViewHolder is
 * created, so it reaches rows through the layout's binding rather than through onBindViewHolder.
 */
package com.oblavia.driverapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualVehicleBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Vehicle;

import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.ViewHolder> {

    private Context context;
    private List<Vehicle> vehicleList;
    private OnItemClickListener clickListener;

    public VehicleListAdapter(Context context, List<Vehicle> vehicleList) {
        this.context = context;
        this.vehicleList = vehicleList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndividualVehicleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.individual_vehicle_, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Vehicle vehicle = vehicleList.get(position);
        holder.bind(vehicle);
        // The index is set on every bind because recycled holders move to new positions.
        holder.binding.setIndex(position);
    }


    @Override
    public int getItemCount() {
        return vehicleList != null ? vehicleList.size() : 0;
    }

    /**
     * Only holders created after this call receive the listener, so it must be set before the
     * RecyclerView first lays out rows.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        IndividualVehicleBinding binding;

        public ViewHolder(@NonNull IndividualVehicleBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.setClickListener(clickListener);
        }

        void bind(Vehicle vehicle) {
            binding.setVehicle(vehicle);
        }
    }
}
