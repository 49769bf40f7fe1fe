package com.melvavex.maintenance2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvavex.maintenance2.services.CleanInspectionRoundEntry;
import com.melvavex.maintenance2.services.CleanLogBookEntry;
import com.melvavex.maintenance2.services.CleanSearchCache;
import com.melvavex.maintenance2.services.SynchronizeBaseClass;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.tools.DownloadQueue;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.tools.UploadQueue;
import com.melvavex.maintenance2.tools.WorkOrderTimer;
import com.path.android.jobqueue.JobManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stubs.server.MaintenanceServer;

/**
 * Base of the job tests: the server stand-in on 127.0.0.1 with the app's server setting pointed at
 * it, and the steps the system or the user takes (launching a started screen, logging in through
 * the login screen and the first synchronisation).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected MaintenanceServer server;

    @Before
    public void startServer() throws Exception {
        server = new MaintenanceServer();
        server.start(0);
        MaintenanceApplication.getUserSharedPreferences().edit()
                .putString("server_url_preference", server.baseUrl()).commit();
    }

    /** Robolectric makes a new application per test; the app's singletons must not outlive it. */
    @After
    public void stopServer() throws Exception {
        waitForBackgroundWork();
        server.stop();
        for (Class<?> type : new Class<?>[]{SynchronizeDatabase.class, SynchronizeBaseClass.class, LockEvent.class,
                WorkOrderTimer.class, UploadQueue.class, DownloadQueue.class, CleanSearchCache.class,
                CleanLogBookEntry.class, CleanInspectionRoundEntry.class, MainActivity.class, Utility.class,
                LocalBroadcastManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    field.set(null, field.getType().isPrimitive() ? (field.getType() == boolean.class ? (Object) false : (Object) 0) : null);
                }
            }
        }
        // FileProvider keeps the folders of the first application it served; each test has new ones.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Lets the test's background tasks and queued jobs end (at most 20 s), so that none of them runs
     * on into the next test's application and store.
     */
    private static void waitForBackgroundWork() throws Exception {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int quiet = 0, i = 0; quiet < 3 && i < 200; i++) {
            idle();
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || queuedJobs(UploadQueue.class) > 0
                    || queuedJobs(DownloadQueue.class) > 0;
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(100);
        }
    }

    private static int queuedJobs(Class<?> queue) throws Exception {
        Field field = queue.getDeclaredField("jobManager");
        field.setAccessible(true);
        JobManager jobManager = (JobManager) field.get(null);
        return jobManager == null ? 0 : jobManager.count();
    }

    /** Logs in through the login screen and runs the first synchronisation; returns the main screen. */
    protected MainActivity loginAndSync(String user, String password) {
        Activity login = next(Robolectric.buildActivity(MainActivity.class).setup().get());
        ((TextView) login.findViewById(R.id.username)).setText(user);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        Activity firstSync = next(waitForStart(FirstSyncActivity.class));
        Activity main = next(waitForStart(MainActivity.class));
        assertNotNull(firstSync);
        return (MainActivity) main;
    }

    protected MainActivity loginAndSync() {
        return loginAndSync("tech", "tech1234");
    }

    /** Runs the main looper until the condition holds, with background work going on meanwhile. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until some screen starts an activity of the type, and returns that intent. */
    protected static Intent waitForStart(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " to start", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Launches the screen that the intent names, as the system does. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pulls the list down to refresh it, as the swipe gesture does. */
    protected static void swipe(Fragment fragment) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment.getView();
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    /** Launches the next screen that the given one started. */
    protected static <T extends Activity> T next(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        return next(intent);
    }
}
