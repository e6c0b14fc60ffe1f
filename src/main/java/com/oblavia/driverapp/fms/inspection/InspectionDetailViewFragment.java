/*
 * Shows one inspection taken from the arguments under the key Inspection and binds it to
 * InspectionDetailViewModel, which also observes this fragment's lifecycle. Any options menu item
 * opens a bottom sheet, whose choice comes back through onChangeDate. A value containing -1 hands
 * the inspection and its form items to a new InspectionCreateUpdateFragment through the host's
 * FragmentChangeInterFace. onAttach must have set that interface before onViewCreated passes it to
 * the view model.
 */
package com.oblavia.driverapp.fms.inspection;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.FragmentInspectionDetailViewBinding;
import com.oblavia.driverapp.dialogs.BottomSheetDialogInspection;
import com.oblavia.driverapp.dialogs.DatePickerFragment;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.model.Inspection;

import java.util.ArrayList;

// View the inspection detail
public class InspectionDetailViewFragment extends Fragment implements DatePickerFragment.ChangeDateInterface {
    private Inspection inspection;
    /**
     * Host activity cast in onAttach; it is null when the host does not implement the interface,
     * and editor navigation is then skipped.
     */
    private FragmentChangeInterFace fragmentChangeInterFace;
    private InspectionDetailViewModel mViewModel;
    private FragmentInspectionDetailViewBinding binding;
    private FMSMainActivityViewModel mainActivityViewModel;
    private BottomSheetDialogInspection bottomSheetFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu is called and the more menu appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspection_detail_view, container, false);
        binding.executePendingBindings();
        binding.setApplication(getContext());
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(InspectionDetailViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            inspection = bundle.getParcelable("Inspection");
        }

        // Scoped to the activity, so its state is shared with the host and its other fragments.
        mainActivityViewModel = new ViewModelProvider(getActivity()).get(FMSMainActivityViewModel.class);
        // inspection is null when there were no arguments, and it is passed on as is.
        mViewModel.setMainActivityViewModel(mainActivityViewModel, inspection);
        mViewModel.setInterFace(fragmentChangeInterFace);
        getLifecycle().addObserver(mViewModel);
        binding.setViewModel(mViewModel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Add detail view option
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_more, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Initialize the BottomSheetFragment
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "BottomSheetCommon");
        // Any menu item reaches this point, since the item is not checked; whatever sits under the
        // same tag is removed before the new sheet is shown.
        bottomSheetFragment = BottomSheetDialogInspection.getInstance(true);
        bottomSheetFragment.show(getChildFragmentManager(), "BottomSheetCommon");
        // The sheet reports back through this fragment's onChangeDate, so the date interface
        // carries menu choices here.
        bottomSheetFragment.setSelectMenuFromList(this);
        return super.onOptionsItemSelected(item);
    }


    // Bottom Sheet Select Action
    @Override
    public void onChangeDate(String value) {
        if (bottomSheetFragment != null)
            bottomSheetFragment.dismiss();
        // Only a value containing -1 opens the editor, and only when the arguments held an
        // inspection.
        if (inspection != null && value.contains("-1")) {
            InspectionCreateUpdateFragment createUpdateFragment = new InspectionCreateUpdateFragment();
            Bundle bundle = new Bundle();
            // Prefers the inspection last loaded by the view model and falls back to the one from
            // the arguments.
            bundle.putParcelable("Inspection", mViewModel.getInspectionMutableLiveData().getValue() != null ? mViewModel.getInspectionMutableLiveData().getValue() : inspection);
            // Items come from the loaded inspection's form; with nothing loaded yet, the key holds
            // null.
            bundle.putParcelableArrayList("InspectionItems", (mViewModel.getInspectionMutableLiveData().getValue() != null) ? (ArrayList<? extends Parcelable>) mViewModel.getInspectionMutableLiveData().getValue().getInspectionForm().getInspectionItems() : null);
            createUpdateFragment.setArguments(bundle);
            if (fragmentChangeInterFace != null)
                fragmentChangeInterFace.onFragmentChange(createUpdateFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a FragmentChangeInterFace throws ClassCastException here, which is
        // swallowed, so the field stays null.
        try {
            fragmentChangeInterFace = (FragmentChangeInterFace) context;
        } catch (Exception ignored) {
        }
    }
}
