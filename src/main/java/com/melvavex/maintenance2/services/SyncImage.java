package com.melvavex.maintenance2.services;

import android.content.Context;

/**
 * Downloads the original image of an equipment, employee, part or work-order checklist into the
 * file cache under the type name plus the id, e.g. "equipment42".
 */
public class SyncImage extends SyncBinaryFile<Void> {

    private final String imageType;

    public SyncImage(int id, Context context, String imageType, SynchronizeCallback callback) {
        super(context, id, imageType + id, callback);
        this.imageType = imageType;
    }

    @Override
    protected String GetRequest() {
        return String.format("image/%s", imageType);
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return downloadFile();
    }
}
