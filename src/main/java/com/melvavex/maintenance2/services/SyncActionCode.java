/*
 * Imports the action-code lookup table. The base class fetches the rows under the key
 * "actioncodes", and SyncItems upserts the whole JSON array into ActionCode in one transaction, so
 * a failure stores none of the batch.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.model.ActionCode;
import com.melvavex.maintenance2.tools.InteralSyncException;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Lookup sync for action codes. The rows are imported by field name.
 */
public class SyncActionCode extends SyncLookupCode {
    public static final String kActionCode = "LKUP_ACTION_CODE";

    public SyncActionCode(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected String getTableName() { return SyncActionCode.kActionCode; }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            realm.beginTransaction();
            // Rows are matched on their primary key, so importing the same code again overwrites
            // it instead of duplicating it.
            realm.createOrUpdateAllFromJson(ActionCode.class, jsonArray);
            realm.commitTransaction();
            return null;
        } catch (Exception ex) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // The class and step name carried by InteralSyncException let the caller tell which
            // lookup failed.
            throw new InteralSyncException(this.getClass(), "SyncActionCode", ex);
        }
    }

    @Override
    protected String GetMultipleRequestKey() { return "actioncodes"; }
}
