package com.oblavia.driverapp.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.UserInfoManager;

/**
 * Launcher: opens the sign-in when no session is stored (no access token), else the main screen,
 * handing on the push extras (NotificationType, RecordID, ReportOn) a notification tap brings.
 */
public class SplashScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        // A null or empty token both count as signed out.
        if (TextUtils.isEmpty(UserInfoManager.GetLoginDetails(this).getAccess_token())) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            if (getIntent().getExtras() != null) {
                // The notification extras are passed on only when signed in. A tap while signed
                // out opens the sign-in without them.
                intent.putExtras(getIntent().getExtras());
            }
        }
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        // Finished so that Back from the next screen does not return here.
        finish();
    }
}
