/*
 * Lists vehicles in a RecyclerView, where each row is a data-bound card showing the vehicle and
 * its image. On bind, a holder decodes the vehicle's attachment data into a bitmap through
 * Utility.getBitmap and falls back to the drawable the layout first showed. Clicks go to the
 * listener from setOnItemClickListener with the holder's adapter position at click time.
 */
package com.oblavia.driverapp.fms.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualVehicleListFmsBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.utils.Utility;

import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<Vehicle> vehicleList;
    private Context context;

    public VehicleListAdapter(List<Vehicle> vehicleList, Context context) {
        this.vehicleList = vehicleList;
        this.context = context;
    }

    public List<Vehicle> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<Vehicle> vehicleList) {
        this.vehicleList = vehicleList;
        // Replaces the reference, not the contents, and redraws all rows; null gives zero rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndividualVehicleListFmsBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.individual_vehicle_list_fms, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(vehicleList.get(position));
    }

    @Override
    public int getItemCount() {
        return vehicleList != null ? vehicleList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private IndividualVehicleListFmsBinding binding;
        /**
         * The bitmap decoded for the vehicle currently bound to this holder, or null when
         * that vehicle has no attachment data.
         */
        private Bitmap bitmap;
        /**
         * The image the layout inflates with, kept so a recycled holder can put it back after it
         * has shown another vehicle's bitmap.
         */
        private Drawable placeholder;

        ViewHolder(IndividualVehicleListFmsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read in the constructor, before any bind has replaced the image, so this is the
            // layout's own drawable.
            placeholder = binding.ivVehicle.getDrawable();
            binding.setClickListener(this);
        }

        private void onBind(Vehicle vehicle) {
            // Cleared first so that a holder recycled from a vehicle with an image does not reuse
            // that bitmap for a vehicle without attachment data.
            bitmap = null;
            if (vehicle.getAttachment() != null && vehicle.getAttachment().getAttachmentData() != null) {
                // Decoding is tried only when both the attachment and its data are present; a null
                // result from it also leads to the placeholder.
                bitmap = Utility.getBitmap(vehicle.getAttachment().getAttachmentData(), binding.ivVehicle);
            }

            if (bitmap != null) {
                binding.ivVehicle.setImageBitmap(bitmap);
            } else {
                binding.ivVehicle.setImageDrawable(placeholder);
                // The placeholder is drawn centered at its own size instead of being scaled to
                // fill the view.
                binding.ivVehicle.setScaleType(ImageView.ScaleType.CENTER);
            }
            binding.setVehicle(vehicle);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.setOnItemClick(v, getAdapterPosition());
            }
        }
    }
}
