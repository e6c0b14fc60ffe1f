package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.fms.issue.IssueListFragment;
import com.oblavia.driverapp.reminders.RemindersFragment;
import com.oblavia.driverapp.reminders.renewal.RenewalHistoryFragment;
import com.oblavia.driverapp.reminders.service.ServiceHistoryFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

/** R1-R4: service and renewal reminders of the fleet driver's vehicle, from the drawer. */
public class FleetReminderTest extends FleetTestBase {

    private RemindersFragment openReminders() {
        signInFleet();
        waitShown(IssueListFragment.class);
        drawer(R.id.menu_reminder);
        return waitShown(RemindersFragment.class);
    }

    /** Opens the filter pop-up of the shown tab (the resumed page) and picks the item. */
    private void filter(int itemId) {
        View page = null;
        for (Fragment f : shown().getChildFragmentManager().getFragments()) if (f.isResumed()) page = f.requireView();
        page.findViewById(R.id.btnSelectVehicle).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        later(300);
    }

    private void renewalTab() {
        ((TabLayout) shown().requireView().findViewById(R.id.tabLayoutReminder)).getTabAt(1).select();
        waitText("Registration");
    }

    @Test
    public void r1ServiceRemindersWithTheirFilter() {
        openReminders();
        waitText("Oil change");
        String shown = screen();
        assertTrue(shown, shown.contains("Brake inspection") && shown.contains("Tyre rotation") && shown.contains("SHJ 2190"));
        assertTrue(shown, shown.contains("every 10000 kms or 180 days"));
        filter(R.id.menu_over_due);
        assertTrue(screen().contains("Brake inspection"));
        assertFalse(screen(), screen().contains("Oil change") || screen().contains("Tyre rotation"));
        filter(R.id.menu_due_soon);
        assertTrue(screen().contains("Oil change"));
        assertFalse(screen(), screen().contains("Brake inspection") || screen().contains("Tyre rotation"));
    }

    @Test
    public void r2ServiceHistoryFollowsTheDateFilter() {
        openReminders();
        waitText("Oil change");
        filter(R.id.menu_history);
        ServiceHistoryFragment history = waitShown(ServiceHistoryFragment.class);
        assertEquals(main.getString(R.string.service_history), title());
        waitText("Oil change");
        assertFalse(screen().contains("Tyre rotation"));
        filterFrom(history, R.id.ivFilterDate, LocalDate.now().minusDays(45));
        waitText("Tyre rotation");
    }

    @Test
    public void r3RenewalRemindersWithTheirFilter() {
        openReminders();
        renewalTab();
        String shown = screen();
        assertTrue(shown, shown.contains("Insurance") && shown.contains(main.getString(R.string.expiry_on))
                && shown.contains(main.getString(R.string.next_renewal_on)));
        filter(R.id.menu_due_soon);
        assertTrue(screen().contains("Registration"));
        assertFalse(screen(), screen().contains("Insurance"));
    }

    @Test
    public void r4RenewalHistoryFollowsTheDateFilter() {
        openReminders();
        renewalTab();
        filter(R.id.menu_history);
        RenewalHistoryFragment history = waitShown(RenewalHistoryFragment.class);
        assertEquals(main.getString(R.string.renewal_history), title());
        waitText("Insurance");
        assertFalse(screen().contains("Registration"));
        filterFrom(history, R.id.ivFilterDate, LocalDate.now().minusDays(120));
        waitText("Registration");
    }
}
