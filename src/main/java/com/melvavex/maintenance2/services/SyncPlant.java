/*
 * Supplies the plant table name, reply key and import step to SyncLookupCode. SyncItems writes the
 * received JSON array into Plant rows in one transaction and returns null. It inserts or updates
 * each row by primary key. Any failure rolls back and is rethrown as InteralSyncException.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.model.Plant;
import com.melvavex.maintenance2.tools.InteralSyncException;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Lookup sync for plants. The rows are imported by field name.
 */
public class SyncPlant extends SyncLookupCode {
    /**
     * Table name returned by getTableName.
     */
    public static final String kPlant = "LKUP_PLANT";

    public SyncPlant(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected String getTableName() { return SyncPlant.kPlant; }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(Plant.class, jsonArray);
            realm.commitTransaction();
            return null;
        } catch (Exception ex) {
            // Realm throws when cancelling outside a transaction, so this cancels only if the
            // failure left one open.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncPlant", ex);
        }
    }

    @Override
    protected String GetMultipleRequestKey() { return "plants"; }
}
