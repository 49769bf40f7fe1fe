/*
 * Robolectric tests of the rules the work-order screens enforce: a read-only user gets disabled
 * controls, the More popup depends on the worker or helper role, the pool is gated on server
 * version 205, refreshing an order with local changes asks first, and closing suggests a
 * completion date. Each test seeds the fake server, logs in, opens an order from the list and
 * checks enabled states, popup titles, dialog messages and the local store. Dates are built
 * relative to the current time and compared by calendar day only.
 */
package com.melvavex.maintenance2.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.DatePicker;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.WorkOrderDetailActivity;
import com.melvavex.maintenance2.WorkOrderDetailDetailFragment;
import com.melvavex.maintenance2.WorkOrderDetailWorkFragment;
import com.melvavex.maintenance2.WorkOrderOptionActivity;
import com.melvavex.maintenance2.WorkOrderOptionFragment;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.services.SynchronizeDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The rules the work-order jobs rest on: permissions, server-version gates, local changes and dates. */
public class WorkOrderRulesTest extends WorkOrderTestBase {

    @Test
    public void aReadOnlyUserCanNeitherTimeNorUseMoreNorEditNorAddWork() {
        MainActivity main = login("viewer", "viewer1234");
        WorkOrderDetailActivity detail = openFromList(main, "WO-107");
        assertFalse(detail.findViewById(R.id.buttonTimer).isEnabled());
        assertFalse(detail.findViewById(R.id.buttonMoreDetailFooter).isEnabled());
        Menu menu = menu(detail);
        assertFalse(menu.findItem(R.id.action_edit).isEnabled());
        assertFalse(menu.findItem(R.id.camera).isEnabled());
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();
        // The Work tab adds its own menu items, so the menu is rebuilt after the tab switch.
        idle();
        menu = menu(detail);
        assertFalse(menu.findItem(R.id.action_add_checks).isEnabled());
        assertFalse(menu.findItem(R.id.action_add_parts).isEnabled());
        assertFalse(menu.findItem(R.id.action_add_actions).isEnabled());
    }

    @Test
    public void moreNeedsTheWorkerOrHelperRoleAndOnlyTheWorkerClosesOrLocatesTheOrder() {
        // Employee 5 becomes the worker on both orders, and on WO-101 the logged-in user (employee
        // 1) is only a helper.
        server.put("workorders", json("{workOrderID:103,employeeWorkerID:5}"));
        server.put("workorders", json("{workOrderID:101,workerHelpers:[{workOrderHelperID:6002,sequence:2,employeeID:1}],employeeWorkerID:5}"));
        MainActivity main = login();
        WorkOrderDetailActivity receiverOnly = openFromList(main, "WO-103");
        // On WO-103 the user is neither worker nor helper, so More is disabled.
        assertFalse(receiverOnly.findViewById(R.id.buttonMoreDetailFooter).isEnabled());
        close(receiverOnly);

        WorkOrderDetailActivity helper = openFromList(main, "WO-101");
        helper.findViewById(R.id.buttonMoreDetailFooter).performClick();
        // As a helper the popup lacks the worker's entries, such as "Close work order".
        assertEquals(List.of("Add signature", "Add audio recording", "Put back in the pool"), popupTitles());
    }

    @Test
    public void thePoolNeedsServerVersion205() {
        // The fake server reports version 204, one below the gate.
        server.setVersion(204);
        MainActivity main = login();
        tapMenu(main, R.id.menu_list_setting);
        WorkOrderOptionActivity options = open(waitForStart(WorkOrderOptionActivity.class));
        tapRow(fragment(options, WorkOrderOptionFragment.class).getListView(), "Main plant");
        // Picking the plant's pool is refused with the version message.
        assertEquals("This feature needs server version 205 or later.", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);

        WorkOrderDetailActivity detail = openFromList(main, "WO-102");
        detail.findViewById(R.id.buttonMoreDetailFooter).performClick();
        tapPopup("Put back in the pool");
        // Putting an order back in the pool is gated the same way.
        assertEquals("This feature needs server version 205 or later.", message(dialog()));
        // Nothing changed locally: the worker stays and no delete is pending.
        assertTrue(wo(102).getWorker() != null && !wo(102).getIsPendingDelete());
    }

