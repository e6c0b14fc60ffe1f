/*
 * Builds a confirmation dialog from an AlertDialogModel passed through the fragment arguments.
 * getInstance stores the model under the key "AlertDialogModel". onCreateDialog reads it back,
 * binds it to layout_alert_dialog and wraps the bound view in a platform AlertDialog. onClick
 * routes the two buttons, and the submit button reaches a caller only after setClickListener has
 * been called.
 */
package com.oblavia.driverapp.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.LayoutAlertDialogBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.AlertDialogModel;

/**
 * Confirmation dialog showing an AlertDialogModel (title, message, button captions, which
 * buttons show). The positive button reports setOnItemClick(button, -1) and leaves closing the
 * dialog to the listener; the negative button only closes it.
 */
public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Not saved in the arguments, so after the fragment is recreated this is null until
     * setClickListener runs again.
     */
    private OnItemClickListener clickListener;
    private LayoutAlertDialogBinding binding;

    /**
     * Creates the fragment with its arguments set; onCreateDialog calls requireArguments, which
     * throws if the fragment was built without them.
     */
    public static AlertDialogFragment getInstance(AlertDialogModel model) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        // The model must be Parcelable to go into the bundle, and the arguments are kept when the
        // fragment is recreated.
        bundle.putParcelable("AlertDialogModel", model);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.layout_alert_dialog, null, false);
        binding.setModel(requireArguments().getParcelable("AlertDialogModel"));
        // Applies the bindings now instead of on the next frame, so text and button visibility are
        // set before the dialog is built.
        binding.executePendingBindings();
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        // A transparent window background lets the layout's own background show instead of the
        // dialog window's default.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return alertDialog;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, submit takes the else branch and only dismisses, the same as
        // cancel.
        if (view == binding.btnSubmit && clickListener != null) {
            clickListener.setOnItemClick(view, -1);
        } else {
            dismiss();
        }
    }
}
