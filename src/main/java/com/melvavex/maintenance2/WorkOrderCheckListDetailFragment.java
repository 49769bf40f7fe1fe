/*
 * Shows one work-order checklist entry from Realm as a list of rows and keeps the user's edits in
 * local fields until they are saved. Those rows are a header with a done checkbox and compliance
 * badge, the equipment, a compliance checkbox or numeric value and limit fields, supervisor and QC
 * signature rows, and a remarks row. Each local field has a matching dirty flag, and updateList
 * prefers the local value over the stored one whenever that flag is set. SaveCheckList writes the
 * dirty values back in one Realm transaction; it runs on back-press and before launching the
 * signature activity. Local values and flags survive recreation through the saved-instance bundle.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.CheckBoxListItem;
import com.melvavex.maintenance2.ui.CheckListHeaderItem;
import com.melvavex.maintenance2.ui.CheckListItem;
import com.melvavex.maintenance2.ui.EditEquipmentListItem;
import com.melvavex.maintenance2.ui.EditNoteListItem;
import com.melvavex.maintenance2.ui.EditValueNumericItem;
import com.melvavex.maintenance2.ui.ElectronicSignatureListItem;
import com.melvavex.maintenance2.ui.QCElectronicSignatureListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The pane edits one record, chosen by workOrderCheckListID, and rebuilds its whole adapter after
 * every change instead of updating single rows.
 */
public class WorkOrderCheckListDetailFragment extends ListFragmentPane {

    /**
     * When false, updateList makes every row read-only and the signature rows stay disabled.
     */
    private boolean isActive = true;
    /**
     * The row key used by every Realm query here; the signature result callback may replace it
     * with the ID the activity returns.
     */
    private int workOrderCheckListID;
    /**
     * Read once in onCreate from the MNTN_WRITE permission and combined with isEditable to gate
     * writes.
     */
    private boolean bPermWrite;

    /**
     * Null means the user has not edited the remark, so the stored remark is shown; any non-null
     * value, even an empty one, overrides it.
     */
    private String localNote;

    /**
     * Each local value below pairs with a dirty flag, and only values whose flag is true are shown
     * instead of the stored field or written by SaveCheckList.
     */
    private Boolean localDone = false;
    private Boolean localDoneDirty = false;

    private Boolean localNonCompliant = false;
    private Boolean localNonCompliantDirty = false;

    /**
     * May hold Constants.kNullDoubleValue, which the screen shows as an empty field.
     */
    private double localInputValue;
    private Boolean localInputValueDirty = false;

    private double localInputNominalValue = 0;
    private Boolean localInputNominalValueDirty = false;

    private double localInputMaximalValue = 0;
    private Boolean localInputMaximalValueDirty = false;

    private double localInputMinimalValue = 0;
    private Boolean localInputMinimalValueDirty = false;

    /**
     * Row IDs passed to EditValueNumericItem; onListItemClick switches on them to pick which value
     * dialog to open.
     */
    private static final int kCellValue = 0;
    private static final int kCellNominalValue = 1;
    private static final int kCellMinimalValue = 2;
    private static final int kCellMaximalValue = 3;

    /**
     * Registered in onCreate, as the result API requires, and launched from onListItemClick for
     * both signature kinds.
     */
    private ActivityResultLauncher<Intent> electronicSignatureLauncher;

    /**
     * Passes the record ID and active state through the arguments bundle, so they are restored
     * when the system recreates the fragment.
     */
    public static WorkOrderCheckListDetailFragment newInstance(int workOrderCheckListID, boolean isActive) {
        WorkOrderCheckListDetailFragment fragment = new WorkOrderCheckListDetailFragment();
        Bundle args = new Bundle();
        args.putInt("workOrderCheckListID", workOrderCheckListID);
        args.putBoolean("isActive", isActive);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads arguments, restores unsaved edits, caches the write permission and registers the
     * signature result handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workOrderCheckListID = getArguments().getInt("workOrderCheckListID", 0);
            isActive = getArguments().getBoolean("isActive", true);
        }
        setHasOptionsMenu(true);

