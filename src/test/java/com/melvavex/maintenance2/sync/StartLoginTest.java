/*
 * Robolectric tests that drive the app from process start through login, server set-up and the
 * first sync against the test `server`, acting on real activities, views, dialogs and menus. They
 * then check what was stored in the user SharedPreferences and the Realm store, and which intents
 * were started. Most tests follow a fixed order: log in, wait for FirstSyncActivity's intent,
 * build that screen with next, then wait for MainActivity. State carries between steps through
 * those preferences, the store and singletons such as WorkOrderTimer, PasswordManager and
 * SynchronizeDatabase, so each check depends on the steps before it.
 */
package com.melvavex.maintenance2.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.melvavex.maintenance2.FirstSyncActivity;
import com.melvavex.maintenance2.InventoryFragment;
import com.melvavex.maintenance2.LoginActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.ParametersActivity;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.WorkOrdersFragment;
import com.melvavex.maintenance2.WorkOrdersListFragment;
import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.model.CheckListDefaults;
import com.melvavex.maintenance2.model.CustomConfig;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.MobilePermission;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.MobileTranslationDictionary;
import com.melvavex.maintenance2.services.SyncService;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.tools.WorkOrderTimer;
import com.melvavex.maintenance2.ui.ProgressUpdateItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** App start, the start screen's routing and drawer, login, server set-up and the first sync. */
public class StartLoginTest extends SyncTestBase {

    /** A device on which a work-order timer was running when the app stopped. */
    public static class TimerRunningApp extends MaintenanceApplication {
        @Override
        public void onCreate() {
            // The timer keys are written before super.onCreate so the application's own start-up
            // finds a timer for work order 101 that began 120000 ms (two minutes) earlier; commit
            // rather than apply makes the write finish before start-up reads it.
            getSharedPreferences("NSUserDefaults", MODE_PRIVATE).edit().putInt(WorkOrderTimer.kTimerCurrentWorkOrderID, 101)
                    .putLong(WorkOrderTimer.kTimerStartDate, System.currentTimeMillis() - 120000).commit();
            super.onCreate();
        }
    }

    @Test
    @Config(application = TimerRunningApp.class)
    public void appStartSetsUpTheStoreStartsTheSyncServiceAndRestoresTheTimer() {
        // The creation property must parse to a date later than Utility.getDefaultDate(), which
        // shows that start-up stored a real creation date.
        assertTrue(Utility.dateFromJSONWithDefault(db(realm -> MobilePropertyHelper.getStringValue(realm, "dbCreationProperty327")))
                .after(Utility.getDefaultDate()));
        // getNextStartedService takes the oldest entry off Robolectric's queue of started
        // services, so SyncService must be the first service the application started.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncService.class.getName(), service.getComponent().getClassName());
        WorkOrderTimer timer = WorkOrderTimer.getInstance();
        assertTrue(timer.isRunning());
        assertEquals(101, timer.getCurrentWorkOrderID());
        // At least 2 because the stored start lies 120000 ms in the past and more time may have
        // passed since; for example 120000 ms plus the test's run time is still 2 or more whole
        // minutes.
        assertTrue(timer.getElapsedMinutes() >= 2);
        // Stops the shared instance from getInstance, so it is no longer running when the test
        // ends.
        timer.stop();
    }

