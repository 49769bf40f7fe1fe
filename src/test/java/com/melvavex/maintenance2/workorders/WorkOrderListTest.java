/*
 * Robolectric tests that log in as a user and drive the main work-order list: local search,
 * swipe-to-sync, opening rows, the map tab, the sort keys on the options screen and taking orders
 * from the pool. Each test edits rows on the fake server with server.put, then checks the shown
 * order numbers, the action bar subtitle and the saved "woSortOrderN" preferences. Keys are stored
 * as numbers: 0 empty, 1 due date, 3 status, 4 priority, 5 distance. chooseSort and
 * numbersAndGroups are local helpers; login, listedNumbers, fragment and the other shared steps
 * are inherited.
 */
package com.melvavex.maintenance2.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.SelectWorkOrderStackActivity;
import com.melvavex.maintenance2.WorkOrderDetailActivity;
import com.melvavex.maintenance2.WorkOrderOptionActivity;
import com.melvavex.maintenance2.WorkOrderOptionFragment;
import com.melvavex.maintenance2.WorkOrdersMapFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The work-order list, its map tab, its sort and backlog options and the pool. */
public class WorkOrderListTest extends WorkOrderTestBase {

    /**
     * A new order written to the server mid-test; the assertion after the swipe expects it at the
     * top of the due-date list, ahead of the seeded orders.
     */
    private static final String NEW_ORDER = "{workOrderID:108,number:'WO-108',equipmentID:1,employeeSenderID:3,employeeReceiverID:1,"
            + "employeeWorkerID:1,statusID:1,priorityID:2,smallRemark:'Pressure switch',dueDate:'2024-05-01T16:00:00Z',openDate:'2024-05-01T08:00:00Z'}";

    @Test
    public void listShowsActiveOrdersSearchesLocallySyncsOnSwipeAndOpensATappedOrder() {
        MainActivity main = login();
        // Tech's active orders by due date; the closed, pool and other users' orders stay out.
        assertEquals(List.of("WO-103", "WO-101", "WO-102"), listedNumbers(main));

        MenuItem search = menu(main).findItem(R.id.search);
        // The action view has to be expanded before its SearchView can take a query.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("NOISY", false);
        // The query matches WO-101's remark "Compressor noisy" regardless of case, so matching
        // covers more than the number.
        assertEquals(List.of("WO-101"), listedNumbers(main));
        ((SearchView) search.getActionView()).setQuery("eq-200", false);
        // Neither number contains "eq-200", so this query matches another field shared by WO-103
        // and WO-102.
        assertEquals(List.of("WO-103", "WO-102"), listedNumbers(main));
        search.collapseActionView();
        // Collapsing the search clears the filter, so all three orders return.
        assertEquals(3, listedNumbers(main).size());

        server.put("workorders", json(NEW_ORDER));
        swipe(workOrderList(main));
        // The sync runs in the background, so the test polls for the new row instead of asserting
        // right after the swipe.
        waitUntil("the new order after the swipe", () -> listedNumbers(main).contains("WO-108"));
        assertEquals(List.of("WO-108", "WO-103", "WO-101", "WO-102"), listedNumbers(main));

        // openFromList taps the row and launches the detail screen from the intent the list
        // started.
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        assertEquals(101, detail.getIntent().getIntExtra("workOrderID", 0));
        assertEquals("WO-101", detail.getSupportActionBar().getSubtitle());
    }

