/*
 * Posts a batch of selected work order IDs to "data/wospool". Each entry pairs an ID with the
 * current employee as worker and one shared isDeleted flag. doInBackground checks reachability,
 * opens realm, builds the array with getWorkOrderListJSON and posts it. A successful post sets
 * succeeded and returns a SynchronizeOutput, and every other outcome returns null.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.MobilePropertyHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPushWorkOrderList extends SynchronizeBaseClass<Void,Integer,SynchronizeOutput> {
    private final String TAG = SyncPushWorkOrderList.class.getSimpleName();
    @Override
    protected String GetRequestContent() {
        return  "application/json";
    }
    /**
     * One flag applies to every ID in the batch, so adds and removals need separate tasks.
     */
    private boolean isDeleted;
    private Integer[] listSelectedWorkOrderListID;

    public SyncPushWorkOrderList(Context ctx, boolean isDeleted, Integer[] listSelectedWorkOrderListID, SynchronizeCallback callback)
    {
        super(ctx, callback);
        this.isDeleted = isDeleted;
        this.listSelectedWorkOrderListID = listSelectedWorkOrderListID;

    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        SynchronizeOutput output = null;
        //check connectivity
        SynchronizeDatabase sync = SynchronizeDatabase.getInstance(context);
        if(!sync.isWebServiceReachable()) return null;

        //get instance on worker thread
        realm = Utility.getRealmInstance();

        try {
            //build work order list json array
            JSONArray workOrderListJSON = getWorkOrderListJSON();

            //post work order list json array, no list means failure
            boolean syncSuccess = workOrderListJSON != null ? postAndGetData(workOrderListJSON, "data/wospool") : false;

            if (syncSuccess)
            {
                succeeded = true;
                output = new SynchronizeOutput(dateSync);
            }
        }
        catch (Exception e) {
            lastErrorMessage = e.getLocalizedMessage();
        }
        finally {
            if(realm != null) Utility.closeRealmInstance(realm);
        }

        return output;
    }

    private JSONArray getWorkOrderListJSON()  throws  JSONException{
        JSONArray listWorkOrderListJSON = new JSONArray();

        // The lookup defaults to 0, so an employee that is missing or not positive stops the build
        // before any entry is made.
        int currentEmployeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee", 0);
        if(currentEmployeeID <= 0)
        {
            Log.d(TAG, "getWorkOrderListJSON : User not found!");
            return null;
        }

        // An empty ID array gives an empty JSON array, which is still posted. A null array throws,
        // and doInBackground turns that into lastErrorMessage.
        for(int i = 0; i < listSelectedWorkOrderListID.length; i++){

            JSONObject workOrderListJSON = new JSONObject();
            workOrderListJSON.put("workOrderID", listSelectedWorkOrderListID[i]);
            workOrderListJSON.put("employeeWorkerID",currentEmployeeID);
            workOrderListJSON.put("isDeleted", isDeleted);

            listWorkOrderListJSON.put(workOrderListJSON);
        }

        return listWorkOrderListJSON;
    }
}
