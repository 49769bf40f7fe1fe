/*
 * Downloads checklist photo thumbnails for a given list of work-order checklist ids and stores
 * them on the matching local WorkOrderCheckList records. doInBackground opens Realm, checks the
 * server, runs the paging loop and closes Realm in finally. A failure in the loop is kept in
 * lastErrorMessage, and an output is still returned. The loop sends ids to the image endpoint in
 * pages of Constants.kSyncCountByPage and passes each non-empty response to the inherited
 * SyncItems. SyncItem is overridden to update one checklist from one JSON object. IsNewer accepts
 * every record and GetLastSyncDate returns an empty string.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncWorkOrderCheckListPhoto extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {
    public static final String kCheckList = "WORK_ORDER_CHECK_LIST";

    public SyncWorkOrderCheckListPhoto(Context context, ArrayList<Integer> wocheckListIdList, ProgressBar progressBar, SynchronizeCallback callback) {
        super(context, wocheckListIdList, progressBar, callback);
    }

    @Override
    protected String getTableName(){ return SyncWorkOrderCheckListPhoto.kCheckList; }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        try {
            //this is in a background service; always create a new Realm instance for each background thread
            realm = Utility.getRealmInstance();

            // An unreachable server returns null; the Realm opened just above is still closed by
            // finally.
            if (!SynchronizeDatabase.getInstance(context).isWebServiceReachable())
                return null;

            try {
                SyncCheckListPhoto();
            } catch (Exception ex) {
                lastErrorMessage = ex.getLocalizedMessage();
            }

            return new SynchronizeOutput(dateSync);

        } finally {
            if (realm != null)
                Utility.closeRealmInstance(realm);
        }
    }

    @Override
    protected String GetLastSyncDate() { return ""; }

    @Override
    protected Boolean IsNewer(Realm dumpRealm, int iID, Date dtServer) { return true; }

    @Override
    protected String GetMultipleRequestKey() { return "wochecklists"; }

    /**
     * Left empty so the inherited pre-execute step does not run.
     */
    @Override
    protected void onPreExecute() {
        //dummy override!
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    protected void SyncCheckListPhoto() throws InteralSyncException
    {
        try {
            // Example with a page size of 50 and 120 ids: the outer loop sends pages of 50, 50 and
            // 20 ids.
            int iMax = idList.size();
            int i = 0;

            // request the thumbnails in batches of 50 ids
            while (i < iMax) {
                ArrayList<Integer> currentList = new ArrayList<Integer>();
                for (int j = 0; j < Constants.kSyncCountByPage; j++) {
                    if (i < iMax) {
                        currentList.add(this.idList.get(i));
                        i = i + 1;
                    } else {
                        // Ids ran out part way through a page; i already equals iMax, so this only
                        // ends the fill early.
                        i = iMax;
                        break;
                    }
                }

                String sJSON = WS_GET(GetRequest(currentList));
                JSONArray jsonArr = new JSONArray(sJSON);

                if (jsonArr != null && jsonArr.length() > 0) {
                    SyncItems(jsonArr);
                }

                // i / 100 is integer division: after 120 ids it adds 1, and with fewer than 100 it
                // adds nothing.
                publishProgressEx(GetProgressBarValue() + (i / 100));
            }
            succeeded = true;
            // Jumps to the maximum once every page has been processed.
            publishProgressEx(GetProgressMaxValue());
        }
        catch (InteralSyncException iEs) {
            throw iEs;
        } catch (Exception ex) {
            throw new InteralSyncException(this.getClass(), "SyncCheckListPhoto", ex);
        }
    }

    @Override
    protected int SyncItem(JSONObject json) throws InteralSyncException {

        int idCheckList;
        try{
            // getInt throws JSONException when the id is absent or not numeric, which is wrapped
            // below.
            idCheckList = json.getInt("workOrderCheckListID");
            Log.d("MobileService", "IMPORTING - CheckList Thumbnail [" + idCheckList + "]");
            WorkOrderCheckList checkList = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", idCheckList).findFirst();
            // An id with no local checklist is skipped but still returned to the caller.
            if(checkList!=null) {
                realm.beginTransaction();
                // When the field exists, the thumbnail is decoded and HasPhoto is left as it was;
                // when it is absent, the thumbnail is cleared and HasPhoto set to false.
                if (json.has("thumbnail"))
                    checkList.setthumbnail(Utility.byteArrayFromJSON(json, "thumbnail"));
                else {
                    checkList.setthumbnail(null);
                    checkList.setHasPhoto(false);
                }
                realm.commitTransaction();
            }
        } catch (JSONException exJ) {
            throw new InteralSyncException(this.getClass(), "SyncCheckListPhoto.SyncItem", exJ);
        }
        return idCheckList;
    }

    @Override
    protected String GetRequest(ArrayList<Integer> currentList) {
        // Builds a path of image/wochecklists whose params hold the ids formatted by GetParamId
        // plus original set to 0.
        return String.format("image/%s?xmlArgs=<params>%s<original>0</original></params>",
                GetMultipleRequestKey(), GetParamId(currentList.toArray(new Integer[currentList.size()])));
    }

}
