/*
 * Lists active equipment from the local Realm database, filtered by local or web searches, and
 * opens the selected item either in the detail pane (two-pane layout) or in a separate detail
 * activity. Menu actions launch a barcode scanner for equipment or meters, and the scan result
 * comes back through an activity-result launcher registered in onCreate. An equipment scan is
 * matched against the stored number or barcode. If there is no match, the code asks the server
 * once and may then build the equipment from the QR code fields. A meter scan goes through
 * SyncEquipmentMeter, and the shared callback then opens the first returned meter.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.EquipmentMeter;
import com.melvavex.maintenance2.model.Plant;
import com.melvavex.maintenance2.services.SyncEquipment;
import com.melvavex.maintenance2.services.SyncEquipmentMeter;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.tools.BarcodeHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class EquipmentFragment extends ListFragmentSearchView {

    /**
     * Returned by getClassTag, which every log call in this class uses as its tag.
     */
    private static final String TAG = "EquipmentFragment";

    /**
     * Assigned only in onUpdateDefaultQueryAdapter, so it stays null until then. onListItemClickEx
     * checks for null, but the other adapter-updating methods assume that assignment has already
     * happened.
     */
    private EquipmentAdapter adapter;
    /**
     * Set just before each SyncEquipmentMeter call and dismissed by the shared callback, so a new
     * meter sync replaces the reference to any earlier dialog.
     */
    private ProgressDialog waitDialog;

    /**
     * Receives scanner results and dispatches them by the SCAN_TYPE extra read from the returned
     * intent.
     */
    private ActivityResultLauncher<Intent> barcodeLauncher;
    /**
     * Launches the meter detail screen; a scan result returned from that screen is fed back into
     * openMeterUpdate.
     */
    private ActivityResultLauncher<Intent> updateEquipmentMeter;

    /**
     * Does nothing if the fragment is detached. The scan type is sent as its enum name, and the
     * result handler compares against that same string.
     */
    private void launchScanner(Constants.EBarcodeType scanType) {
        if (getActivity() != null) {
            Intent intent = new Intent().setClass(getActivity(), BarcodeCaptureActivity.class);
            intent.putExtra("SCAN_TYPE", scanType.toString());
            barcodeLauncher.launch(intent);
        }
    }

    public EquipmentFragment() {
        super();
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    public static EquipmentFragment newInstance() {
        return new EquipmentFragment();
    }

    /**
     * When the adapter is empty, a null equipment is passed on. In two-pane mode this clears the
     * selection and shows a blank detail pane; in phone mode nothing happens.
     */
    @Override
    public void onListItemClickEx(int position) {
        Equipment equipment = null;

        if (adapter != null && !adapter.isEmpty()) {
            equipment = adapter.getItem(position);
        }

        openEquipmentDetail(equipment);
    }

    private void openEquipmentDetail(Equipment equipment) {
        if (getActivity() == null) return;

        if (isTwoPane) {
            // Fragment mode - Run BEFORE blank screen.
            adapter.setSelectedID(equipment == null ? Integer.MIN_VALUE : equipment.getequipmentID());
            adapter.notifyDataSetChanged();

            // Replace details screen with the equipment detail, or blank when there is none.
            Fragment fragment = equipment == null ? new EmptyFragment() : EquipmentDetailFragment.newInstance(equipment.getequipmentID(), true);
            ((MainActivity) getActivity()).setDetailFragment(fragment, false);

        } else if (equipment != null) {
            // Phone mode.
            Intent intent = new Intent().setClass(getActivity(), EquipmentDetailActivity.class);
            intent.putExtra("equipmentID", equipment.getequipmentID());
            intent.putExtra("isModificationAllowed", true);
            startActivity(intent);
        }
    }

    private void openEquipmentMeter(int id) {
        // Refreshes before querying so that writes committed since the last refresh, such as
        // meters stored by the sync that just finished, are visible.
        realm.refresh();

        EquipmentMeter equipmentMeter = realm.where(EquipmentMeter.class).equalTo("equipmentMeterID", id).findFirst();
        if (equipmentMeter != null) {
            if (getActivity() != null) {
                Intent intent = new Intent().setClass(getActivity(), EquipmentMeterDetailActivity.class);
                intent.putExtra("equipmentMeterID", equipmentMeter.getEquipmentMeterID());
                updateEquipmentMeter.launch(intent);
            }
        }
    }

    /**
     * A single fragment is treated as a raw QR code and sent to the server as-is. With more
     * fragments, the first must contain "_METER" and the second must be the numeric id; for
     * example ["1_METER","42"] syncs meter 42. Other multi-fragment scans are ignored, and a
     * non-numeric id returns before any dialog is shown.
     */
    private void openMeterUpdate(String[] splitScan) {
        if (splitScan.length == 1) {
            String qrCode = splitScan[0];
            waitDialog = ProgressDialog.show(getActivity(), Utility.getString(getActivity(), R.string.loading), Utility.getString(getActivity(), R.string.please_wait), true);
            new SyncEquipmentMeter(getActivity(), qrCode, callback).execute();
        } else if (splitScan[0].toUpperCase().contains("_METER")) {
            int meterId;
            try {
                meterId = Integer.parseInt(splitScan[1]);
            } catch (NumberFormatException ex) {
                Log.d(getClassTag(), "Error : openMeterUpdate, meterId : NumberFormatException");
                return;
            }
            ArrayList<Integer> meterIds = new ArrayList<Integer>();
            meterIds.add(meterId);
            waitDialog = ProgressDialog.show(getActivity(), Utility.getString(getActivity(), R.string.loading), Utility.getString(getActivity(), R.string.please_wait), true);
            new SyncEquipmentMeter(getActivity(), meterIds, callback).execute();
        }
    }

    private void openEquipmentDetail(final String[] splitScan) {
        openEquipmentDetail(splitScan, true);
    }

    /**
     * The createEquipment flag limits the server lookup to one attempt. Both callbacks call back
     * in with false, so a second miss ends the chain instead of looping.
     */
    private void openEquipmentDetail(final String[] splitScan, boolean createEquipment) {
        realm.refresh();

        // With three or more fragments the third is the lookup key, so
        // ["1_EQUP","17","PUMP-3","Pump"] searches "PUMP-3". With one or two fragments the first
        // fragment is used as the key.
        String strScanParsed = "";
        if (splitScan.length>2){
            strScanParsed= splitScan[2];
        } else {
            strScanParsed = splitScan[0];
        }

        // Matches case-insensitively on either the equipment number or its barcode and takes the
        // first hit.
        Equipment equipment = realm.where(Equipment.class).equalTo("number", strScanParsed, Case.INSENSITIVE)
                .or().equalTo("barcode", strScanParsed, Case.INSENSITIVE)
                .findFirst();

        if (equipment != null) {
            openEquipmentDetail(equipment);

        } else if (createEquipment && !Utility.isDemoMode() && !TextUtils.isEmpty(strScanParsed)) {
            // Fetch the equipment from the server; if that fails, create it from the QR Code.
            new SyncEquipment(getActivity(), strScanParsed, new SynchronizeCallback() {
                @Override
                public void done(SynchronizeOutput output) {
                    openEquipmentDetail(splitScan, false);
                }

                @Override
                public void error(String message) {
                    // Builds the equipment locally only for typed equipment codes that carry at
                    // least a number field. Other codes, and plain barcodes that fail the server
                    // lookup, end here with nothing opened.
                    if (splitScan.length > 2 && splitScan[0].equalsIgnoreCase("1_EQUP")) {
                        createEquipmentFromQrCode(splitScan);
                        openEquipmentDetail(splitScan, false);
                    }
                }
            }).execute();
        }
    }

    /**
     * Expected fragment layout: [1] equipment id, [2] number, [3] name, [4] plant id, [6]
     * latitude, [7] longitude. The id is required; a missing or bad plant id or coordinate is
     * simply left out.
     */
    private void createEquipmentFromQrCode(String[] qrcodeFragments) {
        Log.d(TAG, "Creating Equipment from QR Code!");

        // The caller only reaches this with more than two fragments, so indexes 2 and 3 used below
        // exist on that path.
        if (qrcodeFragments == null || (qrcodeFragments.length < 2 && !qrcodeFragments[0].equalsIgnoreCase("1_EQUP"))) {
            return;
        }

        int equipmentID = Integer.MIN_VALUE;
        // Double.MIN_VALUE is the smallest positive double, not a negative number. Here it only
        // marks "no value parsed" for the checks made before writing.
        double gpsLatitude = Double.MIN_VALUE;
        double gpsLongitude = Double.MIN_VALUE;
        int plantID = Integer.MIN_VALUE;

        try {
            equipmentID = Integer.parseInt(qrcodeFragments[1]);
        } catch (NumberFormatException ex) {
            if (ex.getLocalizedMessage() != null) {
                Log.d(getClassTag(), ex.getLocalizedMessage());
            }
            else {
                Log.d(getClassTag(), "Error : createEquipmentFromQrCode, equipmentID :NumberFormatException");
            }
        }

        if (equipmentID == Integer.MIN_VALUE) {
            return;
        }

        // An equipment with this id already in the database is never overwritten. The caller's
        // retry will then look it up by number or barcode instead.
        Equipment equipmentToCheck = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();

        if (equipmentToCheck != null) {
            return;
        }

        try {
            if (qrcodeFragments.length > 6) {
                gpsLatitude = Utility.safeStringToDouble(qrcodeFragments[6]); //Coordonnée en Y
            }
        } catch (NumberFormatException ex) {
            if (ex.getLocalizedMessage() != null) {
                Log.d(getClassTag(), ex.getLocalizedMessage());
            }
            else {
                Log.d(getClassTag(), "Error : createEquipmentFromQrCode, gpsLatitude : NumberFormatException");
            }
        }

        try {
            if (qrcodeFragments.length > 7) {
                gpsLongitude = Double.parseDouble(qrcodeFragments[7]);//Coordonnée en X
            }
        } catch (NumberFormatException ex) {
            if (ex.getLocalizedMessage() != null) {
                Log.d(getClassTag(), ex.getLocalizedMessage());
            }
            else {
                Log.d(getClassTag(), "Error : createEquipmentFromQrCode, gpsLongitude : NumberFormatException");
            }
        }

        try {
            if (qrcodeFragments.length > 4) {
                plantID = Integer.parseInt(qrcodeFragments[4]);
            }
        } catch (NumberFormatException ex) {
            if (ex.getLocalizedMessage() != null) {
                Log.d(getClassTag(), ex.getLocalizedMessage());
            }
            else {
                Log.d(getClassTag(), "Error : createEquipmentFromQrCode, plantID : NumberFormatException");
            }
        }

        try {
            realm.beginTransaction();

            Equipment equipment = new Equipment();
            equipment.setequipmentID(equipmentID);
            // The id is set before copyToRealm, and all later setters act on the managed copy that
            // copyToRealm returns, so they are written within this transaction.
            Equipment equipmentToWriteInDB = realm.copyToRealm(equipment);

            equipmentToWriteInDB.setisActive(true);
            equipmentToWriteInDB.setnumber(qrcodeFragments[2]);
            equipmentToWriteInDB.setname(qrcodeFragments[3]);
            equipmentToWriteInDB.setdateGuaranteeEnding(Utility.getDefaultDate());

            if (gpsLatitude != Double.MIN_VALUE) {
                equipmentToWriteInDB.setgpsLatitude(gpsLatitude);
            }
            if (gpsLongitude != Double.MIN_VALUE) {
                equipmentToWriteInDB.setgpsLongitude(gpsLongitude);
            }
            if (plantID != Integer.MIN_VALUE) {
                // The plant is linked only if it already exists locally. An unknown plant id
                // leaves the equipment with no plant.
                Plant plantToSet = realm.where(Plant.class).equalTo("plantID", plantID).findFirst();
                if (plantToSet != null) {
                    equipmentToWriteInDB.setPlant(plantToSet);
                }
            }

            realm.commitTransaction();
        } catch (Exception ex) {
            // Don't leave the transaction open after a failure.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Log.d(TAG, "Creating equipment from QR Code failed!");
        }
    }

    /**
     * Shared by both kinds of meter sync. It assumes waitDialog was shown before execute. Only the
     * first returned id is opened; an empty or null id list just closes the dialog.
     */
    private final SynchronizeCallback callback = new SynchronizeCallback() {
        @Override
        public void done(SynchronizeOutput output) {
            waitDialog.dismiss();
            if (output.getIds() != null) {
                if (output.getIds().size() > 0) {
                    openEquipmentMeter(output.getIds().get(0));
                }
            }
        }

        @Override
        public void error(String message) {
            waitDialog.dismiss();
            Utility.showSynchronizeError(getContext(), message);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Barcode scanners modules. Needed to be called from onCreate.
        barcodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Cancelled scans, missing data and empty splits are ignored. An unknown or
                    // missing SCAN_TYPE is also ignored, so the scan type must round-trip through
                    // the scanner intent.
                    if(result.getResultCode() == Activity.RESULT_OK){
                        Intent data = result.getData();
                        if(data != null){
                            String[] splitScan = BarcodeHelper.SplitBarcode(data.getStringExtra("SCAN_RESULT"));
                            if (splitScan.length > 0) {
                                String typeScan = data.getStringExtra("SCAN_TYPE");
                                if (typeScan != null) {
                                    if (typeScan.equals(Constants.EBarcodeType.METER.toString())) {
                                        openMeterUpdate(splitScan);
                                    }
                                    else if (typeScan.equals(Constants.EBarcodeType.EQUIPMENT.toString())) {
                                        openEquipmentDetail(splitScan);
                                    }
                                }
                            }
                        }
                    }
                }
        );

        // Result of the meter detail screen.
        updateEquipmentMeter = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A meter detail screen that returns OK with a SCAN_RESULT starts the next
                    // meter update, so several meters can be updated one after another without
                    // going back to the list.
                    if(result.getResultCode() == Activity.RESULT_OK){
                        Intent data = result.getData();
                        if(data != null) {
                            String[] splitScan = BarcodeHelper.SplitBarcode(data.getStringExtra("SCAN_RESULT"));
                            if (splitScan.length > 0) {
                                openMeterUpdate(splitScan);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Menu items are added only while the navigation drawer is closed, so the equipment
        // actions do not appear over the drawer.
        if (!Utility.isDrawerOpen(getActivity())) {
            inflater.inflate(R.menu.menu_more_equipment_list, menu);

        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The loop visits every item because the inflated menu and the superclass may both
        // contribute items. Only the two scanner entries are adjusted.
        for(int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            switch (item.getItemId()) {
                case R.id.scanBarcode:
                    // The scan button is pinned to the action bar in two-pane mode, or when the
                    // server fails the 310 version check, which hides the meter item and frees its
                    // slot.
                    if(isTwoPane || !validateVersion(310)) {
                        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    }
                    break;
                case R.id.menuMeter:
                    // Meter updates require server version 310. Below that the item is hidden; at
                    // or above it the item is enabled only for users with the EQUP_UPDATE_METERS
                    // permission.
                    if (validateVersion(310)) {
                        item.setEnabled(Utility.hasPermission(realm, "EQUP_UPDATE_METERS"));
                        if (isTwoPane) {
                            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            // In two-pane mode a disabled item stays visible as a dimmed icon, at
                            // alpha 130 instead of 255. In the overflow menu its title is
                            // recolored instead.
                            item.getIcon().setAlpha(item.isEnabled() ? 255 : 130);
                        } else if (!item.isEnabled()) {
                            SpannableString mNewTitle = new SpannableString(item.getTitle());
                            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.kColorDisabled)), 0, mNewTitle.length(), 0);
                            item.setTitle(mNewTitle);
                        }
                    } else {
                        item.setVisible(false);
                    }
                    break;
            }

        }
    }

    /**
     * Any exception during the version check counts as "not supported", which hides the meter menu
     * rather than crashing menu preparation.
     */
    private boolean validateVersion(int wsVersion) {
        try {
            return Utility.validateWSVersion(this.getContext(), wsVersion, false);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.scanBarcode) {
            launchScanner(Constants.EBarcodeType.EQUIPMENT);
            return true;
        }

        if (item.getItemId() == R.id.menuMeter) {
            launchScanner(Constants.EBarcodeType.METER);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes every stored EquipmentMeter in one transaction, skips the transaction when there are
     * none, and logs failures instead of throwing.
     */
    private void DeleteEquipmentMeter() {
        try {
            RealmResults<EquipmentMeter> equipmentmeter = realm.where(EquipmentMeter.class).findAll();
            if (equipmentmeter != null && equipmentmeter.size() > 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        equipmentmeter.deleteAllFromRealm();
                    }
                });
            }
        } catch (Exception ex) {
            if (ex.getLocalizedMessage() != null) {
                Log.d(getClassTag(), ex.getLocalizedMessage());
            }
            else {
                Log.d(getClassTag(), "Error : DeleteEquipmentMeter");
            }
        }

    }

    @Override
    protected void onSetAdapterEmpty() {
        // Querying for the sentinel id returns no rows, as long as no equipment uses it. The
        // adapter stays bound to a live Realm result instead of null.
        RealmResults<Equipment> equipments = realm.where(Equipment.class)
                .equalTo("equipmentID", Integer.MIN_VALUE)
                .findAll();
        adapter.updateData(equipments);
    }

    @Override
    protected void onSetAdapterWithQuery(String query) {
        try {
            // Shows only the rows tagged with this exact search text in their searchQuery field,
            // limited to active equipment. onResetDBWithQuery clears those tags.
            RealmResults<Equipment> equipments = realm.where(Equipment.class)
                    .equalTo("searchQuery", query)
                    .equalTo("isActive", true)
                    .sort("normalizeName", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
                    .findAll();
            adapter.updateData(equipments);
        }catch (Exception ex){
            if (ex.getLocalizedMessage() != null) {
                Log.d(getClassTag(), ex.getLocalizedMessage());
            }
            else {
                Log.d(getClassTag(), "Error : onSetAdapterWithQuery");
            }
        }

    }

    @Override
    protected void onResetDBWithQuery() {
        // Clears every searchQuery tag in one transaction so rows tagged by an earlier web search
        // do not show up in later query results.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Equipment> equipmentsToSet = realm.where(Equipment.class)
                        .isNotNull("searchQuery")
                        .findAll();
                for (Equipment equipment : equipmentsToSet) {
                    equipment.setsearchQuery(null);
                }
            }
        });
    }

    @Override
    protected void onSyncDone(SynchronizeOutput output) {
        // The cache limit is raised to Integer.MAX_VALUE before the base class handles the output.
        setCacheCountMax(Integer.MAX_VALUE);

        super.onSyncDone(output);
    }

    @Override
    protected void onSearchDataOnWeb(String query, int page){
        SynchronizeCallback callbackSync = new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput output) {
                onSyncDone(output);
            }

            @Override
            public void error(String message) {
                onSyncError();
            }
        };
        // Requests one page of Constants.kSyncCountByPage results. Success and failure go to the
        // same onSyncDone and onSyncError paths the base class expects.
        new SyncEquipment(getActivity(), query, page, Constants.kSyncCountByPage, callbackSync).execute();
    }

    @Override
    protected void onSearchDataOnDatabase(String query){

        // Searching Data on DataBase
        String strQuery = Utility.StripAccentLowerCase(query);
        RealmResults<Equipment> equipments;
        // Active equipment matches if any one of the six normalized fields contains the text.
        // Results are sorted by name, then by number, the same order as the default list.
        equipments = realm
                .where(Equipment.class).equalTo("isActive", true)
                .beginGroup()
                .contains("normalizeName", strQuery, Case.INSENSITIVE)
                .or()
                .contains("normalizeNumber", strQuery, Case.INSENSITIVE)
                .or()
                .contains("normalizeGroup", strQuery, Case.INSENSITIVE)
                .or()
                .contains("normalizeLocation", strQuery, Case.INSENSITIVE)
                .or()
                .contains("normalizeDivision", strQuery, Case.INSENSITIVE)
                .or()
                .contains("normalizeSubDivision", strQuery, Case.INSENSITIVE)
                .endGroup()
                .sort("normalizeName", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
                .findAll();
        adapter.updateData(equipments);
    }

    @Override
    protected void onUpdateDefaultQueryAdapter(){
        RealmResults<Equipment> equipments;
        equipments= realm.where(Equipment.class)
                .equalTo("isActive", true)
                .sort("normalizeName", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
                .findAll();

        // This is the only place the adapter is created. It must run before any other method here
        // that calls adapter.updateData.
        adapter= new EquipmentAdapter(equipments);
        setListAdapter(adapter);
    }

}
