/*
 * Runs in the background in two steps. First it reads the candidate logbook entries outside any
 * transaction and filters them in code. Then it deletes them together in a single transaction and
 * records the clean time. Any error cancels the open transaction and is logged, and getInstances
 * refuses a new task while an earlier one is unfinished.
 */
package com.melvavex.maintenance2.services;

import android.os.AsyncTask;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.LogBookEntry;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

/**
 * Local purge of logbook entries already pushed (dirtyFlag 0, not locked) that are deleted, or
 * stopped and started more than 30 days ago. Running entries stay.
 */
public class CleanLogBookEntry extends AsyncTask<Void, Void, Void> {

    /**
     * 30 days in milliseconds, with long arithmetic so the product does not overflow int.
     */
    private static final long kLogBookLifetime = 30L * 24L * 60L * 60L * 1000L;
    private static CleanLogBookEntry instance = null;

    /**
     * Null while a previous purge is still running.
     */
    public static CleanLogBookEntry getInstances() {
        if (instance != null && instance.getStatus() != Status.FINISHED) {
            return null;
        }
        instance = new CleanLogBookEntry();
        return instance;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            final Date limit = new Date(System.currentTimeMillis() - kLogBookLifetime);

            // The query cannot express the stop-date test, so entries are gathered here and
            // deleted afterwards.
            ArrayList<LogBookEntry> entries = new ArrayList<>();
            for (LogBookEntry entry : realm.where(LogBookEntry.class)
                    .equalTo("dirtyFlag", 0)
                    .equalTo("isLocked", false)
                    .beginGroup()
                    .equalTo("isDeleted", true)
                    .or()
                    .lessThan("startDate", limit)
                    .endGroup()
                    .findAll()) {
                // A running entry has the default stop date.
                if (entry.getisDeleted() || !Utility.getDefaultDate().equals(entry.getstopDate())) {
                    // A deleted entry always qualifies. An old entry qualifies only if its stop
                    // date differs from the default, so one started 40 days ago and still running
                    // is kept.
                    entries.add(entry);
                }
            }

            // All deletes share one transaction, so a failure leaves every entry in place.
            realm.beginTransaction();
            for (LogBookEntry entry : entries) {
                entry.deleteFromRealm();
            }
            realm.commitTransaction();

            Utility.setLastCacheCleanInterval();
        } catch (Exception ex) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Utility.LogD("CleanLogBookEntry", ex);
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
        return null;
    }
}
