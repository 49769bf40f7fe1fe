/*
 * getInstances hands out a new task only when the previous one has finished. doInBackground opens
 * a Realm, deletes every matching entry in one transaction, and records the clean time. On any
 * error it rolls back and logs instead. The Realm is closed on every path.
 */
package com.melvavex.maintenance2.services;

import android.os.AsyncTask;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.InspectionRoundEntry;

import io.realm.Realm;

import java.util.Date;

/**
 * Local purge of inspection-round entries already pushed (dirtyFlag 0) that are inactive or more
 * than 30 days old.
 */
public class CleanInspectionRoundEntry extends AsyncTask<Void, Void, Void> {

    /**
     * Comes to 2,592,000,000 ms, which is above the int maximum of 2,147,483,647, so the L
     * suffixes keep the product in long.
     */
    private static final long kRoundEntryLifetime = 30L * 24L * 60L * 60L * 1000L;
    private static CleanInspectionRoundEntry instance = null;

    /**
     * Null while a previous purge is still running.
     */
    public static CleanInspectionRoundEntry getInstances() {
        // Callers must check for null. A task handed out but never executed also stays unfinished,
        // so it blocks new ones.
        if (instance != null && instance.getStatus() != Status.FINISHED) {
            return null;
        }
        instance = new CleanInspectionRoundEntry();
        return instance;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            // The query keeps dirtyFlag 0 and (isActive false or roundDate before this limit).
            final Date limit = new Date(System.currentTimeMillis() - kRoundEntryLifetime);

            realm.beginTransaction();
            realm.where(InspectionRoundEntry.class)
                    .equalTo("dirtyFlag", 0)
                    .beginGroup()
                    .equalTo("isActive", false)
                    .or()
                    .lessThan("roundDate", limit)
                    .endGroup()
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();

            // Reached only after a successful commit, so a failed purge does not update the clean
            // time.
            Utility.setLastCacheCleanInterval();
        } catch (Exception ex) {
            if (realm != null && realm.isInTransaction()) {
                // Rolls back the partial delete so the Realm can be closed cleanly.
                realm.cancelTransaction();
            }
            Utility.LogD("CleanInspectionRoundEntry", ex);
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
        return null;
    }
}
