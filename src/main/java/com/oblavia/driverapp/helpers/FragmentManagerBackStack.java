package com.oblavia.driverapp.helpers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentManagerBackStack {

    /**
     * Removes the fragment shown under this tag, if any, so a new one can be shown under the same
     * tag without stacking. A dialog is dismissed, which removes it as well.
     */
    public static void removeFragment(FragmentManager fragmentManager, String tag) {
        // When no fragment is shown under the tag, nothing is done.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else if (fragment != null) {
            // Allowing state loss lets this run after onSaveInstanceState without throwing, but
            // the removal may then be lost on restore.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
