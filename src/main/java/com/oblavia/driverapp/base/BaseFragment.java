/*
 * Base for fragments that supplies progress-dialog and toast helpers, locale setup and access to
 * stored portal settings. The progress dialog and a Context are static fields shared by all
 * fragments. onAttach and setContext update that Context, which the static showMessage methods
 * use, while the instance helpers use getContext. Unlike the activity version, showProgress leaves
 * an already visible dialog in place instead of replacing it. onStart hides any open progress, and
 * getPortalSetting and isOfflineMode read PortalSettingsManager into portalSettings and
 * taskConfiguration.
 */
package com.oblavia.driverapp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.ProgressInterface;
import com.oblavia.driverapp.interfaces.ToastInterface;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.TaskConfiguration;

import java.util.Locale;

public class BaseFragment extends Fragment implements ProgressInterface, ToastInterface {

    private static ProgressDialog progressDialog;
    /**
     * Static, so the most recent onAttach or setContext call decides the context every fragment's
     * static helpers use.
     */
    private static Context context;
    /**
     * Filled by getPortalSetting only when settings and their task configuration both exist.
     * Otherwise it keeps its previous value, null at first.
     */
    public TaskConfiguration taskConfiguration;
    public PortalSettings portalSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // <editor-fold defaultstate="collapsed" desc="Set language">
        if (BaseActivity.language != null && BaseActivity.language.contains("ar")) {
            Locale.setDefault(new Locale("ar"));
        } else {
            Locale.setDefault(new Locale("en"));
        }
// </editor-fold>
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public static void showProgress(boolean isCancelable, Context context) {
        try {
            if (context != null) {
                // A dialog that is already visible is kept, and its cancelable flag is not
                // changed. For example, a cancelable call after a non-cancelable one leaves the
                // dialog non-cancelable.
                if (progressDialog != null && progressDialog.isShowing()) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                progressDialog = new ProgressDialog(context);
                progressDialog.show();
                progressDialog.setCancelable(isCancelable);

                Window window = progressDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                progressDialog.setContentView(R.layout.progressbar_layout);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike hideProgressDialog, this also clears the shared reference.
     */
    public static void hideProgresss() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        } catch (Exception e) {
        }
    }


    public static void setContext(Context context) {
        BaseFragment.context = context;
    }

    public static void showMessage(String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showMessage(int message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isOfflineMode() {
        // Reloads settings on every call and needs an attached activity, because requireActivity
        // throws otherwise. Missing settings count as online mode.
        portalSettings = PortalSettingsManager.getPortalSettings(requireActivity());
        if (portalSettings != null) {
            return portalSettings.isOfflineMode();
        }
        return false;
    }

    public void getPortalSetting() {
        portalSettings = PortalSettingsManager.getPortalSettings(requireActivity());
        if (portalSettings != null && portalSettings.getTaskConfiguration() != null) {
            taskConfiguration = portalSettings.getTaskConfiguration();
        }
    }


    @Override
    public void showProgressDialog() {
        showProgress(false, getContext());
    }

    @Override
    public void showProgressDialogCancelable() {
        showProgress(true, getContext());
    }

    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                // Keeps the reference. Since showProgress skips only a showing dialog, the next
                // call replaces this dismissed one.
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMsg(String msg) {
        try {
            if (msg != null && (msg.contains("demoapi") || msg.contains("driverapi") || msg.contains("trackapi"))) {
                // The no-internet text is looked up through the static context, while the toast
                // itself uses getContext.
                Toast.makeText(getContext(), context.getString(R.string.internet_not_connected), Toast.LENGTH_LONG).show();
            } else {
                if (msg != null) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showMsg(int msg) {
        try {
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Overwrites the shared static context for all fragments.
        BaseFragment.context = context;
        super.onAttach(context);
    }

    public boolean isTelephonyEnabled() {
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
        }
        return false;
    }

    @Override
    public void onStart() {
        // Runs on every start, so progress left open by any fragment is closed when this one
        // starts.
        hideProgressDialog();
        super.onStart();
    }

}
