/*
 * Tracks one running work-order timer together with its log book entries. The timer's state (work
 * order ID, start time in milliseconds and done minutes) is mirrored in SharedPreferences, so a
 * new instance picks up a running timer, with Integer.MAX_VALUE meaning none. Starting closes the
 * current employee's open entries and adds a new open one in Realm, while stopping closes them and
 * resets the state. While the timer runs, a Timer sends a local tick broadcast each second so
 * views can redraw formattedTime.
 */
package com.melvavex.maintenance2.tools;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class WorkOrderTimer {
    private final String TAG = "WorkOrderTimer";

    public static final String kTimerCurrentWorkOrderID = "kTimerCurrentWorkOrderID";
    public static final String kTimerStartDate = "kTimerStartDate";
    public static final String kTimerDoneTimeValue = "kTimerDoneTimeValue"; // in minutes

    private Timer timer;

    private int currentWorkOrderID;
    private long starts;
    private double doneTimeValue;

    private static WorkOrderTimer workOrderTimer;

    public WorkOrderTimer() {
        SharedPreferences sharedPreferences = MaintenanceApplication.getAppSharedPreferences();
        // Integer.MAX_VALUE is the not-running marker that isRunning tests and reset writes back.
        currentWorkOrderID = sharedPreferences.getInt(kTimerCurrentWorkOrderID, Integer.MAX_VALUE);
        starts = sharedPreferences.getLong(kTimerStartDate, 0);
        doneTimeValue = sharedPreferences.getFloat(kTimerDoneTimeValue, 0.0f);

        // Restarts the tick broadcasts for a timer that was stored as running.
        if (isRunning()) {
            startTimer();
        }
    }

    public static WorkOrderTimer getInstance() {
        if (workOrderTimer == null) {
            workOrderTimer = new WorkOrderTimer();
        }

        return workOrderTimer;
    }

    public synchronized Boolean isRunning() {
        return currentWorkOrderID != Integer.MAX_VALUE;
    }

    /**
     * Changes the ID in memory only, and the stored preferences and log book entries stay as they
     * are until the next start or reset.
     */
    public synchronized void UpdateWorkOrderId(int workOrderId) {
        currentWorkOrderID = workOrderId;
    }

    /**
     * Returns the new log book entry ID. It returns Integer.MIN_VALUE when ID 0 stops the timer,
     * when the same work order is already running, or when the entry cannot be written.
     */
    public synchronized int startForWorkOrderID(Realm realm, int workOrderId) {
        if (workOrderId == 0) {
            stop();

            return Integer.MIN_VALUE;
        }

        if (isRunning() && workOrderId == currentWorkOrderID) {
            // Already timing this work order: keep the original start and done time values
            return Integer.MIN_VALUE;
        }

        // Switching to another work order: reset the running timer first
        if(isRunning()) reset();

        // Set before the Realm work so the catch block can restore the not-running marker if that
        // work fails.
        currentWorkOrderID = workOrderId;


        int timeEntryId = Integer.MIN_VALUE;

        try {
            int currentEmployeeId = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
            // Closing open entries first leaves the new entry as the employee's only open one, and
            // failures there are handled inside without stopping this start.
            closeAllPendingLogBookEntryForEmployee(realm, currentEmployeeId);

            WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderId).findFirst();
            Employee employee = realm.where(Employee.class).equalTo("employeeID", currentEmployeeId).findFirst();

            realm.beginTransaction();
            LogBookEntry logBookEntry = new LogBookEntry();

            timeEntryId = Utility.getFreeIndex(realm, logBookEntry, "logBookEntryID");
            logBookEntry.setlogBookEntryID(timeEntryId);
            logBookEntry.setisActive(true);
            logBookEntry.setisDeleted(false);
            logBookEntry.setisLocked(false);
            logBookEntry.setworkOrder(workOrder);
            logBookEntry.setemployee(employee);
            logBookEntry.setstartDate(Utility.getTimerTimeGMT());
            // The default date marks the entry as open, which is what
            // closeAllPendingLogBookEntryForEmployee searches for.
            logBookEntry.setstopDate(Utility.getDefaultDate());
            logBookEntry.setdirtyFlag(1);
            logBookEntry.setUniqueNewID(UUID.randomUUID().toString());
            realm.copyToRealm(logBookEntry);
            realm.commitTransaction();

        } catch (Exception ex) {
            Log.d(TAG, "LogBookEntry not created");
            // Cancels any half-done transaction so the Realm is not left inside one.
            if (realm.isInTransaction()) realm.cancelTransaction();
            currentWorkOrderID = Integer.MAX_VALUE;

            return Integer.MIN_VALUE;
        }

        // The start time is taken only after the entry is written, and doneTimeValue keeps its
        // current value.
        starts = (new Date()).getTime();

        SharedPreferences.Editor editor = MaintenanceApplication.getAppSharedPreferences().edit();
        editor.putInt(kTimerCurrentWorkOrderID, currentWorkOrderID);
        editor.putLong(kTimerStartDate, starts);
        editor.putFloat(kTimerDoneTimeValue, (float)doneTimeValue);
        // apply writes in the background, whereas reset uses the synchronous commit.
        editor.apply();

        startTimer();

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication());
        Intent intent = new Intent("kWorkOrderTimerStartNotification");
        localBroadcastManager.sendBroadcast(intent);

        return timeEntryId;
    }

    /**
     * Does nothing when not running. Otherwise it closes open entries, clears the state and then
     * broadcasts the stop notification.
     */
    public synchronized void stop() {
        if (isRunning()) {
            saveTimeEntryForWorkOrderID();
            reset();

            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication());
            Intent intent = new Intent("kWorkOrderTimerStopNotification");
            localBroadcastManager.sendBroadcast(intent);
        }
    }

    private void reset() {
        // The timer is cancelled first so that no tick follows the reset.
        cancelTimer();

        currentWorkOrderID = Integer.MAX_VALUE;
        starts = 0;
        doneTimeValue = 0;

        SharedPreferences.Editor editor = MaintenanceApplication.getAppSharedPreferences().edit();
        editor.putInt(kTimerCurrentWorkOrderID, currentWorkOrderID);
        editor.putLong(kTimerStartDate, starts);
        editor.putFloat(kTimerDoneTimeValue, (float)doneTimeValue);
        editor.commit();
    }

    private void saveTimeEntryForWorkOrderID() {
        Realm timerRealm = null;

        // Uses its own Realm instance, which is closed in finally even when closing entries
        // throws.
        try {
            timerRealm = Utility.getRealmInstance();
            int currentEmployeeId = MobilePropertyHelper.getIntValue(timerRealm, "currentEmployee");
            closeAllPendingLogBookEntryForEmployee(timerRealm, currentEmployeeId);
        } finally {
            Utility.closeRealmInstance(timerRealm);
        }
    }

    private synchronized void startTimer() {
        // The null check keeps a second call from starting a second Timer. Ticks run on the
        // Timer's own thread, first after one second and then every second.
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication());

                    Intent intent = new Intent("kWorkOrderTimerTickNotification");
                    localBroadcastManager.sendBroadcast(intent);
                }
            };
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    private synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets startTimer create a fresh Timer, since a cancelled Timer
            // cannot schedule again.
            timer = null;
        }
    }

    public int getCurrentWorkOrderID() {
        return currentWorkOrderID;
    }

    /**
     * Total seconds are the time since starts plus doneTimeValue minutes. For example, 90 s
     * elapsed and 61.5 done minutes give 3780 s, shown as 01:03:00. When starts is 0, only the
     * done minutes count.
     */
    public synchronized String formattedTime() {
        int seconds = 0;

        if (starts != 0) {
            long current = (System.currentTimeMillis() - starts);
            seconds = (int) (current / 1000);
        }

        // Minutes out of each hour (0 to 59)
        int minutesPart  = (int)((seconds + (doneTimeValue * 60.0)) / 60) % 60;
        // Seconds out of each minute (0 to 59)
        int secondsPart  = (int)((seconds + (doneTimeValue * 60.0)) % 60);
        // The total number of whole hours in the duration
        int hoursTotal   = (int)(seconds + (doneTimeValue * 60.0)) / (60 * 60);

        return String.format("%02d:%02d:%02d", hoursTotal, minutesPart, secondsPart);
    }

    /**
     * Counts minutes since starts only, without doneTimeValue, so a start 150000 ms ago gives 2.5.
     */
    public double getElapsedMinutes() {

        double current = (new Date()).getTime() - starts;
        double seconds = current / 1000;

        return seconds / 60;
    }

    private void closeAllPendingLogBookEntryForEmployee(Realm realm, int employeeId) {
        Date currentDate = Utility.getTimerTimeGMT();

        try {
            // Open entries are those whose stopDate equals the default date, and every one of them
            // gets the same stop time.
            RealmResults<LogBookEntry> logBookEntries = realm.where(LogBookEntry.class)
                    .equalTo("employee.employeeID", employeeId)
                    .equalTo("stopDate", Utility.getDefaultDate()).findAll();

            // One transaction closes every matched entry. On failure it is cancelled and the error
            // only logged, so the caller carries on.
            realm.beginTransaction();
            for (LogBookEntry logBookEntry : logBookEntries) {
                logBookEntry.setstopDate(currentDate);
                logBookEntry.setdirtyFlag(1);
            }
            realm.commitTransaction();

        } catch (Exception ex) {
            Utility.LogD(TAG, ex);
            if (realm.isInTransaction()) realm.cancelTransaction();
        }
    }
}
