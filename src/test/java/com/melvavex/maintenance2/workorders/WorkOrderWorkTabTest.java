/*
 * Robolectric tests of a work order's Work tab, where each test logs in, opens a work order from
 * the list and then drives the UI as a user would. A test switches to the second tab, taps rows
 * and menu items, opens the activity that was started and hands its result back to the screen that
 * started it. The assertions read the shared Realm database for the saved checks, actions, part
 * lines and part transactions. They test one bit of the work order's dirty flag per kind: 2 for
 * checks, 4 for actions and 8 for parts. Some tests close the detail, poll until the whole flag is
 * 0 and then read the server's copy of the work order. Records created on the device are expected
 * to carry negative IDs, and the detail screens are expected to offer delete only for those.
 */
package com.melvavex.maintenance2.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;
import com.melvavex.maintenance2.AddElectronicSignatureActivity;
import com.melvavex.maintenance2.AddPartActivity;
import com.melvavex.maintenance2.AddWorkActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.WorkOrderActionDetailActivity;
import com.melvavex.maintenance2.WorkOrderCheckListDetailActivity;
import com.melvavex.maintenance2.WorkOrderDetailActivity;
import com.melvavex.maintenance2.WorkOrderDetailWorkFragment;
import com.melvavex.maintenance2.WorkOrderPartDetailActivity;
import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.androidbarcode.PartBarcodeCaptureActivity;
import com.melvavex.maintenance2.model.PartTransaction;
import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderPart;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The Work tab, adding checks, actions and parts, and the check, approval, part and action screens. */
public class WorkOrderWorkTabTest extends WorkOrderTestBase {

    /**
     * Selects the tab at index 1 and idles so the Work fragment is attached and filled before its
     * list is read. Tests call it again after each returned result, which gives the list as it
     * stands after that result.
     */
    private static ListView workTab(WorkOrderDetailActivity detail) {
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        return fragment(detail, WorkOrderDetailWorkFragment.class).getListView();
    }

    /**
     * Queries Realm afresh on each call, so it sees writes made since the last call. It gives null
     * once the row is gone, because Realm's findFirst answers null when nothing matches, and the
     * delete tests rely on that.
     */
    private WorkOrderCheckList check(int id) {
        return realm().where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", id).findFirst();
    }

    /** Opens the screen a row of the Work tab opens, as the system does. */
    private static <T extends Activity> T openRow(WorkOrderDetailActivity detail, String row) {
        tapRow(workTab(detail), row);
        return open(startedBy(detail));
    }

    /** The Up arrow of the action bar: the screen saves and hands its result back. */
    private static void up(Activity screen, WorkOrderDetailActivity detail, Intent started) {
        // Up rather than Back. The check screen keeps its edits until it is left (asserted in the
        // check test), so the values asserted after this call exist only once the menu click and
        // returnResult have both run.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        idle();
        returnResult(detail, started, screen);
    }

    /** Whether the row with the text shows the non-compliant marker. */
    private static boolean markedNonCompliant(ListView list, String text) {
        // Builds a new view for the row's position instead of reading an on-screen child, so the
        // view reflects the current data. The dot counts as marked only when its fill is exactly
        // 0xFFFFCDD2; any other color reads as not marked.
        View row = list.getAdapter().getView(rowWith(list, text), null, list);
        return ((GradientDrawable) row.findViewById(R.id.textViewDot).getBackground()).getColor().getDefaultColor() == 0xFFFFCDD2;
    }