    @Test
    public void refreshingAChangedOrderAsksFirstAndThenTakesTheServersValues() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        ListView work = fragment(detail, WorkOrderDetailWorkFragment.class).getListView();
        // Ticking a check marks WO-101 as locally changed (dirtyFlag above 0).
        work.getAdapter().getView(rowWith(work, "Check oil level"), null, work).findViewById(R.id.checkBoxDone).performClick();
        assertTrue(wo(101).getdirtyFlag() > 0);
        server.put("workorders", json("{workOrderID:101,smallRemark:'Replaced by the office'}"));

        WorkOrderDetailDetailFragment details = fragment(detail, WorkOrderDetailDetailFragment.class);
        // Swiping the details of a changed order asks before it syncs.
        swipe(details);
        AlertDialog ask = dialog();
        assertEquals(detail.getString(R.string.warning_refresh_work_order), message(ask));
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        // Declining starts no sync and keeps the local remark.
        assertFalse(SynchronizeDatabase.getInstance(RuntimeEnvironment.getApplication()).getIsSynchronizing());
        assertEquals("Compressor noisy", wo(101).getsmallRemark());

        swipe(details);
        // Accepting refreshes, and the server's remark replaces the local one.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the refreshed order on the screen", () -> texts(details.getListView()).contains("Replaced by the office"));
        assertEquals("Replaced by the office", wo(101).getsmallRemark());
    }

    private static String day(Date date) {
        // Formats in the default zone, as pickerDay does, so both sides compare only the calendar
        // day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    private static String pickerDay(DatePicker picker) {
        Calendar c = Calendar.getInstance();
        // Only the date fields are set; the time of day left over from now is dropped by day().
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return day(c.getTime());
    }

    @Test
    public void closingSuggestsTheNewestOfHoursAndLogBookUnlessACompletionDateIsSet() {
        // The pattern fixes the time at noon UTC, so the server dates carry only their day.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'12:00:00'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date twentyDaysAgo = new Date(System.currentTimeMillis() - 20L * 86400000L);
        Date tenDaysAgo = new Date(System.currentTimeMillis() - 10L * 86400000L);
        // A log book entry for WO-101 twenty days back.
        server.put("logbookentries", json("{logBookEntryID:10,employeeID:1,workOrderID:101,workOrderNumber:'WO-101',"
                + "startDate:'" + utc.format(twentyDaysAgo) + "',stopDate:'" + utc.format(twentyDaysAgo) + "'}"));
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");

        detail.findViewById(R.id.buttonMoreDetailFooter).performClick();
        tapPopup("Close work order");
        // The log book entry is newer than the hour recorded for the order, so the picker suggests
        // its day.
        assertEquals("the log book is newer than the 2024 hour", day(twentyDaysAgo),
                pickerDay(dialog().findViewById(R.id.date_picker)));
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);

        // Moving hour 4001 to ten days ago makes it the newest, so the picker now suggests that
        // day.
        realm().executeTransaction(r -> r.where(WorkOrderHour.class).equalTo("workOrderHourID", 4001).findFirst().setdtDoneDate(tenDaysAgo));
        detail.findViewById(R.id.buttonMoreDetailFooter).performClick();
        tapPopup("Close work order");
        assertEquals(day(tenDaysAgo), pickerDay(dialog().findViewById(R.id.date_picker)));
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);

        Calendar set = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        set.set(2024, Calendar.JUNE, 3, 12, 0, 0);
        // A set completion date wins over both hours and log book.
        realm().executeTransaction(r -> wo(101).setdtRealisationDate(set.getTime()));
        detail.findViewById(R.id.buttonMoreDetailFooter).performClick();
        tapPopup("Close work order");
        assertEquals("2024-06-03", pickerDay(dialog().findViewById(R.id.date_picker)));
        // Showing the close dialog does not close the order.
        assertTrue(wo(101).getisActive());
    }
}
