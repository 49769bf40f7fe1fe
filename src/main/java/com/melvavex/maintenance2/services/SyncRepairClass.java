/*
 * Synchronizes the repair-class lookup table from the server into the local Realm database, on top
 * of the shared lookup-code sync logic. getTableName and GetMultipleRequestKey give that inherited
 * logic the table name and request key. SyncItems upserts the fetched JSON array in one
 * transaction. DeleteLookup then removes repair classes that no work order references, but it is
 * skipped when syncing previous works. Both steps use the inherited realm field, so it must be
 * open on the calling thread.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.model.RepairClass;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONArray;

public class SyncRepairClass extends SyncLookupCode {
    public static final String kRepairClass = "LKUP_WO_REPAIR_CLASS";

    public SyncRepairClass(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected String getTableName(){ return SyncRepairClass.kRepairClass; }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(RepairClass.class, jsonArray);
            realm.commitTransaction();
            return null;
        } catch (Exception ex) {
            // beginTransaction itself may be what threw, so cancel only when a transaction is
            // actually open, rolling back any partial upsert before the error is wrapped.
            if (realm.isInTransaction())
                realm.cancelTransaction();
            throw new InteralSyncException(this.getClass(), "SyncRepairClass", ex);
        }
    }

    @Override
    protected String GetMultipleRequestKey() { return "worepairs"; }

    @Override
    protected void DeleteLookup() {
        // With bPreviousWork set, no records are removed at all.
        if (!bPreviousWork) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // delete repair classes no longer referenced by any work order
                    RealmResults<RepairClass> records = realm.where(RepairClass.class).findAll();
                    if (records != null && records.size() > 0) {
                        // Each repair class costs one work-order query on the nested
                        // repairClass.repairClassID; a class is deleted only when that query finds
                        // no work order.
                        for (int i = 0; i < records.size(); i++) {
                            RepairClass repairClass = records.get(i);
                            if (repairClass != null) {
                                WorkOrder workOrder = realm.where(WorkOrder.class)
                                        .equalTo("repairClass.repairClassID", repairClass.getrepairClassID())
                                        .findFirst();
                                if (workOrder == null)
                                    repairClass.deleteFromRealm();
                            }
                        }
                    }
                }
            });
        }
    }
}