    private static void typeValue(AlertDialog dialog, String text) {
        ((EditText) shadowOf(dialog).getView()).setText(text);
        // Submits with an Enter key press sent to the dialog, not with a button, so this goes
        // through the dialog's keyboard path. The idle lets the resulting update run before the
        // value row is read.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    @Test
    public void workTabListsChecksPartsAndActionsAndACheckboxTogglesDone() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        ListView work = workTab(detail);
        // The flat text of every row in order. Each section has a header; each check shows its
        // name, number and equipment; each part shows its name, number and the planned and
        // replaced labels with their values; each action shows its name and its 'code - text'
        // line.
        assertEquals(List.of("Checks", "Check oil level", "CHK-OIL", "EQ-100 - Air compressor", "Measure motor temperature", "CHK-TEMP",
                "EQ-100 - Air compressor", "Inspect drive belts", "CHK-BELT", "EQ-100 - Air compressor", "Parts", "Ball bearing 6204",
                "P-1001", "Planned quantity", "2", "Quantity replaced", "0", "V-belt A42", "P-1002", "Planned quantity", "1",
                "Quantity replaced", "1", "Actions", "Adjusted", "ADJ - Belt tension adjusted"), texts(work));
        assertFalse("a numeric check without a value", markedNonCompliant(work, "Measure motor temperature"));

        View oil = work.getAdapter().getView(rowWith(work, "Check oil level"), null, work);
        // The checkbox writes through at once: the next lines read Realm with no save step in
        // between.
        oil.findViewById(R.id.checkBoxDone).performClick();
        assertTrue(check(1001).getisDone());
        assertEquals(1, check(1001).getdirtyFlag());
        // Masking with 2 tests only the checks bit, so bits set for other kinds do not affect the
        // result.
        assertEquals(2, wo(101).getdirtyFlag() & 2);
        assertTrue(((CheckBox) work.getAdapter().getView(rowWith(work, "Check oil level"), null, work).findViewById(R.id.checkBoxDone)).isChecked());
        // After the detail is closed, the test polls until the whole flag is 0. It then expects
        // the server's first checklist entry to carry the tick.
        close(detail);
        waitUntil("the done check on the server", () -> wo(101).getdirtyFlag() == 0);
        assertTrue(serverRow("workorders", "workOrderID", 101).optJSONArray("checklists").optJSONObject(0).optBoolean("isDone"));
    }

    @Test
    public void addChecksCreatesTheSearchedAndTickedChecks() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-102");
        workTab(detail);
        tapMenu(detail, R.id.action_add_checks);
        Intent started = startedBy(detail);
        // Type 0 opens the add screen in checks mode; the actions test expects 2 for actions.
        assertEquals(0, started.getIntExtra("addWorkType", -1));
        AddWorkActivity add = open(started);
        ListView list = add.findViewById(android.R.id.list);
        // The choices are listed by check number (CHK-BELT, CHK-OIL, CHK-TEMP), not by check name.
        assertEquals(List.of("Inspect drive belts", "CHK-BELT", "Check oil level", "CHK-OIL", "Measure motor temperature", "CHK-TEMP"), texts(list));
        ((SearchView) menu(add).findItem(R.id.search).getActionView()).setQuery("temp", false);
        // The query 'temp' leaves only CHK-TEMP.
        assertEquals(List.of("Measure motor temperature", "CHK-TEMP"), texts(list));
        tapRow(list, "CHK-TEMP");
        ((SearchView) menu(add).findItem(R.id.search).getActionView()).setQuery("belt", false);
        tapRow(list, "CHK-BELT");
        tapMenu(add, R.id.action_save);
        returnResult(detail, started, add);

