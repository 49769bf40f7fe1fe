package com.melvavex.maintenance2.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.model.MobilePropertyHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches work-order info. Only the unread count from the response is kept, in app preferences.
 */
public class SyncWOInfo extends SynchronizeBaseClass<JSONArray, Integer, String> {

    public SyncWOInfo(Context context, SynchronizeCallback callback) {
        super(context, callback);
    }

    @Override
    protected String GetRequest() {
        return "info/workorders";
    }

    @Override
    protected String GetLastSyncDateKey() {
        return "LastWOInfoSyncDate";
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The count is zeroed before the request, so a failed or empty response leaves 0 rather
        // than an older count.
        setUnreadCount(0);
    }

    @Override
    protected void publishProgressEx(int progress) { }

    @Override
    protected String GetRequestAccept() { return "application/octet-stream"; }

    @Override
    protected String GetLastSyncDate() {
        String sLastWOInfoSync = MobilePropertyHelper.getStringValue(realm, "LastWOInfoSyncDate");
        // TextUtils.isEmpty covers both null and "", so either one falls back to the base date.
        if (TextUtils.isEmpty(sLastWOInfoSync)){
            return super.GetLastSyncDate();
        } else
            return sLastWOInfoSync;
    }

    @Override
    protected String doInBackground(JSONArray... params) {
        setUnreadCount(0);

        if (!SynchronizeDatabase.getInstance(context).isWebServiceReachable())
            return null;

        try {
            String data = WS_GET(GetRequest());
            // An empty response still counts as success, and the unread count stays at 0.
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonResponse = new JSONObject(data);
                // getInt throws when the key is missing. The catch then records the message and
                // succeeded stays false.
                setUnreadCount(jsonResponse.getInt("newUnreadCount"));
                MobilePropertyHelper.setStringValue("LastWOInfoSyncDate", dateSync);
            }

            succeeded = true;
        } catch (Exception ex) {
            lastErrorMessage = ex.getLocalizedMessage();
        }

        return null;
    }

    private void setUnreadCount(int count) {
        try {
            SharedPreferences preferences = MaintenanceApplication.getAppSharedPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("UnreadCountWO", count);
            editor.apply();
        } catch (NumberFormatException e) {

        }
    }
}
