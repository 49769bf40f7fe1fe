/*
 * Refreshes the execution-mode lookup table. The lookup base reads the ids that WoRefresh lists
 * under LKUP_EXECUTION_MODE, fetches them in batches, and passes each batch to SyncItems.
 * SyncItems imports the rows as ExecutionMode objects in one transaction.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.tools.InteralSyncException;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Lookup sync for execution modes. The rows are imported by field name.
 */
public class SyncExecutionMode extends SyncLookupCode {
    public static final String kExecutionMode = "LKUP_EXECUTION_MODE";

    public SyncExecutionMode(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected String getTableName() { return SyncExecutionMode.kExecutionMode; }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(ExecutionMode.class, jsonArray);
            realm.commitTransaction();
            // No id list is collected for this lookup, so null is returned in place of one.
            return null;
        } catch (Exception ex) {
            // Only an open transaction is cancelled, so a failure thrown by beginTransaction
            // itself raises no second error.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncExecutionMode", ex);
        }
    }

    @Override
    protected String GetMultipleRequestKey() { return "executionmodes"; }
}
