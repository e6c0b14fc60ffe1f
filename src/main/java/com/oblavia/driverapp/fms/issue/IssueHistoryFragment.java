/*
 * Lists history issues for a date range. The range defaults to the last month, and the user can
 * pick a new one in DateFilterBottomDialog, which reports back through setBundle. Uses
 * IssueListViewModel in history mode, registered as a lifecycle observer; its list LiveData feeds
 * IssueVehicleAdapter and its loading LiveData drives the swipe-refresh spinner. Tapping a row
 * sets that issue's status to 2 and opens IssueDetailsViewFragment, so the details view model
 * loads it from the history endpoint.
 */
package com.oblavia.driverapp.fms.issue;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.oblavia.driverapp.dialogs.AlertDialogFragment;
import com.oblavia.driverapp.dialogs.BottomSheetIssuedFragment;
import com.oblavia.driverapp.dialogs.DateFilterBottomDialog;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.fms.adapter.IssueVehicleAdapter;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.BundleParcel;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Issue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IssueHistoryFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, View.OnClickListener, BundleParcel {

    private IssueListViewModel mViewModel;
    private IssueListFragmentBinding binding;
    private FragmentChangeInterFace fragmentChangeInterFace;
    private IssueVehicleAdapter adapter;
    private FMSMainActivityViewModel mainActivityViewModel;
    private AlertDialogFragment alertDialogFragment;
    /**
     * Range bounds in MM/dd/yyyy form. They are set by initDate and setBundle, then passed to the
     * view model and to the filter dialog.
     */
    private String fromDate;
    private String toDate;
    private DateFilterBottomDialog filterDateDialog;
    private BottomSheetIssuedFragment bottomSheetFragment;
    private int position;

    public static IssueHistoryFragment newInstance() {
        return new IssueHistoryFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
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
        // Runs after the layout is inflated because it writes binding.tvDate. It also runs before
        // onActivityCreated, which passes fromDate and toDate to the view model.
        initDate();
        return binding.getRoot();
    }

    private void initDate() {
        Calendar c = Calendar.getInstance();
        Date today = new Date();
        c.setTime(today);
        // Calendar clamps the day: going back one month from day 31 into a 30-day month lands on
        // day 30.
        c.add(Calendar.MONTH, -1);
        Date monthBefore = c.getTime();
        // Locale.US keeps the digits and month names the same whatever the device language is.
        fromDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(monthBefore);
        toDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(today);
        // The on-screen label uses the dd MMM yyyy format, while the view model gets MM/dd/yyyy.
        binding.tvDate.setText(new SimpleDateFormat("dd MMM yyyy",Locale.US).format(monthBefore).concat( " - ").concat(new SimpleDateFormat("dd MMM yyyy",Locale.US).format(today)));
        Log.d("IssueList", "FromDate: " + fromDate + " ToDate: " + toDate);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(IssueListViewModel.class);
        // History mode and the range are set before addObserver, so the view model already has
        // both when lifecycle callbacks start reaching it.
        mViewModel.setHistory(true);
        mViewModel.setDate(fromDate, toDate);
        getLifecycle().addObserver(mViewModel);
        adapter = new IssueVehicleAdapter(getContext(), new ArrayList<>(), true);
        adapter.setClickListener(this);
        binding.setAdapter(adapter);
        binding.ivDate.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        mViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<Issue>>() {
            @Override
            public void onChanged(List<Issue> issueList) {
                adapter.setIssueList(issueList);
                // The adapter is bound again after each list update, so the layout picks up the
                // new items.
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
        // Clears menu items placed by other components, so only this screen's menu_add items
        // remain.
        menu.clear();
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so any menu item opens IssueVehicleEditFragment with no
        // arguments.
        if (fragmentChangeInterFace != null)
            fragmentChangeInterFace.onFragmentChange(new IssueVehicleEditFragment());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh runs the view model's onResume callback again instead of calling a load
        // method directly.
        mViewModel.onResume();
    }

    @Override
    public void setOnItemClick(View view, int position) {
        if (position <= -1) return;
        Issue issue = adapter.getIssueList().get(position);
        // This changes the adapter's own list item in place; status 2 makes the details view model
        // use the history endpoint.
        issue.setStatus(2);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClose", true);
        bundle.putParcelable("IssuedVehicle", issue);
        IssueDetailsViewFragment fragment = IssueDetailsViewFragment.newInstance();
        fragment.setArguments(bundle);
        if (fragmentChangeInterFace != null) {
            fragmentChangeInterFace.onFragmentChange(fragment);
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        // With a null bundle the previous dates are kept but still sent to the view model again,
        // and the label stays unchanged.
        if (bundle != null) {
            fromDate = bundle.getString("FromDate");
            toDate = bundle.getString("ToDate");
        }
        mViewModel.setDate(fromDate, toDate);
        if (bundle != null)
            binding.tvDate.setText(bundle.getString("DisplayFromDate") + " - " + bundle.getString("DisplayToDate"));
    }

    @Override
    public void onClick(View view) {
        // Only ivDate is given this listener, so any click here opens the date filter. The helper
        // is called with the same "FilterDate" tag the dialog is shown under.
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "FilterDate");
        filterDateDialog = DateFilterBottomDialog.getInstance(0, fromDate, toDate);
        filterDateDialog.show(getChildFragmentManager(), "FilterDate");
        // The dialog sends the chosen range back to setBundle through this listener.
        filterDateDialog.setParcelListener(this);
    }
}
