/*
 * Shows every ExecutionMode record sorted by number, with the preselected one checked. A tap
 * returns the chosen executionModeID to the host activity with RESULT_OK and finishes that
 * activity. newInstance puts the start ID into the arguments, and onCreate reads it before
 * building the adapter from the inherited realm.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.ExecutionMode;

import io.realm.RealmResults;

public class SelectExecutionModeFragment extends ListFragmentRealmBase {
    private int executionModeID;
    private SelectExecutionModeAdapter adapter;

    public static SelectExecutionModeFragment newInstance(int executionModeID) {
        SelectExecutionModeFragment fragment = new SelectExecutionModeFragment();
        Bundle args = new Bundle();
        args.putInt("executionModeID", executionModeID);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectExecutionModeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key reads as 0.
            executionModeID = getArguments().getInt("executionModeID", 0);
        }

        setHasOptionsMenu(true);

        loadExecutionModes();
    }

    /**
     * Reload data and set up list.
     */
    private void loadExecutionModes() {
        // The query has no filter, so every stored execution mode appears, ordered by its number
        // field.
        RealmResults<ExecutionMode> executionModes = realm.where(ExecutionMode.class)
                .sort("number").findAll();
        adapter = new SelectExecutionModeAdapter(executionModes, executionModeID);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView list, View theView, int position, long id) {
        // A tap after the fragment is detached is ignored, because there is no activity to receive
        // the result.
        if (getActivity() != null) {
            ExecutionMode executionMode = adapter.getItem(position);
            if (executionMode != null) {
                executionModeID = executionMode.getexecutionModeID();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("executionModeID", executionModeID);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        }
    }

}
