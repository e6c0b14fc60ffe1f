/*
 * Shows a bottom sheet of action rows and reports which row was tapped to a registered callback as
 * a numeric string code. getInstance keeps one shared static fragment and replaces its arguments
 * on every call. The "Inspection" flag decides in onActivityCreated whether the delete and
 * unassign rows are hidden. The layout is inflated through data binding, and the fragment is
 * handed to the binding as its listener so that row clicks reach onClick. A callback set through
 * setSelectMenuFromList must be in place before a tap, or the tap is ignored.
 */
package com.oblavia.driverapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.BottomsheetCommonBinding;

public class BottomSheetDialogInspection extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Created on the first getInstance call and never cleared in this class, so later calls return
     * the same fragment with new arguments.
     */
    private static BottomSheetDialogInspection bottomSheetFragment;
    private BottomsheetCommonBinding binding;
    private DatePickerFragment.ChangeDateInterface selectMenuFromList;

    /**
     * Each call builds a fresh bundle, so the flag from an earlier call does not carry over.
     */
    public static BottomSheetDialogInspection getInstance(boolean isInspection) {
        Bundle extras = new Bundle();
        extras.putBoolean("Inspection", isInspection);
        if (bottomSheetFragment == null) {
            bottomSheetFragment = new BottomSheetDialogInspection();
        }
        bottomSheetFragment.setArguments(extras);
        return bottomSheetFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_common, container, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // A missing bundle or a false flag leaves every row visible.
        if (bundle != null && bundle.getBoolean("Inspection")) {
            binding.llDelete.setVisibility(View.GONE);
            binding.llUnAssign.setVisibility(View.GONE);
        }
        // Handing the fragment to the binding as its listener is what routes the layout's row
        // clicks to onClick.
        binding.setListener(this);
    }

    public void setSelectMenuFromList(DatePickerFragment.ChangeDateInterface selectMenuFromList) {
        this.selectMenuFromList = selectMenuFromList;
    }

    @Override
    public void onClick(View view) {
        // Taps made while no callback is registered are dropped.
        if (selectMenuFromList != null) {
            int id = view.getId();
            // Codes are edit "-1", delete "-2" and unassign "-3", sent through onChangeDate
            // instead of a date.
            if (id == R.id.llEdit) {
                selectMenuFromList.onChangeDate(String.valueOf(-1));
            } else if (id == R.id.llDelete) {
                selectMenuFromList.onChangeDate(String.valueOf(-2));
            } else if (id == R.id.llUnAssign) {
                selectMenuFromList.onChangeDate(String.valueOf(-3));
            }
        }
    }
}
