/*
 * Fetches a server file into the local file cache and opens it in an outside viewer; subclasses
 * supply the extension and start the download. A subclass sets cacheFilename, calls
 * showProgressDialog, then starts its sync task with the shared callback. On success the callback
 * opens the cached copy through FileCache.OpenFile and keeps the returned path in
 * externalFilePath. On error it removes the cache entry for that key and passes the message to
 * processError. The progress dialog is dismissed on both paths.
 */
package com.melvavex.maintenance2.services;

import android.app.ProgressDialog;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.tools.FileCache;

public abstract class WSFileManager {
    protected Fragment fragment;
    protected String externalFilePath;
    private final ActivityResultLauncher<Intent> openFileLauncher;
    protected String cacheFilename;
    protected ProgressDialog progressDialog = null;
    /**
     * The callback reads cacheFilename when it runs, not when the task starts, so subclasses must
     * set cacheFilename before calling execute.
     */
    protected SynchronizeCallback callback = new SynchronizeCallback() {
        @Override
        public void done(SynchronizeOutput o) {
            dismissProgressDialog();

            if (FileCache.haveFileForURL(cacheFilename)) {
                // With extension "jpg" the key is "extension.jpg"; FileCache.OpenFile keeps only
                // the part after the last dot, so the opened copy gets ".jpg".
                String key = String.format("extension.%s", getExtension());
                try {
                    // OpenFile returns null when the copy or the launch setup fails, so
                    // externalFilePath can become null; deleteFile then does nothing.
                    externalFilePath = FileCache.OpenFile(openFileLauncher, cacheFilename, key);
                } catch (Exception ex) {
                    Utility.LogD("OPEN FILE", ex);
                }
            }
        }

        @Override
        public void error(String errorMsg) {
            dismissProgressDialog();
            // Clears whatever was written under this key so a later attempt does not find a
            // partial file and treat it as cached.
            FileCache.deleteForURL(cacheFilename);
            processError(errorMsg);
        }
    };

    protected WSFileManager(Fragment fragment, ActivityResultLauncher<Intent> openFileLauncher) {
        this.fragment = fragment;
        this.openFileLauncher = openFileLauncher;
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    protected abstract String getExtension();

    /**
     * Default does nothing; subclasses override it to show the message.
     */
    protected void processError(String errorMsg) {
    }

    public abstract void ShowFile(int fileId);

    protected void showProgressDialog() {
        progressDialog = ProgressDialog.show(fragment.getActivity(), Utility.getString(fragment.getActivity(), R.string.loading), Utility.getString(fragment.getActivity(), R.string.please_wait), true);
    }

    /**
     * Deletes the copy that was opened in the viewer, not the cached file stored under
     * cacheFilename.
     */
    public void deleteFile() {
        FileCache.deleteFile(externalFilePath);
    }
}
