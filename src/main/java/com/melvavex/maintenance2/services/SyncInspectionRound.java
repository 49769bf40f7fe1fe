/*
 * Fetches every round entry in one GET, and only when the web service is reachable. Inside a
 * single transaction, SyncEntry updates or creates each entry, then clean entries of the current
 * employee that are missing from the reply are deleted. On success the task sets succeeded, pushes
 * progress to its maximum and returns output built from the reply ids. Any exception rolls the
 * transaction back, stores the message and returns null. Once a Realm instance is opened, it is
 * closed on every path.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.InspectionRoundEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the inspection-round entries of the current employee (web service 328 and up).
 * roundEntryID is not a primary key, so entries are matched by hand. Entries not yet pushed are
 * kept as they are; clean entries the server no longer lists are removed.
 */
public class SyncInspectionRound extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    public SyncInspectionRound(Context context, ProgressBar progressBar, SynchronizeCallback callback) {
        super(context, progressBar, false, callback);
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
            // The current employee id serves as the default for rows without employeeID and limits
            // the pruning below to that employee's entries.
            int employeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");

            ArrayList<Integer> ids = new ArrayList<>();
            realm.beginTransaction();
            for (int i = 0; i < rows.length(); i++) {
                // SyncEntry returns the id even for a skipped dirty entry, so every id in the
                // reply ends up in ids.
                ids.add(SyncEntry(rows.getJSONObject(i), employeeID));
            }

            // Matches are collected first and deleted afterwards, outside the query loop. Example:
            // the reply lists 5 and 7, and local clean entries 5, 6, 7 exist, so 6 is deleted; a
            // dirty entry 8 is kept.
            ArrayList<InspectionRoundEntry> removedEntries = new ArrayList<>();
            for (InspectionRoundEntry entry : realm.where(InspectionRoundEntry.class).equalTo("employeeID", employeeID)
                    .equalTo("dirtyFlag", 0).findAll()) {
                if (!ids.contains(entry.getRoundEntryID())) {
                    removedEntries.add(entry);
                }
            }
            for (InspectionRoundEntry entry : removedEntries) {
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
     * Inside the transaction. A missing employeeID means the current employee, missing GPS the
     * "no value" constant.
     */
    private int SyncEntry(JSONObject obj, int currentEmployeeID) throws JSONException {
        int id = obj.getInt("roundEntryID");
        Log.d("MobileService", "IMPORTING - InspectionRoundEntry [" + id + "]");

        // If several local entries share this roundEntryID, only the first one found is updated.
        InspectionRoundEntry entry = realm.where(InspectionRoundEntry.class).equalTo("roundEntryID", id).findFirst();
        if (entry == null) {
            entry = realm.copyToRealm(new InspectionRoundEntry());
            entry.setRoundEntryID(id);
            // An entry created from the server starts clean, so a later sync may update or prune
            // it.
            entry.setDirtyFlag(0);
        } else if (entry.getDirtyFlag() != 0) {
            // A dirty entry is left untouched so local changes survive until pushed.
            return id;
        }

        entry.setEmployeeID(obj.optInt("employeeID", currentEmployeeID));
        // A JSON null passes null to dateFromJSONWithDefault, which yields its default date; a
        // missing key makes getString throw, which fails the whole sync.
        entry.setRoundDate(Utility.dateFromJSONWithDefault(obj.isNull("roundDate") ? null : obj.getString("roundDate")));
        // optString gives "" when the key is missing.
        entry.setScanData(obj.optString("scanData"));
        entry.setIsActive(obj.optBoolean("isActive", true));
        entry.setGpsLatitude(obj.optDouble("gpsLatitude", Constants.kNullDoubleValue));
        entry.setGpsLongitude(obj.optDouble("gpsLongitude", Constants.kNullDoubleValue));
        entry.setDateModif(obj.optString("dateModif"));
        return id;
    }

    @Override
    protected String GetSingleRequestKey() {
        return "roundentries";
    }
}
