/*
 * Dialog showing a student's details from a trip entry, with buttons to dial the parent's number
 * or close. The student travels in the fragment arguments under Student, so a dialog rebuilt
 * through the no-argument constructor gets it back. onCreateDialog builds an empty AlertDialog and
 * onCreateView supplies the bound layout. onViewCreated binds the student, wires the buttons, and
 * starts getStudentDetails, which rebinds when the API answers.
 */
package com.oblavia.driverapp.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseDialog;
import com.oblavia.driverapp.databinding.DialogStudentInfoBinding;
import com.oblavia.driverapp.model.StudentModel;
import com.oblavia.driverapp.model.StudentsByTripModel;

public class StudentInfoDialog extends BaseDialog {

    private Activity activity;
    private StudentModel student;
    private AlertDialog dialog;
    private DialogStudentInfoBinding binding;

    /**
     * Used when the framework restores the dialog, for example after a rotation; the student comes
     * back from the arguments.
     */
    public StudentInfoDialog() {
    }

    /**
     * A null trip entry leaves student null, which is still stored in the arguments, so the dialog
     * opens without details and sends no request.
     */
    public StudentInfoDialog(FragmentActivity activity, StudentsByTripModel studentsByTripModel) {
        this.activity = activity;
        if (studentsByTripModel != null) {
            student = studentsByTripModel.getStudent();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("Student", student);
        setArguments(bundle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both fields are reloaded here, so a rebuilt dialog gets them without the two-argument
        // constructor.
        activity = requireActivity();
        student = requireArguments().getParcelable("Student");
        dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_student_info, container, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView ivClose = view.findViewById(R.id.ivClose);
        Button btnCall = view.findViewById(R.id.btnCall);
        TextView tvCancel = view.findViewById(R.id.tvCancel);

        // onCreateView has already set binding, so the student shows at once while fresher details
        // load.
        if (binding != null) {
            binding.setStudent(student);
        }

        getStudentDetails();

        // With no student the button only closes the dialog. Otherwise the dialer opens with the
        // parent's number filled in; ACTION_DIAL does not place the call by itself.
        btnCall.setOnClickListener(v -> {
            if (student != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + student.getParentContactNo()));
                activity.startActivity(intent);
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        ivClose.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // The dialog exists by now because onCreateDialog runs before the view is created.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Shows progress until either callback hides it. The response replaces the student only when
     * it is non-null and its ID passes the check. In every other case the binding is refreshed
     * with the student already held. Errors are only logged, and the shown details stay as they
     * were.
     */
    public void getStudentDetails() {
        if (student != null) {
            showProgressDialog();
            ApiCallWrapper.getStudentDetails(getContext(), student, new ResponseListener<StudentModel>() {
                @Override
                public void onResponse(StudentModel response) {
                    hideProgressDialog();
                    if (response != null && response.getStudentID() != null && !response.getStudentID().contains("00000000-0000-0000-0000-000000000000")) {
                        student = response;
                    }

                    binding.setStudent(student);
                }

                @Override
                public void onError(String error) {
                    hideProgressDialog();
                    Log.d("StudentInfoDialog", "" + error);
                }
            });
        }
    }
}
