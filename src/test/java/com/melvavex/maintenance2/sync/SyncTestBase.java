package com.melvavex.maintenance2.sync;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.FirstSyncActivity;
import com.melvavex.maintenance2.JobTestBase;
import com.melvavex.maintenance2.LoginActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.MobilePermission;
import com.melvavex.maintenance2.services.SyncService;

import io.realm.Realm;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Shared steps of the start, login, sync and settings job tests: the sync service as the system runs it,
 * sync requests as the user makes them, look-ups in the store, and the rows and dialogs the user sees.
 */
public abstract class SyncTestBase extends JobTestBase {
    private static final String[] SYNC_ENDS = {"kSynchronizeSuccessNotification", "kSynchronizeErrorNotification",
            "kSynchronizeCancelNotification", "kSynchronizeStopNotification"};
    private ServiceController<SyncService> syncService;
    private Thread syncThread;

    @After
    public void stopSyncService() {
        if (syncService != null)
            syncService.destroy();
    }

    /** Runs the SyncService that the app's start asked for, as the system does. */
    protected void startSyncService() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the app started no SyncService", intent);
        } while (!intent.getComponent().getClassName().equals(SyncService.class.getName()));
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        syncService = Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().equals("SyncService") && !before.contains(thread))
                syncThread = thread;
        assertNotNull(syncThread);
    }

    /**
     * Once the sync service waits for a request, does what the user does, then waits until the sync
     * ends (or is skipped); returns the broadcast that ended it.
     */
    protected String sync(Runnable userAction) {
        waitUntil("the sync service to wait", () -> syncThread.getState() == Thread.State.TIMED_WAITING);
        List<String> seen = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                seen.add(intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter("kSynchronizeStartNotification");
        for (String end : SYNC_ENDS)
            filter.addAction(end);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        manager.registerReceiver(receiver, filter);
        try {
            userAction.run();
            // a sync that ran ends in success, error or cancel; a skipped one only stops
            waitUntil("the sync to end", () -> {
                String last = seen.isEmpty() ? null : seen.get(seen.size() - 1);
                boolean ran = seen.contains("kSynchronizeStartNotification");
                return last != null && List.of(SYNC_ENDS).contains(last) && !(ran && last.equals("kSynchronizeStopNotification"));
            });
            return seen.get(seen.size() - 1);
        } finally {
            manager.unregisterReceiver(receiver);
        }
    }

    /**
     * What the app's InitializationProvider does at the app's start (Robolectric creates no providers):
     * starts WorkManager. WorkManager keeps its instance in statics, so an earlier test's one is dropped first.
     */
    protected static void startWorkManager() {
        try {
            for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    /** The login screen that the start screen opens for a user not logged in. */
    protected static Activity loginScreen() {
        Activity login = next(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    protected static void logIn(Activity login, String user, String password) {
        ((TextView) login.findViewById(R.id.username)).setText(user);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
    }

    /** Logs in and runs the first sync through their screens; returns the main screen's intent, not yet launched. */
    protected Intent firstSync(String user, String password) {
        logIn(loginScreen(), user, password);
        next(waitForStart(FirstSyncActivity.class));
        return waitForStart(MainActivity.class);
    }

    /**
     * Logs in with the login screen's Demo button and opens the first sync screen: the app goes by the demo
     * address and sends its requests to the hosting address, here the stand-in.
     */
    protected void demoLogin() {
        MaintenanceApplication.getUserSharedPreferences().edit().putString("server_url_preference", Constants.kDemoServerUrl)
                .putString("server_hosting_url_preference", server.baseUrl()).commit();
        loginScreen().findViewById(R.id.demo_button).performClick();
        next(waitForStart(FirstSyncActivity.class));
    }

    /** What a user allowed to read work orders, who logged in and synced before, has stored; no server call. */
    protected static void loggedInBefore(String user, String password) {
        PasswordManager.saveUser(user, password);
        MaintenanceApplication.getUserSharedPreferences().edit().putBoolean("user_login_required", false)
                .putBoolean("synch_cancel", false).commit();
        write(realm -> {
            MobilePermission permission = realm.copyToRealm(new MobilePermission());
            permission.setKey("MNTN_READ");
            permission.setisEnable(true);
        });
    }

    protected static <T> T db(Function<Realm, T> query) {
        Realm realm = Utility.getRealmInstance();
        try {
            return query.apply(realm);
        } finally {
            Utility.closeRealmInstance(realm);
        }
    }

    protected static void write(Consumer<Realm> change) {
        Realm realm = Utility.getRealmInstance();
        try {
            realm.executeTransaction(change::accept);
        } finally {
            Utility.closeRealmInstance(realm);
        }
    }

    protected static long count(Class<? extends io.realm.RealmObject> type) {
        return db(realm -> realm.where(type).count());
    }

    protected static Fragment shown(FragmentActivity activity, int containerId) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    protected static ListView drawer(FragmentActivity main) {
        return (ListView) main.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
    }

    /** The list of the screen in the main container. */
    protected static ListView list(FragmentActivity activity) {
        return ((ListFragment) shown(activity, R.id.container)).getListView();
    }

    /** The texts a row shows, joined by " | ". */
    protected static String rowText(ListView list, int position) {
        StringBuilder text = new StringBuilder();
        collect(list.getAdapter().getView(position, null, list), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            text.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), text);
    }

    /** The position of the first row whose texts hold the given text, -1 when none. */
    protected static int row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (rowText(list, i).contains(text))
                return i;
        return -1;
    }

    /** Taps the row that shows the given text. */
    protected static void tap(ListView list, String text) {
        int position = row(list, text);
        if (position < 0)
            throw new AssertionError("no row shows " + text);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    protected static String text(int resource) {
        return RuntimeEnvironment.getApplication().getString(resource);
    }

    protected static AlertDialog dialog() {
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }
}
