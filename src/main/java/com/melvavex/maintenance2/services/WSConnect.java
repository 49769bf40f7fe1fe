/*
 * Logs a user in to the web service and rebuilds the session configuration stored in Realm.
 * doInBackground saves the credentials, checks reachability, opens the shared realm field and
 * sends the request built by GetConnectRequest. If lastErrorMessage is still empty, it runs
 * importPermissionAndProperty. That method first wipes the configuration tables through
 * DeleteTable, then reimports the employee, permissions, translations, checklist defaults,
 * properties and custom config in that order. The realm field is valid only between opening and
 * the finally close, so every helper must run inside that window. onPostExecute reports the
 * outcome through the callback.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.CheckListDefaults;
import com.melvavex.maintenance2.model.CustomConfig;
import com.melvavex.maintenance2.model.MobilePermission;
import com.melvavex.maintenance2.model.MobileProperty;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.MobileTranslationDictionary;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSConnect extends SynchronizeBaseClass<Void, Void, Void> {

    private static final String TAG = "WSConnect";

    /**
     * Kept only until doInBackground saves them through PasswordManager.
     */
    private String username;
    private String password;

    public WSConnect(Context context, String username, String password, SynchronizeCallback callback) {
        super(context, callback);
        this.username = username;
        this.password = password;
    }


    /**
     * Uses the realm field, so it must be called after doInBackground opens it. count is taken
     * before DeleteTable runs, so it reflects permissions left from the previous session. For
     * example, zero stored permissions sends wasReseted YES.
     */
    private String GetConnectRequest() {
        count = realm.where(MobilePermission.class).findAll().size();

        // Get the device push token to send it to the server for push notifications
        SharedPreferences prefs = MaintenanceApplication.getAppSharedPreferences();
        // A missing token is null and is sent as an empty string in the request below.
        String deviceToken = prefs.getString("AndroidPushToken", null);

        // Get the version to send it to the server
        String version;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, the server receives "Unknown" as the version.
            version = "Unknown";
        }

        return String.format(
                "data/%s?xmlArgs=<params><deviceName>%s</deviceName><deviceVersion>%s</deviceVersion><devicePushToken>%s</devicePushToken><wasReseted>%s</wasReseted></params>",
                GetSingleRequestKey(),
                "Android",
                version,
                TextUtils.isEmpty(deviceToken) ? "" : deviceToken,
                count <= 0 ? "YES" : "NO");
    }

    @Override
    protected String GetLastSyncDate() {
        return "";
    }

    @Override
    protected void publishProgressEx(int progress) {

    }

    @Override
    protected Void doInBackground(Void... params) {
        String result = "";
        // The credentials are stored before the reachability check. When the service is
        // unreachable, nothing below runs: they are not purged and no error message is set here.
        PasswordManager.saveUser(username, password);

        if (SynchronizeDatabase.getInstance(context).isWebServiceReachable()) {
            try {
                realm = Utility.getRealmInstance();

                result = WS_GET(GetConnectRequest());

                // The response is parsed only if WS_GET left lastErrorMessage empty. Otherwise
                // succeeded stays unset and that message is reported.
                if (TextUtils.isEmpty(lastErrorMessage)) {
                    JSONObject json = new JSONObject(result);

                    importPermissionAndProperty(json);

                    succeeded = true;
                }
            } catch (InteralSyncException ste) {
                lastErrorMessage = ste.getMessage();
            } catch (Exception e) {
                lastErrorMessage = e.getLocalizedMessage();

            } finally {
                // Closing in finally releases the realm whether the import succeeded or threw.
                if (realm != null) Utility.closeRealmInstance(realm);
            }
            // Forget the stored credentials when the connection failed
            if (!succeeded)
                PasswordManager.purge();

        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // A successful login passes no output object; the callback gets null.
        if (callback != null) {
            if (succeeded)
                callback.done(null);
            else
                callback.error(lastErrorMessage);
        }
    }


    /**
     * Clears the permission, translation, checklist-default and custom-config tables, plus every
     * MobileProperty except the three listed keys, in a single transaction. It must run before the
     * imports so that rows the server no longer sends do not survive.
     */
    private void DeleteTable() throws InteralSyncException {
        try {
            realm.beginTransaction();

            //Delete all from saved tables
            realm.delete(MobilePermission.class);
            realm.delete(MobileTranslationDictionary.class);
            realm.delete(CheckListDefaults.class);
            realm.delete(CustomConfig.class);

            final RealmResults<MobileProperty> mobileProperties = realm.where(MobileProperty.class)
                    .notEqualTo("key", "dbCreationProperty327")
                    .notEqualTo("key", "databaseReady")
                    .notEqualTo("key", "lastSyncDate")
                    .findAll();
            for (int i = 0; i < mobileProperties.size(); i++) {
                MobileProperty prop = mobileProperties.get(i);
                if (prop != null) {
                    prop.deleteFromRealm();
                }
            }

            realm.commitTransaction();
        } catch (Exception e) {
            throw new InteralSyncException(this.getClass(), "DeleteTable", e);
        }
    }


    /**
     * currentEmployee is required, and getJSONObject throws if it is missing. The other arrays are
     * read with optJSONArray, so a missing one arrives as null and its helper returns early. This
     * leaves that table empty after DeleteTable.
     */
    private void importPermissionAndProperty(JSONObject jsonObject) throws InteralSyncException {
        Log.d("MobileService", "[IMPORT SYNC CONFIG] Begin");

        try {
            DeleteTable();

            // The returned employee ID is stored later as the currentEmployee property.
            int currentEmployeeId = SyncEmployee.SyncEmployeeJson(realm, jsonObject.getJSONObject("currentEmployee"));

            MobilePermission(jsonObject.optJSONArray("permissions"));
            MobileTranslationDictionary(jsonObject.optJSONArray("translationDictionary"));
            CheckListDefaults(jsonObject.optJSONArray("checkListDefaults"));
            MobileProperties(jsonObject, currentEmployeeId);
            CustomConfig(jsonObject.optJSONArray("customConfig"));

        } catch (JSONException j) {
            throw new InteralSyncException(this.getClass(), "importPermissionAndProperty", j);
        }
        Log.d("MobileService", "[IMPORT SYNC CONFIG] Completed");
    }

    /**
     * executeTransaction commits or cancels on its own, unlike the helpers below, which begin and
     * commit explicitly.
     */
    private void CustomConfig(final JSONArray jsonCustomConfig) throws InteralSyncException {
        try {
            if (jsonCustomConfig == null || jsonCustomConfig.length() == 0)
                return;

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.createOrUpdateAllFromJson(CustomConfig.class, jsonCustomConfig);
                }
            });
        } catch (Exception e) {
            throw new InteralSyncException(this.getClass(), "CustomConfig", e);
        }
    }


    @Override
    protected String GetSingleRequestKey() {
        return "connect";
    }

    /**
     * Rows are matched on the checkListID plus sequenceIndex pair. A duplicate pair in the array
     * updates the same row, so the last entry wins. A missing isBefore becomes false and a missing
     * remark becomes an empty string.
     */
    private void CheckListDefaults(JSONArray jsonCheckListDefaults) throws InteralSyncException {
        try {

            if (jsonCheckListDefaults == null || jsonCheckListDefaults.length() == 0)
                return;

            realm.beginTransaction();

            for (int i = 0; i < jsonCheckListDefaults.length(); i++) {
                JSONObject jsonItem = jsonCheckListDefaults.getJSONObject(i);

                int checkListId = jsonItem.getInt("checkListID");
                int sequence = jsonItem.getInt("sequenceIndex");

                CheckListDefaults checkListDefaults = realm.where(CheckListDefaults.class).equalTo("checkListID", checkListId).equalTo("sequenceIndex", sequence).findFirst();
                if (checkListDefaults == null) { // add
                    checkListDefaults = new CheckListDefaults();
                    checkListDefaults.setcheckListID(checkListId);
                    checkListDefaults.setSequenceIndex(sequence);
                    checkListDefaults = realm.copyToRealm(checkListDefaults);
                }

                checkListDefaults.setIsBefore(jsonItem.optBoolean("isBefore"));
                checkListDefaults.setRemark(jsonItem.optString("remark"));
            }
            realm.commitTransaction();
        } catch (Exception e) {
            throw new InteralSyncException(this.getClass(), "MobilePermission", e);
        }
    }

    /**
     * Rows are matched on the "Key" field, so repeated keys keep only the last Value. A missing
     * Key or Value throws and aborts the whole dictionary import.
     */
    private void MobileTranslationDictionary(JSONArray jsonDictionarys) throws InteralSyncException {
        try {

            if (jsonDictionarys == null || jsonDictionarys.length() == 0)
                return;

            realm.beginTransaction();

            for (int i = 0; i < jsonDictionarys.length(); i++) {
                JSONObject jsonDictionary = jsonDictionarys.getJSONObject(i);

                String key = jsonDictionary.getString("Key");
                MobileTranslationDictionary mobileTranslationDictionary = realm.where(MobileTranslationDictionary.class).equalTo("key", key).findFirst();

                if (mobileTranslationDictionary == null) { // add
                    mobileTranslationDictionary = new MobileTranslationDictionary();
                    mobileTranslationDictionary = realm.copyToRealm(mobileTranslationDictionary);
                }
                mobileTranslationDictionary.setKey(key);
                mobileTranslationDictionary.setValue(jsonDictionary.getString("Value"));
            }
            realm.commitTransaction();
        } catch (Exception e) {
            throw new InteralSyncException(this.getClass(), "MobileTranslationDictionary", e);
        }
    }

    /**
     * Permissions are matched by key. A new row gets its mobilePermissionID from
     * Utility.getFreeIndex before being copied into Realm.
     */
    private void MobilePermission(JSONArray jsonPermissions) throws InteralSyncException {
        try {

            if (jsonPermissions == null || jsonPermissions.length() == 0)
                return;

            realm.beginTransaction();

            for (int i = 0; i < jsonPermissions.length(); i++) {
                JSONObject jsonPermission = jsonPermissions.getJSONObject(i);
                String key = jsonPermission.getString("Key");
                MobilePermission mobilePermission = realm.where(MobilePermission.class).equalTo("key", key).findFirst();
                if (mobilePermission == null) { // add
                    mobilePermission = new MobilePermission();
                    int mobilePermissionID = Utility.getFreeIndex(realm, mobilePermission, "mobilePermissionID");
                    mobilePermission.setmobilePermissionID(mobilePermissionID);
                    mobilePermission = realm.copyToRealm(mobilePermission);
                }
                mobilePermission.setKey(key);
                mobilePermission.setisEnable(jsonPermission.getBoolean("Value"));
            }
            realm.commitTransaction();
        } catch (Exception e) {
            throw new InteralSyncException(this.getClass(), "MobilePermission", e);
        }
    }

    /**
     * uiLanguage and webServiceVersion are required: a missing one throws JSONException, which is
     * rethrown as InteralSyncException.
     */
    private void MobileProperties(JSONObject jsonObject, int currentEmployeeID) throws InteralSyncException {
        try {

            JSONArray jsonProperties = jsonObject.optJSONArray("mobileProperties");

            MobilePropertyHelper.SyncMobileProperties(realm, jsonProperties);
            MobilePropertyHelper.setStringValue(realm, "uiLanguage", jsonObject.getString("uiLanguage"));
            MobilePropertyHelper.setIntValue(realm, "webServiceVersion", jsonObject.getInt("webServiceVersion"));

            MobilePropertyHelper.setIntValue(realm, "currentEmployee", currentEmployeeID);


        } catch (JSONException j) {
            throw new InteralSyncException(this.getClass(), "MobileProperties", j);
        }
    }

}