    @Test
    public void mainScreenOpensTheFirstAllowedEntryAndItsDrawerFollowsPermissionsAndServerVersion() {
        // The viewer account lacks the time sheet and inspection round permissions, which
        // positions 7 and 8 check below.
        MainActivity main = loginAndSync("viewer", "viewer1234");
        assertTrue(shown(main, R.id.container) instanceof WorkOrdersFragment);
        ListView drawer = drawer(main);
        // Drawer positions are fixed indexes into the adapter, so the checks rely on its row
        // order: 1 is enabled, row 7 carries the log book title and 7 and 8 are disabled.
        assertTrue(drawer.getAdapter().isEnabled(1));
        assertTrue(rowText(drawer, 7).contains(text(R.string.title_log_book)));
        assertFalse("no time sheet permission", drawer.getAdapter().isEnabled(7));
        assertFalse("no inspection round permission", drawer.getAdapter().isEnabled(8));
        assertTrue(drawer.getAdapter().isEnabled(9));
        assertTrue(drawer.getAdapter().isEnabled(10));

        // without the work-order and equipment permissions the inventory opens first
        write(realm -> {
            // findFirst().setisEnable(false) edits the stored permission inside the write
            // transaction and throws NullPointerException if the key is absent.
            realm.where(MobilePermission.class).equalTo("key", "MNTN_READ").findFirst().setisEnable(false);
            realm.where(MobilePermission.class).equalTo("key", "EQUP_READ").findFirst().setisEnable(false);
        });
        // an older server release: no inspection rounds (328) nor help (333); the start screen learns it
        server.setVersion(327);
        // This first screen is built only so that the start screen asks the server for its
        // version; it is not kept.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Blocks until Utility.WSVersion() reports the new version, because the drawer of a screen
        // built earlier would still reflect 335.
        waitUntil("the server version to be asked", () -> Utility.WSVersion() == 327);
        // A second screen, built after the version and permission changes, picks its start page
        // and drawer rows from them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With MNTN_READ and EQUP_READ both off, the first allowed entry is the inventory.
        assertTrue(shown(main, R.id.container) instanceof InventoryFragment);
        drawer = drawer(main);
        assertFalse(drawer.getAdapter().isEnabled(1));
        assertFalse(drawer.getAdapter().isEnabled(2));
        assertTrue(drawer.getAdapter().isEnabled(3));
        // Removing the " | " separators and expecting an empty string shows that the row at
        // position 8 has no visible title.
        assertEquals("", rowText(drawer, 8).replace(" | ", ""));
        assertEquals("", rowText(drawer, 10).replace(" | ", ""));
    }

