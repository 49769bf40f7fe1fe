/*
 * Streams one binary reply into the file cache. downloadFile first checks that the web service is
 * reachable. It then joins the stored server address with GetRequest(ID), sends a GET that
 * declares application/octet-stream as the accepted type, copies the body in 8 KB chunks to a .tmp
 * file and renames that file to the cache path. Subclasses supply the request path and call
 * downloadFile from doInBackground. Success sets succeeded and returns the sync date with the ID.
 * Any failure records the message, removes the temporary file and returns null.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.tools.FileCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Base of the binary downloads (attachments, folder files, images, PDFs): GETs GetRequest(ID) and
 * writes the raw reply bytes to the file cache under the given key. The bytes go to a temporary
 * file first, so a broken download never looks cached. Any non-200 reply ends in error().
 */
abstract class SyncBinaryFile<Params> extends SynchronizeBaseClass<Params, Integer, SynchronizeOutput> {

    /**
     * Key under which FileCache stores the file; SyncAttachedFile passes "W42" for attachment 42.
     */
    private final String cacheKey;

    SyncBinaryFile(Context context, int id, String cacheKey, SynchronizeCallback callback) {
        super(context, id, callback);
        this.cacheKey = cacheKey;
    }

    @Override
    protected String GetRequestAccept() {
        return "application/octet-stream";
    }

    @Override
    protected String GetLastSyncDate() {
        return "";
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    SynchronizeOutput downloadFile() {
        // When the service is unreachable, this returns null without setting lastErrorMessage.
        if (!SynchronizeDatabase.getInstance(context).isWebServiceReachable())
            return null;

        File tempFile = null;
        try {
            String serverBaseUrl = SynchronizeDatabase.retrieveServerUrl();
            // A base such as "srv/api" becomes "srv/api/" before the request path is appended,
            // giving "srv/api/binary/attachment" rather than "srv/apibinary/attachment".
            if (!serverBaseUrl.endsWith("/")) {
                serverBaseUrl += "/";
            }
            final HttpURLConnection con = (HttpURLConnection) Utility.getSafeUrl(serverBaseUrl + GetRequest(ID)).openConnection();
            SetConnectionHeader(con, "GET");
            final int responseCode = GetResponseCode(con);
            if (responseCode != HttpURLConnection.HTTP_OK) {
                genericError(con, responseCode);
            }

            File cacheFile = new File(FileCache.pathForURL(cacheKey));
            // The .tmp sibling lives in the same directory as the cache file, so renameTo only
            // moves the name.
            tempFile = new File(cacheFile.getPath() + ".tmp");
            InputStream in = con.getInputStream();
            OutputStream out = null;
            try {
                out = new FileOutputStream(tempFile);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // Both streams are closed even when a read or write fails; the failure then
                // reaches the outer catch, which deletes the partial .tmp file.
                in.close();
                if (out != null) {
                    out.close();
                }
            }
            // renameTo reports failure by returning false, not by throwing, so the failure is
            // turned into an IOException to reach the cleanup.
            if (!tempFile.renameTo(cacheFile)) {
                throw new IOException("cache file not written: " + cacheKey);
            }

            succeeded = true;
            return new SynchronizeOutput(dateSync, ID);
        } catch (Exception ex) {
            lastErrorMessage = ex.getLocalizedMessage();
            if (tempFile != null) {
                FileCache.deleteFile(tempFile.getPath());
            }
        }
        return null;
    }
}
