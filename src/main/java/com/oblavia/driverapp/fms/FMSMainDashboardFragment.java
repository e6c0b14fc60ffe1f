/*
 * Shows the FMS dashboard with an inspection card and an issue card and routes taps on them to the
 * hosting activity. The host must implement FragmentChangeInterFace: onAttach casts the context,
 * and if the cast fails it only prints the exception, so the listener stays null and onClick does
 * nothing. In onViewCreated it obtains an FMSMainActivityViewModel scoped to this fragment, shows
 * that ViewModel's toast messages through showMsg and maps its loading flag onto
 * showProgressDialog and hideProgressDialog. Tapping the issue card hands a new IssueListFragment
 * to the host.
 */
package com.oblavia.driverapp.fms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentDashboardFmsBinding;
import com.oblavia.driverapp.fms.issue.IssueListFragment;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;

public class FMSMainDashboardFragment extends BaseFragment implements View.OnClickListener {

    private FragmentDashboardFmsBinding binding;
    private FMSMainActivityViewModel fmsMainViewModel;
    private FMSMainActivityViewModel viewModel;
    private boolean isResumed = false;

    private FragmentChangeInterFace fragmentChangeListener;

    public FMSMainDashboardFragment() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            fragmentChangeListener = (FragmentChangeInterFace) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_fms, container, false);
        // The binding follows this fragment's lifecycle, so LiveData expressions in the layout
        // update only while it is started.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        isResumed = false;
        // With this fragment as owner, each fragment instance gets its own ViewModel, and each new
        // ViewModel sends its own driver request from the constructor.
        fmsMainViewModel = new ViewModelProvider(this).get(FMSMainActivityViewModel.class);

        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and are not stacked when onViewCreated runs again.
        fmsMainViewModel.getToastMsg().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showMsg(msg);
            }
        });

        fmsMainViewModel.getLoadingLive().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    showProgressDialog();
                } else {
                    hideProgressDialog();
                }
            }
        });


        binding.cvInspection.setOnClickListener(this);
        binding.cvIssue.setOnClickListener(this);

        binding.setLifecycleOwner(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when the host did not implement FragmentChangeInterFace.
        if (fragmentChangeListener != null) {
            switch (v.getId()) {
                case R.id.cvInspection:
                    break;
                case R.id.cvIssue:
                    // A fresh IssueListFragment is created on every tap; the host decides how to
                    // show it.
                    fragmentChangeListener.onFragmentChange(new IssueListFragment());
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }
}
