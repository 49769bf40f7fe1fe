/*
 * Robolectric checks, on SyncTestBase's fake server and Realm helpers, of what happens around the
 * main screen: the purge of old cached rows at start, push messages turned into notifications that
 * reopen the app and sync, the push token sent to the server depending on its version, and the
 * help page whose address comes from the server. Rows are seeded with write and read back with db;
 * server state comes from server.rows, and notifications from Robolectric's shadow notification
 * manager.
 */
package com.melvavex.maintenance2.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.messaging.MyFirebaseMessagingService;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.InspectionRoundEntry;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;

import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/** The cache clean, push messages and the push token, and the help page. */
public class NotifyCleanHelpTest extends SyncTestBase {
    /**
     * Milliseconds in a day, kept as long so products like 40 * DAY (3,456,000,000) do not
     * overflow an int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * IDs of every row of a type, sorted by the given field so lists compare in a fixed order.
     */
    private static <T extends io.realm.RealmObject> List<Integer> ids(Class<T> type, String idField, Function<T, Integer> id) {
        return db(realm -> realm.where(type).sort(idField).findAll().stream().map(id).collect(Collectors.toList()));
    }

    /**
     * Stores an employee with the given last search date and returns the managed copy.
     */
    private static Employee employee(Realm realm, int id, Date searched) {
        Employee employee = new Employee();
        employee.setemployeeID(id);
        employee.setlastDateSearch(searched);
        return realm.copyToRealm(employee);
    }

    /**
     * Stores an active log-book entry; a stop of Utility.getDefaultDate() is how the test makes a
     * running entry.
     */
    private static void logBookEntry(Realm realm, int id, Date start, Date stop, int dirtyFlag) {
        LogBookEntry entry = new LogBookEntry();
        entry.setlogBookEntryID(id);
        entry.setstartDate(start);
        entry.setstopDate(stop);
        entry.setdirtyFlag(dirtyFlag);
        entry.setisActive(true);
        realm.copyToRealm(entry);
    }

    private static void roundEntry(Realm realm, int id, Date date, boolean active, int dirtyFlag) {
        InspectionRoundEntry entry = new InspectionRoundEntry();
        entry.setRoundEntryID(id);
        entry.setRoundDate(date);
        entry.setIsActive(active);
        entry.setDirtyFlag(dirtyFlag);
        realm.copyToRealm(entry);
    }

    @Test
    public void workOrderListPurgesOldSearchResultsAndOldLogBookAndRoundEntries() {
        loggedInBefore("tech", "tech1234");
        MobilePropertyHelper.setIntValue("currentEmployee", 1);
        // old is 40 days back and recent one hour back (DAY / 24); each seeded row is kept or
        // purged by one of these dates plus its flags.
        Date old = new Date(System.currentTimeMillis() - 40 * DAY), recent = new Date(System.currentTimeMillis() - DAY / 24);
        write(realm -> {
            // Employee 1 is the current one set above, kept despite its old search; 50 is purged
            // for its old search, 51 kept for its recent one.
            employee(realm, 1, old);
            employee(realm, 50, old);
            employee(realm, 51, recent);
            for (int id : new int[]{60, 61}) {
                Equipment equipment = new Equipment();
                equipment.setequipmentID(id);
                equipment.setlastDateSearch(old);
                realm.copyToRealm(equipment);
            }
            // Both orders have an old search and point at equipment 60; only 200 has a nonzero
            // dirty flag, so only it survives and keeps 60 alive while 61 goes.
            for (int id : new int[]{200, 201}) {
                WorkOrder order = new WorkOrder();
                order.setWorkOrderID(id);
                order.setlastDateSearch(old);
                order.setdirtyFlag(id == 200 ? 1 : 0);
                order.setEquipment(realm.where(Equipment.class).equalTo("equipmentID", 60).findFirst());
                realm.copyToRealm(order);
            }
            // 300 is old, stopped and clean, the only entry purged; 301 is running, 302 is dirty
            // and 303 is recent.
            logBookEntry(realm, 300, old, new Date(old.getTime() + DAY / 24), 0);
            logBookEntry(realm, 301, old, Utility.getDefaultDate(), 0);
            logBookEntry(realm, 302, old, new Date(old.getTime() + DAY / 24), 1);
            logBookEntry(realm, 303, recent, new Date(), 0);
            // 400 is old and clean and 401 is inactive, so both go; 402 is recent and active and
            // 403 is dirty, so both stay.
            roundEntry(realm, 400, old, true, 0);
            roundEntry(realm, 401, recent, false, 0);
            roundEntry(realm, 402, recent, true, 0);
            roundEntry(realm, 403, old, true, 1);
        });
        // Starting the main screen is what runs the cleaners.
        Robolectric.buildActivity(MainActivity.class).setup();
        // the three cleaners run one after the other; the round entries are the last
        waitUntil("the cleaning", () -> ids(InspectionRoundEntry.class, "roundEntryID", InspectionRoundEntry::getRoundEntryID).size() == 2);
        assertEquals(List.of(402, 403), ids(InspectionRoundEntry.class, "roundEntryID", InspectionRoundEntry::getRoundEntryID));
        assertEquals("the current employee and a recent search stay", List.of(1, 51), ids(Employee.class, "employeeID", Employee::getemployeeID));
        assertEquals("a work order with local changes stays", List.of(200), ids(WorkOrder.class, "workOrderID", WorkOrder::getworkOrderID));
        assertEquals("the equipment of a work order stays", List.of(60), ids(Equipment.class, "equipmentID", Equipment::getequipmentID));
        assertEquals("running, unsent and recent entries stay", List.of(301, 302, 303), ids(LogBookEntry.class, "logBookEntryID", LogBookEntry::getlogBookEntryID));
    }

