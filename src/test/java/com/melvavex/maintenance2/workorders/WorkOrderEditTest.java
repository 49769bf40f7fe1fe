/*
 * Checks the work order editor under Robolectric: each field changed through its picker, text or
 * date dialog, the save result in Realm, and the push to the test server. The pick, type and date
 * helpers tap a row of the edit fragment's list and finish the dialog or picker activity it opens.
 * returnResult hands a picker's choice back to the editor. The second test creates an order from a
 * customer screen. It checks that saving is blocked until equipment is chosen, then checks the
 * local negative id, the default check lists and the server-assigned number. The last test
 * switches off a field's permission and checks that its row stays locked.
 */
package com.melvavex.maintenance2.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.melvavex.maintenance2.CustomerDetailActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.WorkOrderDetailActivity;
import com.melvavex.maintenance2.WorkOrderDetailDetailEditActivity;
import com.melvavex.maintenance2.WorkOrderDetailDetailEditFragment;
import com.melvavex.maintenance2.WorkOrderDetailDetailFragment;
import com.melvavex.maintenance2.model.MobilePermission;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderCheckList;

import org.json.JSONObject;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Editing a work order's fields through their pickers, and a new work order. */
public class WorkOrderEditTest extends WorkOrderTestBase {

    /**
     * The cast is needed because fragment() is given the concrete edit activity type, while the
     * helpers below hold a plain Activity.
     */
    private static ListView rows(Activity edit) {
        return fragment((WorkOrderDetailDetailEditActivity) edit, WorkOrderDetailDetailEditFragment.class).getListView();
    }

    /** Taps the row, picks the entry showing the choice in the picker it opens, and hands the pick back. */
    private static void pick(Activity edit, String row, String choice) {
        // The picker is started by the tap, opened from the started intent, and after the choice
        // its result is returned with that same intent, so the editor gets the answer to the
        // request it made.
        tapRow(rows(edit), row);
        Intent started = startedBy(edit);
        Activity picker = open(started);
        tapRow(picker.findViewById(android.R.id.list), choice);
        returnResult(edit, started, picker);
    }

    /** Taps a text row and types the text into its dialog. */
    private static void type(Activity edit, String row, String text) {
        tapRow(rows(edit), row);
        AlertDialog dialog = dialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * The month is zero-based as in DatePickerDialog, so month 4 means May. For example, start
     * date (2024, 4, 6) is saved as 2024-05-06.
     */
    private static void date(Activity edit, String row, int year, int month, int day) {
        tapRow(rows(edit), row);
        DatePickerDialog dialog = (DatePickerDialog) dialog();
        dialog.updateDate(year, month, day);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Formats in GMT with a fixed locale so the day compared does not shift with the device's time
     * zone or language.
     */
    private static String gmtDay(java.util.Date date) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("GMT"));
        return day.format(date);
    }

    @Test
    public void eachFieldIsChangedThroughItsPickerSavedAndPushed() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        tapMenu(detail, R.id.action_edit);
        WorkOrderDetailDetailEditActivity edit = open(waitForStart(WorkOrderDetailDetailEditActivity.class));
        assertEquals(101, edit.getIntent().getIntExtra("workOrderID", 0));

        pick(edit, "Classification", "Electrical");
        pick(edit, "Status", "Completed");
        pick(edit, "Priority", "Low");
        pick(edit, "Execution mode", "Contractor");
        pick(edit, "Cause", "Misuse");
        date(edit, "Start date", 2024, 4, 6);
        type(edit, "Short remark", "Belt replaced");
        type(edit, "Diagnosis", "Worn belt");
        type(edit, "Solution", "New belt fitted");
        date(edit, "Completion date", 2024, 4, 7);
        // The cause row shows its code and its description joined by " - ", unlike the other
        // pickers, which show only the description.
        assertTrue(texts(rows(edit)).containsAll(List.of("Electrical", "Completed", "Low", "Contractor", "MISUSE - Misuse", "Belt replaced", "Worn belt")));
        tapMenu(edit, R.id.action_save);

        WorkOrder saved = wo(101);
        assertEquals("Completed", saved.getStatus().getdescription());
        assertEquals("Low", saved.getPriority().getdescription());
        assertEquals("Electrical", saved.getRepairClass().getdescription());
        assertEquals("Contractor", saved.getExecutionMode().getdescription());
        assertEquals(2, saved.getCause().getCauseID());
        assertEquals("Belt replaced", saved.getsmallRemark());
        assertEquals("2024-05-06", gmtDay(saved.getdtStartDate()));
        // The dirty flag must equal exactly these ten bits ORed together, so a field flagged that
        // was not edited, or an edited field not flagged, fails the check.
        assertEquals(0x2000 | 0x4000 | 0x8000 | 0x20000 | 0x80000 | 0x10000 | 0x100 | 0x400 | 0x800 | 1, saved.getdirtyFlag());
        // Saving finishes the editor. close() then tears it down so it does not stay open while
        // the sync runs.
        assertTrue(edit.isFinishing());
        close(edit);

