/*
 * Runs one server synchronisation as an Android background task and imports the returned JSON into
 * the local Realm database. The constructor used picks the mode: a query page, a list of numbers,
 * an id list, a single id, or the pending rows of the WoRefresh table. doInBackgroundExtended
 * opens Realm, builds the matching request path, fetches it through WS_GET and passes each
 * returned JSON object to the subclass hook SyncItem. Back on the UI thread, the succeeded flag
 * and lastErrorMessage decide whether the callback gets done or error. postAndGetData sends a JSON
 * array by POST through the same headers and error handling.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WoRefresh;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for the sync tasks, with request building, HTTP and Realm import shared here. Subclasses
 * override the hooks GetSingleRequestKey, GetMultipleRequestKey, SyncItem, IsNewer, getTableName
 * and the Append methods, and implement publishProgressEx.
 */
@SuppressWarnings("WeakerAccess")
abstract public class SynchronizeBaseClass<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    /**
     * Static, so every instance shares the last server time stamp. The query belongs to its task.
     */
    protected static String dateSync = null;
    /**
     * Free-text search sent in query mode; only the query constructor sets it to a non-null value.
     */
    protected String query = null;
    /**
     * Message handed to callback.error when succeeded is false; postAndGetData appends each new
     * failure on a new line instead of replacing it.
     */
    protected String lastErrorMessage;
    /**
     * Failure text of the latest postAndGetData call only; reset to null at the start of each
     * call.
     */
    protected String currentErrorMessage;
    protected SynchronizeCallback callback;
    /**
     * Record id used in single-id mode; stays -1 in the other modes.
     */
    protected int ID = -1;
    protected Context context;
    /**
     * Numbers sent in number mode, wrapped as <no> elements by GetRequest(String[]).
     */
    protected String[] numbers;
    /**
     * Page size for query mode; every other constructor passes the field's own default value of 0
     * back into it.
     */
    protected int count;
    /**
     * Page index for query mode; like count, it is 0 in every other mode.
     */
    protected int page;
    ArrayList<Integer> idList = null;
    /**
     * Set to true only by the sync paths that complete, and read by onPostExecute to choose
     * between done and error.
     */
    protected Boolean succeeded = false;
    /**
     * Opened at the start of doInBackgroundExtended and closed in its finally block, so the import
     * helpers may only use it while that method runs.
     */
    protected Realm realm = null;
    protected ProgressBar progressBar;
    /**
     * Last JSON array parsed from a successful POST response; an empty response body leaves the
     * earlier value in place.
     */
    JSONArray responseArray = null;
    private String deviceID;
    /**
     * The four mode flags below are set by the constructors, each of which sets at most one;
     * doInBackgroundExtended tests them in the order query, number, id list, id.
     */
    private boolean bId = false;
    private boolean bQuery = false;
    private boolean bNumber = false;
    private boolean bIdList = false;
    /**
     * When true, ExtractItem reads WoRefresh rows with modeType 1 instead of 0.
     */
    protected boolean bPreviousWork = false;

    public SynchronizeBaseClass(Context context,  SynchronizeCallback callback) {
        initBaseClass(context, null, null, -1, -1, null, callback, false);
    }

    public SynchronizeBaseClass(Context context, ProgressBar progressBar, boolean bPreviousWork, SynchronizeCallback callback) {
        initBaseClass(context, progressBar, null, -1, -1, null, callback, bPreviousWork);
    }

    /**
     * At this point page, count and numbers still hold their field defaults (0, 0, null), so
     * initBaseClass resets them to those same values.
     */
    public SynchronizeBaseClass(Context context, Integer id, SynchronizeCallback callback) {
        bId = true;
        ID = id;
        initBaseClass(context, null, null, page, count, numbers, callback, false);
    }

    public SynchronizeBaseClass(Context context, String q, int page, int count, SynchronizeCallback callback) {
        bQuery = true;
        initBaseClass(context, null, q, page, count, null, callback, false);
    }

    /**
     * Wraps the single number in a one-element array so the number mode can reuse the list request
     * of GetRequest(String[]).
     */
    public SynchronizeBaseClass(Context context, String no, SynchronizeCallback callback) {
        bNumber = true;
        numbers = new String[1];
        numbers[0] = no;
        initBaseClass(context, null, null, page, count, numbers, callback, false);
    }

    public SynchronizeBaseClass(Context context, ArrayList<Integer> idList, ProgressBar progressBar, SynchronizeCallback callback) {
        bIdList = true;
        this.idList = idList;
        initBaseClass(context, progressBar, null, page, count, numbers, callback, false);
    }

    public SynchronizeBaseClass(Context context, ArrayList<Integer> idList, SynchronizeCallback callback) {
        bIdList = true;
        this.idList = idList;
        initBaseClass(context, null, null, page, count, numbers, callback, false);
    }

    /**
     * Unlike the one-number constructor, this uses the given array directly as numbers, so later
     * changes to the caller's array show up in the request.
     */
    public SynchronizeBaseClass(Context context, String[] ids, SynchronizeCallback callback) {
        bNumber = true;
        initBaseClass(context, null, null, page, count, ids, callback, false);
    }

    /**
     * Common setup for all constructors; the device identifier is computed once here and sent with
     * every request as the DeviceIdentity header.
     */
    private void initBaseClass(Context context, ProgressBar progressBar, String q, int pageIdx, int rowCount, String[] nos, SynchronizeCallback callback, boolean bPreviousWork) {
        this.context = context;
        query = q;
        page = pageIdx;
        count = rowCount;
        this.callback = callback;
        this.progressBar = progressBar;
        this.numbers = nos;
        deviceID = Utility.uniqueIdentifier(context);
        this.bPreviousWork = bPreviousWork;
    }

    /**
     * Final, so every subclass routes progress the same way; values[0] must be an Integer, since
     * it is cast directly, and an empty call would fail on the index.
     */
    @SafeVarargs
    @Override
    protected final void onProgressUpdate(final Progress... values) {
        super.onProgressUpdate(values);
        // An indeterminate bar ignores the value; onPreExecute already switches the bar to
        // determinate, so this only applies if something sets it back later.
        if (this.progressBar != null && !this.progressBar.isIndeterminate()) {
            this.progressBar.setProgress((Integer) values[0]);
        }
    }

    /**
     * SyncItems reads this to compute the next progress step; without a bar it returns 0, so
     * progress then starts again from 0 for each item.
     */
    protected int GetProgressBarValue() {
        if (this.progressBar != null) {
            return this.progressBar.getProgress();
        } else {
            return 0;
        }
    }

    /**
     * Used as the final progress value once a sync finishes; 0 when no bar is attached.
     */
    int GetProgressMaxValue() {
        if (this.progressBar != null) {
            return this.progressBar.getMax();
        } else {
            return 0;
        }
    }

    /**
     * Subclasses implement this to publish the given value, which onProgressUpdate then writes to
     * the bar.
     */
    protected abstract void publishProgressEx(int i);

    /**
     * Resets the bar to a determinate 0 so that the absolute values from publishProgressEx start
     * from an empty bar.
     */
    @Override
    protected void onPreExecute() {
        if (this.progressBar != null) {
            if (this.progressBar.isIndeterminate()) {
                this.progressBar.setIndeterminate(false);
            }
            this.progressBar.setProgress(0);
        }
    }

    /**
     * The choice hangs on succeeded and not on whether result is null. For example,
     * synchroniseWithParam on an empty array returns an output object but leaves succeeded false,
     * so error is called with whatever lastErrorMessage holds.
     */
    @Override
    protected void onPostExecute(final Result result) {
        if (this.callback != null) {
            if (this.succeeded) {
                if (result instanceof SynchronizeOutput) {
                    this.callback.done((SynchronizeOutput) result);
                } else {
                    this.callback.done(null);
                }
            } else {
                this.callback.error(lastErrorMessage);
            }
        }
    }

    /**
     * Builds the id list for xmlArgs; for ids 3 and 7 it returns
     * <list><id>3</id><id>7</id></list>.
     */
    String GetParamId(Integer[] ids) {
        StringBuilder argument = new StringBuilder();
        argument.append("<list>");
        for (int id : ids) {
            argument.append(String.format("<id>%s</id>", id));
        }
        argument.append("</list>");
        return argument.toString();
    }

    /**
     * Same shape as GetParamId with <no> elements; numbers ["A1","B2"] give
     * <list><no>A1</no><no>B2</no></list>.
     */
    String GetParamNumber(String[] nos) {
        StringBuilder argument = new StringBuilder();
        argument.append("<list>");
        for (String no : nos) {
            argument.append(String.format("<no>%s</no>", no));
        }
        argument.append("</list>");
        return argument.toString();
    }

    /**
     * Amount added to the progress bar after each item in SyncItems; subclasses can raise it to
     * fill the bar faster.
     */
    protected int GetIncrement() {
        return 1;
    }

    /**
     * Resource name used in the single-record path data/<key> and in the last-sync property key;
     * null unless a subclass overrides it.
     */
    protected String GetSingleRequestKey() {
        return null;
    }

    /**
     * Resource name used in the xmlArgs list and search requests.
     */
    protected String GetMultipleRequestKey() {
        return null;
    }

    /**
     * Imports one JSON object and returns its record id, which the callers collect into the output
     * list. The default returns Integer.MIN_VALUE and imports nothing.
     */
    protected int SyncItem(JSONObject item) throws InteralSyncException {
        return Integer.MIN_VALUE;
    }

    /**
     * Holder for the ids that ExtractItem selected for download.
     */
    static class ExtractedItem {
        ArrayList<Integer> ids;

        /**
         * Treats a null list the same as an empty one, so synchroniseFromWoRefresh skips all
         * requests in both cases.
         */
        boolean isEmpty() {
            return (ids == null || ids.size() == 0);
        }
    }

    /**
     * Needs realm to be open, so it is only reached through doInBackgroundExtended. Any failure,
     * including a query error, is wrapped in InteralSyncException under the label ExtractedItem.
     */
    ExtractedItem ExtractItem(final String tableName) throws InteralSyncException {
        try {
            final ExtractedItem item = new ExtractedItem();
            // Selects the refresh rows for this table that are not flagged deleted and that match
            // the current work mode.
            RealmResults<WoRefresh> results = realm.where(WoRefresh.class).equalTo("tbname", tableName).equalTo("isDelete", false).equalTo("modeType", bPreviousWork ? 1 : 0).findAll();
            final ArrayList<Integer> idList = new ArrayList<>();
            for (final WoRefresh record : results) {
                // IsNewer lets a subclass drop rows whose local copy is already current; with the
                // default, every matching row is requested.
                if (IsNewer(realm, record.getid(), record.getlastDateModif())) {
                    idList.add(record.getid());
                }
            }
            item.ids = idList;
            return item;
        } catch (Exception e) {
            throw new InteralSyncException(getClass(), "ExtractedItem", e);
        }
    }

    /**
     * Default hook that keeps every record; subclasses can compare objectLastUpdate against their
     * stored copy.
     */
    protected Boolean IsNewer(Realm realm, int objectID, Date objectLastUpdate) {
        return true;
    }

    /**
     * The per-resource property key under which WS_GET stores the server time stamp; with a null
     * request key, string concatenation gives lastSyncDate_null.
     */
    protected String GetLastSyncDateKey() {
        return "lastSyncDate_" + GetSingleRequestKey();
    }

    /**
     * Performs a GET on the server base URL plus restObject and returns the body only for HTTP
     * 200. Every other code goes to genericError, which always throws.
     */
    protected String WS_GET(final String restObject) throws Exception {
        URL safeURL;

        String serverBaseUrl = SynchronizeDatabase.retrieveServerUrl();
        // Adds the separator so that a base URL with or without a trailing slash joins the
        // relative path the same way.
        if (!serverBaseUrl.endsWith("/")) {
            serverBaseUrl += "/";
        }
        String serviceComponentUrl = serverBaseUrl + restObject;

        safeURL = Utility.getSafeUrl(serviceComponentUrl);

        // SetConnectionHeader must run before GetResponseCode, because HttpURLConnection rejects
        // method and header changes once the request has been sent.
        final HttpURLConnection con = (HttpURLConnection) safeURL.openConnection();
        SetConnectionHeader(con, "GET");
        String response = null;
        final int responseCode = this.GetResponseCode(con);

        // For 200, 204 and 304 the server time stamp is kept, even though only 200 returns a body
        // afterwards.
        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NO_CONTENT || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // Written to the static field, so getSynchronizeOutput in any instance reports the
            // time stamp of the latest successful request.
            dateSync = con.getHeaderField("TimeStamp");
            try {
                // A missing or non-numeric CacheCount header makes parseInt throw, which is caught
                // and leaves the count at 0.
                cacheCount = Integer.parseInt(con.getHeaderField("CacheCount"));
            } catch (Exception e) {
                cacheCount = 0;
            }
            // Uses the open Realm when one exists; outside doInBackgroundExtended, for example
            // from postAndGetData, realm may be null, so the helper without a Realm argument is
            // used.
            if (realm != null) {
                MobilePropertyHelper.setStringValue(realm, GetLastSyncDateKey(), dateSync);
            } else {
                MobilePropertyHelper.setStringValue(GetLastSyncDateKey(), dateSync);
            }
        }
        if (responseCode == HttpURLConnection.HTTP_OK) {
            response = this.getResponse(con, responseCode);
        } else {
            genericError(con, responseCode);
        }
        return response;
    }

    /**
     * Turns a non-200 response into an exception and never returns normally. 301 and 404 also
     * clear the stored Hosting header so later requests go out without it.
     */
    void genericError(URLConnection con, int responseCode) throws Exception {

        if (responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
            SharedPreferences userSharedPreferences = MaintenanceApplication.getUserSharedPreferences();
            SharedPreferences.Editor editor = userSharedPreferences.edit();
            editor.putString("server_hosting_header_preference", null);
            editor.apply();
            throw new Exception(Utility.getString(context, R.string.timeout_connecting));
        } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw new Exception(context.getString(R.string.error_connection_failed));
        } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
            throw new Exception(context.getString(R.string.error_no_licence_available));
        } else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
            SharedPreferences userSharedPreferences = MaintenanceApplication.getUserSharedPreferences();
            SharedPreferences.Editor editor = userSharedPreferences.edit();
            editor.putString("server_hosting_header_preference", null);
            editor.apply();
            throw new Exception(Utility.getString(context, R.string.rest_service_error));
        }

        // For other codes, the error body is read as JSON and its friendlyMessage becomes the
        // exception text; the fullMessage field only goes to the debug log.
        String friendlyMessage = null;
        // Je cree un objet json car le source est du json
        JSONObject errorMsg = null;
        // A body that is empty or not JSON leaves errorMsg null, which falls through to the
        // generic message with the status code.
        try {
            errorMsg = new JSONObject(this.getResponse(con, responseCode));
        } catch (Exception e) {
            // on accepte l'erreur
        }
        if (errorMsg != null && errorMsg.length() > 0) {
            // getString throws JSONException if fullMessage or friendlyMessage is absent, and that
            // exception leaves this method in place of the formatted message.
            Log.d("Synchronize", errorMsg.getString("fullMessage"));
            friendlyMessage = errorMsg.getString("friendlyMessage");
        }
        // For example, a 500 with no usable body ends with the error_not_supported text filled
        // with "500".
        if (TextUtils.isEmpty(friendlyMessage)) {
            throw new Exception(String.format(context.getString(R.string.error_not_supported), String.valueOf(responseCode)));
        } else {
            throw new Exception(friendlyMessage);
        }
    }

    /**
     * Codes below 200 or from 400 up are read from the error stream, the rest from the normal
     * stream; a 404 reads the error stream and a 304 the input stream.
     */
    String getResponse(URLConnection connection, int responseCode) throws IOException {
        if (responseCode < HttpURLConnection.HTTP_OK
                || responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
            return getErrorStream(connection);
        } else {
            return getInputStream(connection);
        }
    }

    /**
     * Joins the lines without separators, so a body of "{" and "}" on two lines comes back as
     * "{}"; returns null when there is no connection or stream.
     */
    private String getInputStream(URLConnection connection) throws IOException {

        StringBuilder stringBuilder = null;

        if (connection != null && connection.getInputStream() != null) {

            stringBuilder = new StringBuilder();
            InputStreamReader streamReader;

            streamReader = new InputStreamReader(connection.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            try {
                String stringBuilderItem;
                // readLine drops the line terminators, which is why JSON parsing still works on
                // the joined text.
                while ((stringBuilderItem = bufferedReader.readLine()) != null) {
                    stringBuilder.append(stringBuilderItem);
                }
            } finally {
                bufferedReader.close();
            }
        }
        return (stringBuilder == null) ? null : stringBuilder.toString();
    }

    /**
     * The connection must be an HttpURLConnection or HttpsURLConnection, since anything else fails
     * the cast. The method returns null when the connection offers no error stream.
     */
    private String getErrorStream(URLConnection connection) throws IOException {
        HttpURLConnection httpURLConnection = null;
        HttpsURLConnection httpsURLConnection = null;
        if (connection instanceof HttpsURLConnection)
            httpsURLConnection = (HttpsURLConnection) connection;
        else
            httpURLConnection = (HttpURLConnection) connection;

        StringBuilder stringBuilder = null;

        if ((httpURLConnection != null && httpURLConnection.getErrorStream() != null)
                || (httpsURLConnection != null && httpsURLConnection.getErrorStream() != null)) {

            stringBuilder = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader((httpsURLConnection != null) ? httpsURLConnection.getErrorStream() : httpURLConnection.getErrorStream()));
            try {
                String stringBuilderItem;
                while ((stringBuilderItem = bufferedReader.readLine()) != null) {
                    stringBuilder.append(stringBuilderItem);
                }
            } finally {
                bufferedReader.close();
            }
        }
        return (stringBuilder == null) ? null : stringBuilder.toString();
    }

    /**
     * In query mode an empty LastTimeStamp is sent, so the server applies no time filter. Other
     * modes send the value stored under the plain key lastSyncDate.
     */
    protected String GetLastSyncDate() {
        return bQuery ? "" : MobilePropertyHelper.getStringValue(realm, "lastSyncDate");
    }

    /**
     * Sets the method, identity and negotiation headers and the read timeout. It must be called
     * before anything sends the request or opens its streams.
     */
    void SetConnectionHeader(final HttpURLConnection connection, String stringMethod) throws ProtocolException {
        if (connection.getURL().toString().startsWith("https")) {
            connection.setRequestMethod(stringMethod);
        } else {
            connection.setRequestMethod(stringMethod);
        }
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");

        // Credentials are sent as the current user and pass token joined by one space.
        connection.setRequestProperty("InteralID", String.format("%s %s", PasswordManager.currentUser(), PasswordManager.currentUserPassToken()));

        connection.setRequestProperty("LastTimeStamp", GetLastSyncDate());

        connection.setRequestProperty("DeviceIdentity", deviceID);
        SharedPreferences sharedPreferences = MaintenanceApplication.getUserSharedPreferences();
        String hostingHeader = sharedPreferences.getString("server_hosting_header_preference", null);

        // The Hosting header is only added while the stored preference is non-empty; genericError
        // clears it after a 301 or 404.
        if (!TextUtils.isEmpty(hostingHeader)) {
            connection.setRequestProperty("Hosting", hostingHeader);
        }


        // Content-Type and doOutput are only set when a subclass supplies a content type; the base
        // returns null, so a base-class request has neither.
        String requestContent = GetRequestContent();
        if (!TextUtils.isEmpty(requestContent)) {
            connection.setRequestProperty("Content-Type", GetRequestContent());
            connection.setDoOutput(true);
        }
        String requestFormat = GetRequestAccept();
        connection.setRequestProperty("Accept", requestFormat);
        // The stored timeout is in seconds, so a setting of 30 becomes 30000 ms.
        connection.setReadTimeout(Utility.retrieveServerRequestTimeout() * 1000);
        connection.setDoInput(true);
        connection.setDefaultUseCaches(false);
    }

    /**
     * When the model already begins with the manufacturer, only the capitalised model is returned;
     * otherwise the manufacturer is capitalised and the model is appended unchanged.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        if (model.startsWith(manufacturer)) {
            return capitalizePhrase(model);
        } else {
            return capitalizePhrase(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases every letter that starts the text or follows whitespace. A character that is
     * neither a letter nor whitespace leaves the state as it is: "1abc" gives "1Abc" and "samsung
     * galaxy" gives "Samsung Galaxy".
     */
    private static String capitalizePhrase(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        StringBuilder phrase = new StringBuilder();
        boolean isWhiteSpace = true;
        for (int index = 0, cpLen = s.toCharArray().length; index < cpLen; index++) {
            char nextChar = s.charAt(index);
            if (isWhiteSpace && Character.isLetter(nextChar)
                    || Character.isWhitespace(nextChar)) {
                nextChar = Character.toUpperCase(nextChar);
                // Whitespace sets the flag and the upper-cased letter clears it, so only the first
                // letter of each word changes.
                isWhiteSpace = Character.isWhitespace(nextChar);
            }
            phrase.append(nextChar);
        }
        return phrase.toString();
    }

    /**
     * CacheCount header value of the latest successful GET from any instance, returned in the
     * output together with dateSync.
     */
    static int cacheCount = 0;

    /**
     * HttpsURLConnection extends HttpURLConnection, so either cast gives the same getResponseCode
     * call, which is the step that actually sends the request.
     */
    int GetResponseCode(URLConnection con) throws IOException {
        if (con.getURL().toString().startsWith("https")) {
            return ((HttpsURLConnection) con).getResponseCode();
        } else {
            return ((HttpURLConnection) con).getResponseCode();
        }
    }

    /**
     * Hook called inside the open transaction of SyncAttachedFiles to link the imported file to
     * its parent record; the base does nothing.
     */
    protected void AppendFileToParent(Realm realm, final AttachedFile importedFile, int parentID) {

    }

    /**
     * Hook called inside the open transaction of SyncCustomData to link the record to its parent;
     * the base does nothing.
     */
    protected void AppendCustomDataToParent(Realm realm, final CustomData importedCustomData, int parentID) {

    }

    /**
     * Upserts each entry of attachFiles by attachFileID, with one transaction per file. A missing
     * attachFiles array throws JSONException and is wrapped like any other parse error.
     */
    void SyncAttachedFiles(Realm realm, final JSONObject item, int parentID) throws InteralSyncException {
        try {
            JSONArray fileList = item.getJSONArray("attachFiles");
            if (fileList.length() == 0) {
                return;
            }
            for (int i = 0; i < fileList.length(); i++) {
                JSONObject jsonFile = fileList.getJSONObject(i);

                int fileId = jsonFile.getInt("attachFileID");

                // A transaction per file means that a parse error in a later file cancels only
                // that file; files committed before it stay imported.
                realm.beginTransaction();
                Log.d("MobileService", "IMPORTING - Equipment Attach Files [" + fileId + "]");

                AttachedFile importedFile = realm.where(AttachedFile.class).equalTo("attachFileID", fileId).findFirst();
                // A new file starts with dirtyFlag 0 and is copied into Realm first, so the
                // setters below act on the managed copy in both branches.
                if (importedFile == null) {
                    importedFile = new AttachedFile();
                    importedFile.setattachFileID(fileId);
                    importedFile.setdirtyFlag(0);
                    importedFile = realm.copyToRealm(importedFile);
                }

                importedFile.setUniqueNewID(jsonFile.optString("uniqueNewID"));
                importedFile.setname(jsonFile.getString("name"));
                importedFile.seturl(jsonFile.getString("url"));
                importedFile.setdateModif(jsonFile.getString("dateModif"));
                importedFile.setlastDateModif(Utility.dateFromJSONWithDefault(jsonFile.getString("dateModif")));
                // dirtyFlag and pathname are only replaced when the JSON carries them, so an
                // existing local value survives when the field is omitted; isFolder defaults to
                // false.
                if (jsonFile.has("dirtyFlag")) {
                    importedFile.setdirtyFlag(jsonFile.getInt("dirtyFlag"));
                }
                importedFile.setIsFolder(jsonFile.optBoolean("isFolder",false));
                if (jsonFile.has("pathname")) {
                    importedFile.setPathname(jsonFile.getString("pathname"));
                }

                AppendFileToParent(realm, importedFile, parentID);
                realm.commitTransaction();
            }
        } catch (JSONException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(getClass(), "SyncAttachedFiles", e);
        }
    }

    /**
     * Optional section: without a customData key nothing is written. When the key is present, all
     * 24 data fields are read with getString, so a single missing one cancels the whole record.
     */
    void SyncCustomData(Realm realm, final JSONObject item, int parentID) throws InteralSyncException {
        try {
            if (!item.has("customData")) {
                return;
            }

            JSONObject customDataCollection = item.getJSONObject("customData");

            int customDataID = customDataCollection.getInt("customDataID");

            realm.beginTransaction();
            Log.d("MobileService", String.format("IMPORTING - custom data [ID:%s", customDataID));

            CustomData importedCustomData = realm.where(CustomData.class).equalTo("customDataID", customDataID).findFirst();
            // Same upsert pattern as attached files: created with dirtyFlag 0, copied into Realm,
            // then filled through the managed object.
            if (importedCustomData == null) {
                importedCustomData = new CustomData();
                importedCustomData.setcustomDataID(customDataID);
                importedCustomData.setdirtyFlag(0);
                importedCustomData = realm.copyToRealm(importedCustomData);
            }

            importedCustomData.setdateModif(customDataCollection.getString("dateModif"));
            if (customDataCollection.has("dirtyFlag")) {
                importedCustomData.setdirtyFlag(customDataCollection.getInt("dirtyFlag"));
            }
            importedCustomData.setparentID(customDataCollection.getInt("parentID"));

            importedCustomData.setdata01(customDataCollection.getString("data01"));
            importedCustomData.setdata02(customDataCollection.getString("data02"));
            importedCustomData.setdata03(customDataCollection.getString("data03"));
            importedCustomData.setdata04(customDataCollection.getString("data04"));
            importedCustomData.setdata05(customDataCollection.getString("data05"));
            importedCustomData.setdata06(customDataCollection.getString("data06"));
            importedCustomData.setdata07(customDataCollection.getString("data07"));
            importedCustomData.setdata08(customDataCollection.getString("data08"));
            importedCustomData.setdata09(customDataCollection.getString("data09"));
            importedCustomData.setdata10(customDataCollection.getString("data10"));
            importedCustomData.setdata11(customDataCollection.getString("data11"));
            importedCustomData.setdata12(customDataCollection.getString("data12"));
            importedCustomData.setdata13(customDataCollection.getString("data13"));
            importedCustomData.setdata14(customDataCollection.getString("data14"));
            importedCustomData.setdata15(customDataCollection.getString("data15"));
            importedCustomData.setdata16(customDataCollection.getString("data16"));
            importedCustomData.setdata17(customDataCollection.getString("data17"));
            importedCustomData.setdata18(customDataCollection.getString("data18"));
            importedCustomData.setdata19(customDataCollection.getString("data19"));
            importedCustomData.setdata20(customDataCollection.getString("data20"));
            importedCustomData.setdata21(customDataCollection.getString("data21"));
            importedCustomData.setdata22(customDataCollection.getString("data22"));
            importedCustomData.setdata23(customDataCollection.getString("data23"));
            importedCustomData.setdata24(customDataCollection.getString("data24"));

            AppendCustomDataToParent(realm, importedCustomData, parentID);
            realm.commitTransaction();

        } catch (JSONException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(getClass(), "SyncCustomData", e);
        }
    }

    /**
     * Content-Type for requests; returning null or empty text keeps SetConnectionHeader from
     * enabling output.
     */
    protected String GetRequestContent() {
        return null;
    }

    protected String GetRequestAccept() {
        return "application/json";
    }

    /**
     * Single-resource path, for example data/wo when the single key is wo.
     */
    protected String GetRequest() {
        return String.format("data/%s", GetSingleRequestKey());
    }

    /**
     * Adds the record id as a query parameter, for example data/wo?id=42.
     */
    protected String GetRequest(int id) {
        return String.format("%s?id=%s", GetRequest(), id);
    }

    /**
     * For ids [3,7] this gives data/<multiple
     * key>?xmlArgs=<params><list><id>3</id><id>7</id></list><sort>NUMBER</sort><bare>0</bare></params>.
     */
    protected String GetRequest(ArrayList<Integer> ids) {
        Integer[] idArray = new Integer[ids.size()];
        ids.toArray(idArray);
        return String.format("data/%s?xmlArgs=<params>%s<sort>%s</sort><bare>0</bare></params>", GetMultipleRequestKey(), GetParamId(idArray), "NUMBER");
    }

    /**
     * Builds the same <list> of <no> elements as GetParamNumber and wraps it in the xmlArgs
     * envelope with the NUMBER sort.
     */
    protected String GetRequest(String[] no) {
        StringBuilder argument = new StringBuilder();
        argument.append("<list>");
        for (String s : no) {
            argument.append(String.format("<no>%s</no>", s));
        }
        argument.append("</list>");

        return String.format(Locale.getDefault(), "data/%s?xmlArgs=<params>%s<sort>%s</sort><bare>0</bare></params>", GetMultipleRequestKey(), argument.toString(), "NUMBER");
    }

    /**
     * Paged search: for q "pump", page 2 and 50 rows, the params hold
     * <page>2</page><cpage>50</cpage><bare>0</bare><q>pump</q>.
     */
    protected String GetRequest(String q, int p, int c) {
        return String.format(Locale.getDefault(), "data/%s?xmlArgs=<params><page>%d</page><cpage>%d</cpage><bare>0</bare><q>%s</q></params>", GetMultipleRequestKey(), p, c, q);
    }

    /**
     * Sets the bar length so that later absolute progress values map onto it; ignored when no bar
     * is attached.
     */
    void setProgressMax(int max) {
        if (this.progressBar != null) {
            this.progressBar.setMax(max);
        }
    }

    /**
     * Runs the mode chosen at construction and returns its output, or null on failure. The finally
     * block closes Realm on every path, so the import helpers must not keep managed objects past
     * this call.
     */
    SynchronizeOutput doInBackgroundExtended() {
        try {
            realm = Utility.getRealmInstance();
            if (bQuery) {
                return synchroniseWithParam(GetRequest(query, page, count));
            } else if (bNumber) {
                return synchroniseWithParam(GetRequest(numbers));
            } else if (bIdList) {
                return synchroniseWithParam(GetRequest(idList));
            } else if (bId) {
                return synchroniseWithId(GetRequest(ID));
            } else {
                return synchroniseFromWoRefresh();
            }
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
    }

    /**
     * Packs the ids with the static time stamp and cache count, so the values come from the latest
     * request made by any task.
     */
    protected SynchronizeOutput getSynchronizeOutput(ArrayList<Integer> ids) {
        return new SynchronizeOutput(dateSync, ids, cacheCount);
    }

    /**
     * Output form used by the WoRefresh path, which passes the time stamp string instead of an id
     * list.
     */
    protected SynchronizeOutput getSynchronizeOutput(String query) {
        return new SynchronizeOutput(query);
    }

    /**
     * Does nothing when the web service is unreachable: it returns null with succeeded false and
     * leaves lastErrorMessage unchanged. Otherwise the body must be a single JSON object.
     */
    protected SynchronizeOutput synchroniseWithId(String s) {
        try {
            if (SynchronizeDatabase.getInstance(context).isWebServiceReachable()) {
                final JSONObject mainObject = new JSONObject(WS_GET(s));
                ArrayList<Integer> ids = new ArrayList<>();
                ids.add(SyncItem(mainObject));

                succeeded = true;
                return getSynchronizeOutput(ids);
            }
        } catch (InteralSyncException sue) {
            lastErrorMessage = sue.getMessage();
        } catch (JSONException je) {
            lastErrorMessage = je.getMessage();
        } catch (Exception ex) {
            lastErrorMessage = ex.getLocalizedMessage();
        }
        return null;
    }

    /**
     * The body must be a JSON array. An empty array still returns an output, with null ids and
     * succeeded false; this path skips the reachability check.
     */
    private SynchronizeOutput synchroniseWithParam(String s) {
        try {
            final JSONArray mainArray = new JSONArray(WS_GET(s));
            // This local count hides the count field that holds the page size.
            int count = mainArray.length();
            ArrayList<Integer> ids = null;
            if (count > 0) {
                ids = SyncItems(mainArray);
                succeeded = true;
            }
            // Moves the bar to its maximum once all items are imported.
            publishProgressEx(GetProgressMaxValue());
            return getSynchronizeOutput(ids);
        } catch (InteralSyncException sue) {
            lastErrorMessage = sue.getMessage();
        } catch (JSONException je) {
            lastErrorMessage = je.getMessage();
        } catch (Exception ex) {
            lastErrorMessage = ex.getLocalizedMessage();
        }
        return null;
    }

    /**
     * Downloads the refresh rows in pages of Constants.kSyncCountByPage ids. With 23 ids and a
     * page size of 10, three requests of 10, 10 and 3 are made, the bar max is 33, progress starts
     * at 5 and reaches 28 after the items with increment 1, then jumps to 33.
     */
    protected SynchronizeOutput synchroniseFromWoRefresh() {
        String tableName = getTableName();
        try {
            final ExtractedItem item = ExtractItem(tableName);
            if (!item.isEmpty()) {
                final int maxITems = item.ids.size();
                setProgressMax(maxITems + 10);
                publishProgressEx(5);
                // The inner loop advances i, so the outer loop has no step of its own and ends
                // once every id has been placed in a page.
                for (int i = 0; i < maxITems; ) {
                    ArrayList<Integer> idSampleList = new ArrayList<>();
                    for (int count = 0; count < Constants.kSyncCountByPage && i < maxITems; count++, i++) {
                        idSampleList.add(item.ids.get(i));
                    }
                    final JSONArray mainArray = new JSONArray(WS_GET(GetRequest(idSampleList)));
                    if (mainArray.length() > 0) {
                        SyncItems(mainArray);
                    }
                }
            }
            // Success is set even when no ids were pending. In that case no request is made, and
            // dateSync still holds the value from the last request by any task.
            succeeded = true;
            publishProgressEx(GetProgressMaxValue());
            return getSynchronizeOutput(dateSync);
        } catch (InteralSyncException sue) {
            lastErrorMessage = sue.getMessage();
        } catch (Exception ex) {
            lastErrorMessage = ex.getLocalizedMessage();
        }
        return null;
    }

    /**
     * Imports each object in order and collects the ids returned by SyncItem. A JSON error clears
     * succeeded, and the outer catch wraps every failure, including that one, again under the
     * label SyncItems.
     */
    protected ArrayList<Integer> SyncItems(final JSONArray items) throws InteralSyncException {
        try {
            ArrayList<Integer> ids = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                try {
                    ids.add(SyncItem(items.getJSONObject(i)));
                    // Progress is absolute, so the current bar value plus the increment advances
                    // it by one step per imported item.
                    publishProgressEx(GetProgressBarValue() + GetIncrement());
                } catch (JSONException je) {
                    succeeded = false;
                    throw new InteralSyncException(getClass(), "synchroniseFromWoRefresh", je);
                }
            }
            return ids;
        } catch (Exception e) {
            throw new InteralSyncException(getClass(), "SyncItems", e);
        }
    }

    /**
     * Table name matched against WoRefresh.tbname in ExtractItem; subclasses that use the refresh
     * mode must override it.
     */
    protected String getTableName() {
        return null;
    }

    /**
     * Posts dataToPost as JSON to the path and returns true only on HTTP 200. Failures return
     * false and add their message to lastErrorMessage rather than throwing.
     */
    boolean postAndGetData(JSONArray dataToPost, String restPathComponent) {
        try {
            this.currentErrorMessage = null;
            URL safeURL;
            String serverBaseUrl = SynchronizeDatabase.retrieveServerUrl();
            if (!serverBaseUrl.endsWith("/")) {
                serverBaseUrl += "/";
            }
            String serviceComponentUrl = serverBaseUrl + restPathComponent;
            try {
                safeURL = Utility.getSafeUrl(serviceComponentUrl);

                final HttpURLConnection con = (HttpURLConnection) safeURL.openConnection();
                SetConnectionHeader(con, "POST");
                // Writing the body needs doOutput, which SetConnectionHeader only enables when
                // GetRequestContent returns non-empty text.
                if (dataToPost != null) {
                    OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream());
                    try {
                        writer.write(dataToPost.toString());
                    } finally {
                        writer.close();
                    }
                }
                String response;
                int responseCode = this.GetResponseCode(con);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    response = this.getResponse(con, responseCode);
                    // The response is kept in responseArray for later use by the subclass; an
                    // empty body keeps the previous array.
                    if (!TextUtils.isEmpty(response)) {
                        responseArray = new JSONArray(response);
                    }
                    return true;
                } else {
                    // genericError always throws a plain Exception, which skips the IOException
                    // handler below and is recorded by the outer catch.
                    this.genericError(con, responseCode);
                }
            } catch (IOException ex) {
                this.currentErrorMessage = ex.getLocalizedMessage();
                if (TextUtils.isEmpty(lastErrorMessage)) {
                    lastErrorMessage = this.currentErrorMessage;
                } else {
                    // %n inserts the platform line separator, so each failure ends up on its own
                    // line in the message given to the callback.
                    lastErrorMessage += String.format("%n%s", this.currentErrorMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.currentErrorMessage = e.getLocalizedMessage();
            if (TextUtils.isEmpty(lastErrorMessage)) {
                lastErrorMessage = this.currentErrorMessage;
            } else {
                lastErrorMessage += String.format("%n%s", this.currentErrorMessage);
            }
        }
        return false;
    }
}
