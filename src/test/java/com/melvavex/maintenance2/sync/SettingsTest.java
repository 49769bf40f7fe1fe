/*
 * Robolectric checks of the options screen reached from the drawer, over SyncTestBase's fake
 * server: what its rows show, log out, password change, database reset and the diagnostics
 * unlocked by tapping the version. Each test logs in and syncs, opens the options list, then
 * checks dialogs, the local store, preferences and the server's user row. Some rows depend on the
 * server version the app learned at start: at 335 the change-password row shows, at 334 it is
 * gone.
 */
package com.melvavex.maintenance2.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvavex.maintenance2.LoginActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordActivity;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.MobilePermission;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.services.SynchronizeDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** The settings screen, log out, change password, reset database and the hidden diagnostics. */
public class SettingsTest extends SyncTestBase {

    /**
     * Opens the options list from the drawer and returns the main screen's list.
     */
    private static ListView settings(MainActivity main) {
        tap(drawer(main), text(R.string.title_options));
        return list(main);
    }

    /**
     * Text of the row whose label is the given string resource.
     */
    private static String rowOf(ListView list, int label) {
        return rowText(list, row(list, text(label)));
    }

    /**
     * The server's user row named tech, or null when there is none.
     */
    private JSONObject serverUser() throws Exception {
        JSONArray users = server.rows("users");
        for (int i = 0; i < users.length(); i++)
            if (users.getJSONObject(i).getString("username").equals("tech"))
                return users.getJSONObject(i);
        return null;
    }

