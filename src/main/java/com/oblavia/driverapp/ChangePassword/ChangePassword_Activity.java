/*
 * A screen where the logged-in user changes their password. onCreate reads the stored login once
 * and binds the views. It then wires three eye icons that each mask or unmask their own password
 * field, a back arrow, and an update button. The update button checks that the three fields are
 * filled and that the new and confirm entries match. It then builds a ResetPassword request, and
 * changePasswordApiCall sends it with a progress dialog shown until the response or error callback
 * arrives.
 */
package com.oblavia.driverapp.ChangePassword;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.ResetPassword;
import com.oblavia.driverapp.model.UserInfo;

public class ChangePassword_Activity extends BaseActivity {
    /**
     * etText holds the new password, since its text becomes the request's password, and
     * etConfirmPassword must repeat it exactly.
     */
    EditText etoldpass, etText, etConfirmPassword;
    ImageView ivbackpressed, imgoldPassShow, imgchangePassShow, imgretypePassShow;
    TextView btnUpdate;
    Context context;

    /**
     * Read once in onCreate, it supplies the user id, client id and email sent with the request.
     */
    private UserInfo userInfo;
    /**
     * Each flag is true while its field is masked, so the next tap on its icon unmasks it, and
     * each tap flips the flag.
     */
    boolean showold = true, shownew = true, showconfirm = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);


        // The anonymous listeners use this reference for Picasso loads and toasts.
        context = this;
        userInfo = UserInfoManager.GetLoginDetails(this);
        etoldpass = findViewById(R.id.etoldpass);
        etText = findViewById(R.id.etText);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        ivbackpressed = findViewById(R.id.ivbackpressed);
        imgoldPassShow = findViewById(R.id.imgoldPassShow);
        imgchangePassShow = findViewById(R.id.imgchangePassShow);
        imgretypePassShow = findViewById(R.id.imgretypePassShow);


        btnUpdate = findViewById(R.id.btnUpdate);


        imgoldPassShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from true, a first tap loads the view_ icon, makes the text visible and
                // sets the flag to false, and a second tap restores the masked type and the
                // rider_view icon.
                if (showold) {
                    Picasso.with(context).load(R.drawable.view_).into(imgoldPassShow);
                    etoldpass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    showold = false;
                } else {
                    // Masking combines the text class with the password variation so the
                    // characters are hidden again.
                    etoldpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Picasso.with(context).load(R.drawable.rider_view).into(imgoldPassShow);
                    showold = true;
                }
            }
        });
        // Same toggle as the old-password icon, driven by shownew for the new-password field.
        imgchangePassShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shownew) {
                    Picasso.with(context).load(R.drawable.view_).into(imgchangePassShow);
                    etText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    shownew = false;
                } else {
                    etText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Picasso.with(context).load(R.drawable.rider_view).into(imgchangePassShow);
                    shownew = true;
                }
            }
        });
        // Same toggle again, driven by showconfirm for the confirm field.
        imgretypePassShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showconfirm) {
                    Picasso.with(context).load(R.drawable.view_).into(imgretypePassShow);
                    etConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    showconfirm = false;
                } else {
                    etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Picasso.with(context).load(R.drawable.rider_view).into(imgretypePassShow);
                    showconfirm = true;
                }
            }
        });
        ivbackpressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: old, then new, then confirm. The first empty field
                // shows its toast and stops the chain, so one tap shows at most one message.
                if (validateEditText(etoldpass, getString(R.string.enter_valid_password))) {
                    if (validateEditText(etText, getString(R.string.enter_valid_password))) {
                        if (validateEditText(etConfirmPassword, getString(R.string.enter_valid_confirm_password))) {
                            // The comparison is exact and case-sensitive, so "abc" against "abc "
                            // counts as a mismatch.
                            if (etText.getText().toString().equals(etConfirmPassword.getText().toString())) {
                                ResetPassword pass = new ResetPassword();
                                pass.setCurrentPassword(String.valueOf(etoldpass.getText()));
                                pass.setPassword(String.valueOf(etText.getText()));
                                pass.setUserId(userInfo.getUserId());
                                pass.setClientID(userInfo.getClientID());
                                pass.setEmail(userInfo.getEmail());
                                // The request carries the old and new passwords plus the identity
                                // from the stored login, and this screen always sets the flag to
                                // true.
                                pass.setCheckCurrentPassword(true);
                                changePasswordApiCall(pass);


                            } else {
                                Toast.makeText(context, getString(R.string.enter_valid_confirm_password), Toast.LENGTH_SHORT).show();
                                // On a mismatch, focus moves to the confirm field and its whole
                                // text is selected, so the user can retype it.
                                etConfirmPassword.setSelectAllOnFocus(true);
                                etConfirmPassword.requestFocus();
                            }
                        }
                    }

                }
            }
        });

    }

    /**
     * Returns true when the field has at least one character. Whitespace alone counts as filled,
     * because only the length is tested. As a side effect, a filled field is set to select all of
     * its text on focus.
     */
    boolean validateEditText(EditText editText, String message) {
        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setSelectAllOnFocus(true);
            return true;

        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    //changepassword apicall
    private void changePasswordApiCall(ResetPassword resetPassword) {
        // Both callbacks hide this dialog, so it is dismissed on success, failure and error alike.
        showProgressDialog();
        ApiCallWrapper.changeDriverLoginPassword(context, resetPassword, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                hideProgressDialog();
                // A null or invalid response counts as failure. Only on success are the three
                // fields cleared, so stale passwords are not left in them.
                if (response != null && response.isValid()) {
                    etText.setText("");
                    etConfirmPassword.setText("");
                    etoldpass.setText("");
                    showMsg(getString(R.string.password_successfully_changed));
                } else {
                    showMsg(getString(R.string.unable_to_change_password));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The error text from the wrapper is dropped, and a generic message is shown
                // instead.
                hideProgressDialog();
                showMsg(getString(R.string.something_went_wrong));
            }
        });
    }
}
