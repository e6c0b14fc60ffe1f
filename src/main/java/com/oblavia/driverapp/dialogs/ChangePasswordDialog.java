/*
 * Runs a change-password dialog that checks that both password fields are filled and match, then
 * stores the new password in the model's message and notifies the listener. getInstance reuses one
 * static dialog, cleared in onDestroy, and wraps the given model in its arguments under
 * "AlertDialogModel". onCreateDialog reads that model, binds it to the layout and wires both
 * buttons to onClick. A successful submit notifies the listener and leaves the dialog open.
 * Cancel, or submit with no listener set, dismisses it.
 */
package com.oblavia.driverapp.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.DialogChangePasswordBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.AlertDialogModel;

public class ChangePasswordDialog extends DialogFragment implements View.OnClickListener {
    private static ChangePasswordDialog dialogFragment;
    private Bundle bundle;
    private AlertDialogModel alertDialogModel;
    private OnItemClickListener clickListener;
    private DialogChangePasswordBinding binding;

    /**
     * Reuses one shared dialog instance until destroyed, replacing its model argument on each call.
     */
    public static ChangePasswordDialog getInstance(AlertDialogModel model) {
        // A new dialog is made only when none is held, and each call replaces the model argument.
        if (dialogFragment == null) {
            dialogFragment = new ChangePasswordDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("AlertDialogModel", model);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The dialog content comes from the AlertDialog built in onCreateDialog, not from this method.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared reference is cleared only if it still points here, so a later getInstance
        // creates a fresh dialog.
        if (dialogFragment == this) {
            dialogFragment = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments the model stays null and is bound as null.
        bundle = getArguments();
        if (bundle != null) {
            alertDialogModel = bundle.getParcelable("AlertDialogModel");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The parent is null because the builder's setView attaches the root.
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_change_password, null, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.setModel(alertDialogModel);
        builder.setView(binding.getRoot());
        AlertDialog alertDialog = builder.create();
        final Window window = alertDialog.getWindow();
        // A transparent window background leaves only the layout's own background drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        return alertDialog;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // The checks run in order: new password filled, confirmation filled, then both equal. The
        // first failure shows its error and stops the sequence.
        if (view.getId() == R.id.btnSubmit && clickListener != null) {
            if (validateEditText(binding.etText, binding.ilNewPassword, getString(R.string.enter_valid_password))) {
                if (validateEditText(binding.etConfirmPassword, binding.ilConfirmPassword, getString(R.string.enter_valid_confirm_password))) {
                    if (binding.etText.getText().toString().equals(binding.etConfirmPassword.getText().toString())) {
                        // Both fields were checked as non-empty above, so the message is the typed
                        // password.
                        alertDialogModel.setMessage(!TextUtils.isEmpty(binding.etText.getText()) ? binding.etText.getText().toString() : "");
                        // The EditText and position -1 tell the listener the submit came from this
                        // dialog. The password is read from the model's message.
                        clickListener.setOnItemClick(binding.etText, -1);
                    } else {
                        binding.ilConfirmPassword.setErrorEnabled(true);
                        binding.ilConfirmPassword.setError(getString(R.string.confirm_password_is_not_same));
                        // Select-all on focus lets the retyped confirmation replace the mismatched
                        // text.
                        binding.etConfirmPassword.setSelectAllOnFocus(true);
                        binding.etConfirmPassword.requestFocus();
                    }
                }
            }
        } else {
            // Reached by Cancel, or by Submit when no listener is set. Either way the dialog
            // closes without validation.
            dismiss();
        }
    }

    /**
     * Only emptiness is checked, so spaces count as input. On success the error is cleared and
     * select-all on focus is set.
     */
    boolean validateEditText(EditText editText, TextInputLayout textInputLayout, String errorMsg) {
        if (TextUtils.isEmpty(editText.getText())) {
            textInputLayout.setError(errorMsg);
            textInputLayout.setErrorEnabled(true);
            return false;
        } else {
            editText.setSelectAllOnFocus(true);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
    }
}
