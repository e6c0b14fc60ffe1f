/*
 * Callback that receives a Fragment whenever a fragment change is reported.
 */
package com.oblavia.driverapp.interfaces;

import androidx.fragment.app.Fragment;

public interface FragmentChangeInterFace {

    void onFragmentChange(Fragment fragment);
}