    /**
     * True when tech's server row holds a non-empty push token; exceptions are rethrown unchecked
     * so the method can serve as a wait condition.
     */
    private boolean serverHasPushToken() {
        try {
            return !serverUser().optString("pushToken").isEmpty();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the dirty flag of work order 101 in the store; 0 means nothing waits to be pushed.
     */
    private static void setWorkOrderDirty(int dirtyFlag) {
        write(realm -> realm.where(WorkOrder.class).equalTo("workOrderID", 101).findFirst().setdirtyFlag(dirtyFlag));
    }

    /** Types into the dialog's text field and presses OK. */
    private static void answer(String text) {
        AlertDialog dialog = dialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void settingsShowTheVersionsLastSyncWaitingItemsUserAndServer() {
        MainActivity main = loginAndSync();
        // One dirty work order and one equipment with flag 2 make the two items counted as waiting
        // to sync.
        setWorkOrderDirty(1);
        write(realm -> realm.where(Equipment.class).equalTo("equipmentID", 1).findFirst().setdirtyFlag(2));
        ListView list = settings(main);
        // The version row shows the server version in brackets, 335 here.
        assertTrue(rowOf(list, R.string.version).contains("[335]"));
        assertFalse(rowOf(list, R.string.last_sync).contains(text(R.string.never)));
        assertTrue(rowOf(list, R.string.item_to_sync).endsWith(" 2 | "));
        // The breakdown rows are hidden until the waiting-items row is tapped.
        assertEquals(-1, row(list, text(R.string.equipment_gps_pictures)));
        tap(list, text(R.string.item_to_sync));
        // Breakdown: equipment 1, timesheet entries 0, work orders 1.
        assertTrue(rowOf(list, R.string.equipment_gps_pictures).endsWith(" 1 | "));
        assertTrue(rowOf(list, R.string.timesheet_entries).endsWith(" 0 | "));
        assertTrue(rowText(list, row(list, text(R.string.title_work_orders))).endsWith(" 1 | "));
        assertTrue(rowOf(list, R.string.user).contains("E-001 - Alex Tremblay"));
        assertTrue(rowText(list, row(list, text(R.string.server) + " | ")).contains(server.baseUrl()));
        assertTrue(row(list, text(R.string.change_password)) >= 0);

        // a server below 335 cannot change passwords
        server.setVersion(334);
        // A started main screen makes the app read the new version; a second one is built to open
        // settings with it.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the app to learn the server version", () -> Utility.WSVersion() == 334);
        list = settings(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(rowOf(list, R.string.version).contains("[334]"));
        assertEquals(-1, row(list, text(R.string.change_password)));
    }

    @Test
    public void logoutIsRefusedWhileChangesWaitAndOtherwiseTellsTheServer() {
        MainActivity main = loginAndSync();
        // Waiting for the token lets the last check prove that logout removed it.
        waitUntil("the push token to reach the server", this::serverHasPushToken);
        // A nonzero flag, 512 here, blocks the logout with the dirty-data message.
        setWorkOrderDirty(512);
        ListView list = settings(main);
        tap(list, text(R.string.logout));
        assertEquals(text(R.string.dirty_data_logout_stop), message(dialog()));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);

        // With the flag cleared, logout asks for confirmation and then returns to the login
        // screen.
        setWorkOrderDirty(0);
        tap(list, text(R.string.logout));
        assertEquals(text(R.string.logout_message), message(dialog()));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitForStart(LoginActivity.class);
        // After logout the server has no push token, no user is current, a login is required and
        // databaseReady is 0.
        assertFalse("the server forgets the device", serverHasPushToken());
        assertNull(PasswordManager.currentUser());
        assertTrue(MaintenanceApplication.getUserSharedPreferences().getBoolean("user_login_required", false));
        assertEquals(0, MobilePropertyHelper.getIntValue("databaseReady"));
        // the next start of the app asks for a login
        loginScreen();
    }

    @Test
    public void changedPasswordIsAcceptedByTheServerAndStored() throws Exception {
        startWorkManager();
        MainActivity main = loginAndSync();
        tap(settings(main), text(R.string.change_password));
        Activity screen = next(waitForStart(PasswordActivity.class));
        assertEquals("tech", ((TextView) screen.findViewById(R.id.username)).getText().toString());
        ((TextView) screen.findViewById(R.id.password)).setText("Spring-2025");
        ((TextView) screen.findViewById(R.id.password_confirm)).setText("Spring-2024");
        screen.findViewById(R.id.change_password).performClick();
        assertEquals(text(R.string.error_password_change), message(dialog()));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);

        ((TextView) screen.findViewById(R.id.password_confirm)).setText("Spring-2025");
        screen.findViewById(R.id.change_password).performClick();
        // The success dialog appears only after the server answers, so the test waits for it.
        waitUntil("the change", () -> message(ShadowAlertDialog.getLatestAlertDialog()).equals(text(R.string.password_successfully_change)));
        assertEquals("Spring-2025", serverUser().getString("password"));
        // The stored token is the one md5HashForUserToken gives for tech and the new password.
        assertEquals(PasswordManager.md5HashForUserToken("tech", "Spring-2025"), PasswordManager.currentUserPassToken());
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // Closing the success dialog finishes the password screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resetDatabaseNeedsThePasswordAndNoRunningSyncThenEmptiesTheStoreAndLogsOut() {
        MainActivity main = loginAndSync();
        ListView list = settings(main);
        tap(list, text(R.string.reset_database));
        // A wrong password leaves the three work orders and the logged-in user in place.
        answer("tech-wrong");
        assertEquals(3, count(WorkOrder.class));
        assertEquals("tech", PasswordManager.currentUser());

        tap(list, text(R.string.reset_database));
        AlertDialog passwordDialog = dialog();
        ((EditText) shadowOf(passwordDialog).getView()).setText("tech1234");
        // the work-order screen's refresh runs
        SynchronizeDatabase.getInstance(main).syncWorkOrder(101);
        assertTrue(SynchronizeDatabase.getInstance(main).getIsSynchronizing());
        press(passwordDialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(text(R.string.reset_unavailable), message(dialog()));
        assertEquals(3, count(WorkOrder.class));
        // The sync must end before the last reset attempt.
        waitUntil("the sync to end", () -> !SynchronizeDatabase.getInstance(main).getIsSynchronizing());

        tap(list, text(R.string.reset_database));
        // The right password with no sync running empties work orders, employees and permissions,
        // logs out, and leaves the login username blank.
        answer("tech1234");
        waitForStart(LoginActivity.class);
        assertEquals(0, count(WorkOrder.class));
        assertEquals(0, count(Employee.class));
        assertEquals(0, count(MobilePermission.class));
        assertNull(PasswordManager.currentUser());
        assertEquals("", ((TextView) Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void tenTapsOnTheVersionAndTheDaysPasscodeAddTheReportAndForcedDisconnection() {
        MainActivity main = loginAndSync();
        // an error of an equipment's history refresh goes to the diagnostic file
        waitUntil("the start's requests to end", this::serverHasPushToken);
        // Stopping the server makes the equipment history refresh fail with an error dialog.
        server.stop();
        SynchronizeDatabase.getInstance(main).syncPreviousWorksForEquipment(1);
        waitUntil("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);

        ListView list = settings(main);
        // Ten taps on the version open a passcode dialog; 1234 is not accepted, so no report row
        // appears.
        for (int i = 0; i < 10; i++)
            tap(list, text(R.string.version));
        answer("1234");
        assertEquals(-1, row(list, text(R.string.email_report)));
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < 10; i++)
            tap(list, text(R.string.version));
        // The passcode is (1024 + month + 1) * 100 + day with Calendar's 0-based month; on 15
        // March that is (1024 + 2 + 1) * 100 + 15 = 102715.
        answer(String.valueOf((1024 + today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DATE)));

        // The report goes out as a chooser around a mailto ACTION_SENDTO intent whose text holds
        // the logged sync error.
        tap(list, text(R.string.email_report));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("[Synchronize] error:"));
        // A second send shows the report was cleared after the first.
        tap(list, text(R.string.email_report));
        Intent again = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertFalse("the report was deleted once sent", again.getStringExtra(Intent.EXTRA_TEXT).contains("[Synchronize] error:"));

        // with the server out of reach, the disconnection is local only
        tap(list, text(R.string.force_disconnect));
        waitForStart(LoginActivity.class);
        // Even offline, the forced disconnection clears the current user and requires a new login.
        assertNull(PasswordManager.currentUser());
        assertTrue(MaintenanceApplication.getUserSharedPreferences().getBoolean("user_login_required", false));
    }
}
