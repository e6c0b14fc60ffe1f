/*
 * Mirrors the stored driver settings in four switches and a language spinner, and writes each
 * change back when the user taps a control. NFC, offline mode and live tracking are saved locally
 * at once. The duty switch goes through updateWorkStatus and updateDutyViews, so its stored state
 * changes only after the server accepts the change. Choosing the other language stores the locale
 * and hands control back to MainActivity. onCreate fills every control from storage before
 * attaching any listener, so restoring the views writes nothing.
 */
package com.oblavia.driverapp.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.databinding.ActivitySettingBinding;
import com.oblavia.driverapp.helpers.LocalHelper;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.map_utils.MapUtils;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.PortalSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver settings: NFC card reading, on/off duty (sent to the server), offline mode, live
 * tracking and the app language.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private ActivitySettingBinding binding;
    /**
     * Spinner entries by position: onCreate and onItemSelected map index 0 to "en" and index 1 to
     * "ar", so the order here must match those checks.
     */
    private final List<String> languages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initToolbar();

        binding.swNfc.setChecked(SettingManager.isNfcReadEnabled(this));
        binding.swOnOffDuty.setChecked(SettingManager.isOnOffDutyEnable(this));
        binding.tvOnOffDuty.setText(SettingManager.isOnOffDutyEnable(this) ? R.string.on_duty : R.string.off_duty);
        PortalSettings portalSettings = PortalSettingsManager.getPortalSettings(this);
        // With no stored portal settings, offline mode shows as off.
        binding.swOffline.setChecked(portalSettings != null && portalSettings.isOfflineMode());
        binding.swLiveTracking.setChecked(MapUtils.requestingLocationUpdates(this));

        // Clicks, not checked-changes, so setting the stored state above sends nothing.
        binding.swNfc.setOnClickListener(this);
        binding.swOnOffDuty.setOnClickListener(this);
        binding.swOffline.setOnClickListener(this);
        binding.swLiveTracking.setOnClickListener(this);

        languages.add("English");
        languages.add("\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languages);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerLanguage.setAdapter(adapter);
        // A stored language containing "ar" selects index 1 and anything else selects index 0;
        // passing false sets the selection without animation.
        binding.spinnerLanguage.setSelection(LocalHelper.getLanguage(this).contains("ar") ? 1 : 0, false);
        binding.spinnerLanguage.setOnItemSelectedListener(this);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) binding.toolbar;
        // The toolbar's first child must be a RelativeLayout whose first child is the title
        // TextView; any other layout makes these casts throw ClassCastException.
        RelativeLayout rl = (RelativeLayout) toolbar.getChildAt(0);
        ((TextView) rl.getChildAt(0)).setText(R.string.settings);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.swNfc) {
            // The tap has already toggled the switch by the time onClick runs, so isChecked is the
            // new value; NFC reading is stored locally with no server call.
            SettingManager.setNfcReadEnabled(this, binding.swNfc.isChecked());
        } else if (id == R.id.swOnOffDuty) {
            boolean isChecked = binding.swOnOffDuty.isChecked();
            // Going off duty is refused while a task is running, as on the dashboard.
            if (!isChecked && TaskHelper.isRunningTask(this)) {
                showMsg(R.string.please_process_ongoing_task);
                // The tap already unchecked the switch, so it is turned back on; nothing is stored
                // or sent.
                binding.swOnOffDuty.setChecked(true);
            } else {
                updateWorkStatus(isChecked);
            }
        } else if (id == R.id.swOffline) {
            PortalSettings portalSettings = PortalSettingsManager.getPortalSettings(this);
            if (portalSettings == null) {
                portalSettings = new PortalSettings();
            }
            portalSettings.setOfflineMode(binding.swOffline.isChecked());
            PortalSettingsManager.savePortalSettings(this, portalSettings);
        } else if (id == R.id.swLiveTracking) {
            // Live tracking is written to two stores: SettingManager, and the location-update flag
            // that onCreate reads back through MapUtils.
            SettingManager.setLiveTrackingEnabled(this, binding.swLiveTracking.isChecked());
            MapUtils.setRequestingLocationUpdates(this, binding.swLiveTracking.isChecked());
        }
    }

    /**
     * Work status 1 is on duty and 2 off duty; the stored state changes only when the server
     * accepts it, otherwise the switch goes back.
     */
    private void updateWorkStatus(final boolean isChecked) {
        // The progress dialog is hidden first in both callbacks.
        showProgressDialog();
        ApiCallWrapper.updateWorkStatus(this, isChecked ? 1 : 2, new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                hideProgressDialog();
                // A null response counts as a failure, like an invalid one, and leaves the stored
                // duty state unchanged.
                if (response != null && response.isValid()) {
                    SettingManager.setOnOffDutyEnable(SettingActivity.this, isChecked);
                    TaskHelper.setEnableLiveTracking(SettingActivity.this, 0);
                } else {
                    showMsg(getString(R.string.unable_to_change_your_duty));
                }
                // Redrawing from storage on every outcome is what moves the switch back after a
                // failure. For example, a tap that turns duty on while it is off, followed by a
                // rejected response, leaves the stored value false and the switch unchecked again.
                updateDutyViews();
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                showMsg(error);
                updateDutyViews();
            }
        });
    }

    private void updateDutyViews() {
        boolean onDuty = SettingManager.isOnOffDutyEnable(this);
        binding.swOnOffDuty.setChecked(onDuty);
        binding.tvOnOffDuty.setText(onDuty ? R.string.on_duty : R.string.off_duty);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String language = position == 1 ? "ar" : "en";
        // Selecting the language already in use returns here, so reselecting it restarts nothing.
        if (LocalHelper.getLanguage(this).contains(language)) {
            return;
        }
        // The locale is stored here; MainActivity applies it and restarts on isLanguageChanged.
        LocalHelper.setLocale(this, language, getResources());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isLanguageChanged", true);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the back stack and drops the
        // activities above it; finish() then closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
