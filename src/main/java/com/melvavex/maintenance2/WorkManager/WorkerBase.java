package com.melvavex.maintenance2.WorkManager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.services.WorkerRequest;

/**
 * Base of the background workers that call the server, through WorkerRequest, with the base URL,
 * headers and error messages of the sync tasks. A subclass returns its output data from
 * doRequest; any exception fails the work with its message as SYNC_ERROR_MESSAGE.
 */
public abstract class WorkerBase extends Worker {

    public static final String SYNC_ERROR_MESSAGE = "SYNC_ERROR_MESSAGE";

    public WorkerBase(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A one-time request for the worker class, tagged so that earlier requests can be cancelled
     * by tag.
     */
    public static OneTimeWorkRequest SyncItem(Class<? extends ListenableWorker> workerClass, String tag) {
        return new OneTimeWorkRequest.Builder(workerClass)
                .addTag(tag)
                .build();
    }

    protected abstract Data doRequest() throws Exception;

    @NonNull
    @Override
    public Result doWork() {
        try {
            return Result.success(doRequest());
        } catch (Exception ex) {
            Utility.LogD(getClass().getSimpleName(), ex);
            String message = ex.getLocalizedMessage();
            return Result.failure(new Data.Builder()
                    .putString(SYNC_ERROR_MESSAGE, TextUtils.isEmpty(message) ? ex.toString() : message)
                    .build());
        }
    }

    protected String WS_GET(String restObject) throws Exception {
        return new WorkerRequest(getApplicationContext()).get(restObject);
    }

    protected String WS_POST(String restObject, String body) throws Exception {
        return new WorkerRequest(getApplicationContext()).post(restObject, body);
    }
}
