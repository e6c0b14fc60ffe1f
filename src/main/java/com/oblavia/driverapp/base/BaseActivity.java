/*
 * Common base for the app's activities that shows and hides a progress dialog, shows toasts, and
 * sets Arabic or English layout direction and default locale on creation. validateToken compares
 * the stored expiry with now and, when expired, logs in again with the saved username and
 * password, then fetches and stores vehicle details. Progress is shown before re-login and hidden
 * in getVehicleDetail's callbacks. Errors pass through showMsg, where a message containing 401
 * triggers logout: saved user data is cleared, tracking stops and the splash screen opens. It also
 * offers GPS-settings, exit and server-logout flows.
 */
package com.oblavia.driverapp.base;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.helpers.LocalHelper;
import com.oblavia.driverapp.interfaces.ProgressInterface;
import com.oblavia.driverapp.interfaces.ToastInterface;
import com.oblavia.driverapp.login.SplashScreenActivity;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.map_utils.MapUtils;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity implements ProgressInterface, ToastInterface {

    /**
     * Static, so one dialog is shared by every BaseActivity instance. showProgress dismisses any
     * earlier one before creating a new one.
     */
    private static ProgressDialog progressDialog;
    /**
     * Set in onCreate and read by BaseFragment.onCreate to choose the default locale.
     */
    public static String language;
    /**
     * Tracks whether mServiceConnection is currently connected. It is set only by that
     * connection's callbacks.
     */
    public boolean mBound;
    /**
     * Starts false and is assigned only when the expiry date parses. A parse failure leaves the
     * earlier value, so on a first call a re-login follows.
     */
    private boolean isTokenValid;

    @Override
    public void showProgressDialog() {
        showProgress(false);
    }

    @Override
    public void showProgressDialogCancelable() {
        showProgress(true);
    }

    public void showProgress(boolean isCancelable) {
        // Any exception while creating or styling the dialog is swallowed, so callers never see
        // it.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            progressDialog = new ProgressDialog(this);
            // The dialog is shown first and then restyled with a transparent window background and
            // the custom progressbar_layout as its content.
            progressDialog.show();
            progressDialog.setCancelable(isCancelable);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.progressbar_layout);
        } catch (Exception e) {
        }

    }

    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Cleared even when already null, so the next showProgress starts from no dialog.
            progressDialog = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void showMsg(int msg) {
        try {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    public boolean isTelephonyEnabled() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // True only when a SIM is ready. Any other SIM state, or a missing telephony service,
            // yields false.
            return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
        }
        return false;
    }

    public final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            mBound = false;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // <editor-fold defaultstate="collapsed" desc="Set language">
        language = LocalHelper.getLanguage(this);
        // Layout direction uses a substring test, so any language value containing ar gives
        // right-to-left.
        if (LocalHelper.getLanguage(this).contains("ar")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Locale.setDefault is process-wide, so later formatting on every screen follows it.
        // Non-Arabic and null languages fall back to English.
        if (language != null && language.contains("ar")) {
            Locale.setDefault(new Locale("ar"));
        } else {
            Locale.setDefault(new Locale("en"));
        }
// </editor-fold>

    }

    @Override
    public void showMsg(String msg) {
        try {
            // Checked in order. A message containing any of these three substrings is replaced by
            // the no-internet text. Otherwise a message containing 401, such as "HTTP 401
            // Unauthorized", logs the user out with no toast. Any other non-null message is shown
            // as given, and null is ignored.
            if (msg != null && (msg.contains("demoapi") || msg.contains("driverapi") || msg.contains("trackapi"))) {
                Toast.makeText(this, getString(R.string.internet_not_connected), Toast.LENGTH_LONG).show();
            } else if (msg != null && msg.contains("401")) {
                logout();
            } else {
                if (msg != null) {
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
        }
    }

    public void validateToken() {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(this);
        Date currentDate = new Date();
        try {
            // The stored expiry is parsed with a fixed US-locale pattern: weekday, day, month
            // name, year and 24-hour time. No time zone is set, so the device default applies.
            String expiresIn = userInfo.getExpriresIn();

            @SuppressLint("SimpleDateFormat")
            DateFormat expiresInFormat = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US);
            Date expiresInDate = expiresInFormat.parse(expiresIn);
            // The token counts as valid only while now is strictly before the parsed expiry
            // instant.
            isTokenValid = currentDate.before(expiresInDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isTokenValid) {
            showProgressDialog();
            final String username = userInfo.getUsername();
            final  String password = userInfo.getPassword();
            ApiCallWrapper.doLogin(username, password, this, new ResponseListener<UserInfo>() {
                @Override
                public void onResponse(UserInfo response) {
                    // The login response is given the same credentials before it is saved, so a
                    // later expiry can log in again the same way.
                    response.setUsername(username);
                    response.setPassword(password);
                    UserInfoManager.setLoginDetails(response, getApplicationContext());
                    // The progress dialog stays up through the vehicle fetch and is hidden only in
                    // getVehicleDetail's callbacks.
                    getVehicleDetail(response);
                }

                @Override
                public void onError(String errorMsg) {
                    hideProgressDialog();
                    // Because this goes through showMsg, a 401 error here leads to logout.
                    showMsg(errorMsg);
                }
            });
        } else {
            getVehicleDetail(userInfo);
        }
    }

    /**
     * Fetches the vehicle for the given user and saves it. Both outcomes hide the progress dialog,
     * whether or not validateToken showed one.
     */
    private void getVehicleDetail(UserInfo userInfo) {
        ApiCallWrapper.getVehicleDetail(this, userInfo, new ResponseListener<Vehicle>() {
            @Override
            public void onResponse(Vehicle response) {
                hideProgressDialog();
                UserInfoManager.setVehicleDetails(response, BaseActivity.this);
            }

            @Override
            public void onError(String errorMsg) {
                hideProgressDialog();
                showMsg(errorMsg);
            }
        });
    }

    public void buildAlertMessageNoGps() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.permission_rationale)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        // Request code 101 is matched in onActivityResult when the user returns
                        // from the location settings screen.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 101);

                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Declining closes this activity and every activity below it in the same
                        // task.
                        finishAffinity();
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            // Waits 500 ms after returning from settings before enabling location updates. The
            // result code is not checked, so this runs on any return with code 101.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MapUtils.setRequestingLocationUpdates(getApplicationContext(), true);
                }
            }, 500);
        }
    }

    /**
     * Method is used to logout
     */
    public void logout() {
        SharedPreferences preferences;
        // <editor-fold defaultstate="collapsed" desc="For cleaning data of an application">
        preferences = getSharedPreferences(getString(R.string.UserInfo_Prefs), MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        // </editor-fold>

        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            // Only the notification with ID 0 is cancelled.
            mNotificationManager.cancel(0);
        }
        // Live tracking and location updates are turned off before the splash screen is started.
        SettingManager.setLiveTrackingEnabled(getApplicationContext(), false);
        MapUtils.setRequestingLocationUpdates(this, false);
        startActivity(new Intent(getApplicationContext(), SplashScreenActivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        // finish closes only this activity.
        finish();

    }

    public void setLogoutCall() {
        try {
            // Without connectivity no server call is made and only the no-internet toast appears.
            if (ConnectivityReceiver.isConnected()) {
                showProgressDialog();
                ApiCallWrapper.logout(getApplicationContext(), new ResponseListener<FleetrootResponse>() {
                    @Override
                    public void onResponse(FleetrootResponse response) {
                        hideProgressDialog();
                        // Local logout runs only for a non-null, valid server reply. Any other
                        // reply just hides the progress.
                        if (response != null && response.isValid()) {
                            logout();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideProgressDialog();
                        showMsg(errorMsg);
                    }
                });
            } else {
                showMsg(getString(R.string.internet_not_connected));
            }
        } catch (Exception e) {
        }
    }

    public void showDialogAppExit() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.exit);
        builder.setMessage(R.string.are_you_sure_to_exit);

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                finishAffinity();

            }
        });
        builder.show();
    }

}
