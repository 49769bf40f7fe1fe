/*
 * Decides whether a background synchronization may start and, if so, starts it through the
 * SynchronizeDatabase singleton. Checks run in a fixed order: demo mode, a sync already running,
 * auto-sync switched off for a timer run, server unreachable, no logged-in user, syncing disabled.
 * The first that applies ends the run. Every exit but the unreachable-server one broadcasts a
 * local stop notification; that one reports an error instead. Whatever path is taken, the
 * LockEvent instance is reset in finally.
 */
package com.melvavex.maintenance2.services;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.tools.LockEvent;

public class SyncTask implements Runnable {

    private static final String TAG = SyncTask.class.getSimpleName();

    /**
     * True when the user requested this run, letting it pass the auto-sync preference check.
     */
    private boolean manualSync;

    public SyncTask(boolean bManualSync) {
        manualSync = bManualSync;
    }

    @Override
    public void run() {
        try {
            SynchronizeDatabase synchronize = SynchronizeDatabase.getInstance(MaintenanceApplication.getContextOfApplication());

            if (Utility.isDemoMode()) {
                LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kSynchronizeStopNotification"));
                return;
            }

            // Stops a second sync from starting while one is in progress; the broadcast tells
            // listeners this run ended.
            if (synchronize.getIsSynchronizing()) {
                LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kSynchronizeStopNotification"));
                Log.d(TAG, "Timer: Already Synchronizing");
                return;
            }

            // The preference defaults to true when unset, so only an explicit off blocks a
            // timer-driven run, and a manual run passes either way.
            if (!MaintenanceApplication.getUserSharedPreferences().getBoolean("server_auto_sync", true) && !manualSync) {
                LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kSynchronizeStopNotification"));
                Log.d(TAG, "Manual Synchronisation only");
                return;
            }

            if (!synchronize.isWebServiceReachable()) {
                // No stop broadcast here; the failure goes out through Utility.SendError as a
                // background-sync error.
                Utility.SendError(R.string.network_or_host_not_available, SynchronizeDatabase.ESyncType.background);
                Log.d(TAG, "Internet: Un-reachable");
                return;
            }

            if (PasswordManager.currentUser() == null) {
                LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kSynchronizeStopNotification"));
                Log.d(TAG, "Timer: No currentUser logged");
                return;
            }

            if (synchronize.isSynchronizingDisabled()) {
                LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(new Intent("kSynchronizeStopNotification"));
                Log.d(TAG, "Timer: Synchronizing is Disabled");
                return;
            }

            Log.d(TAG, "Timer: Synchronizing now!");
            synchronize.SyncBackground();
        } finally {
            // Runs after every early return, after the sync call, and if any check throws, so the
            // reset happens on each path.
            LockEvent.getInstances().reset();
        }
    }
}
