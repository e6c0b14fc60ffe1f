/*
 * Drives the inspection screens end to end against a stubbed backend and checks the records the
 * stub stores. Each test reaches the inspection list through openInspections. The tests then work
 * through the list, detail, issue and create/edit screens using the shared helpers from
 * FleetTestBase. Checklist items are found as pager pages by their text with card(), and the saved
 * results are read back keyed by item name with results(). Any test that edits the store first
 * synchronizes on it, so the change is made under the same lock as other code that locks the
 * store.
 */
package com.oblavia.driverapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblavia.driverapp.fms.inspection.InspectionCreateUpdateFragment;
import com.oblavia.driverapp.fms.inspection.InspectionDetailViewFragment;
import com.oblavia.driverapp.fms.inspection.InspectionListFragment;
import com.oblavia.driverapp.fms.issue.IssueDetailsViewFragment;
import com.oblavia.driverapp.fms.issue.IssueListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Inspections of the fleet driver's vehicle, opened from the drawer. */
public class FleetInspectionTest extends FleetTestBase {

    /**
     * Ids of two seeded inspection records. They share the prefix that the create test uses to
     * tell seeded records apart from the one it creates.
     */
    private static final String DAILY = "92000000-0000-4000-8000-000000000001", BRAKES_FAILED = "92000000-0000-4000-8000-000000000002";

    /**
     * The issue list is waited for first because it is the screen shown after sign-in, and the
     * drawer is opened from there.
     */
    private InspectionListFragment openInspections() {
        signInFleet();
        waitShown(IssueListFragment.class);
        drawer(R.id.menu_inspection);
        InspectionListFragment list = waitShown(InspectionListFragment.class);
        assertEquals(main.getString(R.string.inspection), title());
        // Waiting for a row's status text means the list's data has loaded before callers read the
        // screen.
        waitText("Safe with issue");
        return list;
    }

    @Test
    public void inspectionListShowsTheVehiclesInspections() {
        openInspections();
        String shown = screen();
        assertTrue(shown, shown.contains("Daily pre-trip check") && shown.contains("SHJ 2190"));
        // Counts occurrences: with limit -1 trailing empty pieces are kept, so a match at the very
        // end still counts. For example, "a X b X" splits into three pieces, which gives 2.
        assertEquals(2, shown.split("Daily pre-trip check", -1).length - 1);

        // The copy keeps the original seeded record unchanged, so only the new id, form name and
        // status differ.
        JsonObject weekly = record("inspections", DAILY).deepCopy();
        weekly.addProperty("InspectionID", "92000000-0000-4000-8000-000000000009");
        weekly.getAsJsonObject("InspectionForm").addProperty("Name", "Weekly safety check");
        weekly.addProperty("InspectionFinalStatus", 2);
        synchronized (stub.store()) {
            stub.store().put("inspections", weekly);
        }
        // Switching to the issue list and back shows the inspection list again, which then
        // includes the record just put in the store.
        drawer(R.id.menu_issue);
        waitShown(IssueListFragment.class);
        drawer(R.id.menu_inspection);
        waitShown(InspectionListFragment.class);
        waitText("Weekly safety check");
        waitText(main.getString(R.string.not_safe));
    }

    @Test
    public void inspectionDetailsOpenTheRaisedIssueAndTheEditForm() {
        openInspections();
        // The "Safe with issue" row opens the inspection whose results are later read from
        // BRAKES_FAILED.
        tapRow("Safe with issue");
        InspectionDetailViewFragment details = waitShown(InspectionDetailViewFragment.class);
        assertEquals(main.getString(R.string.inspection_details), title());
        waitText("Squealing");
        assertTrue(screen(), screen().contains("73340 kms") && screen().contains("Tyres") && screen().contains("Issue Created"));

        tapRow("Issue Created");
        waitShown(IssueDetailsViewFragment.class);
        waitText("Squealing from the front brakes when stopping");
        main.onBackPressed();
        // The detail fragment shown after going back is fetched again, because the dialog lookups
        // below need the one now shown.
        details = waitShown(InspectionDetailViewFragment.class);

        menu(R.id.menuMore);
        // The more menu opens a bottom sheet tagged BottomSheetCommon, and its edit entry leads to
        // the form.
        inDialog(details, "BottomSheetCommon", R.id.llEdit).performClick();
        InspectionCreateUpdateFragment form = waitShown(InspectionCreateUpdateFragment.class);
        assertEquals(main.getString(R.string.edit_inspection), title());
        ((EditText) form.requireView().findViewById(R.id.etNote)).setText("Brakes rechecked");
        card("Brakes").findViewById(R.id.ivPass).performClick();
        form.requireView().findViewById(R.id.btnSubmit).performClick();
        // Submitting first asks for confirmation in an AlertFragment, and the save happens only
        // after it is confirmed.
        inDialog(form, "AlertFragment", R.id.btnSubmit).performClick();
        waitShown(InspectionListFragment.class);
        // The expected toast is the action word joined to the string resource with no space
        // between them.
        waitToast("Update" + main.getString(R.string.inspection_succesfully_done));

        JsonObject saved = record("inspections", BRAKES_FAILED);
        assertEquals("Brakes rechecked", saved.get("Note").getAsString());
        assertTrue(results(saved).get("Brakes").getAsJsonObject("PassFail").get("IsPass").getAsBoolean());
    }

