/*
 * Colors tab icons by selection state: a selected tab's icon is tinted black and an unselected one
 * gray, while reselecting a tab leaves it unchanged. Tabs without an icon are ignored.
 */
package com.oblavia.driverapp.listeners;

import android.graphics.Color;
import android.os.Build;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null || tab.getIcon() == null) {
            return;
        }

        // Drawable.setTint exists only from API 21, so older devices keep the icon's own color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tab.getIcon().setTint(Color.BLACK);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getIcon() == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tab.getIcon().setTint(Color.GRAY);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
