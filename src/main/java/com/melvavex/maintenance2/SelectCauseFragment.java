/*
 * Lists every Cause, sorted by number, through the realm inherited from ListFragmentRealmBase,
 * with the cause passed in checked. Tapping a row puts that cause's ID in the result intent under
 * "causeID" with RESULT_OK and finishes the host. The caller then reads the ID as its activity
 * result.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.Cause;

import io.realm.RealmResults;

public class SelectCauseFragment extends ListFragmentRealmBase {

    private SelectCauseAdapter adapter;
    private int causeID;

    public static SelectCauseFragment newInstance(int causeID) {

        SelectCauseFragment fragment = new SelectCauseFragment();
        Bundle args = new Bundle();
        args.putInt("causeID", causeID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            causeID = getArguments().getInt("causeID", 0);
        }

        setHasOptionsMenu(true);
        loadCauses();
    }

    private void loadCauses() {
        RealmResults<Cause> realmResult = realm.where(Cause.class).sort("number").findAll();
        adapter = new SelectCauseAdapter(realmResult, causeID);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent  intent;

        // Rows map one to one to the sorted results, so the position gives the Cause directly; a
        // null item ends the click without setting a result.
        Cause cause = adapter.getItem(position);
        if (cause != null) {
            this.causeID = cause.getCauseID();
            if (getActivity() != null) {
                intent = new Intent();
                intent.putExtra("causeID", this.causeID);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }
}