    @Test
    public void updateOfAnInspectionWithoutSignatureTakesTheDrawnOne() {
        // Dropping the stored signature makes the edit form open unsigned, so the first submit is
        // refused.
        synchronized (stub.store()) {
            stub.store().table("inspections").get(BRAKES_FAILED).remove("SignatureObject");
        }
        openInspections();
        tapRow("Safe with issue");
        InspectionDetailViewFragment details = waitShown(InspectionDetailViewFragment.class);
        waitText("Squealing");
        menu(R.id.menuMore);
        inDialog(details, "BottomSheetCommon", R.id.llEdit).performClick();
        InspectionCreateUpdateFragment form = waitShown(InspectionCreateUpdateFragment.class);
        card("Brakes").findViewById(R.id.ivPass).performClick();
        View submit = form.requireView().findViewById(R.id.btnSubmit);
        submit.performClick();
        // The refusal shows as a toast and no confirmation dialog opens, so the helper can start
        // from the form as it is.
        assertEquals(main.getString(R.string.signature_is_required), lastToast());

        signAndSubmit(form, submit);
        waitToast("Update" + main.getString(R.string.inspection_succesfully_done));
        // The drawn signature is stored as the record's attachment data.
        assertTrue(record("inspections", BRAKES_FAILED).getAsJsonObject("SignatureObject").get("AttachmentData").getAsString().startsWith("iVBOR"));
    }

