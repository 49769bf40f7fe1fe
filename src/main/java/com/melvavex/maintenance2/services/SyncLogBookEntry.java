/*
 * Fetches every logbook entry in one GET, and only when the web service is reachable. Inside one
 * transaction, SyncEntry updates or creates each entry, then clean, unlocked entries of the
 * current employee that are missing from the reply are deleted. On success the task sets
 * succeeded, pushes progress to its maximum and returns output built from the reply ids. Any
 * exception rolls back, stores the message and returns null. Once opened, the Realm instance is
 * always closed in finally.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the logbook entries of the current employee. logBookEntryID is not a primary key, so
 * entries are matched by hand. Entries with local changes (dirty or locked) are kept as they
 * are; clean entries the server no longer lists are removed.
 */
public class SyncLogBookEntry extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    public SyncLogBookEntry(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        // An unreachable service returns null without setting lastErrorMessage or succeeded.
        if (!SynchronizeDatabase.getInstance(context).isWebServiceReachable())
            return null;

        try {
            realm = Utility.getRealmInstance();
            JSONArray rows = new JSONArray(WS_GET(GetRequest()));
            // The current employee id is the default for rows without employeeID and limits
            // pruning to that employee's entries.
            int employeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");

            ArrayList<Integer> ids = new ArrayList<>();
            realm.beginTransaction();
            for (int i = 0; i < rows.length(); i++) {
                // Skipped dirty or locked entries still return their id, so every reply id lands
                // in ids.
                ids.add(SyncEntry(rows.getJSONObject(i), employeeID));
            }

            ArrayList<LogBookEntry> removedEntries = new ArrayList<>();
            // Pruning filters by the linked employee's id. An entry whose employee link is null
            // never matches, so it is never pruned. Example: the reply lists 3, and local clean
            // unlocked entries 3 and 4 exist, so 4 is deleted; a locked entry 9 is kept.
            for (LogBookEntry entry : realm.where(LogBookEntry.class).equalTo("employee.employeeID", employeeID)
                    .equalTo("dirtyFlag", 0).equalTo("isLocked", false).findAll()) {
                if (!ids.contains(entry.getlogBookEntryID())) {
                    removedEntries.add(entry);
                }
            }
            // Deletion runs after the query loop, over the collected list.
            for (LogBookEntry entry : removedEntries) {
                entry.deleteFromRealm();
            }
            realm.commitTransaction();

            succeeded = true;
            publishProgressEx(GetProgressMaxValue());
            return getSynchronizeOutput(ids);
        } catch (Exception ex) {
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

    /**
     * Inside the transaction. A missing employeeID means the current employee, a missing or null
     * stopDate a running entry (default date), missing GPS the "no value" constant.
     */
    private int SyncEntry(JSONObject obj, int currentEmployeeID) throws JSONException {
        int id = obj.getInt("logBookEntryID");
        Log.d("MobileService", "IMPORTING - LogBookEntry [" + id + "]");

        // If several local entries share this logBookEntryID, only the first one found is updated.
        LogBookEntry entry = realm.where(LogBookEntry.class).equalTo("logBookEntryID", id).findFirst();
        if (entry == null) {
            entry = realm.copyToRealm(new LogBookEntry());
            entry.setlogBookEntryID(id);
            entry.setdirtyFlag(0);
            entry.setisLocked(false);
        } else if (entry.getdirtyFlag() != 0 || entry.getisLocked()) {
            return id;
        }

        // The employee link is null when no Employee with that id is stored locally.
        entry.setemployee(realm.where(Employee.class).equalTo("employeeID", obj.optInt("employeeID", currentEmployeeID)).findFirst());
        // isNull is also true for a missing key, so a missing key or a JSON null clears the link.
        // An id with no local WorkOrder also yields null.
        entry.setworkOrder(obj.isNull("workOrderID") ? null : realm.where(WorkOrder.class).equalTo("workOrderID", obj.getInt("workOrderID")).findFirst());
        // A JSON null or missing number becomes "", not the text "null".
        entry.setworkOrderNumber(obj.isNull("workOrderNumber") ? "" : obj.optString("workOrderNumber"));
        entry.setstartDate(Utility.dateFromJSONWithDefault(obj.isNull("startDate") ? null : obj.getString("startDate")));
        // A null stopDate passes null to dateFromJSONWithDefault, which yields its default date; a
        // missing key makes getString throw and fails the sync.
        entry.setstopDate(Utility.dateFromJSONWithDefault(obj.isNull("stopDate") ? null : obj.getString("stopDate")));
        entry.setRemark(obj.optString("remark"));
        entry.setisActive(obj.optBoolean("isActive", true));
        // optBoolean defaults to false, so a row without isDeleted counts as not deleted.
        entry.setisDeleted(obj.optBoolean("isDeleted"));
        entry.setgpsLatitude(obj.optDouble("gpsLatitude", Constants.kNullDoubleValue));
        entry.setgpsLongitude(obj.optDouble("gpsLongitude", Constants.kNullDoubleValue));
        entry.setdateModif(obj.optString("dateModif"));
        return id;
    }

    @Override
    protected String GetSingleRequestKey() {
        return "logbookentries";
    }
}
