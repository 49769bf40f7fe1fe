/*
 * Lists active work orders ordered by normalizeNumber and returns the tapped one to the calling
 * activity. newInstance stores the current ID under "workOrderID", and onCreate reads it and
 * builds the query and adapter. onListItemClick puts the chosen ID in a RESULT_OK intent under the
 * same key and finishes the host activity.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.WorkOrder;

import io.realm.RealmResults;
import io.realm.Sort;

public class SelectWorkOrderFragment extends ListFragmentRealmBase {

    private int workOrderID;
    private SelectWorkOrderAdapter adapter;

    public static SelectWorkOrderFragment newInstance(int workOrderID){
        SelectWorkOrderFragment fragment = new SelectWorkOrderFragment();

        Bundle args = new Bundle();
        args.putInt("workOrderID", workOrderID);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectWorkOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments workOrderID stays 0, and that value is passed to the adapter as the
        // selection.
        if (getArguments() != null) {
            workOrderID = getArguments().getInt("workOrderID", 0);
        }
        setHasOptionsMenu(true);
        LoadWorkOrderList();
    }

    private void LoadWorkOrderList() {
        // Only rows with isActive true are shown, sorted ascending by normalizeNumber rather than
        // by number.
        RealmResults<WorkOrder> realmResults = realm.where(WorkOrder.class)
                .equalTo("isActive", true)
                .sort("normalizeNumber", Sort.ASCENDING)
                .findAll();
        adapter = new SelectWorkOrderAdapter(realmResults, workOrderID);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        WorkOrder workOrder = adapter.getItem(position);
        // A tap is ignored if the position has no item or the fragment is no longer attached to an
        // activity.
        if (workOrder == null || getActivity() == null)
            return;
        workOrderID = workOrder.getworkOrderID();

        Intent intent = new Intent();
        intent.putExtra("workOrderID", workOrderID);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
