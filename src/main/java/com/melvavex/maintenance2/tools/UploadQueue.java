/*
 * Acts as a singleton front end that turns upload requests into UploadFile jobs on one JobManager,
 * set up so a single consumer runs one job at a time. The public helpers fix the type string and
 * start the retry count at 1. pushBinaryData is also called by UploadFile to retry, and it skips
 * the job in demo mode or when the same ID and type are already queued.
 */
package com.melvavex.maintenance2.tools;

import android.util.Log;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.Utility;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;

import java.util.Locale;

public class UploadQueue {
    private static UploadQueue uploadQueue;
    /**
     * This is static but assigned in the private constructor, so it exists only after getInstance
     * has run once.
     */
    private static JobManager jobManager;

    public static synchronized UploadQueue getInstance() {
        if (uploadQueue == null) {
            uploadQueue = new UploadQueue();
        }

        return uploadQueue;
    }

    private UploadQueue() {
        Configuration jobConfig = new Configuration.Builder(MaintenanceApplication.getContextOfApplication())
                .minConsumerCount(1)// always keep at least one consumer alive
                .maxConsumerCount(1)// at most one consumer at a time
                .loadFactor(1)// one job per consumer
                .consumerKeepAlive(120)// wait 2 minutes
                .build();

        jobManager = new JobManager(MaintenanceApplication.getContextOfApplication(), jobConfig);
    }

    public void pushAttachedFile(int id) {
        pushBinaryData(id, "pushattachedfile", 1);
    }

    public void pushEmployeePhoto(int id) {
        pushBinaryData(id, "pushemployeephoto", 1);
    }

    public void pushPartPhoto(int id) {
        pushBinaryData(id, "pushpartphoto", 1);
    }

    public void pushEquipmentPhoto(int id){pushBinaryData(id, "pushequipmentphoto", 1);}

    void pushBinaryData(int id, String type, int retryCount) {
        Log.d("PUSH_BINARY", String.format(Locale.getDefault(), "ID:%s, type:%s, retry:%s", String.valueOf(id), type, String.valueOf(retryCount)));
        if (!Utility.isDemoMode() && !UploadFile.isQueued(id, type)) {
            jobManager.addJobInBackground(new UploadFile(id, type, retryCount));
        }
    }

    public void deleteAllJobs() {
        jobManager.clear();
    }

    public int countJobs() {
        return jobManager.count();
    }
}
