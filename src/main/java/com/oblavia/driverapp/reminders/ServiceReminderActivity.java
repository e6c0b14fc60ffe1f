/*
 * Hosts the reminders fragment in a plain activity with its own toolbar. onCreate sets the layout,
 * places a RemindersFragment in the content frame, then sets the toolbar title and back arrow.
 * Back, from the toolbar or the device, pops the stack and then closes the activity.
 */
package com.oblavia.driverapp.reminders;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oblavia.driverapp.R;

public class ServiceReminderActivity extends AppCompatActivity {


    private Toolbar toolbar;
    private TextView tvToolbarName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_reminder);
        replaceFragment(new RemindersFragment());
        intiToolbar();

    }

    /**
     * This function is used for insert fragment to container
     *
     * @param fragment The input fragment variable.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            try {
                // The class name serves as both the fragment tag and the back-stack entry name, so
                // a later request for the same class finds the first one.
                String backStateName = fragment.getClass().getName();
                FragmentManager manager = getSupportFragmentManager();
                // Flag 0 pops down to that entry but keeps it, so an existing instance comes back
                // on top.
                boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
                if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) {
                    //fragment not in back stack, create it.
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.replace(R.id.content_frame, fragment, backStateName);
                    ft.addToBackStack(backStateName);
                    // Commits even after the activity's state is saved, at the cost of losing this
                    // change if the activity is restored.
                    ft.commitAllowingStateLoss();
                    Log.d("MainDashboardFragment", "Fragment Not Available = " + backStateName);
                } else {
                    // Reached when the fragment is already present: the new instance is dropped
                    // and the existing one is passed on.
                    onAttachFragment(manager.findFragmentByTag(backStateName));
                    Log.d("MainDashboardFragment", "Fragment Available = " + backStateName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void intiToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // Expects the toolbar's first child to be a RelativeLayout whose first child is the title
        // TextView. Any other layout throws a ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) toolbar.getChildAt(0);
        tvToolbarName = (TextView) relativeLayout.getChildAt(0);
        tvToolbarName.setText(R.string.reminders);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The super call pops the fragment entry added above, which on its own would leave an
        // empty frame. finish closes the activity in the same press.
        super.onBackPressed();
        finish();
    }
}
