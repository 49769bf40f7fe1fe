/*
 * Shows one work order's checks, parts and actions as a single list, each group under a header,
 * built from Realm data by updateList. The list is rebuilt whenever the tracked WorkOrder changes,
 * a work-order sync broadcast arrives, the fragment resumes, a detail activity returns RESULT_OK,
 * or a check box is clicked. AddWork takes the IDs and barcodes chosen in an Intent and writes new
 * rows in Realm transactions, setting dirty flags on them. Part barcodes with no local catalog
 * match are handed to SyncInventory while a progress dialog is shown. The change listener lives
 * from onStart to onStop, and the broadcast receiver from onCreate to onDestroy.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.androidbarcode.ScannedPartBarcode;
import com.melvavex.maintenance2.model.ActionCode;
import com.melvavex.maintenance2.model.CheckList;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderHelper;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.services.SyncInventory;
import com.melvavex.maintenance2.services.SyncWorkOrder;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.ui.ActionListItem;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.CheckListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.PartListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Case;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WorkOrderDetailWorkFragment extends ListFragmentPane implements View.OnClickListener {

    private static final String TAG = "WorkOrderDetailWorkFragment";

    private int workOrderID;
    /**
     * Starts as true and is overwritten from the arguments; when false, check rows get no click
     * listener and every detail activity is opened with isActive false.
     */
    private boolean isActive = true;
    private int currentEmployeeID;

    private WorkOrder workOrder;
    /**
     * Holds the barcodes from the last AddParts call that matched no local PartCatalog; the
     * addMissingPart callback empties it.
     */
    ArrayList<ScannedPartBarcode> notFoundItem;
    private ProgressDialog waitDialog;

    /**
     * Fires on any change to the managed WorkOrder fetched in onStart, so edits to its checks,
     * parts or actions refresh the list.
     */
    private final RealmChangeListener<WorkOrder> realmChangeListener = element -> updateList();

    // Refreshes the list when a work order synchronization succeeds.
    private final BroadcastReceiver SynchronizeSuccessNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int syncInt = intent.getIntExtra("synchronizeType", 0);
            // The int extra is read as an ordinal of ESyncType; a missing extra gives 0, which is
            // the first constant.
            SynchronizeDatabase.ESyncType syncType = SynchronizeDatabase.ESyncType.values()[syncInt];
            if( syncType == SynchronizeDatabase.ESyncType.workOrder){
                updateList();
            }
        }
    };
    /**
     * Completion callback for the SyncInventory run started in AddParts; both outcomes clear the
     * pending barcodes and dismiss the dialog, so waitDialog must be set before execute is called.
     */
    SynchronizeCallback addMissingPart = new SynchronizeCallback() {
        @Override
        public void done(SynchronizeOutput output) {
            notFoundItem.clear();
            waitDialog.dismiss();
        }

        @Override
        public void error(String errorText) {
            notFoundItem.clear();
            waitDialog.dismiss();
            Utility.showSynchronizeError(getActivity(), errorText);
        }


    };
    private ActivityResultLauncher<Intent> activityLauncher;

    /**
     * The two values are carried in the arguments Bundle and read back in onCreate.
     */
    public static WorkOrderDetailWorkFragment newInstance(int workOrderID, boolean isActive){
        WorkOrderDetailWorkFragment workDetailWorkFragment = new WorkOrderDetailWorkFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("workOrderID", workOrderID);
        arguments.putBoolean("isActive", isActive);
        workDetailWorkFragment.setArguments(arguments);
        return workDetailWorkFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when no current employee is stored; isHelpersOnly compares helper employee
        // IDs against this value.
        this.currentEmployeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee", 0);
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(SynchronizeSuccessNotification,
                    new IntentFilter("kSynchronizeSuccessNotification"));

        setHasOptionsMenu(true);

        if(getArguments() != null){
            workOrderID = getArguments().getInt("workOrderID", 0);
            isActive = getArguments().getBoolean("isActive", true);
        }
        // Registered in onCreate, since the Activity Result API needs registration before the
        // fragment starts; any detail activity that ends with RESULT_OK triggers a rebuild.
        activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    updateList();
                }
            });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-queried on every start; if no row matches, workOrder is null and updateList produces
        // an empty list.
        workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        if (workOrder != null)
            workOrder.addChangeListener(realmChangeListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        if(workOrder != null)
            workOrder.removeChangeListener(realmChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on resume catches changes made while stopped, when the change listener was
        // detached.
        updateList();
    }

    @Override
    public void onDestroy() {
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(SynchronizeSuccessNotification);
        super.onDestroy();
    }

    /**
     * Builds the items in a fixed order: checks, then parts, then actions, each with a header only
     * when that group is non-empty. An existing adapter is reused through clear and addAll; an
     * adapter of another type is left unchanged.
     */
    private void updateList(){
        List<BaseListItem> items = new ArrayList<>();
        if(workOrder != null && workOrder.getCheckLists().size() > 0){
            items.add(new Header2ListItem(Utility.getString( getActivity(), R.string.checks)));

            RealmResults<WorkOrderCheckList> checkLists = workOrder.getCheckLists().where().sort("sequenceIndex").findAll();
            for(WorkOrderCheckList checkList : checkLists){
                // Entries whose linked CheckList is gone are skipped entirely, with no row.
                if (checkList.getCheckList() == null)
                    continue;

                Drawable complianceDrawable = null;

                // Only non-standard input types get a compliance drawable. For the value type, the
                // flag is recomputed: with min 10 and max 20, a value of 25 is non-compliant, 15
                // is compliant, and kNullDoubleValue counts as compliant. Other non-standard types
                // use the stored flag.
                if( checkList.getCheckList().getInputType() != Constants.kCheckListInputTypeStandard ) {
                    double minValue = checkList.getminimalValue(), maxValue = checkList.getmaximalValue();
                    boolean isNonCompliant = checkList.getisNonCompliant();
                    if( checkList.getCheckList().getInputType() == Constants.kCheckListInputTypeValue ) {
                        // a value outside the min/max range is non compliant, unless no value was entered
                        isNonCompliant = checkList.getvalue() != Constants.kNullDoubleValue &&
                                (checkList.getvalue() < minValue || checkList.getvalue() > maxValue);
                    }

                    if( getActivity() != null )
                        complianceDrawable = isNonCompliant ?
                            ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.rounded_corners_non_compliant_selected, null) :
                            ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.rounded_corners_non_compliant, null);
                }

                // The subtitle is the check number alone, or "number - remark" when a non-empty
                // remark exists, e.g. "C12 - leak found".
                String commentText = checkList.getCheckList().getnumber();
                if( checkList.getremark() != null && checkList.getremark().length() > 0 )
                    commentText = String.format( "%s - %s", checkList.getCheckList().getnumber(), checkList.getremark());

                // This fragment is passed as the check box listener only when the work order is
                // active and the check has neither a supervisor verification nor a quality control
                // ID above 0; otherwise null is passed.
                CheckListItem checkListItem = new CheckListItem( checkList.getCheckList().getname(), commentText,
                        checkList.getisDone(), (isActive && checkList.getSupervisorVerifiedID() <= 0 && checkList.getQualityControlID() <= 0 ) ? this : null,
                        complianceDrawable, checkList.getWorkOrderCheckListID(), true, true, Utility.getEquipmentFullName(checkList.getEquipment()),
                        checkList.getIsUpdateConflict(), checkList.getSupervisorVerifiedID() > 0, checkList.getQualityControlID() > 0);
                items.add(checkListItem);
            }
        }

        if(workOrder != null && workOrder.getParts().size() > 0){
            items.add(new Header2ListItem(Utility.getString( getActivity(), R.string.parts)));
            // Parts are ordered by workOrderPartID, while actions below keep the order the query
            // returns.
            RealmResults<WorkOrderPart> parts = workOrder.getParts().where().sort("workOrderPartID").findAll();
            for(WorkOrderPart part : parts){
                PartListItem partItem = new PartListItem(part.getworkOrderPartID(), true, true);
                items.add(partItem);
            }
        }

        if(workOrder != null && workOrder.getActions().size() > 0){
            items.add(new Header2ListItem( Utility.getString( getActivity(), R.string.actions)));
            RealmResults<WorkOrderAction> actions = workOrder.getActions().where().findAll();
            for(WorkOrderAction action : actions){
                // isHelpersOnly runs a fresh Realm query for each action; a true result sets the
                // third flag to false for every action row.
                ActionListItem actionItem = new ActionListItem(action.getWorkOrderActionID(), true, !isHelpersOnly(), true);
                items.add(actionItem);
            }
        }

        if(getListAdapter() == null) {
            setListAdapter( new WorkOrderDetailArrayAdapter(getActivity(), items));
        }
        else if(getListAdapter() instanceof WorkOrderDetailArrayAdapter) {
            WorkOrderDetailArrayAdapter detailAdapter = (WorkOrderDetailArrayAdapter)getListAdapter();
            detailAdapter.clear();
            detailAdapter.addAll(items);
        }
    }

    /**
     * Returns true when the current employee is listed as a helper with sequence greater than 1;
     * the sort does not affect the result. A missing work order gives false.
     */
    private boolean isHelpersOnly() {
        WorkOrder workOrderInternal = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        if(workOrderInternal == null)
            return false;

        RealmResults<WorkOrderHelper> workerHelpers = workOrderInternal.getworkerHelpers().where().greaterThan("sequence", 1).sort("sequence", Sort.ASCENDING).findAll();
        for(WorkOrderHelper helper : workerHelpers) {
            if(helper.getemployee().getemployeeID() == currentEmployeeID)
                return true;
        }
        return false;
    }

    /**
     * Appends checks after the current highest sequenceIndex, or from 1 when there are none: with
     * a max of 3, two new checks get 4 and 5. IDs with no CheckList are skipped without using up
     * an index.
     */
    private void AddCheck(ArrayList<Integer> checkListIDs){
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        if(workOrder == null)
            return;

        int sequenceIndex = 1;
        Number currentIndex = workOrder.getCheckLists().where().max("sequenceIndex");
        if(currentIndex != null)
            sequenceIndex = currentIndex.intValue() + 1;

        for(int checkListID : checkListIDs) {
            CheckList checkList = realm.where(CheckList.class).equalTo("checkListID", checkListID).findFirst();
            if( checkList != null ) {
                String uniqueID = UUID.randomUUID().toString();
                // The row is created through SyncWorkOrder.AddCheckLists with a fresh UUID and a
                // value of kNullDoubleValue; the returned object is then flagged in its own
                // transaction.
                WorkOrderCheckList workOrderCheckList = SyncWorkOrder.AddCheckLists(realm, this.workOrderID, Integer.MIN_VALUE, checkListID, -1, sequenceIndex, Constants.kNullDoubleValue, 0.0, 0.0, 0.0, false, false, null, null, false, true, uniqueID);

                realm.beginTransaction();
                checkList.setlastDateSearch(null);
                workOrderCheckList.setdirtyFlag(1);
                // ORing keeps other dirty bits: a flag of 4 becomes 6.
                workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 2);
                realm.commitTransaction();

                sequenceIndex++;
            }
        }
    }

    /**
     * Tries each scanned barcode against the local catalog first. Only the unmatched numbers are
     * sent, in one batch, to SyncInventory, which also gets the work order ID and the scanned
     * entries. If every barcode matches, no dialog or sync is started.
     */
    private void AddParts(ArrayList<ScannedPartBarcode> result){
        this.notFoundItem = new ArrayList<>();
        for(ScannedPartBarcode part : result){
            boolean found = AddPart(part, part.getQuantity());
            if(!found) {
                this.notFoundItem.add(part);
            }
        }
        if(this.notFoundItem.size() > 0){
            int size = this.notFoundItem.size();
            List<String> partBarcodesMissing = new ArrayList<>();
            for (ScannedPartBarcode b :
                    notFoundItem) {
                partBarcodesMissing.add(b.getNumber());
            }

            this.waitDialog = ProgressDialog.show(getActivity(), Utility.getString(getActivity(), R.string.loading), Utility.getString(getActivity(), R.string.please_wait), true);
            SyncInventory syncInventory = new SyncInventory(getActivity(), partBarcodesMissing.toArray(new String[size]), addMissingPart);
            syncInventory.SetScannedPartBarcode(this.workOrderID, this.notFoundItem);
            syncInventory.execute();
        }
    }

    /**
     * Looks up the number case-insensitively as a catalog number, then as a partCup. The result of
     * Utility.AddPart is returned, so a found part can still yield false.
     */
    private boolean AddPart(ScannedPartBarcode part, Double quantity){
        // try to find by number first
        PartCatalog partCatalog = realm.where(PartCatalog.class).equalTo("number", part.getNumber(), Case.INSENSITIVE).findFirst();
        if(partCatalog == null){
            // try to find by partCup if number has no match
            partCatalog = realm.where(PartCatalog.class).equalTo("partCup", part.getNumber(), Case.INSENSITIVE).findFirst();
        }

        // add part to work order if part is found
        if(partCatalog != null){
            return Utility.AddPart(realm, workOrderID, partCatalog.getpartID(), part, quantity);
        }
        return false;
    }

    /**
     * Adds each action code at most once per work order: an existing pair is skipped, so a
     * repeated ID in the list creates only one row. Each new row gets the next free ID from
     * Utility.getFreeIndex and sets dirty bit 4 on the work order.
     */
    private void AddActionCode(ArrayList<Integer> actionCodeIDs){
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();

        for(int actionCodeID : actionCodeIDs) {
            ActionCode actionCode = realm.where(ActionCode.class).equalTo("actionCodeID", actionCodeID).findFirst();
            if(workOrder != null && actionCode != null) {
                WorkOrderAction workOrderAction = realm.where(WorkOrderAction.class).equalTo("workOrder.workOrderID", workOrder.getworkOrderID()).equalTo("actionCode.actionCodeID", actionCode.getactionCodeID()).findFirst();
                if (workOrderAction == null) {
                    realm.beginTransaction();
                    workOrderAction = new WorkOrderAction();
                    workOrderAction.setWorkOrderActionID(Utility.getFreeIndex(realm, workOrderAction, "workOrderActionID"));
                    workOrderAction.setWorkOrder(workOrder);
                    workOrderAction.setActionCode(actionCode);
                    workOrderAction.setdirtyFlag(1);
                    workOrderAction.setUniqueNewID(UUID.randomUUID().toString());
                    // copyToRealm returns the managed copy, and only that copy can be added to the
                    // work order's managed action list.
                    workOrderAction = realm.copyToRealm(workOrderAction);
                    workOrder.getActions().add(workOrderAction);
                    workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 4);
                    realm.commitTransaction();
                }
            }
        }
    }

    /**
     * Handles one kind of work per Intent. A non-empty check list wins, then action codes; only
     * when both are absent or empty are part IDs (each added with quantity 1.0 and no barcode) and
     * part barcodes processed.
     */
    public void AddWork(Intent data){

        ArrayList<Integer> actionCodeIDs = data.getIntegerArrayListExtra("actionCodeID");
        ArrayList<Integer> checkListIDs = data.getIntegerArrayListExtra("checkListID");
        ArrayList<Integer> partIDs = data.getIntegerArrayListExtra("parts_selected");
        ArrayList<ScannedPartBarcode> partBarcodes = data.getParcelableArrayListExtra("parts_barcode");

        if(checkListIDs != null && checkListIDs.size() > 0){
            AddCheck(checkListIDs);
        }
        else if(actionCodeIDs != null && actionCodeIDs.size() > 0){
            AddActionCode(actionCodeIDs);
        }
        else {
            if (partIDs != null && partIDs.size() > 0) {
                for (int partID : partIDs) {
                    Utility.AddPart(realm, workOrderID, partID, null, 1.0);
                }
            }
            if (partBarcodes != null && partBarcodes.size() > 0) {
                AddParts(partBarcodes);
            }
        }
        updateList();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        if (getListAdapter() == null || getActivity() == null)
            return;

        Object itemObject = getListAdapter().getItem(position);
        if(itemObject instanceof BaseListItem) {
            BaseListItem detailItem = (BaseListItem)itemObject;
            if(!detailItem.isEnabled())
                return;
        }

        if(itemObject instanceof CheckListItem){
            int checkListID = ((CheckListItem)itemObject).getItemId();
            Intent intent = new Intent().setClass(getActivity(), WorkOrderCheckListDetailActivity.class);
            intent.putExtra("workOrderID", workOrderID);
            intent.putExtra("workOrderCheckListID", checkListID);
            intent.putExtra("isActive", isActive);
            activityLauncher.launch(intent);
            return;
        }
        if(itemObject instanceof PartListItem){
            int partID = ((PartListItem)itemObject).getItemId();
            Intent intent = new Intent().setClass(getActivity(), WorkOrderPartDetailActivity.class);
            intent.putExtra("workOrderPartID", partID);
            intent.putExtra("isActive", isActive);
            activityLauncher.launch(intent);
            return;
        }
        if(itemObject instanceof ActionListItem){
            int actionID = ((ActionListItem)itemObject).getItemId();
            Intent intent = new Intent().setClass(getActivity(), WorkOrderActionDetailActivity.class);
            intent.putExtra("workOrderActionID", actionID);
            intent.putExtra("isActive", isActive);
            activityLauncher.launch(intent);
        }
    }

    @Override
    public void onClick(View v) {
        CheckBox checkbox = (CheckBox) v;
        int checkListID = (int) checkbox.getTag();
        Utility.updateCheckListConflict(realm, checkListID, checkbox);
        updateList();
    }
}
