package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Downloads the content of an attached file into the file cache under "W<id>".
 */
public class SyncAttachedFile extends SyncBinaryFile<Void> {

    public SyncAttachedFile(int attachFileID, Context context, ProgressBar progressBar, SynchronizeCallback callback) {
        super(context, attachFileID, "W" + attachFileID, callback);
        this.progressBar = progressBar;
    }

    @Override
    protected String GetRequest() {
        return "binary/attachment";
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return downloadFile();
    }
}
