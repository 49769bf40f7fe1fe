/*
 * Tests of the sync chain against the test server: the first sync filling every table, later syncs
 * pushing local changes and pulling the server's, background syncs requested through LockEvent,
 * manual syncs and the upload and download queues. Each test changes data locally with write or on
 * the server with server.put, triggers a sync and compares the notification name that sync
 * returns. It then reads rows back, locally with local or on the server with serverRow. The
 * helpers below only read data and change nothing.
 */
package com.melvavex.maintenance2.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.ActionCode;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.Cause;
import com.melvavex.maintenance2.model.CheckList;
import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.Customer;
import com.melvavex.maintenance2.model.CustomerBranch;
import com.melvavex.maintenance2.model.CustomerContact;
import com.melvavex.maintenance2.model.CustomerEquipment;
import com.melvavex.maintenance2.model.DepartmentResource;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.EquipmentPart;
import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.model.InspectionRoundEntry;
import com.melvavex.maintenance2.model.LockingProcedure;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.Plant;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.RepairClass;
import com.melvavex.maintenance2.model.Status;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderHelper;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.model.WorkOrderTool;
import com.melvavex.maintenance2.tools.DownloadQueue;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.tools.LockEvent;

import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/** The sync chain, background and manual syncs, and the upload and download queues. */
public class SyncChainTest extends SyncTestBase {

    /**
     * Scans the server's rows for the table in order and returns the first whose idField equals
     * id, or null if none does; getInt throws JSONException when a row lacks that field.
     */
    private JSONObject serverRow(String table, String idField, int id) throws Exception {
        JSONArray rows = server.rows(table);
        for (int i = 0; i < rows.length(); i++)
            if (rows.getJSONObject(i).getInt(idField) == id)
                return rows.getJSONObject(i);
        return null;
    }

    /**
     * Reads one field of the row with that ID inside a db call and returns it as text, so numbers
     * compare as strings such as "0" or "3". The result is null only when the row is missing,
     * which lets tests assert a deletion; a null field comes back as "null".
     */
    private static <T extends RealmObject> String local(Class<T> type, String idField, int id, Function<T, Object> field) {
        return db(realm -> {
            T row = realm.where(type).equalTo(idField, id).findFirst();
            return row == null ? null : String.valueOf(field.apply(row));
        });
    }

    /**
     * Setting the LockEvent instance is the request the background sync in these tests waits for.
     */
    private static Runnable syncRequest() {
        return () -> LockEvent.getInstances().set();
    }

