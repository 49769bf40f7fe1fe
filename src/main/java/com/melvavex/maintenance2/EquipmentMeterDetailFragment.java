/*
 * Shows one equipment meter, chosen by the ID passed in the arguments, as a list: read-only rows
 * for number, unit and actual value, plus a New Value row with increment and decrement buttons and
 * a numeric entry dialog when tapped. The pending value is kept in localMeterValue and
 * localMeterDirty, which survive recreation through the saved state, and onUpdateList rebuilds
 * every row from the Realm record whenever either changes. Saving writes the value into the record
 * with dirty flag 1, shows a progress row and blocks touches, then runs a push sync. On success
 * every equipment meter record is deleted and the activity finishes; on error the record's value
 * is zeroed, its flag cleared and the error shown.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.melvavex.maintenance2.model.EquipmentMeter;
import com.melvavex.maintenance2.services.SyncPushEquipmentMeter;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.EditValueNumericItem;
import com.melvavex.maintenance2.ui.SimpleProgressItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EquipmentMeterDetailFragment extends ListFragmentEditingBase {
    private static final String TAG = "EquipmentDetailFragment";

    /**
     * Key for every Realm lookup in this fragment; stays 0 when no arguments were given.
     */
    private int equipmentMeterID;
    private boolean localMeterDirty = false; // flag indicating local equipment meter has local modifications
    /**
     * Pending value shown in the New Value row; while localMeterDirty is false, onUpdateList
     * overwrites it with the record's actual value, so an edit only sticks once the flag is set.
     */
    private long localMeterValue;
    /**
     * When true, onUpdateList puts a progress row first and makes the activity window untouchable;
     * both sync callbacks reset it.
     */
    private boolean showProgressBar;
    /**
     * Created by the first onUpdateList that finds a record; later calls clear and refill the same
     * adapter instead of replacing it.
     */
    private WorkOrderDetailArrayAdapter adapter = null;

    /**
     * The ID is stored under the same "equipmentMeterID" key that onCreate reads back.
     */
    public static EquipmentMeterDetailFragment newInstance(int equipmentMeterID) {
        EquipmentMeterDetailFragment fragment = new EquipmentMeterDetailFragment();
        Bundle args = new Bundle();
        args.putInt("equipmentMeterID", equipmentMeterID);
        fragment.setArguments(args);
        return fragment;
    }

    public EquipmentMeterDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getArguments() != null)
            equipmentMeterID = getArguments().getInt("equipmentMeterID", 0);

        // Restored before the first onUpdateList so that a pending edit is not replaced by the
        // record's actual value.
        if (savedInstanceState != null) {
            localMeterValue = savedInstanceState.getLong("localMeterValue", 0);
            localMeterDirty = savedInstanceState.getBoolean("localMeterDirty", false);
        }
        onUpdateList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("localMeterValue", localMeterValue);
        outState.putBoolean("localMeterDirty", localMeterDirty);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Makes the first menu item visible; onOptionsItemSelected maps action_save to the save
        // path.
        MenuItem item = menu.getItem(0);
        if(item != null)
            item.setVisible(true);
    }

    /**
     * Writes the pending value and dirty flag 1 into the managed record inside one transaction,
     * since Realm only allows changes to managed objects within a write transaction; a null meter
     * is ignored.
     */
    private void updateMeter(EquipmentMeter eMeter) {
        if (eMeter == null) return;

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                eMeter.setMeterValue(localMeterValue);
                eMeter.setDirtyFlag(1);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of onSaveEditingFragment is ignored here; the save item always reports that
        // it was handled.
        switch (item.getItemId()) {
            case R.id.action_save:
                onSaveEditingFragment();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Success path of the push: removes all equipment meter records, not just this one, then hides
     * the progress row and rebuilds the list.
     */
    private void finishSynchronize() {
        DeleteEquipmentMeter();
        showProgressBar=false;
        onUpdateList();
    }

    public void DeleteEquipmentMeter() {
        try{
            // Deletes in a transaction only when at least one record exists; any exception is
            // logged through Utility.LogD and swallowed.
            RealmResults<EquipmentMeter> rsEQ = realm.where(EquipmentMeter.class).findAll();

            if (rsEQ!= null && rsEQ.size() > 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        rsEQ.deleteAllFromRealm();
                    }
                });
            }
        }
        catch (Exception e){
            Utility.LogD(TAG, e);
        }
    }

    private void onUpdateList() {

        EquipmentMeter eMeter = realm.where(EquipmentMeter.class)
                                    .equalTo("equipmentMeterID", equipmentMeterID)
                                    .findFirst();

        // With no matching record the method returns before touching window flags or the adapter,
        // so whatever rows were shown stay as they are.
        if (eMeter == null) return;

        List<BaseListItem> items = new ArrayList<>();

        // Blocking touches on the whole window keeps the rows and menu from being used while the
        // push runs; the else branch lifts the block, and both are skipped without an activity or
        // window.
        if (showProgressBar) {
            items.add(new SimpleProgressItem());
            if (getActivity() != null && getActivity().getWindow() != null)
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        else if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        //  Meter
        items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.meter),
                                         eMeter.getNumber(), false));

        //  Unit
        items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.meter_unit),
                                         eMeter.getMeterUnit(), false));

        //  Actual Value
        items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.actual_value),
                                         Long.toString(eMeter.getActualValue()), false));

        //  New Value
        if (!localMeterDirty)
            localMeterValue = eMeter.getActualValue();

        // Both handlers mark the meter and the fragment dirty and rebuild the list; the decrement
        // is clamped so 0 stays 0 while 5 becomes 4.
        items.add(new EditValueNumericItem(Utility.getString(getActivity(), R.string.new_value),
                Long.toString(localMeterValue),
                v1 -> {
                    localMeterDirty = true;
                    isDirty = true;
                    localMeterValue++;
                    onUpdateList();
                },
                v1 -> {
                    localMeterDirty = true;
                    isDirty = true;
                    localMeterValue = Math.max(localMeterValue-1, 0);
                    onUpdateList();
                },
                true));

        // Reusing the adapter keeps the list attached to one adapter across rebuilds.
        if (adapter == null) {
            adapter = new WorkOrderDetailArrayAdapter(getActivity(), items);
            setListAdapter(adapter);
        }
        else {
            adapter.clear();
            adapter.addAll(items);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The dialog needs the activity as its context, so nothing happens without it or without
        // an adapter.
        if(getListAdapter() == null || getActivity() == null){
            return;
        }

        Object object = getListAdapter().getItem(position);

        // if item is not enabled, don't do anything
        if (object instanceof BaseListItem) {
            BaseListItem headerItem = (BaseListItem)object;
            if (!headerItem.isEnabled()) {
                return;
            }
        }

        // new meter value
        if (object instanceof EditValueNumericItem) {
            final long previousValue = localMeterValue;

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle(Utility.getString(getActivity(), R.string.value));
            final EditText input = new EditText(getActivity());
            // Number input without signed or decimal flags, so the keyboard offers digits only.
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.setText(String.format(Locale.getDefault(), "%d", previousValue));
            // Selecting the prefilled value lets the first keystroke replace it.
            input.selectAll();
            alertDialogBuilder.setView(input);

            // Set up the buttons
            alertDialogBuilder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                // An empty or too long entry keeps the previous value, as cancel does.
                try {
                    localMeterValue = Long.parseLong(input.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The flags are set only after a successful parse, so a rejected entry leaves the
                // fragment as it was.
                localMeterDirty = true;
                isDirty = true;
                onUpdateList();
            });

            // Cancel has no listener: the dialog closes and localMeterValue is untouched.
            alertDialogBuilder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);
            // Enter key validates the value
            alertDialogBuilder.setOnKeyListener((dialog, keyCode, event) -> {
                // Enter applies the value the same way the OK button does.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // The dialog is closed before parsing; the EditText still holds the text, so
                    // the value can be read afterwards.
                    dialog.cancel();
                    try {
                        localMeterValue = Long.parseLong(input.getText().toString());
                    } catch (NumberFormatException e) {
                        // Unparsable text consumes the key and keeps the old value, matching the
                        // OK button.
                        return true;
                    }
                    localMeterDirty = true;
                    isDirty = true;
                    onUpdateList();
                    return true;
                }
                // Other keys return false so the EditText still receives them.
                return false;
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            // Forces the soft keyboard to open together with the dialog.
            if (alertDialog.getWindow() != null)
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // LockScreen(true) before show is paired with LockScreen(false) on dismiss, which runs
            // whether the dialog closes by OK, Cancel or Enter.
            alertDialog.setOnDismissListener(dialog -> LockScreen(false));
            LockScreen(true);
            // With both cancel options off, only the buttons or Enter close the dialog.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    /**
     * Returns false only when validation fails; it also returns true without syncing when nothing
     * was edited or the record is missing.
     */
    @Override
    protected boolean onSaveEditingFragment() {

        if (localMeterDirty) {

            // Checking if we're OK to save
            String validationString = validateData();
            // TextUtils.isEmpty treats null as empty, so the null from validateData lets the save
            // continue.
            if (!TextUtils.isEmpty(validationString)) {
                new AlertDialog.Builder(getActivity()).setCancelable(false)
                .setTitle(Utility.getString(getActivity(), R.string.error))
                .setMessage(validationString)
                .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null)
                .show();

                return false;
            }

            EquipmentMeter eMeter = realm.where(EquipmentMeter.class).equalTo("equipmentMeterID", equipmentMeterID).findFirst();

            if (eMeter != null) {

                // The new value and dirty flag 1 are stored before the push is started.
                updateMeter(eMeter);

                // Shows the progress row and blocks touches until a sync callback resets
                // showProgressBar.
                showProgressBar = true;
                onUpdateList();

                SyncPushEquipmentMeter syncPushEquipmentMeter  = new SyncPushEquipmentMeter(getContext(), null, new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput result) {
                        // After finishSynchronize has deleted the meter records, the flag reset
                        // runs only if a matching record is still found; the activity then
                        // finishes.
                        finishSynchronize();
                        EquipmentMeter localEquipmentMeter = realm.where(EquipmentMeter.class).equalTo("equipmentMeterID", equipmentMeterID).findFirst();
                        if (localEquipmentMeter != null) {
                            realm.executeTransaction(realm -> localEquipmentMeter.setDirtyFlag(0));
                        }
                        if (getActivity() != null)
                           getActivity().finish();
                    }

                    @Override
                    public void error(String errorString) {
                        // Zeroes the stored value and clears the flag; localMeterDirty stays true,
                        // so the rebuilt New Value row still shows the user's entry rather than
                        // the record's value.
                        showProgressBar= false;
                        EquipmentMeter localEquipmentMeter = realm.where(EquipmentMeter.class).equalTo("equipmentMeterID", equipmentMeterID).findFirst();
                        if (localEquipmentMeter != null) {
                            realm.executeTransaction(realm -> {
                                localEquipmentMeter.setMeterValue(0);
                                localEquipmentMeter.setDirtyFlag(0);
                            });
                        }
                        onUpdateList();
                        Utility.showSynchronizeError(getActivity(), errorString);
                    }
                });
                // Starts the push and returns at once; the save method reports true before either
                // callback has run.
                syncPushEquipmentMeter.execute();

            }
        }
        return true;
    }

    /**
     * Any non-empty string returned here would be shown in an error dialog and stop the save.
     */
    private String validateData() {
        return null;
    }

}
