/*
 * Shows the closed work orders (isActive false) recorded for one piece of equipment, newest
 * realisation date first, and lets the user filter them with a search action in the toolbar. Every
 * query text change, and each expand or collapse of the search item, rebuilds the list:
 * getWorkOrder runs against the inherited realm, and each result is wrapped in a
 * RelatedWorkOrderItem. Tapping a row opens that work order's details, either in MainActivity's
 * detail pane or in a separate WorkOrderDetailActivity. The list is first filled in onCreate,
 * before any search.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.RelatedWorkOrderItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RelatedHistoryFragment extends ListFragmentPane implements SearchView.OnQueryTextListener {

    /**
     * Equipment whose history is shown, read from the "equipmentID" argument and 0 when that is
     * missing. A value above 0 is also passed on as the previousWorkOrder flag when a row is
     * opened.
     */
    private int equipmentID;
    private SearchView searchView;
    MenuItem searchItem;
    /**
     * Set in onCreate to true when Utility.WSVersion() returns less than 331, and passed to
     * Utility.getLayoutDate for every row's date.
     */
    private boolean withUTC;
    /**
     * Notified through Open and Close when the search item expands or collapses; each call is
     * skipped while it is null.
     */
    private ActionSearchListener listener;
    private boolean firstTime = true;

    public RelatedHistoryFragment() {

    }

    /**
     * Puts the equipment ID in the arguments bundle, so onCreate can read it back, including after
     * the system recreates the fragment.
     */
    public static RelatedHistoryFragment newInstance(int equipmentID) {
        RelatedHistoryFragment fragment = new RelatedHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("equipmentID", equipmentID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            equipmentID = getArguments().getInt("equipmentID", 0);
        }

        setHasOptionsMenu(true);
        withUTC = Utility.WSVersion() < 331;
        // Builds the unfiltered list at once; a null filter makes getWorkOrder skip the text
        // conditions.
        onQueryTextChange(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            View emptyView = this.getActivity().getLayoutInflater().inflate(R.layout.view_empty, null);
            // we pick up the parent so we can add the emptyview
            ViewGroup parent = (ViewGroup) this.getListView().getParent();
            parent.addView(emptyView);
            // setEmptyView only switches visibility between the list and this view, so the view
            // must already have been added to the hierarchy above.
            this.getListView().setEmptyView(emptyView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The search item is only inflated and wired while the navigation drawer is closed;
        // otherwise searchItem and searchView are not set up by this call.
        if (!Utility.isDrawerOpen(getActivity())) {

            inflater.inflate(R.menu.searchable, menu);

            searchItem = menu.findItem(R.id.search);
            if (searchItem != null) {
                searchView = (SearchView) searchItem.getActionView();
                // Falls back to a new SearchView when the menu resource yields no action view, so
                // the listener and styling below have a target.
                if (searchView == null) {
                    searchView = new SearchView(getActivity());
                }
                searchView.setQuery("", true);
                searchView.setOnQueryTextListener(this);
                searchView.setIconifiedByDefault(true);

                searchItem.setActionView(searchView);
                searchItem.setIcon(R.drawable.ic_search_white_36dp);
                // COLLAPSE_ACTION_VIEW makes the item expand into the search field and collapse
                // again, which is what drives the expand listener below.
                searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

                AutoCompleteTextView txtSearch = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
                txtSearch.setTextColor(this.getResources().getColor(R.color.kColorWhite));

                searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    public boolean onMenuItemActionExpand(MenuItem item) {

                        if (listener != null)
                            listener.Open();
                        // Expanding always starts from the full list, whatever filter was applied
                        // before.
                        onQueryTextChange(null);
                        return true;
                    }

                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        getListView().setOnScrollListener(null);
                        // Clears the search text; the onQueryTextChange(null) call that follows
                        // then rebuilds the unfiltered list before the listener is told that the
                        // search closed.
                        searchView.setQuery(null, true);
                        onQueryTextChange(null);

                        if (listener != null)
                            listener.Close();

                        return true;
                    }
                });

            }
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {

        if (getListAdapter() != null && getActivity() != null) {
            Object tag = getListAdapter().getItem(position);

            // Rows whose BaseListItem reports disabled ignore clicks; rows built in
            // onQueryTextChange are all created enabled.
            if (tag instanceof BaseListItem) {
                if (!((BaseListItem) tag).isEnabled()) {
                    return;
                }
            }

            if (tag instanceof RelatedWorkOrderItem) {
                int workOrderID = ((RelatedWorkOrderItem) tag).getItemId();
                // In the two-pane layout the host is cast to MainActivity and the detail fragment
                // fills its detail pane. Otherwise a separate activity is started with the same
                // two values.
                if (this.isTwoPane) {
                    WorkOrderDetailFragment fragment = WorkOrderDetailFragment.newInstance(workOrderID, this.equipmentID > 0);
                    ((MainActivity) getActivity()).setDetailFragment(fragment);

                } else {
                    Intent intent = new Intent().setClass(getActivity(), WorkOrderDetailActivity.class);
                    intent.putExtra("workOrderID", workOrderID);
                    intent.putExtra("previousWorkOrder", this.equipmentID > 0);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Returns this equipment's closed work orders, newest dtRealisationDate first. A non-empty
     * filter adds one bracketed OR group over seven text fields, ANDed with the equipment and
     * isActive conditions. So "pump" matches a record whose diagnosis contains it even if its
     * remark does not; Realm's contains is case-sensitive by default. Any exception is logged and
     * null is returned, which onQueryTextChange treats as no results.
     */
    private RealmResults<WorkOrder> getWorkOrder(String filter) {
        try {
            RealmQuery<WorkOrder> query = realm.where(WorkOrder.class)
                    .equalTo("equipment.equipmentID", equipmentID)
                    .equalTo("isActive", false);

            if (!TextUtils.isEmpty(filter)) {
                query
                        .beginGroup()
                        .contains("smallRemark", filter)
                        .or()
                        .contains("remark", filter)
                        .or()
                        .contains("solution", filter)
                        .or()
                        .contains("diagnosis", filter)
                        .or()
                        .contains("otherAction", filter)
                        .or()
                        .contains("requestDescription", filter)
                        .or()
                        .contains("requestRemark", filter)
                        .endGroup();
            }

            return query
                    .sort("dtRealisationDate", Sort.DESCENDING)
                    .findAll();
        } catch (Exception ex) {
            Utility.LogD("getWorkOrder", ex);
        }
        return null;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Nothing extra happens on submit, because the list is already filtered on each text
        // change. Returning false leaves the submit to SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        RealmResults<WorkOrder> workOrders = getWorkOrder(newText);
        List<BaseListItem> listData = new ArrayList<>();
        // Both branches install a fresh adapter. With no results the list is empty, so the empty
        // view added in onViewCreated shows instead of stale rows.
        if (workOrders != null && workOrders.size() > 0) {
            for (WorkOrder workOrder : workOrders) {
                // Every row gets the R.string.done status text and is enabled, since only closed
                // work orders are queried.
                listData.add(new RelatedWorkOrderItem(workOrder.getworkOrderID(), workOrder.getnumber(), workOrder.getsmallRemark(), Utility.getString(getActivity(), R.string.done), Utility.getLayoutDate(workOrder.getdtRealisationDate(), withUTC), true));
            }
            setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), listData));
        } else {
            setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), listData));
        }

        // Returns true to tell the SearchView the change was handled here.
        return true;
    }
}
