/*
 * Shows the signed-in driver's profile and assigned vehicle on two tabs, and lets the driver
 * change the password, open a support page or sign out. onCreate binds the views, reads the cached
 * login and vehicle through UserInfoManager, fills the name and phone fields, wires the listeners
 * and then calls getDriverProfile. That request stores the returned driver and sets the photo, and
 * only after that calls getVehicleGetByID, which fills the vehicle tab from the cached vehicle
 * field. Password changes go from the submit button through validateEditText into
 * changePasswordApiCall. Sign-out goes through setLogoutCall, which clears stored state before
 * closing the task.
 */
package com.oblavia.driverapp.driver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.oblavia.driverapp.ChangePassword.ChangePassword_Activity;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.helpers.DataManagers;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.ResetPassword;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.services.BackgroundService;
import com.oblavia.driverapp.tripView.tripComplete.Utils;
import com.oblavia.driverapp.utils.DateUtils;
import com.oblavia.driverapp.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements both OnItemClickListener and View.OnClickListener; the activity's own onClick only
 * checks the password fields, while the submit that sends a request is the anonymous listener set
 * on btnSubmit in onCreate.
 */
public class Profile_Activity extends BaseActivity implements OnItemClickListener, View.OnClickListener {
    Context context;
    TextView tvDriverName, profName, phno, username, odometer, tvengineNumber, tvchassisNumber, tvfuelType, fuelTankCapacity, tvregistrationNo,
            RIValidfrom, tvRIValidUpto, insuranceNo, IIValidFrom, IIValidUpto, tvWeightCapacity, tvassetType,tvvehicleGroupName,tvModelName,tvModelYear,tvVolumeCapacity
            ,tvColor,tvVehicleno;
    CircleImageView ivDriverImg, ivPhoto;
    ImageView ivbottomarrow, ivRightarrow, ivInsuranceInfo, ivRegistrationInfo, ivbackpressed;
    TabLayout tabLayoutTask;
    ScrollView svVehicle, svProfile;
    String sVehicleId;
    Button btnCancel, btnSubmit;
    EditText etText, etConfirmPassword;
    LinearLayout llchangePassword,llSupport,llsignout;
    /**
     * Cached vehicle read in onCreate; getVehicleGetByID and the two document-icon listeners read
     * it, and setVehicle replaces and persists it.
     */
    private Vehicle vehicle;
    /**
     * Login details read once in onCreate; they supply the displayed name and phone, plus the user
     * id, client id and email put into a password reset.
     */
    private UserInfo userInfo;
    TextInputLayout ilNewPassword, ilConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        context = this;

        tvDriverName = (TextView) findViewById(R.id.tvDriverName);
        profName = (TextView) findViewById(R.id.profName);
        phno = (TextView) findViewById(R.id.phno);
        username = (TextView) findViewById(R.id.username);

        ivbackpressed = (ImageView) findViewById(R.id.ivbackpressed);
        ivRightarrow = (ImageView) findViewById(R.id.ivRightarrow);
        ivbottomarrow = (ImageView) findViewById(R.id.ivbottomarrow);
        ivDriverImg = (CircleImageView) findViewById(R.id.ivDriverImg);
        ivPhoto = (CircleImageView) findViewById(R.id.ivPhoto);
        tabLayoutTask = (TabLayout) findViewById(R.id.tabLayoutTask);
        svProfile = (ScrollView) findViewById(R.id.Profile);
        llchangePassword = (LinearLayout) findViewById(R.id.llchangePassword);
        llsignout=(LinearLayout) findViewById(R.id.llsignout) ;
        ilNewPassword = (TextInputLayout) findViewById(R.id.ilNewPassword);
        ilConfirmPassword = (TextInputLayout) findViewById(R.id.ilConfirmPassword);
        etText = (EditText) findViewById(R.id.etText);
        etConfirmPassword = (EditText) findViewById(R.id.etConfirmPassword);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        llSupport=(LinearLayout)findViewById(R.id.llSupport);

