/*
 * Upserts a page of checklists, then revisits each row inside the same transaction to refresh its
 * derived fields and decide whether it is permanent or a search result. A first pass, run before
 * the transaction, records which rows were already stored without a search date. The second pass
 * uses that list, so a previous-works search never turns such a row into a purgeable one. In the
 * regular sync, every imported row is made permanent by clearing lastDateSearch.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.CheckList;
import com.melvavex.maintenance2.tools.InteralSyncException;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Lookup sync for checklists. The rows are imported by field name; the setters then refill the
 * normalized name and number that the checklist search reads.
 */
public class SyncCheckList extends SyncLookupCode {
    public static final String kCheckList = "LKUP_CHECK_LIST";

    public SyncCheckList(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected String getTableName() { return SyncCheckList.kCheckList; }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            // Rows stored before this import stay permanent in a previous-works pass; only new or
            // already searched rows get the search date that CleanSearchCache purges by.
            ArrayList<Integer> storedIds = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // getInt throws JSONException for an element without checkListID, and the catch
                // rethrows it before any transaction has begun.
                CheckList stored = realm.where(CheckList.class).equalTo("checkListID", jsonArray.getJSONObject(i).getInt("checkListID")).findFirst();
                if (stored != null && stored.getlastDateSearch() == null) {
                    storedIds.add(stored.getcheckListID());
                }
            }

            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(CheckList.class, jsonArray);
            for (int i = 0; i < jsonArray.length(); i++) {
                int checkListID = jsonArray.getJSONObject(i).getInt("checkListID");
                CheckList checkList = realm.where(CheckList.class).equalTo("checkListID", checkListID).findFirst();
                if (checkList != null) {
                    // Setting each value through its own setter runs after the bulk import,
                    // because createOrUpdateAllFromJson writes stored fields without calling these
                    // setters.
                    checkList.setname(checkList.getname());
                    checkList.setnumber(checkList.getnumber());
                    if (!bPreviousWork) {
                        checkList.setlastDateSearch(null);
                    } else if (!storedIds.contains(checkListID)) {
                        checkList.setsearchQuery(query);
                        checkList.setlastDateSearch(Utility.dateFromJSONWithDefault(dateSync));
                    }
                }
            }
            realm.commitTransaction();
            return null;
        } catch (Exception ex) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncCheckList", ex);
        }
    }

    @Override
    protected String GetMultipleRequestKey() { return "checklists"; }
}