        List<WorkOrderCheckList> checks = wo(102).getCheckLists().where().sort("sequenceIndex").findAll();
        // WO-102 starts with one check, so there are 3 in all. Sorted by sequenceIndex, the new
        // checks follow the old one in the order they were ticked: TEMP at index 1 and BELT at
        // index 2. Both have negative IDs.
        assertEquals(3, checks.size());
        assertEquals("CHK-TEMP", checks.get(1).getCheckList().getnumber());
        assertEquals("CHK-BELT", checks.get(2).getCheckList().getnumber());
        assertTrue(checks.get(1).getWorkOrderCheckListID() < 0 && checks.get(2).getWorkOrderCheckListID() < 0);
        assertEquals(2, wo(102).getdirtyFlag() & 2);
        assertTrue(texts(workTab(detail)).containsAll(List.of("Measure motor temperature", "Inspect drive belts")));
    }

    @Test
    public void addActionsCreatesTheTickedActionsOnce() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        workTab(detail);
        tapMenu(detail, R.id.action_add_actions);
        Intent started = startedBy(detail);
        assertEquals(2, started.getIntExtra("addWorkType", -1));
        AddWorkActivity add = open(started);
        ListView list = add.findViewById(android.R.id.list);
        // Adjusted is already on WO-101, as the first test's list shows, so ticking it again must
        // not add a second one. A count of 2 means the old Adjusted plus Cleaned.
        tapRow(list, "Cleaned");
        tapRow(list, "Adjusted");
        tapMenu(add, R.id.action_save);
        returnResult(detail, started, add);

        assertEquals(2, wo(101).getActions().size());
        WorkOrderAction cleaned = realm().where(WorkOrderAction.class).equalTo("actionCode.number", "CLN").findFirst();
        // The new action has a negative ID, and bit 4 marks the actions as changed.
        assertTrue(cleaned.getWorkOrderActionID() < 0);
        assertEquals(4, wo(101).getdirtyFlag() & 4);
        assertTrue(texts(workTab(detail)).contains("Cleaned"));
    }

    /** Types a code into the scanner's manual entry, as a user does when the camera cannot read it. */
    private static void scanByHand(Activity scanner, String code) {
        // The pencil menu item opens the manual entry dialog. Its positive button submits the
        // typed text as a scanned code.
        tapMenu(scanner, R.id.menuPensil);
        AlertDialog dialog = dialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void addPartsTakesInventoryPicksAndScannedCodesAndFetchesUnknownCodes() throws Exception {
        MainActivity main = login();
        // The scanner screen is opened later in this test, so the camera permission is granted
        // before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        workTab(detail);
        tapMenu(detail, R.id.action_add_parts);
        Intent started = waitForStart(AddPartActivity.class);
        AddPartActivity add = open(started);
        // V-belt A42 is picked from the inventory list. The scans below add a kit number and a
        // numeric code.
        tapRow(add.findViewById(android.R.id.list), "V-belt A42");

        tapMenu(add, R.id.scanBarcode);
        Intent scan = startedBy(add);
        PartBarcodeCaptureActivity scanner = open(scan);
        scanByHand(scanner, "K-2001");
        Thread.sleep(1800); // the scanner ignores codes read within 1.75 s of the last one
        scanByHand(scanner, "0012345678905");
        String scanned = ((TextView) scanner.findViewById(R.id.barcodeTextList)).getText().toString();
        // Both codes are listed on the scanner, so the pause kept the second read from being
        // dropped.
        assertTrue(scanned, scanned.contains("0012345678905") && scanned.contains("K-2001"));
        tapMenu(scanner, R.id.action_save);
        returnResult(add, scan, scanner);
        ListView codes = add.findViewById(R.id.barcode_list).findViewById(android.R.id.list);
        // Each code comes back as its own line at the default location with quantity 1, in the
        // order it was scanned.
        assertEquals(List.of("K-2001 - Default location", "1", "0012345678905 - Default location", "1"), texts(codes));
        tapMenu(add, R.id.action_save);
        returnResult(detail, started, add);

        // The kit is fetched, so the test polls until its line appears instead of asserting at
        // once.
        waitUntil("the fetched kit", () -> wo(101).getParts().where().equalTo("part.number", "K-2001").count() == 1);
        // There are 3 lines: the two that WO-101 already had plus the kit. The picked and scanned
        // parts therefore show up as transactions of quantity 1 for parts 2 and 1 rather than as
        // new lines.
        assertEquals(3, wo(101).getParts().size());
        assertEquals(1, realm().where(PartTransaction.class).equalTo("workOrderID", 101).equalTo("partID", 2).findFirst().getQty(), 0);
        assertEquals(1, realm().where(PartTransaction.class).equalTo("workOrderID", 101).equalTo("partID", 1).findFirst().getQty(), 0);
        assertEquals(8, wo(101).getdirtyFlag() & 8);
        List<String> shown = texts(workTab(detail));
        // The kit's name shows on the tab once it has been fetched.
        assertTrue(shown.toString(), shown.contains("Compressor service kit"));
    }

    @Test
    public void checkDetailSavesDoneNonCompliantValueAndRemarkOnBackAndDeletesOnlyNewChecks() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        tapRow(workTab(detail), "Measure motor temperature");
        Intent started = startedBy(detail);
        WorkOrderCheckListDetailActivity screen = open(started);
        // The 'Measure motor temperature' row is check 1002, which is passed to the screen as an
        // extra.
        assertEquals(1002, started.getIntExtra("workOrderCheckListID", 0));
        // 1002 is a positive ID, an existing check, so delete is hidden.
        assertFalse("delete is for new checks", menu(screen).findItem(R.id.action_delete).isVisible());
        ListView rows = screen.findViewById(android.R.id.list);
        // A numeric check shows its range. With no value yet, the value text is empty and the
        // check is not marked.
        assertTrue(texts(rows).contains("Minimum: 40 / Maximum: 80 / Nominal: 60"));
        assertEquals("no value yet", "", ((TextView) rows.getAdapter().getView(rowWith(rows, "Value"), null, rows)
                .findViewById(R.id.textViewValue)).getText().toString());
        assertFalse(markedNonCompliant(rows, "CHK-TEMP"));

        tapRow(rows, "Value");
        typeValue(dialog(), "95");
        // Position 0 is the check's own row, which holds its done box.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.checkBoxDone).performClick();
        tapRow(rows, "Remarks");
        AlertDialog remark = dialog();
        ((EditText) shadowOf(remark).getView()).setText("Runs hot");
        press(remark, DialogInterface.BUTTON_POSITIVE);
        View value = rows.getAdapter().getView(rowWith(rows, "Value"), null, rows);
        assertEquals("95", ((TextView) value.findViewById(R.id.textViewValue)).getText().toString());
        // The + button on the value row adds 1, so 95 becomes 96, which is asserted after Up.
        value.findViewById(R.id.buttonAdd).performClick();
        // At this point the edits live only in the screen, not in Realm.
        assertFalse("nothing is saved before Back", check(1002).getisDone());

        up(screen, detail, started);
        WorkOrderCheckList saved = check(1002);
        // 96 is above the maximum of 80, so the saved check is non-compliant.
        assertEquals(96, saved.getvalue(), 0);
        assertTrue(saved.getisDone());
        assertTrue(saved.getisNonCompliant());
        assertEquals("Runs hot", saved.getremark());
        assertEquals(2, wo(101).getdirtyFlag() & 2);
        // The row's subtitle becomes 'number - remark'.
        assertTrue(texts(workTab(detail)).contains("CHK-TEMP - Runs hot"));
        assertTrue("96 is above 80", markedNonCompliant(workTab(detail), "Measure motor temperature"));

        tapRow(workTab(detail), "Inspect drive belts");
        Intent belts = startedBy(detail);
        WorkOrderCheckListDetailActivity beltScreen = open(belts);
        ListView beltRows = beltScreen.findViewById(android.R.id.list);
        // Tapping the thumbnail must start an ACTION_VIEW intent of type image/jpeg.
        beltRows.getAdapter().getView(0, null, beltRows).findViewById(R.id.imageViewThumbnail).performClick();
        assertEquals("the check's photo opens", "image/jpeg",
                waitForIntent("the photo viewer", i -> Intent.ACTION_VIEW.equals(i.getAction())).getType());
        // Ticking this box alone, with no value entered, must save the belt check as
        // non-compliant.
        beltRows.getAdapter().getView(rowWith(beltRows, "Non-compliant"), null, beltRows).findViewById(R.id.checkBox).performClick();
        up(beltScreen, detail, belts);
        assertTrue(check(1003).getisNonCompliant());

        // Deleting the existing oil check straight from Realm means that the 'Check oil level' row
        // tapped below can only be the check added now.
        realm().executeTransaction(r -> check(1001).deleteFromRealm());
        tapMenu(detail, R.id.action_add_checks);
        Intent add = startedBy(detail);
        AddWorkActivity adding = open(add);
        tapRow(adding.findViewById(android.R.id.list), "CHK-OIL");
        tapMenu(adding, R.id.action_save);
        returnResult(detail, add, adding);
        tapRow(workTab(detail), "Check oil level");
        Intent added = startedBy(detail);
        WorkOrderCheckListDetailActivity newCheck = open(added);
        int newID = added.getIntExtra("workOrderCheckListID", 0);
        // A negative ID marks a check created on the device, and the delete menu is used on it.
        assertTrue(newID < 0);
        tapMenu(newCheck, R.id.action_delete);
        returnResult(detail, added, newCheck);
        // After the delete, the record is gone from Realm and its row is gone from the tab.
        assertNull(check(newID));
        assertFalse(texts(workTab(detail)).contains("Check oil level"));
    }

    /** Opens the approval of the belt check (done first) and signs with the user and password. */
    private static AddElectronicSignatureActivity sign(WorkOrderCheckListDetailActivity screen, String kind, String user, String password) {
        ListView rows = screen.findViewById(android.R.id.list);
        // The approval row is found by its text, for example 'Verified by supervisor'.
        tapRow(rows, kind);
        AddElectronicSignatureActivity signing = open(startedBy(screen));
        ((TextView) signing.findViewById(R.id.username)).setText(user);
        ((TextView) signing.findViewById(R.id.password)).setText(password);
        signing.findViewById(R.id.buttonVerifyNow).performClick();
        // Either outcome ends the wait: an accepted signature finishes the signing screen, and a
        // refused one leaves it open with an alert dialog showing.
        waitUntil("the server's answer", () -> signing.isFinishing()
                || (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        return signing;
    }

    @Test
    public void supervisorApprovalIsAcceptedWithTheRightPasswordAndRefusedWithAWrongOne() throws Exception {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        tapRow(workTab(detail), "Inspect drive belts");
        Intent started = startedBy(detail);
        WorkOrderCheckListDetailActivity screen = open(started);
        ListView rows = screen.findViewById(android.R.id.list);
        // Before the done box is ticked, the approval row's item reports itself as disabled.
        assertFalse("approval needs the check done", ((com.melvavex.maintenance2.ui.BaseListItem)
                rows.getAdapter().getItem(rowWith(rows, "Verified by supervisor"))).isEnabled());
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.checkBoxDone).performClick();

        AddElectronicSignatureActivity refused = sign(screen, "Verified by supervisor", "super", "wrong");
        assertFalse(refused.isFinishing());
        // On a refusal the dialog shows this message and the check keeps a supervisorVerifiedID of
        // 0.
        assertEquals("Wrong user name or password for the signature", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, check(1003).getSupervisorVerifiedID());

        AddElectronicSignatureActivity accepted = sign(screen, "Verified by supervisor", "super", "super1234");
        // The signing screen's own start intent serves as the request whose result is handed back
        // to the check screen.
        returnResult(screen, accepted.getIntent(), accepted);
        // The accepted signature stores 3 as supervisorVerifiedID, ticks done and shows the
        // signer's name in the rows.
        assertEquals(3, check(1003).getSupervisorVerifiedID());
        assertTrue(check(1003).getisDone());
        assertTrue(texts(rows).contains("Dana Cote"));
        // Index 2 is the third checklist entry, the belt check. The server row is read here with
        // no wait on the dirty flag.
        JSONObject onServer = serverRow("workorders", "workOrderID", 101).getJSONArray("checklists").getJSONObject(2);
        assertEquals(3, onServer.getInt("supervisorVerifiedID"));
        assertTrue(onServer.getBoolean("isDone"));
    }

    @Test
    public void partLineKeepsPlannedReplacedThroughTransactionsAndRemarkAndAScanAddsOne() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        tapRow(workTab(detail), "Ball bearing 6204");
        Intent started = startedBy(detail);
        WorkOrderPartDetailActivity screen = open(started);
        // 2001 is a positive ID, an existing line, so delete is hidden.
        assertFalse("delete is for new lines", menu(screen).findItem(R.id.action_delete).isVisible());
        ListView rows = screen.findViewById(android.R.id.list);
        // Planned quantity goes from 2 to 3 with one press of +.
        rows.getAdapter().getView(rowWith(rows, "Planned quantity"), null, rows).findViewById(R.id.buttonAdd).performClick();
        // Replaced quantity was 0. Two presses of + and one remove on the default-location
        // transaction leave 1 there, and the scan below adds 1 at a-01, so replaced reads 1 + 1 =
        // 2.
        rows.getAdapter().getView(rowWith(rows, "Quantity replaced"), null, rows).findViewById(R.id.buttonAdd).performClick();
        rows.getAdapter().getView(rowWith(rows, "Quantity replaced"), null, rows).findViewById(R.id.buttonAdd).performClick();
        View transaction = rows.getAdapter().getView(rowWith(rows, "Default location"), null, rows);
        transaction.findViewById(R.id.imageViewRemovePart).performClick();
        tapRow(rows, "Remarks");
        AlertDialog remark = dialog();
        ((EditText) shadowOf(remark).getView()).setText("Left side");
        press(remark, DialogInterface.BUTTON_POSITIVE);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapMenu(screen, R.id.scanBarcode);
        Intent scan = startedBy(screen);
        BarcodeCaptureActivity scanner = open(scan);
        // The scanned text holds the part number and the location, split by '|'. The location is
        // expected back in lower case as a-01 in the query below.
        scanByHand(scanner, "P-1001|A-01");
        returnResult(screen, scan, scanner);
        assertEquals(List.of(1.0, 1.0), List.of(
                realm().where(PartTransaction.class).equalTo("partID", 1).isNull("sxLocation").findFirst().getQty(),
                realm().where(PartTransaction.class).equalTo("partID", 1).equalTo("sxLocation", "a-01").findFirst().getQty()));
        assertEquals("2", ((TextView) rows.getAdapter().getView(rowWith(rows, "Quantity replaced"), null, rows).findViewById(R.id.textViewValue)).getText().toString());

        // Planned quantity, the remark and the parts bit are asserted after Up; replaced is
        // asserted through the transactions.
        up(screen, detail, started);
        WorkOrderPart part = realm().where(WorkOrderPart.class).equalTo("workOrderPartID", 2001).findFirst();
        assertEquals(3, part.getqtyPlanned(), 0);
        assertEquals("Left side", part.getremark());
        assertEquals(8, wo(101).getdirtyFlag() & 8);
        // The tab shows the 'number - remark' line and the new planned and replaced values.
        assertTrue(texts(workTab(detail)).containsAll(List.of("P-1001 - Left side", "3", "2")));

        close(detail);
        // Once the flag is back to 0, the server's first part line must hold replaced 2 and
        // planned 3.
        waitUntil("the part line on the server", () -> wo(101).getdirtyFlag() == 0);
        JSONObject line = serverRow("workorders", "workOrderID", 101).optJSONArray("parts").optJSONObject(0);
        assertEquals(2, line.optDouble("qtyReplaced"), 0);
        assertEquals(3, line.optDouble("qtyPlanned"), 0);
    }

    @Test
    public void actionDetailSavesTheRemarkAndDeletesOnlyNewActions() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        tapRow(workTab(detail), "Adjusted");
        Intent started = startedBy(detail);
        WorkOrderActionDetailActivity screen = open(started);
        // Action 3001 already exists, so delete is hidden.
        assertFalse(menu(screen).findItem(R.id.action_delete).isVisible());
        tapRow(screen.findViewById(android.R.id.list), "Remarks");
        AlertDialog remark = dialog();
        ((EditText) shadowOf(remark).getView()).setText("Tension 45 N");
        press(remark, DialogInterface.BUTTON_POSITIVE);
        up(screen, detail, started);
        assertEquals("Tension 45 N", realm().where(WorkOrderAction.class).equalTo("workOrderActionID", 3001).findFirst().getremark());
        assertEquals(4, wo(101).getdirtyFlag() & 4);
        // The tab shows the action's 'code - remark' line.
        assertTrue(texts(workTab(detail)).contains("ADJ - Tension 45 N"));

        tapMenu(detail, R.id.action_add_actions);
        Intent add = startedBy(detail);
        AddWorkActivity adding = open(add);
        tapRow(adding.findViewById(android.R.id.list), "Cleaned");
        tapMenu(adding, R.id.action_save);
        returnResult(detail, add, adding);
        tapRow(workTab(detail), "Cleaned");
        Intent added = startedBy(detail);
        WorkOrderActionDetailActivity newAction = open(added);
        // The Cleaned action was just added and has a negative ID, so delete is offered and used.
        tapMenu(newAction, R.id.action_delete);
        returnResult(detail, added, newAction);
        // Only the existing Adjusted action is left.
        assertEquals(1, wo(101).getActions().size());
        assertFalse(texts(workTab(detail)).contains("Cleaned"));
    }
}
