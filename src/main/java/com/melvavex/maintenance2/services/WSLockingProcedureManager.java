/*
 * Opens a locking procedure as a PDF. It first looks up the procedure's number in the local Realm
 * database and uses that number as the cache key. It then downloads the file with
 * SyncLockingProcedure through the shared callback. Download errors are shown in an alert dialog.
 */
package com.melvavex.maintenance2.services;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.LockingProcedure;

import io.realm.Realm;

public class WSLockingProcedureManager extends WSFileManager {
    public static WSLockingProcedureManager getInstances(Fragment fragment, ActivityResultLauncher<Intent> openFileLauncher) {
        return new WSLockingProcedureManager(fragment, openFileLauncher);
    }

    private WSLockingProcedureManager(Fragment fragment, ActivityResultLauncher<Intent> openFileLauncher) {
        super(fragment, openFileLauncher);
    }

    @Override
    protected String getExtension() {
        return "pdf";
    }


    public void ShowFile(int id) {
        Realm realm = null;
        String lockingProcedureNumber = null;
        try {
            // The number is copied into a plain String before the Realm closes in finally, because
            // a Realm object cannot be read after its Realm is closed.
            realm = Utility.getRealmInstance();
            LockingProcedure lockingProcedure = realm.where(LockingProcedure.class).equalTo("lockingProcedureID", id).findFirst();
            if (lockingProcedure != null)
                lockingProcedureNumber = lockingProcedure.getnumber();
        } finally {
            if (realm != null) Utility.closeRealmInstance(realm);
        }

        showProgressDialog();
        // With no matching record the number stays null, so the cache key and the name passed to
        // SyncLockingProcedure are null.
        cacheFilename = lockingProcedureNumber;
        SyncLockingProcedure sw = new SyncLockingProcedure(id, cacheFilename, fragment.getActivity(), callback);
        sw.execute();
    }

    @Override
    protected void processError(String errorMsg) {
        super.processError(errorMsg);
        // Not cancelable and has only an OK button with no listener, so the dialog just closes
        // when the user presses OK.
        new AlertDialog.Builder(fragment.getActivity())
                .setCancelable(false)
                .setMessage(errorMsg)
                .setPositiveButton(Utility.getString(fragment.getActivity(), R.string.ok), null)
                .show();
    }
}
