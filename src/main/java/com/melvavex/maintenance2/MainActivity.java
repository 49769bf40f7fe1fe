/*
 * Runs the app's main screen. On creation it compacts the Realm database, clears lock flags on
 * work orders and logbook entries, and requests a Firebase messaging token. It then either sends
 * the user to login or sets up the navigation drawer. Drawer selections swap the list fragment in
 * the main container and decide whether a detail pane is shown beside it; in a two-pane layout,
 * detail fragments go into a second container. Each resume sets LockEvent once the sync interval
 * has passed or forceSync is set. Sync errors arrive as local broadcasts and are shown in a
 * dialog, and the subtitle follows the chosen work order sort keys.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melvavex.maintenance2.WorkManager.WorkerBase;
import com.melvavex.maintenance2.WorkManager.WorkerHelpSite;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.ModelHelpers;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.services.SyncNotificationToken;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.tools.LocaleHelper;
import com.melvavex.maintenance2.tools.LockEvent;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

/**
 * Receives drawer selections through NavigationDrawerCallbacks and preference changes through the
 * listener, so the subtitle can follow the sort-order settings.
 */
public class MainActivity extends BaseActionBarActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks,
        SharedPreferences.OnSharedPreferenceChangeListener {
    private final static String TAG = MainActivity.class.getSimpleName();

    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Used to store the last screen title. For use in {@link #restoreActionBar()}.
     */
    private CharSequence mTitle;
    /**
     * Set by the quit dialog's OK button so that the next onBackPressed call runs the default back
     * action instead of showing the dialog again; it is reset right after.
     */
    private boolean forceClose = false;

    /**
     * Static, so it outlives recreation of this activity; onDestroy clears it so that the next
     * instance computes it again through getLastSyncDate from its own intent.
     */
    private static java.util.Date lastSyncDate;
    /**
     * Read from the launching intent; when true, the first getLastSyncDate call takes the current
     * time as the last sync, which postpones the next sync by a full interval.
     */
    private boolean alreadySynchronize = false;

    /**
     * Drives both the visibility of the detail pane in manageDetailSection and the 40% list width
     * in setListWidth.
     */
    public boolean showDetailSection = false;
    /**
     * Stays false until the end of onCreate, so onNavigationDrawerItemSelected ignores selections
     * that arrive before the containers and isTwoPane are set up.
     */
    private boolean isLoaded = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both extras are optional: a missing alreadySynchronize reads as false, and a missing
        // unreadWOMessage reads as null, which shows no snackbar.
        alreadySynchronize = getIntent().getBooleanExtra("alreadySynchronize", false);
        String unreadWOMessage = getIntent().getStringExtra("unreadWOMessage");
        // Delete working WorkOrder & LogBookEntry if it exists
        Realm _realm = null;
        try {
            _realm = Utility.getRealmInstance();
            // The first instance only supplies the configuration and is closed before compacting,
            // because Realm.compactRealm needs every instance of that file closed and returns
            // false otherwise.
            RealmConfiguration realmConfig = _realm.getConfiguration();
            Utility.closeRealmInstance(_realm);
            _realm = null;
            if (Realm.compactRealm(realmConfig)) {
                Log.d("MainActivity", "CompactRealm db completed succesfully!");
            }
            _realm = Utility.getRealmInstance();
            // Both unlocks are queued with executeTransactionAsync, so they run on a background
            // Realm apart from this instance.
            UnlockWorkOrder(_realm);
            UnlockLogBookEntry(_realm);
            ModelHelpers.deleteWorkOrder(_realm);
        } finally {
            Utility.closeRealmInstance(_realm);
        }

        //getting the token from firebase
        if (Utility.checkPlayServices(this)) {

            try {
                // The token arrives asynchronously; a successful non-null result is sent to the
                // server through SyncNotificationToken, while a failed task only logs a warning.
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                if (!task.isSuccessful()) {
                                    Log.w(TAG, "FirebaseMessaging.getInstance.getToken failed", task.getException());
                                    return;
                                }

                                // Get new FCM registration token
                                String token = null;
                                if (task.getResult() != null) {
                                    token = task.getResult();
                                    // Send the FCM token to the server.
                                    new SyncNotificationToken(token).execute();
                                    // Display a message in the LogCat.
                                    // Don't log the token.
                                    Log.d(TAG, "FCM token received");
                                }
                            }
                        });
            } catch (Exception ex) {
                // Any exception from the messaging setup is logged and onCreate carries on, so the
                // screen still starts without a token.
                if (ex.getLocalizedMessage() != null) {
                    Log.d(TAG, ex.getLocalizedMessage());
                } else {
                    Log.d(TAG, "Error : onCreate : FirebaseInstanceId");
                }
            }
        }

        // Removed again in onDestroy; only sort-order keys cause work in
        // onSharedPreferenceChanged.
        MaintenanceApplication.getAppSharedPreferences().registerOnSharedPreferenceChangeListener(this);


        // When isLoginRequired returns true it has already saved the server URL and reset the
        // database; CLEAR_TASK then lets the login activity replace this task.
        if (isLoginRequired()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
        } else {
            automaticLogin();
        }

        //every time that come from a onCreate set new language
        LocaleHelper.setLocale(this);
        try {
            setContentView(R.layout.activity_main);
        } catch (Exception ex) {
            if (ex.getLocalizedMessage() != null) {
                Log.d(TAG, ex.getLocalizedMessage());
            } else {
                Log.d(TAG, "Error : onCreate : setContentView");
            }
        }
        // The text comes from the launching intent's unreadWOMessage extra.
        if (unreadWOMessage != null && !TextUtils.isEmpty(unreadWOMessage)) {
            Utility.showCustomSnackBarMessage((FrameLayout) findViewById(R.id.container), unreadWOMessage, Toast.LENGTH_SHORT);
        }
        boolean phone_mode = MaintenanceApplication.getUserSharedPreferences().getBoolean("phone_mode", false);
        FrameLayout container = findViewById(R.id.container_detail);
        // Two-pane only when the layout has a detail container and the user has not chosen phone
        // mode; a layout with container_detail and phone_mode set to true still runs single-pane.
        isTwoPane = (!phone_mode && container != null);

        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        // A title that is already set is kept; otherwise it starts from the activity title.
        if (mTitle == null)
            mTitle = getTitle();

        if (mNavigationDrawerFragment != null)
            mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

        // Register server sync error notification
        LocalBroadcastManager.getInstance(this).registerReceiver(synchronizeErrorNotificationReceiver, new IntentFilter("kSynchronizeErrorNotification"));

        // showDetailSection is still false at this point, so the list gets the full width until a
        // section is chosen.
        setListWidth();

        isLoaded = true;
        // isLoaded must already be true here, or this first selection would return without showing
        // any section.
        onNavigationDrawerItemSelected(Utility.getInitialMenuPosition());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onPause() {
        // Unregister Firebase Token Registration Receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        // Pairs with registerReceiver in onResume; clearing the flag lets the next resume register
        // the receiver again.
        isReceiverRegistered = false;

        super.onPause();
    }

    //region FCM Token receiver handling
    private boolean isReceiverRegistered;

    private void registerReceiver() {
        // The flag keeps repeated onResume calls from registering the same receiver more than
        // once.
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    /**
     * Firebase Token Registration Receiver
     */
    private final BroadcastReceiver mRegistrationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    //endregion


    private void UnlockWorkOrder(Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Sets isLocked to false on every locked WorkOrder inside one background
                // transaction; the logbook unlock below does the same for LogBookEntry.
                RealmResults<WorkOrder> workOrders = realm.where(WorkOrder.class).equalTo("isLocked", true).findAll();
                workOrders.setBoolean("isLocked", false);
            }
        });
    }

    private void UnlockLogBookEntry(Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<LogBookEntry> logbookentries = realm.where(LogBookEntry.class).equalTo("isLocked", true).findAll();
                logbookentries.setBoolean("isLocked", false);
            }
        });
    }

    private java.util.Date getLastSyncDate() {
        // Lazy start value. With alreadySynchronize it is now; otherwise it is one
        // kSyncTimerInterval in the past. With an interval of 60000 ms, a resume 5 ms later
        // measures 60005 > 60000 and starts a sync.
        if (lastSyncDate == null) {
            lastSyncDate = alreadySynchronize ? new java.util.Date() : new java.util.Date(Calendar.getInstance().getTimeInMillis() - Constants.kSyncTimerInterval);
            // Consumed once, so a later re-initialization in this instance falls back to the
            // back-dated start.
            alreadySynchronize = false;
        }
        return lastSyncDate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Elapsed milliseconds since lastSyncDate.
        long min = (System.currentTimeMillis() - getLastSyncDate().getTime());
        boolean forceSync = MaintenanceApplication.getAppSharedPreferences().getBoolean("forceSync", false);
        Log.d("TimerSync", Long.toString(min));
        if (min > Constants.kSyncTimerInterval || forceSync) {
            // Sets the LockEvent and restarts the interval from the current time.
            LockEvent.getInstances().set();
            lastSyncDate = new Date();
        }
        // forceSync is cleared on every resume, so one set of the flag triggers at most one sync.
        MaintenanceApplication.getAppSharedPreferences().edit().putBoolean("forceSync", false).apply();
        if (mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.RefreshAdapter(Utility.WSVersion());
        }
        // Registered on every resume and unregistered in onPause.
        registerReceiver();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Other orientation values leave the list width as it is; for landscape and portrait it is
        // recomputed from the new screen width.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setListWidth();
        }
    }

    private void setListWidth() {
        // Runs only in layouts with a detail container. While the detail pane shows, the list gets
        // 40% of the screen width, so a 1200 px screen gives 480 px; otherwise the list fills its
        // parent.
        if (findViewById(R.id.container_detail) != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;

            FrameLayout frameLayout = findViewById(R.id.container);
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.width = showDetailSection ? (int) (width * 0.4) : ViewGroup.LayoutParams.MATCH_PARENT;
            frameLayout.setLayoutParams(params);
        }
    }

    private void manageDetailSection() {

        // The detail pane and the splitter are shown or hidden together, and the list is then
        // resized to match; every change to showDetailSection needs to pass through here.
        if (findViewById(R.id.container_detail) != null) {
            FrameLayout frameLayout = findViewById(R.id.container_detail);
            RelativeLayout splitterLine = findViewById(R.id.splitterLine);

            frameLayout.setVisibility(showDetailSection ? View.VISIBLE : View.GONE);
            splitterLine.setVisibility(showDetailSection ? View.VISIBLE : View.GONE);
        }
        setListWidth();
    }

    public boolean isMasterDetailLayout() {
        // Reports showDetailSection rather than isTwoPane, so it is false for sections such as
        // settings even on a two-pane layout.
        return showDetailSection;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(synchronizeErrorNotificationReceiver);
        MaintenanceApplication.getAppSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        lastSyncDate = null;
        super.onDestroy();
    }

    public boolean isLoginRequired() {

        // Not a pure check: when login is required, it first saves the configured server URL as
        // internal_server_url and resets the local database.
        if (Utility.isLoginRequired()) {
            updateServerUrl(Utility.retrieveServerUrlSettings());
            SynchronizeDatabase.getInstance(this).resetDatabase(this);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Written with apply, so the value is saved asynchronously.
     */
    private static void updateServerUrl(String newServerUrl) {
        MaintenanceApplication.getAppSharedPreferences().edit().putString("internal_server_url", newServerUrl).apply(); // save server url
    }

    //region setDetailFragment
    private void automaticLogin() {
        // Does nothing while a current user exists; otherwise it logs out through
        // SynchronizeDatabase.
        if (PasswordManager.currentUser() != null) {
            return;
        }
        SynchronizeDatabase.getInstance(this).logOut(this);
    }

    public void setDetailFragment(Fragment fragment) {
        setDetailFragment(fragment, true);
    }

    public void setDetailFragment(Fragment fragment, Boolean addToBackStack) {
        // Has no effect on single-pane layouts.
        if (!isTwoPane)
            return;
        // With addToBackStack true, the fragment replaces the detail pane and Back returns to the
        // previous one. A null fragment always takes the clearing path and leaves the pane empty.
        if (addToBackStack && fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.container_detail, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null)
                    .commit();
        else {
            clearBackStack();
            if (fragment != null)
                getSupportFragmentManager().beginTransaction().replace(R.id.container_detail, fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
        }
    }

    private void clearBackStack() {
        Fragment detailFrag;
        FragmentManager fm = getSupportFragmentManager();
        // Removes the current detail fragment first, then pops each back stack entry by its id,
        // inclusive, and removes whatever detail fragment is left after each pop.
        detailFrag = fm.findFragmentById(R.id.container_detail);
        if (detailFrag != null)
            fm.beginTransaction().remove(detailFrag).commit();

        // The count is read once before the loop, so the loop runs once per entry present at the
        // start.
        int backStackEntryCount = fm.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; i++) {
            fm.popBackStack(getSupportFragmentManager().getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            detailFrag = getSupportFragmentManager().findFragmentById(R.id.container_detail);
            if (detailFrag != null)
                getSupportFragmentManager().beginTransaction().remove(detailFrag).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (forceClose) {
            super.onBackPressed();
            forceClose = false;
        } else {
            FragmentManager fm = getSupportFragmentManager();
            // With an empty back stack, Back asks to quit. OK sets forceClose and re-enters this
            // method to run the default back action. Otherwise Back pops one entry, so detail
            // fragments added to the back stack are undone one at a time.
            if (fm.getBackStackEntryCount() == 0) {
                new AlertDialog.Builder(this)
                        .setMessage(Utility.getString(this, R.string.quit))
                        .setCancelable(false)
                        .setNegativeButton(Utility.getString(this, R.string.cancel), null)
                        .setPositiveButton(Utility.getString(this, R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                forceClose = true;
                                onBackPressed();
                            }
                        })
                        .show();
            } else
                fm.popBackStack();
        }
    }
//endregion

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // update the main content by replacing fragments

        if (!isLoaded)
            return;
        // position 10 opens the help site instead of a fragment
        if (position == Constants.HELP_WS) {
            // Help is not a section: the title, the panes and the main container stay as they
            // were.
            ShowHelp();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment;
        // The title and subtitle are updated before the fragment changes.
        onSectionAttached(position);
        // Defaults to whether a detail pane exists; the sections that have no detail view switch
        // it off below.
        showDetailSection = isTwoPane;
        switch (position) {
            case Constants.INVENTORY_FRAGMENT:
                fragment = InventoryFragment.newInstance();
                break;
            case Constants.EQUIPMENTS_FRAGMENT:
                fragment = EquipmentFragment.newInstance();
                break;
            case Constants.EMPLOYEES_FRAGMENT:
                fragment = EmployeeFragment.newInstance();
                break;
            case Constants.CUSTOMERS_FRAGMENT:
                fragment = CustomerFragment.newInstance();
                break;
            case Constants.LOG_BOOK_FRAGMENT:
                fragment = LogBookEntryFragment.newInstance();
                showDetailSection = false;
                break;
            case Constants.INSPECTION_ROUNDS_FRAGMENT:
                fragment = InspectionRoundFragment.newInstance();
                showDetailSection = false;
                break;
            case Constants.SETTINGS_FRAGMENT:
                fragment = new SettingsFragment();
                showDetailSection = false;
                break;
            default:
                // Any other position, including the work orders one, shows the work order list.
                fragment = new WorkOrdersFragment();
        }
        // Committed without adding to the back stack, so Back from a section asks to quit unless
        // detail entries remain.
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        // Runs after the commit to apply showDetailSection to pane visibility and list width.
        manageDetailSection();
    }

    public void onSectionAttached(int number) {
        // Positions that are not listed keep the previous title, while updateSubtitle runs in
        // every case.
        switch (number) {
            case Constants.WORK_ORDERS_FRAGMENT:
                mTitle = Utility.getString(this, R.string.title_work_orders);
                break;
            case Constants.EQUIPMENTS_FRAGMENT:
                mTitle = Utility.getString(this, R.string.title_equipments);
                break;
            case Constants.INVENTORY_FRAGMENT:
                mTitle = Utility.getString(this, R.string.title_inventory);
                break;
            case Constants.LOG_BOOK_FRAGMENT:
                mTitle = Utility.getString(this, R.string.title_log_book);
                break;
            case Constants.INSPECTION_ROUNDS_FRAGMENT:
                mTitle = Utility.getString(this, R.string.title_inspection_rounds);
                break;
            case Constants.EMPLOYEES_FRAGMENT:
                mTitle = Utility.getString(this, R.string.title_employees);
                break;
            case Constants.CUSTOMERS_FRAGMENT:
                mTitle = Utility.getString(this, R.string.title_customers);
                break;
            case Constants.SETTINGS_FRAGMENT:
                mTitle = Utility.getString(this, R.string.work_order_options);
                break;
        }
        updateSubtitle();
    }

    //region ShowHelp
    private void ShowHelp() {
        WorkManager workManager = WorkManager.getInstance(this);
        try {
            // Cancels any earlier request tagged HelpSite, so only the newest help request can
            // open a page.
            workManager.cancelAllWorkByTag("HelpSite");

            OneTimeWorkRequest synchronizeHelp = WorkerBase.SyncItem(WorkerHelpSite.class, "HelpSite");
            WorkContinuation helpSiteWorkChain = workManager.beginWith(synchronizeHelp);

            // observe the help site work and open the returned URL once it succeeds
            LiveData<WorkInfo> synchronizeHelpWorkLiveData = workManager.getWorkInfoByIdLiveData(synchronizeHelp.getId());
            // Bound to this activity's lifecycle and removed as soon as the work reaches a
            // finished state, so each request is handled once.
            synchronizeHelpWorkLiveData.observe(this, workInfo -> {
                if (workInfo != null) {
                    if (workInfo.getState().isFinished()) {
                        synchronizeHelpWorkLiveData.removeObservers(this);
                        // On failure, an error is shown only when the worker output carries a
                        // non-empty SYNC_ERROR_MESSAGE; a cancelled request just closes nothing
                        // and shows nothing.
                        if (workInfo.getState() == WorkInfo.State.FAILED) { // synchronize failed
                            // close the navigation Drawer
                            mNavigationDrawerFragment.CloseDrawer();

                            String errorMessage = workInfo.getOutputData().getString("SYNC_ERROR_MESSAGE");
                            if (errorMessage != null && !TextUtils.isEmpty(errorMessage)) {
                                Utility.showSynchronizeError(this, errorMessage);
                            }
                        } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                            Data outputData = workInfo.getOutputData();
                            // Opens the HELP_URL from the worker output in whatever app handles
                            // ACTION_VIEW.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(outputData.getString("HELP_URL")));
                            startActivity(intent);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                            // close the navigation Drawer
                            mNavigationDrawerFragment.CloseDrawer();
                        }
                    }
                }
            });
            helpSiteWorkChain.enqueue();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
//endregion

    public void restoreActionBar() {
        // Reapplies the stored section title and then the sort-order subtitle; onCreateOptionsMenu
        // calls this whenever the drawer is closed.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(mTitle);
        }
        updateSubtitle();
    }

    public void updateSubtitle() {
        ActionBar actionBar = getSupportActionBar();
        // Without a drawer fragment, the subtitle is cleared; on sections other than work orders,
        // it is left untouched.
        if (mNavigationDrawerFragment != null) {
            if (mNavigationDrawerFragment.getCurrentSelectedPosition() == Constants.WORK_ORDERS_FRAGMENT) {
                SharedPreferences settings = MaintenanceApplication.getAppSharedPreferences();
                String[] sortOrderArray = Utility.getStringArray(this, R.array.sort_order_array);
                String title = "";
                int idx;

                // The first sort key is always shown. The second and third are appended with
                // slashes unless they equal kSortOrderNone, so keys named A and B give the
                // subtitle "A/B".
                idx = settings.getInt("woSortOrder1", Constants.kSortOrderDueDate);
                title = sortOrderArray[idx];

                idx = settings.getInt("woSortOrder2", Constants.kSortOrderNone);
                if (idx != Constants.kSortOrderNone)
                    title = String.format("%s/%s", title, sortOrderArray[idx]);

                idx = settings.getInt("woSortOrder3", Constants.kSortOrderNone);
                if (idx != Constants.kSortOrderNone)
                    title = String.format("%s/%s", title, sortOrderArray[idx]);

                if (actionBar != null)
                    actionBar.setSubtitle(title);
            }
        } else if (actionBar != null)
            actionBar.setSubtitle(null);
    }

    public boolean isDrawerOpen() {
        return (mNavigationDrawerFragment != null && mNavigationDrawerFragment.isDrawerOpen());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // While the drawer is closed, this restores the title and returns true without calling the
        // base class; with the drawer open, the base class decides.
        if (!isDrawerOpen()) {
            restoreActionBar();
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // menu_list_setting opens the work order options screen.
        if (id == R.id.menu_list_setting) {
            openWorkOrderOptionActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openWorkOrderOptionActivity() {

        // A failure to start the activity is logged, not rethrown.
        try {
            Intent intent = new Intent(this, WorkOrderOptionActivity.class);
            startActivity(intent);
        } catch (Exception ex) {
            if (ex.getLocalizedMessage() != null) {
                Log.d(TAG, ex.getLocalizedMessage());
            } else {
                Log.d(TAG, "Error : openWorkOrderOptionActivity");
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Sort-order changes reapply the locale and rebuild the subtitle; other keys are ignored.
        if (Utility.isSortOrderPreference(key)) {
            LocaleHelper.setLocale(this);
            updateSubtitle();
        }
    }

    //region Receiver
    /**
     * Receiver for SynchronizeError notifications.
     */
    private final BroadcastReceiver synchronizeErrorNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // synchronizeType indexes ESyncType.values(), and a missing extra reads as index 0;
            // errors from work order syncs are not shown here.
            int typeOfSync = intent.getIntExtra("synchronizeType", 0);
            if (SynchronizeDatabase.ESyncType.values()[typeOfSync] != SynchronizeDatabase.ESyncType.workOrder) {
                int syncError = intent.getIntExtra("IdResource", -1);

                // A positive IdResource names a string resource to show. Otherwise, or when that
                // string is empty, the raw Error extra is used.
                String errorMessage = syncError > 0 ? Utility.getString(MainActivity.this, syncError) : null;
                if (TextUtils.isEmpty(errorMessage))
                    errorMessage = intent.getStringExtra("Error");

                // Write diagnostic message
                DiagnosticFile.appendMessage(Utility.formattedDateGMT(new Date()) + " [Synchronize] error:" + errorMessage);

                // Show alert message
                new AlertDialog.Builder(MainActivity.this)
                        .setCancelable(false)
                        .setTitle(Utility.getString(context, R.string.error))
                        .setMessage(errorMessage)
                        .setPositiveButton(Utility.getString(context, R.string.ok), null)
                        .show();
            }
        }
    };
//endregion

    public void selectWorkOrderItem(int idx) {
        // Forwards the index only when the main container currently holds the work order list;
        // otherwise the call does nothing.
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof WorkOrdersFragment) {

            WorkOrdersFragment listWorkOrdersFragment = (WorkOrdersFragment) fragment;
            if (listWorkOrdersFragment != null)
                listWorkOrdersFragment.selectWorkOrder(idx);
        }
    }
}
