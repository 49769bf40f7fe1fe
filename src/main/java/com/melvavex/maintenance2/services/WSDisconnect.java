/*
 * Logs the device out of the web service. If the service is reachable, doInBackground opens the
 * realm field and posts the disconnect request, which carries the device name and app version.
 * Only after a successful call does it purge the stored credentials. Unlike connect, an
 * unreachable service sets a localized error message, so onPostExecute reports the failure through
 * the callback.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

public class WSDisconnect extends SynchronizeBaseClass<Void, Void, Void> {

    public WSDisconnect(Context context, SynchronizeCallback callback) {
        super(context, callback);
    }

    private String GetDisconnectRequest() {
        /// Get the version to send it to the server
        String version;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, the server receives "Unknown" as the version.
            version = "Unknown";
        }

        return String.format("data/%s?xmlArgs=<params><deviceName>%s</deviceName><deviceVersion>%s</deviceVersion></params>", GetSingleRequestKey(), "Android", version);
    }

    @Override
    protected String GetLastSyncDate() {
        return "";
    }

    @Override
    protected void publishProgressEx(int progress) {

    }

    @Override
    protected Void doInBackground(Void... params) {

        if (SynchronizeDatabase.getInstance(context).isWebServiceReachable()) {
            try {
                realm = Utility.getRealmInstance();

                postAndGetData(null, GetDisconnectRequest());

                succeeded = true;
            } catch (Exception e) {
                lastErrorMessage = e.getLocalizedMessage();
            } finally {
                // A transaction left open by a failed call is cancelled before the realm is
                // closed.
                if (realm != null) {
                    if (realm.isInTransaction())
                        realm.cancelTransaction();

                    Utility.closeRealmInstance(realm);
                }
            }
            // A failed logout keeps the stored credentials, so the user stays signed in locally.
            if (succeeded)
                PasswordManager.purge();

        } else {
            lastErrorMessage = Utility.getString(context, R.string.network_or_host_not_available);
        }


        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (callback != null) {
            if (succeeded)
                callback.done(null);
            else
                callback.error(lastErrorMessage);
        }
    }


    @Override
    protected String GetSingleRequestKey() {
        return "disconnect";
    }

}
