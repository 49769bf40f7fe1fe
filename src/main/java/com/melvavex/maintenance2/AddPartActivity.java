/*
 * Builds the part list for a work order from two panes: InventoryFragment in kPartSelectPart mode,
 * and BarcodeFragment for parts added by scanning. Save returns both lists in one RESULT_OK
 * intent. Back and Up share saveOnBackPressed, which asks whether to save when either list has
 * entries and otherwise lets navigation proceed. The scan menu item starts
 * PartBarcodeCaptureActivity through BarcodeFragment's launcher, so the scan result arrives in
 * that fragment. In demo mode the scan item is hidden.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvavex.maintenance2.androidbarcode.PartBarcodeCaptureActivity;

public class AddPartActivity extends BaseActionBarActivity {
    private static final String TAG = "AddPartActivity";
    InventoryFragment fragmentPartList = null;
    BarcodeFragment fragmentBarcodeList = null;

    boolean barcodeSectionVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int workOrderID = intent.getIntExtra("workOrderID", 0);

        setContentView(R.layout.activity_add_part);

        // Both fragments are created on every onCreate and replace whatever sits in the
        // containers. This keeps the two fields pointing at the attached instances.
        fragmentPartList = InventoryFragment.newInstance(workOrderID, InventoryFragment.PartList.kPartSelectPart);
        fragmentBarcodeList = BarcodeFragment.newInstance();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.list, fragmentPartList);
        transaction.replace(R.id.barcode_list, fragmentBarcodeList);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // In demo mode the scan item is hidden and true is returned without calling super.
        if(Utility.isDemoMode()) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getItemId() == R.id.scanBarcode) {
                    item.setVisible(false);
                }
            }
            return true;
        } else {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id =  item.getItemId();

        if(item.getItemId() == R.id.scanBarcode) {
            // Collapses the inventory search view before scanning starts.
            fragmentPartList.searchItem.collapseActionView();
            Intent actionScan = new Intent().setClass(this, PartBarcodeCaptureActivity.class);
            // Tells the scanner to read part barcodes.
            actionScan.putExtra("SCAN_TYPE", Constants.EBarcodeType.PART.toString());
            fragmentBarcodeList.partBarcodeListStartActivityForResult(actionScan);
            return true;
        }
        else if (id == R.id.action_save){
            AddParts();
            return true;
        }
        else if (id == android.R.id.home)
        {
            // Up follows the back logic. When the dialog is shown the event is consumed; otherwise
            // the default Up handling runs.
            if (saveOnBackPressed())
            {
                return true;
            }
            else
            {
                return super.onOptionsItemSelected(item);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean saveOnBackPressed() {

        // Shows the save prompt when anything is picked or scanned, and returns true so the caller
        // does not also go back. Returns false when both lists are empty.
        if (!fragmentPartList.getParts().isEmpty() || !fragmentBarcodeList.getScannedPartBarcodes().isEmpty()) {
            final AlertDialog dialog =  new AlertDialog.Builder(this).setCancelable(false)
                    .setTitle(getString(R.string.quit_without_save_title))
                    .setMessage(getString(R.string.quit_without_save_message))
                    .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                        AddParts();
                        LockScreen(false);
                    }).setNegativeButton(getString(R.string.no), (dialog14, which) -> {
                        LockScreen(false);
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }).create();
            dialog.setOnDismissListener(dialog14 -> LockScreen(false));
            LockScreen(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!saveOnBackPressed()){
            super.onBackPressed();
        }
    }

    private void AddParts()
    {
        Intent values = new Intent();

        // The caller reads the chosen parts under "parts_selected" and the scanned barcodes under
        // "parts_barcode".
        values.putExtra("parts_selected", fragmentPartList.getParts());
        values.putParcelableArrayListExtra("parts_barcode", fragmentBarcodeList.getScannedPartBarcodes());

        setResult(RESULT_OK, values);
        finish();
    }

    static final int MIN_DISTANCE = 100;

    // Position Coordinates
    private float downX, downY, upX, upY;
}
