/*
 * Runs the app's sync with the maintenance web service as a chain of asynchronous steps, each
 * started from the previous step's done callback. A background or first-time sync pushes local
 * changes and queued binaries, then pulls refresh data, lookup codes, employees, inventory,
 * equipment, customers, work orders, log book and inspection rounds, and finishes in
 * EndSynchronize. Equipment-history and single-work-order syncs skip the push half. One shared
 * instance holds the sync type, cancel flag, busy flag and optional progress bars for the whole
 * chain. It also resolves the server URL, pings the service, counts unsent records, and resets the
 * local data or logs the user out.
 */
package com.melvavex.maintenance2.services;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.BaseActionBarActivity;
import com.melvavex.maintenance2.DiagnosticFile;
import com.melvavex.maintenance2.LoginActivity;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordManager;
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
import com.melvavex.maintenance2.model.EquipmentTree;
import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.model.FolderFile;
import com.melvavex.maintenance2.model.InspectionRoundEntry;
import com.melvavex.maintenance2.model.LockingProcedure;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.PartStock;
import com.melvavex.maintenance2.model.PartTransaction;
import com.melvavex.maintenance2.model.Plant;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.RepairClass;
import com.melvavex.maintenance2.model.Status;
import com.melvavex.maintenance2.model.WoRefresh;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderHelper;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.model.WorkOrderList;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.model.WorkOrderTool;
import com.melvavex.maintenance2.tools.DownloadQueue;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.tools.UploadQueue;
import com.melvavex.maintenance2.tools.WorkOrderTimer;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

public class SynchronizeDatabase
{
    /**
     * Kinds of sync the chain can run. The order of the constants matters because
     * EndUpdateDatabase sends synchronizeType.ordinal() in the success broadcast: background is 0,
     * firstTime 1, previousWorks 2 and workOrder 3, so reordering them changes what receivers get.
     */
    public enum ESyncType {background, firstTime, previousWorks, workOrder}

    private static final String TAG = "SynchronizeDatabase";

    /**
     * Single shared instance, created lazily by getInstance and never reset in this class.
     */
    private static SynchronizeDatabase objSynchronizeDatabase;

    public static Date dbDate;
    /**
     * Busy flag for the whole chain. Synchronise sets it when it starts a chain, and only
     * SendError, BroadcastCancel or a successful EndUpdateDatabase clear it; each of those also
     * broadcasts the stop notice.
     */
    private Boolean isSynchronizing = false;
    /**
     * True only while resetDatabase is clearing local data; other code in the package reads it
     * through isSynchronizingDisabled().
     */
    private boolean isSynchronizingDisabled = false;

    /**
     * Context captured by the first getInstance call; used for broadcasts and the reset dialog,
     * and passed to every step.
     */
    private final Context context;
    /**
     * Optional UI bars, one per stage. Any of them may be null, and every use checks for null
     * first. They stay attached only for first-time syncs, because Synchronise clears them for
     * every other type.
     */
    private ProgressBar employeeProgressBar;
    private ProgressBar equipmentProgressBar;
    private ProgressBar customerProgressBar;
    private ProgressBar inventoryProgressBar;
    private ProgressBar uploadProgressBar;
    private ProgressBar updateProgressBar;
    private ProgressBar lookupCodeProgressBar;
    private ProgressBar workOrderProgressBar;
    private ProgressBar endUpdateProgressBar;
    /**
     * Cancel request, polled in each step's done callback. The step that is already running still
     * finishes. BroadcastCancel clears the flag once the chain has stopped.
     */
    private boolean bCancel = false;
    private ESyncType synchronizeType = ESyncType.background;
    /**
     * Equipment or work order ID used by the previousWorks and workOrder types; the other types
     * ignore it.
     */
    private int ID = Integer.MIN_VALUE;
    /**
     * Server sync date taken from the refresh step. It is saved as lastSyncDate only when the
     * chain ends successfully.
     */
    private String dateSync;
    /**
     * Unread count returned by the work order step. It is put in the success broadcast only after
     * a first-time sync, and only when it is above zero.
     */
    private int unreadCount;

    //Number of object to sync
    private static int woToSync;
    /**
     * These counters are static, so all callers share them. Only countOfItemsDataDirty refreshes
     * them: they read 0 until it first runs, and they keep their old values when demo mode makes
     * it return early.
     */
    private static int logbookToSync;
    private static int employeeToSync;
    private static int equipmentToSync;
    private static int partToSync;
    private static int fileToSync;
    private static int inspectionRoundToSync;

    /**
     * Private, so getInstance is the only way to create the object.
     */
    private SynchronizeDatabase(Context context) {
        this.context = context;
    }

    /**
     * Returns the shared instance. The context passed on later calls is ignored because the first
     * one is kept.
     */
    public static SynchronizeDatabase getInstance(Context context) {
        if (objSynchronizeDatabase == null) {
            objSynchronizeDatabase = new SynchronizeDatabase(context);
        }
        return objSynchronizeDatabase;
    }

    public void setEmployeeProgressBar(ProgressBar employeeProgressBar) { this.employeeProgressBar = employeeProgressBar; }

    public void setEquipmentProgressBar(ProgressBar equipmentProgressBar) { this.equipmentProgressBar = equipmentProgressBar; }

    public void setCustomerProgressBar(ProgressBar customerProgressBar) { this.customerProgressBar = customerProgressBar; }

    public void setInventoryProgressBar(ProgressBar inventoryProgressBar) {
        this.inventoryProgressBar = inventoryProgressBar;
    }

    public void setUploadProgressBar(ProgressBar uploadProgressBar) {
        this.uploadProgressBar = uploadProgressBar;
    }

    public void setUpdateProgressBar(ProgressBar updateProgressBar) {
        this.updateProgressBar = updateProgressBar;
    }

    public void setLookupCodeProgressBar(ProgressBar lookupCodeProgressBar) {
        this.lookupCodeProgressBar = lookupCodeProgressBar;
    }

