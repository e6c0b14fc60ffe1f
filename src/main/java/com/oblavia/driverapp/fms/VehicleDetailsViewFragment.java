/*
 * Displays one vehicle's details from a Vehicle passed in the arguments under the key "Vehicle".
 * onCreateView inflates the data-bound layout. onActivityCreated reads that argument, tries to
 * show the vehicle's attachment image, stamps the vehicle with the logged-in user's client and
 * partner IDs, and binds every value emitted by a VehicleViewDetailsViewModel into the layout.
 * Each onResume hands the vehicle to that ViewModel, which republishes it and, when the vehicle
 * has an ID, requests its details, so the binding is set again each time the screen comes back to
 * the foreground.
 */
package com.oblavia.driverapp.fms;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentVehicleDetailsBinding;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.utils.Utility;

public class VehicleDetailsViewFragment extends BaseFragment {


    private VehicleViewDetailsViewModel mViewModel;
    private Vehicle vehicle;
    private UserInfo userInfo;
    private FragmentVehicleDetailsBinding binding;

    public VehicleDetailsViewFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_details, container, false);

        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        userInfo = UserInfoManager.GetLoginDetails(getContext());
        // Scoped to this fragment, so the ViewModel outlives view recreation for as long as this
        // fragment instance lives.
        mViewModel = new ViewModelProvider(this).get(VehicleViewDetailsViewModel.class);
        // Both checks matter: getArguments returns null when no Bundle was set, and the Bundle may
        // lack the key.
        if (bundle != null && bundle.getParcelable("Vehicle") != null) {
            vehicle = bundle.getParcelable("Vehicle");
            // Any exception while decoding the image is swallowed, leaving the ImageView as the
            // layout defined it.
            try {
                setDefaultImage(vehicle.getAttachment(), binding.ivVehicle);
            } catch (Exception e) {

            }
        }
        // These IDs come from the login details and overwrite whatever the passed Vehicle carried.
        vehicle.setClientID(userInfo.getClientID());
        vehicle.setPartnerID(userInfo.getPartnerID());
        // The callback's parameter hides the field, so the binding receives the emitted value,
        // which is null until setVehicle has run.
        mViewModel.getLiveVehicle().observe(getViewLifecycleOwner(), new Observer<Vehicle>() {
            @Override
            public void onChanged(Vehicle vehicle) {
                binding.setVehicle(vehicle);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen republishes the vehicle and may send
        // another detail request.
        mViewModel.setVehicle(vehicle);
    }

    private void setDefaultImage(Attachment attachment, ImageView imageView) {
        // Tries the Base64 field first and falls back to getAttachmentData. If neither gives a
        // bitmap, the image is centred instead of replaced, and a null attachment leaves the view
        // untouched.
        if (attachment != null) {
            Bitmap bitmap = Utility.getBitmap(attachment.getAttachmentDataBase64(), imageView);
            if (bitmap == null) {
                bitmap = Utility.getBitmap(attachment.getAttachmentData(), imageView);
            }

            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
            }
        }
    }
}