    @Test
    public void createAnInspectionWithChecklistPhotoCommentAndSignature() {
        openInspections();
        menu(R.id.menuAdd);
        InspectionCreateUpdateFragment form = waitShown(InspectionCreateUpdateFragment.class);
        assertEquals(main.getString(R.string.create_inspection), title());
        // Waits until the first form's checklist has been laid out in the pager.
        card("Tyres");
        // Another form picked in the form list brings its own checklist, and the first one back
        Spinner forms = form.requireView().findViewById(R.id.spInspectionForm);
        forms.setSelection(1);
        card("Fire extinguisher");
        forms.setSelection(0);
        card("Tyres");
        View submit = form.requireView().findViewById(R.id.btnSubmit);
        submit.performClick();
        // Submitting with no item answered is refused before any other check runs.
        assertEquals(main.getString(R.string.required_checklist_need_to_fix), lastToast());

        card("Brakes").findViewById(R.id.ivPass).performClick();
        card("Tyres").findViewById(R.id.ivFail).performClick();
        submit.performClick();
        // Once the pass/fail items are set, the odometer check is the next to refuse.
        assertEquals(main.getString(R.string.enter_valid_odometer), lastToast());
        // Only a visible EditText is taken, because the card may hold other text fields that are
        // not shown.
        EditText odometer = (EditText) find(card("Odometer reading"), v -> v instanceof EditText && v.isShown());
        type(odometer, "\b735009\b"); // the shown 0 cleared, one digit too many taken back
        assertEquals("73500", odometer.getText().toString());
        ((EditText) find(card("Remarks"), v -> v instanceof EditText && v.isShown())).setText("Tread worn on the rear");

        card("Tyres").findViewById(R.id.tvComment).performClick();
        ((EditText) inDialog(form, "DialogEditText", R.id.etText)).setText("Replace both rear tyres");
        inDialog(form, "DialogEditText", R.id.btnSubmit).performClick();
        card("Tyres").findViewById(R.id.tvAddPhoto).performClick();
        // The photo is taken through the form's photo flow using a solid blue bitmap.
        takePhoto(form, thumbnail(Color.BLUE));
        // Waits until the Tyres card's photo label reads "1".
        waitFor("photo marked on the Tyres card", () -> "1".contentEquals(((android.widget.TextView) card("Tyres").findViewById(R.id.tvAddPhoto)).getText()));
        // Choosing the third status entry is what stores InspectionFinalStatus 2, which the list
        // then shows as not safe.
        choose(form.requireView().findViewById(R.id.acTvStatus), 2);
        ((EditText) form.requireView().findViewById(R.id.etNote)).setText("Not fit for the road");
        submit.performClick();
        assertEquals(main.getString(R.string.signature_is_required), lastToast());

        signAndSubmit(form, submit);
        waitShown(InspectionListFragment.class);
        waitToast("Create" + main.getString(R.string.inspection_succesfully_done));
        waitText(main.getString(R.string.not_safe));

        // The new record is the only one whose id does not start with the prefix shared by the
        // seeded ids.
        List<JsonObject> created = stub.store().find("inspections", i -> !i.get("InspectionID").getAsString().startsWith("92000000"));
        assertEquals(1, created.size());
        JsonObject saved = created.get(0);
        assertEquals(2, saved.get("InspectionFinalStatus").getAsInt());
        assertEquals("Not fit for the road", saved.get("Note").getAsString());
        assertEquals("Daily pre-trip check", saved.getAsJsonObject("InspectionForm").get("Name").getAsString());
        assertTrue(saved.getAsJsonObject("SignatureObject").get("AttachmentData").getAsString().startsWith("iVBOR"));
        Map<String, JsonObject> results = results(saved);
        assertTrue(results.get("Brakes").getAsJsonObject("PassFail").get("IsPass").getAsBoolean());
        JsonObject tyres = results.get("Tyres").getAsJsonObject("PassFail");
        assertTrue(tyres.get("IsFail").getAsBoolean());
        assertEquals("Replace both rear tyres", tyres.get("Comment").getAsString());
        assertTrue("photo on the Tyres item", tyres.getAsJsonObject("Photo").get("AttachmentData").getAsString().startsWith("iVBOR"));
        JsonObject meter = results.get("Odometer reading").getAsJsonObject("MeterEntry");
        assertEquals(73500, meter.get("Odometer").getAsInt());
        // An item given no photo still stores a Photo object, but it has no AttachmentData.
        assertNull("no photo on the odometer item", meter.getAsJsonObject("Photo").get("AttachmentData"));
        assertEquals("Tread worn on the rear", results.get("Remarks").getAsJsonObject("FreeText").get("Comment").getAsString());
    }

    /** Draws a signature in the signature dialog, then submits the form and confirms. */
    private void signAndSubmit(InspectionCreateUpdateFragment form, View submit) {
        form.requireView().findViewById(R.id.btnAdd).performClick();
        draw(((ViewGroup) inDialog(form, "SignatureDialog", R.id.signatureBox)).getChildAt(0));
        inDialog(form, "SignatureDialog", R.id.tvPositive).performClick();
        submit.performClick();
        inDialog(form, "AlertFragment", R.id.btnSubmit).performClick();
    }

    /** Keys typed at the end of the field, as on the keyboard: digits, and '\b' for the backspace key. */
    private static void type(EditText field, String keys) {
        field.requestFocus();
        // The caret is put at the end so that each key edits the tail of the text.
        field.setSelection(field.length());
        for (char c : keys.toCharArray()) {
            int code = c == '\b' ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_0 + (c - '0');
            // Both the down and the up event are sent, as a real key press would send them.
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    /** The page of the checklist pager that shows the item. */
    private View card(String name) {
        ViewGroup pager = shown().requireView().findViewById(R.id.viewPager);
        View[] found = new View[1];
        waitFor("card " + name, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (texts(pager.getChildAt(i)).contains(name)) found[0] = pager.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The stored results of an inspection, by item name. */
    private static Map<String, JsonObject> results(JsonObject inspection) {
        Map<String, JsonObject> m = new HashMap<>();
        for (JsonElement e : inspection.getAsJsonObject("InspectionForm").getAsJsonArray("InspectionItems")) {
            m.put(e.getAsJsonObject().get("Name").getAsString(), e.getAsJsonObject().getAsJsonObject("InspectionResult"));
        }
        return m;
    }
}
