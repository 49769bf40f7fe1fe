package com.melvavex.maintenance2.WorkManager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import org.json.JSONObject;

/**
 * Asks the server for the address of the help site (GET data/helpsite, reply {"url": ...}) and
 * returns it as HELP_URL.
 */
public class WorkerHelpSite extends WorkerBase {

    public static final String HELP_URL = "HELP_URL";

    public WorkerHelpSite(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Data doRequest() throws Exception {
        JSONObject reply = new JSONObject(WS_GET("data/helpsite"));
        return new Data.Builder()
                .putString(HELP_URL, reply.getString("url"))
                .build();
    }
}
