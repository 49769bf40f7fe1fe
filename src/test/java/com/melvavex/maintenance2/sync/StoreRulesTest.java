/*
 * Tests of the store's rules as they work through the app's own code: deleting work orders flagged
 * for deletion along with the rows they hold, replacing the server's set-up on a new login while
 * keeping the database's creation and last-sync properties, updating statuses in place and rolling
 * back a failed import. Each test counts or reads rows before and after the app acts, then
 * compares the results with the numbers from the test server's fixtures.
 */
package com.melvavex.maintenance2.sync;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melvavex.maintenance2.FirstSyncActivity;
import com.melvavex.maintenance2.LoginActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.MobilePermission;
import com.melvavex.maintenance2.model.MobileProperty;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.Status;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderHelper;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.model.WorkOrderTool;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.tools.LockEvent;

import io.realm.RealmObject;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The store's rules the jobs rest on, through the app's own code: cascading deletes, kept properties, upserts and rollback. */
public class StoreRulesTest extends SyncTestBase {

    /**
     * Row types counted around the delete; Equipment is in the list with 0 held so the test also
     * checks that equipment is not removed.
     */
    private static final List<Class<? extends RealmObject>> WORK_ORDER_ROWS = List.of(WorkOrderCheckList.class, WorkOrderPart.class,
            WorkOrderAction.class, WorkOrderHour.class, WorkOrderTool.class, WorkOrderHelper.class, WorkOrderServiceCall.class,
            AttachedFile.class, CustomData.class, Equipment.class);

    /**
     * Collectors.toMap throws IllegalStateException on a duplicate key, so WORK_ORDER_ROWS must
     * list each type once.
     */
    private static Map<Class<? extends RealmObject>, Long> counts() {
        return WORK_ORDER_ROWS.stream().collect(Collectors.toMap(type -> type, SyncTestBase::count));
    }

    private static List<Integer> workOrders() {
        return db(realm -> realm.where(WorkOrder.class).sort("workOrderID").findAll().stream().map(WorkOrder::getworkOrderID).collect(Collectors.toList()));
    }

    @Test
    public void startScreenDeletesWorkOrdersPendingDeleteWithTheRowsTheyHold() {
        // The start screen's intent is only built at next(main), so its first run sees the flags
        // written below.
        Intent main = firstSync("tech", "tech1234");
        // the server gave WO-101 and WO-103 to someone else; WO-102 too, but its new photo is not uploaded yet
        write(realm -> {
            // Every work order is flagged, but WO-102 still holds a file that is waiting to
            // upload.
            for (WorkOrder order : realm.where(WorkOrder.class).findAll())
                order.setIsPendingDelete(true);
            // The new file gets ID -1, binary data and dirtyFlagBinary 1, so it counts as not
            // uploaded yet.
            AttachedFile photo = realm.copyToRealm(new AttachedFile());
            photo.setattachFileID(-1);
            photo.setdirtyFlagBinary(1);
            photo.setbinaryData(new byte[]{1});
            realm.where(WorkOrder.class).equalTo("workOrderID", 102).findFirst().getFiles().add(photo);
        });
        Map<Class<? extends RealmObject>, Long> before = counts();
        next(main);
        // Only WO-102 remains, because its pending upload keeps it.
        assertEquals(List.of(102), workOrders());
        Map<Class<? extends RealmObject>, Long> after = counts();
        // WO-101 holds 3 check lists, 2 parts, an action, an hour, a tool, a helper, 2 files and its custom data; WO-103 a service call
        Map<Class<? extends RealmObject>, Integer> held = Map.of(WorkOrderCheckList.class, 3, WorkOrderPart.class, 2, WorkOrderAction.class, 1,
                WorkOrderHour.class, 1, WorkOrderTool.class, 1, WorkOrderHelper.class, 1, WorkOrderServiceCall.class, 1,
                AttachedFile.class, 2, CustomData.class, 1, Equipment.class, 0);
        // For each type the count must drop by exactly the rows WO-101 and WO-103 held, for
        // example 3 check lists; the rows of WO-102 and its new photo stay.
        for (Class<? extends RealmObject> type : WORK_ORDER_ROWS)
            assertEquals(type.getSimpleName(), before.get(type) - held.get(type), (long) after.get(type));
    }