    public void setWorkOrderProgressBar(ProgressBar workOrderProgressBar) {
        this.workOrderProgressBar = workOrderProgressBar;
    }

    public void setEndUpdateProgressBar(ProgressBar endUpdateProgressBar) {
        this.endUpdateProgressBar = endUpdateProgressBar;
    }

    /**
     * Asks the chain to stop at the next step boundary rather than at once; see bCancel.
     */
    public void SetCancel(boolean bCancel) {
        this.bCancel = bCancel;
    }

    /**
     * Zeros every attached bar before starting, so a repeated first-time sync shows fresh
     * progress. The bars must be set before this call, because Synchronise keeps them only for
     * this type. A first-time sync also waits for the upload queue to drain, and it empties most
     * local tables before the refresh.
     */
    public void syncFirstTime() {
        ResetProgress(uploadProgressBar);
        ResetProgress(updateProgressBar);
        ResetProgress(lookupCodeProgressBar);
        ResetProgress(employeeProgressBar);
        ResetProgress(inventoryProgressBar);
        ResetProgress(equipmentProgressBar);
        ResetProgress(customerProgressBar);
        ResetProgress(workOrderProgressBar);
        ResetProgress(endUpdateProgressBar);

        synchronizeType = ESyncType.firstTime;
        Synchronise();
    }

    /**
     * Pulls the earlier work of one equipment item. It skips all push steps and starts at the
     * refresh step with the given ID. This type leaves databaseReady, lastSyncDate and the
     * diagnostic file untouched.
     */
    public void syncPreviousWorksForEquipment(int equipmentID) {
        synchronizeType = ESyncType.previousWorks;
        ID = equipmentID;
        Synchronise();
    }

    /**
     * Refreshes one work order by ID, starting at the refresh step without pushing local changes
     * first.
     */
    public void syncWorkOrder(int workOrderID) {
        synchronizeType = ESyncType.workOrder;
        ID = workOrderID;
        Synchronise();
    }

