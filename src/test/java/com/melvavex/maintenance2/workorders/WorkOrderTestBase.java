package com.melvavex.maintenance2.workorders;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.melvavex.maintenance2.JobTestBase;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.WorkOrderDetailActivity;
import com.melvavex.maintenance2.WorkOrdersListFragment;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.services.SyncService;
import com.melvavex.maintenance2.services.SynchronizeDatabase;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.Predicate;

/** Shared steps of the work-order job tests: the user's taps, menus, dialogs and popups, and the store. */
public abstract class WorkOrderTestBase extends JobTestBase {
    private Realm realm;
    private ServiceController<SyncService> syncService;

    /** Logs in as tech, and starts the background sync service that the application asked for, as the system does. */
    protected MainActivity login() {
        return login("tech", "tech1234");
    }

    protected MainActivity login(String user, String password) {
        MainActivity main = loginAndSync(user, password);
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(SyncService.class.getName()) && syncService == null)
                syncService = Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
        }
        waitUntil("the sync service to wait", WorkOrderTestBase::syncIdle);
        // The drawer opens by itself on the first start; the user closes it.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(main.findViewById(R.id.navigation_drawer), false);
        idle();
        return main;
    }

    /** True when no synchronisation runs and the sync thread waits for the next request. */
    protected static boolean syncIdle() {
        if (SynchronizeDatabase.getInstance(RuntimeEnvironment.getApplication()).getIsSynchronizing())
            return false;
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().equals("SyncService") && t.getState() == Thread.State.TIMED_WAITING)
                return true;
        return false;
    }

    @After
    public void closeAll() {
        if (syncService != null)
            syncService.destroy();
        if (realm != null)
            Utility.closeRealmInstance(realm);
        controllers.clear();
    }

    protected Realm realm() {
        if (realm == null)
            realm = Utility.getRealmInstance();
        realm.refresh();
        return realm;
    }

    protected WorkOrder wo(int id) {
        return realm().where(WorkOrder.class).equalTo("workOrderID", id).findFirst();
    }

    protected WorkOrder wo(String number) {
        return realm().where(WorkOrder.class).equalTo("number", number).findFirst();
    }

    protected static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The server's row of a table by its id field. */
    protected JSONObject serverRow(String table, String idField, int id) {
        try {
            for (int i = 0; i < server.rows(table).length(); i++)
                if (server.rows(table).getJSONObject(i).getInt(idField) == id)
                    return server.rows(table).getJSONObject(i);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    // ---- screens ----

    /** A fragment of the type anywhere in the activity, child fragments included. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        assertNotNull(type.getSimpleName() + " not shown", found);
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f))
                return type.cast(f);
            T child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null)
                return child;
        }
        return null;
    }

    protected static WorkOrdersListFragment workOrderList(MainActivity main) {
        return fragment(main, WorkOrdersListFragment.class);
    }

    /** The work-order numbers the list shows, top down. */
    protected static List<String> listedNumbers(MainActivity main) {
        idle();
        List<String> numbers = new ArrayList<>();
        for (View row : rows(workOrderList(main).getListView())) {
            TextView number = row.findViewById(R.id.textViewNumber);
            numbers.add(number.getText().toString());
        }
        return numbers;
    }

    /** Every row of the list, as the adapter draws it. */
    protected static List<View> rows(ListView list) {
        List<View> views = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++)
            views.add(adapter.getView(i, null, list));
        return views;
    }

    /** The position of the first row whose texts contain the text. */
    protected static int rowWith(ListView list, String text) {
        List<View> views = rows(list);
        for (int i = 0; i < views.size(); i++)
            for (String shown : texts(views.get(i)))
                if (shown.contains(text))
                    return i;
        throw new AssertionError("No row shows " + text + " in " + texts(list));
    }

    /** Taps the row showing the text: rows with their own click handler take the tap, the others go to the list. */
    protected static void tapRow(ListView list, String text) {
        int position = rowWith(list, text);
        View row = list.getAdapter().getView(position, null, list);
        if (row.hasOnClickListeners())
            row.performClick();
        else
            list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Waits until some screen starts an intent that passes the test, and returns it. */
    protected static Intent waitForIntent(String what, Predicate<Intent> test) {
        Intent[] found = new Intent[1];
        waitUntil(what, () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (test.test(intent)) {
                    found[0] = intent;
                    return true;
                }
            return false;
        });
        return found[0];
    }

    /** The texts shown in a view tree, visible views only. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ListView) {
            for (View row : rows((ListView) view))
                collect(row, out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static List<String> texts(ListFragment fragment) {
        return texts(fragment.getListView());
    }

    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Launches the screen that the intent names, as the system does, keeping it to close later. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends a screen (after it finished, or as Back does), as the system does. */
    protected static void close(Activity activity) {
        ActivityController<?> controller = controllers.remove(activity);
        if (!activity.isFinishing())
            activity.finish();
        controller.pause().stop().destroy();
        idle();
    }

    /** Opens a work order from the list by tapping its row; returns the detail screen. */
    protected static WorkOrderDetailActivity openFromList(MainActivity main, String number) {
        tapRow(workOrderList(main).getListView(), number);
        return open(waitForStart(WorkOrderDetailActivity.class));
    }

    /** Opens a work order's detail screen as the list does. */
    protected static WorkOrderDetailActivity openWorkOrder(int workOrderID) {
        return open(new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailActivity.class).putExtra("workOrderID", workOrderID));
    }

    // ---- menus, dialogs, results ----

    /** The options menu as the activity and its fragments build and prepare it. */
    protected static Menu menu(Activity activity) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu;
    }

    /** Taps a menu item (also in a submenu); it must be visible and enabled. */
    protected static void tapMenu(Activity activity, int id) {
        MenuItem item = menu(activity).findItem(id);
        assertNotNull("no menu item " + activity.getResources().getResourceEntryName(id), item);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is disabled", item.isEnabled() && item.isVisible());
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        idle();
    }

    protected static AlertDialog dialog() {
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    protected static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /** Hands the result the called screen finished with back to the screen that started it, as the system does. */
    protected static void returnResult(Activity caller, Intent started, Activity called) {
        assertTrue(called.getClass().getSimpleName() + " did not finish", called.isFinishing());
        ActivityController<?> controller = controllers.get(caller);
        if (controller != null)
            controller.pause().stop();
        shadowOf(caller).receiveResult(started, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        if (controller != null)
            controller.restart().start().resume();
        idle();
    }

    /** The next screen that the activity started for a result, with the intent it used. */
    protected static Intent startedBy(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " started no screen", intent);
        return intent;
    }

    /** The shown popup window's menu list: taps the entry with the title. */
    protected static void tapPopup(String title) {
        idle();
        for (View root : windowRoots()) {
            ListView list = findList(root);
            if (list == null)
                continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof MenuItem && title.contentEquals(((MenuItem) item).getTitle())) {
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no popup entry " + title + " in " + popupTitles());
    }

    /** The titles of the shown popup menu's entries. */
    protected static List<String> popupTitles() {
        idle();
        List<String> titles = new ArrayList<>();
        for (View root : windowRoots()) {
            ListView list = findList(root);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++)
                if (list.getAdapter().getItem(i) instanceof MenuItem)
                    titles.add(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString());
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            java.util.Collections.reverse(roots);
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ListView findList(View view) {
        if (view instanceof ListView && ((ListView) view).getAdapter() != null
                && ((ListView) view).getAdapter().getCount() > 0 && ((ListView) view).getAdapter().getItem(0) instanceof MenuItem)
            return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
