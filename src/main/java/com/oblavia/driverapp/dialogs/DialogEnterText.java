/*
 * Builds a text-entry dialog from an AlertDialogModel passed through the fragment arguments under
 * the key "AlertDialogModel". onCreateDialog reads the model back, binds it to dialog_enter_text,
 * applies the bindings at once and wraps the bound view in a platform AlertDialog with a
 * transparent window. onClick routes the two buttons, and submit reaches a caller only once
 * setClickListener has been called.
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
import com.oblavia.driverapp.databinding.DialogEnterTextBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.AlertDialogModel;

/**
 * Text-entry dialog (a note or comment): the model gives the title and the text to prefill.
 * Submit reports setOnItemClick(the EditText R.id.etText, -1), so the listener reads the text and
 * closes the dialog; cancel only closes it.
 */
public class DialogEnterText extends DialogFragment implements View.OnClickListener {
    /**
     * Kept only in this field, not in the arguments, so it is null after the fragment is recreated
     * until set again.
     */
    private OnItemClickListener clickListener;
    private DialogEnterTextBinding binding;

    /**
     * onCreateDialog uses requireArguments, which throws unless the fragment was created through
     * this method.
     */
    public static DialogEnterText getInstance(AlertDialogModel model) {
        DialogEnterText dialogFragment = new DialogEnterText();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AlertDialogModel", model);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_enter_text, null, false);
        binding.setModel(requireArguments().getParcelable("AlertDialogModel"));
        // Binds immediately rather than on the next frame, so the title and prefilled text are in
        // the views before the dialog exists.
        binding.executePendingBindings();
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        // Clearing the window background lets the layout's own background show in place of the
        // dialog's default one.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return alertDialog;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // A missing listener sends submit into the else branch, where it only dismisses, the same
        // as cancel.
        if (view == binding.btnSubmit && clickListener != null) {
            // binding.etText is passed instead of the clicked view, so the listener's view
            // argument is the text field, not the button.
            clickListener.setOnItemClick(binding.etText, -1);
        } else {
            dismiss();
        }
    }
}
