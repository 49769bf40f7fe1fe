/*
 * Runs a sync loop on one background thread for as long as the service lives. onStartCommand
 * creates the thread once. Each pass blocks on the shared LockEvent until it is signalled or
 * WAIT_MS passes, then runs a SyncTask told whether a manual sync was asked for. START_STICKY asks
 * the system to recreate the service after it is killed.
 */
package com.melvavex.maintenance2.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.tools.LockEvent;

/**
 * Background synchronisation, started by MaintenanceApplication. Its thread waits for a sync
 * request (LockEvent.set) or ten minutes, then runs a SyncTask.
 */
public class SyncService extends Service {
    private static final long WAIT_MS = Constants.kSyncTimerInterval;
    private Thread syncThread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands reuse the running thread instead of starting a second loop.
        if (syncThread == null) {
            syncThread = new Thread(this::waitAndSync, "SyncService");
            syncThread.start();
        }
        return START_STICKY;
    }

    private void waitAndSync() {
        LockEvent lockEvent = LockEvent.getInstances();
        try {
            while (!Thread.currentThread().isInterrupted()) {
                lockEvent.waitOne(WAIT_MS);
                // run() is called directly, so the task executes on this thread before the next
                // wait begins.
                new SyncTask(lockEvent.isManualSync()).run();
            }
        } catch (InterruptedException ignored) {
            // onDestroy stops the loop
        }
    }

    @Override
    public void onDestroy() {
        // Interrupting ends the loop, either at the loop check or through the InterruptedException
        // caught above.
        if (syncThread != null)
            syncThread.interrupt();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
