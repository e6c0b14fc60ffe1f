/*
 * Runs the driver sign-in screen, then chains presenter callbacks that load the account data
 * before opening MainActivity. The login button validates the typed username and password through
 * LoginPresenter. On success the credentials and login details are stored. The vehicle, driver,
 * optional school contact, portal settings and, for some subscription types, delivery modes are
 * then fetched one after another, each callback saving its result and issuing the next request.
 * The screen also offers a language switch that restarts the activity under the new locale, a
 * show-password toggle, a remember-me checkbox, and an asynchronous fetch of the Firebase
 * messaging token into shared preferences.
 */
package com.oblavia.driverapp.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.helpers.LocalHelper;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.DeliveryMode;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.School;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.mvp.contractor.DriverContractor;
import com.oblavia.driverapp.mvp.contractor.LoginContract;
import com.oblavia.driverapp.mvp.contractor.PortalContractor;
import com.oblavia.driverapp.mvp.contractor.SchoolContractor;
import com.oblavia.driverapp.mvp.contractor.VehicleContractor;
import com.oblavia.driverapp.mvp.presenter.DriverPresenter;
import com.oblavia.driverapp.mvp.presenter.LoginPresenter;
import com.oblavia.driverapp.mvp.presenter.PortalSettingPresenter;
import com.oblavia.driverapp.mvp.presenter.SchoolPresenter;
import com.oblavia.driverapp.mvp.presenter.VehiclePresenter;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginContract.MainView, VehicleContractor.View, SchoolContractor.SchoolView, PortalContractor.View, DriverContractor.View, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener {

    private ArrayAdapter<String> arrayAdapter;
    ImageView imgPassShow;
    private String language;
    private TextView school_bus_tracking;
    private LoginPresenter loginPresenter;
    private EditText etUsername, etPassword;
    private CheckBox cbRememberMe;
    /**
     * True while the password is masked; each click on the eye icon flips it.
     */
    boolean show = true;
    /**
     * Starts from whether saved credentials exist and then follows the remember-me checkbox;
     * loginSuccess reads it to decide what it stores.
     */
    private boolean isRemember = false;
    private SchoolPresenter schoolPresenter;
    private DriverPresenter driverPresenter;
    private VehiclePresenter vehiclePresenter;
    private PortalSettingPresenter settingPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);

        imgPassShow = (ImageView) findViewById(R.id.imgPassShow);
        imgPassShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While masked, a click shows the text and swaps in the view_ icon; the else
                // branch restores the masked password input type and the rider_view icon.
                if (show) {
                    Picasso.with(LoginActivity.this.getApplicationContext())
                            .load(R.drawable.view_)
                            .into(imgPassShow);
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    show = false;
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Picasso.with(LoginActivity.this.getApplicationContext())
                            .load(R.drawable.rider_view)
                            .into(imgPassShow);
                    show = true;
                }
            }
        });

        // Entry order matters: onItemClick treats position 0 as the "en" locale and position 1 as
        // the "ar" locale.
        ArrayList<String> languages = new ArrayList<String>();
        languages.add("English");
        languages.add("\u0627\u0644\u0639\u0631\u0628\u064a\u0629");


        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.etLanguage);
        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, languages);
        autoCompleteTextView.setAdapter(arrayAdapter);

        int i = 0;
        // Preselects position 1 whenever the stored language code contains "ar", otherwise
        // position 0.
        if (LocalHelper.getLanguage(this).contains("ar")) {
            i = 1;
        }
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.notifyDataSetChanged();
        // Passing false sets the text without filtering, so the dropdown does not pop open when
        // the screen first shows.
        autoCompleteTextView.setText(languages.get(i), false);
        autoCompleteTextView.setOnItemClickListener(this);


        SharedPreferences prefs = getSharedPreferences(getString(R.string.FCM_PREF),
                Context.MODE_PRIVATE);
        // Held in a one-element array so the anonymous completion listener below can replace the
        // value while the variable itself stays effectively final.
        final String[] fcm_token = {prefs.getString(getString(R.string.FCM_TOKEN), null)};

        // A token is requested when none is saved or when the saved one is longer than one
        // character.
        if (fcm_token[0] == null || fcm_token[0].length() > 1) {
            try {
                // getToken completes asynchronously; the listener runs later and only then stores
                // the new token under FCM_TOKEN, so nothing later in onCreate can rely on it.
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                // A failed fetch is only logged and leaves the stored value
                                // untouched.
                                if (!task.isSuccessful()) {
                                    Log.d("LoginActivity", "Fetching FCM registration token failed",
                                            task.getException());
                                    return;
                                }

                                // Get new FCM registration token
                                fcm_token[0] = task.getResult();

                                SharedPreferences.Editor editor = getApplicationContext().
                                        getSharedPreferences(getString(R.string.FCM_PREF), Context.MODE_PRIVATE).edit();
                                editor.putString(getString(R.string.FCM_TOKEN), fcm_token[0]);
                                editor.apply();
                            }
                        });
            } catch (Exception ex) {
            }
        }
        school_bus_tracking = (TextView) findViewById(R.id.school_bus_tracking);
        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
        cbRememberMe = (CheckBox) findViewById(R.id.cbRememberMe);

        final UserInfo userInfo = UserInfoManager.getUserNamePassword(this);
        // Remember-me counts as on only when stored credentials include a non-null username; the
        // saved password is then prefilled alongside it.
        isRemember = (userInfo != null && userInfo.getUsername() != null);

        if (isRemember) {
            etUsername.setText(userInfo.getUsername());
            etPassword.setText(userInfo.getPassword());
        }
        cbRememberMe.setChecked(isRemember);
        // Attached after setChecked, so the initial state is not echoed through onCheckedChanged.
        cbRememberMe.setOnCheckedChangeListener(this);

        final TextView btnLogin = (TextView) findViewById(R.id.btnLogin);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Username is checked before password, so only the first failing field's message
                // is shown.
                if (!loginPresenter.isValidUser(SafeParser.parseEditable(etUsername.getText()))) {
                    showMsg(getString(R.string.enter_username));
                } else if (!loginPresenter.isValidPassword(SafeParser.parseEditable(etPassword.getText()))) {
                    showMsg(getString(R.string.enter_password));
                } else {
                    loginPresenter.login(SafeParser.parseEditable(etUsername.getText()), SafeParser.parseEditable(etPassword.getText()), LoginActivity.this);
                }
            }
        });

        // Presenters are created last; the button still works because its listener dereferences
        // loginPresenter only when clicked, after onCreate has finished.
        loginPresenter = new LoginPresenter(this);
        schoolPresenter = new SchoolPresenter(this);
        driverPresenter = new DriverPresenter(this);
        vehiclePresenter = new VehiclePresenter(this);
        settingPresenter = new PortalSettingPresenter(this);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * First step of the post-login chain: puts the typed credentials on the returned info and
     * saves them for remember-me, or passes null when the box is unchecked. It then saves the
     * login details and asks for the vehicle, whose result arrives in setVehicle.
     */
    @Override
    public void loginSuccess(UserInfo info) {
        try {
            info.setUsername(SafeParser.parseEditable(etUsername.getText()));
            info.setPassword(SafeParser.parseEditable(etPassword.getText()));
            UserInfoManager.putUserNamePassword(isRemember ? info : null, getApplicationContext());
            UserInfoManager.setLoginDetails(info, getApplicationContext());
            this.vehiclePresenter.getVehicle(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loginFailed(String message) {
        showMsg(message);
    }

    /**
     * Reached for subscription types 3, 5 and 6 after setDriver; saves the school contact and
     * opens MainActivity, closing this screen.
     */
    @Override
    public void schoolInfoSuccess(School school) {
        try {
            UserInfoManager.setContactDetails(school.getContact(), getApplicationContext());
            Intent intent;
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void schoolInfoFailed(String message) {
        showMsg(message);
    }

    /**
     * Saves the portal settings and copies the telematics mode and the location collection and
     * sending frequencies into shared state. Subscription types 10 to 12 need delivery modes
     * first, which arrive in setDeliveryModes, while others go straight to MainActivity. With no
     * saved login details nothing navigates.
     */
    @Override
    public void setPortalSetting(PortalSettings result) {
        Intent intent;
        UserInfo info = UserInfoManager.GetLoginDetails(this);
        PortalSettingsManager.savePortalSettings(getApplicationContext(), result);
        // Read back from the saved settings rather than from result, so it reflects what
        // savePortalSettings stored.
        Constants.TelematicsMode = PortalSettingsManager.getPortalSettings(getApplicationContext()).getTelematicsMode();

        LocalHelper.setSelectedLocationFrequency(this, result.getDataPacketCollectionFrequency());
        LocalHelper.setSelectedLocationSending(this, result.getDataPacketSendingFrequency());

        if (info != null) {
            switch (info.getSubscriptionType()) {
                case 10:
                case 11:
                case 12:
                    settingPresenter.getDeliveryModes(getApplicationContext());
                    break;
                default:
                    intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    finish();
                    break;
            }
        }
    }

    /**
     * Last step for subscription types 10 to 12: attaches the modes to the stored settings, saves
     * them again and opens MainActivity. If no settings are stored, the list is dropped and
     * savePortalSettings receives null.
     */
    @Override
    public void setDeliveryModes(List<DeliveryMode> response) {
        Intent intent;
        PortalSettings settings = PortalSettingsManager.getPortalSettings(this);
        if (settings != null) {
            settings.setDeliveryModeList(response);
        }
        PortalSettingsManager.savePortalSettings(getApplicationContext(), settings);
        intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    /**
     * Saves the vehicle and moves on to the driver request, answered by setDriver.
     */
    @Override
    public void setVehicle(Vehicle vehicle) {
        UserInfoManager.setVehicleDetails(vehicle, this);
        this.driverPresenter.getDiver(this);
    }

    /**
     * Errors reported here do not stop the flow: the user is sent to MainActivity with whatever
     * details were already saved.
     */
    @Override
    public void errorMsg(String message) {
        try {
            Intent intent;
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves the driver, then for subscription types 3, 5 and 6 also requests the school contact.
     * The portal settings request is issued in every case, so for those types both
     * schoolInfoSuccess and setPortalSetting can each open MainActivity.
     */
    @Override
    public void setDriver(Driver driver) {
        UserInfoManager.setDriverDetails(driver, this);
        UserInfo info = UserInfoManager.GetLoginDetails(this);

        switch (info.getSubscriptionType()) {
            case 3:
            case 5:
            case 6:
                this.schoolPresenter.getSchoolContact(getApplicationContext(), info.getClientID());
                break;
            default:
                break;
        }

        this.settingPresenter.getPortalSetting(getApplicationContext());
    }

    /**
     * finishAffinity closes this activity and those below it in the task, so back leaves the app
     * instead of returning to a previous screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        isRemember = b;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reacts only to the language list. Picking the language already in use returns without
        // change; otherwise the locale is saved and the screen is restarted so its strings reload.
        // Example: with stored "ar", tapping position 0 sets language to "en" and runs
        // restartActivity.
        if (adapterView.getAdapter().equals(arrayAdapter)) {
            if (i == 0) {
                if (LocalHelper.getLanguage(this).contains("ar")) {
                    language = "en";
                    LocalHelper.setLocale(this, language, getResources());
                    restartActivity();
                } else {
                    return;
                }
            } else {
                if (i == 1) {
                    if (LocalHelper.getLanguage(this).contains("en")) {
                        language = "ar";
                        LocalHelper.setLocale(this, language, getResources());
                        restartActivity();
                    }
                } else {
                    return;
                }
            }
        }
    }

    private void restartActivity() {
        // The intent is captured before finish so the same activity can be started again with its
        // original extras under the new locale.
        Intent mIntent = getIntent();
        finish();
        if (mIntent != null) {
            startActivity(mIntent);
        }
    }
}
