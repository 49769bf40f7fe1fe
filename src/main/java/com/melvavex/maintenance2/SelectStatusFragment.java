/*
 * Shows every status sorted by number and hands the tapped one back to the calling activity. The
 * current ID arrives through the "statusID" argument set by newInstance and is passed to the
 * adapter to mark that row. A tap returns the chosen ID as a RESULT_OK extra under the same key,
 * then finishes the host activity.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.Status;

import io.realm.RealmResults;

public class SelectStatusFragment extends ListFragmentRealmBase {

    private static final String TAG = SelectStatusFragment.class.getSimpleName();

    private int statusID;
    private SelectStatusAdapter adapter;

    public static SelectStatusFragment newInstance(int statusID){
        SelectStatusFragment fragment = new SelectStatusFragment();

        Bundle args = new Bundle();
        args.putInt("statusID", statusID);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectStatusFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the key is absent from the arguments.
        statusID = getArguments().getInt("statusID", 0);
        setHasOptionsMenu(true);
        loadStatuses();
    }

    private void loadStatuses() {
        // The realm field comes from ListFragmentRealmBase, and the results are handed straight to
        // the adapter.
        RealmResults<Status> realmResults = realm.where(Status.class).sort("number").findAll();
        adapter = new SelectStatusAdapter(realmResults, statusID);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Status status = adapter.getItem(position);
        // A tap is ignored when there is no item at that position or the fragment is no longer
        // attached.
        if (status == null || getActivity() == null)
            return;
        statusID = status.getstatusID();

        Intent intent = new Intent();
        intent.putExtra("statusID", statusID);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
