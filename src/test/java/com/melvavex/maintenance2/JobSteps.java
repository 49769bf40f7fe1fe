package com.melvavex.maintenance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.vision.barcode.Barcode;
import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.services.SyncService;
import com.melvavex.maintenance2.services.SynchronizeDatabase;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;

import javax.imageio.ImageIO;

/** Shared steps of the equipment, customer, employee, inventory, log-book, round, folder, map and scan job tests. */
abstract class JobSteps extends JobTestBase {

    /** Taps a drawer entry as the user does and returns the fragment it puts in the list container. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T drawer(MainActivity main, int position) {
        ListView list = (ListView) main.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The drawer slides shut frame by frame; nothing draws here, so the frames are run by hand.
        View drawerLayout = main.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 100 && main.isDrawerOpen(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawerLayout.computeScroll();
        }
        idle();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The fragment that a detail screen shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T content(Activity activity) {
        return (T) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The texts of each row of the list, joined per row. */
    static List<String> rows(ListFragment fragment) {
        idle();
        List<String> rows = new ArrayList<>();
        ListView list = fragment.getListView();
        ListAdapter adapter = fragment.getListAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++)
            rows.add(texts(adapter.getView(i, null, list)));
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView)
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty())
                    text.append(text.length() > 0 ? " | " : "").append(child);
            }
        return text.toString();
    }

    /** Taps the first row whose texts contain the given text: the row's own click action, else the list's. */
    static void tapRow(ListFragment fragment, String text) {
        tapRow(fragment, text, 0);
    }

    /** Taps the row at the position. */
    static void tapRow(ListFragment fragment, int position) {
        idle();
        ListView list = fragment.getListView();
        View row = fragment.getListAdapter().getView(position, null, list);
        list.performItemClick(row, position, fragment.getListAdapter().getItemId(position));
        idle();
    }

    /** Taps a view of the row (by id), or the row itself when the id is 0. */
    static void tapRow(ListFragment fragment, String text, int viewId) {
        idle();
        ListView list = fragment.getListView();
        ListAdapter adapter = fragment.getListAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (texts(row).contains(text)) {
                if (viewId != 0)
                    row.findViewById(viewId).performClick();
                else if (row.hasOnClickListeners())
                    row.performClick();
                else
                    list.performItemClick(row, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        fail("No row with " + text + " in " + rows(fragment));
    }

    /** Pulls the list down to refresh it and waits for the refresh to end. */
    static void swipeAndWait(Fragment fragment) {
        swipe(fragment);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment.getView();
        waitUntil("the refresh to end", () -> !layout.isRefreshing());
        // The screen checks the spinner once a second before it redraws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types a search and submits it in the list's search field. */
    static void search(ListFragmentSearchView fragment, String text, boolean submit) {
        SearchView view = (SearchView) fragment.searchItem.getActionView();
        fragment.searchItem.expandActionView();
        view.setQuery(text, submit);
        idle();
    }

    /** The scanner that the caller started: a code seen by the camera (or typed in) comes back to the caller. */
    static Intent scan(Activity caller, String code, boolean typed) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no scanner started", started);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeCaptureActivity scanner = next(started.intent);
        if (typed) {
            shadowOf(scanner).clickMenuItem(R.id.menuPensil);
            type(code);
        } else {
            scanner.onBarcodeDetected(barcode(code));
        }
        idle();
        Intent result = shadowOf(scanner).getResultIntent();
        shadowOf(caller).receiveResult(started.intent, shadowOf(scanner).getResultCode(), result);
        idle();
        return result;
    }

    static Barcode barcode(String code) {
        Barcode barcode = new Barcode();
        barcode.rawValue = code;
        barcode.displayValue = code;
        return barcode;
    }

    /** Places the device at the given coordinates and lets the screen use the location (answering its request if it made one). */
    static void locateAt(Activity screen, double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Each context has its own location manager here; on a device they share one service.
        for (Context context : new Context[]{RuntimeEnvironment.getApplication(), screen}) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        if (shadowOf(screen).getLastRequestedPermission() != null)
            allow(screen);
    }

    /** The user allows what the screen last asked permission for. */
    static void allow(Activity screen) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertNotNull("no permission asked", request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
    }

    /** Launches the screen that the intent names and returns its controller, to end it as the system does. */
    static <T extends Activity> ActivityController<T> launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The system destroys a screen that finished. */
    static void destroyFinished(ActivityController<?> screen) {
        assertTrue(screen.get().getClass().getSimpleName() + " did not finish", screen.get().isFinishing());
        screen.pause().stop().destroy();
        idle();
    }

    /** Opens the picker that the caller started, taps the row with the text and hands the choice back. */
    static void choose(Activity caller, String text) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Activity picker = next(started.intent);
        tapRow((ListFragment) content(picker), text);
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Sets the date (year, month from 0, day) or the time (hour, minute) in the picker on screen and presses OK. */
    static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof DatePickerDialog)
            ((DatePickerDialog) dialog).updateDate(values[0], values[1], values[2]);
        else
            ((TimePickerDialog) dialog).updateTime(values[0], values[1]);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Presses a button of the dialog on screen; returns its message. */
    static String answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        idle();
        return message;
    }

    /** Waits until the app's background tasks have ended and their results are handled. */
    static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitUntil("the background tasks", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        idle();
    }

    /** Types the text into the dialog's field and presses OK. */
    static void type(String text) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The message of the dialog last shown, if it is still on screen. */
    static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? String.valueOf(shadowOf(dialog).getMessage()) : null;
    }

    /** The server's row of a table by its id. */
    JSONObject serverRow(String table, String idField, int id) {
        JSONArray rows = server.rows(table);
        for (int i = 0; i < rows.length(); i++)
            if (rows.optJSONObject(i).optInt(idField) == id)
                return rows.optJSONObject(i);
        return null;
    }

    /** Reads the store. */
    static <R> R store(Function<Realm, R> query) {
        Realm realm = Utility.getRealmInstance();
        try {
            realm.refresh();
            return query.apply(realm);
        } finally {
            Utility.closeRealmInstance(realm);
        }
    }

    /** Waits for the app to hand a file to a viewer, checks its type and returns what the viewer reads. */
    static String viewed(String mimeType) {
        Intent[] view = new Intent[1];
        waitUntil("a file to open", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (Intent.ACTION_VIEW.equals(intent.getAction()) && "content".equals(intent.getScheme()))
                    view[0] = intent;
            return view[0] != null;
        });
        assertEquals(mimeType, view[0].getType());
        // The viewer reads the file behind the app's file provider address (res/xml/file_paths).
        List<String> path = view[0].getData().getPathSegments();
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(path.get(0).equals("cache") ? app.getCacheDir() : app.getExternalFilesDir(null),
                String.join("/", path.subList(1, path.size())));
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String serverFile(String key) {
        return new String(server.file(key), StandardCharsets.ISO_8859_1);
    }

    /** Takes a picture with the camera app that the screen opens (menu take_photo). */
    static void takePhoto(Activity screen) {
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(screen).clickMenuItem(R.id.take_photo);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertNotNull(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera app writes the picture where that address points.
        try (OutputStream out = new FileOutputStream(new File(screen.getExternalFilesDir(null), "camera_picture.jpg"))) {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);
        idle();
    }

    /**
     * After a photo's upload, syncs from the main screen's menu until the row comes back with the server's
     * image; returns the size of the picture that the detail's first row then shows.
     */
    String photoAfterTheNextSync(MainActivity main, ListFragment detail, String serverFile, Function<Realm, byte[]> thumbnail) {
        waitUntil("the sync to end", () -> !syncing());
        shadowOf(main).clickMenuItem(R.id.action_sync);
        waitUntil("the synced photo", () -> Arrays.equals(server.file(serverFile), store(thumbnail)));
        waitUntil("the sync to end", () -> !syncing());
        idle();
        View row = detail.getListAdapter().getView(0, null, detail.getListView());
        Bitmap shown = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageViewThumbnail)).getDrawable()).getBitmap();
        return shown.getWidth() + " x " + shown.getHeight();
    }

    private ServiceController<SyncService> syncService;

    /** Runs the background sync service that the app's start asked for, as the system does. */
    void startSyncService() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            if (syncService == null && intent.getComponent().getClassName().equals(SyncService.class.getName()))
                syncService = Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
        assertNotNull("the app started no sync service", syncService);
    }

    static boolean syncing() {
        return SynchronizeDatabase.getInstance(RuntimeEnvironment.getApplication()).getIsSynchronizing();
    }

    @After
    public void stopSyncService() {
        if (syncService != null)
            syncService.destroy();
    }

    static void assertStarted(Class<? extends Activity> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }
}
