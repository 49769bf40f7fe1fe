/*
 * Runs a continuous camera scan that collects part barcodes until the user saves, then returns
 * them to the caller as a parcelable list. Each decoded result, and each code typed into the
 * manual dialog, goes through ValidateBarcode to drop quick repeats, is appended to
 * scannedPartBarcodes, and refreshes the on-screen list of the latest entries. The camera resumes
 * in onResume once permission is held and pauses in onPause. The manual dialog pauses it, and its
 * cancel or entry path resumes it. Leaving with unsaved scans first asks whether to keep them.
 */
package com.melvavex.maintenance2.tools;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.melvavex.maintenance2.BaseActionBarActivity;
import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PartContinuousCaptureActivity extends BaseActionBarActivity {
	/**
	 * Time of the last accepted scan; set in onCreate so ValidateBarcode has a date to compare
	 * against from the first scan.
	 */
	private Date lastScanDate = null;
	/**
	 * Raw text of the last accepted scan, compared against each new scan by ValidateBarcode.
	 */
	private String lastBarcode = "";
	private DecoratedBarcodeView barcodeView;
	private CaptureManager capture;
	private TextView barcodeTextList;
	/**
	 * All accepted scans in arrival order; this is the list AddParts returns and CreateStatusText
	 * shows.
	 */
	private final ArrayList<ScannedPartBarcode> scannedPartBarcodes = new ArrayList<>();

	/**
	 * Rejects a scan whose raw text equals the last accepted one if it arrives within 1750 ms of
	 * it; a scan with different text always passes. Example: "A" accepted at 0 ms, "A" again at
	 * 1000 ms is rejected, and "A" at 2000 ms is accepted. Because lastBarcode and lastScanDate
	 * change only on acceptance, rejected repeats do not push the window forward.
	 */
	private boolean ValidateBarcode(ScannedPartBarcode barcode) {
		boolean result = true;

		if (barcode.getRawScan().equals(lastBarcode)) {
			Calendar lastScanCal = Calendar.getInstance();
			lastScanCal.setTime(lastScanCal.getTime());
			lastScanCal.add(Calendar.MILLISECOND, -1750);
			result = lastScanDate.before(lastScanCal.getTime());
		}

		if (result) {
			lastBarcode = barcode.getRawScan();
			lastScanDate = Calendar.getInstance().getTime();
		}

		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		lastScanDate = Calendar.getInstance().getTime();

		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
			actionBar.setTitle("");

		setContentView(R.layout.continuous_scan);
		barcodeTextList = (TextView) findViewById(R.id.barcodeTextList);
		barcodeView = (DecoratedBarcodeView) findViewById(R.id.barcode_scanner);

		barcodeView.decodeContinuous(callback);
	}

	/**
	 * Builds text for up to the six newest scans, newest first, with the newest wrapped in
	 * asterisks. Example: with 8 scans, rows 7 down to 2 are shown, row 7 as "*...*" and the rest
	 * each on a new line.
	 */
	private String CreateStatusText(ArrayList<ScannedPartBarcode> scanBarcodes) {
		StringBuilder text = new StringBuilder();
		for (int row = scanBarcodes.size() - 1; row >= Math.max(0, scanBarcodes.size() - 6) ; row--) {
			ScannedPartBarcode cur = scanBarcodes.get(row);
			String curText = cur.getUIString(PartContinuousCaptureActivity.this);
			if(row == scanBarcodes.size() - 1)
			{
				text.append("*").append(curText).append("*");
			}
			else {
				text.append("\r\n").append(curText);
			}
		}
		return text.toString();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_pensil, menu);
		getMenuInflater().inflate(R.menu.menu_save, menu);
		return true;
	}

	/**
	 * Hands every accepted scan back to the caller under the "part_barcodes" key with RESULT_OK
	 * and closes the screen.
	 */
	private void AddParts() {
		Intent result = new Intent();
		result.putParcelableArrayListExtra("part_barcodes", scannedPartBarcodes);
		setResult(RESULT_OK, result);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_save) {
			AddParts();
			return true;
		}
		if (item.getItemId() == R.id.menuPensil) {
			// Scanning stays paused while the manual dialog is open. It resumes on cancel or after
			// an entry is made.
			barcodeView.pause();
			manualBarcode();
			return true;
		}
		if (item.getItemId() == android.R.id.home) {
			// When a save dialog is shown the event is consumed, so the default up navigation does
			// not also close the screen.
			boolean hasSaveDialog = saveOnBackPressed();
			return hasSaveDialog || super.onOptionsItemSelected(item);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		boolean hasSaveDialog = saveOnBackPressed();

		if (!hasSaveDialog)
			super.onBackPressed();

	}

	/**
	 * Shows a keep-or-discard dialog only when scans exist, and returns whether it did; callers
	 * skip their default back handling when it returns true. Yes returns the list as the result,
	 * and No finishes with RESULT_CANCELED.
	 */
	private boolean saveOnBackPressed() {
		boolean hasSaveDialog = false;
		if (scannedPartBarcodes != null && !scannedPartBarcodes.isEmpty()) {
			hasSaveDialog = true;
			AlertDialog dialog = new AlertDialog.Builder(PartContinuousCaptureActivity.this)
					.setCancelable(false)
					.setTitle(getString(R.string.quit_without_save_title))
					.setMessage(getString(R.string.quit_without_save_message))
					.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
						AddParts();
						LockScreen(false);
					}).setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
						LockScreen(false);
						setResult(Activity.RESULT_CANCELED);
						finish();
					}).create();

			// Unlocks on any dismissal, pairing with the LockScreen(true) call just before show.
			dialog.setOnDismissListener(dialog1 -> LockScreen(false));

			LockScreen(true);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}

		return hasSaveDialog;
	}

	/**
	 * Lets the user type a barcode while the camera is paused. OK with text passes it to
	 * manualBarcodeScanned, which resumes scanning. The cancel button and cancel events resume
	 * scanning directly.
	 */
	private void manualBarcode() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Utility.getString(this, R.string.barcode));

		final EditText editTextTmp = new EditTextCustom(this, null, 500);
		builder.setView(editTextTmp);
		builder.setPositiveButton(Utility.getString(this, R.string.ok), (dialog, which) -> {
			if (TextUtils.isEmpty(editTextTmp.getText().toString())){
				finish();
			}
			else {
				BarcodeFormat format = BarcodeHelper.getManualFormat(editTextTmp.getText().toString());
				manualBarcodeScanned(editTextTmp.getText().toString(), format);
			}
		});

		builder.setNegativeButton(Utility.getString(this, R.string.cancel),
				(dialog, which) -> barcodeView.resume());

		final AlertDialog dialog = builder.create();
		if(dialog.getWindow() != null)
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

		dialog.setOnDismissListener(dialog1 -> LockScreen(false));
		dialog.setOnCancelListener(dialog1 -> barcodeView.resume());

		LockScreen(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void manualBarcodeScanned(String value,  BarcodeFormat barcodeFormat)
	{
		// Trimmed like camera results, so a typed code and a scanned one with the same text
		// compare equal in ValidateBarcode.
		ScannedPartBarcode barcode = new ScannedPartBarcode(value.trim(), barcodeFormat);

		if(ValidateBarcode(barcode)) {
			Utility.Beep(this);
			scannedPartBarcodes.add(barcode);
			barcodeTextList.setText(CreateStatusText(scannedPartBarcodes));
		}
		// Resumes even when the entry was rejected as a repeat, ending the pause started from the
		// menu.
		barcodeView.resume();
	}

	//region scan

	private final BarcodeCallback callback = new BarcodeCallback() {
		@Override
		public void barcodeResult(BarcodeResult result) {
			// Results with null text are ignored; an accepted result also shows its frame with the
			// result points marked in yellow.
			if(result.getText() != null) {
				ScannedPartBarcode barcode = new ScannedPartBarcode(result.getText().trim(), result.getBarcodeFormat());

				if(ValidateBarcode(barcode)) {
					Utility.Beep(PartContinuousCaptureActivity.this);
					scannedPartBarcodes.add(barcode);

					barcodeTextList.setText(CreateStatusText(scannedPartBarcodes));

					ImageView imageView = (ImageView) findViewById(R.id.barcodePreview);
					imageView.setImageBitmap(result.getBitmapWithResultPoints(Color.YELLOW));
				}
			}
		}

		@Override
		public void possibleResultPoints(List<ResultPoint> resultPoints) {}
	};

	/**
	 * Limits the camera permission request to one per activity instance, so a denial is not asked
	 * again on every onResume.
	 */
	private boolean askedPermission = false;
	private void openCameraWithPermission()
	{
		if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
			barcodeView.resume();
		else {
			if(!askedPermission) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.PERMISSION_SCAN_BARCODE);
				askedPermission = true;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			openCameraWithPermission();
		else
			barcodeView.resume();
	}

	/**
	 * A denial closes the screen; an empty result array, as from an interrupted request, changes
	 * nothing.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode){
			case Constants.PERMISSION_SCAN_BARCODE:
				if(grantResults.length > 0){
					if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
						barcodeView.resume();
					else
						finish();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		barcodeView.pause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Gives the scanner view first chance at key presses, and falls back to default handling
		// when it does not consume them.
		return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}
	//endregion
}
