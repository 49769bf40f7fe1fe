/*
 * Fetches the work-order refresh list from the server and replaces matching local WoRefresh
 * records in Realm. Three modes choose the request: previous works on one piece of equipment, a
 * single work order, or a full sync. The filtered constructor takes an id and no progress bar; the
 * standard one takes a progress bar. doInBackground builds the URL with GetRequest, downloads and
 * parses the JSON, and deletes stored refreshes with the same previous-works flag. It then inserts
 * the new ones, publishing progress only when a bar exists. Realm is opened and closed within that
 * one background call.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.WoRefresh;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;

public class SyncWoRefresh extends SynchronizeBaseClass <Void, Integer, SynchronizeOutput> {

    public enum WoRefreshType
    {
        STANDARD,
        EQUIPMENT_PREVIOUS_WORKS,
        WORK_ORDER
    }
    /**
     * Selects which parameters GetRequest sends; STANDARD unless the filtered constructor sets
     * another mode.
     */
    private SyncWoRefresh.WoRefreshType woRefreshType = SyncWoRefresh.WoRefreshType.STANDARD;

    //equipment previous work or work order
    public SyncWoRefresh(Context context, int idFilter, SyncWoRefresh.WoRefreshType wortype, SynchronizeCallback callback) {
        // The inherited previous-work flag is true only for EQUIPMENT_PREVIOUS_WORKS; the progress
        // bar is null, so progress calls are dropped in this mode.
        super(context, null, wortype == SyncWoRefresh.WoRefreshType.EQUIPMENT_PREVIOUS_WORKS, callback);

        woRefreshType = SyncWoRefresh.WoRefreshType.STANDARD;
        woRefreshType = wortype;

        // Inherited filter id; GetRequest uses it only when greater than zero.
        ID = idFilter;
    }

    //standard
    public SyncWoRefresh(Context context, ProgressBar progressBar, SynchronizeCallback callback) {
        super(context, progressBar, false, callback);

        woRefreshType = SyncWoRefresh.WoRefreshType.STANDARD;

        // Progress runs 0 to 100; doInBackground steps through 10, 20, 30 and 50.
        setProgressMax(100);
    }

    private boolean isPreviousWork() { return bPreviousWork; }
    private boolean isWorkOrder() { return woRefreshType == SyncWoRefresh.WoRefreshType.WORK_ORDER; }

    @Override
    protected String GetSingleRequestKey() { return "worefresh"; }

    @Override
    protected String GetRequest() {
        String sResult = super.GetRequest();

        // Example: previous-works mode with ID 42 appends prevWorksOnEquip 42 and isFullSync 0.
        // Any mode whose ID is 0 or less falls through to the full-sync request with isFullSync 1.
        if ((isPreviousWork() && (ID > 0))) {
            sResult = String.format("%s?xmlArgs=<params><prevWorksOnEquip>%d</prevWorksOnEquip><isFullSync>0</isFullSync></params>",
                    sResult, ID);
        }
        else if ((isWorkOrder() && (ID > 0))) {
            sResult = String.format("%s?xmlArgs=<params><idWorkOrder>%d</idWorkOrder><isFullSync>0</isFullSync></params>",
                    sResult, ID);
        }
        else {
            sResult = String.format("%s?xmlArgs=<params><isFullSync>1</isFullSync></params>", sResult);
        }

        return sResult;
    }

    @Override
    protected void publishProgressEx(int progress) {
        // Skips publishing when no bar was given, as in the filtered constructor.
        if (progressBar != null) {
            publishProgress(progress);
        }
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        // Returns null before Realm is opened, leaving succeeded unset and lastErrorMessage
        // unchanged.
        if (!SynchronizeDatabase.getInstance(context).isWebServiceReachable())
            return null;

        publishProgressEx(10);
        int progress = 10;

        try {
            realm = Utility.getRealmInstance();
            String data = WS_GET(GetRequest());
            JSONArray arr =  new JSONArray(data);
            // An empty array leaves the stored refreshes untouched and still counts as a success.
            if (arr.length() > 0) {
                publishProgressEx(progress = progress + 10); // 20
                realm.beginTransaction();
                // remove the existing refreshes of the same mode (previous works or not)
                RealmResults<WoRefresh> woRefreshes = realm.where(WoRefresh.class).equalTo("modeType", ((isPreviousWork()) ? 1 : 0)).findAll();
                woRefreshes.deleteAllFromRealm();
                // The deletion is committed on its own; the insert below runs in a second
                // transaction.
                realm.commitTransaction();

                publishProgressEx(progress = progress + 10); // 30

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // createAllFromJson inserts rather than upserts; the same-mode records
                        // were removed just above.
                        realm.createAllFromJson(WoRefresh.class, arr);
                    }
                });
                publishProgressEx(progress = progress + 20); // 50
            }
            succeeded = true;
            // dateSync is the inherited sync timestamp handed back to the caller.
            return new SynchronizeOutput(dateSync);
        } catch (JSONException e) {
            // Both handlers keep only the message; succeeded stays unset and the method falls
            // through to return null.
            lastErrorMessage = e.getLocalizedMessage();
        } catch (Exception e) {
            lastErrorMessage = e.getLocalizedMessage();
        } finally {
            if (realm != null)
                Utility.closeRealmInstance(realm);
        }
        return null;
    }
}
