/*
 * Shows the signed-in driver's profile and lets the driver change their login password.
 * onCreateView binds the locally stored driver and photo. onActivityCreated then fetches a fresh
 * copy from the API, stores it and rebinds. Tapping the change-password link opens a dialog whose
 * callback hands back the password field. setOnItemClick builds a reset request from it and from
 * the login details read in onCreateView, so onCreateView must run before that callback.
 */
package com.oblavia.driverapp.driver;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentDriverProfileBinding;
import com.oblavia.driverapp.dialogs.ChangePasswordDialog;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.ResetPassword;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.utils.Utility;

public class DriverProfileFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {

    private FragmentDriverProfileBinding binding;

    private ChangePasswordDialog dialogChangePassword;


    private AlertDialogModel alertDialogModel;

    private UserInfo userInfo;

    public DriverProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_profile,
                container, false);
        // The stored driver may be absent, so the photo is only set when a driver is bound.
        binding.setDriver(UserInfoManager.getDriverDetails(getContext()));
        if (binding.getDriver() != null) {
            setDefaultImage(binding.getDriver().getPhoto(), binding.ivPhoto);
        }
        binding.setLifecycleOwner(this);
        binding.tvChangePassword.setOnClickListener(this);
        // Only the title is filled in; the other three dialog fields are passed as empty strings.
        alertDialogModel = new AlertDialogModel(getString(R.string.change_password),"", "" , "");
        // Read once here and reused by setOnItemClick for the user id, client id and email of the
        // reset request.
        userInfo = UserInfoManager.GetLoginDetails(getContext());
        return binding.getRoot();
    }


    public void getDriverProfile() {
        showProgressDialog();
        ApiCallWrapper.getDriverById(getContext(), new ResponseListener<Driver>() {
            @Override
            public void onResponse(Driver body) {
                hideProgressDialog();
                if (body != null) {
                    // Stored before rebinding, so the next onCreateView starts from this newer
                    // copy.
                    UserInfoManager.setDriverDetails(body, getContext());
                    binding.setDriver(body);
                    if (binding.getDriver() != null)
                        setDefaultImage(binding.getDriver().getPhoto(), binding.ivPhoto);
                }
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the stored profile shows first and is replaced when the
        // response arrives.
        getDriverProfile();

    }


    /**
     * Tries the base64 field first, then the raw data field; a null attachment leaves the view
     * untouched. If neither field decodes, only the scale type changes to CENTER and the current
     * drawable stays.
     */
    private void setDefaultImage(Attachment attachment, ImageView imageView) {
        if (attachment != null) {
            // Try the base64 field first, then fall back to the raw attachment data
            Bitmap bitmap = Utility.getBitmap(attachment.getAttachmentDataBase64(), imageView);
            boolean decodedFromBase64 = bitmap != null;
            if (bitmap == null)
                bitmap = Utility.getBitmap(attachment.getAttachmentData(), imageView);
            if (bitmap != null) {
                // When only the raw data decoded, it is copied into the base64 field so later
                // calls succeed on the first attempt.
                if (!decodedFromBase64)
                    attachment.setAttachmentDataBase64(attachment.getAttachmentData());
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Removes any dialog still registered under this tag so repeated taps do not stack
        // dialogs.
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "ChangePasswordDialog");
        dialogChangePassword = ChangePasswordDialog.getInstance(alertDialogModel);
        dialogChangePassword.show(getChildFragmentManager(), "ChangePasswordDialog");
        // The dialog reports the entered password back through setOnItemClick on this fragment.
        dialogChangePassword.setClickListener(this);
    }
    @Override
    public void setOnItemClick(View view, int position) {
        // The dialog is expected to pass its password EditText as the view; position is not used.
        EditText editTextLoginPassword=   (EditText) view;
        ResetPassword resetPassword=new ResetPassword();
        resetPassword.setPassword(String.valueOf(editTextLoginPassword.getText()));
        resetPassword.setUserId(userInfo.getUserId());
        resetPassword.setClientID(userInfo.getClientID());
        resetPassword.setEmail(userInfo.getEmail());
        // With this flag false, the request is sent without a current-password check.
        resetPassword.setCheckCurrentPassword(false);
        changePasswordApiCall(resetPassword);

    }
    private void changePasswordApiCall(final ResetPassword resetPassword){
        showProgressDialog();
        ApiCallWrapper.changeDriverLoginPassword(getContext(), resetPassword, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse body) {

                // A null body and a body that reports itself invalid both count as failure; the
                // dialog then stays open so the driver can retry.
                if (body != null && body.isValid()) {

                    showMsg(getString(R.string.password_successfully_changed));
                    if(dialogChangePassword!=null)
                    dialogChangePassword.dismiss();

                } else {
                    showMsg(getString(R.string.unable_to_change_password));
                }
                hideProgressDialog();
            }

            @Override
            public void onError(String error) {
                // The progress dialog is hidden first so the error message is not left behind it.
                hideProgressDialog();
                showMsg(getString(R.string.something_went_wrong));
            }
        });

    }

}
