/*
 * Pushes locally changed log book entries from the Realm database to a web service, one entry per
 * POST, and can then ask the server to approve the log book. doInBackground drives the work: it
 * queries dirty, unlocked entries and serializes each with getLogBookEntryJSON. After each
 * accepted post it applies the server's ID remappings through updateFromResponse and clears the
 * dirty flag, inside one Realm transaction. The responseArray field, filled by the base class's
 * post and by postApproval, carries server replies between these steps. Progress is published at
 * 60 before the push, per item during it, and at 70 on success.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.LogBookEntry;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPushLogBook extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {
    /**
     * When true, a POST to the approval endpoint follows, but only if every entry was pushed
     * successfully.
     */
    private boolean approval = false;
    private final String TAG = "SyncPushLogBook";

    @Override
    protected String GetRequestContent() {
        return "application/json";
    }

    public SyncPushLogBook(Context context, ProgressBar progressBar, boolean _approval, SynchronizeCallback callback) {
        super(context, progressBar, false, callback);
        approval = _approval;
    }

    public SyncPushLogBook(Context context, boolean approval, SynchronizeCallback callback) {
        this(context, null, approval, callback);
    }
    @Override
    protected SynchronizeOutput doInBackground(Void... voids) {
        SynchronizeDatabase db = SynchronizeDatabase.getInstance(context);
        // An unreachable service ends the task with a null result before any Realm instance is
        // opened.
        if (!db.isWebServiceReachable())
            return null;
        this.publishProgressEx(60);

        try {
            realm = Utility.getRealmInstance();
            RealmResults<LogBookEntry> entry;
            // Only entries with a positive dirtyFlag that are not locked are sent; in demo mode
            // nothing is pushed, yet the approval step below can still run.
            if (!Utility.isDemoMode())
                entry = realm.where(LogBookEntry.class).greaterThan("dirtyFlag", 0).equalTo("isLocked", false).findAll();
            else
                entry = null;

            boolean ok = true;
            if(entry != null && entry.size() > 0) {
                JSONObject aux;
                double itemProgress = 10;
                double actMax = GetProgressBarValue();
                // Keeps the total advance near 10 when there are more than 10 entries, e.g. 20
                // entries advance 0.5 each; with 10 or fewer each advances 1, so 4 entries add 4.
                if(entry.size() > 10) {
                    itemProgress = 10 / (double) entry.size();
                } else {
                    itemProgress = 1;
                }

                //send items
                for(LogBookEntry te : entry) {
                    // actMax accumulates as a double and is truncated only when published, so
                    // steps such as 0.5 still add up across entries.
                    actMax+=itemProgress;
                    aux = getLogBookEntryJSON(te);
                    // Each entry goes alone in a one-element array, so a failed post leaves only
                    // that entry dirty for a later sync.
                    JSONArray logBookArray = new JSONArray();
                    logBookArray.put(aux);
                    // A failed post sets ok to false, but the loop keeps sending the remaining
                    // entries.
                    if (postAndGetData(logBookArray, "data/logbookentries")) {
                        // The ID remapping and the dirtyFlag reset share one write transaction, as
                        // Realm requires for changing managed objects.
                        realm.beginTransaction();
                        if(responseArray != null && responseArray.length() > 0) {
                            for (int i = 0; i < responseArray.length(); i++) {
                                updateFromResponse(realm, responseArray.getJSONObject(i));
                            }
                        }
                        te.setdirtyFlag(0);
                        realm.commitTransaction();
                        this.publishProgress((int) actMax);
                    } else
                        ok = false;
                }
            }

            if (ok && approval) {
                ok = postApproval("data/approvelogbook");
            }

            // Success wraps the base class's dateSync; any failure or exception falls through to
            // null, with the exception message kept in lastErrorMessage.
            if(ok) {
                this.publishProgressEx(70);
                succeeded = true;
                return new SynchronizeOutput(dateSync);
            }
        } catch (Exception error) {
            lastErrorMessage = error.getLocalizedMessage();
        } finally {
            // The Realm instance is closed on every path, including the early return for an
            // unreachable service.
            Utility.closeRealmInstance(realm);
        }
        return null;
    }


    private boolean postApproval(String url) throws Exception {
        String serverURL = SynchronizeDatabase.retrieveServerUrl();
        // Adds the separating slash when it is missing, so a base ending in /api joins as
        // /api/data/approvelogbook.
        if (!serverURL.endsWith("/"))
            serverURL = serverURL + "/";
        URL aURL = Utility.getSafeUrl(serverURL + url);
        HttpURLConnection connection = (HttpURLConnection) aURL.openConnection();
        SetConnectionHeader(connection, "POST");

        int status = GetResponseCode(connection);
        // Any status other than 200 counts as failure and is reported through genericError.
        if (status != HttpURLConnection.HTTP_OK) {
            genericError(connection, status);
            return false;
        } else {
            //prepara la risposta
            String response = getResponse(connection, status);

            // A non-empty body is parsed as a JSON array into responseArray; an empty body leaves
            // the previous value in place.
            if (!TextUtils.isEmpty(response.toString()))
                responseArray = new JSONArray(response.toString());
            return true;
        }


    }


    /**
     * Runs inside the caller's open transaction: for EMPL_LOG_BOOK it renumbers the local entry
     * whose logBookEntryID equals previousID to newID. Other table names, objects missing any of
     * the three keys, and unmatched IDs change nothing.
     */
    private void updateFromResponse(Realm r, JSONObject obj) throws JSONException {
        if (obj.has("tbname") && obj.has("previousID") && obj.has("newID")) {
            Log.d(TAG, String.format("Updating previousID to newID %s: %d --> %d", obj.getString("tbname"), obj.getInt("previousID"), obj.getInt("newID")));
            switch (obj.getString("tbname")) {
                case "EMPL_LOG_BOOK": {
                    int previousID = obj.getInt("previousID");
                    int newID = obj.getInt("newID");

                    LogBookEntry le = r.where(LogBookEntry.class).equalTo("logBookEntryID", previousID).findFirst();
                    if (le != null)
                        le.setlogBookEntryID(newID);
                }
                break;
            }

        }

    }


    private JSONObject getLogBookEntryJSON(LogBookEntry entry) throws JSONException {

        JSONObject aux = new JSONObject();
        aux.put("logBookEntryID", entry.getlogBookEntryID());
        // The employee is read without a null check, so every pushed entry needs one.
        aux.put("employeeID", entry.getemployee().getemployeeID());
        aux.put("workOrderNumber", entry.getworkOrderNumber());
        aux.put("isActive", entry.getisActive());
        aux.put("isDeleted", entry.getisDeleted());
        // Constants.kNullDoubleValue marks an unset GPS coordinate
        if (entry.getgpsLatitude() != Constants.kNullDoubleValue)
            aux.put("gpsLatitude", entry.getgpsLatitude());
        if (entry.getgpsLongitude() != Constants.kNullDoubleValue)
            aux.put("gpsLongitude", entry.getgpsLongitude());
        if (entry.getworkOrder() != null)
            aux.put("workOrderID", entry.getworkOrder().getworkOrderID());
        aux.put("startDate", Utility.stringDateToJSON(entry.getstartDate()));
        // startDate is always sent, while stopDate is sent only when it differs from
        // Utility.getDefaultDate().
        if (!entry.getstopDate().equals(Utility.getDefaultDate()))
            aux.put("stopDate", Utility.stringDateToJSON(entry.getstopDate()));
        aux.put("remark", entry.getRemark());
        if(!TextUtils.isEmpty(entry.getUniqueNewID()))
            aux.put("uniqueNewID", entry.getUniqueNewID());

        return aux;

    }


    @Override
    protected void publishProgressEx(int value) {
        this.publishProgress(value);
    }


}