        close(detail);
        // Closing the detail screen lets the order be pushed. A status id of 3 on the server row
        // is taken as the sign that the edit arrived, before the other fields are read.
        waitUntil("the edited order on the server", () -> serverRow("workorders", "workOrderID", 101).optInt("statusID") == 3);
        JSONObject pushed = serverRow("workorders", "workOrderID", 101);
        assertEquals(3, pushed.optInt("priorityID"));
        assertEquals(2, pushed.optInt("causeID"));
        assertEquals("New belt fitted", pushed.optString("solution"));
        assertTrue(pushed.optString("realisationDate").startsWith("2024-05-07"));
        // A dirty flag of zero shows that a successful push clears the local change bits.
        assertEquals(0, wo(101).getdirtyFlag());
    }

    @Test
    public void aNewOrderNeedsEquipmentAndReceiverGetsItsDefaultChecksAndItsServerId() throws Exception {
        MainActivity main = login();
        WorkOrderDetailActivity call = openFromList(main, "WO-103");
        // A new order is started from the customer of service call WO-103, so the editor receives
        // that customer's id.
        tapRow(fragment(call, WorkOrderDetailDetailFragment.class).getListView(), "Acme Foods");
        CustomerDetailActivity customer = open(waitForStart(CustomerDetailActivity.class));
        tapMenu(customer, R.id.addWorkOrder);
        Intent started = waitForStart(WorkOrderDetailDetailEditActivity.class);
        WorkOrderDetailDetailEditActivity edit = open(started);
        assertEquals(1, started.getIntExtra("customerID", 0));
        // The receiver comes from the WORK_REQUEST_NO_EMPLOYEE_RECEIVER property, the worker is the user.
        assertTrue(texts(rows(edit)).containsAll(List.of("Dana Cote", "Alex Tremblay")));
        // Save stays disabled while no equipment is picked; choosing it below is what enables the
        // action.
        assertFalse("no equipment yet", menu(edit).findItem(R.id.action_save).isEnabled());

        pick(edit, "Equipment", "EQ-200");
        type(edit, "Short remark", "Leaking hose");
        assertTrue(menu(edit).findItem(R.id.action_save).isEnabled());
        tapMenu(edit, R.id.action_save);

        WorkOrder created = realm().where(WorkOrder.class).equalTo("smallRemark", "Leaking hose").findFirst();
        // A negative id and type 2 mark an order created on the device as a service call linked to
        // customer 1, before the server has seen it.
        assertTrue(created.getworkOrderID() < 0);
        assertEquals(2, created.gettype());
        assertEquals(1, created.getServiceCall().getcustomerID());
        List<String> checks = new ArrayList<>();
        // Check lists are read sorted by sequenceIndex, so the expected list also fixes the order
        // of the default checks.
        for (WorkOrderCheckList check : created.getCheckLists().where().sort("sequenceIndex").findAll())
            checks.add(check.getCheckList().getnumber());
        assertEquals(List.of("CHK-OIL", "CHK-TEMP"), checks);
        // Handing the editor's result back to the customer screen is followed by the wait for the
        // server-assigned number WO-10001.
        returnResult(customer, started, edit);

        waitUntil("the new order's server id", () -> wo("WO-10001") != null);
        WorkOrder pushed = wo("WO-10001");
        assertEquals("Leaking hose", pushed.getsmallRemark());
        // After the push, both check list lines carry positive, server-side ids, and the server
        // row holds the same two.
        assertEquals(2, pushed.getCheckLists().where().greaterThan("workOrderCheckListID", 0).count());
        assertEquals(2, serverRow("workorders", "workOrderID", pushed.getworkOrderID()).getJSONArray("checklists").length());
        assertTrue(listedNumbers(main).contains("WO-10001"));
    }

    @Test
    public void aFieldWithoutItsPermissionStaysLocked() {
        MainActivity main = login();
        // The permission is turned off inside a Realm transaction, because Realm allows writes
        // only there. It is done before the editor opens, so the rows are built with the lock in
        // place.
        realm().executeTransaction(r -> r.where(MobilePermission.class).equalTo("key", "MNTN_PRIORITY").findFirst().setisEnable(false));
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        tapMenu(detail, R.id.action_edit);
        WorkOrderDetailDetailEditActivity edit = open(waitForStart(WorkOrderDetailDetailEditActivity.class));
        tapRow(rows(edit), "Priority");
        // A locked row must start no activity at all. The Status pick after it shows that other
        // fields stay editable.
        assertTrue("a locked row opens no picker", shadowOf(edit).getNextStartedActivity() == null);
        pick(edit, "Status", "Completed");
        assertTrue(texts(rows(edit)).contains("Completed"));
    }
}