    private static MyFirebaseMessagingService messaging() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private static List<Notification> notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** A data message whose entries each hold a title and a body. */
    private static RemoteMessage message(String... titlesAndBodies) throws Exception {
        // Keys step by two, alert0, alert2 and so on, one JSON object per title-and-body pair;
        // arguments must come in pairs, or titlesAndBodies[i + 1] runs past the end.
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < titlesAndBodies.length; i += 2)
            data.put("alert" + i, new JSONObject().put("title", titlesAndBodies[i]).put("body", titlesAndBodies[i + 1]).toString());
        return new RemoteMessage(data, null);
    }

    /**
     * The forceSync app preference, false when unset.
     */
    private static boolean forceSync() {
        return MaintenanceApplication.getAppSharedPreferences().getBoolean("forceSync", false);
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensTheAppAndSyncs() throws Exception {
        loginAndSync();
        startSyncService();
        // A change put on the server that only a later sync can bring down.
        server.put("workorders", new JSONObject().put("workOrderID", 102).put("smallRemark", "Pushed change"));
        messaging().onMessageReceived(message("WO-102", "Work order changed", "WO-103", "Work order assigned"));
        // Each message entry becomes its own notification titled with its first field and worded
        // with its second; a set is compared so order does not matter.
        assertEquals(Set.of("WO-102: Work order changed", "WO-103: Work order assigned"), notifications().stream()
                .map(n -> shadowOf(n).getContentTitle() + ": " + shadowOf(n).getContentText()).collect(Collectors.toSet()));
        Notification notification = notifications().get(0);
        // Receiving the message also sets forceSync.
        assertTrue(forceSync());

        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        // Opening the app from the tapped notification runs a sync that succeeds, brings the
        // pushed remark down and clears forceSync.
        assertEquals("kSynchronizeSuccessNotification", sync(() -> next(tapped)));
        assertEquals("Pushed change", db(realm -> realm.where(WorkOrder.class).equalTo("workOrderID", 102).findFirst().getsmallRemark()));
        assertTrue(!forceSync());
    }

    @Test
    public void inDemoModeAPushMessageShowsNoNotification() throws Exception {
        // Without a server address the app is in demo mode: no notification is shown, yet
        // forceSync is still set.
        MaintenanceApplication.getUserSharedPreferences().edit().remove("server_url_preference").commit();
        messaging().onMessageReceived(message("WO-102", "Work order changed"));
        assertTrue(notifications().isEmpty());
        assertTrue(forceSync());
    }

    /**
     * pushToken of the tech user on the server, empty when the field is absent and null when no
     * such user exists.
     */
    private String serverToken() throws Exception {
        JSONArray users = server.rows("users");
        for (int i = 0; i < users.length(); i++)
            if (users.getJSONObject(i).getString("username").equals("tech"))
                return users.getJSONObject(i).optString("pushToken");
        return null;
    }

    @Test
    public void aNewPushTokenIsSentToServersFromVersion300() throws Exception {
        loginAndSync();
        messaging().onNewToken("token-2");
        // serverToken declares Exception, so the check rethrows it unchecked inside the lambda.
        waitUntil("the token to reach the server", () -> {
            try {
                return "token-2".equals(serverToken());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The new token is also kept in app preferences.
        assertEquals("token-2", MaintenanceApplication.getAppSharedPreferences().getString("AndroidPushToken", null));

        // At server version 299, below 300, a new token is neither stored nor sent; a new main
        // screen is built so the app reads the version first.
        server.setVersion(299);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the app to learn the server version", () -> Utility.WSVersion() == 299);
        messaging().onNewToken("token-3");
        idle();
        assertNotEquals("token-3", MaintenanceApplication.getAppSharedPreferences().getString("AndroidPushToken", null));
        assertEquals("token-2", serverToken());
    }

    @Test
    public void helpOpensTheAddressTheServerGives() {
        startWorkManager();
        MainActivity main = loginAndSync();
        tap(drawer(main), text(R.string.title_help));
        Intent[] browser = new Intent[1];
        waitUntil("the help page to open", () -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(browser[0].getAction()));
        // The help address is the server's base URL plus /help, opened with ACTION_VIEW.
        assertEquals(server.baseUrl() + "/help", browser[0].getDataString());

        // With the server stopped, the same tap ends in an error dialog instead of a browser.
        server.stop();
        tap(drawer(main), text(R.string.title_help));
        waitUntil("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(text(R.string.error), String.valueOf(shadowOf(dialog()).getTitle()));
    }
}
