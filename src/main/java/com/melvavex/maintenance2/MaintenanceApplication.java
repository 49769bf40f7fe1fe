/*
 * Sets up process-wide state when the app starts: a lifecycle handler, the Realm default
 * configuration with its schema version and migration, the SyncService and the WorkOrderTimer
 * instance. The base context gets the device default language. Static helpers expose the
 * application context and two named SharedPreferences files; contextOfApplication is assigned in
 * onCreate, so these helpers need onCreate to have run.
 */
package com.melvavex.maintenance2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.melvavex.maintenance2.model.Migration;
import com.melvavex.maintenance2.services.SyncService;
import com.melvavex.maintenance2.tools.LocaleHelper;
import com.melvavex.maintenance2.tools.WorkOrderTimer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Locale;

public class MaintenanceApplication extends MultiDexApplication {
    private static final String TAG = MaintenanceApplication.class.getSimpleName();
    public static Context contextOfApplication;

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(new ARALifecycleHandler());
        // Assigned before the Realm setup, which reads it through getContextOfApplication.
        contextOfApplication = getApplicationContext();

        //region Set Realm default Configuration
        SetRealmDefaultConfigFile();
        //endregion

        try {
            Intent intent = new Intent(this, SyncService.class);
            // A failure to start the service is logged and does not stop the app from starting.
            startService(intent);
        } catch (Exception ex) {
            Utility.LogD(TAG, ex);
        }

        WorkOrderTimer.getInstance();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Uses the device default language, because contextOfApplication is not yet set at attach
        // time.
        String language = Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.setLocale(base, language));
        Log.d(TAG,"attachBaseContext");
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reset Locale otherwise the app will reset every time after lock/unlock or screen rotation
        LocaleHelper.setLocale(this);
    }

    public static void setLocale(){
        LocaleHelper.setLocale(MaintenanceApplication.getContextOfApplication());
    }
    public static void setLocale(String lang){
        LocaleHelper.setLocale(MaintenanceApplication.getContextOfApplication(), lang);
    }

    public static Context getContextOfApplication(){
        return contextOfApplication;
    }

    public static SharedPreferences getUserSharedPreferences() {
        // Per-user options such as phone_mode are stored here.
        return getContextOfApplication().getSharedPreferences("UserParameter", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getAppSharedPreferences() {
        // App-wide keys such as forceSync, the sort orders and internal_server_url are stored
        // here.
        return getContextOfApplication().getSharedPreferences("NSUserDefaults", Context.MODE_PRIVATE);
    }
    public static void SetRealmDefaultConfigFile(){
        try {
            Migration realmMigration = new Migration();
            Realm.init(getContextOfApplication());
            // Allows queries and writes on the UI thread, which MainActivity.onCreate relies on
            // when it opens instances there.
            RealmConfiguration config =  new RealmConfiguration.Builder()
                    .schemaVersion(Migration.Version())
                    .allowQueriesOnUiThread(true)
                    .allowWritesOnUiThread(true)
                    .migration(realmMigration)
                    .build();
            try
            {
                Realm.setDefaultConfiguration(config);
                // Runs only if the default configuration was accepted without an exception.
                Utility.setDBCreationDate();
            }catch(Exception ex){
                Log.d("MainActivity", "CompactRealm db completed succesfully!");
            }
        } catch (Exception ex) {
            Utility.LogD(TAG, ex);
        }
    }
}
