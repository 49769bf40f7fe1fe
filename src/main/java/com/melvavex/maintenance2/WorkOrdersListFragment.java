/*
 * Lists work orders from Realm that are active and not pending deletion, ordered by the fields
 * WorkOrderSort supplies. A text search narrows them, accent- and case-insensitively, over
 * normalized fields of the work order and its equipment. workOrdersResults builds every such
 * query, and the single WorkOrdersAdapter created in onUpdateDefaultQueryAdapter receives the
 * results. When the sort order is by distance, connect writes a fresh gpsDistance into every
 * stored work order from the device's last location while the sorted results are reloaded; this
 * happens on start, after synchronizing and on sort-order changes. Selecting an item opens its
 * detail in the detail pane or in a separate activity.
 */
package com.melvavex.maintenance2;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderSort;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.tools.LockEvent;

import io.realm.Case;
import io.realm.RealmResults;

public class WorkOrdersListFragment extends ListFragmentSearchAndRefreshView implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = "WorkOrdersListFragment";

    /**
     * Created in onFinalCreate only when an activity is attached; connect uses it for the last
     * known location.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Assigned only in onUpdateDefaultQueryAdapter. Every later search, reload and empty state
     * goes through updateData or updateDataExtended on this same instance.
     */
    private WorkOrdersAdapter adapter;

    private final BroadcastReceiver synchronizeErrorNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            onSyncError();

            // Notify the data set
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Runs when a synchronization stops. It lets the base class finish through onSyncDone, then
     * redraws the rows, logging any exception from the redraw rather than propagating it.
     */
    private final BroadcastReceiver synchronizeStopNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            onSyncDone(null);

            // Notify the data set
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                // getLocalizedMessage can be null, in which case a fixed text is logged in its
                // place.
                String errorMessage = ex.getLocalizedMessage();
                if (errorMessage != null)
                    Log.d(getClassTag(), ex.getLocalizedMessage());
                else
                    Log.d(getClassTag(), "Error : synchronizeStopNotificationReceiver");
            }
        }
    };

    @Override
    protected void onUpdateDefaultQueryAdapter() {
        // Setup adapter
        RealmResults<WorkOrder> results = workOrdersResults();
        // Create adapter
        adapter = new WorkOrdersAdapter(getContext(), results);
        // Assign adapter
        setListAdapter(adapter);
    }

    /**
     * The receivers and the location client are set up before handing on to the base class. Both
     * depend on an attached activity, and the receivers are removed in onDestroy under the same
     * check.
     */
    @Override
    protected void onFinalCreate(Bundle savedInstanceState) {
        // Notifications
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(synchronizeStopNotificationReceiver, new IntentFilter("kSynchronizeStopNotification"));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(synchronizeErrorNotificationReceiver, new IntentFilter("kSynchronizeErrorNotification"));

            // Fused location client
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        }

        super.onFinalCreate(savedInstanceState);
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public void onStart() {
        super.onStart();

        // If sort by location update the gps location
        if (Utility.isSortOrderNearby()) {
            // The distance update from connect arrives asynchronously, so this reload sorts by the
            // distances already stored. Its callback redraws the list once the new distances are
            // committed.
            connect();

            // Reload the sorted results
            adapter.updateDataExtended(workOrdersResults());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        MaintenanceApplication.getAppSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Repeats the onStart refresh after the base class has ended a synchronization, so work orders
     * stored by the sync also get distances.
     */
    @Override
    protected void endSyncronize() {
        super.endSyncronize();

        // If sort by location update the gps location
        if (Utility.isSortOrderNearby()) {
            connect();
            // Reload the sorted results
            adapter.updateDataExtended(workOrdersResults());
        }
    }

    @Override
    protected void onSetAdapterWithQuery(String query) {

    }

    /**
     * Replaces the list with the matches for query. Any exception is logged, and the previous
     * results stay shown.
     */
    @Override
    protected void onSearchDataOnDatabase(String query) {
        try {
            RealmResults<WorkOrder> results = workOrdersResults(query);
            adapter.updateData(results);
        } catch (Exception ex) {
            String errorMessage = ex.getLocalizedMessage();
            if (errorMessage != null)
                Log.d(getClassTag(), ex.getLocalizedMessage());
            else
                Log.d(getClassTag(), "Error : onSearchDataOnDatabase");
        }
    }

    @Override
    protected void onSearchDataOnWeb(String query, int page) {
    }

    @Override
    protected void onResetDBWithQuery() {
    }

    @Override
    protected void onSetAdapterEmpty() {
        // Matches only records whose workOrderID is Integer.MIN_VALUE, the value this class uses
        // for no work order.
        RealmResults<WorkOrder> results = realm.where(WorkOrder.class).equalTo("workOrderID", Integer.MIN_VALUE).findAll();
        adapter.updateData(results);
    }

    /**
     * Integer.MIN_VALUE means no selection and returns before the adapter is touched. If position
     * 0 holds an inactive work order, item 1 is used instead when there is one: with rows [A
     * inactive, B], position 0 opens B; with only [A inactive], nothing is found. Without a valid
     * work order the detail pane shows an EmptyFragment, while single-pane mode opens nothing.
     */
    @Override
    public void onListItemClickEx(int position) {

        if (position == Integer.MIN_VALUE)
            return;

        // Get workOrder
        WorkOrder workOrder = null;
        if (adapter != null && !adapter.isEmpty())
            workOrder = adapter.getItem(position);

        // The first work order is archived, take the next one if any
        if (position == 0 && workOrder != null && workOrder.isValid() && !workOrder.getisActive())
            workOrder = (adapter != null && adapter.getCount() > 1) ? adapter.getItem(1) : null;

        // Extract work order ID
        int workOrderID = Integer.MIN_VALUE;
        // Realm's isValid is false once the object has been deleted or its Realm closed, so such
        // an item counts as no work order.
        if (workOrder != null && workOrder.isValid())
            workOrderID = workOrder.getworkOrderID();

        // In two-pane mode the host is cast to MainActivity to swap the detail pane, and the
        // highlighted row is the original position.
        if (getActivity() != null) {
            // Verify if we are in tablet mode
            if (isTwoPane) {
                // Activate item
                adapter.setSelectedItem(position);
                // Create fragment
                Fragment workOrderDetailFragment;
                // Check if find any work order
                if (workOrderID != Integer.MIN_VALUE)
                    workOrderDetailFragment = WorkOrderDetailFragment.newInstance(workOrderID);
                else
                    workOrderDetailFragment = new EmptyFragment();
                // Show detail fragment
                ((MainActivity) getActivity()).setDetailFragment(workOrderDetailFragment, false);
            } else {
                if (workOrderID != Integer.MIN_VALUE) {
                    if (getActivity() != null) {
                        Intent intent = new Intent().setClass(getActivity(), WorkOrderDetailActivity.class);
                        intent.putExtra("workOrderID", workOrderID);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        MaintenanceApplication.getAppSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    private RealmResults<WorkOrder> workOrdersResults() {
        return workOrdersResults(null);
    }

    /**
     * A null or empty query gives every active work order that is not pending deletion. Any other
     * query is passed through StripAccentLowerCase and matched as a case-insensitive substring
     * against twelve normalized fields, six on the work order and six on its linked equipment.
     * Both branches sort with the parallel field-name and ascending arrays from a new
     * WorkOrderSort.
     */
    private RealmResults<WorkOrder> workOrdersResults(String query) {

        RealmResults<WorkOrder> mResults;
        // Get work order sort
        WorkOrderSort workOrderSort = new WorkOrderSort();

        // Use all values
        if (TextUtils.isEmpty(query)) {
            mResults = realm.where(WorkOrder.class)
                    .equalTo("isActive", Boolean.TRUE)
                    .equalTo("isPendingDelete", Boolean.FALSE)
                    .sort(workOrderSort.getFieldNames(), workOrderSort.getSortAscendings())
                    .findAll();
        }
        // Use query
        else {
            String normalizeQuery = Utility.StripAccentLowerCase(query);
            // The group turns the OR chain into a single condition, which is ANDed with the
            // isActive and isPendingDelete checks.
            mResults = realm.where(WorkOrder.class)
                    .equalTo("isActive", Boolean.TRUE)
                    .equalTo("isPendingDelete", Boolean.FALSE)
                    .and()
                    .beginGroup()
                    .contains("normalizeNumber", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("normalizeRequestRemark", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("normalizeRequestCode", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("normalizeRequestDescription", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("normalizeRemark", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("normalizeSmallRemark", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("equipment.normalizeNumber", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("equipment.normalizeDivision", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("equipment.normalizeSubDivision", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("equipment.normalizeLocation", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("equipment.normalizeName", normalizeQuery, Case.INSENSITIVE)
                    .or()
                    .contains("equipment.normalizeGroup", normalizeQuery, Case.INSENSITIVE)
                    .endGroup()
                    .sort(workOrderSort.getFieldNames(), workOrderSort.getSortAscendings())
                    .findAll();
        }
        // Return results
        return mResults;
    }

    @Override
    public void onDestroy() {
        // Notifications
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(synchronizeStopNotificationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(synchronizeErrorNotificationReceiver);
        }

        super.onDestroy();
    }


    /**
     * Only sort-order keys trigger work. The results are reloaded for any sort order, while
     * distances are recomputed only when the new order is by distance.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Sort order has change update data
        if (Utility.isSortOrderPreference(key)) {
            if (Utility.isSortOrderNearby())
                connect();
            // Reload the sorted results
            adapter.updateDataExtended(workOrdersResults());
        }
    }

    /**
     * Needs ACCESS_FINE_LOCATION. Without it, with no activity, or when getLastLocation yields
     * null, stored distances stay as they are.
     */
    private void connect() {
        // Get Activity
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Check that the location permission is granted
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Every stored work order is rewritten, not only the active ones
                            // shown, inside one Realm write transaction, which Realm requires for
                            // changing managed objects.
                            if (location != null) {
                                // Get all work orders
                                RealmResults<WorkOrder> workOrders = realm.where(WorkOrder.class).findAll();
                                // We must start a transaction
                                realm.beginTransaction();
                                // Start refreshing values
                                double distance, latitude, longitude;
                                // A work order without a usable coordinate gets Double.MAX_VALUE,
                                // so it compares as farthest. Others get Location.distanceTo in
                                // metres: an order 1.5 km away stores about 1500.0.
                                for (int i = 0; i < workOrders.size(); i++) {
                                    // Extract workOrder
                                    WorkOrder o = workOrders.get(i);
                                    if (o == null)
                                        continue;
                                    // Defined distance
                                    distance = Double.MAX_VALUE;
                                    // Extract data
                                    latitude = o.getgpsLatitude();
                                    longitude = o.getgpsLongitude();
                                    // Check if valid value
                                    if (Utility.hasGPSCoordinate(latitude, longitude)) {
                                        // Extract new location
                                        Location workOrderLocation = new Location("gpsLocation");
                                        workOrderLocation.setLatitude(o.getgpsLatitude());
                                        workOrderLocation.setLongitude(o.getgpsLongitude());
                                        // Calculate and update distance
                                        distance = location.distanceTo(workOrderLocation);
                                    }
                                    // Update values
                                    o.setgpsDistance(distance);
                                }
                                // Commit all
                                realm.commitTransaction();
                                // Notify dataset
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Sets the LockEvent flag only when SynchronizeDatabase reports no synchronization in
     * progress.
     */
    @Override
    protected void onRefreshDataFromWeb() {
        if (!SynchronizeDatabase.getInstance(getActivity()).getIsSynchronizing())
            LockEvent.getInstances().set(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // call super to populate the menu, then make our additions (sanity)
        super.onCreateOptionsMenu(menu, inflater);

        // The settings menu is added only while the navigation drawer is closed.
        if (!Utility.isDrawerOpen(getActivity())) {
            // Show Setting menu
            inflater.inflate(R.menu.menu_list_setting, menu);
        }
    }

    /**
     * onQueryTextSubmit, the submitted query is consumed without further action
     *
     * @param query - The string used to query the search
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true tells SearchView the submit was handled, so it takes no default action.
        return true;
    }
}