    /**
     * Broadcasts the start or stop notice through LocalBroadcastManager and then stores the flag.
     * Every call announces the state, even setting false when it is already false.
     */
    private void setIsSynchronizing(boolean isSynchronizing) {
        if (isSynchronizing) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("kSynchronizeStartNotification"));
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("kSynchronizeStopNotification"));
        }

        this.isSynchronizing = isSynchronizing;
    }

    public boolean getIsSynchronizing() { return isSynchronizing; }

    /**
     * Lets other code in the package see that resetDatabase is in the middle of a reset.
     */
    boolean isSynchronizingDisabled() {
        return isSynchronizingDisabled;
    }

    /**
     * Package-level entry point for a full sync that runs without progress bars.
     */
    void SyncBackground() {
        synchronizeType = ESyncType.background;
        Synchronise();
    }

    /**
     * Entry point for every sync type; the caller has already set synchronizeType and, where
     * needed, ID. If a chain is already running, the call returns without starting another. The
     * bars are cleared before the busy check, so any non-first-time call leaves the bars detached,
     * including one that then returns early.
     */
    private void Synchronise() {
        if (synchronizeType != ESyncType.firstTime) {
            voidProgress();
        }
        if (getIsSynchronizing()) {
            return;
        }

        setIsSynchronizing(true);
        // History and single-work-order syncs only read from the server, so they skip the four
        // push steps.
        if ((synchronizeType == ESyncType.previousWorks) || (synchronizeType == ESyncType.workOrder)) {
            SyncWoRefresh();
        } else {
            SyncPushWorkOrder();
        }
    }

    /**
     * Common error exit for every step. It clears the busy flag, which broadcasts the stop notice,
     * and hands the text and the sync type to Utility.SendError. No later step runs after an
     * error.
     */
    private void SendError(String errorText) {
        setIsSynchronizing(false);
        Utility.SendError(errorText, synchronizeType);
    }

    /**
     * Detaches all bars through the setters. Later steps then receive null, and the null checks in
     * the callbacks skip every progress update.
     */
    private void voidProgress() {
        setUploadProgressBar(null);
        setUpdateProgressBar(null);
        setLookupCodeProgressBar(null);
        setEmployeeProgressBar(null);
        setInventoryProgressBar(null);
        setEquipmentProgressBar(null);
        setCustomerProgressBar(null);
        setWorkOrderProgressBar(null);
        setEndUpdateProgressBar(null);
    }

    private void ResetProgress(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    /**
     * Queues photo and attached-file uploads for records that are still marked as changed. The
     * Realm is refreshed first so that records written by other threads since this thread's last
     * read are included. Only IDs are pushed to UploadQueue, and the Realm is closed in finally on
     * every path.
     */
    private void autoUploadAllBinaryFiles() {

        Realm realm = null;

        try {
            realm = Utility.getRealmInstance();
            realm.refresh();

            //upload pending employee photos
            RealmResults<Employee> employees = realm.where(Employee.class)
                    .equalTo("isActive", true)
                    .greaterThan("dirtyFlag", 1)
                    .isNotNull("originalPhoto")
                    .findAll();

            // A photo is queued only for an active employee whose dirtyFlag is above 1 and whose
            // originalPhoto is set; the equipment and part queries below use the same filter.
            for (Employee employee : employees) {
                UploadQueue.getInstance().pushEmployeePhoto(employee.getemployeeID());
            }

            //upload pending equipment photos
            RealmResults<Equipment> equipments = realm.where(Equipment.class)
                    .equalTo("isActive", true)
                    .greaterThan("dirtyFlag", 1)
                    .isNotNull("originalPhoto")
                    .findAll();

            for (Equipment equipment : equipments) {
                UploadQueue.getInstance().pushEquipmentPhoto(equipment.getequipmentID());
            }

            //upload pending part photos
            RealmResults<PartCatalog> parts = realm.where(PartCatalog.class)
                    .equalTo("isActive", true)
                    .greaterThan("dirtyFlag", 1)
                    .isNotNull("originalPhoto")
                    .findAll();

            for (PartCatalog part : parts) {
                UploadQueue.getInstance().pushPartPhoto(part.getpartID());
            }

            if (realm.isInTransaction()) {
                realm.refresh();
            }

            //Uploads all pending attached files
            RealmResults<AttachedFile> attachedFiles = realm.where(AttachedFile.class)
                    .greaterThan("dirtyFlagBinary", 0)
                    .isNotNull("binaryData")
                    .sort("attachFileID")
                    .findAll();

            // A file needs a positive dirtyFlagBinary and non-null binaryData. Sorting by
            // attachFileID queues the uploads in ascending ID order.
            for (AttachedFile attachedFile : attachedFiles) {
                UploadQueue.getInstance().pushAttachedFile(attachedFile.getattachFileID());
            }

        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }

    }

    /**
     * First push step: sends the changed work orders. On success it sets the upload bar to 50 and
     * queues the pending binaries. A first-time sync then waits for the upload queue to empty
     * before the log book is pushed.
     */
    private void SyncPushWorkOrder() {
        new SyncPushWorkOrder(context, uploadProgressBar, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput result) {
                if (bCancel) {
                    BroadcastCancel();
                    return;
                }
                if (uploadProgressBar != null) {
                    uploadProgressBar.setProgress(50);
                }

                //upload all binary file
                autoUploadAllBinaryFiles();

                if (synchronizeType == ESyncType.firstTime) {
                    // A first-time sync blocks here until UploadQueue reports no jobs. It checks
                    // every 500 ms, holds the bar at 60 meanwhile and honours cancel on each pass.
                    // An interrupt is only logged, and the wait goes on.
                    while (UploadQueue.getInstance().countJobs() > 0) {
                        if (uploadProgressBar != null) {
                            uploadProgressBar.setProgress(60);
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException ex) {
                            if (ex.getLocalizedMessage() != null) {
                                Log.d(TAG, ex.getLocalizedMessage());
                            } else {
                                Log.d(TAG, "Error : syncPushWorkOrder");
                            }
                        }
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                    }
                }

                SyncPushLogBook();
            }

            @Override
            public void error(String errorText) {
                SendError(errorText);
            }
        }).execute();
    }

    /**
     * Reads the EMPL_TIMESHEET permission in a short-lived Realm to set the flag passed to the log
     * book push. A user without the permission gets bUpdateOnlyLastRow true.
     */
    private void SyncPushLogBook() {
        boolean bUpdateOnlyLastRow;
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();

            bUpdateOnlyLastRow = !Utility.hasPermission(realm, "EMPL_TIMESHEET",
                    true);
        } finally {
            Utility.closeRealmInstance(realm);
        }

        new SyncPushLogBook(context, uploadProgressBar, bUpdateOnlyLastRow,
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput result) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncPushInspectionRound();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    /**
     * Pushes inspection round data, then moves on to the equipment push.
     */
    private void SyncPushInspectionRound() {
        new SyncPushInspectionRound(context, uploadProgressBar, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput output) {
                if (bCancel) {
                    BroadcastCancel();
                    return;
                }
                SyncPushEquipment();
            }

            @Override
            public void error(String errorText) {
                SendError(errorText);
            }
        }).execute();
    }

    /**
     * Last push step. On success it fills the upload bar and hands over to the refresh step, which
     * is also where history and work-order syncs begin.
     */
    private void SyncPushEquipment() {
        new SyncPushEquipment(context, uploadProgressBar, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput result) {
                if (bCancel) {
                    BroadcastCancel();
                    return;
                }
                if (uploadProgressBar != null) {
                    uploadProgressBar.setProgress(uploadProgressBar.getMax());
                }
                SyncWoRefresh();
            }

            @Override
            public void error(String errorText) {
                SendError(errorText);
            }
        }).execute();
    }

    /**
     * Start of the pull half. A first-time sync first empties most local tables so the server data
     * replaces them. History and work-order syncs refresh only the given ID; the other types
     * refresh everything and report on the update bar. All three variants share refreshCallBack.
     */
    private void SyncWoRefresh() {
        if (synchronizeType == SynchronizeDatabase.ESyncType.firstTime) {
            cleanRealmDB();
        }
        SyncWoRefresh syncWoRefresh;
        if (synchronizeType == ESyncType.previousWorks) {
            syncWoRefresh = new SyncWoRefresh(context, ID,
                    SyncWoRefresh.WoRefreshType.EQUIPMENT_PREVIOUS_WORKS, refreshCallBack);
        } else if (synchronizeType == ESyncType.workOrder) {
            syncWoRefresh = new SyncWoRefresh(context, ID,
                    SyncWoRefresh.WoRefreshType.WORK_ORDER, refreshCallBack);
        } else {
            syncWoRefresh = new SyncWoRefresh(context, updateProgressBar, refreshCallBack);
        }
        syncWoRefresh.execute();
    }

    /**
     * Shared by all refresh variants. Except for history syncs, it keeps the server's sync date
     * for later and sets databaseReady to 0. EndUpdateDatabase sets it back to 1 only after every
     * pull step has finished.
     */
    private final SynchronizeCallback refreshCallBack = new SynchronizeCallback() {
        @Override
        public void done(SynchronizeOutput output) {
            if (bCancel) {
                BroadcastCancel();
                return;
            }

            if (synchronizeType != ESyncType.previousWorks) {
                SynchronizeDatabase.this.dateSync = output.getDateSync();
                MobilePropertyHelper.setIntValue("databaseReady", 0);
            }

            StartSynchronize();
        }

        @Override
        public void error(String errorText) {
            SendError(errorText);
        }
    };

    /**
     * Each pull step from here on receives whether this is a history sync (the equipment and work
     * order steps take other arguments). On success each one checks cancel before starting the
     * next, and any error ends the chain through SendError.
     */
    private void StartSynchronize() {
        new StartSynchronize(context, updateProgressBar,
                (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncPlant();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    /**
     * Plant, action code, check list, execution mode, cause, priority, repair class, status and
     * department resource all report on the lookup code bar.
     */
    private void SyncPlant() {
        new SyncPlant(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncActionCode();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    private void SyncActionCode() {
        new SyncActionCode(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncCheckList();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    private void SyncCheckList() {
        new SyncCheckList(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncExecutionMode();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    /**
     * Cause comes after execution mode only when validateVersion(322, ...) is true; otherwise
     * cause is skipped and priority comes next. validateVersion turns any exception into false, so
     * a failed check also skips cause.
     */
    private void SyncExecutionMode() {
        new SyncExecutionMode(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }

                        if (validateVersion(322, SynchronizeDatabase.this.context)) {
                            SyncCause();
                        } else {
                            SyncPriority();
                        }
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    private void SyncCause() {
        new SyncCause(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncPriority();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    private void SyncPriority() {
        new SyncPriority(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncRepairClass();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    private void SyncRepairClass() {
        new SyncRepairClass(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncStatus();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    /**
     * After status, a Utility.validateWSVersion check with 312 decides whether department
     * resources are pulled before employees. Unlike validateVersion, an exception here is reported
     * through SendError and ends the chain.
     */
    private void SyncStatus() {
        new SyncStatus(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        boolean validateWSVersion = false;
                        try {
                            validateWSVersion = Utility.validateWSVersion(context, 312, false);
                        } catch (Exception ex) {
                            SendError(ex.getLocalizedMessage());
                            return;
                        }
                        if (validateWSVersion) {
                            SyncDepartmentResource();
                        } else {
                            // The lookup codes are finished at this point, so the lookup bar is
                            // filled once the employee step has been launched.
                            SyncEmployees();
                            if (lookupCodeProgressBar != null) {
                                lookupCodeProgressBar.setProgress(lookupCodeProgressBar.getMax());
                            }
                        }
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    private void SyncDepartmentResource() {
        new SyncDepartmentResource(context, lookupCodeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncEmployees();
                        if (lookupCodeProgressBar != null) {
                            lookupCodeProgressBar.setProgress(lookupCodeProgressBar.getMax());
                        }
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    /**
     * Employees, inventory, equipment and customers each report on their own bar. The equipment
     * step is the only one of these four that is not told whether this is a history sync.
     */
    private void SyncEmployees() {
        new SyncEmployee(context, employeeProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncInventory();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    private void SyncInventory() {
        new SyncInventory(context, inventoryProgressBar, (synchronizeType == ESyncType.previousWorks),
                new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput output) {
                        if (bCancel) {
                            BroadcastCancel();
                            return;
                        }
                        SyncEquipments();
                    }

                    @Override
                    public void error(String errorText) {
                        SendError(errorText);
                    }
                }).execute();
    }

    private void SyncEquipments() {
        new SyncEquipment(context, equipmentProgressBar, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput output) {
                if (bCancel) {
                    BroadcastCancel();
                    return;
                }
                SyncCustomers();
            }

            @Override
            public void error(String errorText) {
                SendError(errorText);
            }
        }).execute();
    }

    private void SyncCustomers() {
        new SyncCustomer(context, customerProgressBar, (synchronizeType == ESyncType.previousWorks), new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput output) {
                if (bCancel) {
                    BroadcastCancel();
                    return;
                }
                SyncWorkOrders();
            }

            @Override
            public void error(String errorText) {
                SendError(errorText);
            }
        }).execute();
    }

    /**
     * Passes the full sync type rather than just the history flag. On success it keeps the unread
     * count and the work order IDs the step returns. Check list photos follow only when
     * validateVersion(321, ...) is true; otherwise the log book pull comes next.
     */
    private void SyncWorkOrders() {
        new SyncWorkOrder(context, workOrderProgressBar, synchronizeType, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput output) {
                if (bCancel) {
                    BroadcastCancel();
                    return;
                }

                SynchronizeDatabase.this.unreadCount = output.getNewUnreadCount();

                if (validateVersion(321, SynchronizeDatabase.this.context)) {
                    SyncCheckListPhoto(output.getIds());
                } else {
                    SyncLogBookEntry();
                }
            }

            @Override
            public void error(String errorText) {
                SendError(errorText);
            }
        }).execute();
    }

    /**
     * Wraps Utility.validateWSVersion so that any exception counts as an unsupported version
     * instead of ending the chain.
     */
    private boolean validateVersion(int wsKompanionVersion, Context context) {
        try {
            return Utility.validateWSVersion(context, wsKompanionVersion, false);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns the IDs of the check lists flagged hasPhoto that belong to the given work orders, or
     * null when there are none. The list is copied into an Integer array because Realm's in()
     * filter takes an array, and the query follows the workOrder link to compare its workOrderID.
     * Example: work orders 5 and 9 with three photo check lists between them give a list of those
     * three check list IDs.
     */
    private ArrayList<Integer> getCheckListWithPhotoToSync(ArrayList<Integer> workOrderIds) {
        Realm realm = null;

        try {
            realm = Utility.getRealmInstance();
            realm.refresh();

            Integer[] ids = new Integer[workOrderIds.size()];
            workOrderIds.toArray(ids);

            RealmResults<WorkOrderCheckList> checkLists = realm.where(WorkOrderCheckList.class)
                    .in("workOrder.workOrderID", ids)
                    .equalTo("hasPhoto", true)
                    .findAll();

            if (checkLists.isEmpty()) {
                return null;
            }

            Log.d("MobileService", String.format("Importing - WorkOrderCheckListPhoto [QTY=%s]", checkLists.size()));

            ArrayList<Integer> result = new ArrayList<>();
            for (WorkOrderCheckList checkList : checkLists) {
                result.add(checkList.getWorkOrderCheckListID());
            }
            return result;
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
    }

    /**
     * Goes straight to the log book when the work order step returned no IDs or none of their
     * check lists has a photo. Otherwise it downloads those photos first, reporting on the work
     * order bar.
     */
    private void SyncCheckListPhoto(ArrayList<Integer> workOrderIds) {
        ArrayList<Integer> workOrderCheckListIds = null;
        if (workOrderIds != null && workOrderIds.size() > 0) {
            workOrderCheckListIds = getCheckListWithPhotoToSync(workOrderIds);
        }

        if (workOrderCheckListIds == null || workOrderCheckListIds.isEmpty()) {
            SyncLogBookEntry();
        } else {
            new SyncWorkOrderCheckListPhoto(context, workOrderCheckListIds, workOrderProgressBar, new SynchronizeCallback() {
                @Override
                public void done(SynchronizeOutput output) {
                    if (bCancel) {
                        BroadcastCancel();
                        return;
                    }
                    SyncLogBookEntry();
                }
                @Override
                public void error(String errorText) {
                    SendError(errorText);
                }
            }).execute();
        }
    }

    /**
     * Log book entries are pulled on the final bar. Inspection rounds follow only when
     * Utility.WSVersion() returns 328 or more; below that, the chain goes straight to its end
     * step.
     */
    private void SyncLogBookEntry() {
        new SyncLogBookEntry(context, endUpdateProgressBar, (synchronizeType == ESyncType.previousWorks),
            new SynchronizeCallback() {
                @Override
                public void done(SynchronizeOutput output) {
                    if (bCancel) {
                        BroadcastCancel();
                        return;
                    }
                    if (Utility.WSVersion() >= 328) {
                        SyncInspectionRoundEntry();
                    } else {
                        EndUpdateDatabase();
                    }
                }
                @Override
                public void error(String errorText) {
                    SendError(errorText);
                }
            }).execute();
    }

    /**
     * Pulls inspection round entries, then ends the chain.
     */
    private void SyncInspectionRoundEntry() {
        new SyncInspectionRound(context, endUpdateProgressBar, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput output) {
                if (bCancel) {
                    BroadcastCancel();
                    return;
                }
                EndUpdateDatabase();
            }
            @Override
            public void error(String errorText) {
                SendError(errorText);
            }
        }).execute();
    }

    /**
     * Final step. Except for history syncs, it marks the database ready, saves the sync date kept
     * by refreshCallBack and removes the diagnostic file. It then clears the busy flag, resets
     * LockEvent and broadcasts success with the sync type's ordinal. Example: a first-time sync
     * with 4 unread items also carries unreadCount 4. Any exception in this block is turned into
     * SendError.
     */
    private void EndUpdateDatabase() {
        new EndSynchronize(context, endUpdateProgressBar, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput result) {
                try {
                    if (synchronizeType != SynchronizeDatabase.ESyncType.previousWorks) {
                        MobilePropertyHelper.setIntValue("databaseReady", 1);
                        MobilePropertyHelper.setStringValue("lastSyncDate", SynchronizeDatabase.this.dateSync);
                        DiagnosticFile.removeDiagFile();
                    }

                    setIsSynchronizing(false);
                    LockEvent.getInstances().reset();

                    Intent intent = new Intent("kSynchronizeSuccessNotification");
                    intent.putExtra("synchronizeType", synchronizeType.ordinal());
                    if (unreadCount > 0 && synchronizeType == ESyncType.firstTime) {
                        intent.putExtra("unreadCount", unreadCount);
                    }

                    LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(intent);
                } catch (Exception ex) {
                    SendError(ex.getLocalizedMessage());
                }
            }

            @Override
            public void error(String errorText) {
                SendError(errorText);
            }
        }).execute();
    }

    /**
     * Cancel exit. It clears the busy flag, broadcasts the cancel notice through the application
     * context and clears bCancel, so the next sync starts without a pending cancel.
     */
    private void BroadcastCancel() {
        setIsSynchronizing(false);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kSynchronizeCancelNotification"));
        bCancel = false;
    }

    /**
     * Wipes all local data and signs the user out, but only when no sync is running and both the
     * download and upload queues are empty. Otherwise it shows a one-button notice and changes
     * nothing. The notice uses the captured context and the system alert window type, and a
     * failure to show it is only logged.
     */
    public void resetDatabase(BaseActionBarActivity baseActionBarActivity) {
        if (getIsSynchronizing() || DownloadQueue.getInstance().countJobs() > 0 || UploadQueue.getInstance().countJobs() > 0) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setMessage(context.getString(R.string.reset_unavailable))
                        .setPositiveButton(context.getString(R.string.ok), (dialog, id) -> {

                        });
                AlertDialog alertDialog = builder.create();
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                alertDialog.show();
            } catch (Exception ex) {
                if (ex.getLocalizedMessage() != null) {
                    Log.d(TAG, ex.getLocalizedMessage());
                } else {
                    Log.d(TAG, "Error : resetDataBase");
                }
            }
        } else {
            // Marks the reset as in progress for other code in the package; it is cleared after
            // every cleanup step below has run.
            isSynchronizingDisabled = true;

            // Queued transfers are dropped and any running timer is stopped before the database
            // file is deleted.
            DownloadQueue.getInstance().deleteAllJobs();
            UploadQueue.getInstance().deleteAllJobs();

            if (WorkOrderTimer.getInstance().isRunning()) {
                WorkOrderTimer.getInstance().stop();
            }

            // Deletes the whole Realm file, where cleanRealmDB only empties tables.
            resetRealmDB();

            // Removes the timer state, the stored web service version and the previous-user key
            // from the app preferences. apply writes the change asynchronously, and a failure here
            // is logged while the reset continues.
            try {
                MaintenanceApplication.getAppSharedPreferences().edit()
                        .remove("kTimerCurrentWorkOrderID")
                        .remove("kTimerStartDate")
                        .remove("kTimerDoneTimeValue")
                        .remove("kompanion_ws_version")
                        .remove("internal_previous_user")
                        .apply();
            } catch (Exception ex) {
                if (ex.getLocalizedMessage() != null) {
                    Log.d(TAG, ex.getLocalizedMessage());
                } else {
                    Log.d(TAG, "Error : resetDataBase");
                }
            }

            PasswordManager.purge();

            Utility.cancelAllNotification();

            FileCache.clearFileCache();

            DiagnosticFile.removeDiagFile();

            isSynchronizingDisabled = false;

            // The logout happens only when an activity is passed. With null, the data is cleared
            // but the current screen stays open.
            if (baseActionBarActivity != null) {
                logOut(baseActionBarActivity);
            }
        }
    }

    /**
     * Stops the timer and removes the hosting header preference (putString with null acts as
     * remove). It then requires a new login, purges the stored credentials and marks the database
     * not ready. Finally it opens LoginActivity in a new task that clears the old back stack, and
     * finishes the caller.
     */
    public void logOut(BaseActionBarActivity baseActionBarActivity) {
        if (WorkOrderTimer.getInstance().isRunning()) {
            WorkOrderTimer.getInstance().stop();
        }

        SharedPreferences.Editor edit = MaintenanceApplication.getUserSharedPreferences().edit();
        edit.putString("server_hosting_header_preference", null);
        edit.putBoolean("user_login_required", true);
        edit.apply();

        PasswordManager.purge();

        MobilePropertyHelper.setIntValue("databaseReady", 0);

        Intent intent = new Intent(baseActionBarActivity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        baseActionBarActivity.startActivity(intent);
        baseActionBarActivity.finish();
    }

    /**
     * Used only at the start of a first-time sync. Inside one transaction it deletes every listed
     * table and every employee except the one stored as currentEmployee; that ID is read before
     * the transaction begins. After the commit it clears the stored lastSyncDate.
     */
    private void cleanRealmDB() {
        Realm realm = null;
        //clean all KOMPANION data except currentEmployee.
        try {
            realm = Utility.getRealmInstance();
            int currentEmployeeId = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
            realm.beginTransaction();
            realm.where(Employee.class).notEqualTo("employeeID", currentEmployeeId).findAll().deleteAllFromRealm();
            realm.delete(WorkOrderHour.class);
            realm.delete(WoRefresh.class);
            realm.delete(AttachedFile.class);
            realm.delete(FolderFile.class);
            realm.delete(CustomData.class);
            realm.delete(ActionCode.class);
            realm.delete(CheckList.class);
            realm.delete(ExecutionMode.class);
            realm.delete(Cause.class);
            realm.delete(Priority.class);
            realm.delete(RepairClass.class);
            realm.delete(Status.class);
            realm.delete(Customer.class);
            realm.delete(CustomerBranch.class);
            realm.delete(CustomerContact.class);
            realm.delete(CustomerEquipment.class);
            realm.delete(EquipmentTree.class);
            realm.delete(Equipment.class);
            realm.delete(Plant.class);
            realm.delete(DepartmentResource.class);
            realm.delete(PartStock.class);
            realm.delete(PartCatalog.class);
            realm.delete(EquipmentPart.class);
            realm.delete(LockingProcedure.class);
            realm.delete(LogBookEntry.class);
            realm.delete(WorkOrderList.class);
            realm.delete(WorkOrderCheckList.class);
            realm.delete(WorkOrderAction.class);
            realm.delete(WorkOrderTool.class);
            realm.delete(WorkOrderPart.class);
            realm.delete(PartTransaction.class);
            realm.delete(WorkOrderServiceCall.class);
            realm.delete(WorkOrderHelper.class);
            realm.delete(WorkOrder.class);
            realm.commitTransaction();

            //reset current sync date
            MobilePropertyHelper.setStringValue(realm, "lastSyncDate", null);
        } finally {
            Utility.closeRealmInstance(realm);
        }
    }

    /**
     * Reads the configuration and closes this thread's instance before calling Realm.deleteRealm,
     * which refuses to delete while instances of that configuration are open. Afterwards it resets
     * the database date and reinstalls the default configuration. Exceptions are logged rather
     * than thrown, so resetDatabase continues.
     */
    private void resetRealmDB() {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            RealmConfiguration realmConfig = realm.getConfiguration();
            Utility.closeRealmInstance(realm);

            Realm.deleteRealm(realmConfig);

            Utility.ResetDBDate();
            MaintenanceApplication.SetRealmDefaultConfigFile();

            //reset current sync date
            MobilePropertyHelper.setStringValue(realm, "lastSyncDate", null);
        } catch (Exception ex) {
            Utility.LogD(TAG, ex);
        } finally {
            Utility.closeRealmInstance(realm);
        }
    }

    /**
     * True only when the connectivity service exists and its active network is both available and
     * connected. No active network gives false.
     */
    private static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MaintenanceApplication.getContextOfApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (cm != null) {
            networkInfo = cm.getActiveNetworkInfo();
        }

        return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
    }

    /**
     * Looks for a hosting redirect for the configured server. It runs only when a hosting URL
     * preference is stored, no hosting header is stored yet and the network is up. It sends a GET
     * with a 5 s read timeout to the configured server URL; on HTTP 200, the Location and Hosting
     * response headers replace the stored hosting URL and header. The check time, converted to
     * GMT, is saved whatever the response. Every exception is logged and swallowed.
     */
    private static void checkForHostingRedirectedUrl() {
        try {
            SharedPreferences sp = MaintenanceApplication.getUserSharedPreferences();

            String ipDomain = sp.getString("server_hosting_url_preference", null);
            if (TextUtils.isEmpty(ipDomain)) {
                return;
            }

            String hostingString = sp.getString("server_hosting_header_preference", null);
            if (!TextUtils.isEmpty(hostingString)) {
                return;
            }

            if (isNetworkAvailable()) {
                URL serverIpDomain = Utility.getSafeUrl(Utility.retrieveServerUrlSettings());
                URLConnection hostingConnection = serverIpDomain.openConnection();

                // The cast follows the URL scheme. Both branches set the same GET method, because
                // HttpsURLConnection extends HttpURLConnection.
                if (hostingConnection.getURL().toString().startsWith("https")) {
                    ((HttpsURLConnection)hostingConnection).setRequestMethod("GET");
                } else {
                    ((HttpURLConnection)hostingConnection).setRequestMethod("GET");
                }

                hostingConnection.setRequestProperty("Accept", "application/json");

                hostingConnection.setReadTimeout(5000);
                hostingConnection.setDefaultUseCaches(false);

                boolean isOkResponse = hostingConnection.getURL().toString().startsWith("https") ?
                        ((HttpsURLConnection)hostingConnection).getResponseCode() == HttpURLConnection.HTTP_OK :
                        ((HttpURLConnection)hostingConnection).getResponseCode() == HttpURLConnection.HTTP_OK;

                Date syncDate = Utility.convertLocalDateToGmt(new Date());

                SharedPreferences.Editor edit =  MaintenanceApplication.getUserSharedPreferences().edit();
                // A missing header gives null, and putString with null removes that preference. So
                // a 200 response without Location drops the stored hosting URL.
                if (isOkResponse && hostingConnection.getInputStream() != null) {
                    String locationUrl = hostingConnection.getHeaderField("Location");
                    String hostingHeader = hostingConnection.getHeaderField("Hosting");

                    try {
                        edit.putString("server_hosting_url_preference", locationUrl);
                        edit.putString("server_hosting_header_preference", hostingHeader);
                    } catch (NumberFormatException ex) {
                        if (ex.getLocalizedMessage() != null) {
                            Log.d(TAG, ex.getLocalizedMessage());
                        } else {
                            Log.d(TAG, "Error : checkForHostingRedirectedUrl");
                        }
                    }
                    hostingConnection.getInputStream().close();
                }
                ((HttpURLConnection)hostingConnection).disconnect();

                try {
                    edit.putString("server_hosting_last_sync_date", Utility.stringDateToJSON(syncDate));
                    edit.apply();
                } catch (NumberFormatException ex) {
                    if (ex.getLocalizedMessage() != null) {
                        Log.d(TAG, ex.getLocalizedMessage());
                    } else {
                        Log.d(TAG, "Error : checkForHostingRedirectedUrl");
                    }
                }
            }
        } catch (Exception ex) {
            Log.d(TAG, String.format("%s : %s", "checkForHostingRedirectedUrl", ex.getLocalizedMessage()));
        }
    }

    /**
     * Returns the full service URL. With no server_url_preference, it returns the built-in demo
     * address without any network call. Otherwise it first runs the redirect check, then prefers
     * the stored hosting URL over the configured one and lets
     * Utility.completeServerUrlFromSettings complete it; a null value becomes the empty string.
     */
    public static String retrieveServerUrl() {
        SharedPreferences sp = MaintenanceApplication.getUserSharedPreferences();
        String ipDomain = sp.getString("server_url_preference", null);

        if (TextUtils.isEmpty(ipDomain)) {
            return "https://demo.maintenance.example/kompanion/kompanion.svc";
        }

        if (resetUrlRedirect()) {
            checkForHostingRedirectedUrl();
        }

        ipDomain = sp.getString("server_hosting_url_preference",  sp.getString("server_url_preference", null));

        return Utility.completeServerUrlFromSettings(ipDomain != null ? ipDomain : "");
    }

    /**
     * Parses the last redirect check date but returns true in every case. retrieveServerUrl
     * therefore calls checkForHostingRedirectedUrl on each call, and that method's own early exits
     * decide whether a request is sent.
     */
    private static boolean resetUrlRedirect() {
        SharedPreferences sp = MaintenanceApplication.getUserSharedPreferences();

        Utility.dateFromJSONWithDefault(sp.getString("server_hosting_last_sync_date", null));
        return true;
    }

    /**
     * Sends one info request that both checks the service and reports this device's pending
     * changes, then stores the version number the service returns. It returns true only on HTTP
     * 200, and any exception gives false.
     */
    private boolean pingWS() {
        try {
            String connectivityUrl = retrieveServerUrl();
            if (!connectivityUrl.endsWith("/")) { connectivityUrl += "/"; }

            //Build url with data
            Date pingDate = new Date();

            // Java evaluates arguments left to right, so countOfItemsDataDirty refreshes the
            // static counters before they are read. The format is
            // date|total,workOrders,logbook,employees,equipment,parts,files. Example: 2 work
            // orders, 1 log book entry and 3 inspection rounds give date|6,2,1,0,0,0,0, because
            // inspection rounds count in the total but have no field of their own.
            String data = String.format("%s|%s,%s,%s,%s,%s,%s,%s",
                    Utility.DBDate(), countOfItemsDataDirty(),
                    woToSync, logbookToSync, employeeToSync, equipmentToSync, partToSync, fileToSync);

            // The payload is URL-encoded because its pipe and commas travel inside the d query
            // parameter.
            data = Utility.getUrlEncode(data);

            connectivityUrl = String.format("%sinfo?d=%s", connectivityUrl, data);

            URL serverUrl = Utility.getSafeUrl(connectivityUrl);
            URLConnection conn = serverUrl.openConnection();

            if (conn.getURL().toString().startsWith("https")) {
                ((HttpsURLConnection)conn).setRequestMethod("GET");
            } else {
                ((HttpURLConnection)conn).setRequestMethod("GET");
            }

            conn.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
            conn.setRequestProperty("Accept", "application/json");
            // Each ping identifies the device and the current user to the service.
            conn.setRequestProperty("DeviceIdentity", Utility.uniqueIdentifier(context));
            conn.setRequestProperty("UserIdentity", PasswordManager.currentUser());

            // Each attempt waits at most 3 s for data once connected. With the five attempts in
            // isWebServiceReachable, reading can take up to about 15 s in all.
            conn.setReadTimeout(3000); //timeout in ms
            conn.setDefaultUseCaches(false);

            boolean isOkResponse = conn.getURL().toString().startsWith("https") ?
                    ((HttpsURLConnection)conn).getResponseCode() == HttpURLConnection.HTTP_OK :
                    ((HttpURLConnection)conn).getResponseCode() == HttpURLConnection.HTTP_OK;

            if (isOkResponse && conn.getInputStream() != null) {
                StringBuilder sb = new StringBuilder();
                BufferedReader rd = new BufferedReader( new InputStreamReader(conn.getInputStream()));
                try {
                    String line;
                    while ((line = rd.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    rd.close();
                }

                // The whole body is read as one string, double quotes are stripped, and the result
                // is parsed as an integer and saved as kompanion_ws_version. A body that does not
                // parse is only logged, and the ping still counts as successful.
                connectivityUrl = sb.toString();
                connectivityUrl = connectivityUrl.replace("\"", ""); //remove double quote

                try {
                    SharedPreferences.Editor edit =  MaintenanceApplication.getAppSharedPreferences().edit();
                    edit.putInt("kompanion_ws_version", Integer.parseInt(connectivityUrl));
                    edit.apply();
                } catch (NumberFormatException ex) {
                    if (ex.getLocalizedMessage() != null) {
                        Log.d(TAG, ex.getLocalizedMessage());
                    } else {
                        Log.d(TAG, "Error : pingWS");
                    }
                }
            }

            return isOkResponse;
        } catch (Exception ex) {
            Log.d(TAG, String.format("%s : %s", "pingWS", ex.getLocalizedMessage()));
            return false;
        }
    }

    /**
     * Convenience form with no minimum version; it turns any exception into false.
     */
    public boolean isWebServiceReachable() {
        try {
            return isWebServiceReachable(Integer.MIN_VALUE);
        } catch (Exception ex) {
            Log.d(TAG, String.format("%s : %s", "isWebServiceReacheable", ex.getLocalizedMessage()));
        }
        return false;
    }

    /**
     * While a sync is running, it skips the ping, only validates the version and reports
     * reachable. Otherwise, with a network, it pings and then validates the version; exceptions
     * from validateWSVersion reach the caller. Without a network it returns false. Any false
     * result removes the stored hosting header, so the next retrieveServerUrl call repeats the
     * redirect check.
     */
    public boolean isWebServiceReachable(int minSupportedVersion) throws Exception {
        boolean bPingWS = false;
        if (isSynchronizing) {
            Utility.validateWSVersion(context, minSupportedVersion);
            bPingWS = true;
        } else {
            if (isNetworkAvailable()) { //Checks availability of the network
                // Up to five attempts, stopping at the first success. pingWS returns false rather
                // than throwing, so each failed attempt moves on to the next.
                for (int i=0; i<5; i++) {
                    try {
                        bPingWS = pingWS(); //Checks availability of the web service
                        if (bPingWS) { break; }
                    } catch (Exception ex) {
                        Log.d(TAG, String.format("%s : %s", "isWebServiceReachable", ex.getLocalizedMessage()));
                        break;
                    }
                }

                Utility.validateWSVersion(context, minSupportedVersion);
            }
        }

        if (!bPingWS) {
            SharedPreferences.Editor edit =  MaintenanceApplication.getUserSharedPreferences().edit();
            edit.putString("server_hosting_header_preference", null);
            edit.apply();
        }

        return bPingWS;
    }

    /**
     * Counts the records still waiting to be sent and stores each count in the static counters
     * read by the getters and by pingWS. Demo mode returns 0 at once and leaves the counters
     * untouched. Parts whose dirtyFlag is exactly 65536 are not counted, files are counted by
     * dirtyFlagBinary, and the total includes inspection rounds. Example: 1 work order, 2 files
     * and 1 inspection round give 4.
     */
    public int countOfItemsDataDirty() {
        if (Utility.isDemoMode()) {
            return 0;
        }
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();

            woToSync = realm.where(WorkOrder.class).greaterThan("dirtyFlag", 0).findAll().size();
            logbookToSync = realm.where(LogBookEntry.class).greaterThan("dirtyFlag", 0).findAll().size();
            employeeToSync = realm.where(Employee.class).greaterThan("dirtyFlag", 0).findAll().size();
            equipmentToSync = realm.where(Equipment.class).greaterThan("dirtyFlag", 0).findAll().size();
            partToSync = realm.where(PartCatalog.class).notEqualTo("dirtyFlag", 65536).greaterThan("dirtyFlag", 0).findAll().size();
            fileToSync = realm.where(AttachedFile.class).greaterThan("dirtyFlagBinary", 0).findAll().size();
            inspectionRoundToSync = realm.where(InspectionRoundEntry.class).greaterThan("dirtyFlag", 0).findAll().size();
            return woToSync + logbookToSync + employeeToSync + equipmentToSync + partToSync + fileToSync + inspectionRoundToSync;
        } finally {
            Utility.closeRealmInstance(realm);
        }
    }

    /**
     * These getters return the last snapshot taken by countOfItemsDataDirty, not a live count.
     */
    public static int getWoToSync() {
        return woToSync;
    }

    public static int getLogbookToSync() {
        return logbookToSync;
    }

    public static int getEmployeeToSync() { return employeeToSync; }

    public static int getEquipmentToSync() {
        return equipmentToSync;
    }

    public static int getPartToSync() {
        return partToSync;
    }

    public static int getFileToSync() {
        return fileToSync;
    }

    public static int getInspectionRoundToSync() { return inspectionRoundToSync; }

}
