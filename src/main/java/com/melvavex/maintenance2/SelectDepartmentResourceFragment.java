/*
 * Lets the user pick an active department resource, grouped by plant, and returns it with its
 * worker and receiver employee IDs to the calling activity. onCreate opens its own Realm, replaces
 * the host activity's content with the activity_work_order_list layout and fills the
 * ExpandableListView from PrepareData. The Realm is closed in onDestroy, and the RealmResults held
 * by the adapter need it open until then. A child tap looks up the record by the adapter's child
 * ID, stores its IDs and finishes the activity with RESULT_OK.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.model.DepartmentResource;
import com.melvavex.maintenance2.model.Plant;
import com.melvavex.maintenance2.ui.GroupContainer;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class SelectDepartmentResourceFragment extends Fragment implements ExpandableListView.OnChildClickListener {

    private static final String TAG = "SelectWorkOrderStackFragment";

    private ExpandableListView listView;
    private RelativeLayout emptyView;
    /**
     * Selected resource. Saved state is read after the arguments, so a value saved before
     * recreation wins over the launch value.
     */
    private int departmentResourceID = Integer.MIN_VALUE;
    /**
     * Integer.MIN_VALUE means PrepareData applies no plant filter.
     */
    private int plantID;
    /**
     * Both employee IDs stay 0 until a tap finds a matching record, and they are returned as they
     * are.
     */
    private int workerEmployeeID;
    private int receiverEmployeeID;
    private Realm realm = null;

    public static SelectDepartmentResourceFragment newInstance(int departmentResourceID, int plantID) {

        SelectDepartmentResourceFragment fragment = new SelectDepartmentResourceFragment();
        Bundle args = new Bundle();
        args.putInt("departmentResourceID", departmentResourceID);
        args.putInt("plantID", plantID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Opened before any query runs; onDestroy closes it.
        realm = Utility.getRealmInstance();
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            departmentResourceID = getArguments().getInt("departmentResourceID", 0);
            plantID = getArguments().getInt("plantID", Integer.MIN_VALUE);
        }

        if (savedInstanceState != null) {
            departmentResourceID = savedInstanceState.getInt("departmentResourceID");
        }

        if (getActivity() == null)
            return;

        // The list and empty view live in the activity's content view set here, so they are looked
        // up on the activity.
        getActivity().setContentView(R.layout.activity_work_order_list);
        listView = (ExpandableListView) getActivity().findViewById(R.id.listView);
        listView.setOnChildClickListener(this);
        emptyView = (RelativeLayout) getActivity().findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);

        onSetAdapterWithQuery();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("departmentResourceID", departmentResourceID );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            Utility.closeRealmInstance(realm);
        }
    }

    public boolean onSaveOnBackPressed() {
        return false;
    }

    private void onSetAdapterEmpty() {
        if (getActivity() != null) {
            SelectDepartmentResourceAdapter adapter = new SelectDepartmentResourceAdapter(getActivity(), null, departmentResourceID);
            listView.setAdapter(adapter);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void onSetAdapterWithQuery() {

        try {
            if (getActivity() != null) {
                ArrayList<GroupContainer> groups = PrepareData();
                // The empty view shows exactly when PrepareData produced no groups.
                emptyView.setVisibility((groups.size() == 0) ? View.VISIBLE : View.GONE);
                SelectDepartmentResourceAdapter adapter = new SelectDepartmentResourceAdapter(getActivity(), groups, departmentResourceID);
                listView.setAdapter(adapter);
                int count = adapter.getGroupCount();
                // Every group is expanded, so all resources are visible without tapping a header.
                for (int x = 0; x < count; x++) {
                    listView.expandGroup(x);
                }
            }
        } catch (Exception ex) {
            // Any failure while querying or binding is logged, and the list keeps whatever it
            // showed before.
            Utility.LogD(TAG, ex);
        }
    }

    private ArrayList<GroupContainer> PrepareData() {

        ArrayList<GroupContainer> resultList = new ArrayList<>();

        // Only active records are listed. With a plant given, records with plantID 0 or below are
        // kept alongside that plant's own records.
        RealmQuery<DepartmentResource> query = realm.where(DepartmentResource.class).equalTo("isActive", true);

        if (plantID != Integer.MIN_VALUE) {
            query.beginGroup().lessThanOrEqualTo("plantID", 0).or().equalTo("plantID", plantID).endGroup();
        }

        // Sorting by plantID first keeps each plant's records contiguous, which the loop below
        // relies on to emit one group per plantID.
        RealmResults<DepartmentResource> departmentResources = query.sort(new String[]{"plantID", "number"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING}).findAll();

        // Starts at -9999, so the first record opens a group unless its plantID is -9999.
        int lastPlantID = -9999;
        String plant = null;

        // Example: with plantID 5 and records of plantIDs 0, 0, 5 and 5, the loop emits an
        // all_plants group for 0 and a group named after plant 5. A record with plantID -1 would
        // open its own all_plants group as well.
        for (DepartmentResource d : departmentResources) {
            if (d.getPlantID() != lastPlantID) {
                lastPlantID = d.getPlantID();
                if (lastPlantID > 0) {
                    Plant p = realm.where(Plant.class).equalTo("plantID", lastPlantID).findFirst();
                    plant = (p != null) ? p.getname() : null;
                } else {
                    plant = Utility.getString(getActivity(), R.string.all_plants);
                }
                // A plant with no Plant record or an empty name is labeled with
                // R.string.empty_resource.
                GroupContainer groupContainer = new GroupContainer(TextUtils.isEmpty(plant) ? Utility.getString(getActivity(), R.string.empty_resource) : plant);
                // Each group's children come from a sub-query on the results for that plantID,
                // again limited to active records and sorted by number.
                groupContainer.setChild(departmentResources.where().equalTo("isActive", true).equalTo("plantID", lastPlantID).sort("number", Sort.ASCENDING).findAll());
                resultList.add(groupContainer);
            }
        }

        return resultList;
    }

    /**
     * Returns the three IDs to the activity that started this one for a result, then closes it.
     */
    private void DepartmentResourceSelected() {

        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("departmentResourceID", departmentResourceID);
            intent.putExtra("receiverEmployeeID", receiverEmployeeID);
            intent.putExtra("workerEmployeeID", workerEmployeeID);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Converts the list's long child ID through its decimal text. A value outside the int range
     * fails to parse (NumberFormatException is an IllegalArgumentException) and yields
     * Integer.MIN_VALUE, which onChildClick rejects.
     */
    private int longToInt(Long value) {
        int id = Integer.MIN_VALUE;
        try {
            id = Integer.parseInt(value.toString());
        } catch (IllegalArgumentException ex) {
            Utility.LogD(TAG, ex);
        }
        return id;
    }

    /**
     * IDs of 0 or less, including Integer.MIN_VALUE for a missing child, are not consumed, so the
     * list handles the click itself. A positive ID ends the screen even when no record matches,
     * and then returns the IDs held before the tap.
     */
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        int departmentResourceID = longToInt(id);

        if (departmentResourceID > 0) {
            DepartmentResource departmentResource = realm.where(DepartmentResource.class).equalTo("departmentResourceID", departmentResourceID).findFirst();
            if (departmentResource != null) {
                this.departmentResourceID = departmentResourceID;
                workerEmployeeID = departmentResource.getEmployeeWorkerID();
                receiverEmployeeID = departmentResource.getEmployeeReceiverID();
            }
            DepartmentResourceSelected();
            return true;
        }
        return false;
    }
}
