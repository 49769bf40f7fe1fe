/*
 * Lets the user pick work orders from a list fetched for one plant (and an optional equipment
 * filter) and then push that selection back through a sync service. onCreate takes over the host
 * activity's layout, wipes the local WorkOrderList table and starts SyncWorkOrderList. When the
 * sync finishes, distances may first be stored from a GPS fix, and then PrepareData builds
 * resource groups for the expandable list. The selected IDs live in one list that outlives
 * recreation through saved state. onChildClick toggles entries in it, it drives the save menu and
 * subtitle, and SaveSelection sends it through SyncPushWorkOrderList before closing the activity.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.model.WorkOrderList;
import com.melvavex.maintenance2.services.SyncPushWorkOrderList;
import com.melvavex.maintenance2.services.SyncWorkOrderList;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.ui.GroupContainer;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SelectWorkOrderStackFragment extends Fragment
        implements ExpandableListView.OnChildClickListener, SearchView.OnQueryTextListener {

    private static final String TAG = "SelectWorkOrderStackFragment";
    /**
     * Selected work order IDs. The same list is handed to every adapter, toggled by onChildClick
     * and written to saved state, so a selection survives recreation.
     */
    private ArrayList<Integer> listSelectedWorkOrderListID;

    private ExpandableListView listView;
    private RelativeLayout emptyView;
    private MenuItem saveMenu;
    /**
     * Opened in onCreate and closed in onDestroy; every query and transaction in this fragment
     * goes through it.
     */
    private Realm realm = null;
    private SearchView searchView;
    /**
     * Shared by the load and save flows; dismissProgressDialog always closes whichever dialog was
     * shown last.
     */
    private ProgressDialog progress;
    private int plantID;

    @NonNull
    public static SelectWorkOrderStackFragment newInstance(int plantID) {
        // Integer.MIN_VALUE is also the value onCreate falls back to, so both factory forms hand
        // the equipment value to SyncWorkOrderList the same way.
        return CreateFragment(plantID, Integer.MIN_VALUE);
    }

    @NonNull
    public static SelectWorkOrderStackFragment newInstance(int plantID, int equipmentID) {
        return CreateFragment(plantID, equipmentID);
    }

    /**
     * Values go into the argument Bundle rather than fields so they are restored when the system
     * recreates the fragment.
     */
    private static SelectWorkOrderStackFragment CreateFragment(int plantID, int equipmentID) {
        SelectWorkOrderStackFragment fragment = new SelectWorkOrderStackFragment();
        Bundle args = new Bundle();
        args.putInt("plantID", plantID);
        args.putInt("equipmentID", equipmentID);
        fragment.setArguments(args);
        return fragment;
    }

    private int equipmentID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Utility.getRealmInstance();
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // With no plantID argument the plant defaults to 0.
            plantID = getArguments().getInt("plantID", 0);
            equipmentID = getArguments().getInt("equipmentID", Integer.MIN_VALUE);
        }

        // After recreation the earlier selection is restored; on a first start the selection is
        // empty.
        if (savedInstanceState != null)
            listSelectedWorkOrderListID = savedInstanceState.getIntegerArrayList("listSelectedWorkOrderListID");
        else listSelectedWorkOrderListID = new ArrayList<>();

        // Without an activity no views are bound and no load starts, so listView and emptyView
        // stay null.
        if (getActivity() == null) return;
        // The fragment replaces the host activity's whole content view, which is why views are
        // looked up on the activity and not on the fragment.
        getActivity().setContentView(R.layout.activity_work_order_list);

        listView = getActivity().findViewById(R.id.listView);
        listView.setOnChildClickListener(this);

        emptyView = getActivity().findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);
        // Runs on every onCreate, recreation included, so the list is fetched again while the
        // restored selection is kept.
        LoadFromWeb();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("listSelectedWorkOrderListID", listSelectedWorkOrderListID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) Utility.closeRealmInstance(realm);
    }

    /**
     * Shows a modal progress dialog and clears the local table before syncing, so only freshly
     * downloaded rows can appear. On success control passes to onSyncDone. On error the dialog is
     * closed and the message is shown, leaving the list empty.
     */
    private void LoadFromWeb() {
        progress = ProgressDialog.show(getActivity(),
                Utility.getString(getActivity(), R.string.loading),
                Utility.getString(getActivity(), R.string.please_wait), true);

        // reset list
        realm.beginTransaction();
        // Deletes every WorkOrderList row in its own transaction before the download starts.
        realm.delete(WorkOrderList.class);
        realm.commitTransaction();

        // call synchronize process
        SyncWorkOrderList s = new SyncWorkOrderList(getActivity(), plantID, equipmentID, new SynchronizeCallback() {
            @Override
            public void done(@Nullable SynchronizeOutput output) {
                onSyncDone();
            }

            @Override
            public void error(@NonNull String errorMsg) {
                dismissProgressDialog();
                Utility.showSynchronizeError(getActivity(), errorMsg);
            }
        });
        s.execute();
    }

    /**
     * In nearby mode the progress dialog stays up until gpsTrackerCallBack has stored distances
     * and built the list. Otherwise the list is built and the dialog closed at once.
     */
    private void onSyncDone() {
        if (Utility.isSortOrderNearby()) {
            // distances are computed once the current position is known
            if (getActivity() instanceof BaseActionBarActivity)
                ((BaseActionBarActivity) getActivity()).GPSTracker(gpsTrackerCallBack, null);
        } else {
            onSetAdapterWithQuery(null);
            dismissProgressDialog();
        }
    }

    /**
     * When a fix is available, one transaction stores on each active record its distance in metres
     * from the current position (Location.distanceTo returns metres). Records without coordinates
     * get -1. With or without a fix, the full list is then built and the dialog closed.
     */
    private final BaseActionBarActivity.GPSTrackerCallBack gpsTrackerCallBack = (isGPSReady, currentLat, currentLng) -> {
        if (isGPSReady) {
            Location currentLocation = new Location("gpsLocation");
            currentLocation.setLatitude(currentLat);
            currentLocation.setLongitude(currentLng);
            realm.executeTransaction(realm -> {
                RealmResults<WorkOrderList> list = realm.where(WorkOrderList.class).equalTo("isActive", true).findAll();
                for (int i = 0; i < list.size(); i++) {
                    WorkOrderList item = list.get(i);
                    if (item != null) {
                        double distance = -1;
                        if (Utility.hasGPSCoordinate(item.getgpsLatitude(), item.getgpsLongitude())) {
                            Location equipmentLocation = new Location("gpsLocation");
                            equipmentLocation.setLatitude(item.getgpsLatitude());
                            equipmentLocation.setLongitude(item.getgpsLongitude());
                            distance = equipmentLocation.distanceTo(currentLocation);
                        }
                        item.setgpsDistance(distance);
                    }
                }
            });
        }
        onSetAdapterWithQuery(null);
        dismissProgressDialog();
    };

    /**
     * hide and dismiss are wrapped so any exception is only logged, and the caller's next steps,
     * such as finishActivity, still run.
     */
    private void dismissProgressDialog() {
        try {
            if (progress != null) {
                progress.hide();
                progress.dismiss();
            }
        } catch (Exception e) {
            Utility.LogD(TAG, e);
        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Save stays disabled until at least one work order is selected; for example, an empty
        // list or a null list leaves it off.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == R.id.action_save) {
                item.setEnabled(listSelectedWorkOrderListID != null && listSelectedWorkOrderListID.size() > 0);
            }
        }
    }

    private void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * The save item is always inflated and cached for onChildClick. The search item is added only
     * while the navigation drawer is closed.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
        saveMenu = menu.findItem(R.id.action_save);
        if (getActivity() == null) return;
        if (!Utility.isDrawerOpen(getActivity())) {
            inflater.inflate(R.menu.searchable, menu);
            MenuItem searchItem = menu.findItem(R.id.search);
            if (searchItem == null) return;
            searchView = (SearchView) searchItem.getActionView();
            // Falls back to a new SearchView when the menu item has no action view.
            if (searchView == null) searchView = new SearchView(getActivity());
            searchView.setQuery("", true);
            searchView.setOnQueryTextListener(this);
            searchView.setIconifiedByDefault(true);
            searchItem.setActionView(searchView);
            searchItem.setIcon(R.drawable.ic_search_white_36dp);
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
                    | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            // Expanding search hides save and shows an empty list until text is typed, because
            // onQueryTextChange(null) goes to onSetAdapterEmpty. Collapsing brings save back and
            // restores the unfiltered list.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    saveMenu.setVisible(false);
                    onQueryTextChange(null);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    saveMenu.setVisible(true);
                    // Any text-change callback this triggers would show the empty adapter, so the
                    // full list is set on the next line, after it.
                    searchView.setQuery(null, true);
                    onSetAdapterWithQuery(null);
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            SaveSelection();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * With nothing selected it simply closes the activity. Otherwise it pushes the IDs and closes
     * the activity only on success. On error the screen stays open with the selection intact, so
     * saving can be tried again.
     */
    private void SaveSelection() {
        if (listSelectedWorkOrderListID == null || listSelectedWorkOrderListID.size() == 0)
            finishActivity();
        else {
            progress = ProgressDialog.show(getActivity(),
                    Utility.getString(getActivity(), R.string.saving),
                    Utility.getString(getActivity(), R.string.please_wait), true);

            // call synchronize process
            int size = listSelectedWorkOrderListID.size();
            // The selection is copied into an Integer array sized to the list, which is the form
            // the push service takes.
            SyncPushWorkOrderList s = new SyncPushWorkOrderList(getActivity(),
                    false, listSelectedWorkOrderListID.toArray(new Integer[size]),
                    new SynchronizeCallback() {
                        @Override
                        public void done(@Nullable SynchronizeOutput output) {
                            dismissProgressDialog();
                            // Raises the shared LockEvent flag before the activity closes.
                            LockEvent.getInstances().set(true);
                            finishActivity();
                        }

                        @Override
                        public void error(@NonNull String errorMsg) {
                            dismissProgressDialog();
                            Utility.showSynchronizeError(getActivity(), errorMsg);
                        }
                    });
            s.execute();
        }
    }

    @NonNull
    private ArrayList<GroupContainer> PrepareData(String query) {
        ArrayList<GroupContainer> result = new ArrayList<>();
        String lowerCaseValue = Utility.StripAccentLowerCase(query);
        RealmQuery<WorkOrderList> realmQuery = realm.where(WorkOrderList.class);
        realmQuery.equalTo("isActive", true);
        // A null or empty query adds no text filter, so every active record is listed.
        if (!TextUtils.isEmpty(lowerCaseValue)) {
            realmQuery.contains("normalizeNumber", lowerCaseValue, Case.INSENSITIVE).or()
                    .contains("normalizeRequestRemark", lowerCaseValue, Case.INSENSITIVE).or()
                    .contains("normalizeRequestCode", lowerCaseValue, Case.INSENSITIVE).or()
                    .contains("normalizeRequestDescription", lowerCaseValue, Case.INSENSITIVE).or()
                    .contains("normalizeRemark", lowerCaseValue, Case.INSENSITIVE).or()
                    .contains("normalizeSmallRemark", lowerCaseValue, Case.INSENSITIVE).or()
                    .contains("normalizeEquipmentNumber", lowerCaseValue, Case.INSENSITIVE).or()
                    .contains("normalizeEquipmentName", lowerCaseValue, Case.INSENSITIVE);
        }

        RealmResults<WorkOrderList> findAll = realmQuery.sort(
                new String[]{"isMyResource", "resourceNumber", "number"},
                new Sort[]{Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING})
                .findAll();

        String preItem = null;
        for (WorkOrderList item : findAll) {
            String currentItem = item.getresourceNumber();
            // preItem starts as null, so the first row always opens a group.
            if (!currentItem.equals(preItem)) {
                preItem = currentItem;
                // Only the displayed label is swapped for the empty_resource text. preItem keeps
                // the raw value so the child query below still matches empty resource numbers.
                currentItem = TextUtils.isEmpty(currentItem) ? Utility.getString(getActivity(), R.string.empty_resource) : currentItem;
                GroupContainer itemGroup = new GroupContainer(currentItem);
                // Each group's children are re-queried inside the sorted results by the raw
                // resource number, ordered by normalized resource number and then by normalized
                // number.
                itemGroup.setChild(findAll.where()
                        .equalTo("isActive", true)
                        .equalTo("resourceNumber", preItem)
                        .sort("normalizeResourceNumber", Sort.ASCENDING,
                                "normalizeNumber", Sort.ASCENDING)
                        .findAll());
                result.add(itemGroup);
            }
        }

        return result;
    }

    /**
     * Sets an adapter with no groups and shows the empty view. It is used while the search box is
     * open but blank.
     */
    private void onSetAdapterEmpty() {
        if (getActivity() == null) return;
        SelectWorkOrderStackAdapter adapter = new SelectWorkOrderStackAdapter(
                getActivity(), null, listSelectedWorkOrderListID);
        listView.setAdapter(adapter);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the adapter from PrepareData and expands every group. The empty view shows only
     * when there are no groups. Any exception is logged, which leaves the previous adapter in
     * place.
     */
    private void onSetAdapterWithQuery(@Nullable String query) {
        try {
            if (getActivity() == null) return;
            ArrayList<GroupContainer> items = PrepareData(query);
            emptyView.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
            SelectWorkOrderStackAdapter adapter = new SelectWorkOrderStackAdapter(getActivity(), items, listSelectedWorkOrderListID);
            listView.setAdapter(adapter);
            int groupCount = adapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                listView.expandGroup(i);
            }
        } catch (Exception e) {
            Utility.LogD(TAG, e);
        }
    }

    /**
     * Converts through the decimal string, so an ID outside int range, such as 3000000000, throws
     * NumberFormatException (an IllegalArgumentException) and yields Integer.MIN_VALUE, which
     * onChildClick then rejects.
     */
    private int longToInt(Long value) {
        try {
            return Integer.parseInt(value.toString());
        } catch (IllegalArgumentException ex) {
            Utility.LogD(TAG, ex);
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Toggles the clicked work order in the selection. IDs of 0 or below are ignored and the click
     * is reported as unhandled.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        int workOrderID = longToInt(id);

        if (workOrderID <= 0) return false;
        if (listSelectedWorkOrderListID.contains(workOrderID)) {
            // The Integer cast makes remove drop the value rather than an index: for ID 7 it
            // removes the element 7, not the eighth entry.
            listSelectedWorkOrderListID.remove((Integer) workOrderID);
        } else
            listSelectedWorkOrderListID.add(workOrderID);

        if (getActivity() instanceof SelectWorkOrderStackActivity) {
            ActionBar actionBar = ((SelectWorkOrderStackActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                // The subtitle is cleared at 0, uses the singular text at 1 and the count text
                // above that, for example "3" for three selections.
                switch (listSelectedWorkOrderListID.size()) {
                    case 0:
                        actionBar.setSubtitle(""); // set caption action bar
                        break;
                    case 1:
                        actionBar.setSubtitle(String.format(Utility.getString(getActivity(),
                                R.string.selected_work_order_single), listSelectedWorkOrderListID.size()));
                        break;
                    default:
                        actionBar.setSubtitle(String.format(Utility.getString(getActivity(),
                                R.string.selected_work_order_count), listSelectedWorkOrderListID.size()));
                        break;
                }

                // Updated directly because onPrepareOptionsMenu runs only when the menu is
                // invalidated.
                if (saveMenu != null)
                    saveMenu.setEnabled(listSelectedWorkOrderListID != null && listSelectedWorkOrderListID.size() > 0);
            }
        }
        // Redraws the rows so the adapter, built with this selection list, can show the new state.
        listView.invalidateViews();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, because filtering already happens on every text change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Blank text shows an empty list rather than every record.
        if (TextUtils.isEmpty(newText)) {
            onSetAdapterEmpty();
        } else
            onSetAdapterWithQuery(newText);
        return true;
    }

    /**
     * Returns true when there is nothing to save, so the caller can go ahead. Otherwise it shows a
     * non-cancelable dialog and returns false. Yes runs SaveSelection, and No finishes with
     * RESULT_CANCELED. The screen is locked while the dialog is shown.
     */
    public boolean onSaveOnBackPressed() {
        if (listSelectedWorkOrderListID == null || listSelectedWorkOrderListID.size() <= 0) {
            return true;
        } else {
            if (getContext() != null) {
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setTitle(getString(R.string.quit_without_save_title))
                        .setMessage(getString(R.string.quit_without_save_message))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SaveSelection();
                                LockScreen(false);
                            }
                        })
                        .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LockScreen(false);
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_CANCELED);
                                    getActivity().finish();
                                }
                            }
                        })
                        .create();

                // Unlocks however the dialog closes, in addition to the unlock in each button
                // handler.
                dialog.setOnDismissListener(dialog1 -> LockScreen(false));

                LockScreen(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }

        return false;
    }

    /**
     * Delegates to the host only when it is a BaseActionBarActivity; with any other host it does
     * nothing.
     */
    protected void LockScreen(boolean argLock) {
        if ((getActivity() != null)
                && (getActivity() instanceof BaseActionBarActivity)) {
            ((BaseActionBarActivity) getActivity())
                    .LockScreen(argLock);
        }
    }

}
