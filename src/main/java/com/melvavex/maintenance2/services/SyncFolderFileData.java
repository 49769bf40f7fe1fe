package com.melvavex.maintenance2.services;

import android.content.Context;

/**
 * Downloads the content of a folder file into the file cache under "F<id>".
 */
public class SyncFolderFileData extends SyncBinaryFile<Void> {

    public SyncFolderFileData(int folderFileID, Context context, SynchronizeCallback callback) {
        super(context, folderFileID, "F" + folderFileID, callback);
    }

    @Override
    protected String GetRequest() {
        return "binary/folderfile";
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return downloadFile();
    }
}
