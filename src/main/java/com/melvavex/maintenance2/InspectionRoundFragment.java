/*
 * Records inspection rounds by barcode scan and tags each one with the device's GPS position when
 * one is available. The scan menu item starts BarcodeCaptureActivity through an activity-result
 * launcher. A barcode that splits into at least one part triggers a GPS request, and its callback
 * writes a new InspectionRoundEntry into Realm and refreshes the list. _barcode carries the
 * scanned text from the scan result to that callback. The list shows the current employee's rounds
 * newest first, grouped under date headers.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.model.InspectionRoundEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.services.SyncInspectionRound;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.tools.BarcodeHelper;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.InspectionRoundListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class InspectionRoundFragment extends ListFragmentFileView {
    private static final String TAG = "InspectionRoundFragment";

    /**
     * Holds the last scanned text from the scan result until the GPS callback saves it.
     * createInspectionRound clears it.
     */
    private String _barcode;
    private ActivityResultLauncher<Intent> barcodeLauncher;

    public static InspectionRoundFragment newInstance() {
        return new InspectionRoundFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // registerForActivityResult must be called before the fragment starts, which is why the
        // launcher is created here and not when the menu item is tapped.
        barcodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String barcode = result.getData().getStringExtra("SCAN_RESULT");

                _barcode = barcode;

                // The round is only pursued when the split yields at least one part. _barcode is
                // already set either way.
                String[] decodedBarcode = BarcodeHelper.SplitBarcode(barcode);

                if(decodedBarcode.length > 0) {
                   getCurrentGPSCoordinate();
                }
            }
        });
    }

    @Override
    protected void onRefreshDataFromWeb() {
        // Done hands the result to the base class's onSyncDone and rebuilds the menu. Errors go to
        // onSyncError.
        new SyncInspectionRound(getActivity(), null, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput syncOutput) {
                onSyncDone(syncOutput);
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
            }

            @Override
            public void error(String errorMessage) {
                onSyncError();
            }
        }).execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is rebuilt from local Realm data on every resume, with or without a sync.
        onUpdateList();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    protected void onUpdateList() {
        try {
            // Only rounds of the employee stored under "currentEmployee" are listed.
            int employeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");

            RealmResults<InspectionRoundEntry> rounds = realm.where(InspectionRoundEntry.class).equalTo("employeeID", employeeID).
                    sort("roundDate", Sort.DESCENDING).findAll();

            List<BaseListItem> list = new ArrayList<>();

            if (rounds.size() > 0) {
                // temp holds the last emitted section title. A header is added only when the title
                // changes, so consecutive rounds with the same title share one header. For
                // example, two rounds with title A followed by one with title B give header A, two
                // items, header B, one item.
                String temp = "";

                for (InspectionRoundEntry round : rounds) {
                    String sectionTitle = Utility.getLayoutDate(round.getRoundDate());

                    if (!sectionTitle.equals(temp)) {
                        temp = sectionTitle;
                        list.add(new Header2ListItem(temp));
                    }

                    list.add(new InspectionRoundListItem(round.getScanData(), Utility.getHourFromDate(round.getRoundDate())));
                }
            }

            // An existing adapter is cleared and refilled, not replaced.
            if (getListAdapter() == null) {
                setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), list));
            } else if (getListAdapter() instanceof WorkOrderDetailArrayAdapter) {
                WorkOrderDetailArrayAdapter adapter = (WorkOrderDetailArrayAdapter) getListAdapter();

                adapter.clear();
                adapter.addAll(list);
            }
        } catch (Exception e) {
            // Any failure is only logged, and the previous list contents stay on screen.
            Utility.LogD(TAG, e);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // While the navigation drawer is open no barcode menu is added.
        if (Utility.isDrawerOpen(getActivity())) {
            return;
        }
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_barcode, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.scanBarcode) {
            // With no context the tap is not consumed and false is returned.
            if (getContext() != null) {
                launchScanBarcode();
                return true;
            }
            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void launchScanBarcode() {
        if (getContext() != null) {
            Intent intent = new Intent().setClass(getContext(), BarcodeCaptureActivity.class);
            // The scan type is passed as UNKNOWN, so the scanner is not told to expect a
            // particular barcode kind.
            intent.putExtra("SCAN_TYPE", Constants.EBarcodeType.UNKNOWN.toString());
            barcodeLauncher.launch(intent);
        }
    }

    /**
     * Real coordinates are passed only when a fix was found and Utility.hasGPSCoordinate accepts
     * them. Otherwise both values are Double.MIN_VALUE, which createInspectionRound treats as no
     * position.
     */
    private final BaseActionBarActivity.GPSTrackerCallBack gpsTrackerCallBack =
            (gpsFound, latitude, longitude) -> {
                if (gpsFound && Utility.hasGPSCoordinate(latitude, longitude)) {
                        createInspectionRound(latitude, longitude);
                } else {
                        createInspectionRound(Double.MIN_VALUE, Double.MIN_VALUE);
                }
            };

    private void createInspectionRound(double latitude, double longitude) {
        // Without a pending barcode nothing is written, but the barcode is still cleared and the
        // list refreshed.
        if (!TextUtils.isEmpty(_barcode)) {
            // All writes for the new entry happen inside one Realm transaction, committed after
            // copyToRealm.
            realm.beginTransaction();

            int employeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
            InspectionRoundEntry newRound = new InspectionRoundEntry();

            // The local ID is taken from Utility.getFreeIndex for the roundEntryID field.
            newRound.setRoundEntryID(Utility.getFreeIndex(realm, newRound, "roundEntryID"));
            newRound.setIsActive(true);
            newRound.setEmployeeID(employeeID);
            newRound.setRoundDate(Utility.getTimerTimeGMT());
            newRound.setScanData(_barcode);

            // The GPS fields are set only when neither value equals the no-position sentinel.
            if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE) {
                newRound.setGpsLatitude(latitude);
                newRound.setGpsLongitude(longitude);
            }

            // The UUID string is random for each entry, unlike roundEntryID, which comes from the
            // local index.
            newRound.setUniqueNewID(UUID.randomUUID().toString());
            newRound.setDirtyFlag(1);

            realm.copyToRealm(newRound);
            realm.commitTransaction();
        }

        // Clearing the barcode means a second callback for the same scan finds it empty and writes
        // nothing.
        _barcode = null;
        onUpdateList();
    }

    private void getCurrentGPSCoordinate() {
        try {
            if (getActivity() instanceof BaseActionBarActivity) {
                BaseActionBarActivity activity = (BaseActionBarActivity) getActivity();
                // Only a BaseActionBarActivity host can supply a position. With any other host no
                // round is created and _barcode stays set.
                activity.GPSTracker(gpsTrackerCallBack, null);
            }
        } catch (Exception eq) {
            new AlertDialog.Builder(getActivity()).setCancelable(false).setMessage(eq.getMessage()).
                    setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
        }
    }
}
