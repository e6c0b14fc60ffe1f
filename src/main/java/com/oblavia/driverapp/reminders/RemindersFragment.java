/*
 * Shows the reminders screen as a tab strip bound to a pager with a service page and a renewal
 * page, plus a progress dialog driven by an activity-scoped view model. onCreateView hands off to
 * init. init fills a page map keyed by title string resource and an ordered label list, and passes
 * both to the pager adapter. It then sets the tab icons, the listeners and the toolbar title. The
 * label list drives page order, tab icons by position, and toolbar text.
 */
package com.oblavia.driverapp.reminders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.ToolbarTextChanged;
import com.oblavia.driverapp.listeners.TabSelectedListener;
import com.oblavia.driverapp.reminders.renewal.RenewalFragment;
import com.oblavia.driverapp.reminders.service.ServiceFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class RemindersFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private RemindersViewModel viewModel;
    private RemindersPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ToolbarTextChanged toolbarTextChanged;
    private FragmentChangeInterFace fragmentChange;

    /**
     * Pages are keyed by their title string resource. The adapter looks them up by label, so the
     * map's own sorted key order never decides tab order.
     */
    private TreeMap<Integer, Fragment> fragmentTreeMap;
    /**
     * Title resources in tab order: index i gives both the page and the toolbar title for position
     * i.
     */
    private List<Integer> stringLabels;
    private Context context;
    /**
     * Stays 0 unless the arguments carry a nonzero NotificationType.
     */
    private int notificationType = 0;
    // Images
    private int[] images = {R.drawable.ic_repairing_service, R.drawable.ic_access_alarms_black_24dp,
            R.drawable.ic_credit_card_black_24dp, R.drawable.ic_fuel_drop};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called, which is where the menu gets cleared.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reminders, container, false);
        init(view);
        return view;
    }

    public void init(View view) {
        fragmentTreeMap = new TreeMap<>();
        stringLabels = new ArrayList<>();
        tabLayout = view.findViewById(R.id.tabLayoutReminder);
        viewPager = view.findViewById(R.id.vpReminder);
        // Bound before the adapter is set, so the tabs follow the pager once it has one.
        tabLayout.setupWithViewPager(viewPager, true);
        fragmentTreeMap.put(R.string.service, new ServiceFragment());
        fragmentTreeMap.put(R.string.renewal, new RenewalFragment());

        stringLabels.add(R.string.service);
        stringLabels.add(R.string.renewal);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as 0, so only a real nonzero value replaces the default.
            if (bundle.getInt("NotificationType") != 0) {
                notificationType = bundle.getInt("NotificationType");
            }
        }
        // Scoped to the host activity, so the instance outlives this view and is shared with any
        // caller using the same activity. Its constructor already posts 1, so the dialog shows on
        // the first observe.
        viewModel = new ViewModelProvider(getActivity()).get(RemindersViewModel.class);
        viewModel.getProgressLive().observe(getViewLifecycleOwner(), integer -> {
            // A value of 1 shows the progress dialog; any other value, including 0, hides it.
            if (integer == 1) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });

        if (tabLayout != null) {
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimaryDark));
            // Uses the child manager because the pages live inside this fragment, and only the
            // visible page is resumed. The same arguments bundle is forwarded to every page.
            pagerAdapter = new RemindersPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentTreeMap, stringLabels, getArguments());
            viewPager.setAdapter(pagerAdapter);
            // Example: NotificationType 5 selects index 1, the renewal page.
            if (tabLayout.getTabCount() != 0 && notificationType == 5) {
                viewPager.setCurrentItem(1);
            }
            if (tabLayout != null)
                setIconToTab(tabLayout);

        }
    }

    private void setIconToTab(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setIcon(getVisibleImage(i));
        }
        tabLayout.addOnTabSelectedListener(new TabSelectedListener());
        viewPager.addOnPageChangeListener(this);
        // Sets the first page's title by hand, since the listener only fires on later changes. The
        // next lines then overwrite it with the label plus a literal " Reminder".
        onPageSelected(0);

        if (toolbarTextChanged != null)
            toolbarTextChanged.setTitleSubTitle(getString(stringLabels.get(0)).concat(" Reminder"), null);
    }

    /**
     * Maps a tab position to its icon. Positions past 3 fall back to the service icon.
     */
    private int getVisibleImage(int position) {
        switch (position) {
            case 0:
                return images[0];
            case 1:
                return images[1];
            case 2:
                return images[2];
            case 3:
                return images[3];
            default:
                return R.drawable.ic_repairing_service;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // If the activity lacks either interface, the cast throws and the error is printed.
            // Each field from the failed cast onward stays null, and the title code checks for
            // null before use.
            toolbarTextChanged = (ToolbarTextChanged) context;
            fragmentChange = (FragmentChangeInterFace) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item that others added, so this screen shows no options.
        menu.clear();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: position 1 gives the renewal string, a space, then the reminders string.
        if (toolbarTextChanged != null)
            toolbarTextChanged.setTitleSubTitle(getString(stringLabels.get(position)).concat(" " + getString(R.string.reminders)), null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
