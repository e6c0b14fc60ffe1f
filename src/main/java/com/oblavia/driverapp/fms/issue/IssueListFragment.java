/*
 * Lists current issues, using the same layout and IssueListViewModel as the history screen but
 * with history mode off and no date range. The list LiveData feeds IssueVehicleAdapter, and the
 * loading LiveData drives the swipe-refresh spinner. The options menu leads to the add screen
 * (IssueVehicleEditFragment) or to IssueHistoryFragment. Tapping a row passes that issue unchanged
 * to IssueDetailsViewFragment.
 */
package com.oblavia.driverapp.fms.issue;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IssueListFragmentBinding;
import com.oblavia.driverapp.fms.adapter.IssueVehicleAdapter;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Issue;

import java.util.ArrayList;
import java.util.List;

public class IssueListFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener{

    private IssueListViewModel mViewModel;
    private IssueListFragmentBinding binding;
    private FragmentChangeInterFace fragmentChangeInterFace;
    private IssueVehicleAdapter adapter;

    public static IssueListFragment newInstance() {
        return new IssueListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A failed cast is swallowed and leaves the field null; every navigation call below
            // checks it first.
            fragmentChangeInterFace = (FragmentChangeInterFace) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.issue_list_fragment, container, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(IssueListViewModel.class);
        // History mode is off and no dates are set, unlike IssueHistoryFragment, which calls
        // setDate after setHistory(true).
        mViewModel.setHistory(false);
        // The view model receives this fragment's lifecycle callbacks from here on.
        getLifecycle().addObserver(mViewModel);
        adapter = new IssueVehicleAdapter(getContext(), new ArrayList<>(),false);
        adapter.setClickListener(this);
        binding.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        mViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<Issue>>() {
            @Override
            public void onChanged(List<Issue> issueList) {
                adapter.setIssueList(issueList);
                // The adapter is bound again after each list update, so the layout shows the new
                // items.
                binding.setAdapter(adapter);
            }
        });

        mViewModel.getProgressLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The spinner turns on at once, but turning it off is delayed by 800 ms.
                if (aBoolean) binding.swipeRefresh.setRefreshing(true);
                else new Handler().postDelayed(new Runnable() {
                    public void run() {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }, 800);
            }
        });

        binding.setViewModel(mViewModel);
        binding.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items placed by other components before this screen's menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only menuAdd and menu_history navigate; other items just fall through to the superclass.
        if (item.getItemId() == R.id.menuAdd) {
            if (fragmentChangeInterFace != null)
                fragmentChangeInterFace.onFragmentChange(new IssueVehicleEditFragment());
        } else if (item.getItemId() == R.id.menu_history) {
            if (fragmentChangeInterFace != null)
                fragmentChangeInterFace.onFragmentChange(new IssueHistoryFragment());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls getAllVehicleIssues directly, where the history screen calls the
        // view model's onResume.
        mViewModel.getAllVehicleIssues();
    }

    @Override
    public void setOnItemClick(View view, int position) {
        // Positions below zero, such as -1, are ignored.
        if (position <= -1) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClose", true);
        // The issue keeps its own status, so that status alone decides which endpoint the details
        // view model uses to reload it.
        bundle.putParcelable("IssuedVehicle", adapter.getIssueList().get(position));
        IssueDetailsViewFragment fragment = IssueDetailsViewFragment.newInstance();
        fragment.setArguments(bundle);
        if (fragmentChangeInterFace != null){
            fragmentChangeInterFace.onFragmentChange(fragment);
        }
    }
}
