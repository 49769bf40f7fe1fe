/*
 * Exercises the Hours tab of a work order and the related and history lists reached through its
 * equipment, under Robolectric with the test server and the WorkOrderTestBase helpers. hoursTab
 * selects the third tab before reading its fragment's list, and total reads one of the fragment's
 * total fields. The tests cover totals that include a log book entry, and adding and editing hour
 * lines, including conversion to minutes and the push to the server. They also cover the server
 * setting and version that gate adding hours, due dates shown in the device's time zone before
 * version 331, and opening related, historical and unassigned orders.
 */
package com.melvavex.maintenance2.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melvavex.maintenance2.EquipmentDetailActivity;
import com.melvavex.maintenance2.LogBookEntryWOActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.RelatedActivity;
import com.melvavex.maintenance2.WorkOrderDetailActivity;
import com.melvavex.maintenance2.WorkOrderDetailHourFragment;
import com.melvavex.maintenance2.WorkOrderHourActivity;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrderHour;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The Hours tab with its hour lines and log book, and the related and history lists. */
public class WorkOrderHoursRelatedTest extends WorkOrderTestBase {

    /**
     * Tab index 2 is the Hours tab. idle() lets the pager attach its fragment before the fragment
     * is looked up.
     */
    private static ListView hoursTab(WorkOrderDetailActivity detail) {
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        return fragment(detail, WorkOrderDetailHourFragment.class).getListView();
    }

