package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Base of the lookup syncs (plants, action codes, checklists, statuses...). Each runs in WoRefresh
 * mode: the ids listed in WoRefresh for getTableName() are requested in batches from
 * GetMultipleRequestKey(), and the subclass imports the rows in SyncItems.
 */
public abstract class SyncLookupCode extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    public SyncLookupCode(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return doInBackgroundExtended();
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    /**
     * Runs DeleteLookup before the import, and only when WoRefresh lists rows of this table, so a
     * pass with nothing to import keeps the stored lookups.
     */
    @Override
    protected SynchronizeOutput synchroniseFromWoRefresh() {
        try {
            if (!ExtractItem(getTableName()).isEmpty()) {
                DeleteLookup();
            }
        } catch (Exception ex) {
            lastErrorMessage = ex.getLocalizedMessage();
            return null;
        }
        return super.synchroniseFromWoRefresh();
    }

    /**
     * Hook to prune stored lookups before the import; nothing by default.
     */
    protected void DeleteLookup() {
    }
}