        // Restores with the same keys onSaveInstanceState writes; a missing key falls back to 0 or
        // false, so no value counts as dirty.
        if(savedInstanceState != null) {
            // localNote is only set when a note was saved, which keeps it null and so keeps the
            // stored remark shown when none was saved.
            if(savedInstanceState.getCharSequence("localNote", null) != null) {
                localNote = savedInstanceState.getCharSequence("localNote", "").toString();
            }
            localInputMaximalValue = savedInstanceState.getDouble("localInputMaximalValue", 0);
            localInputMaximalValueDirty = savedInstanceState.getBoolean("localInputMaximalValueDirty", false);
            localInputMinimalValue = savedInstanceState.getDouble("localInputMinimalValue", 0);
            localInputMinimalValueDirty = savedInstanceState.getBoolean("localInputMinimalValueDirty", false);
            localInputNominalValue = savedInstanceState.getDouble("localInputNominalValue", 0);
            localInputNominalValueDirty = savedInstanceState.getBoolean("localInputNominalValueDirty", false);
            localInputValue = savedInstanceState.getDouble("localInputValue", 0);
            localInputValueDirty = savedInstanceState.getBoolean("localInputValueDirty", false);
            localDone = savedInstanceState.getBoolean("localDone", false);
            localDoneDirty = savedInstanceState.getBoolean("localDoneDirty", false);
            localNonCompliant = savedInstanceState.getBoolean("localNonCompliant", false);
            localNonCompliantDirty = savedInstanceState.getBoolean("localNonCompliantDirty", false);
        }

        // realm is expected to be ready before this point, since the permission check reads it
        // here.
        this.bPermWrite = Utility.hasPermission(realm, "MNTN_WRITE");