    @Test
    public void demoLoginWaitsForTheWarningSyncsAndHidesTheLogBookInspectionRoundsAndHelp() {
        demoLogin();
        // The demo warning must be on screen before anything else happens.
        assertEquals(text(R.string.warning_demo_mode), message(dialog()));
        // The deadline is one second from now, so the screen has polled at least twice at its 500
        // ms interval while the warning is still open.
        long polled = System.currentTimeMillis() + 1000;
        waitUntil("the screen's first polls (every 500 ms)", () -> System.currentTimeMillis() > polled);
        // No sync may have started while the warning waits for an answer.
        assertFalse(SynchronizeDatabase.getInstance(RuntimeEnvironment.getApplication()).getIsSynchronizing());
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // Only pressing the positive button lets the flow continue to MainActivity, which next
        // builds from the started intent.
        MainActivity main = next(waitForStart(MainActivity.class));
        assertEquals("demo_en", PasswordManager.currentUser());
        // The list fragment sits among the child fragments of the container's fragment;
        // findFirst().get() throws NoSuchElementException if none is a WorkOrdersListFragment.
        ListView orders = shown(main, R.id.container).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkOrdersListFragment).map(f -> ((ListFragment) f).getListView()).findFirst().get();
        // row returns -1 when no row holds the text, so a value of 0 or more means WO-102 is
        // listed.
        assertTrue(row(orders, "WO-102") >= 0);
        ListView drawer = drawer(main);
        assertTrue(drawer.getAdapter().isEnabled(1));
        // Positions 7, 8 and 10 must all show blank rows in demo mode.
        for (int position : new int[]{7, 8, 10})
            assertEquals("", rowText(drawer, position).replace(" | ", ""));
    }

    @Test
    public void loginStoresTheUsersSetUpAndOpensTheFirstSync() {
        // Everything checked below was stored during login, before the first sync screen starts.
        logIn(loginScreen(), "tech", "tech1234");
        waitForStart(FirstSyncActivity.class);
        assertEquals("tech", PasswordManager.currentUser());
        // 35 is the number of permissions the test server returns for this user, and none are left
        // over from earlier.
        assertEquals(35, count(MobilePermission.class));
        assertTrue(Utility.hasPermission("MNTN_CLOSE_WO"));
        // The server's translation of "Other action" must be stored as a dictionary row.
        assertEquals("Follow-up", db(realm -> realm.where(MobileTranslationDictionary.class).equalTo("key", "Other action").findFirst().getValue()));
        assertEquals(2, count(CheckListDefaults.class));
        assertEquals(2, count(CustomConfig.class));
        assertEquals("en", MobilePropertyHelper.getStringValue("uiLanguage"));
        // 335 is the version the test server reports unless a test changes it, as the drawer test
        // does.
        assertEquals(335, MobilePropertyHelper.getIntValue("webServiceVersion"));
        assertEquals("E-003", MobilePropertyHelper.getStringValue("WORK_REQUEST_NO_EMPLOYEE_RECEIVER"));
        // The current employee is stored by ID, and the next check reads that employee's stored
        // row.
        assertEquals(1, MobilePropertyHelper.getIntValue("currentEmployee"));
        assertEquals("Alex", db(realm -> realm.where(Employee.class).equalTo("employeeID", 1).findFirst().getfirstName()));
        // the next login screen offers the same user name
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("tech", ((TextView) again.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void refusedLoginShowsTheErrorAndForgetsTheCredentials() {
        Activity login = loginScreen();
        // The "Debug" name with any password neither shows a dialog nor logs in, and the user-name
        // field is emptied once the main looper is idle.
        logIn(login, "Debug", "x");
        idle();
        assertEquals("", ((TextView) login.findViewById(R.id.username)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        logIn(login, "tech", "wrong");
        waitUntil("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog text is the connection_failed string followed by error_connection_failed in
        // parentheses.
        assertEquals(text(R.string.connection_failed) + " (" + text(R.string.error_connection_failed) + ")", message(dialog()));
        assertNull(PasswordManager.currentUser());

        // The error dialog is closed before the next attempt; it stays the latest dialog, so the
        // next wait checks isShowing rather than non-null.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        logIn(login, "nolicence", "nolicence1234");
        waitUntil("the error", () -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(message(dialog()).contains(text(R.string.error_no_licence_available)));
        assertNull(PasswordManager.currentUser());
        // Drains every activity started during the test, and each one must be LoginActivity, so no
        // failed login opened another screen.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Builds the result intent a barcode capture hands back, with the text under the "SCAN_RESULT"
     * extra.
     */
    private static Intent scanned(String text) {
        return new Intent().putExtra("SCAN_RESULT", text);
    }

    /**
     * Requires that clicking scanButton starts an activity for result; otherwise
     * getNextStartedActivityForResult returns null and the next line throws NullPointerException.
     */
    private static void scan(Activity screen, View scanButton, String text) {
        scanButton.performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // "INTERAL_CONFIG" is compared exactly as the app sends it.
        assertEquals("INTERAL_CONFIG", capture.getStringExtra("SCAN_TYPE"));
        // Feeds RESULT_OK and the scanned text back to the screen, then idles so the screen
        // handles the result before the caller checks anything.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, scanned(text));
        idle();
    }

    @Test
    public void qrCodeOnTheLoginAndParametersScreensSetsTheServer() {
        String url = server.baseUrl();
        SharedPreferences settings = MaintenanceApplication.getUserSharedPreferences();
        // Removes the saved server so the login screen starts in its no-server state, with the
        // credentials area hidden.
        settings.edit().remove("server_url_preference").commit();
        Activity login = loginScreen();
        assertEquals(View.GONE, login.findViewById(R.id.UserPassword).getVisibility());
        // The scanned text is a URL followed by "|" and a plant name, and only the part before "|"
        // is stored as the server.
        scan(login, login.findViewById(R.id.imageButtonQR), url + "|plant 1");
        assertEquals(url, settings.getString("server_url_preference", null));
        assertEquals(View.VISIBLE, login.findViewById(R.id.UserPassword).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.config_qr).getVisibility());

        login.findViewById(R.id.parameters).performClick();
        // The parameters screen is started for result, so its intent is taken from that queue and
        // built with next.
        FragmentActivity parameters = next(shadowOf(login).getNextStartedActivityForResult().intent);
        ListView list = ((ListFragment) shown(parameters, android.R.id.content)).getListView();
        // The scan button is the icon in the row that shows the current server URL; getView builds
        // that row's view from the adapter.
        scan(parameters, list.getAdapter().getView(row(list, url), null, list).findViewById(R.id.imageViewIcon),
                "https://host.example/login.aspx?c=12");
        // A scanned hosting address is stored both as the server URL and as the hosting URL, and
        // the list shows it.
        assertEquals("https://host.example/login.aspx?c=12", settings.getString("server_url_preference", null));
        assertEquals("https://host.example/login.aspx?c=12", settings.getString("server_hosting_url_preference", null));
        assertTrue(row(list, "https://host.example/login.aspx?c=12") >= 0);
    }

    /**
     * Builds a new ParametersActivity on each call, so the list reflects the current preferences
     * and screen qualifiers.
     */
    private static ListView parameters() {
        return ((ListFragment) shown(Robolectric.buildActivity(ParametersActivity.class).setup().get(), android.R.id.content)).getListView();
    }

    /**
     * The tapped row's dialog view must be a TextView, or the cast throws; the value is typed
     * there and confirmed with the positive button.
     */
    private static void enter(ListView list, String rowText, String value) {
        tap(list, rowText);
        AlertDialog dialog = dialog();
        ((TextView) shadowOf(dialog).getView()).setText(value);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void parametersSaveTheServerTimeoutAutoSyncPhoneLayoutAndPhotoSizes() {
        SharedPreferences settings = MaintenanceApplication.getUserSharedPreferences();
        ListView list = parameters();
        // The server row is found by its current text, the test server's base URL, and the entered
        // text is stored as typed.
        enter(list, server.baseUrl(), "10.0.2.2:8080");
        assertEquals("10.0.2.2:8080", settings.getString("server_url_preference", null));

        String timeout = text(R.string.request_timeout);
        // Refused inputs are 14 and 301, just outside the range, an empty string and 99999999999,
        // which is beyond the int range; each leaves the reading at 30, whether the key is unset
        // or holds 30.
        for (String refused : new String[]{"14", "301", "", "99999999999"}) {
            enter(list, timeout, refused);
            assertEquals(30, settings.getInt("server_request_timeout", 30));
        }
        // 15 and 300 are both accepted, so the range is 15 to 300 inclusive.
        enter(list, timeout, "15");
        assertEquals(15, settings.getInt("server_request_timeout", 30));
        enter(list, timeout, "300");
        assertEquals(300, settings.getInt("server_request_timeout", 30));
        assertTrue(rowText(list, row(list, timeout)).contains("300"));

        // getView builds the auto-sync row so its switch can be clicked, and the click stores
        // false.
        View autoSync = list.getAdapter().getView(row(list, text(R.string.auto_sync)), null, list);
        autoSync.findViewById(R.id.switch1).performClick();
        assertFalse(settings.getBoolean("server_auto_sync", true));
        // -1 from row means the phone-layout row is absent under the default qualifiers.
        assertEquals("phones have no phone-layout switch", -1, row(list, text(R.string.phone_layout)));

        tap(list, text(R.string.photo_size));
        // The chosen list index is stored unchanged: item 2 gives photo_size 2, and item 1 below
        // gives attached_photo_size 1.
        shadowOf(dialog()).clickOnItem(2);
        assertEquals(2, settings.getInt("photo_size", 0));
        tap(list, text(R.string.attached_photos_size));
        shadowOf(dialog()).clickOnItem(1);
        assertEquals(1, settings.getInt("attached_photo_size", 0));

        // Adding the sw600dp qualifier gives a smallest width of 600dp; the rebuilt screen then
        // offers the phone-layout row, unchecked until clicked.
        RuntimeEnvironment.setQualifiers("+sw600dp");
        list = parameters();
        SwitchCompat phoneMode = list.getAdapter().getView(row(list, text(R.string.phone_layout)), null, list).findViewById(R.id.switch1);
        assertFalse(phoneMode.isChecked());
        phoneMode.performClick();
        assertTrue(settings.getBoolean("phone_mode", false));
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void firstSyncFillsItsProgressRowsAndOpensTheMainScreen() {
        logIn(loginScreen(), "tech", "tech1234");
        FragmentActivity firstSync = next(waitForStart(FirstSyncActivity.class));
        ListView rows = ((ListFragment) shown(firstSync, android.R.id.content)).getListView();
        // Nine progress rows are expected, and the loop below checks each one.
        assertEquals(9, rows.getAdapter().getCount());
        Intent main = waitForStart(MainActivity.class);
        // MainActivity is started with alreadySynchronize true after the first sync.
        assertTrue(main.getBooleanExtra("alreadySynchronize", false));
        for (int i = 0; i < 9; i++) {
            ProgressBar bar = ((ProgressUpdateItem) rows.getAdapter().getItem(i)).GetProgressBar();
            // A bar is full when its progress equals its max, and every row must end full.
            assertEquals("progress row " + i, bar.getMax(), bar.getProgress());
        }
        SharedPreferences settings = MaintenanceApplication.getUserSharedPreferences();
        // Both getBoolean defaults are true, so a false result proves the flag was stored as
        // false.
        assertFalse(settings.getBoolean("synch_cancel", true));
        assertFalse(settings.getBoolean("user_login_required", true));
        // databaseReady is set to 1 only after a completed first sync; the cancel test expects it
        // not to be 1.
        assertEquals(1, MobilePropertyHelper.getIntValue("databaseReady"));
    }

    @Test
    public void cancellingTheFirstSyncReturnsToTheLoginScreen() {
        logIn(loginScreen(), "tech", "tech1234");
        FragmentActivity firstSync = next(waitForStart(FirstSyncActivity.class));
        // Cancelling takes the menu item and then the confirmation dialog's positive button.
        shadowOf(firstSync).clickMenuItem(R.id.scanCancelSync);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertNotNull(waitForStart(LoginActivity.class));
        assertTrue(MaintenanceApplication.getUserSharedPreferences().getBoolean("synch_cancel", false));
        // The sync was cut short, so databaseReady must not be 1.
        assertFalse(db(realm -> MobilePropertyHelper.getIntValue(realm, "databaseReady") == 1));
    }

    @Test
    public void afterAFirstSyncErrorTheDatabaseCanBeReset() {
        logIn(loginScreen(), "tech", "tech1234");
        Intent firstSyncIntent = waitForStart(FirstSyncActivity.class);
        // The server stops after the first sync screen was started but before it is built, so that
        // screen's sync fails.
        server.stop();
        FragmentActivity firstSync = next(firstSyncIntent);
        // The reset item stays hidden until an error has been acknowledged.
        assertFalse(shadowOf(firstSync).getOptionsMenu().findItem(R.id.scanResetDB).isVisible());
        waitUntil("the sync error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(firstSync).getOptionsMenu().findItem(R.id.scanResetDB).isVisible());
        // Resetting returns to login, clears the current user and empties the stored permissions
        // and employees.
        shadowOf(firstSync).clickMenuItem(R.id.scanResetDB);
        assertNotNull(waitForStart(LoginActivity.class));
        assertNull(PasswordManager.currentUser());
        assertEquals(0, count(MobilePermission.class));
        assertEquals(0, count(Employee.class));
    }
}
