package com.melvavex.maintenance2.services;

import android.content.Context;

import org.json.JSONArray;

/**
 * Downloads the detail document (PDF) of an equipment or suite into the file cache under the
 * given name (the equipment number). Equipment without a document gets a 404 and ends in error().
 */
public class SyncEquipmentMoreInfo extends SyncBinaryFile<JSONArray> {

    private final boolean isSuite;

    public SyncEquipmentMoreInfo(int equipmentID, String cacheName, boolean isSuite, Context context, SynchronizeCallback callback) {
        super(context, equipmentID, cacheName, callback);
        this.isSuite = isSuite;
    }

    @Override
    protected String GetRequest() {
        return "binary/equipmentinfo";
    }

    @Override
    protected String GetRequest(int id) {
        return String.format("%s&isSuite=%s", super.GetRequest(id), isSuite ? 1 : 0);
    }

    @Override
    protected SynchronizeOutput doInBackground(JSONArray... params) {
        return downloadFile();
    }
}
