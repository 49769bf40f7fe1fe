/*
 * Fetches stock rows for a list of part IDs and replaces the local PartStock rows of those parts
 * in one Realm transaction. The IDs go to the base class, which builds the request from idList
 * with the partstock and partstocks keys. The reply must parse as a JSON array. On success it
 * returns the base class's output for the IDs; on failure it rolls back, keeps the error message
 * and returns null.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.PartStock;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Downloads the stock rows of the given parts and replaces the stored ones. An empty reply means
 * the parts have no stock, and still succeeds.
 */
public class SyncPartStock extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    public SyncPartStock(ArrayList<Integer> partIDs, Context context, SynchronizeCallback callback) {
        super(context, partIDs, callback);
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        try {
            realm = Utility.getRealmInstance();
            // Fetched and parsed before the transaction opens, so a network or parse failure
            // leaves the stored rows untouched.
            final JSONArray rows = new JSONArray(WS_GET(GetRequest(idList)));

            realm.beginTransaction();
            // Deleting first removes rows for parts the server no longer reports, so those parts
            // end up with no rows at all.
            realm.where(PartStock.class).in("partID", idList.toArray(new Integer[0])).findAll().deleteAllFromRealm();
            realm.createOrUpdateAllFromJson(PartStock.class, rows);
            realm.commitTransaction();

            succeeded = true;
            return getSynchronizeOutput(idList);
        } catch (Exception ex) {
            // Rolling back keeps the deletion from taking effect when the import fails.
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            lastErrorMessage = ex.getLocalizedMessage();
        } finally {
            // realm is null here if getRealmInstance itself threw.
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
        return null;
    }

    @Override
    protected String GetSingleRequestKey() {
        return "partstock";
    }

    @Override
    protected String GetMultipleRequestKey() {
        return "partstocks";
    }
}
