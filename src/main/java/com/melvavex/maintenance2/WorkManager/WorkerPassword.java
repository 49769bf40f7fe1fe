package com.melvavex.maintenance2.WorkManager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import org.json.JSONObject;

/**
 * Changes the current user's password on the server (POST data/password). The request is
 * authenticated by the InteralID header with the current token; the body carries the inputs:
 * INFO_1 the new password in the old obfuscated form, INFO_2 UPPER(MD5(new password)) and INFO_3
 * the new user token. A 200 reply means the password was changed; no output data.
 */
public class WorkerPassword extends WorkerBase {

    public static final String INFO_1 = "INFO_1";
    public static final String INFO_2 = "INFO_2";
    public static final String INFO_3 = "INFO_3";

    public WorkerPassword(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Data doRequest() throws Exception {
        Data input = getInputData();
        JSONObject body = new JSONObject();
        body.put(INFO_1, input.getString(INFO_1));
        body.put(INFO_2, input.getString(INFO_2));
        body.put(INFO_3, input.getString(INFO_3));
        WS_POST("data/password", body.toString());
        return Data.EMPTY;
    }
}
