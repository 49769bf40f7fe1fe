/*
 * Shows one work order action as a two-row list: the action itself and its remarks. Tapping the
 * remarks row opens an editor dialog. Its text is kept only in localNote, which survives
 * recreation through saved state, and onSaveOnBackPressed writes it to Realm. That write also
 * marks the action and its work order dirty. The delete menu item appears only for negative action
 * IDs; deleting removes the record and finishes the activity with RESULT_OK. The realm instance
 * and LockScreen come from ListFragmentPane.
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
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.ui.ActionListItem;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditNoteListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderActionDetailFragment extends ListFragmentPane {

    /******************************************************************************/

    // Cell tags

    private final static int kCellNote = 1;

    /******************************************************************************/

    private int workOrderActionID;

    /**
     * When false, the remarks row is built as not editable.
     */
    private boolean isActive = true;

    /******************************************************************************/

    private String localNote;

    /******************************************************************************/

    public static WorkOrderActionDetailFragment newInstance(int workOrderActionID, boolean isActive) {

        // The argument keys here must match the ones onCreate reads back.
        WorkOrderActionDetailFragment fragment = new WorkOrderActionDetailFragment();

        Bundle args = new Bundle();
        args.putInt("workOrderActionID", workOrderActionID);
        args.putBoolean("isActive", isActive);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get arguments
        if (getArguments() != null) {

            workOrderActionID = getArguments().getInt("workOrderActionID", 0);
            isActive = getArguments().getBoolean("isActive", true);
        }

        setHasOptionsMenu(true);

        // A null note means nothing was edited, so the field stays null and the stored remark is
        // shown.
        if (savedInstanceState != null) {
            if (savedInstanceState.getCharSequence("localNote", null) != null)
                localNote = savedInstanceState.getCharSequence("localNote", "").toString();
        }

        // The list is built from Realm as soon as the fragment is created, so the adapter exists
        // before the first click.
        updateList();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pending edit is saved; everything else is re-read from Realm.
        outState.putCharSequence("localNote", localNote);
    }

    private void updateList() {

        WorkOrderAction workOrderAction = realm.where(WorkOrderAction.class).equalTo("workOrderActionID", workOrderActionID).findFirst();
        // With no matching action no adapter is set, and onListItemClick then returns at once.
        if (workOrderAction == null) {
            return;
        }

        List<BaseListItem> listItems = new ArrayList<>();

        // The action row must stay at position 0 so the remarks row lands at kCellNote (1);
        // reordering these adds breaks the click handling.
        listItems.add(new ActionListItem(workOrderAction.getWorkOrderActionID(), false, false, false));

        // Editing needs an active action and a passing action-code permission check; the
        // supervision check's result is passed as that check's extra argument.
        boolean canEdit = isActive && Utility.hasPermission(realm, "MNTN_ACTION_CODE", Utility.hasPermission(realm, "MNTN_SUPERVISION"));

        // A pending local edit takes priority over the stored remark, so the list shows what the
        // user typed before it is saved.
        String note = (localNote != null) ? localNote : workOrderAction.getremark();
        listItems.add(new EditNoteListItem(Utility.getString(getActivity(), R.string.remarks), note, canEdit));

        WorkOrderDetailArrayAdapter adapter = new WorkOrderDetailArrayAdapter(getActivity(), listItems);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, final int position, long id) {
        if (getListAdapter() == null) {
            return;
        }

        Object item = getListAdapter().getItem(position);
        // Rows that report themselves disabled ignore taps.
        if (item instanceof BaseListItem) {
            if (!((BaseListItem)item).isEnabled())
                return;
        }

        WorkOrderAction workOrderAction = realm.where(WorkOrderAction.class).equalTo("workOrderActionID", workOrderActionID).findFirst();
        if (workOrderAction == null) {
            return;
        }

        if (position == kCellNote) {
            String note = (localNote != null) ? localNote : workOrderAction.getremark();

            final AlertDialog dialog;

            // Edit note
            AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(getActivity());
            confirmBuilder.setCancelable(false);
            confirmBuilder.setTitle(Utility.getString(getActivity(), R.string.remark));
            confirmBuilder.setCancelable(false);

            final EditTextCustom edit = new EditTextCustom(getActivity(), note, 2000);
            confirmBuilder.setView(edit);

            // OK stores the text only in localNote and rebuilds the list; Realm is not touched
            // until onSaveOnBackPressed.
            confirmBuilder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog1, which) -> {
                localNote = edit.getText().toString();
                updateList();

            });
            confirmBuilder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

            dialog = confirmBuilder.create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            // Dismissal happens after OK and after Cancel alike, so the screen is unlocked on both
            // paths.
            dialog.setOnDismissListener(dialog12 -> LockScreen(false));

            // Locked before show so the screen stays locked for as long as the dialog is open.
            LockScreen(true);

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_delete, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Iterate through menu items and disable items not needed
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem != null) {
                switch (menuItem.getItemId()) {
                    case R.id.action_delete: {
                        // Delete is only offered for negative action IDs, and then only enabled
                        // for users with supervision permission.
                        menuItem.setVisible(workOrderActionID < 0);
                        if (menuItem.isVisible()) {
                            menuItem.setEnabled(Utility.hasPermission(realm, "MNTN_SUPERVISION"));
                        }
                        break;
                    }
                }
            }
        }
    }

    private void deleteItem() {
        WorkOrderAction workOrderAction = realm.where(WorkOrderAction.class)
                .equalTo("workOrderActionID", workOrderActionID).findFirst();

        // A missing record is skipped silently, and the caller still finishes the activity.
        if (workOrderAction != null) {
            realm.beginTransaction();
            workOrderAction.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle presses on the action bar
        final int itemId = item.getItemId();
        if (itemId == R.id.action_delete) {

            // Close if activity has been result and finish
            Activity activity = getActivity();
            // Without an activity nothing is deleted and false reports the item as unhandled.
            if (activity != null) {
                deleteItem();
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return true;
            } else {
                return false;
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSaveOnBackPressed() {
        // The transaction is opened even when nothing changed. Data is written only if the edited
        // note differs from the stored remark.
        WorkOrderAction workOrderAction = realm.where(WorkOrderAction.class).equalTo("workOrderActionID", workOrderActionID).findFirst();
        if (workOrderAction != null) {
            realm.beginTransaction();
            if (localNote != null) {
                if (!localNote.equals(workOrderAction.getremark())) {
                    workOrderAction.setremark(localNote);
                    workOrderAction.setdirtyFlag(1);
                    // OR-ing keeps the work order's other dirty bits: a flag of 1 becomes 5.
                    workOrderAction.getWorkOrder().setdirtyFlag(workOrderAction.getWorkOrder().getdirtyFlag() | 4);
                }
            }
            realm.commitTransaction();
        }

        // Always returns true, whether or not anything was written.
        return true;
    }

}