    @Test
    public void mapTabShowsAMarkerPerOrderWithCoordinatesAndItsInfoWindowOpensTheOrder() {
        MainActivity main = login();
        // The tabs stay hidden until a distance sort is saved.
        assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());
        // 5 is the key value the distance sort saves; commit writes at once, and idle lets the
        // list react and show the tabs.
        MaintenanceApplication.getAppSharedPreferences().edit().putInt("woSortOrder1", 5).commit();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabs).getVisibility());
        assertTrue(texts(main.findViewById(R.id.tabs)).contains("Map"));

        // A one-element array lets the async callback hand the map out of the lambda.
        GoogleMap[] map = new GoogleMap[1];
        fragment(main, WorkOrdersMapFragment.class).getMapAsync(m -> map[0] = m);
        // The map callback only runs once the main looper is drained.
        idle();
        List<String> titles = new ArrayList<>();
        for (Marker marker : map[0].getMarkers())
            titles.add(marker.getTitle());
        // Only WO-101 has coordinates, so it is the only marker.
        assertEquals(List.of("WO-101"), titles);

        map[0].performInfoWindowClick(map[0].getMarkers().get(0));
        assertEquals(101, waitForStart(WorkOrderDetailActivity.class).getIntExtra("workOrderID", 0));
    }

    /** Picks an entry of a sort key's dialog on the options screen. */
    private static void chooseSort(WorkOrderOptionActivity options, int row, String choice) {
        ListView list = fragment(options, WorkOrderOptionFragment.class).getListView();
        // The position doubles as the id, and row 1 is sort key 1.
        list.performItemClick(null, row, row);
        // The key's choices come up in the newest alert dialog.
        AlertDialog dialog = dialog();
        ListView choices = dialog.getListView();
        // Scans the choices for the exact label and clicks that index through the shadow dialog.
        for (int i = 0; i < choices.getAdapter().getCount(); i++)
            if (choice.equals(choices.getAdapter().getItem(i))) {
                shadowOf(dialog).clickOnItem(i);
                idle();
                return;
            }
        // Reached only when no choice has the label.
        throw new AssertionError("no sort choice " + choice);
    }

    @Test
    public void sortOptionsAreSavedAndReorderTheList() {
        // A partial object with an existing id changes only that field, so WO-103 gets priority 3
        // before the first sync.
        server.put("workorders", json("{workOrderID:103,priorityID:3}"));
        MainActivity main = login();
        tapMenu(main, R.id.menu_list_setting);
        WorkOrderOptionActivity options = next(waitForStart(WorkOrderOptionActivity.class));

        chooseSort(options, 1, "Priority");
        // "Priority" is stored as 4 under key 1.
        assertEquals(4, MaintenanceApplication.getAppSharedPreferences().getInt("woSortOrder1", 1));
        assertTrue(texts(fragment(options, WorkOrderOptionFragment.class)).contains("Priority"));
        // With priority 3, WO-103 now sorts last.
        assertEquals(List.of("WO-101", "WO-102", "WO-103"), listedNumbers(main));
        // The subtitle names the active keys.
        assertEquals("Priority", main.getSupportActionBar().getSubtitle());

        chooseSort(options, 1, "Status");
        // Key 2 becomes due date, breaking ties within each status.
        chooseSort(options, 2, "Due date");
        assertEquals(List.of("WO-101", "WO-103", "WO-102"), listedNumbers(main));
        // The subtitle joins the keys with "/".
        assertEquals("Status/Due date", main.getSupportActionBar().getSubtitle());
    }

    @Test
    public void aKeyChosenTwiceIsClearedWhereItWasAndTheKeysMoveUp() {
        MainActivity main = login();
        tapMenu(main, R.id.menu_list_setting);
        WorkOrderOptionActivity options = next(waitForStart(WorkOrderOptionActivity.class));
        chooseSort(options, 2, "Status");
        chooseSort(options, 3, "Due date");
        // Due date left key 1, so status moved up to key 1 and due date to key 2.
        assertEquals(3, MaintenanceApplication.getAppSharedPreferences().getInt("woSortOrder1", 1));
        assertEquals(1, MaintenanceApplication.getAppSharedPreferences().getInt("woSortOrder2", 0));
        assertEquals(0, MaintenanceApplication.getAppSharedPreferences().getInt("woSortOrder3", 0));
        assertEquals("Status/Due date", main.getSupportActionBar().getSubtitle());
        // Status numbers INPR < OPEN, then due date.
        assertEquals(List.of("WO-101", "WO-103", "WO-102"), listedNumbers(main));
    }

    @Test
    public void distanceSortWaitsForTheLocationPermissionAndSortsByTheDevicesPosition() {
        MainActivity main = login();
        tapMenu(main, R.id.menu_list_setting);
        WorkOrderOptionActivity options = next(waitForStart(WorkOrderOptionActivity.class));
        chooseSort(options, 1, "Distance");
        // Choosing Distance first asks for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(options).getLastRequestedPermission().requestedPermissions[0]);
        // Until the permission is granted, key 1 keeps its old value 1.
        assertEquals(1, MaintenanceApplication.getAppSharedPreferences().getInt("woSortOrder1", 1));

        // The device stands at WO-103's place (set on the server), far from WO-101; WO-102 has no place.
        server.put("workorders", json("{workOrderID:103,gpsLatitude:45.6,gpsLongitude:-73.6}"));
        // The swipe pulls WO-103's new coordinates, and the wait polls the store until they
        // arrive.
        swipe(workOrderList(main));
        waitUntil("WO-103's place", () -> wo(103).getgpsLatitude() == 45.6);
        // The device's last known GPS position is put at WO-103's coordinates, so its distance is
        // zero.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.6);
        here.setLongitude(-73.6);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The test grants the permission and delivers the permission result to the options screen
        // itself.
        options.onRequestPermissionsResult(7, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // The distance key 5 is saved only after the grant.
        assertEquals(5, MaintenanceApplication.getAppSharedPreferences().getInt("woSortOrder1", 1));
        // WO-103 at 0 m comes first; WO-102 has no place and comes last.
        assertEquals(List.of("WO-103", "WO-101", "WO-102"), listedNumbers(main));
        assertTrue(texts(workOrderList(main)).contains("0 m"));
    }

    @Test
    public void poolOrdersAreTakenAndComeBackWithTheNextSync() {
        MainActivity main = login();
        tapMenu(main, R.id.menu_list_setting);
        WorkOrderOptionActivity options = next(waitForStart(WorkOrderOptionActivity.class));
        ListView list = fragment(options, WorkOrderOptionFragment.class).getListView();
        // Tapping the plant row opens the pool picker for plant 1.
        tapRow(list, "Main plant");
        Intent started = waitForStart(SelectWorkOrderStackActivity.class);
        assertEquals(1, started.getIntExtra("plantID", 0));
        SelectWorkOrderStackActivity pool = next(started);
        ExpandableListView poolList = pool.findViewById(R.id.listView);
        // The pool loads in the background, so the test waits for an adapter with rows.
        waitUntil("the pool", () -> poolList.getExpandableListAdapter() != null && poolList.getCount() > 0);
        // Plant 1's pool holds WO-105 under tech's resource; WO-106 is the north plant's.
        assertEquals(List.of("MEC", "WO-105"), numbersAndGroups(poolList));
        // Save stays disabled while nothing is picked.
        assertFalse(menu(pool).findItem(R.id.action_save).isEnabled());

        // Flat position 1 is the first child of group 0, right below the group row at 0.
        poolList.performItemClick(null, 1, poolList.getExpandableListAdapter().getChildId(0, 0));
        tapMenu(pool, R.id.action_save);
        waitUntil("the taken order in the list", () -> listedNumbers(main).contains("WO-105"));
        // Saving sets employee 1 as the worker on the server's row, and the next sync brings the
        // order into the list.
        assertEquals(1, serverRow("workorders", "workOrderID", 105).optInt("employeeWorkerID"));
        assertTrue(pool.isFinishing());
    }

    /**
     * Flattens the pool as shown: every text of each group row, then the first text of each child
     * row, giving for example ["MEC", "WO-105"].
     */
    private static List<String> numbersAndGroups(ExpandableListView list) {
        List<String> out = new ArrayList<>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            out.addAll(texts(list.getExpandableListAdapter().getGroupView(g, true, null, list)));
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++)
                out.add(texts(list.getExpandableListAdapter().getChildView(g, c, false, null, list)).get(0));
        }
        return out;
    }
}
