package com.melvavex.maintenance2.WorkManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.services.SynchronizeDatabase;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

/**
 * Base of the background workers that call the server. Requests go to the same base URL and carry
 * the same headers as those of SynchronizeBaseClass. A subclass returns its output data from
 * doRequest; any exception fails the work with its message as SYNC_ERROR_MESSAGE.
 */
public abstract class WorkerBase extends Worker {

    public static final String SYNC_ERROR_MESSAGE = "SYNC_ERROR_MESSAGE";

    public WorkerBase(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A one-time request for the worker class, tagged so that earlier requests can be cancelled
     * by tag.
     */
    public static OneTimeWorkRequest SyncItem(Class<? extends ListenableWorker> workerClass, String tag) {
        return new OneTimeWorkRequest.Builder(workerClass)
                .addTag(tag)
                .build();
    }

    protected abstract Data doRequest() throws Exception;

    @NonNull
    @Override
    public Result doWork() {
        try {
            return Result.success(doRequest());
        } catch (Exception ex) {
            Utility.LogD(getClass().getSimpleName(), ex);
            String message = ex.getLocalizedMessage();
            return Result.failure(new Data.Builder()
                    .putString(SYNC_ERROR_MESSAGE, TextUtils.isEmpty(message) ? ex.toString() : message)
                    .build());
        }
    }

    protected String WS_GET(String restObject) throws Exception {
        return request("GET", restObject, null);
    }

    protected String WS_POST(String restObject, String body) throws Exception {
        return request("POST", restObject, body);
    }

    /**
     * Returns the body of a 200 reply; any other code throws with the message that
     * SynchronizeBaseClass.genericError gives for it.
     */
    private String request(String method, String restObject, String body) throws Exception {
        String serverBaseUrl = SynchronizeDatabase.retrieveServerUrl();
        if (!serverBaseUrl.endsWith("/")) {
            serverBaseUrl += "/";
        }
        HttpURLConnection con = (HttpURLConnection) Utility.getSafeUrl(serverBaseUrl + restObject).openConnection();
        try {
            setConnectionHeader(con, method, body != null);
            if (body != null) {
                try (OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream())) {
                    writer.write(body);
                }
            }
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return readStream(con.getInputStream());
            }
            throw new Exception(errorMessage(con, responseCode));
        } finally {
            con.disconnect();
        }
    }

    private void setConnectionHeader(HttpURLConnection connection, String method, boolean hasBody) throws Exception {
        connection.setRequestMethod(method);
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
        // User and password token are joined by one space in a single header.
        connection.setRequestProperty("InteralID", String.format("%s %s", PasswordManager.currentUser(), PasswordManager.currentUserPassToken()));
        connection.setRequestProperty("LastTimeStamp", MobilePropertyHelper.getStringValue("lastSyncDate"));
        connection.setRequestProperty("DeviceIdentity", Utility.uniqueIdentifier(getApplicationContext()));

        String hostingHeader = MaintenanceApplication.getUserSharedPreferences().getString("server_hosting_header_preference", null);
        if (!TextUtils.isEmpty(hostingHeader)) {
            connection.setRequestProperty("Hosting", hostingHeader);
        }

        if (hasBody) {
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
        }
        connection.setRequestProperty("Accept", "application/json");
        // The setting is in seconds.
        connection.setReadTimeout(Utility.retrieveServerRequestTimeout() * 1000);
        connection.setDoInput(true);
        connection.setDefaultUseCaches(false);
    }

    /**
     * 301 and 404 also clear the stored hosting header, as in SynchronizeBaseClass. Other codes
     * use the friendlyMessage of a JSON error body, else the generic text with the code.
     */
    private String errorMessage(HttpURLConnection con, int responseCode) {
        Context context = getApplicationContext();
        if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
            SharedPreferences.Editor editor = MaintenanceApplication.getUserSharedPreferences().edit();
            editor.putString("server_hosting_header_preference", null);
            editor.apply();
            return Utility.getString(context, responseCode == HttpURLConnection.HTTP_NOT_FOUND ? R.string.rest_service_error : R.string.timeout_connecting);
        } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return context.getString(R.string.error_connection_failed);
        } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
            return context.getString(R.string.error_no_licence_available);
        }

        String friendlyMessage = null;
        try {
            JSONObject errorMsg = new JSONObject(readStream(con.getErrorStream()));
            Log.d("Synchronize", errorMsg.optString("fullMessage"));
            friendlyMessage = errorMsg.optString("friendlyMessage");
        } catch (Exception e) {
            // No JSON error body.
        }
        if (TextUtils.isEmpty(friendlyMessage)) {
            return String.format(context.getString(R.string.error_not_supported), String.valueOf(responseCode));
        }
        return friendlyMessage;
    }

    private static String readStream(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        }
        return stringBuilder.toString();
    }
}
