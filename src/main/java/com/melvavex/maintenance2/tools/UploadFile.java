/*
 * Runs one job that needs the network and uploads a single binary item, picked by type and ID,
 * through SyncPushBinaryData. A static synchronized list of keys is shared by all instances. It
 * holds a job's key from onAdded until the upload finishes, fails or is cancelled, and UploadQueue
 * checks it through isQueued so the same item is not queued twice. Success sends a local
 * broadcast, and failure hands a new job with a higher retry count back to UploadQueue.
 */
package com.melvavex.maintenance2.tools;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.services.SyncPushBinaryData;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class UploadFile extends Job {
    private static final String TAG = "UploadFile";
    private int id;
    private String type;
    private int retryCount;
    private String key;

    private static List<String> queueList = Collections.synchronizedList(new ArrayList<String>());

    public static final int UPLOAD_PRIORITY = 4;

    public UploadFile(int id, String type, int retryCount) {
        this(id, type, retryCount, UPLOAD_PRIORITY);
    }

    public UploadFile(int id, String type, int retryCount, int priority) {
        super(new Params(priority).requireNetwork());
        this.id = id;
        this.type = type;
        this.retryCount = retryCount;
        key = buildKey(id, type);
    }

    /**
     * The key is the type followed by the ID, so type pushpartphoto with id 12 gives
     * pushpartphoto12.
     */
    private static String buildKey(int id, String type) {
        return String.format(Locale.getDefault(), "%s%s", type,id);
    }

    public static boolean isQueued(int id, String type) {
        return queueList.contains(buildKey(id, type));
    }

    @Override
    public void onAdded() {
        queueList.add(key);
    }

    @Override
    public void onRun() throws Throwable {
        push();
    }

    // Uploads the binary data to the server
    private void push() {
        SyncPushBinaryData pushBinaryData =
                new SyncPushBinaryData(MaintenanceApplication.getContextOfApplication(), new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput result) {
                        // Removing the key lets later uploads of the same item be queued again.
                        queueList.remove(key);
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication());

                        Intent intent = new Intent("kFileCacheUploadedNotification");
                        localBroadcastManager.sendBroadcast(intent);
                    }

                    @Override
                    public void error(String errorMsg) {
                        // The key is removed before retrying, because isQueued would otherwise
                        // still report the item and UploadQueue would drop the retry job.
                        queueList.remove(key);
                        shouldReRunOnThrowable(null);
                    }
                });

        // The type string picks which prepare call runs, and these are the same strings
        // UploadQueue passes in.
        switch (type) {
            case "pushpartphoto":
                pushBinaryData.PreparePartBinaryData(id);
                break;
            case "pushattachedfile":
                pushBinaryData.PrepareAttachedFileBinaryData(id);
                break;
            case "pushemployeephoto":
                pushBinaryData.PrepareEmployeeBinaryData(id);
                break;
            case "pushequipmentphoto":
                pushBinaryData.PrepareEquipmentBinaryData(id);
                break;
        }

        pushBinaryData.execute();
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // A retry is a new job, not a rerun. Starting from 1, jobs with counts 2 to 5 get enqueued
        // and a job at 5 enqueues nothing, so an item gets at most five attempts. Returning false
        // keeps the job queue from rerunning this instance.
        if (retryCount<5) {
            UploadQueue.getInstance().pushBinaryData(id, type, retryCount + 1);
        }

        return false;
    }

    @Override
    protected void onCancel() {
        queueList.remove(key);
    }
}