    @Test
    public void firstSyncFillsEveryTableTheScreensRead() {
        firstSync("tech", "tech1234");
        // Every listed table must hold at least one row after the first sync.
        for (Class<? extends RealmObject> table : List.of(Plant.class, ActionCode.class, CheckList.class, ExecutionMode.class,
                Cause.class, Priority.class, DepartmentResource.class, Status.class, RepairClass.class, Employee.class,
                PartCatalog.class, Equipment.class, EquipmentPart.class, LockingProcedure.class, Customer.class,
                CustomerBranch.class, CustomerContact.class, CustomerEquipment.class, WorkOrderCheckList.class,
                WorkOrderPart.class, WorkOrderAction.class, WorkOrderHour.class, WorkOrderTool.class, WorkOrderHelper.class,
                WorkOrderServiceCall.class, AttachedFile.class, CustomData.class))
            assertTrue(table.getSimpleName(), count(table) > 0);
        // 3 of the server's work orders belong to tech; one is later reassigned to another
        // employee.
        assertEquals("tech's open work orders", 3, count(WorkOrder.class));
        assertEquals("tech's log book", 2, count(LogBookEntry.class));
        assertEquals(2, count(InspectionRoundEntry.class));
        // The thumbnail of check list 1003 must have been downloaded during the first sync.
        assertNotNull("the check list's photo", db(realm -> realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", 1003).findFirst().getthumbnail()));
    }

    @Test
    public void syncPushesLocalChangesPullsTheServersAndMarksTheDatabaseReady() throws Exception {
        loginAndSync();
        startSyncService();
        // Saved so the test can check that the sync moves lastSyncDate forward.
        String firstSyncDate = MobilePropertyHelper.getStringValue("lastSyncDate");
        // on WO-101 the user adds an action and writes a remark, as the work tab and the edit screen store them
        write(realm -> {
            WorkOrder order = realm.where(WorkOrder.class).equalTo("workOrderID", 101).findFirst();
            WorkOrderAction action = new WorkOrderAction();
            // getFreeIndex picks a local ID that is not yet taken, and UniqueNewID below gives the
            // new row a random UUID.
            action.setWorkOrderActionID(Utility.getFreeIndex(realm, action, "workOrderActionID"));
            action.setWorkOrder(order);
            action.setActionCode(realm.where(ActionCode.class).equalTo("actionCodeID", 3).findFirst());
            action.setdirtyFlag(1);
            action.setUniqueNewID(UUID.randomUUID().toString());
            order.getActions().add(realm.copyToRealm(action));
            order.setremark("Bearing replaced");
            // ORs in the two flag bits, keeping any bits that were already set.
            order.setdirtyFlag(order.getdirtyFlag() | 4 | 512);
        });
        // A change on the server to another work order, which the same sync must pull.
        server.put("workorders", new JSONObject().put("workOrderID", 102).put("smallRemark", "Moved to Friday"));
        assertEquals("kSynchronizeSuccessNotification", sync(syncRequest()));

        JSONObject pushed = serverRow("workorders", "workOrderID", 101);
        assertEquals("Bearing replaced", pushed.getString("remark"));
        int newActionID = 0;
        // The pushed action is found by its action code 3, and its server-side ID must be
        // positive.
        for (int i = 0; i < pushed.getJSONArray("actions").length(); i++)
            if (pushed.getJSONArray("actions").getJSONObject(i).getInt("actionCodeID") == 3)
                newActionID = pushed.getJSONArray("actions").getJSONObject(i).getInt("workOrderActionID");
        assertTrue(newActionID > 0);
        // After the push the order's dirtyFlag is back to 0 and the local action carries the
        // server's ID.
        assertEquals("0", local(WorkOrder.class, "workOrderID", 101, WorkOrder::getdirtyFlag));
        assertEquals("3", local(WorkOrderAction.class, "workOrderActionID", newActionID, a -> a.getActionCode().getactionCodeID()));
        assertEquals("Moved to Friday", local(WorkOrder.class, "workOrderID", 102, WorkOrder::getsmallRemark));
        assertEquals(1, MobilePropertyHelper.getIntValue("databaseReady"));
        assertTrue(Utility.dateFromJSONWithDefault(MobilePropertyHelper.getStringValue("lastSyncDate"))
                .after(Utility.dateFromJSONWithDefault(firstSyncDate)));

        // the next sync keeps the pushed action once, as the server has it
        assertEquals("kSynchronizeSuccessNotification", sync(syncRequest()));
        // A second sync must not push the action again: the server and the local store still hold
        // the same number of actions for WO-101.
        assertEquals(pushed.getJSONArray("actions").length(), serverRow("workorders", "workOrderID", 101).getJSONArray("actions").length());
        assertEquals((long) pushed.getJSONArray("actions").length(),
                (long) db(realm -> realm.where(WorkOrderAction.class).equalTo("workOrder.workOrderID", 101).count()));
    }

    @Test
    public void laterSyncUpdatesEveryTableAndDropsWorkOrdersNoLongerTheUsers() throws Exception {
        loginAndSync();
        startSyncService();
        // Each put changes one row in a different table, and each change is read back after the
        // single sync below.
        server.put("plants", new JSONObject().put("plantID", 1).put("name", "New plants"));
        server.put("actioncodes", new JSONObject().put("actionCodeID", 1).put("name", "New actioncodes"));
        server.put("checklists", new JSONObject().put("checkListID", 1).put("name", "New checklists"));
        server.put("executionmodes", new JSONObject().put("executionModeID", 1).put("name", "New executionmodes"));
        server.put("causes", new JSONObject().put("causeID", 1).put("name", "New causes"));
        server.put("priorities", new JSONObject().put("priorityID", 1).put("name", "New priorities"));
        server.put("departmentresources", new JSONObject().put("departmentResourceID", 1).put("name", "New departmentresources"));
        server.put("worepairs", new JSONObject().put("repairClassID", 1).put("name", "New worepairs"));
        server.put("employees", new JSONObject().put("employeeID", 3).put("firstName", "New employees"));
        server.put("parts", new JSONObject().put("partID", 1).put("description1", "New parts"));
        server.put("equipments", new JSONObject().put("equipmentID", 1).put("name", "New equipments"));
        server.put("customers", new JSONObject().put("customerID", 1).put("name", "New customers"));
        server.put("logbookentries", new JSONObject().put("logBookEntryID", 2).put("remark", "New logbookentries"));
        server.put("roundentries", new JSONObject().put("roundEntryID", 1).put("scanData", "New roundentries"));
        // WO-103 is given to employee 2 as both receiver and worker, so it no longer belongs to
        // tech.
        server.put("workorders", new JSONObject().put("workOrderID", 103).put("employeeReceiverID", 2).put("employeeWorkerID", 2));
        assertEquals("kSynchronizeSuccessNotification", sync(syncRequest()));

        assertEquals("New plants", local(Plant.class, "plantID", 1, Plant::getname));
        assertEquals("New actioncodes", local(ActionCode.class, "actionCodeID", 1, ActionCode::getname));
        assertEquals("New checklists", local(CheckList.class, "checkListID", 1, CheckList::getname));
        assertEquals("New executionmodes", local(ExecutionMode.class, "executionModeID", 1, ExecutionMode::getname));
        assertEquals("New causes", local(Cause.class, "causeID", 1, Cause::getname));
        assertEquals("New priorities", local(Priority.class, "priorityID", 1, Priority::getname));
        assertEquals("New departmentresources", local(DepartmentResource.class, "departmentResourceID", 1, DepartmentResource::getName));
        assertEquals("New worepairs", local(RepairClass.class, "repairClassID", 1, RepairClass::getname));
        assertEquals("New employees", local(Employee.class, "employeeID", 3, Employee::getfirstName));
        assertEquals("New parts", local(PartCatalog.class, "partID", 1, PartCatalog::getdescription1));
        assertEquals("New equipments", local(Equipment.class, "equipmentID", 1, Equipment::getname));
        assertEquals("New customers", local(Customer.class, "customerID", 1, Customer::getname));
        assertEquals("New logbookentries", local(LogBookEntry.class, "logBookEntryID", 2, LogBookEntry::getRemark));
        assertEquals("New roundentries", local(InspectionRoundEntry.class, "roundEntryID", 1, InspectionRoundEntry::getScanData));
        // local returns null because the row is gone, and 2 of the 3 work orders remain.
        assertNull("WO-103 went to another employee", local(WorkOrder.class, "workOrderID", 103, WorkOrder::getworkOrderID));
        assertEquals(2, count(WorkOrder.class));
    }

    @Test
    public void backgroundSyncRunsOnRequestUnlessAutoSyncIsOffOrTheServerUnreachable() throws Exception {
        loginAndSync();
        startSyncService();
        server.put("workorders", new JSONObject().put("workOrderID", 102).put("smallRemark", "First change"));
        assertEquals("kSynchronizeSuccessNotification", sync(syncRequest()));
        assertEquals("First change", local(WorkOrder.class, "workOrderID", 102, WorkOrder::getsmallRemark));

        // With auto-sync off, the request ends with the stop notification and the server's second
        // change is not pulled.
        MaintenanceApplication.getUserSharedPreferences().edit().putBoolean("server_auto_sync", false).commit();
        server.put("workorders", new JSONObject().put("workOrderID", 102).put("smallRemark", "Second change"));
        assertEquals("kSynchronizeStopNotification", sync(syncRequest()));
        assertEquals("First change", local(WorkOrder.class, "workOrderID", 102, WorkOrder::getsmallRemark));

        // an unreachable server is reported on the main screen
        MaintenanceApplication.getUserSharedPreferences().edit().putBoolean("server_auto_sync", true).commit();
        // With the server stopped, the request ends in an error and the main screen shows the
        // network-or-host message.
        server.stop();
        assertEquals("kSynchronizeErrorNotification", sync(syncRequest()));
        assertEquals(text(R.string.network_or_host_not_available), message(dialog()));
    }

    @Test
    public void backgroundSyncIsBlockedInDemoMode() {
        demoLogin();
        // The demo warning has to be dismissed before MainActivity starts and the service can run.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitForStart(MainActivity.class);
        startSyncService();
        assertEquals("kSynchronizeStopNotification", sync(syncRequest()));
    }

    /**
     * Searches the view tree depth first and returns the first SwipeRefreshLayout found, or null
     * if there is none.
     */
    private static SwipeRefreshLayout swipeLayout(View view) {
        if (view instanceof SwipeRefreshLayout)
            return (SwipeRefreshLayout) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeRefreshLayout found = swipeLayout(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** What pulling the list down does once the gesture completes. */
    private static void swipe(MainActivity main) {
        try {
            // Reads SwipeRefreshLayout's private mListener field by reflection and calls onRefresh
            // directly; a renamed field ends in IllegalStateException, and a missing layout in
            // NullPointerException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeLayout(main.findViewById(R.id.container)))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void manualSyncFromTheActionBarTheSettingsRowAndTheListSwipeIgnoresAutoSync() throws Exception {
        MainActivity main = loginAndSync();
        startSyncService();
        // Auto-sync stays off for all three manual triggers, and each one still ends with the
        // success notification.
        MaintenanceApplication.getUserSharedPreferences().edit().putBoolean("server_auto_sync", false).commit();
        server.put("workorders", new JSONObject().put("workOrderID", 102).put("smallRemark", "Swiped"));
        assertEquals("kSynchronizeSuccessNotification", sync(() -> swipe(main)));
        assertEquals("Swiped", local(WorkOrder.class, "workOrderID", 102, WorkOrder::getsmallRemark));

        server.put("workorders", new JSONObject().put("workOrderID", 102).put("smallRemark", "Action bar"));
        assertEquals("kSynchronizeSuccessNotification", sync(() -> shadowOf(main).clickMenuItem(R.id.action_sync)));
        assertEquals("Action bar", local(WorkOrder.class, "workOrderID", 102, WorkOrder::getsmallRemark));

        // Drawer position 9 opens the settings list, which holds the sync_now row.
        main.onNavigationDrawerItemSelected(9);
        server.put("workorders", new JSONObject().put("workOrderID", 102).put("smallRemark", "Settings row"));
        assertEquals("kSynchronizeSuccessNotification", sync(() -> tap(list(main), text(R.string.sync_now))));
        assertEquals("Settings row", local(WorkOrder.class, "workOrderID", 102, WorkOrder::getsmallRemark));
    }

    @Test
    public void uploadQueueSendsPendingPhotosAndAttachmentsAndClearsTheirBlobs() throws Exception {
        loginAndSync();
        startSyncService();
        byte[] photo = {1, 2, 3, 4}, report = {5, 6, 7};
        // a photo of the equipment and a file attached to WO-101, as their screens store them
        write(realm -> {
            Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", 1).findFirst();
            equipment.setoriginalPhoto(photo);
            // ORs in one flag bit, keeping the others; the order gets its own bit 64 below for the
            // new file.
            equipment.setdirtyFlag(equipment.getdirtyFlag() | 2);
            WorkOrder order = realm.where(WorkOrder.class).equalTo("workOrderID", 101).findFirst();
            AttachedFile file = new AttachedFile();
            file.setattachFileID(Utility.getFreeIndex(realm, file, "attachFileID"));
            file.setUniqueNewID(UUID.randomUUID().toString());
            file.seturl("report.pdf");
            file.setname("Report");
            file.setbinaryData(report);
            file.setdirtyFlag(1);
            // dirtyFlagBinary 1 marks the data as waiting to upload; after the upload it reads
            // "0".
            file.setdirtyFlagBinary(1);
            order.getFiles().add(realm.copyToRealm(file));
            order.setdirtyFlag(order.getdirtyFlag() | 64);
        });
        assertEquals("kSynchronizeSuccessNotification", sync(syncRequest()));
        // Uploads finish after the sync's notification, so the test waits until both blobs are
        // cleared.
        waitUntil("the uploads", () -> db(realm -> realm.where(AttachedFile.class).equalTo("name", "Report").findFirst().getbinaryData() == null
                && realm.where(Equipment.class).equalTo("equipmentID", 1).findFirst().getoriginalPhoto() == null));
        // The uploaded file gets a positive server ID, and the server stores it under
        // binary/attachment/ with that ID; the photo goes under image/equipment/1.
        int fileID = db(realm -> realm.where(AttachedFile.class).equalTo("name", "Report").findFirst().getattachFileID());
        assertTrue(fileID > 0);
        assertArrayEquals(report, server.file("binary/attachment/" + fileID));
        assertArrayEquals(photo, server.file("image/equipment/1"));
        assertEquals("0", local(AttachedFile.class, "attachFileID", fileID, AttachedFile::getdirtyFlagBinary));
        assertEquals(0, (int) db(realm -> realm.where(Equipment.class).equalTo("equipmentID", 1).findFirst().getdirtyFlag() & 2));
    }

    @Test
    public void downloadQueueFillsTheFileCacheAndTellsTheListsEvenWhenAFileIsMissing() throws Exception {
        loginAndSync();
        List<String> done = new ArrayList<>();
        // Collects every kFileCacheDownloadedNotification broadcast, so the test can count how
        // many were sent.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                done.add(intent.getAction());
            }
        }, new android.content.IntentFilter("kFileCacheDownloadedNotification"));
        // the attachment row's and the folder screen's download buttons
        DownloadQueue.getInstance().getFileForURL("W21");
        DownloadQueue.getInstance().getFileForURL("F2");
        // Waits until both files are cached and exactly one broadcast has arrived; "W21" maps to
        // binary/attachment/21 and "F2" to binary/folderfile/2.
        waitUntil("the downloads", () -> FileCache.haveFileForURL("W21") && FileCache.haveFileForURL("F2") && done.size() == 1);
        assertArrayEquals(server.file("binary/attachment/21"), Files.readAllBytes(Paths.get(FileCache.pathForURL("W21"))));
        assertArrayEquals(server.file("binary/folderfile/2"), Files.readAllBytes(Paths.get(FileCache.pathForURL("F2"))));

        // The server has no file for "W999"; a second broadcast still arrives once the retries
        // end, and nothing is cached.
        DownloadQueue.getInstance().getFileForURL("W999");
        waitUntil("the retries to end", () -> done.size() == 2);
        assertFalse(FileCache.haveFileForURL("W999"));
    }
}
