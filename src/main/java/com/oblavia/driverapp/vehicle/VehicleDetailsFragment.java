/*
 * Shows the driver's vehicle. The copy cached in UserInfoManager is bound first, and
 * VehiclePresenter is asked for the vehicle. The presenter reports back through setVehicle,
 * errorMsg and the progress methods, and setVehicle saves and rebinds the vehicle. Tapping the
 * card hands the attachment image to ViewImageActivity through the static Utility.imageString. The
 * checked-change callback switches duty status through ApiCallWrapper. Any options menu item opens
 * BroadcastActivity.
 */
package com.oblavia.driverapp.vehicle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.broadcast.BroadcastActivity;
import com.oblavia.driverapp.databinding.FragmentVehicleDetailsBinding;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.mvp.contractor.VehicleContractor;
import com.oblavia.driverapp.mvp.presenter.VehiclePresenter;
import com.oblavia.driverapp.utils.Utility;
import com.oblavia.driverapp.viewImage.ViewImageActivity;

public class VehicleDetailsFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, VehicleContractor.View {
    private FragmentVehicleDetailsBinding binding;
    private VehiclePresenter vehiclePresenter;
    private Vehicle vehicle;
    private boolean isFirstTime = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isFirstTime = false;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_details, container, false);
        binding.executePendingBindings();
        // A lifecycle owner lets bound observable data in the layout update the views while the
        // fragment is active.
        binding.setLifecycleOwner(this);
        binding.cardView.setOnClickListener(this);
        getPortalSetting();
        binding.setPortalSetting(portalSettings);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs this view, so it is created only after the binding exists. The
        // cached vehicle is read right after the request is made.
        vehiclePresenter = new VehiclePresenter(VehicleDetailsFragment.this);
        vehiclePresenter.getVehicle(getContext());
        vehicle = UserInfoManager.getVehicleDetails(getContext());

        if (vehicle != null) {
            binding.setVehicle(vehicle);
            // The image is decoded only when the raw attachment data is present. Otherwise a
            // centred placeholder icon is shown.
            if (vehicle.getAttachment() != null && vehicle.getAttachment().getAttachmentData() != null)
                setDefaultImage(vehicle.getAttachment(), binding.ivVehicle);
            else {
                binding.ivVehicle.setImageResource(R.drawable.ic_common);
                binding.ivVehicle.setScaleType(ImageView.ScaleType.CENTER);
            }
            // Color.parseColor throws for a missing or unknown colour string. Catching the
            // exception leaves the swatch's current background in place and keeps the screen
            // usable.
            try {
                binding.viewCarColor.setBackgroundColor(Color.parseColor(vehicle.getColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Tries the Base64 field first and then the raw data field. If neither decodes, the current
     * image stays and is centred.
     */
    private void setDefaultImage(Attachment attachment, ImageView imageView) {
        if (attachment != null) {
            Bitmap bmp = Utility.getBitmap(attachment.getAttachmentDataBase64(), imageView);
            if (bmp == null)
                bmp = Utility.getBitmap(attachment.getAttachmentData(), imageView);
            if (bmp != null)
                imageView.setImageBitmap(bmp);
            else
                imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by the activity or other fragments, so only the
        // broadcast menu shows.
        menu.clear();
        inflater.inflate(R.menu.broadcast, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The item's id is not checked, so every item selected here opens the broadcast screen.
        startActivity(new Intent(getContext(), BroadcastActivity.class));
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // These are the same conditions used to decide whether an image was loaded in
        // onViewCreated.
        if (vehicle != null && vehicle.getAttachment() != null && vehicle.getAttachment().getAttachmentData() != null) {
            Utility.imageString = vehicle.getAttachment().getAttachmentData();
            startActivity(new Intent(getContext(), ViewImageActivity.class).putExtra("isOnlyImage", true));
        } else {
            // Clearing the shared field keeps an image from an earlier tap from lingering.
            Utility.imageString = null;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Going on duty is always sent and sends code 1. Going off duty sends code 2 only when no
        // task is running. For example, unchecking during a running task shows a message and makes
        // no API call.
        if (isChecked || !TaskHelper.isRunningTask(requireActivity()))
            updateWorkStatus(isChecked ? 1 : 2, isChecked);
        else
            showMessage(R.string.please_process_ongoing_task);
    }

    private void updateWorkStatus(int workStatus, boolean isChecked) {
        // Kept for the answer, which can arrive after the driver has left this screen.
        final Context context = requireActivity();
        showProgressDialog();
        ApiCallWrapper.updateWorkStatus(getContext(), workStatus, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                hideProgressDialog();
                // A null or invalid response leaves the stored duty flag unchanged and shows a
                // generic failure message.
                if (response != null && response.isValid()) {
                    // The stored flag comes from the requested code. Live tracking is set to 0
                    // after every successful change, and the label is then read back from the
                    // saved setting.
                    SettingManager.setOnOffDutyEnable(context, workStatus == 1);
                    TaskHelper.setEnableLiveTracking(context, 0);
                    binding.tvOnOffDuty.setText(SettingManager.isOnOffDutyEnable(context) ? R.string.on_duty : R.string.off_duty);
                } else
                    showMsg(getString(R.string.unable_to_change_your_duty));

            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                showMsg(error);

            }
        });
    }

    @Override
    public void setVehicle(Vehicle vehicle) {
        // A null result is ignored, so the cached vehicle stays on screen. A real one is saved so
        // the next visit shows it straight away.
        if (vehicle != null) {
            this.vehicle = vehicle;
            UserInfoManager.setVehicleDetails(vehicle, getContext());
            binding.setVehicle(vehicle);
        }
    }

    @Override
    public void errorMsg(String msg) {
        showMsg(msg);
    }

    @Override
    public void showProgress() {
        showProgressDialog();

    }

    @Override
    public void hideProgress() {
        hideProgresss();

    }
}
