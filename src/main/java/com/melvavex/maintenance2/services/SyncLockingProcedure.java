package com.melvavex.maintenance2.services;

import android.content.Context;

/**
 * Downloads the PDF of a locking procedure into the file cache under the given name (the
 * procedure number). A procedure without a document gets a 404 and ends in error().
 */
public class SyncLockingProcedure extends SyncBinaryFile<Void> {

    public SyncLockingProcedure(int lockingProcedureID, String cacheName, Context context, SynchronizeCallback callback) {
        super(context, lockingProcedureID, cacheName, callback);
    }

    @Override
    protected String GetRequest() {
        return "binary/lockingprocedure";
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return downloadFile();
    }
}
