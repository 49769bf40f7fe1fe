/*
 * Lets the user tick check lists stored in Realm and returns the chosen IDs to the calling
 * activity. The list starts with every CheckList sorted by normalizeNumber. A search swaps in only
 * the rows whose normalized name or number contains the accent-stripped query. Tapping a row
 * toggles its checkListID in selectedCheckID, the same list handed to the adapter when it is
 * built, and then redraws the rows. Save, or Yes in the unsaved-changes dialog, sends the IDs back
 * with RESULT_OK under "checkListID" and finishes the activity. The selection is kept across
 * recreation through the saved instance state.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.melvavex.maintenance2.model.CheckList;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class AddCheckFragment extends ListFragmentSearchView {
    private final static String TAG = "AddCheckFragment";
    /**
     * Ticked IDs in tap order. onFinalCreate replaces this list with the saved one before the
     * adapter is built, so the adapter receives the restored list.
     */
    private ArrayList<Integer> selectedCheckID = new ArrayList<>();
    /**
     * Stays null until onUpdateDefaultQueryAdapter runs. Clicks, searches and onSetAdapterEmpty
     * all use it without a check, so they rely on onFinalCreate having run first.
     */
    private AddCheckAdapter adapter = null;
    public static AddCheckFragment newInstance() {
        return new AddCheckFragment();
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("selectedCheckID", selectedCheckID);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_save)
        {
            return addCheck();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false only when the fragment is detached, and the menu handler passes that on as
     * "not handled". The list is sent even when it is empty.
     */
    protected boolean addCheck(){

        if (getActivity() == null) return false;

        Intent values = new Intent();
        values.putExtra("checkListID",selectedCheckID);
        getActivity().setResult(Activity.RESULT_OK, values);
        getActivity().finish();

        return true;
    }

    @Override
    protected void onFinalCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        if (getActivity() != null)
            getActivity().setTitle("");
        // The restore must come before onUpdateDefaultQueryAdapter. Otherwise the adapter would be
        // built with the initial empty list while this field points at the restored one.
        if (savedInstanceState != null){
            selectedCheckID = savedInstanceState.getIntegerArrayList("selectedCheckID");
        }
        onUpdateDefaultQueryAdapter();
    }

    @Override
    public void onListItemClickEx(int position) {

        CheckList item = adapter.getItem(position);
        // A missing row yields -1, which is toggled like any other ID. Example: with [4, 9]
        // selected, tapping 9 gives [4], and tapping 12 then gives [4, 12].
        int id = item != null ? item.getcheckListID() : -1;
        // The value is boxed with Integer.valueOf so remove deletes the matching ID. remove(int)
        // would instead drop whatever sits at that index.
        if (selectedCheckID.contains(id))
            selectedCheckID.remove(Integer.valueOf(id));
        else
            selectedCheckID.add(id);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSearchDataOnDatabase(String searchQuery) {
        // The query is lower-cased with accents stripped, and the match is case-insensitive. The
        // group keeps the two contains tests joined by OR before sorting.
        String query = Utility.StripAccentLowerCase(searchQuery);
        RealmResults<CheckList> checks = realm.where(CheckList.class)
                .beginGroup()
                .contains("normalizeName", query, Case.INSENSITIVE).or()
                .contains("normalizeNumber", query, Case.INSENSITIVE).endGroup()
                .sort("normalizeNumber")
                .findAll();
        adapter.updateData(checks);
    }

    @Override
    protected void onUpdateDefaultQueryAdapter() {
        RealmResults<CheckList> checks = realm.where(CheckList.class).sort("normalizeNumber").findAll();
        adapter = new AddCheckAdapter(checks, selectedCheckID);
        setListAdapter(adapter);
    }

    @Override
    protected void onSearchDataOnWeb(String searchQuery, int offset) {

    }

    @Override
    protected void onSetAdapterWithQuery(String searchQuery){

    }

    @Override
    protected void onSetAdapterEmpty(){
        // Filters on a checkListID of Integer.MIN_VALUE, so the list comes out empty unless a row
        // holds that ID.
        RealmResults<CheckList> checks = realm.where(CheckList.class).equalTo("checkListID", Integer.MIN_VALUE).findAll();
        adapter.updateData(checks);
    }

    @Override
    protected void onResetDBWithQuery(){
        // Clears searchQuery on every CheckList that has one set. Realm only allows these writes
        // inside a transaction.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                RealmResults<CheckList> checks = realm.where(CheckList.class).isNotNull("searchQuery").findAll();
                for (CheckList item : checks){
                    item.setsearchQuery(null);
                }
            }
        });
    }

    @Override
    public boolean onSaveOnBackPressed() {

        // Returns true when nothing is ticked, so the caller may go back now. Otherwise it returns
        // false, and the dialog's buttons decide whether to save or leave. Without a context no
        // dialog is shown and back is still held.
        if (!selectedCheckID.isEmpty() ) {
            if (getContext() != null) {
                AlertDialog.Builder builder =  new AlertDialog.Builder(getContext()).setCancelable(false)
                        .setTitle(getString(R.string.quit_without_save_title))
                        .setMessage(getString(R.string.quit_without_save_message))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                addCheck();
                                LockScreen(false);
                            }
                        })
                        .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LockScreen(false);
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_CANCELED);
                                    getActivity().finish();
                                }
                            }
                        });
                final AlertDialog dialog = builder.create();
                // The screen is locked while the dialog is up. The dismiss listener unlocks it
                // however the dialog closes, so the lock is never left on.
                dialog.setOnDismissListener(dialog14 -> LockScreen(false));
                LockScreen(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            }
            return false;
        }else{
            return true;
        }
    }
}
