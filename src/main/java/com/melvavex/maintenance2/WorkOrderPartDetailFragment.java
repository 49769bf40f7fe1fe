/*
 * Shows one work-order part record from Realm as a list of cells and lets the user edit it: a part
 * header, the unit, the planned quantity, the already replaced quantity, the replaced quantity,
 * the remark, and one row per part transaction. Planned quantity and remark edits stay in local
 * fields and are written to the WorkOrderPart only in onSaveOnBackPressed. Replaced-quantity
 * changes are written at once as PartTransaction rows through managePartTransaction. Every change
 * path ends in updateList, which re-reads Realm and rebuilds the whole adapter. A matching barcode
 * scan adds one unit, and the menu can delete the part line together with its transactions.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.PartTransaction;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.tools.BarcodeHelper;
import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditNoteListItem;
import com.melvavex.maintenance2.ui.EditValueNumericItem;
import com.melvavex.maintenance2.ui.EquipmentBigListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.PartTransactionItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

//--------------------------------------------------------------------------------------------------------------------------------------------------

public class WorkOrderPartDetailFragment extends ListFragmentPane {
    /**
     * Tag passed to Utility.LogD when the scan-mismatch dialog cannot be shown.
     */
    private static final String TAG = WorkOrderPartDetailFragment.class.getSimpleName();

    /**
     * Key of the WorkOrderPart shown here, taken from the arguments; every Realm lookup in this
     * fragment starts from it, and a negative value makes the delete menu entry visible.
     */
    private int workOrderPartID;
    /**
     * partID and workOrderID are copied from the WorkOrderPart by updateList and together select
     * this line's PartTransaction rows, so managePartTransaction and the scan handler depend on
     * updateList having run at least once (onResume calls it).
     */
    private int partID;
    private int workOrderID;
    /**
     * When false, canEdit in updateList is false, so the quantity and remark cells are built as
     * not editable.
     */
    private boolean isActive = true;

    /**
     * Unsaved remark; null means the remark was not edited, so the stored remark is shown and
     * onSaveOnBackPressed leaves it untouched.
     */
    private String localNote;
    /**
     * While a dirty flag is false the matching value is reloaded from Realm; once it is true the
     * local value wins until the screen is left.
     */
    private Boolean localPlannedQuantityDirty = false;
    private Boolean localReplacedQuantityDirty = false;
    /**
     * localReplacedQuantity is recomputed on every updateList as the original quantity plus the
     * transaction sum, and the replaced-quantity dialog uses it as the base for its delta.
     */
    private double localPlannedQuantity;
    private double localReplacedQuantity;

    /**
     * Item ids given to the two EditValueNumericItem cells; onListItemClick tells the planned cell
     * and the replaced cell apart by them.
     */
    private static final int kCellPlannedQuantity = 2;
    private static final int kCellReplacedQuantity = 3;
    /**
     * Both launchers are registered in onCreate because the Activity Result API requires
     * registration before the fragment is started.
     */
    private ActivityResultLauncher<Intent> scanBarcodeLauncher;
    private ActivityResultLauncher<Intent> inventoryLauncher;

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    public static WorkOrderPartDetailFragment newInstance(int workOrderPartID, boolean isActive) {
        // The argument keys written here are the ones onCreate reads back.
        WorkOrderPartDetailFragment fragment = new WorkOrderPartDetailFragment();

        Bundle args = new Bundle();
        args.putInt("workOrderPartID", workOrderPartID);
        args.putBoolean("isActive", isActive);

        fragment.setArguments(args);
        return fragment;
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, workOrderPartID stays 0 and isActive stays true.
        if (getArguments() != null) {
            workOrderPartID = getArguments().getInt("workOrderPartID", 0);
            isActive = getArguments().getBoolean("isActive", true);
        }

        // Restores unsaved edits after the fragment is recreated, using the keys written in
        // onSaveInstanceState; localReplacedQuantity is not kept because updateList rebuilds it
        // from Realm.
        if (savedInstanceState != null) {
            // The note is restored only when one was saved, so a null note stays null and still
            // means not edited.
            if (savedInstanceState.getCharSequence("localNote",null) != null) {
                localNote = savedInstanceState.getCharSequence("localNote","").toString();
            }
            localReplacedQuantityDirty = savedInstanceState.getBoolean("localReplacedQuantityDirty", false);
            localPlannedQuantity = savedInstanceState.getDouble("localPlannedQuantity", 0);
            localPlannedQuantityDirty = savedInstanceState.getBoolean("localPlannedQuantityDirty", false);
        }

        // Handles a scan result by pulling a part number, and optionally a location and location
        // id, out of the barcode.
        scanBarcodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String barcode = result.getData().getStringExtra("SCAN_RESULT");
                String partNumber = null;
                String location = null;
                int locationID = -1;

                // A QR code is used only if it is a part QR code; field 2 holds the part number,
                // and only when field 0 equals "1_PART_SX" do fields 3 and 4 supply the location
                // and its id.
                if (BarcodeHelper.IsQRCode(barcode)) {
                    if (BarcodeHelper.IsPartQRCode(barcode)) {
                        String [] temp = BarcodeHelper.SplitBarcode(barcode);
                        partNumber = temp[2];
                        if (temp[0].equals("1_PART_SX")) {
                            location = temp[3];
                            try {
                                // An unparsable id leaves locationID at -1, which
                                // managePartTransaction treats like any other non-positive id.
                                locationID = Integer.parseInt(temp[4]);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                } else {
                    // For a plain barcode, field 0 is the part number and field 1, if present, the
                    // location; an empty split leaves partNumber null, which then fails the match
                    // below.
                    String [] temp = BarcodeHelper.SplitBarcode(barcode);
                    if (temp.length == 1) {
                        partNumber = temp[0];
                    } else if (temp.length > 1) {
                        partNumber = temp[0];
                        location = temp[1];
                    }
                }

                // The scanned number is compared, ignoring case, with the number of the part
                // loaded for this line; partID comes from the last updateList.
                PartCatalog part = realm.where(PartCatalog.class)
                        .equalTo("partID", partID)
                        .findFirst();

                if (!TextUtils.isEmpty(partNumber) && part != null && part.getnumber().equalsIgnoreCase(partNumber)) {
                    // On a match, Integer.MIN_VALUE as the id makes managePartTransaction find or
                    // create the row for this part, work order and location. For example, a plain
                    // barcode split into "P100" and "A1" raises by 1 the row whose sxLocation is
                    // "A1" and sxLocationID is -1, or creates that row.
                    managePartTransaction(Integer.MIN_VALUE, 1, location, locationID);
                } else {
                    // Any other outcome, including a QR code that is not a part code, shows a
                    // non-cancelable notice; an exception while building or showing it is logged
                    // instead of thrown.
                    try {
                        new AlertDialog.Builder(getContext())
                                .setCancelable(false)
                                .setTitle(Utility.getString(getContext(), R.string.action_barcode))
                                .setCancelable(false)
                                .setMessage(Utility.getString(getContext(), R.string.current_part_dont_match_scan_part))
                                .setPositiveButton(Utility.getString(getContext(), R.string.ok), null)
                                .show();
                    } catch (Exception e) {
                        Utility.LogD(TAG, e);
                    }
                }
            }
        });

        // Rebuilds the list whatever result code the inventory screen returns.
        inventoryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            updateList();
        });

        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the local edit state read back in onCreate.
        super.onSaveInstanceState(outState);
        outState.putBoolean("localReplacedQuantityDirty", localReplacedQuantityDirty);
        outState.putDouble("localPlannedQuantity", localPlannedQuantity);
        outState.putBoolean("localPlannedQuantityDirty", localPlannedQuantityDirty);
        outState.putCharSequence("localNote", localNote);
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here picks up changes made while the fragment was paused and sets partID and
        // workOrderID before any button can use them.
        this.getListView().setDividerHeight(2);

        updateList();
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    View.OnClickListener partImageClick = v -> OpenPart();

    /**
     * Opens the inventory detail screen for the current part; when it returns, inventoryLauncher
     * refreshes the list. Nothing happens while the fragment is detached.
     */
    private void OpenPart() {
        if (getActivity() != null) {
            final Intent intent = new Intent().setClass(getActivity(), InventoryDetailActivity.class);
            intent.putExtra("partID", this.partID);
            inventoryLauncher.launch(intent);
        }
    }

    /**
     * Rebuilds the full cell list from Realm plus the local edit state and installs a new adapter
     * each time.
     */
    private void updateList() {
        final WorkOrderPart workOrderPart = realm.where(WorkOrderPart.class)
                .equalTo("workOrderPartID", workOrderPartID)
                .findFirst();

        // If the record no longer exists, the current adapter is left as it is.
        if (workOrderPart == null) return;

        final List<BaseListItem> detailItemList = new ArrayList<>();

        partID = workOrderPart.getPart().getpartID();
        workOrderID = workOrderPart.getWorkOrder().getworkOrderID();

        final PartCatalog part = workOrderPart.getPart();
        // Editing requires both an active screen and the MNTN_PART permission.
        final boolean canEdit = isActive && Utility.hasPermission(realm, "MNTN_PART");

        // Header cell; it receives the PART_READ permission, isActive and the click listener that
        // opens the part.
        detailItemList.add(new EquipmentBigListItem(part.getdescription1(), part.getnumber(), part.getthumbnail(), Utility.hasPermission(realm, "PART_READ"), isActive, partImageClick));

        // The stored planned quantity is reloaded only while no local edit exists, so unsaved
        // edits survive each rebuild.
        if (!localPlannedQuantityDirty) localPlannedQuantity = workOrderPart.getqtyPlanned();

        // The unit row is added only when the part has a unit, and it is never editable.
        if (!TextUtils.isEmpty(part.getUnit()))  detailItemList.add(new EditNoteListItem(Utility.getString(getContext(), R.string.unit), part.getUnit(), false));
        // The plus and minus buttons change only the local value and clamp it at 0, so 0.5 minus
        // gives max(-0.5, 0) = 0. The "#.######" pattern shows at most six decimals and drops
        // trailing zeros, so 2.0 displays as "2".
        detailItemList.add(new EditValueNumericItem(kCellPlannedQuantity, Utility.getString(getActivity(), R.string.quantity_planned), new DecimalFormat("#.######").format(localPlannedQuantity), v -> {
            localPlannedQuantityDirty = true;
            localPlannedQuantity++;
            updateList();
        }, view -> {
            localPlannedQuantityDirty = true;
            localPlannedQuantity = Math.max(localPlannedQuantity-1, 0);
            updateList();
        }, canEdit));

        // Do a query for each transaction associated with the workorder and part
        RealmResults<PartTransaction> realmResults = realm.where(PartTransaction.class)
                .equalTo("partID", partID)
                .equalTo("workOrderID", workOrderID)
                .findAll();

        // The replaced quantity is the one stored on the workorderpart PLUS all new transactions
        localReplacedQuantity = workOrderPart.getqtyReplacedOriginal() + realmResults.sum("qty").doubleValue();
        // Read-only row with the quantity already replaced before any transaction made here.
        detailItemList.add(new EditNoteListItem(Utility.getString(getContext(), R.string.quantity_already_replaced), new DecimalFormat("#.######").format(workOrderPart.getqtyReplacedOriginal()), false));
        // Plus and minus add or remove one unit on the transaction row without a location. With an
        // original of 3 and transactions of 2 and 1, this cell shows 6.
        detailItemList.add(new EditValueNumericItem(kCellReplacedQuantity, Utility.getString(getActivity(), R.string.quantity_replaced), new DecimalFormat("#.######").format(localReplacedQuantity), v-> {
            managePartTransaction(1);
        }, view -> {
            managePartTransaction(-1);
        }, canEdit));

        // The local note, when set, is shown in place of the stored remark.
        detailItemList.add(new EditNoteListItem(Utility.getString(getActivity(), R.string.remarks), localNote != null ? localNote : workOrderPart.getremark(), canEdit));

        // The transactions header and rows appear only when at least one transaction exists.
        if (!realmResults.isEmpty()) {
            detailItemList.add(new Header2ListItem(Utility.getString(getActivity(), R.string.transactions)));
            for (PartTransaction partTransaction : realmResults) {
                // Rows with an empty location show the default-location label.
                String sxLocationFull = Utility.getString(getActivity(), R.string.default_location);
                if (!TextUtils.isEmpty(partTransaction.getSxLocation())) {
                    sxLocationFull = partTransaction.getSxLocation();
                }
                // The four callbacks are plus one, minus one, type a value, and delete. Each reads
                // the transaction id from the clicked view's ViewHolder tag and ignores clicks on
                // views that carry another tag.
                detailItemList.add(new PartTransactionItem(partTransaction.getPartTransactionID(), Utility.stringFromDateTimeFormat(partTransaction.getTransactionDate(), "yyyy-MM-dd HH:mm"), sxLocationFull, partTransaction.getQty(), v -> {
                    if (v.getTag() instanceof PartTransactionItem.ViewHolder) {
                        PartTransactionItem.ViewHolder viewHolder = (PartTransactionItem.ViewHolder) v.getTag();
                        managePartTransaction(viewHolder.getPartTransactionID(),1);
                    }
                }, view-> {
                    if (view.getTag() instanceof PartTransactionItem.ViewHolder) {
                        PartTransactionItem.ViewHolder viewHolder = (PartTransactionItem.ViewHolder) view.getTag();
                        managePartTransaction(viewHolder.getPartTransactionID(),-1);
                    }
                }, view -> {
                    if (view.getTag() instanceof PartTransactionItem.ViewHolder) {
                        PartTransactionItem.ViewHolder viewHolder = (PartTransactionItem.ViewHolder) view.getTag();
                        editTransactionQty(viewHolder.getPartTransactionID());
                    }
                }, view -> {
                    if (view.getTag() instanceof PartTransactionItem.ViewHolder) {
                        PartTransactionItem.ViewHolder viewHolder = (PartTransactionItem.ViewHolder) view.getTag();
                        deletePartTransaction(viewHolder.getPartTransactionID());
                    }
                },getResources().getColor(R.color.primary), getResources().getColor(R.color.kColorCellLightGray), false));
            }
        }

        setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), detailItemList));
    }

    /**
     * editTransactionQty method is used to edit a part transaction
     *  @param partTransactionID of type int
     *
     */
    private void editTransactionQty(int partTransactionID) {
        // Edits one transaction's quantity by asking for the new value and passing the difference
        // on. For example, with a current value of 4 and an entry of 1.5, the delta is -2.5 and
        // the row ends at 1.5.
        PartTransaction partTransaction = realm.where(PartTransaction.class)
                .equalTo("partTransactionID", partTransactionID)
                .findFirst();

        // A transaction id that no longer exists opens no dialog.
        if (partTransaction == null) return;

        // The current value is captured when the dialog opens, so the delta is measured from that
        // value.
        double currentQty = partTransaction.getQty();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(Utility.getString(getActivity(), R.string.value));

        final EditText input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Commas from the locale's decimal format are replaced with points in the text shown.
        input.setText(new DecimalFormat("#.######").format(currentQty).replace(",", "."));
        input.selectAll();
        builder.setView(input);

        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
            double deltaValue = Utility.safeStringToDouble(input) - currentQty;
            managePartTransaction(partTransactionID, (deltaValue));
        });
        builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

        // Enter confirms like the OK button, after the dialog is dismissed.
        builder.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                dialog.dismiss();
                double deltaValue = Utility.safeStringToDouble(input) - currentQty;
                managePartTransaction(partTransactionID, (deltaValue));
                return true;
            }
            return false;
        });

        // The keyboard is forced visible for the input, and the screen lock is taken before
        // showing and released in the dismiss listener, so every way of closing the dialog
        // releases it.
        final AlertDialog alert = builder.create();
        final Window window = alert.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        alert.setOnDismissListener(dialogInterface -> LockScreen(false));

        LockScreen(true);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * deletePartTransaction method is used to delete an existing part transaction in Realm
     *
     * @param partTransactionID of type int
     */
    private void deletePartTransaction(int partTransactionID) {
        // This first lookup only keeps the confirmation dialog from opening for a missing id.
        PartTransaction partTransaction = realm.where(PartTransaction.class)
                .equalTo("partTransactionID", partTransactionID)
                .findFirst();

        if (partTransaction == null) return;

        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.delete_part_transaction)
                .setMessage(R.string.question_delete_part_transaction)
                .setPositiveButton(R.string.ok, (dialog, whichButton) -> {
                    // The row is looked up again on confirmation, so a row removed while the
                    // dialog was open is skipped.
                    PartTransaction partTransaction1 = realm.where(PartTransaction.class)
                            .equalTo("partTransactionID", partTransactionID)
                            .findFirst();

                    if (partTransaction1 != null) {
                        // Deletion runs inside a Realm write transaction, and the list is rebuilt
                        // only when something was deleted.
                        realm.beginTransaction();
                        partTransaction1.deleteFromRealm();
                        realm.commitTransaction();
                        updateList();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * managePartTransaction method is used to add or remove quantities on a part transaction
     *
     * @param dValue of type double
     */
    private void managePartTransaction(double dValue) {
        // Used by the replaced-quantity cell: no id and no location, so it works on the
        // location-less row for this part and work order.
        managePartTransaction(Integer.MIN_VALUE, dValue, null, Integer.MIN_VALUE);
    }
    /**
     * Used by transaction rows: works on the given transaction id, without a location.
     */
    private void managePartTransaction(int partTransactionID, double dValue) {
        managePartTransaction(partTransactionID, dValue, null, Integer.MIN_VALUE);
    }
    /**
     * Adds dValue to one PartTransaction, creating the row when increasing and none exists, and
     * never lets the quantity drop below 0. It always marks the replaced quantity dirty, even when
     * nothing changes, and then rebuilds the list.
     */
    private void managePartTransaction(int partTransactionID, double dValue, String sxLocation, int sxLocationID) {
        localReplacedQuantityDirty = true;

        RealmQuery<PartTransaction> realmQuery;

        // For quick edit we don't care about the item clicked, we just pick the partTransactionID we directly received from the cell
        if (partTransactionID != Integer.MIN_VALUE) { //default value of int is zero, so cannot use that
            realmQuery = realm.where(PartTransaction.class)
                    .equalTo("partTransactionID", partTransactionID);
        }  else { // for normal plusMinusView buttons either button will have minus position so no need to get absolute value
            realmQuery = realm.where(PartTransaction.class)
                    .equalTo("partID", partID)
                    .equalTo("workOrderID",workOrderID);

            // An empty location matches rows whose sxLocation is null, which is the case for rows
            // created below without a location.
            if (TextUtils.isEmpty(sxLocation)) {
                realmQuery.isNull("sxLocation");
            } else {
                realmQuery.equalTo("sxLocation", sxLocation);
            }
            // Any non-positive location id becomes -1, both here and when a row is created, so
            // lookup and creation agree; both Integer.MIN_VALUE from the short overloads and -1
            // from a failed parse end up as -1.
            realmQuery.equalTo("sxLocationID", sxLocationID > 0 ? sxLocationID : -1);
        }

        // Only the first matching row is changed.
        PartTransaction partTransaction = realmQuery.findFirst();

        // The write transaction is opened before the row may be created, so creation and the
        // update are committed together.
        realm.beginTransaction();

        // If there is no partTransaction yet and we're up, we need to create a new one
        if (dValue > 0 && partTransaction == null) {
            PartTransaction partTransactionTemp = new PartTransaction();
            // The new row gets its id from Utility.getFreeIndex and a random UUID as its unique
            // new id.
            partTransactionTemp.setPartTransactionID(Utility.getFreeIndex(realm, partTransactionTemp, "partTransactionID"));
            partTransactionTemp.setPartID(partID);
            partTransactionTemp.setWorkOrderID(workOrderID);
            partTransactionTemp.setUniqueNewID(UUID.randomUUID().toString());

            if (!TextUtils.isEmpty(sxLocation)) {
                partTransactionTemp.setSxLocation(sxLocation);
            }
            partTransactionTemp.setSxLocationID(sxLocationID > 0 ? sxLocationID : -1);

            // copyToRealm returns the managed object, and the update below must go through that
            // object.
            partTransaction = realm.copyToRealm(partTransactionTemp);
        }

        // If we found a partTransaction to change... Avoid creating a new one when quantities <= 0
        if (partTransaction != null && (dValue > 0 || partTransaction.getQty() > 0)) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.MILLISECOND, 0);
            partTransaction.setTransactionDate(cal.getTime());
            partTransaction.setQty(Math.max(partTransaction.getQty() + (dValue),0)); // No negative quantities
        }

        realm.commitTransaction();

        updateList();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Clicks are ignored when there is no adapter or when the item reports that it is not
        // enabled.
        if (getListAdapter() == null) return;
        Object item = getListAdapter().getItem(position);
        if (item instanceof BaseListItem && !((BaseListItem) item).isEnabled()) {
            return;
        }

        final WorkOrderPart workOrderPart = realm.where(WorkOrderPart.class)
                .equalTo("workOrderPartID", workOrderPartID)
                .findFirst();

        if (workOrderPart == null) return;

        // The header opens the part; every other branch opens an input dialog.
        if (item instanceof EquipmentBigListItem) {
            OpenPart();
        } else if (item instanceof EditNoteListItem) {
            // Edits the remark in an EditTextCustom built with the current text and 2000; OK keeps
            // the text only in localNote until onSaveOnBackPressed writes it.
            final String remark = localNote != null ? localNote : workOrderPart.getremark();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setTitle(Utility.getString(getActivity(), R.string.remark));

            EditText input = new EditTextCustom(getActivity(),remark,2000);

            builder.setView(input);

            builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                localNote = input.getText().toString();
                updateList();
            });
            builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

            final AlertDialog alert = builder.create();
            final Window window = alert.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            alert.setOnDismissListener(dialogInterface -> LockScreen(false));

            LockScreen(true);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        } else if (item instanceof EditValueNumericItem && ((EditValueNumericItem) item).getItemId() == kCellPlannedQuantity) {
            // The planned dialog starts from the local value when one exists, otherwise from the
            // stored value.
            double plannedQuantity;
            if (localPlannedQuantityDirty) {
                plannedQuantity = localPlannedQuantity;
            } else {
                plannedQuantity = workOrderPart.getqtyPlanned();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setTitle(Utility.getString(getActivity(), R.string.value));

            final EditText input = new EditText(getActivity());
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            input.setText(new DecimalFormat("#.######").format(plannedQuantity).replace(",", "."));
            input.selectAll();
            builder.setView(input);

            builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                // OK replaces the local planned value with the parsed entry and marks it dirty;
                // Realm is not written until onSaveOnBackPressed.
                localPlannedQuantity = Utility.safeStringToDouble(input);
                localPlannedQuantityDirty = true;
                updateList();
            });
            builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel),null);

            builder.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter applies the value after cancelling the dialog; cancelling also
                    // dismisses it, so the dismiss listener still releases the screen lock.
                    dialog.cancel();
                    localPlannedQuantity = Utility.safeStringToDouble(input);
                    localPlannedQuantityDirty = true;
                    updateList();
                    return true;
                }
                return false;
            });

            final AlertDialog alert = builder.create();
            final Window window = alert.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            alert.setOnDismissListener(dialogInterface -> LockScreen(false));

            LockScreen(true);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        } else if (item instanceof EditValueNumericItem && ((EditValueNumericItem) item).getItemId() == kCellReplacedQuantity) {
            // The user types the total replaced quantity, and the difference from the displayed
            // total goes to the location-less row. For example, with a total of 6, entering 8 adds
            // 2, creating that row if needed; entering 4 subtracts 2 from that row only, and if
            // the row holds 1 it is clamped to 0, so the total becomes 5.
            double replacedQuantity = localReplacedQuantity;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setTitle(Utility.getString(getActivity(), R.string.value));

            final EditText input = new EditText(getActivity());
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            input.setText(new DecimalFormat("#.######").format(replacedQuantity).replace(",", "."));
            input.selectAll();
            builder.setView(input);

            builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                double deltaValue = Utility.safeStringToDouble(input) - replacedQuantity;
                managePartTransaction(deltaValue);
            });
            builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel),null);

            builder.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    dialog.dismiss();
                    double deltaValue = Utility.safeStringToDouble(input) - replacedQuantity;
                    managePartTransaction(deltaValue);
                    return true;
                }
                return false;
            });

            final AlertDialog alert = builder.create();
            final Window window = alert.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            alert.setOnDismissListener(dialogInterface -> LockScreen(false));

            LockScreen(true);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The delete entry is visible only when workOrderPartID is negative, and then it is
        // enabled according to the MNTN_PART permission.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (item != null && item.getItemId() == R.id.action_delete) {
                item.setVisible(workOrderPartID < 0);

                if (item.isVisible()) {
                    item.setEnabled(Utility.hasPermission("MNTN_PART"));
                }
            }
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Delete removes every transaction for the same work order and part, then the part line
        // itself, in one write transaction, and then finishes the activity with RESULT_OK, even
        // when the record was already gone.
        if (id == R.id.action_delete) {
            if (getActivity() != null) {
                final WorkOrderPart workOrderPart = realm.where(WorkOrderPart.class)
                        .equalTo("workOrderPartID", workOrderPartID)
                        .findFirst();

                if (workOrderPart != null) {
                    final RealmResults<PartTransaction> partTransactions = realm.where(PartTransaction.class)
                            .equalTo("workOrderID", workOrderPart.getWorkOrder().getworkOrderID())
                            .equalTo("partID", workOrderPart.getPart().getpartID())
                            .findAll();

                    realm.beginTransaction();

                    // The bulk delete is skipped when there are no transactions.
                    if (!partTransactions.isEmpty()) {
                        partTransactions.deleteAllFromRealm();
                    }

                    workOrderPart.deleteFromRealm();
                    realm.commitTransaction();
                }

                Intent returnIntent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        } else if (item.getItemId() == R.id.scanBarcode) {
            // The scan is started only while a context is available.
            if (getContext() != null) scanBarcode(getContext());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    private void scanBarcode(Context context) {
        // Asks the capture screen for a part barcode; scanBarcodeLauncher, registered in onCreate,
        // handles the result.
        final Intent intent = new Intent().setClass(context, BarcodeCaptureActivity.class);
        intent.putExtra("SCAN_TYPE", Constants.EBarcodeType.PART.toString());
        scanBarcodeLauncher.launch(intent);
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean onSaveOnBackPressed() {
        // Writes the local edits back when leaving the screen and always returns true, including
        // when the record is missing.
        WorkOrderPart workOrderPart = realm.where(WorkOrderPart.class)
                .equalTo("workOrderPartID", workOrderPartID)
                .findFirst();

        if (workOrderPart == null) return true;

        boolean localDirtyFlag = false; //dirty only

        realm.beginTransaction();

        // The remark is written only when a local note exists and differs from the stored one.
        if (localNote != null && !localNote.equals(workOrderPart.getremark())) {
            workOrderPart.setremark(localNote);
            localDirtyFlag = true;
        }

        if (localPlannedQuantityDirty) {
            workOrderPart.setqtyPlanned(localPlannedQuantity);
            localDirtyFlag = true;
        }

        // Replaced-quantity changes are already stored as transactions, so here they only set the
        // dirty flags.
        if (localReplacedQuantityDirty) {
            localDirtyFlag = true;
        }

        if (localDirtyFlag) {
            // Marks the part line as changed and sets bit 3 of the work order's dirty flag while
            // keeping its other bits, so 1 becomes 1 | 8 = 9.
            workOrderPart.setdirtyFlag(1);
            workOrderPart.getWorkOrder().setdirtyFlag(workOrderPart.getWorkOrder().getdirtyFlag() | (1 << 3));
        }

        realm.commitTransaction();

        return true;
    }
}
