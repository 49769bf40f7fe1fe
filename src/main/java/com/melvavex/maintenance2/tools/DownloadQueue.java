/*
 * A lazily created singleton that owns the job manager running DownloadFile jobs. The public
 * getFileForURL starts a download at retry 0, and the package-private overload lets DownloadFile
 * re-enqueue itself with its retry count.
 */
package com.melvavex.maintenance2.tools;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;

public class DownloadQueue {

    private static DownloadQueue downloadQueue;
    /**
     * Static but set in the constructor, so it is null until getInstance has run once.
     */
    private static JobManager jobManager;

    public static synchronized DownloadQueue getInstance() {
        if (downloadQueue == null)
            downloadQueue = new DownloadQueue();

        return downloadQueue;
    }

    private DownloadQueue() {
        // Because the minimum and maximum consumer counts are both 1, downloads run one at a time.
        Configuration config = new Configuration.Builder(MaintenanceApplication.getContextOfApplication())
                .minConsumerCount(1)
                .maxConsumerCount(1)
                .loadFactor(1)
                .consumerKeepAlive(600)//10min
                .build();

        jobManager = new JobManager(MaintenanceApplication.getContextOfApplication(), config);
    }

    public void getFileForURL(String url) {
        jobManager.addJobInBackground(new DownloadFile(url));
    }

    void getFileForURL(String url, int retryCount) {
        jobManager.addJobInBackground(new DownloadFile(url, retryCount));
    }

    public void deleteAllJobs() {
        // Removes jobs from the job manager only.
        jobManager.clear();
    }

    public int countJobs() {
        return jobManager.count();
    }


}
