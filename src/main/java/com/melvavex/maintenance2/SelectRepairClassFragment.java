/*
 * Lists every RepairClass record sorted by the name field, with the preselected one checked. A tap
 * returns the chosen repairClassID to the host activity with RESULT_OK and finishes that activity.
 * The preselected ID travels through the arguments set by newInstance and is read in onCreate
 * before the list is built.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.RepairClass;

import io.realm.RealmResults;

public class SelectRepairClassFragment extends ListFragmentRealmBase {
    private int repairClassID;
    private SelectRepairClassAdapter adapter;

    public static SelectRepairClassFragment newInstance(int repairClassID) {
        SelectRepairClassFragment fragment = new SelectRepairClassFragment();
        Bundle args = new Bundle();
        args.putInt("repairClassID", repairClassID);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectRepairClassFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument reads as 0.
            repairClassID = getArguments().getInt("repairClassID", 0);
        }

        setHasOptionsMenu(true);

        loadRepairClass();
    }

    /**
     * Reload data and set up list.
     */
    private void loadRepairClass() {
        // Sorted by name although each row displays the description.
        RealmResults<RepairClass> repairClasses = realm.where(RepairClass.class)
                .sort("name").findAll();
        adapter = new SelectRepairClassAdapter(repairClasses, repairClassID);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView list, View theView, int position, long id) {
        // A tap arriving after the fragment is detached is ignored, because no activity can
        // receive the result.
        if (getActivity() != null) {
            RepairClass repairClass = adapter.getItem(position);
            if (repairClass != null) {
                repairClassID = repairClass.getrepairClassID();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("repairClassID", repairClassID);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        }
    }

}