    /**
     * Reads the text of one total field in the hours fragment's view, chosen by view id, as shown
     * on screen.
     */
    private static String total(WorkOrderDetailActivity detail, int id) {
        return ((TextView) fragment(detail, WorkOrderDetailHourFragment.class).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void hoursTabTotalsAddsAndEditsHourLinesAndShowsTheOrdersLogBook() throws Exception {
        // Today's 45 minutes of log book on WO-101 (older entries are purged from the device after 30 days).
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Server dates are written as UTC with a trailing Z, so the formatter must use UTC too or
        // the entry would be shifted by the host's offset.
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        // The entry runs from 7,200,000 ms to 4,500,000 ms before now, that is from two hours ago
        // to 75 minutes ago. That is 2,700,000 ms, the 45 minutes shown below.
        server.put("logbookentries", json("{logBookEntryID:10,employeeID:1,workOrderID:101,workOrderNumber:'WO-101',remark:'Belt check',"
                + "startDate:'" + utc.format(new Date(now - 7200000)) + "',stopDate:'" + utc.format(new Date(now - 4500000)) + "'}"));
        MainActivity main = login();
        // The setting is stored after login and before the order opens, so the Hours tab offers
        // its add action.
        MobilePropertyHelper.setIntValue(realm(), "F_ALLOW_EDIT_WO_TOTAL_HOURS", 1);
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        ListView hours = hoursTab(detail);
        // The tab lists only the one existing hour line; the log book entry adds no row and counts
        // only in the not approved total.
        assertEquals(List.of("2024-05-02", "Alex Tremblay", "Diagnosis", "01:30"), texts(hours));
        assertEquals("01:30", total(detail, R.id.textViewTotalValue));
        assertEquals("00:45", total(detail, R.id.textViewTotalValueNotApproved));

        tapMenu(detail, R.id.action_add_hour);
        Intent started = waitForStart(WorkOrderHourActivity.class);
        assertTrue(started.getBooleanExtra("newWorkOrderHour", false));
        WorkOrderHourActivity add = open(started);
        ListView line = add.findViewById(android.R.id.list);
        assertTrue(texts(line).contains("Alex Tremblay"));
        View done = line.getAdapter().getView(rowWith(line, "Hours done"), null, line);
        done.findViewById(R.id.buttonAdd).performClick();
        // The second press reads the row view again from the adapter, and the two presses together
        // must give 120 in timeDone.
        line.getAdapter().getView(rowWith(line, "Hours done"), null, line).findViewById(R.id.buttonAdd).performClick();
        tapRow(line, "Remarks");
        AlertDialog remark = dialog();
        ((EditText) shadowOf(remark).getView()).setText("Belt change");
        press(remark, DialogInterface.BUTTON_POSITIVE);
        tapMenu(add, R.id.action_save);
        assertTrue(add.isFinishing());
        close(add);
        WorkOrderHour added = wo(101).getHours().where().equalTo("remark", "Belt change").findFirst();
        // timeDone is checked as 120 with no tolerance. A negative id marks a line created on the
        // device, and the 0x10 mask checks that one bit of the order's dirty flag.
        assertEquals(120, added.gettimeDone(), 0);
        assertTrue(added.getworkOrderHourID() < 0);
        assertEquals(0x10, wo(101).getdirtyFlag() & 0x10);

        tapRow(hoursTab(detail), "Diagnosis");
        WorkOrderHourActivity edit = open(waitForStart(WorkOrderHourActivity.class));
        ListView editLine = edit.findViewById(android.R.id.list);
        tapRow(editLine, "Hours done");
        AlertDialog value = dialog();
        ((EditText) shadowOf(value).getView()).setText("2.5");
        press(value, DialogInterface.BUTTON_POSITIVE);
        tapMenu(edit, R.id.action_save);
        close(edit);
        assertEquals(150, realm().where(WorkOrderHour.class).equalTo("workOrderHourID", 4001).findFirst().gettimeDone(), 0);

        // With the Hours tab selected, the edit action opens the order's log book list rather than
        // the order editor, passing the order's id and number.
        tapMenu(detail, R.id.action_edit);
        Intent logBook = waitForStart(LogBookEntryWOActivity.class);
        assertEquals(101, logBook.getIntExtra("workOrderID", 0));
        assertEquals("WO-101", logBook.getStringExtra("workOrderNumber"));
        LogBookEntryWOActivity entries = open(logBook);
        List<String> shown = texts(entries.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("WO-101", "00:45", "EQ-100 - Compressor noisy")));

        close(detail);
        // Closing the detail screen lets the sync push the order; a dirty flag of zero means the
        // push finished.
        waitUntil("the hours on the server", () -> wo(101).getdirtyFlag() == 0);
        JSONArray pushed = serverRow("workorders", "workOrderID", 101).getJSONArray("hours");
        // The server row holds two hour lines: the edited one first with 150 minutes, then the new
        // line with its remark and 120 minutes.
        assertEquals(2, pushed.length());
        assertEquals(150, pushed.getJSONObject(0).getDouble("timeDone"), 0);
        assertEquals("Belt change", pushed.getJSONObject(1).getString("remark"));
        assertEquals(120, pushed.getJSONObject(1).getDouble("timeDone"), 0);
    }

    @Test
    public void addingHoursNeedsTheServerSettingAndVersion305() {
        // Version 304 is below the 305 the add action needs, so the version dialog can be checked
        // once the setting is turned on.
        server.setVersion(304);
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        hoursTab(detail);
        // Without the setting, the add action is hidden even on the Hours tab.
        assertFalse("the server does not allow hour lines", menu(detail).findItem(R.id.action_add_hour).isVisible());
        close(detail);

        MobilePropertyHelper.setIntValue(realm(), "F_ALLOW_EDIT_WO_TOTAL_HOURS", 1);
        WorkOrderDetailActivity again = openWorkOrder(101);
        hoursTab(again);
        tapMenu(again, R.id.action_add_hour);
        // With the setting but an older server, the action shows this message instead of opening
        // the hour editor.
        assertEquals("This feature needs server version 305 or later.", message(dialog()));
        Intent started;
        // Drains every queued started activity, so no hour editor may have been started at any
        // point.
        while ((started = shadowOf(again).getNextStartedActivity()) != null)
            assertFalse(started.getComponent().getClassName().endsWith("WorkOrderHourActivity"));
    }

    @Test
    public void relatedListShowsDueDatesAsTheOrderDoesBeforeVersion331() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is swapped for the whole test and restored in finally, so the Tokyo
        // setting cannot leak into later tests even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            server.setVersion(330);
            MainActivity main = login();
            // 2024-05-10T16:00Z, the order's due date, is the 11th in Tokyo
            WorkOrderDetailActivity detail = openFromList(main, "WO-101");
            // The detail pager already shows the due date in the device's zone; the related list
            // below must show that same day.
            assertTrue(texts(detail.findViewById(R.id.pager)).contains("2024-05-11"));
            detail.findViewById(R.id.equipmentSection).performClick();
            EquipmentDetailActivity equipment = open(waitForStart(EquipmentDetailActivity.class));
            tapRow((ListView) equipment.findViewById(android.R.id.list), "Related work orders");
            RelatedActivity related = open(waitForStart(RelatedActivity.class));
            assertEquals(List.of("WO-101", "Compressor noisy", "Due", "2024-05-11"), texts(related.findViewById(android.R.id.list)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void relatedAndHistoryListsOpenTheirOrdersAndHistoryIsFetchedForTheEquipment() {
        MainActivity main = login();
        assertNull("closed orders are not synced", wo(104));
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        detail.findViewById(R.id.equipmentSection).performClick();
        EquipmentDetailActivity equipment = open(waitForStart(EquipmentDetailActivity.class));
        ListView rows = equipment.findViewById(android.R.id.list);

        tapRow(rows, "Related work orders");
        Intent relatedIntent = waitForStart(RelatedActivity.class);
        // The related list is opened for the equipment of WO-101, whose id 1 is passed as an
        // extra.
        assertEquals(1, relatedIntent.getIntExtra("equipmentID", 0));
        RelatedActivity related = open(relatedIntent);
        ListView relatedRows = related.findViewById(android.R.id.list);
        assertTrue(texts(relatedRows).containsAll(List.of("WO-101", "Compressor noisy")));
        tapRow(relatedRows, "WO-101");
        assertEquals(101, waitForStart(WorkOrderDetailActivity.class).getIntExtra("workOrderID", 0));

        tapRow(rows, "Work order history");
        Intent historyIntent = waitForStart(RelatedActivity.class);
        assertTrue(historyIntent.getBooleanExtra("history", false));
        RelatedActivity history = open(historyIntent);
        ListView historyRows = history.findViewById(android.R.id.list);
        // WO-104 is not on the device (see above), so this history row can come only from a fetch
        // for the equipment. Only the first two texts are compared.
        assertEquals(List.of("WO-104", "Bearing failure"), texts(historyRows).subList(0, 2));
        tapRow(historyRows, "WO-104");
        Intent previous = waitForStart(WorkOrderDetailActivity.class);
        // An order opened from history is marked as previous. That flag is what suppresses the
        // not-assigned warning checked next.
        assertTrue(previous.getBooleanExtra("previousWorkOrder", false));
        WorkOrderDetailActivity closed = open(previous);
        // The latest dialog may be null when none was shown; either case passes as long as it is
        // not the not-assigned warning.
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no 'not assigned' warning for a previous order",
                latest == null || !message(latest).equals(closed.getString(R.string.wo_delete_not_associated)));
        assertEquals(View.GONE, closed.findViewById(R.id.footer).getVisibility());
        assertFalse("a closed order cannot be edited", menu(closed).findItem(R.id.action_edit).isVisible());
        assertTrue("the closed order's hour is shown", texts(hoursTab(closed)).contains("03:00"));

        // Opening WO-104 directly, without the previous-order flag, shows the not-assigned
        // warning, and confirming it finishes the screen.
        WorkOrderDetailActivity notMine = openWorkOrder(104);
        assertEquals(notMine.getString(R.string.wo_delete_not_associated), message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(notMine.isFinishing());
    }
}
