/*
 * Marks stored work orders whose refresh rows say they were deleted, all inside one Realm
 * transaction, and reports the step as done through the base class's progress and output. The
 * Realm instance is opened at the start of doInBackground and closed in the finally block, so it
 * never outlives the call. On success the succeeded flag is set, progress jumps to its maximum and
 * a SynchronizeOutput carrying dateSync is returned. On an exception, an open transaction is
 * rolled back, the message is kept in lastErrorMessage and null is returned.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.WoRefresh;
import com.melvavex.maintenance2.model.WorkOrder;

import io.realm.RealmResults;

/**
 * Local first step of the download chain, no request. Work orders that the refresh list reports
 * as deleted are marked pending delete; EndSynchronize removes them once they hold no local
 * changes. A previous-works pass deletes nothing.
 */
public class StartSynchronize extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    private static final String kMaintWorkOrder = "MAINT_WORK_ORDER";

    public StartSynchronize(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        try {
            realm = Utility.getRealmInstance();
            if (!bPreviousWork) {
                RealmResults<WoRefresh> deletedRows = realm.where(WoRefresh.class)
                        .equalTo("tbname", kMaintWorkOrder)
                        .equalTo("isDelete", true)
                        .equalTo("modeType", 0)
                        .findAll();
                realm.beginTransaction();
                for (WoRefresh deletedRow : deletedRows) {
                    // A refresh row whose id matches no stored work order is skipped; the flag
                    // only marks the row, so nothing is deleted in this step.
                    WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", deletedRow.getid()).findFirst();
                    if (workOrder != null) {
                        workOrder.setIsPendingDelete(true);
                    }
                }
                realm.commitTransaction();
            }
            succeeded = true;
            // This step has no per-item work to report, so progress goes straight to the maximum.
            publishProgressEx(GetProgressMaxValue());
            return new SynchronizeOutput(dateSync);
        } catch (Exception ex) {
            // Rolling back keeps a run that fails midway from committing only some of the
            // pending-delete flags.
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            lastErrorMessage = ex.getLocalizedMessage();
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
        return null;
    }
}
