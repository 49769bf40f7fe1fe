/*
 * A background job that downloads one file into FileCache by key. A key starting with "F" or "f"
 * is a folder file and goes through SyncFolderFileData; any other key goes through
 * SyncAttachedFile. The rest of the key is the numeric id. The static queueList holds the keys of
 * jobs added to the queue, which list screens use to show "queued" status. On error the job
 * re-enqueues itself through DownloadQueue with a higher retry count, and after the last retry it
 * sends the same broadcast as a success so listeners refresh.
 */
package com.melvavex.maintenance2.tools;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.services.SyncAttachedFile;
import com.melvavex.maintenance2.services.SyncFolderFileData;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadFile extends Job {
    /**
     * Shared by every job; the synchronized wrapper serialises add, remove and contains. It is a
     * list, so a key added twice appears twice, and each remove drops one occurrence.
     */
    private static List<String> queueList = Collections.synchronizedList(new ArrayList<String>());

    private String url;
    private int retryCount;
    private static final int DOWNLOAD_PRIORITY = 4;

    DownloadFile(String url) {
        this(url, 0, DOWNLOAD_PRIORITY);
    }

    DownloadFile(String url, int retryCount) {
        this(url, retryCount, DOWNLOAD_PRIORITY);
    }

    private DownloadFile(String url, int retryCount, int priority) {
        // requireNetwork makes the job manager hold the job until a network connection is
        // available.
        super(new Params(priority).requireNetwork());
        this.url = url;
        this.retryCount = retryCount;
    }

    public static boolean isQueued(String url) {
        return queueList.contains(url);
    }


    @Override
    public void onAdded() {
        queueList.add(url);
    }

    @Override
    public void onRun() {
        download();
    }

    private void download() {
        // Already cached: the key leaves the queue list and no broadcast is sent.
        if (FileCache.haveFileForURL(url)) {
            queueList.remove(url);
            return;
        }


        // "W12" gives id 12; a tail that is not a number leaves id 0, and the download still runs
        // with that id.
        int id = 0;
        try {
           id = Integer.parseInt(url.substring(1));
        } catch (NumberFormatException ex) {
        }

        if (url.toLowerCase().startsWith("f")) {
            SyncFolderFileData sf = new SyncFolderFileData(id, MaintenanceApplication.getContextOfApplication(), new SynchronizeCallback() {
                @Override
                public void done(SynchronizeOutput o) {
                    queueList.remove(url);
                    LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kFolderFileCacheDownloadedNotification"));
                }

                @Override
                public void error(String errorMsg) {
                    // Sync failures arrive through this callback, not as thrown exceptions, so the
                    // retry method is called directly to reuse its logic.
                    shouldReRunOnThrowable(null);
                }
            });
            sf.execute();
        } else {
            SyncAttachedFile sa = new SyncAttachedFile(id, MaintenanceApplication.getContextOfApplication(), null, new SynchronizeCallback() {
                @Override
                public void done(SynchronizeOutput o) {
                    queueList.remove(url);
                    LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kFileCacheDownloadedNotification"));
                }

                @Override
                public void error(String errorMsg) {
                    shouldReRunOnThrowable(null);
                }
            });
            sa.execute();
        }
    }

    @Override
    protected void onCancel() {
        queueList.remove(url);
    }

    /**
     * A new job starts with retryCount 0. Each failure while the count is below 5 enqueues a fresh
     * job with count + 1, so counts 0 to 5 give at most six attempts. Returning false stops the
     * job manager from rerunning this job instance itself.
     */
    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Removed here first; the re-enqueued job's onAdded puts the key back.
        queueList.remove(url);
        if (retryCount < 5) {
            // ++retryCount changes this job's field before the value is passed on.
            DownloadQueue.getInstance().getFileForURL(url, ++retryCount);
        } else {
            if (url.toLowerCase().startsWith("f")) {
                LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kFolderFileCacheDownloadedNotification"));
            } else {
                LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kFileCacheDownloadedNotification"));
            }

        }
        return false;
    }
}
