package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.ModelHelpers;

/**
 * Local last step of the download chain, no request: deletes the work orders marked pending
 * delete that hold no local changes, then fills the progress bar.
 */
public class EndSynchronize extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    public EndSynchronize(Context context, ProgressBar progressBar, SynchronizeCallback callback) {
        super(context, progressBar, false, callback);
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        try {
            realm = Utility.getRealmInstance();
            // Runs its own transaction per work order.
            ModelHelpers.deleteWorkOrder(realm);
            succeeded = true;
            publishProgressEx(GetProgressMaxValue());
            return new SynchronizeOutput(dateSync);
        } catch (Exception ex) {
            lastErrorMessage = ex.getLocalizedMessage();
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
        return null;
    }
}
