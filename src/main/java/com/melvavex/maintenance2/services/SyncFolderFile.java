package com.melvavex.maintenance2.services;

import android.content.Context;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.FolderFile;

import org.json.JSONArray;

/**
 * Downloads the entries of one server folder (web service 325 and up) and replaces the whole
 * FolderFile table with them, since the folder screen lists that table. An empty folder succeeds.
 */
public class SyncFolderFile extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    private final String pathName;

    public SyncFolderFile(String pathName, Context context, SynchronizeCallback callback) {
        super(context, callback);
        this.pathName = pathName;
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    /**
     * Like the other xmlArgs, the path is not escaped; only spaces become %20. The root is an
     * empty path.
     */
    @Override
    protected String GetRequest() {
        return String.format("%s?xmlArgs=<params><path>%s</path></params>", super.GetRequest(),
                pathName == null ? "" : pathName);
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        if (!SynchronizeDatabase.getInstance(context).isWebServiceReachable())
            return null;

        try {
            realm = Utility.getRealmInstance();
            final JSONArray rows = new JSONArray(WS_GET(GetRequest()));
            realm.beginTransaction();
            realm.delete(FolderFile.class);
            realm.createOrUpdateAllFromJson(FolderFile.class, rows);
            realm.commitTransaction();
            succeeded = true;
            return new SynchronizeOutput(dateSync);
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

    @Override
    protected String GetSingleRequestKey() {
        return "folderfiles";
    }
}
