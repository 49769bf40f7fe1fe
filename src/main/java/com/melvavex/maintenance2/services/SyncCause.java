/*
 * Imports the cause lookup table. The base class fetches the rows under the key "causes", and
 * SyncItems upserts the whole array into Cause in one transaction, so a failure leaves none of
 * that batch stored.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.model.Cause;
import com.melvavex.maintenance2.tools.InteralSyncException;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Lookup sync for causes (web service 322 and up). The rows are imported by field name.
 */
public class SyncCause extends SyncLookupCode {
    public static final String kCause = "LKUP_CAUSE";

    public SyncCause(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected String getTableName() { return SyncCause.kCause; }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            realm.beginTransaction();
            // Rows are matched on their primary key, so a cause sent again overwrites the stored
            // one.
            realm.createOrUpdateAllFromJson(Cause.class, jsonArray);
            realm.commitTransaction();
            return null;
        } catch (Exception ex) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // The class and step name are carried in the exception so the failing lookup can be
            // identified.
            throw new InteralSyncException(this.getClass(), "SyncCause", ex);
        }
    }

    @Override
    protected String GetMultipleRequestKey() { return "causes"; }
}
