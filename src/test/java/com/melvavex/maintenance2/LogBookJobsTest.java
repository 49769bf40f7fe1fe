/*
 * Robolectric scenarios for the log book, run on the fake server and sync helpers inherited from
 * JobSteps. Each test seeds server rows, logs in and syncs, opens the log-book list from the
 * drawer, then drives the entry detail screen through row taps, pickers and menu items. Results
 * are checked in three places: the rows a list shows, the local Realm store read through store,
 * and the rows the server holds after a push. Tests that wait for a push first start the sync
 * service or press the sync menu item.
 */
package com.melvavex.maintenance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.WorkOrder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class LogBookJobsTest extends JobSteps {

    /** The seed's two entries of tech, moved to the last days (older clean entries are purged from the device). */
    private MainActivity loginWithRecentEntries() throws Exception {
        // Midnight UTC of today is the anchor: entry 1 runs from 40 h to 38 h 30 min before it, a
        // 01:30 span, and entry 2 from 11 h to 10 h before it, a 01:00 span; these are the totals
        // the first test looks for in the list.
        Instant today = Instant.now().truncatedTo(ChronoUnit.DAYS);
        server.put("logbookentries", new JSONObject().put("logBookEntryID", 1)
                .put("startDate", today.minus(Duration.ofHours(40)).toString()).put("stopDate", today.minus(Duration.ofMinutes(38 * 60 + 30)).toString()));
        server.put("logbookentries", new JSONObject().put("logBookEntryID", 2)
                .put("startDate", today.minus(Duration.ofHours(11)).toString()).put("stopDate", today.minus(Duration.ofHours(10)).toString()));
        return loginAndSync();
    }

    /**
     * Presses the list's add item and returns the controller of the detail screen it starts,
     * passed through launch so its fragment can be read.
     */
    private ActivityController<LogBookEntryDetailActivity> addEntry(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menuAdd);
        return launch(waitForStart(LogBookEntryDetailActivity.class));
    }

    /** The log book shows the day totals; a new entry is saved through its screen, pushed and listed. */
    @Test
    public void logBookEntryIsAddedThroughItsScreenAndPushed() throws Exception {
        MainActivity main = loginWithRecentEntries();
        startSyncService();
        // Drawer position 7 yields the log-book list, whose rows must show WO-101 and both seeded
        // totals.
        LogBookEntryFragment list = drawer(main, 7);
        String rows = rows(list).toString();
        assertTrue(rows, rows.contains("WO-101") && rows.contains("01:30") && rows.contains("01:00"));

        ActivityController<LogBookEntryDetailActivity> entry = addEntry(main);
        // The position is set before saving so the pushed row carries latitude 45.55, checked at
        // the end.
        locateAt(entry.get(), 45.55, -73.65);
        LogBookEntryDetailFragment screen = content(entry.get());
        // Row 0 opens the work order choice, from which WO-102 is taken.
        tapRow(screen, 0);
        choose(entry.get(), "WO-102");
        LocalDate yesterday = LocalDate.now().minusDays(1);
        tapRow(screen, "start date", R.id.relativeLayoutDate);
        // getMonthValue is 1-based while the picker gets a 0-based month, so May (5) is passed as
        // 4.
        pick(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        tapRow(screen, "start date", R.id.relativeLayoutTime);
        pick(8, 0);
        tapRow(screen, "stop date", R.id.relativeLayoutDate);
        pick(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        tapRow(screen, "stop date", R.id.relativeLayoutTime);
        // Start 08:00 and stop 09:15 on the same day give the 01:15 duration the screen shows and
        // the 75 minutes checked on the pushed row.
        pick(9, 15);
        assertTrue(rows(screen).toString(), rows(screen).contains("Duration | 01:15"));
        tapRow(screen, "Short remark");
        type("Replaced seal");
        shadowOf(entry.get()).clickMenuItem(R.id.action_save);
        destroyFinished(entry);

        // The new row is looked up by its remark, which no seeded row has.
        waitUntil("the push", () -> pushed("Replaced seal") != null);
        JSONObject sent = pushed("Replaced seal");
        // 102 is the ID behind WO-102, the work order chosen on the screen.
        assertEquals(102, sent.getInt("workOrderID"));
        assertEquals(45.55, sent.getDouble("gpsLatitude"), 1e-9);
        assertEquals(Duration.ofMinutes(75), Duration.between(Instant.parse(sent.getString("startDate")), Instant.parse(sent.getString("stopDate"))));
        // A swipe refreshes the list so the new entry's work order appears in it.
        swipeAndWait(list);
        assertTrue(rows(list).toString(), rows(list).toString().contains("WO-102"));
    }

    /**
     * Linear scan of the server's log-book rows; returns the first with the given remark, or null
     * when none matches, which the wait treats as not yet pushed.
     */
    private JSONObject pushed(String remark) {
        JSONArray rows = server.rows("logbookentries");
        for (int i = 0; i < rows.length(); i++)
            if (remark.equals(rows.optJSONObject(i).optString("remark")))
                return rows.optJSONObject(i);
        return null;
    }

    /** An entry is edited, another deleted through its screen; both changes reach the server. */
    @Test
    public void logBookEntriesAreEditedAndDeleted() throws Exception {
        MainActivity main = loginWithRecentEntries();
        startSyncService();
        LogBookEntryFragment list = drawer(main, 7);
        // Tapping the WO-101 row opens entry 1, whose server row the wait below reads.
        tapRow(list, "WO-101");
        ActivityController<LogBookEntryDetailActivity> edit = launch(waitForStart(LogBookEntryDetailActivity.class));
        tapRow(content(edit.get()), "Short remark");
        type("Diagnosis and repair");
        shadowOf(edit.get()).clickMenuItem(R.id.action_save);
        destroyFinished(edit);
        // The wait also needs the sync to be over, so the deletion below starts from a finished
        // sync.
        waitUntil("the push", () -> "Diagnosis and repair".equals(serverRow("logbookentries", "logBookEntryID", 1).optString("remark")) && !syncing());

        // Entry 2's row carries this label in place of a work order number; the deletion is then
        // checked on ID 2.
        tapRow(list, "Work order not assigned to you");
        ActivityController<LogBookEntryDetailActivity> delete = launch(waitForStart(LogBookEntryDetailActivity.class));
        shadowOf(delete.get()).clickMenuItem(R.id.action_delete);
        destroyFinished(delete);
        // Locally the entry stays in the store, flagged as deleted.
        assertTrue(store(r -> r.where(LogBookEntry.class).equalTo("logBookEntryID", 2).findFirst().getisDeleted()));
        // A deletion alone asks for no sync: the user syncs.
        shadowOf(main).clickMenuItem(R.id.action_sync);
        // On the server the row stays too, with isDeleted set after the push.
        waitUntil("the push", () -> serverRow("logbookentries", "logBookEntryID", 2).optBoolean("isDeleted"));
        swipeAndWait(list);
        String rows = rows(list).toString();
        assertTrue(rows, rows.contains("WO-101") && !rows.contains("Work order not assigned to you"));
    }

    /** Rules: saving needs a work order, a start before the stop, and no second running entry on the work order. */
    @Test
    public void logBookEntryChecksItsWorkOrderAndTimes() throws Exception {
        // Entry 4 has a start but no stop, so it counts as running on WO-103 and drives every rule
        // checked below.
        server.put("logbookentries", new JSONObject("{logBookEntryID:4, employeeID:1, workOrderID:103, workOrderNumber:'WO-103', startDate:'2024-05-06T07:00:00Z', stopDate:'', remark:''}"));
        MainActivity main = loginAndSync();
        drawer(main, 7);
        // The running entry blocks adding one from the list.
        main.invalidateOptionsMenu();
        // Rebuilding the menu and idling makes the add item's enabled state reflect the running
        // entry.
        idle();
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.menuAdd).isEnabled());

        // Count taken before any save attempt; the last assertion proves the three refused saves
        // stored nothing.
        long before = store(r -> r.where(LogBookEntry.class).count());
        ActivityController<LogBookEntryDetailActivity> entry = addEntry(main);
        // Saving with no work order chosen is refused first, with a dialog closed by its positive
        // button.
        shadowOf(entry.get()).clickMenuItem(R.id.action_save);
        assertEquals(getString(R.string.logBookWorkOrderRequired), answer(AlertDialog.BUTTON_POSITIVE));
        LogBookEntryDetailFragment screen = content(entry.get());
        tapRow(screen, 0);
        choose(entry.get(), "WO-101");
        tapRow(screen, "stop date", R.id.relativeLayoutDate);
        // A stop date of 1 January 2001 (month 0) puts the stop before the start, so saving is
        // refused with the start-date error and the screen stays open.
        pick(2001, 0, 1);
        shadowOf(entry.get()).clickMenuItem(R.id.action_save);
        assertEquals(getString(R.string.logBookDateStartError), answer(AlertDialog.BUTTON_POSITIVE));
        assertFalse(entry.get().isFinishing());

        // A second add screen picks WO-103, the work order that already has the running entry.
        ActivityController<LogBookEntryDetailActivity> second = addEntry(main);
        tapRow(content(second.get()), 0);
        choose(second.get(), "WO-103");
        // The chosen work order outlives a rotation.
        second.recreate();
        // The refusal after the rotation shows the choice of WO-103 was kept.
        shadowOf(second.get()).clickMenuItem(R.id.action_save);
        assertEquals(getString(R.string.logBookTimerAlreadyStart), answer(AlertDialog.BUTTON_POSITIVE));
        assertEquals(before, (long) store(r -> r.where(LogBookEntry.class).count()));
    }

    /** With every entry closed and synced, approval pushes the log book and the server approves it. */
    @Test
    public void logBookIsApprovedOnTheServer() throws Exception {
        // Two closed entries and no local changes, the state approval needs.
        MainActivity main = loginWithRecentEntries();
        drawer(main, 7);
        LogBookEntryFragment list = drawer(main, 7);
        shadowOf(main).clickMenuItem(R.id.action_approval);
        // Approval shows locally when entry 1 stops being active; the server's entry 2 must be
        // inactive too.
        waitUntil("the approval", () -> !store(r -> r.where(LogBookEntry.class).equalTo("logBookEntryID", 1).findFirst().getisActive()));
        assertFalse(serverRow("logbookentries", "logBookEntryID", 2).getBoolean("isActive"));
        // Approved entries can no longer be opened, and there is nothing left to approve.
        tapRow(list, "WO-101");
        // Tapping an approved row starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.invalidateOptionsMenu();
        idle();
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.action_approval).isEnabled());
    }

    /** Rules: approval is refused while an entry runs, or while an entry waits for its new work order to be synced. */
    @Test
    public void logBookApprovalIsRefusedWhileAnEntryRunsOrIsUnsynced() throws Exception {
        // Same running entry as in the rules test, so the first approval is refused for the
        // missing stop date.
        server.put("logbookentries", new JSONObject("{logBookEntryID:4, employeeID:1, workOrderID:103, workOrderNumber:'WO-103', startDate:'2024-05-06T07:00:00Z', stopDate:'', remark:''}"));
        MainActivity main = loginAndSync();
        drawer(main, 7);
        shadowOf(main).clickMenuItem(R.id.action_approval);
        assertEquals(getString(R.string.logBookStopDateRequired), answer(AlertDialog.BUTTON_POSITIVE));

        // Stopped on the server; meanwhile an entry was logged on a work order created offline.
        server.put("logbookentries", new JSONObject("{logBookEntryID:4, stopDate:'2024-05-06T08:00:00Z'}"));
        LogBookEntryFragment list = drawer(main, 7);
        // The swipe pulls the stop from the server, leaving the offline work order as the only
        // reason left to refuse.
        swipeAndWait(list);
        io.realm.Realm realm = Utility.getRealmInstance();
        realm.executeTransaction(r -> {
            WorkOrder offline = new WorkOrder();
            offline.setWorkOrderID(-1);
            // copyToRealm returns the managed copy; the setters after it must act on that copy to
            // be stored.
            offline = r.copyToRealm(offline);
            offline.setnumber("NEW-1");
            offline.setisActive(true);
            LogBookEntry logged = r.where(LogBookEntry.class).equalTo("logBookEntryID", 4).findFirst();
            // Entry 4 is tied to the new work order, which exists only on the device.
            logged.setworkOrder(offline);
        });
        // The instance taken above is closed here, outside the transaction.
        Utility.closeRealmInstance(realm);
        shadowOf(main).clickMenuItem(R.id.action_approval);
        assertEquals(getString(R.string.syncBeforeProcess), answer(AlertDialog.BUTTON_POSITIVE));
        // Entry 1 is not locked on the server, so the refused approval sent nothing.
        assertFalse(serverRow("logbookentries", "logBookEntryID", 1).optBoolean("isLocked"));
    }

    /**
     * Resolves a string resource through the test application, for comparing with dialog texts.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
