/*
 * Base for dialog fragments that gives them the same progress-dialog and toast helpers as
 * BaseActivity, using the Context captured in onAttach. The progress dialog is a static field
 * shared by all BaseDialog instances. It is replaced on each show and dismissed on hide and
 * whenever the fragment starts. Messages containing any of three fixed substrings become the
 * no-internet text. Unlike BaseActivity, a message containing 401 is shown as a toast and does not
 * log out.
 */
package com.oblavia.driverapp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.ProgressInterface;
import com.oblavia.driverapp.interfaces.ToastInterface;

public class BaseDialog extends DialogFragment implements ProgressInterface, ToastInterface {

    private static ProgressDialog progressDialog;
    /**
     * Set in onAttach. Until then showProgress does nothing, and toasts fail inside their try
     * blocks without any visible effect.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void showProgressDialog() {
        showProgress(false);
    }

    @Override
    public void showProgressDialogCancelable() {
        showProgress(true);
    }


    public void showProgress(boolean isCancelable) {
        try {

            if (context != null) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                progressDialog = new ProgressDialog(context);
                progressDialog.show();
                progressDialog.setCancelable(isCancelable);

                // The window can be null, so the background is set only when one exists.
                Window window = progressDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                progressDialog.setContentView(R.layout.progressbar_layout);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                // The reference is kept after dismissing. The next showProgress dismisses it again
                // before replacing it.
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showMsg(String msg) {
        try {
            if (msg != null && (msg.contains("demoapi") || msg.contains("driverapi") || msg.contains("trackapi"))) {
                Toast.makeText(context, context.getString(R.string.internet_not_connected), Toast.LENGTH_LONG).show();
            } else {
                if (msg != null) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showMsg(int msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Captured here so the toast and progress helpers can use it. It is never cleared on
        // detach.
        this.context = context;
        super.onAttach(context);
    }

    public boolean isTelephonyEnabled() {
        // getActivity is used here, so the fragment must be attached to an activity.
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
        }
        return false;
    }

    @Override
    public void onStart() {
        // Runs on every start, so any BaseDialog progress still open is closed when this dialog
        // starts.
        hideProgressDialog();
        super.onStart();
    }

}
