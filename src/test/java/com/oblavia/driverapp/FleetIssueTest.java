/*
 * Walks the fleet driver's issue screens against the stub server: the open list and its refresh,
 * the history with its date filter, details with deleting, and creating then editing an issue with
 * a photo. Each test calls signInFleet first, which sets the main activity the base helpers read,
 * and waits for the issue list before any other step. Server-side changes are made by editing the
 * stub store directly under its lock, and results are checked both on screen and in the stored
 * records.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblavia.driverapp.fms.issue.IssueDetailsViewFragment;
import com.oblavia.driverapp.fms.issue.IssueHistoryFragment;
import com.oblavia.driverapp.fms.issue.IssueListFragment;
import com.oblavia.driverapp.fms.issue.IssueVehicleEditFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/** The fleet driver's issues, from the issue list the app opens after sign-in. */
public class FleetIssueTest extends FleetTestBase {

    /**
     * Id of the "Left mirror cracked" issue, whose record must be gone from the store after the
     * delete.
     */
    private static final String MIRROR = "80000000-0000-4000-8000-000000000002";

    @Test
    public void issueListShowsOpenIssuesOfTheVehicleAndRefreshes() {
        signInFleet();
        IssueListFragment list = waitShown(IssueListFragment.class);
        waitText("Brake noise");
        // The list shows each issue with its vehicle number and criticality; the two issues
        // checked absent must stay off it.
        String shown = screen();
        assertTrue(shown, shown.contains("Left mirror cracked") && shown.contains("SHJ 2190") && shown.contains("High"));
        assertFalse(shown, shown.contains("Flat tyre") || shown.contains("AC not cooling"));

        // A new issue for the same vehicle, reported yesterday at 10:00 as an ISO date-time, added
        // straight to the store as if reported elsewhere.
        JsonObject reported = JsonParser.parseString("{\"ClientID\":\"c1000000-0000-4000-8000-000000000002\","
                + "\"Vehicle\":{\"VehicleID\":\"20000000-0000-4000-8000-000000000003\",\"VehicleNo\":\"SHJ 2190\"},"
                + "\"Summary\":\"Horn silent\",\"CriticalLevel\":1,\"Status\":1,\"ReportedDate\":\"" + LocalDate.now().minusDays(1) + "T10:00:00\"}").getAsJsonObject();
        // Takes the same lock on the store that record() takes, so the edit doesn't interleave
        // with other store access.
        synchronized (stub.store()) {
            stub.store().put("issues", reported);
        }
        list.onRefresh(); // the swipe
        waitText("Horn silent");
    }

