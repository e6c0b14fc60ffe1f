/*
 * Shows one issue's details and lets the user either delete it or open it for editing.
 * onViewCreated reads the Issue parcel stored under "IssuedVehicle" in the arguments, falling back
 * to an empty Issue, and passes it to IssueDetailsViewModel, which reloads it and exposes it to
 * the bound layout. Clicking btnClose opens a confirmation dialog, and its confirm callback,
 * setOnItemClick, asks the view model to delete the issue. The delete result LiveData then shows a
 * message and, on success, switches to IssueListFragment. Any other click forwards the currently
 * loaded issue to IssueVehicleEditFragment in the same arguments bundle.
 */
package com.oblavia.driverapp.fms.issue;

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
import com.oblavia.driverapp.databinding.FragmentIssueDetailsBinding;
import com.oblavia.driverapp.dialogs.AlertDialogFragment;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Issue;

public class IssueDetailsViewFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {

    private IssueDetailsViewModel mViewModel;
    private FragmentIssueDetailsBinding binding;
    /**
     * Set in onAttach only when the host activity implements FragmentChangeInterFace; otherwise it
     * stays null.
     */
    private FragmentChangeInterFace fragmentChangeInterFace;
    private FMSMainActivityViewModel activityViewModel;
    private AlertDialogFragment alertDialogFragment;
    private Bundle bundle;
    /**
     * The issue as received in the arguments; deletion reads its IDs rather than the reloaded copy
     * held by the view model.
     */
    private Issue issue;

    public static IssueDetailsViewFragment newInstance() {
        return new IssueDetailsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A failed cast is swallowed, which leaves the field null, so navigation calls must
            // check it.
            fragmentChangeInterFace = (FragmentChangeInterFace) context;
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_issue_details, container, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments();
        activityViewModel = new ViewModelProvider(getActivity()).get(FMSMainActivityViewModel.class);
        activityViewModel.getTitleLive().setValue(getString(R.string.issue).concat(" " + getString(R.string.details)));
        mViewModel = new ViewModelProvider(this).get(IssueDetailsViewModel.class);
        issue = new Issue();
        // The parcel is checked before it is assigned, so a missing key keeps the empty Issue
        // instead of null.
        if (bundle != null && bundle.getParcelable("IssuedVehicle") != null) {
            issue = bundle.getParcelable("IssuedVehicle");
        }
        binding.setViewModel(mViewModel);
        // Observing with the view lifecycle owner stops delivery once this fragment's view is
        // destroyed.
        mViewModel.getFleetrootResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<FleetrootResponse>() {
            @Override
            public void onChanged(FleetrootResponse fleetrootResponse) {
                // A null response and a response whose isValid is false both take the
                // failure-message path.
                if (fleetrootResponse != null && fleetrootResponse.isValid()) {
                    showMsg(getString(R.string.this_issue_successfully_delete));
                    fragmentChangeInterFace.onFragmentChange(new IssueListFragment());
                } else {
                    showMsg(getString(R.string.unable_to_delet_this_issue));
                }
            }
        });
        // Hands over the shared activity view model, which the child uses for the loading flag,
        // and starts the reload of the issue.
        mViewModel.setMainActivityViewModel(activityViewModel, issue);
        binding.setClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnClose) {
            FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "AlertDialog");
            // The confirm click on this dialog arrives through setOnItemClick, because the
            // dialog's listener is set to this fragment just below.
            alertDialogFragment = AlertDialogFragment.getInstance(new AlertDialogModel("Delete",
                    getString(R.string.are_sure_to_delete_this_issue),
                    getString(R.string.sure), getString(R.string.no)));
            alertDialogFragment.show(getChildFragmentManager(), "AlertDialog");
            alertDialogFragment.setClickListener(this);
        } else {
            // This branch only runs when the id is not btnClose, so isClose is always stored as
            // false here.
            bundle.putBoolean("isClose", view.getId() == R.id.btnClose);
            // Sends the view model's latest issue, which is the server copy once the reload has
            // succeeded, and not the argument copy.
            bundle.putParcelable("IssuedVehicle", mViewModel.getIssueMutableLiveData().getValue());
            IssueVehicleEditFragment fragment = IssueVehicleEditFragment.newInstance();
            fragment.setArguments(bundle);
            if (fragmentChangeInterFace != null) {
                fragmentChangeInterFace.onFragmentChange(fragment);
            }
        }
    }

    // Confirmed in the delete dialog
    @Override
    public void setOnItemClick(View view, int position) {
        if (alertDialogFragment != null) {
            alertDialogFragment.dismiss();
        }
        // deleteIssuedVehicle ignores this vehicle ID and sends the vehicle ID stored in
        // UserInfoManager.
        mViewModel.deleteIssuedVehicle(issue.getIssueId(), issue.getVehicle().getVehicleID());
    }
}
