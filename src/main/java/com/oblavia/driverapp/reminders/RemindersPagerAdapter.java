/*
 * Serves reminder pages to the pager by resolving each position through the label list into the
 * page map, giving each page the fragment's arguments.
 */
package com.oblavia.driverapp.reminders;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.TreeMap;

public class RemindersPagerAdapter extends FragmentStatePagerAdapter {

    private TreeMap<Integer, Fragment> fragments;
    private List<Integer> stringLabels;
    private Bundle bundle;
    private Context context;

    RemindersPagerAdapter(FragmentManager fm, int behavior, TreeMap<Integer, Fragment> fragments, List<Integer> stringLabels, Bundle bundle) {
        super(fm, behavior);
        this.bundle = bundle;
        this.fragments = fragments;
        this.stringLabels = stringLabels;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same prebuilt instance each time. A label missing from the map would yield
        // null here.
        Fragment frg = fragments.get(stringLabels.get(position));
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public int getCount() {
        // Count comes from the map, so it must equal the label list's size.
        return fragments.size();
    }
}
