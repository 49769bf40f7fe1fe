/*
 * Shows all Priority records ordered by number, with the preselected one checked. A tap returns
 * the chosen priorityID to the host activity as RESULT_OK and finishes that activity. onCreate
 * reads the preselected ID from the arguments that newInstance builds, and then it builds the
 * adapter.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.Priority;

import io.realm.RealmResults;

public class SelectPriorityFragment extends ListFragmentRealmBase {
    private int priorityID;
    private SelectPriorityAdapter adapter;

    public static SelectPriorityFragment newInstance(int priorityID) {
        SelectPriorityFragment fragment = new SelectPriorityFragment();
        Bundle args = new Bundle();
        args.putInt("priorityID", priorityID);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectPriorityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads as 0 when the argument is missing.
            priorityID = getArguments().getInt("priorityID", 0);
        }

        setHasOptionsMenu(true);

        loadPriority();
    }

    /**
     * Reload data and set up list.
     */
    private void loadPriority() {
        // Unfiltered query, so every stored priority is listed.
        RealmResults<Priority> priorities = realm.where(Priority.class)
                .sort("number").findAll();
        adapter = new SelectPriorityAdapter(priorities, priorityID);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView list, View theView, int position, long id) {
        // When the fragment is detached there is no activity to return a result to, and the tap is
        // dropped.
        if (getActivity() != null) {
            Priority priority = adapter.getItem(position);
            if (priority != null) {
                priorityID = priority.getpriorityID();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("priorityID", priorityID);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        }
    }

}
