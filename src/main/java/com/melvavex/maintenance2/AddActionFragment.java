/*
 * Lists every ActionCode sorted by number and lets the user tap rows to toggle their IDs in a
 * selection list, which the adapter reads to mark rows. The list is kept across recreation in the
 * saved state. On save it becomes the host activity's result, as the actionCodeID extra with
 * RESULT_OK. On back, an empty selection returns true with no dialog; otherwise a dialog asks
 * whether to save before leaving.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.ActionCode;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class AddActionFragment extends ListFragmentBase {

    private AddActionAdapter adapter;
    /**
     * Shared with the adapter by reference and edited in place by clicks; onCreate may replace it
     * only before loadActionCodes hands it to the adapter.
     */
    private ArrayList<Integer> selectedActionCodeID = new ArrayList<>();

    public static AddActionFragment newInstance() {
        return new AddActionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        if (this.getActivity() != null)
            this.getActivity().setTitle("");

        // Restoring here, before loadActionCodes, makes the adapter receive the restored list;
        // replacing the field afterwards would leave the adapter reading the old one.
        if (savedInstanceState != null)
            this.selectedActionCodeID = savedInstanceState.getIntegerArrayList("selectedActionCodeID");

        // load
        loadActionCodes();
    }

    private void loadActionCodes() {

        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            // Every ActionCode, sorted ascending by number, becomes the list's data.
            RealmResults<ActionCode> actionCodes = realm.where(ActionCode.class).sort("number").findAll();
            adapter = new AddActionAdapter(actionCodes, selectedActionCodeID);
            setListAdapter(adapter);
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putIntegerArrayList("selectedActionCodeID", selectedActionCodeID);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // toggle selection
        final ActionCode actionCode = adapter.getItem(position);
        // For a null item the value Integer.MIN_VALUE is toggled in place of an ID.
        final int actionCodeID = actionCode != null ? actionCode.getactionCodeID() : Integer.MIN_VALUE;
        // remove gets a boxed Integer so it deletes by value, not by index: with the list [7, 3],
        // tapping ID 3 removes the element 3, while remove(3) would ask for index 3 of a two-item
        // list.
        if (selectedActionCodeID.contains(actionCodeID))
            this.selectedActionCodeID.remove(Integer.valueOf(actionCodeID));
        else
            this.selectedActionCodeID.add(actionCodeID);

        // refresh the list
        adapter.notifyDataSetChanged();
    }

    /**
     * Create the option menu
     * @param menu the menu to inflate
     * @param menuInflater the inflater to use
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        // inflate the option menu
        menuInflater.inflate(R.menu.menu_save, menu);
    }

    /**
     * Set which menu items are visible
     * @param menu the menu to set visibility for
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only the search item is hidden on this screen; the other inflated items keep their
        // state.
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.getItemId() == R.id.search) {
                menuItem.setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            AddAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void AddAction() {
        if (this.getActivity() != null) {
            Intent serviceRequestResponse = new Intent();
            // The ArrayList goes into the Intent through the Serializable overload of putExtra.
            serviceRequestResponse.putExtra("actionCodeID", selectedActionCodeID);
            this.getActivity().setResult(Activity.RESULT_OK, serviceRequestResponse);
            this.getActivity().finish();
        }
    }

    @Override
    public boolean onSaveOnBackPressed() {

        // With nothing selected it returns true at once without a dialog; every other path returns
        // false.
        if (this.selectedActionCodeID.isEmpty())
            return true;

        // Without a context no dialog is shown and the method still returns false.
        if (this.getContext() != null) {
            AlertDialog dialog = new AlertDialog.Builder(this.getContext()).setCancelable(false)
                    .setTitle(Utility.getString(this.getContext(), R.string.quit_without_save_title)).setMessage(Utility.getString(this.getContext(), R.string.quit_without_save_message))
                    .setPositiveButton(this.getString(R.string.yes),
                            (dialog1, which) -> {
                                // Yes saves through AddAction, which sets RESULT_OK with the
                                // selection and finishes.
                                AddAction();
                                LockScreen(false);
                            }).setNegativeButton(this.getString(R.string.no),
                            (dialog12, which) -> {
                                // No unlocks the screen and finishes with RESULT_CANCELED and no
                                // data.
                                LockScreen(false);
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_CANCELED);
                                    getActivity().finish();
                                }
                            }).create();
            // The dismiss listener unlocks the screen as well, after either button has run.
            dialog.setOnDismissListener(dialog13 -> LockScreen(false));
            // The screen stays locked while the dialog is up.
            LockScreen(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        return false;
    }
}