    @Test
    public void issueHistoryFollowsTheDateFilterAndOpensAClosedIssue() {
        signInFleet();
        waitShown(IssueListFragment.class);
        menu(R.id.menu_history);
        IssueHistoryFragment history = waitShown(IssueHistoryFragment.class);
        // The default range lists Flat tyre and Battery weak but neither the older wiper issue nor
        // Brake noise, which is on the open list.
        waitText("Flat tyre");
        assertTrue(screen().contains("Battery weak"));
        assertFalse(screen().contains("Wiper blades worn") || screen().contains("Brake noise"));

        LocalDate from = LocalDate.now().minusDays(70);
        filterFrom(history, R.id.ivDate, from);
        waitText("Wiper blades worn");
        // The range label starts with the from day as two-digit day, English short month and
        // four-digit year, followed by " - ".
        assertTrue(screen(), screen().contains(from.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)) + " - "));

        // The closed issue opens details with status Closed and its resolution text.
        tapRow("Flat tyre");
        waitShown(IssueDetailsViewFragment.class);
        waitText("Tyre replaced");
        assertTrue(screen(), screen().contains("Closed") && screen().contains("Rear right tyre lost pressure"));
    }

    @Test
    public void issueDetailsAndDelete() {
        signInFleet();
        waitShown(IssueListFragment.class);
        tapRow("Left mirror cracked");
        IssueDetailsViewFragment details = waitShown(IssueDetailsViewFragment.class);
        waitText("Crack across the left side mirror");
        assertTrue(screen(), screen().contains("Open") && screen().contains("by Karim Aziz"));

        // The close button asks for confirmation in an AlertDialog child; confirming deletes the
        // issue and returns to a reloaded list.
        details.requireView().findViewById(R.id.btnClose).performClick();
        inDialog(details, "AlertDialog", R.id.btnSubmit).performClick();
        waitShown(IssueListFragment.class);
        waitToast(main.getString(R.string.this_issue_successfully_delete));
        waitFor("list reloaded", () -> screen().contains("Brake noise") && !screen().contains("Left mirror cracked"));
        assertNull(record("issues", MIRROR));

        // The server refuses a delete (the issue is already gone there): the details stay with a message.
        tapRow("Brake noise");
        details = waitShown(IssueDetailsViewFragment.class);
        // Removing the record after the details are open makes the server's delete of it fail.
        synchronized (stub.store()) {
            stub.store().table("issues").remove("80000000-0000-4000-8000-000000000001");
        }
        details.requireView().findViewById(R.id.btnClose).performClick();
        inDialog(details, "AlertDialog", R.id.btnSubmit).performClick();
        waitToast(main.getString(R.string.unable_to_delet_this_issue));
        // Same instance: a failed delete leaves the details screen in place.
        assertTrue(shown() == details);
    }

    @Test
    public void reportAnIssueWithACameraPhotoThenEditItWithAGalleryPhoto() {
        signInFleet();
        waitShown(IssueListFragment.class);
        menu(R.id.menuAdd);
        IssueVehicleEditFragment form = waitShown(IssueVehicleEditFragment.class);
        assertTrue(screen(), screen().contains("Karim Aziz") && screen().contains(main.getString(R.string.create_issue)));
        // A one-letter summary is refused with the valid-summary toast.
        field(form.requireView(), "Summary").setText("O");
        form.requireView().findViewById(R.id.btnSubmit).performClick();
        assertEquals(main.getString(R.string.enter_valid_summary), lastToast());

        field(form.requireView(), "Summary").setText("Oil leak");
        field(form.requireView(), "Description").setText("Drops under the engine");
        // Drop-down position 2 is stored as CriticalLevel 2, checked below.
        choose(form.requireView().findViewById(R.id.spCriticalLevel), 2);
        form.requireView().findViewById(R.id.ivAttachment).performClick();
        // The camera returns a 48 by 32 red thumbnail through the "data" extra.
        takePhoto(form, thumbnail(Color.RED));
        form.requireView().findViewById(R.id.btnSubmit).performClick();
        inDialog(form, "AlertDialog", R.id.btnSubmit).performClick();
        waitShown(IssueListFragment.class);
        waitToast("Issue Created successfully");
        waitText("Oil leak");

        // Exactly one stored issue carries the new summary, with the chosen level, the vehicle of
        // SHJ 2190 and attachment data longer than 20 characters.
        List<JsonObject> saved = stub.store().find("issues", i -> "Oil leak".equals(i.get("Summary").getAsString()));
        assertEquals(1, saved.size());
        JsonObject issue = saved.get(0);
        assertEquals(2, issue.get("CriticalLevel").getAsInt());
        assertEquals("Drops under the engine", issue.get("Description").getAsString());
        assertEquals("20000000-0000-4000-8000-000000000003", issue.getAsJsonObject("Vehicle").get("VehicleID").getAsString());
        String cameraImage = issue.getAsJsonObject("Attachment").get("AttachmentData").getAsString();
        assertTrue(cameraImage.length() > 20);

        tapRow("Oil leak");
        IssueDetailsViewFragment details = waitShown(IssueDetailsViewFragment.class);
        waitText("Drops under the engine");
        details.requireView().findViewById(R.id.btnEdit).performClick();
        form = waitShown(IssueVehicleEditFragment.class);
        field(form.requireView(), "Summary").setText("Oil leak at the sump");
        Uri uri = Uri.parse("content://gallery.test/images/7");
        form.requireView().findViewById(R.id.ivAttachment).performClick();
        pickPhoto(form, uri, png(8)); // under 1 KB: refused, the sheet stays
        assertEquals(main.getString(R.string.less_than_kb), lastToast());
        // 40 by 40 random pixels are 4800 bytes of raw RGB, which PNG barely compresses, so this
        // pick passes the check the 8 by 8 image (192 raw bytes) failed.
        pickPhoto(form, uri, png(40));
        form.requireView().findViewById(R.id.btnSubmit).performClick();
        inDialog(form, "AlertDialog", R.id.btnSubmit).performClick();
        waitShown(IssueListFragment.class);
        waitToast("Issue Updated successfully");
        waitText("Oil leak at the sump");
        // Reloads the record by the IssueId the store gave it; the new summary and a different
        // attachment show the edit replaced the camera image.
        issue = record("issues", issue.get("IssueId").getAsString());
        assertEquals("Oil leak at the sump", issue.get("Summary").getAsString());
        assertFalse(cameraImage.equals(issue.getAsJsonObject("Attachment").get("AttachmentData").getAsString()));
    }
}
