/*
 * Synchronizes the work-order status lookup table from the server into local Realm storage,
 * reusing the shared lookup-code sync flow. The table key and request key returned here feed that
 * inherited flow. The fetched JSON array is upserted as Status records in one transaction. A
 * cleanup pass, run only when not syncing previous works, then deletes any status that no work
 * order points to. Both steps work through the inherited realm instance.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.model.Status;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONArray;

public class SyncStatus extends SyncLookupCode {
    public static final String kWOStatus = "LKUP_WO_STATUS";

    public SyncStatus(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected String getTableName(){ return SyncStatus.kWOStatus; }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(com.melvavex.maintenance2.model.Status.class, jsonArray);
            realm.commitTransaction();
            return null;
        } catch (Exception ex) {
            // Guards against cancelling when beginTransaction never succeeded; otherwise this
            // rolls back a partly applied upsert before rethrowing as InteralSyncException.
            if (realm.isInTransaction())
                realm.cancelTransaction();
            throw new InteralSyncException(this.getClass(), "SyncStatus", ex);
        }
    }

    @Override
    protected String GetMultipleRequestKey() { return "wostatus"; }

    @Override
    protected void DeleteLookup() {
        // When syncing previous works the whole cleanup is bypassed.
        if (!bPreviousWork) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // delete statuses no longer referenced by any work order
                    RealmResults<com.melvavex.maintenance2.model.Status> records = realm.where(com.melvavex.maintenance2.model.Status.class).findAll();
                    if (records != null && records.size() > 0) {
                        // For each stored status, looks up the first work order whose nested
                        // status.statusID matches; only a status with no match is deleted.
                        for (int i = 0; i < records.size(); i++) {
                            com.melvavex.maintenance2.model.Status status = records.get(i);
                            if (status != null) {
                                WorkOrder workOrder = realm.where(WorkOrder.class)
                                        .equalTo("status.statusID", status.getstatusID())
                                        .findFirst();
                                if (workOrder == null)
                                    status.deleteFromRealm();
                            }
                        }
                    }
                }
            });
        }
    }
}