        svVehicle = (ScrollView) findViewById(R.id.Vehicle);
        tvvehicleGroupName=(TextView)findViewById(R.id.tvvehicleGroupName) ;
        odometer = (TextView) findViewById(R.id.odometer);
        tvengineNumber = (TextView) findViewById(R.id.tvengineNumber);
        tvVehicleno = (TextView) findViewById(R.id.tvVehicleno);
        tvchassisNumber = (TextView) findViewById(R.id.tvchassisNumber);
        tvfuelType = (TextView) findViewById(R.id.tvfuelType);
        fuelTankCapacity = (TextView) findViewById(R.id.fuelTankCapacity);
        tvregistrationNo = (TextView) findViewById(R.id.tvregistrationNo);
        RIValidfrom = (TextView) findViewById(R.id.RIValidfrom);
        tvRIValidUpto = (TextView) findViewById(R.id.tvRIValidUpto);
        insuranceNo = (TextView) findViewById(R.id.insuranceNo);
        IIValidFrom = (TextView) findViewById(R.id.IIValidFrom);
        IIValidUpto = (TextView) findViewById(R.id.IIValidUpto);
        ivRegistrationInfo = (ImageView) findViewById(R.id.ivRegistrationInfo);
        ivInsuranceInfo = (ImageView) findViewById(R.id.ivInsuranceInfo);
        tvWeightCapacity = (TextView) findViewById(R.id.tvWeightCapacity);
        tvassetType = (TextView) findViewById(R.id.tvassetType);
        tvModelName=(TextView)findViewById(R.id.tvModelName);
        tvModelYear=(TextView)findViewById(R.id.tvModelYear);
        tvVolumeCapacity = (TextView) findViewById(R.id.tvVolumeCapacity);
        tvColor=(TextView)findViewById(R.id.tvColor);

        // Both values come from local storage, not the network; the setText calls that follow
        // dereference userInfo directly, so a login must already be stored when this screen opens.
        userInfo = UserInfoManager.GetLoginDetails(context);
        vehicle = UserInfoManager.getVehicleDetails(context);

        // The same display name goes into three separate text views.
        profName.setText(userInfo.getDisplayName());
        tvDriverName.setText(userInfo.getDisplayName());
        username.setText(userInfo.getDisplayName());
        phno.setText(userInfo.getPhoneNumber());

        ivbackpressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens the insurance attachment's image string as a URI with ACTION_VIEW. Any exception,
        // such as a missing insurance or attachment object or no app to handle the URI, is caught
        // and the tap does nothing.
        ivInsuranceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(vehicle.getInsurance().getAttachment().getImageString()));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        // Same pattern as the insurance icon, but reading the registration attachment.
        ivRegistrationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(vehicle.getRegistration().getAttachment().getImageString()));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        llSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetSupportURL();
            }
        });
        llsignout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLogoutCall();
            }
        });
        // Both fields must be non-empty before they are compared; && short-circuits, so an empty
        // new password stops the check and the confirm field keeps whatever error state it had.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateEditText(etText, ilNewPassword, getString(R.string.enter_valid_password))
                        && validateEditText(etConfirmPassword, ilConfirmPassword, getString(R.string.enter_valid_confirm_password))) {

                    // The comparison is exact and case-sensitive: "abc1" and "ABC1" do not match,
                    // so the confirm field gets the mismatch error and its text is selected when
                    // focused.
                    if (etText.getText().toString().equals(etConfirmPassword.getText().toString())) {

                        ResetPassword resetPassword = new ResetPassword();
                        resetPassword.setPassword(String.valueOf(etText.getText()));
                        resetPassword.setUserId(userInfo.getUserId());
                        resetPassword.setClientID(userInfo.getClientID());
                        resetPassword.setEmail(userInfo.getEmail());
                        // The request carries checkCurrentPassword set to false and no current
                        // password, identifying the user only by the id, client id and email from
                        // the stored login.
                        resetPassword.setCheckCurrentPassword(false);
                        changePasswordApiCall(resetPassword);

                    } else {
                        ilConfirmPassword.setErrorEnabled(true);
                        ilConfirmPassword.setError(getString(R.string.confirm_password_is_not_same));
                        etConfirmPassword.setSelectAllOnFocus(true);
                        etConfirmPassword.requestFocus();
                    }
                }
            }
        });
        // Two tabs are added and then labelled, tab 0 as the profile and tab 1 as the vehicle; the
        // selection listener below tells them apart by label text, so these labels and the strings
        // it compares against must stay in step.
        tabLayoutTask.addTab(tabLayoutTask.newTab());
        tabLayoutTask.addTab(tabLayoutTask.newTab());
        tabLayoutTask.getTabAt(0).setText(getString(R.string.profile));
        tabLayoutTask.getTabAt(1).setText(R.string.Vehicle);

        ivRightarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChangePassword_Activity.class);
                startActivity(intent);
            }
        });
        // Attached after the tabs exist, so the automatic selection of the first added tab happens
        // before it and does not reach it; which scroll view shows first comes from the layout,
        // and this listener only reacts to later selections.
        tabLayoutTask.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                try {
                    String text = tab.getText().toString();
                    if (text.contains(getString(R.string.profile))) {
                        svProfile.setVisibility(View.VISIBLE);
                        svVehicle.setVisibility(View.GONE);
                    } else if (text.contains(getString(R.string.Vehicle))) {
                        svProfile.setVisibility(View.GONE);
                        svVehicle.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts the request chain that sets the photo and then fills the vehicle tab; until it
        // succeeds, the vehicle fields keep their layout defaults.
        getDriverProfile();
    }

    @Override
    public void setLogoutCall() {
        try {
            showProgressDialog();
            ApiCallWrapper.logout(getApplicationContext(), new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response) {
                    hideProgressDialog();
                    if (response != null && response.isValid()) {

                        // Clears every key in the preferences file named by
                        // R.string.UserInfo_Prefs.
                        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.UserInfo_Prefs),
                                MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.apply();

                        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                                .getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                        // Cancels only the notification with id 0; notifications with other ids
                        // are left.
                        if (notificationManager != null) {
                            notificationManager.cancel(0);
                        }
                        // The location-updates flag is turned off before the background service is
                        // stopped, and finishAffinity then closes this activity together with the
                        // activities below it in the task.
                        Utils.setRequestingLocationUpdates(Profile_Activity.this, false);

                        getApplicationContext().stopService(new Intent(getApplicationContext(),
                                        BackgroundService.class));

                        finishAffinity();
                    }
                }

                @Override
                public void onError(String error) {
                    hideProgressDialog();
                    showMsg(error);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Null is ignored, so the earlier vehicle is kept. A non-null vehicle replaces the field and
     * is saved through UserInfoManager so that later reads see it. The fields on screen are not
     * refreshed here.
     */
    public void setVehicle(Vehicle vehicle) {
        if (vehicle != null) {
            this.vehicle = vehicle;
            UserInfoManager.setVehicleDetails(vehicle, context);
        }
    }

    /**
     * Shows the progress dialog, fetches the driver, saves it locally and puts its photo into both
     * circular image views. A null body or an error only hides the dialog, so getVehicleGetByID
     * runs only after a successful driver fetch.
     */
    public void getDriverProfile() {
        showProgressDialog();
        ApiCallWrapper.getDriverById(context, new ResponseListener<Driver>() {
            @Override
            public void onResponse(Driver body) {
                hideProgressDialog();
                if (body != null) {
                    UserInfoManager.setDriverDetails(body, context);
                    setDefaultImage(body.getPhoto(), ivPhoto);
                    setDefaultImage(body.getPhoto(), ivDriverImg);
                    getVehicleGetByID();
                }
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Fills the vehicle tab from the vehicle field rather than from a request. Nested objects such
     * as the model, group, additional info, registration and insurance are dereferenced directly,
     * so each must be non-null in the stored vehicle.
     */
    private void getVehicleGetByID() {
        // The color string goes to Color.parseColor, so it must be in a form that method accepts,
        // such as "#1E88E5". It is shown as the view's background, and only a null color shows a
        // dash instead.
        if(vehicle.getColor() != null) {
            int color = Color.parseColor(vehicle.getColor());
            tvColor.setBackgroundColor(color);
        }else{
            tvColor.setText("-");
        }
        tvModelName.setText(SafeParser.parseStringWithHifen(vehicle.getVehicleModel().getName()));
        // Maps numeric type codes to labels: 0 to 9 and 16 to 19 each have a label, and any other
        // code, such as 12, shows Unknown.
        if (vehicle.getVehicleType() == 0) {
            tvassetType.setText("None");
        }else if (vehicle.getVehicleType() == 1) {
            tvassetType.setText("Bus");
        }else if (vehicle.getVehicleType() == 2) {
            tvassetType.setText("Car");
        }else if (vehicle.getVehicleType() == 3) {
            tvassetType.setText("Truck");
        }else if (vehicle.getVehicleType() == 4) {
            tvassetType.setText("Bike");
        }   else if (vehicle.getVehicleType() == 5) {
            tvassetType.setText("Trailer");
        }  else if (vehicle.getVehicleType() == 6) {
            tvassetType.setText("Pickup");
        }    else if (vehicle.getVehicleType() == 7) {
            tvassetType.setText("Equipment");
        }    else if (vehicle.getVehicleType() == 8) {
            tvassetType.setText("STATIONARY");
        }    else if (vehicle.getVehicleType() == 9) {
            tvassetType.setText("Forklift");
        }    else if (vehicle.getVehicleType() == 16) {
            tvassetType.setText("BOAT");
        }    else if (vehicle.getVehicleType() == 17) {
            tvassetType.setText("SCOOTER");
        }    else if (vehicle.getVehicleType() == 18) {
            tvassetType.setText("SMALLTRUCK");
        }    else if (vehicle.getVehicleType() == 19) {
            tvassetType.setText("VAN");
        }else {
            tvassetType.setText("Unknown");
        }
        tvModelYear.setText(SafeParser.parseStringWithHifen(vehicle.getYear()));
        tvvehicleGroupName.setText(vehicle.getVehicleGroup().getName());
        // The odometer value is followed by a space and the kms string resource, so 15230 shows as
        // 15230 plus that unit.
        odometer.setText(vehicle.getOdometer() + " " + getResources().getString(R.string.kms));
        tvengineNumber.setText(vehicle.getAdditionalInfo().getEngineNumber());
        tvchassisNumber.setText(vehicle.getAdditionalInfo().getChassisNumber());
        tvVehicleno.setText(vehicle.getVehicleNo());
        tvfuelType.setText(DataManagers.getFuelLevel(vehicle.getFuelType()));
        // String.valueOf of the capacity with a fixed " Litr" suffix, unlike the odometer unit,
        // which comes from a string resource.
        fuelTankCapacity.setText(String.valueOf(vehicle.getFuelTankCapacity()) + " Litr");
        tvregistrationNo.setText(SafeParser.parseStringWithHifen(vehicle.getRegistration().getReferenceNo()));
        // The registration and insurance dates all use the pattern "MMM dd, yyyy": a short month
        // name, a two-digit day with a leading zero (the fifth shows as "05"), a comma and a
        // four-digit year.
        RIValidfrom.setText(DateUtils.getConvertedDate(vehicle.getRegistration().getStartDate(), "MMM dd, yyyy"));
        tvRIValidUpto.setText(DateUtils.getConvertedDate(vehicle.getRegistration().getExpiryDate(), "MMM dd, yyyy"));
        insuranceNo.setText(SafeParser.parseStringWithHifen(vehicle.getInsurance().getReferenceNo()));
        IIValidFrom.setText(DateUtils.getConvertedDate(vehicle.getInsurance().getStartDate(), "MMM dd, yyyy"));
        IIValidUpto.setText(DateUtils.getConvertedDate(vehicle.getInsurance().getExpiryDate(), "MMM dd, yyyy"));

    }

    /**
     * Runs only when ConnectivityReceiver reports a connection, then fetches the support address
     * and opens it with ACTION_VIEW. With no connection, or on an error, the tap does nothing
     * visible, and no progress dialog is shown.
     */
    private void GetSupportURL() {
        if (ConnectivityReceiver.isConnected()) {
            ApiCallWrapper.GetSupportURL(context, new ResponseListener<String>() {
                @Override
                public void onResponse(String response) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(response));
                    startActivity(intent);
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    /**
     * Tries three sources in order. A non-empty image string is loaded with Glide; otherwise the
     * Base64 data and then the raw attachment data are decoded with Utility.getBitmap. A null
     * attachment leaves the view untouched. If nothing decodes, the view only switches to CENTER
     * scale type, so whatever image it already holds is centered.
     */
    private void setDefaultImage(Attachment attachment, ImageView iv) {
        if (attachment != null) {
            if (attachment.getImageString() != null && !attachment.getImageString().equalsIgnoreCase("")) {
                Glide.with(this).load(attachment.getImageString()).into(iv);
            } else {
                Bitmap bitmap = Utility.getBitmap(attachment.getAttachmentDataBase64(), iv);
                boolean decodedFromBase64 = bitmap != null;
                if (bitmap == null)
                    bitmap = Utility.getBitmap(attachment.getAttachmentData(), iv);
                if (bitmap != null) {
                    // After a successful decode from the raw data, it is copied into the Base64
                    // field, so the next call decodes it on the first try.
                    if (!decodedFromBase64)
                        attachment.setAttachmentDataBase64(attachment.getAttachmentData());
                    iv.setImageBitmap(bitmap);
                } else {
                    iv.setScaleType(ImageView.ScaleType.CENTER);
                }
            }
        }
    }

    @Override
    public void setOnItemClick(View view, int position) {

    }

    /**
     * Returns true for any non-empty text and clears the layout's error; empty text sets msg as
     * the error and returns false. Whitespace counts as text, so "   " passes.
     */
    boolean validateEditText(EditText editText, TextInputLayout textInputLayout, String msg) {
        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setSelectAllOnFocus(true);
            textInputLayout.setErrorEnabled(false);
            return true;
        } else {
            textInputLayout.setError(msg);
            textInputLayout.setErrorEnabled(true);
            return false;
        }
    }

    /**
     * Handles only the btnSubmit id. It runs the same empty and mismatch checks as the submit
     * listener in onCreate and shows their errors, but sends no request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (validateEditText(etText, ilNewPassword, getString(R.string.enter_valid_password))
                        && validateEditText(etConfirmPassword, ilConfirmPassword, getString(R.string.enter_valid_confirm_password))) {

                    if (!etText.getText().toString().equals(etConfirmPassword.getText().toString())) {
                        ilConfirmPassword.setErrorEnabled(true);
                        ilConfirmPassword.setError(getString(R.string.confirm_password_is_not_same));
                        etConfirmPassword.setSelectAllOnFocus(true);
                        etConfirmPassword.requestFocus();
                    }
                }
                break;
        }
    }

    /**
     * Sends the reset. On a non-null, valid response it collapses the password section (down arrow
     * hidden, right arrow shown), clears both fields and confirms success; an invalid response
     * keeps the form as typed. The dialog is hidden after either branch in onResponse, and first
     * in onError.
     */
    private void changePasswordApiCall(ResetPassword resetPassword) {
        showProgressDialog();
        ApiCallWrapper.changeDriverLoginPassword(context, resetPassword, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse body) {
                if (body != null && body.isValid()) {
                    ivbottomarrow.setVisibility(View.GONE);
                    ivRightarrow.setVisibility(View.VISIBLE);
                    llchangePassword.setVisibility(View.GONE);
                    etText.setText("");
                    etConfirmPassword.setText("");
                    showMsg(getString(R.string.password_successfully_changed));
                } else {
                    showMsg(getString(R.string.unable_to_change_password));
                }
                hideProgressDialog();
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                showMsg(getString(R.string.something_went_wrong));
            }
        });
    }
}
