/*
 * Lists the locking procedures attached to one equipment record, keeping those both active and
 * approved, in ascending number order. A tapped procedure's ID goes back to the host activity with
 * RESULT_OK, and then the activity finishes. The equipment ID and the preselected procedure ID
 * come from the arguments that newInstance builds. When the equipment is not found, or has no
 * procedures, the adapter receives null instead of results.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.LockingProcedure;

import io.realm.RealmResults;
import io.realm.Sort;

public class SelectLockingProcedureFragment extends ListFragmentRealmBase {
    private int lockingProcedureID;
    /**
     * Chooses whose procedures are listed; it is 0 when the argument is absent.
     */
    private int equipmentID;
    private SelectLockingProcedureAdapter adapter;

    public static SelectLockingProcedureFragment newInstance(int lockingProcedureID, int equipmentID) {
        SelectLockingProcedureFragment fragment = new SelectLockingProcedureFragment();
        Bundle args = new Bundle();
        args.putInt("lockingProcedureID", lockingProcedureID);
        args.putInt("equipmentID", equipmentID);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectLockingProcedureFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lockingProcedureID = getArguments().getInt("lockingProcedureID", 0);
            equipmentID = getArguments().getInt("equipmentID", 0);
        }

        setHasOptionsMenu(true);

        loadLockingProcedure();
    }

    /**
     * Reload data and set up list.
     */
    private void loadLockingProcedure() {
        // Stays null when the equipment lookup finds nothing or its procedure list is empty.
        RealmResults<LockingProcedure> lockingProcedures = null;

        Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
        if (equipment != null && equipment.getlockingProcedures().size() > 0) {
            // Queries the equipment's own procedure list rather than all procedures, and both
            // flags must be true.
            lockingProcedures = equipment.getlockingProcedures().where()
                        .equalTo("isActive", true)
                        .equalTo("isApproved", true)
                        .sort("number", Sort.ASCENDING).findAll();
        }

        adapter = new SelectLockingProcedureAdapter(lockingProcedures, lockingProcedureID);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView list, View theView, int position, long id) {
        // Ignores taps once the fragment is detached, because there is then no activity to take
        // the result.
        if (getActivity() != null) {
            LockingProcedure lockingProcedure = adapter.getItem(position);
            if (lockingProcedure != null) {
                lockingProcedureID = lockingProcedure.getlockingProcedureID();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("lockingProcedureID", lockingProcedureID);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        }
    }

}