    @Test
    public void aNewLoginReplacesTheServersSetUpButKeepsTheDatabasesIdentityAndSyncDate() {
        MainActivity main = next(firstSync("tech", "tech1234"));
        // These two values are read now so they can be compared after the second login.
        String created = MobilePropertyHelper.getStringValue("dbCreationProperty327");
        String synced = MobilePropertyHelper.getStringValue("lastSyncDate");
        write(realm -> {
            // A permission and a property that the server does not send are added; both must be
            // gone after the new login.
            MobilePermission old = realm.copyToRealm(new MobilePermission());
            old.setKey("OLD_RIGHT");
            old.setisEnable(true);
        });
        MobilePropertyHelper.setStringValue("OLD_SETTING", "x");
        // Logs out through the sync singleton, which returns to the login screen that the next
        // line builds.
        SynchronizeDatabase.getInstance(main).logOut(main);
        logIn(next(waitForStart(LoginActivity.class)), "tech", "tech1234");
        waitForStart(FirstSyncActivity.class);
        assertEquals(created, MobilePropertyHelper.getStringValue("dbCreationProperty327"));
        assertEquals(synced, MobilePropertyHelper.getStringValue("lastSyncDate"));
        // Permissions go back to the server's 35, with the extra one removed.
        assertEquals(35, count(MobilePermission.class));
        assertEquals(0L, (long) db(realm -> realm.where(MobilePermission.class).equalTo("key", "OLD_RIGHT").count()));
        assertEquals(0L, (long) db(realm -> realm.where(MobileProperty.class).equalTo("key", "OLD_SETTING").count()));
    }

    /**
     * Throws NullPointerException if the work order or its status is missing.
     */
    private static String statusOf(int workOrderID) {
        return db(realm -> realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst().getStatus().getname());
    }

    @Test
    public void syncUpdatesStatusesInPlacePrunesUnusedOnesAndRollsBackAFailedImport() throws Exception {
        loginAndSync();
        startSyncService();
        // Status 2 is renamed and status 3 is added or updated; status 4 is not sent again.
        server.put("wostatus", new JSONObject().put("statusID", 2).put("name", "Started"));
        server.put("wostatus", new JSONObject().put("statusID", 3).put("name", "Closed"));
        assertEquals("kSynchronizeSuccessNotification", sync(() -> LockEvent.getInstances().set()));
        // WO-101 now shows "Started", so the row it links to was updated in place rather than
        // replaced.
        assertEquals("Started", statusOf(101));
        // Status 4 is removed because no work order uses it, while 1, 2 and 3 remain.
        assertEquals("the unused status 4 is dropped", List.of(1, 2, 3),
                db(realm -> realm.where(Status.class).sort("statusID").findAll().stream().map(Status::getstatusID).collect(Collectors.toList())));

        // a status the app cannot read stops the sync, and the statuses read before it are rolled back
        server.put("wostatus", new JSONObject().put("statusID", 1).put("name", "Opened"));
        // Status 2 with a null colorBackground cannot be read, so the import fails after status 1
        // was read.
        server.put("wostatus", new JSONObject().put("statusID", 2).put("colorBackground", JSONObject.NULL));
        assertEquals("kSynchronizeErrorNotification", sync(() -> LockEvent.getInstances().set()));
        // WO-102 still shows "Open", so the rename of status 1 to "Opened" was rolled back with
        // the failed import.
        assertEquals("Open", statusOf(102));
        assertEquals("Started", statusOf(101));
    }
}
