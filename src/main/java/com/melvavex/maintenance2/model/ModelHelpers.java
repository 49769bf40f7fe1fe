package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class ModelHelpers {
    /**
     * Each match is deleted through deleteWorkOrder(realm, id), which runs its own transaction.
     * This method must therefore not be called while the Realm is already in a write transaction.
     */
    public static void deleteWorkOrder(Realm realm) {
        RealmResults<WorkOrder> workOrders = realm.where(WorkOrder.class)
                .equalTo("isPendingDelete", true) // All WOs marked for deletion
                .equalTo("dirtyFlag", 0) // All WOs that don't have any data to sync
                .equalTo("isLocked", false) // All WOs that aren't locked
                .findAll();

        for (int i = workOrders.size() - 1; i >= 0; i--) {
            WorkOrder wo = workOrders.get(i);
            if (wo == null)
                continue;

            // Even with a dirtyFlag of 0, keep the WO while any attached file still has a blob to upload
            RealmResults<AttachedFile> woFiles = wo.getFiles()
                    .where()
                    .notEqualTo("dirtyFlagBinary", 0)
                    .findAll();
            if (woFiles == null || woFiles.isEmpty()) {
                // No longer dirty
                int workOrderID = wo.getworkOrderID();
                ModelHelpers.deleteWorkOrder(realm, workOrderID);
            }
        }
    }

    /**
     * Deletes a WorkOrder and all its related object from the database
     * (Note: This method runs its own transaction; errors are logged and not rethrown)
     *
     * @param realm       The Realm we are working on
     * @param workOrderID The WorkOrderID to delete
     */
    public static void deleteWorkOrder(Realm realm, final int workOrderID) {
        // Looked up outside the transaction. An unknown ID returns without opening one.
        final WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID)
                .findFirst();

        if (workOrder == null)
            return; // Nothing to delete

        // Delete inside its own transaction
        try {
            // executeTransaction cancels the write if the block throws. A failure therefore leaves
            // the WO and its children in place, and the caller gets no signal beyond the log.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Delete all related object one by one
                    CustomData customData = workOrder.getcustomData();
                    if (customData != null) {
                        workOrder.setcustomData(null);
                        customData.deleteFromRealm();
                    }

                    WorkOrderServiceCall workOrderServiceCall = workOrder.getServiceCall();
                    if (workOrderServiceCall != null) {
                        workOrder.setServiceCall(null);
                        workOrderServiceCall.deleteFromRealm();
                    }

                    RealmList<AttachedFile> files = workOrder.getFiles();
                    if (files != null && !files.isEmpty()) {
                        files.deleteAllFromRealm(); // First we delete all and then unlink from WO
                        workOrder.setFiles(null);
                    }

                    RealmList<WorkOrderCheckList> workOrderCheckLists = workOrder.getCheckLists();
                    if (workOrderCheckLists != null && !workOrderCheckLists.isEmpty()) {
                        workOrderCheckLists.deleteAllFromRealm();
                        workOrder.setCheckLists(null);
                    }

                    RealmList<WorkOrderHour> workOrderHours = workOrder.getHours();
                    if (workOrderHours != null && !workOrderHours.isEmpty()) {
                        workOrderHours.deleteAllFromRealm();
                        workOrder.setHours(null);
                    }

                    RealmList<WorkOrderTool> workOrderTools = workOrder.getTools();
                    if (workOrderTools != null && !workOrderTools.isEmpty()) {
                        workOrderTools.deleteAllFromRealm();
                        workOrder.setTools(null);
                    }

                    RealmList<WorkOrderAction> workOrderActions = workOrder.getActions();
                    if (workOrderActions != null && !workOrderActions.isEmpty()) {
                        workOrderActions.deleteAllFromRealm();
                        workOrder.setActions(null);
                    }

                    // Delete the part transactions of this WO
                    RealmResults<PartTransaction> transactions = realm
                            .where(PartTransaction.class)
                            .equalTo("workOrderID", workOrder.getworkOrderID())
                            .findAll();
                    // These are matched by workOrderID, not through a list on the WO. They must be
                    // removed here, before the WO and its ID are gone.
                    if (!transactions.isEmpty())
                        transactions.deleteAllFromRealm();

                    RealmList<WorkOrderPart> parts = workOrder.getParts();
                    if (parts != null && !parts.isEmpty()) {
                        parts.deleteAllFromRealm();
                        workOrder.setParts(null);
                    }

                    // Unlink and delete WorkOrderHelpers
                    RealmList<WorkOrderHelper> workOrderHelpers = workOrder.getworkerHelpers();
                    if (workOrderHelpers != null && !workOrderHelpers.isEmpty()) {
                        workOrderHelpers.deleteAllFromRealm();
                        workOrder.setworkerHelpers(null);

                    }

                    // Finally delete WO
                    workOrder.deleteFromRealm();
                }
            });

        } catch (Exception ex) {
            Utility.LogD("ModelHelpers.deleteWorkOrder", ex); // Log Exception
        }
    }
}
