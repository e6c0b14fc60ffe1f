/*
 * Shows an issue bottom sheet with edit, delete and close rows and reports the tapped row to a
 * ChangeDateInterface callback as a numeric string. One static instance is created lazily and
 * returned by every later getInstance call. The layout is inflated by data binding in
 * onCreateView. The fragment becomes the binding's listener in onActivityCreated, so clicks only
 * arrive once the view exists. The callback has to be set through setChangeDateInterface before
 * the sheet is used, or clicks do nothing.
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
import com.oblavia.driverapp.databinding.BottomsheetIssueBinding;
import com.oblavia.driverapp.interfaces.ChangeDateInterface;
import com.oblavia.driverapp.interfaces.OnItemClickListener;

public class BottomSheetIssuedFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Created on first use and never reset here, so every caller shares this one fragment.
     */
    private static BottomSheetIssuedFragment bottomSheetFragment;
    private BottomsheetIssueBinding binding;
    private ChangeDateInterface changeDateInterface;
    private OnItemClickListener onItemClickListener;
    private View view;

    public static BottomSheetIssuedFragment getInstance() {
        if (bottomSheetFragment == null) {
            bottomSheetFragment = new BottomSheetIssuedFragment();
        }
        return bottomSheetFragment;
    }

    public void setChangeDateInterface(ChangeDateInterface changeDateInterface) {
        this.changeDateInterface = changeDateInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the bottom sheet dialog attaches the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_issue, container, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Handing the fragment to the binding as its listener connects the layout's row clicks to
        // onClick.
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a callback has been set.
        if (changeDateInterface != null) {
            int id = view.getId();
            // Codes are edit "-1", delete "-2" and close "-3". The receiver's changeValue tells
            // the rows apart by these strings.
            if (id == R.id.llEdit) {
                changeDateInterface.changeValue(String.valueOf(-1));
            } else if (id == R.id.llDelete) {
                changeDateInterface.changeValue(String.valueOf(-2));
            } else if (id == R.id.llClose) {
                changeDateInterface.changeValue(String.valueOf(-3));
            }
        }
    }
}
