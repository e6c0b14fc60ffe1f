/*
 * Checks the service and renewal reminders of the fleet driver's vehicle, opened from the drawer
 * once the issue list is up. The reminders screen has a tab per kind, service at position 0 and
 * renewal at 1, each a child fragment with its own filter pop-up, count and list; the helpers work
 * on whichever child page is resumed. Tests pick filter items, open the history screens with their
 * date filter, and edit the stub store to see a tab reload.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.fms.issue.IssueListFragment;
import com.oblavia.driverapp.reminders.RemindersFragment;
import com.oblavia.driverapp.reminders.renewal.RenewalHistoryFragment;
import com.oblavia.driverapp.reminders.service.ServiceHistoryFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

/** Service and renewal reminders of the fleet driver's vehicle, from the drawer. */
public class FleetReminderTest extends FleetTestBase {

    /**
     * Id of the Insurance renewal record, marked as renewed in the store to empty the overdue
     * filter.
     */
    private static final String INSURANCE = "b0000000-0000-4000-8000-000000000002";

    private RemindersFragment openReminders() {
        // Sign-in lands on the issue list, which must be resumed before the drawer is used.
        signInFleet();
        waitShown(IssueListFragment.class);
        drawer(R.id.menu_reminder);
        return waitShown(RemindersFragment.class);
    }

    /** The shown tab (the resumed page). */
    private View page() {
        // Takes the view of the resumed child page, the last one if several are, and null if none
        // is.
        View page = null;
        for (Fragment f : shown().getChildFragmentManager().getFragments()) if (f.isResumed()) page = f.requireView();
        return page;
    }

    /** Opens the filter pop-up of the shown tab and picks the item. */
    private void filter(int itemId) {
        page().findViewById(R.id.btnSelectVehicle).performClick();
        // The pop-up isn't tapped: its click listener gets the menu item directly, then posts due
        // within 300 ms run so the filtered list is in place.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        later(300);
    }

    private void renewalTab() {
        tab(1);
        waitText("Registration");
    }

    private void tab(int position) {
        ((TabLayout) shown().requireView().findViewById(R.id.tabLayoutReminder)).getTabAt(position).select();
        // Runs the tab change's queued work so the new page is resumed before page() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String count() {
        return ((TextView) page().findViewById(R.id.tvCount)).getText().toString();
    }

    @Test
    public void serviceRemindersWithTheirFilter() {
        openReminders();
        waitText("Oil change");
        String shown = screen();
        assertTrue(shown, shown.contains("Brake inspection") && shown.contains("Tyre rotation") && shown.contains("SHJ 2190"));
        assertTrue(shown, shown.contains("every 10000 kms or 180 days"));
        // Overdue keeps only Brake inspection and due soon only Oil change, each filter replacing
        // the last rather than narrowing it.
        filter(R.id.menu_over_due);
        assertTrue(screen().contains("Brake inspection"));
        assertFalse(screen(), screen().contains("Oil change") || screen().contains("Tyre rotation"));
        filter(R.id.menu_due_soon);
        assertTrue(screen().contains("Oil change"));
        assertFalse(screen(), screen().contains("Brake inspection") || screen().contains("Tyre rotation"));
    }

    @Test
    public void serviceHistoryFollowsTheDateFilter() {
        openReminders();
        waitText("Oil change");
        filter(R.id.menu_history);
        ServiceHistoryFragment history = waitShown(ServiceHistoryFragment.class);
        // Choosing history from the pop-up opens the service history screen under its own toolbar
        // title.
        assertEquals(main.getString(R.string.service_history), title());
        waitText("Oil change");
        assertFalse(screen().contains("Tyre rotation"));
        // Moving the from day 45 days back brings in the older Tyre rotation entry.
        filterFrom(history, R.id.ivFilterDate, LocalDate.now().minusDays(45));
        waitText("Tyre rotation");
    }

    @Test
    public void renewalRemindersWithTheirFilter() {
        openReminders();
        renewalTab();
        String shown = screen();
        assertTrue(shown, shown.contains("Insurance") && shown.contains(main.getString(R.string.expiry_on))
                && shown.contains(main.getString(R.string.next_renewal_on)));
        filter(R.id.menu_due_soon);
        assertTrue(screen().contains("Registration"));
        assertFalse(screen(), screen().contains("Insurance"));
        // The count shows the number of listed renewals, one for each filter.
        assertEquals("1", count());

        filter(R.id.menu_over_due);
        assertTrue(screen().contains("Insurance"));
        assertFalse(screen(), screen().contains("Registration"));
        assertEquals("1", count());

        // Insurance renewed at the office: on the tab's reload nothing is overdue any more.
        synchronized (stub.store()) {
            record("renewals", INSURANCE).addProperty("RenewalDoneOn", LocalDate.now().minusDays(1) + "T11:00:00");
        }
        // Switching away and back makes the renewal tab load again from the store.
        tab(0);
        tab(1);
        TextView noData = page().findViewById(R.id.tvNoRenewalData);
        // With the record renewed, the count drops to 0 and the empty label shows in place of the
        // list.
        waitFor("no overdue renewal", () -> "0".equals(count()) && noData.isShown());
        assertFalse(screen(), screen().contains("Insurance"));
        assertFalse(page().findViewById(R.id.rvRenewal).isShown());
    }

    @Test
    public void renewalHistoryFollowsTheDateFilter() {
        openReminders();
        renewalTab();
        filter(R.id.menu_history);
        RenewalHistoryFragment history = waitShown(RenewalHistoryFragment.class);
        assertEquals(main.getString(R.string.renewal_history), title());
        waitText("Insurance");
        assertFalse(screen().contains("Registration"));
        // From 120 days back the older Registration renewal joins the history.
        filterFrom(history, R.id.ivFilterDate, LocalDate.now().minusDays(120));
        waitText("Registration");
    }
}
