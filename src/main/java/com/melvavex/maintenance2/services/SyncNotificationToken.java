/*
 * Saves a push token locally and, when the checks pass, posts it to the server as a one-element
 * JSON array. doInBackground writes the token to the app preferences first. It then checks demo
 * mode, the current user, server reachability and service version before posting. Any exception is
 * caught and its message kept in lastErrorMessage.
 */
package com.melvavex.maintenance2.services;

import android.text.TextUtils;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the push token as "AndroidPushToken" (sent again by every connect) and posts it when a
 * user is logged in to a configured server of web service 300 or later. Nobody waits for the
 * result.
 */
public class SyncNotificationToken extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    private final String token;

    public SyncNotificationToken(String token) {
        super(MaintenanceApplication.getContextOfApplication(), null);
        this.token = token;
    }

    @Override
    protected String GetRequestContent() {
        return "application/json";
    }

    @Override
    protected String GetLastSyncDate() {
        return "";
    }

    @Override
    protected void publishProgressEx(int progress) {
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        // Stored before any check, so the token is kept even in demo mode, when logged out or when
        // offline.
        MaintenanceApplication.getAppSharedPreferences().edit().putString("AndroidPushToken", token).apply();

        try {
            // The conditions are tested left to right, so the reachability and version checks run
            // only outside demo mode with a logged-in user.
            if (!Utility.isDemoMode() && !TextUtils.isEmpty(PasswordManager.currentUser())
                    && SynchronizeDatabase.getInstance(context).isWebServiceReachable()
                    && Utility.validateWSVersion(context, 300, false)) {
                // The body sent is [{"token": <token>}].
                JSONObject tokenJSON = new JSONObject();
                tokenJSON.put("token", token);
                JSONArray tokenArray = new JSONArray();
                tokenArray.put(tokenJSON);
                // succeeded takes postAndGetData's result and keeps its earlier value when any
                // condition fails.
                succeeded = postAndGetData(tokenArray, "data/pushtoken");
            }
        } catch (Exception ex) {
            lastErrorMessage = ex.getLocalizedMessage();
        }
        // Returns null on every path; the outcome lives only in succeeded and lastErrorMessage.
        return null;
    }
}
