/*
 * Collects many part barcodes in one camera session. Each detected string is trimmed, wrapped in a
 * ScannedPartBarcode and filtered by ValidateBarcode; if accepted, it is appended to the list and
 * shown in the status text. A detection never finishes the activity; only the save menu item does,
 * returning the whole list.
 */
package com.melvavex.maintenance2.androidbarcode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class PartBarcodeCaptureActivity extends BarcodeCaptureActivity {
    private TextView barcodeTextList;
    /**
     * The newest scan is last, which CreateStatusText relies on.
     */
    private final ArrayList<ScannedPartBarcode> scannedPartBarcodes = new ArrayList<>();
    /**
     * Non-null whenever lastBarcode is non-empty, since both are set together.
     */
    private Date lastScanDate = null;
    private String lastBarcode = "";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

    }

    @Override
    protected void onSetContentView() {
        setContentView(R.layout.barcode_capture_part);
    }

    @Override
    protected void onFinalSetMember() {
        super.onFinalSetMember();
        barcodeTextList = findViewById(R.id.barcodeTextList);
    }

    @Override
    protected void AddMenus(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            AddParts();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void AddParts() {
        Intent data = new Intent();
        // Returns every accepted scan with RESULT_OK, even when the list is empty.
        data.putParcelableArrayListExtra("part_barcodes", scannedPartBarcodes);

        setResult(RESULT_OK, data);
        this.finish();
    }

    @Override
    protected void onStringBarcodeDetected(String result) {
        // Replaces the base behaviour, so no result is set and scanning continues; ValidateBarcode
        // does the beeping.
        if (result != null && !TextUtils.isEmpty(result)) {
            ScannedPartBarcode partBarcode = new ScannedPartBarcode(result.trim());

            if (ValidateBarcode(partBarcode)) {
                scannedPartBarcodes.add(partBarcode);
                barcodeTextList.setText(CreateStatusText(scannedPartBarcodes));
            }
        }
    }

    private String CreateStatusText(ArrayList<ScannedPartBarcode> array) {
        StringBuilder sb = new StringBuilder();

        // Shows at most six entries, newest first with asterisks around it; with 8 scans, i runs
        // from 7 down to 2.
        for (int i = array.size() - 1; i >= Math.max(0, array.size() - 6); i--) {
            ScannedPartBarcode s = array.get(i);
            String uiString = s.getUIString(this);
            if (i == array.size() - 1) {
                sb.append("*").append(uiString).append("*");
            } else {
                sb.append("\r\n").append(uiString);
            }
        }

        return sb.toString();
    }

    private boolean ValidateBarcode(ScannedPartBarcode scannedPartBarcode) {
        boolean valid = false;
        boolean forced = true;

        // A scan less than 1750 ms after the last accepted one is dropped silently, whatever its
        // content. Any other scan beeps and is accepted only if validateScan passes. Rejected
        // scans leave lastScanDate unchanged: accepted at t=0, dropped at t=1000, checked at
        // t=2000.
        if (!TextUtils.isEmpty(lastBarcode)) {
            // scans within 1750 ms of the last accepted one are ignored silently
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(calendar.getTime());
            calendar.add(Calendar.MILLISECOND, -1750);
            Date previous = calendar.getTime();

            if (lastScanDate.before(previous)) {
                if (validateScan(scannedPartBarcode.getRawScan())) {
                    valid = true;
                }
            } else {
                forced = false;
            }
        } else {
            if (validateScan(scannedPartBarcode.getRawScan())) {
                valid = true;
            }
        }

        if (valid) {
            lastBarcode = scannedPartBarcode.getRawScan();
            lastScanDate = Calendar.getInstance().getTime();
        }

        if (forced) {
            Utility.Beep(this);
        }

        return valid;
    }
}
