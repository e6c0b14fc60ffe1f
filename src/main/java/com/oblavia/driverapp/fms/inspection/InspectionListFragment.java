package com.oblavia.driverapp.fms.inspection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentIncpectionListBinding;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;

/**
 * Inspections of the driver's vehicle. The view model loads them on every resume; a row opens the
 * details and the add item opens an empty inspection form.
 */
public class InspectionListFragment extends BaseFragment {

    private InspectionListViewModel mViewModel;
    private FragmentIncpectionListBinding binding;
    private FragmentChangeInterFace fragmentChangeInterFace;

    /**
     * Fragments are recreated by the framework through this public no-argument constructor, so
     * nothing can be passed in here.
     */
    public InspectionListFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves it null; the add item then does only
        // the default handling.
        try {
            fragmentChangeInterFace = (FragmentChangeInterFace) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the add item does not appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_incpection_list, container, false);
        binding.rvInspectionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Lets LiveData bound in the layout update the views, and stop doing so once this view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment. The main view model is scoped to the activity, so it is shared
        // with the detail and form screens.
        mViewModel = new ViewModelProvider(this).get(InspectionListViewModel.class);
        FMSMainActivityViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(FMSMainActivityViewModel.class);
        // Needed before the observer is added: the load on resume reports through it.
        mViewModel.setMainActivityViewModel(mainViewModel);
        mViewModel.setFragmentChangeInterFace(fragmentChangeInterFace);
        // Fragment lifecycle, added once (a second add is ignored): ON_DESTROY disposes the calls.
        getLifecycle().addObserver(mViewModel);
        binding.setViewModel(mViewModel);

        // Null counts as not loading, so the dialog is hidden.
        mainViewModel.getLoadingLive().observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        // The detail and form screens report their results here; a shown message is cleared so
        // it is not shown again when this list comes back.
        mainViewModel.getToastMsg().observe(getViewLifecycleOwner(), msg -> {
            if (msg != null) {
                showMsg(msg);
                mainViewModel.getToastMsg().setValue(null);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops items the activity or earlier fragments added, so only the add item shows.
        menu.clear();
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // No arguments: the form opens in create mode.
        if (fragmentChangeInterFace != null)
            fragmentChangeInterFace.onFragmentChange(new InspectionCreateUpdateFragment());
        return super.onOptionsItemSelected(item);
    }
}