        // On a successful signature the record may have been replaced, and the stored values are
        // now the current ones.
        electronicSignatureLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            if(result.getResultCode() == Activity.RESULT_OK) {
                if(result.getData() != null) {
                    // Both extras default to the current ID, so a result without them leaves the
                    // ID unchanged.
                    int oldID = result.getData().getIntExtra("oldWorkOrderCheckListID", workOrderCheckListID);
                    int newID = result.getData().getIntExtra("newWorkOrderCheckListID", workOrderCheckListID);
                    // Swaps only when the old ID is non-positive, matches this screen and differs
                    // from the new one; with current -3, old -3 and new 57, the screen follows
                    // record 57.
                    if (oldID <= 0 && oldID == workOrderCheckListID && oldID != newID)
                        workOrderCheckListID = newID;
                } //endif
                //Undo all changes so updateList is currently pulling the correct values
                localDoneDirty = false;
                // Clearing the flags makes updateList read from Realm again; SaveCheckList already
                // wrote these values before the launch, so nothing is lost.
                localInputMaximalValueDirty = false;
                localInputMinimalValueDirty = false;
                localInputNominalValueDirty = false;
                localInputValueDirty = false;
                localNonCompliantDirty = false;
                // The delete item's visibility depends on whether the ID is negative, which may
                // have just changed.
                if(getActivity() != null)
                    getActivity().invalidateOptionsMenu();
            } //endif
        });
    }

    /**
     * Rebuilds on every resume, which also covers the return from the signature or equipment
     * activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateList();
    }

    /**
     * Uses the same keys onCreate reads back; localNote is written even when null, and onCreate
     * then keeps it null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("localInputMaximalValue", localInputMaximalValue);
        outState.putBoolean("localInputMaximalValueDirty", localInputMaximalValueDirty);
        outState.putDouble("localInputMinimalValue", localInputMinimalValue);
        outState.putBoolean("localInputMinimalValueDirty", localInputMinimalValueDirty);
        outState.putDouble("localInputNominalValue", localInputNominalValue);
        outState.putBoolean("localInputNominalValueDirty", localInputNominalValueDirty);
        outState.putDouble("localInputValue", localInputValue);
        outState.putBoolean("localInputValueDirty", localInputValueDirty);
        outState.putBoolean("localDone",localDone);
        outState.putBoolean("localDoneDirty",localDoneDirty);
        outState.putBoolean("localNonCompliant",localNonCompliant);
        outState.putBoolean("localNonCompliantDirty",localNonCompliantDirty);
        outState.putCharSequence("localNote", localNote);
    }

    /**
     * Reads the record and builds the rows in a fixed order: header, equipment, value rows,
     * supervisor signature, QC signature, remarks. If the record no longer exists it returns
     * without touching the current adapter.
     */
    private void updateList() {
        WorkOrderCheckList workOrderCheckList = realm.where(WorkOrderCheckList.class)
                .equalTo("workOrderCheckListID",workOrderCheckListID).findFirst();
        if (workOrderCheckList == null) return;

        // Must run before isNonCompliant is computed below, so that local value or limit edits
        // have already updated localNonCompliant and its dirty flag.
        updateNonCompliantValue(workOrderCheckList);

        // Once either the supervisor or the QC signature has an ID above 0, the entry is locked
        // even while the screen is active.
        boolean isEditable = isActive && (workOrderCheckList.getSupervisorVerifiedID() <= 0) && (workOrderCheckList.getQualityControlID() <= 0);
        boolean canWrite = isEditable && bPermWrite;

        List<BaseListItem> items = new ArrayList<>();
        Boolean isNonCompliant;
        Drawable complianceDrawable = null;
        // input type 0: no input
        if(workOrderCheckList.getCheckList().getInputType() != Constants.kCheckListInputTypeStandard) {
            // For non-standard input types the badge shows the local compliance choice when dirty,
            // otherwise the stored flag.
            isNonCompliant = (localNonCompliantDirty)
                    ? localNonCompliant
                    : workOrderCheckList.getisNonCompliant();
            // input type 1: numeric value
            if(workOrderCheckList.getCheckList().getInputType() == Constants.kCheckListInputTypeValue) {
                double checkValue = localInputValueDirty ? localInputValue : workOrderCheckList.getvalue();
                double minimalValue = localInputMinimalValueDirty ? localInputMinimalValue : workOrderCheckList.getminimalValue();
                double maximalValue = localInputMaximalValueDirty ? localInputMaximalValue : workOrderCheckList.getmaximalValue();
                // For numeric entries the badge is computed directly from the current value and
                // limits: value 12 with min 5 and max 10 gives non-compliant; the empty sentinel
                // value is never non-compliant.
                isNonCompliant = (checkValue != Constants.kNullDoubleValue) && (checkValue < minimalValue || checkValue > maximalValue);
            }
            // Without an attached activity the drawable stays null and the header shows no badge.
            if (getActivity() != null) {
                complianceDrawable = ResourcesCompat.getDrawable(getActivity().getResources(),
                        isNonCompliant ? R.drawable.rounded_corners_non_compliant_selected
                                : R.drawable.rounded_corners_non_compliant, null);
            }
        }
        // Also gates the signature rows below: they can only be signed when the entry is done.
        Boolean isDone = (localDoneDirty) ? localDone : workOrderCheckList.getisDone();

        //CheckList
        if(Utility.WSVersion() >= 315) {
            // The header row type depends on Utility.WSVersion(); the newer item also takes this
            // fragment and the thumbnail. Both get doneClick only when editable, and otherwise get
            // no click listener.
            items.add(new CheckListHeaderItem(this, workOrderCheckList.getCheckList().getdescription(),
                    workOrderCheckList.getCheckList().getnumber(), isDone, isEditable ? doneClick : null, complianceDrawable,
                    workOrderCheckList.getWorkOrderCheckListID(), (isEditable), false, workOrderCheckList.getthumbnail()));
        } else {
            items.add(new CheckListItem(workOrderCheckList.getCheckList().getdescription(),
                    workOrderCheckList.getCheckList().getnumber(), isDone, isEditable ? doneClick : null, complianceDrawable,
                    workOrderCheckList.getWorkOrderCheckListID(), (isEditable), false, false));
        }

        //Equipment
        Equipment equipment = workOrderCheckList.getEquipment();
        // The equipment row is added only when the record links to equipment, and clicking it
        // opens the equipment screen.
        if(equipment != null) {
            items.add(new EditEquipmentListItem(equipment.getequipmentID(),
                    Utility.getString(getActivity(), R.string.equipment),
                    equipment.getname(), equipment.getnumber(), equipment.getthumbnail(), true));
        }

        //Values
        switch(workOrderCheckList.getCheckList().getInputType()) {
            // Compliancy-status entries get a checkbox whose click handler is attached only when
            // canWrite is true.
            case Constants.kCheckListInputTypeCompliancyStatus:
                isNonCompliant = (localNonCompliantDirty) ? localNonCompliant : workOrderCheckList.getisNonCompliant();
                items.add(new CheckBoxListItem(Utility.getString(getActivity(), R.string.non_compliant),
                        isNonCompliant, (canWrite) ? nonCompliantClick : null, canWrite));
                break;
            case Constants.kCheckListInputTypeValue:
                // Seeds the local value from Realm until the user edits it, so the add and
                // decrease buttons start from the stored number.
                if(!localInputValueDirty) localInputValue = workOrderCheckList.getvalue();
                // Records with a positive ID show their limits as a read-only detail line; others
                // get three editable rows for nominal, minimum and maximum.
                if (workOrderCheckList.getWorkOrderCheckListID() > 0) {
                    // DecimalFormat("#.######") keeps up to six decimals and drops trailing zeros,
                    // so 2.50 shows as 2.5 and 3.0 as 3.
                    String strDetail = String.format("%s: %s / %s: %s / %s: %s",
                            Utility.getString(getActivity(), R.string.minimum),
                            new DecimalFormat("#.######").format(workOrderCheckList.getminimalValue()),
                            Utility.getString(getActivity(), R.string.maximum),
                            new DecimalFormat("#.######").format(workOrderCheckList.getmaximalValue()),
                            Utility.getString(getActivity(), R.string.nominal),
                            new DecimalFormat("#.######").format(workOrderCheckList.getnominalValue()));
                    // The comma is replaced because DecimalFormat follows the default locale, so
                    // 3.5 may format as "3,5"; the field always shows "3.5".
                    String strValue = (localInputValue == Constants.kNullDoubleValue)
                            ? "" : new DecimalFormat("#.######").format(localInputValue).replace(",", ".");
                    items.add(new EditValueNumericItem(kCellValue, Utility.getString(getActivity(), R.string.value),
                            strValue, strDetail, valueAddClick, valueDecreaseClick, canWrite));
                } else {
                    String strValue = (localInputValue != Constants.kNullDoubleValue) ? new DecimalFormat("#.######")
                            .format(localInputValue).replace(",", ".") : "";
                    items.add(new EditValueNumericItem(kCellValue, Utility.getString(getActivity(), R.string.value),
                            strValue, valueAddClick, valueDecreaseClick, canWrite));
                    // Seeds each limit from Realm unless it was edited, so the +1 and -1 buttons
                    // below change the shown value.
                    localInputNominalValue = localInputNominalValueDirty ? localInputNominalValue : workOrderCheckList.getnominalValue();
                    localInputMinimalValue = localInputMinimalValueDirty ? localInputMinimalValue : workOrderCheckList.getminimalValue();
                    localInputMaximalValue = localInputMaximalValueDirty ? localInputMaximalValue : workOrderCheckList.getmaximalValue();
                    // The inline lambdas step the nominal value by exactly 1 and rebuild the list;
                    // minimum and maximum below follow the same pattern.
                    items.add(new EditValueNumericItem(kCellNominalValue, Utility.getString(getActivity(), R.string.nominal),
                            new DecimalFormat("#.######").format(localInputNominalValue).replace(",", "."),
                            v -> { localInputNominalValue+=1;
                                localInputNominalValueDirty = true;
                                updateList(); },
                            v -> { localInputNominalValue-=1;
                                localInputNominalValueDirty = true;
                                updateList(); }, canWrite));
                    items.add(new EditValueNumericItem(kCellMinimalValue, Utility.getString(getActivity(), R.string.minimum),
                            new DecimalFormat("#.######").format(localInputMinimalValue).replace(",", "."),
                            v -> { localInputMinimalValue+=1;
                                localInputMinimalValueDirty = true;
                                updateList(); },
                            v -> { localInputMinimalValue-=1;
                                localInputMinimalValueDirty = true;
                                updateList(); }, canWrite));
                    items.add(new EditValueNumericItem(kCellMaximalValue, Utility.getString(getActivity(), R.string.maximum),
                            new DecimalFormat("#.######").format(localInputMaximalValue).replace(",", "."),
                            v -> { localInputMaximalValue+=1;
                                localInputMaximalValueDirty = true;
                                updateList(); },
                            v -> { localInputMaximalValue-=1;
                                localInputMaximalValueDirty = true;
                                updateList(); }, canWrite));
                } //endif
        } //end switch

        //Supervisor Verification
        if(workOrderCheckList.getWorkOrder() != null && workOrderCheckList.getWorkOrder().getworkOrderID() > 0) {
            // Signature rows appear only for entries attached to a work order with a positive ID,
            // and only when the checklist asks for that verification.
            if (workOrderCheckList.getCheckList().getIsSupervisorVerified()) {
                Employee supervisor = realm.where(Employee.class).equalTo("employeeID", workOrderCheckList.getSupervisorVerifiedID()).findFirst();
                // An unknown or unset employee ID leaves the signer name empty.
                String strVerifiedBy = (supervisor != null) ? String.format("%s %s", supervisor.getfirstName(),supervisor.getlastName()) : "";
                boolean bVerified = false;
                if(workOrderCheckList.getSupervisorVerifiedID() > 0) {
                    bVerified = true;
                } //endif

                // The row can be tapped only when the screen is active, the user may write, the
                // entry is done and nobody has signed yet.
                items.add(new ElectronicSignatureListItem(Utility.getString(getActivity(), R.string.supervisor_verified),
                        strVerifiedBy, bVerified, isActive && bPermWrite && isDone && !bVerified));
            }
        } //endif

        //Quality Control Verification
        if(workOrderCheckList.getWorkOrder() != null && workOrderCheckList.getWorkOrder().getworkOrderID() > 0) {
            if (workOrderCheckList.getCheckList().getIsQCVerified()) {
                // Same logic as the supervisor row, but keyed on getQualityControlID.
                Employee qcemployee = realm.where(Employee.class).equalTo("employeeID", workOrderCheckList.getQualityControlID()).findFirst();
                String strVerifiedBy = (qcemployee != null) ? String.format("%s %s", qcemployee.getfirstName(), qcemployee.getlastName()) : "";
                boolean bVerified = false;
                if(workOrderCheckList.getQualityControlID() > 0) {
                    bVerified = true;
                } //endif

                items.add(new QCElectronicSignatureListItem(Utility.getString(getActivity(), R.string.quality_control_verified),
                        strVerifiedBy, bVerified, isActive && bPermWrite && isDone && !bVerified));
            }
        } //endif

        //Note
        String strNote = (localNote == null) ? workOrderCheckList.getremark() : localNote;
        // Shows the pending local note if there is one, else the stored remark; canWrite controls
        // whether it can be tapped.
        items.add(new EditNoteListItem(Utility.getString(getActivity(), R.string.remarks),
                strNote, canWrite));

        // Replacing the adapter redraws every row, which is how each edit becomes visible.
        setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), items));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if(getListAdapter() == null) return;
        Object object = getListAdapter().getItem(position);
        // Disabled rows ignore taps, so read-only entries can't open editors.
        if(object instanceof BaseListItem && !((BaseListItem) object).isEnabled()) return;
        WorkOrderCheckList workOrderCheckList = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", workOrderCheckListID).findFirst();
        if(workOrderCheckList == null) return;

        // Pending edits are saved to Realm first, because after a successful signature the dirty
        // flags are cleared and values are re-read from Realm.
        if(object instanceof ElectronicSignatureListItem && getContext() != null) {
            SaveCheckList();
            if(getContext() != null) {
                Intent esIntent = new Intent().setClass(getContext(), AddElectronicSignatureActivity.class);
                esIntent.putExtra("workOrderCheckListID", workOrderCheckListID);
                // The QC test is made inside the signature branch, so it must come before the
                // supervisor default to tell the two kinds apart.
                if(object instanceof QCElectronicSignatureListItem)
                    esIntent.putExtra("electronicSignature", AddElectronicSignatureFragment.ElectronicSignature.QUALITY_CONTROL.ordinal());
                else
                    esIntent.putExtra("electronicSignature", AddElectronicSignatureFragment.ElectronicSignature.SUPERVISOR.ordinal());
                electronicSignatureLauncher.launch(esIntent);
            }// endif

        } else if(object instanceof EditNoteListItem) {
            // The dialog starts from the same text the row shows; OK stores it in localNote and
            // Cancel leaves localNote unchanged.
            String  strNote = (localNote == null) ? workOrderCheckList.getremark() : localNote;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setTitle(Utility.getString(getActivity(), R.string.remark));
            EditText input = new EditTextCustom(getActivity(), strNote, 6000);
            builder.setView(input);
            builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                localNote = input.getText().toString();
                updateList();
            });
            builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);
            AlertDialog alertdialog = builder.create();
            // Forces the soft keyboard open as soon as the dialog shows.
            if(alertdialog.getWindow() != null)
                alertdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // The screen is locked while the dialog is open and unlocked on any dismissal, whether
            // by OK, Cancel or a key.
            alertdialog.setOnDismissListener(dialog -> LockScreen(false));
            LockScreen(true);
            alertdialog.setCanceledOnTouchOutside(false);
            alertdialog.show();

        } else if(object instanceof EditEquipmentListItem) {
            Equipment equipment = workOrderCheckList.getEquipment();
            if (equipment != null && getActivity() != null) {
                Intent intent = new Intent().setClass(getActivity(), EquipmentDetailActivity.class);
                intent.putExtra("equipmentID", equipment.getequipmentID());
                startActivity(intent);
            }//endif
        } else if(object instanceof EditValueNumericItem) {
            // Each case passes the matching dirty flag, local value, stored value and key
            // listener, so one dialog builder serves all four fields.
            switch(((EditValueNumericItem) object).getItemId()) {
                case kCellValue:
                    EditItemValue(Utility.getString(getActivity(), R.string.value),
                            localInputValueDirty, localInputValue, workOrderCheckList.getvalue(), valueKeyListener);
                    break;
                case kCellNominalValue:
                    EditItemValue(Utility.getString(getActivity(), R.string.nominal),
                            localInputNominalValueDirty, localInputNominalValue, workOrderCheckList.getnominalValue(), nominalValueKeyListener);
                    break;
                case kCellMinimalValue:
                    EditItemValue(Utility.getString(getActivity(), R.string.minimum),
                            localInputMinimalValueDirty, localInputMinimalValue, workOrderCheckList.getminimalValue(), minimalValueKeyListener);
                    break;
                case kCellMaximalValue:
                    EditItemValue(Utility.getString(getActivity(), R.string.maximum),
                            localInputMaximalValueDirty, localInputMaximalValue, workOrderCheckList.getmaximalValue(), maximalValueKeyListener);
                    break;
            } //end switch
        }
    }

    /**
     * Opens a numeric dialog that has only a Cancel button; the value is committed by the Enter
     * key through the given listener. The EditText is kept in the shared input field so that
     * listener can read it.
     */
    private void EditItemValue(String strTitle, Boolean localDirty, double localValue, double databaseValue, DialogInterface.OnKeyListener listener) {
        // Starts from the local value when dirty, otherwise from the stored value.
        double val = localDirty ? localValue : databaseValue;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(strTitle);

        input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // getInstance(true, true) accepts a sign and a decimal point along with digits, so values
        // such as -2.5 can be typed.
        input.setKeyListener(DigitsKeyListener.getInstance(true,true));
        // The empty sentinel leaves the field blank instead of showing its number.
        if(val != Constants.kNullDoubleValue) {
            input.setText(new DecimalFormat("#.######").format(val).replace(",", "."));
        }
        // Selecting the whole text lets the first keystroke replace the old value.
        input.selectAll();
        builder.setView(input);
        builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);
        builder.setOnKeyListener(listener);
        AlertDialog alertDialog = builder.create();
        if(alertDialog.getWindow() != null)
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        alertDialog.setOnDismissListener(dialog -> LockScreen(false));
        LockScreen(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Recomputes compliance from the value and limits, but only for numeric entries and only after
     * a value or limit was edited locally. The dirty flag is set just when the result differs from
     * the stored flag. With stored false, value 12 and limits 5 to 10, the result is true and
     * dirty; with value 7 it is false and not dirty. An empty value leaves both unchanged.
     */
    private void updateNonCompliantValue(WorkOrderCheckList workOrderCheckList) {
        if(workOrderCheckList.getCheckList().getInputType() == Constants.kCheckListInputTypeValue) {
            double checkValue = localInputValueDirty ? localInputValue : workOrderCheckList.getvalue();
            double minimalValue = localInputMinimalValueDirty ? localInputMinimalValue : workOrderCheckList.getminimalValue();
            double maximalValue = localInputMaximalValueDirty ? localInputMaximalValue : workOrderCheckList.getmaximalValue();
            if(checkValue != Constants.kNullDoubleValue && (localInputValueDirty || localInputMinimalValueDirty || localInputMaximalValueDirty)) {
                localNonCompliant = (checkValue < minimalValue || checkValue > maximalValue);
                localNonCompliantDirty = !(workOrderCheckList.getisNonCompliant() == localNonCompliant);
            } //endif
        } //endif
    }

    /**
     * Takes the new state from the checkbox, marks it dirty and rebuilds; nothing is stored until
     * SaveCheckList.
     */
    private final View.OnClickListener nonCompliantClick = v -> {
        CheckBox checkBox = (CheckBox) v;
        localNonCompliant = checkBox.isChecked();
        localNonCompliantDirty = true;

        updateList();
    };

    /**
     * Same as nonCompliantClick, but for the done flag, which also enables the signature rows.
     */
    private final View.OnClickListener doneClick = v -> {
        CheckBox checkBox = (CheckBox) v;
        localDone = checkBox.isChecked();
        localDoneDirty = true;

        updateList();
    };

    /**
     * Steps the value up by 1; from the empty sentinel it starts at 1, not at the sentinel plus 1.
     */
    private final View.OnClickListener valueAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                localInputValueDirty = true;
                localInputValue = (localInputValue == Constants.kNullDoubleValue) ? 1 : localInputValue + 1;
                updateList();
        }
    };

    /**
     * Steps the value down by 1; from the empty sentinel it starts at -1.
     */
    private final View.OnClickListener valueDecreaseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                localInputValueDirty = true;
                localInputValue = (localInputValue == Constants.kNullDoubleValue) ? -1 : localInputValue -1;
                updateList();
        }
    };

    /**
     * Only Enter commits: the dialog closes, the text is parsed with Utility.safeStringToDouble,
     * marked dirty and shown. All other keys return false, so normal typing continues.
     */
    private final DialogInterface.OnKeyListener valueKeyListener = new DialogInterface.OnKeyListener()
    {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
            if (keyCode == KeyEvent.KEYCODE_ENTER)
            {
                dialog.dismiss();
                localInputValue = Utility.safeStringToDouble(input);
                localInputValueDirty = true;
                updateList();
                return true;
            } // endif
            return false;
        } //end onKey
    }; //end OnKeyListener

    /**
     * Same as valueKeyListener but stores the minimum, which updateNonCompliantValue then uses for
     * the compliance check.
     */
    private final DialogInterface.OnKeyListener minimalValueKeyListener = new DialogInterface.OnKeyListener()
    {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
            if (keyCode == KeyEvent.KEYCODE_ENTER)
            {
                dialog.dismiss();
                localInputMinimalValue = Utility.safeStringToDouble(input);
                localInputMinimalValueDirty = true;
                updateList();
                return true;
            } //endif
            return false;
        } //end onKey
    }; //end OnKeyListener

    /**
     * Same commit-on-Enter handling for the maximum limit.
     */
    private final DialogInterface.OnKeyListener maximalValueKeyListener = new DialogInterface.OnKeyListener()
    {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
            if (keyCode == KeyEvent.KEYCODE_ENTER)
            {
                dialog.dismiss();
                localInputMaximalValue = Utility.safeStringToDouble(input);
                localInputMaximalValueDirty = true;
                updateList();
                return true;
            } // endif
            return false;
        } //end onKey
    }; //end OnKeyListener

    /**
     * Same commit-on-Enter handling for the nominal value, which the compliance check does not
     * use.
     */
    private final DialogInterface.OnKeyListener nominalValueKeyListener = new DialogInterface.OnKeyListener()
    {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
            if (keyCode == KeyEvent.KEYCODE_ENTER)
            {
                dialog.dismiss();
                localInputNominalValue = Utility.safeStringToDouble(input);
                localInputNominalValueDirty = true;
                updateList();
                return true;
            } //end if
            return false;
        } //end onKey
    }; //end OnKeyListener

    /**
     * Set by EditItemValue and read by the key listeners; only the most recently opened value
     * dialog's field is held.
     */
    private EditText input;

    /**
     * Adds the delete action; onPrepareOptionsMenu decides whether it shows.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_delete, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Delete is visible only for records with a negative ID, and enabled only when the user
        // has write permission.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if(item == null) continue;
            if (item.getItemId() == R.id.action_delete) {
                item.setVisible(workOrderCheckListID < 0);
                if(item.isVisible()) {
                    item.setEnabled(Utility.hasPermission(realm, "MNTN_WRITE"));
                }
            }
        } //end for
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.action_delete) {
            WorkOrderCheckList workOrderCheckList = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID",workOrderCheckListID).findFirst();
            if (workOrderCheckList!= null) {
                realm.beginTransaction();
                workOrderCheckList.deleteFromRealm();
                realm.commitTransaction();
            } //endif
            if (getActivity() != null) {
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } //endif
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves before leaving and returns true.
     */
    @Override
    public boolean onSaveOnBackPressed() {
        SaveCheckList();
        return true;
    }

    /**
     * Writes every dirty local value to the record in one transaction. The transaction is opened
     * and committed even when nothing changed, and the dirty flags stay set afterwards.
     */
    void SaveCheckList()  {
        WorkOrderCheckList workOrderCheckList = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID",workOrderCheckListID).findFirst();
        if(workOrderCheckList == null) return;

        boolean bSave = false;
        // Called first so that limit or value edits have updated the compliance flag before it is
        // written.
        updateNonCompliantValue(workOrderCheckList);

        realm.beginTransaction();
        //Note
        if (localNote != null) {
            // The note is written only when it differs from the stored remark, so an unchanged
            // note doesn't mark the record changed.
            if (!localNote.equals(workOrderCheckList.getremark())) {
                workOrderCheckList.setremark(localNote);
                bSave = true;
            }
        } //endif

        if(localDoneDirty) {
            workOrderCheckList.setisDone(localDone);
            bSave = true;
        }
        if(localNonCompliantDirty) {
            workOrderCheckList.setisNonCompliant(localNonCompliant);
            bSave = true;
        }
        if(localInputValueDirty) {
            workOrderCheckList.setvalue(localInputValue);
            bSave = true;
        }
        if(localInputNominalValueDirty) {
            workOrderCheckList.setnominalValue(localInputNominalValue);
            bSave = true;
        }
        if(localInputMinimalValueDirty) {
            workOrderCheckList.setminimalValue(localInputMinimalValue);
            bSave = true;
        }
        if(localInputMaximalValueDirty) {
            workOrderCheckList.setmaximalValue(localInputMaximalValue);
            bSave = true;
        }
        // A change sets the record's dirtyFlag to 1 and ORs 2 into the work order's flag, keeping
        // its other bits; a flag of 1 becomes 3.
        if (bSave) {
            workOrderCheckList.setdirtyFlag(1);
            if (workOrderCheckList.getWorkOrder() != null)
                workOrderCheckList.getWorkOrder().setdirtyFlag(
                        workOrderCheckList.getWorkOrder().getdirtyFlag() | 2);
        } //endif
        realm.commitTransaction();
    } //end SaveCheckList

} //end WorkOrderCheckListDetailFragment
