package com.melvavex.maintenance2.androidbarcode;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;
import com.melvavex.maintenance2.BaseActionBarActivity;
import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.androidbarcode.ui.camera.CameraSource;
import com.melvavex.maintenance2.androidbarcode.ui.camera.CameraSourcePreview;
import com.melvavex.maintenance2.androidbarcode.ui.camera.GraphicOverlay;
import com.melvavex.maintenance2.tools.BarcodeHelper;
import com.melvavex.maintenance2.tools.EditTextCustom;

import java.io.IOException;

/**
 * Base scanner screen: returns one scan per launch through setResult and finish. Subclasses can
 * change the layout, the view lookup, the extra menus and what happens on a scan.
 */
public class BarcodeCaptureActivity extends BaseActionBarActivity implements BarcodeGraphicTracker.BarcodeUpdateListener {
    public static final String UseFlash = "UseFlash";
    public static final String AutoFocus = "AutoFocus";

    protected static final String TAG = "Barcode-reader";

    // intent request code to handle updating play services if needed.
    protected static final int RC_HANDLE_GMS = 9001;

    // camera permission request code
    protected static final int RC_HANDLE_CAMERA_PERM = 2;

    protected CameraSource mCameraSource;

    protected CameraSourcePreview mPreview;
    protected GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    protected ScaleGestureDetector scaleGestureDetector;
    protected CameraManager cameraManager;

    protected boolean useFlash = false;
    protected boolean firstTime = true;
    protected String scanType = "UNKNOWN";


    /**
     * Initializes the UI and creates the detector pipeline.
     */
    @Override
    public void onCreate(Bundle icicle) {
        // The layout and views are set up before createCameraSource, because the tracker factory
        // is handed mGraphicOverlay when the source is built.
        super.onCreate(icicle);
        onSetContentView();
        onFinalSetMember();

        // Saved state wins over the launching intent. The saved key is "useFlash", while the
        // intent extra is the UseFlash constant.
        if (icicle != null) {
            if (icicle.containsKey("useFlash"))
                useFlash = icicle.getBoolean("useFlash");
            firstTime = icicle.getBoolean("firstTime", true);
        } else {
            useFlash = getIntent().getBooleanExtra(UseFlash, false);
        }

        scanType = getIntent().getStringExtra("SCAN_TYPE");
        // An empty SCAN_TYPE is turned into null, so every scanType.equals-style check in
        // validateScan simply fails.
        if (TextUtils.isEmpty(scanType)) {
            scanType = null;
        }

        // Without permission no source is built here. It is built in onRequestPermissionsResult,
        // and startCameraSource skips the preview while mCameraSource is null.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(useFlash);
        } else {
            requestCameraPermission();
        }

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        // The pinch hint shows once per activity instance. firstTime is saved in
        // onSaveInstanceState, so a rotation does not show it again.
        if (firstTime) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.pinch_stretch, Snackbar.LENGTH_LONG);

            View view = snackbar.getView();
            TextView tv = view.findViewById(R.id.snackbar_text);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            snackbar.show();
            firstTime = false;
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
    }

    protected void onSetContentView() {
        setContentView(R.layout.barcode_capture);
    }

    protected void onFinalSetMember() {
        mPreview = findViewById(R.id.preview);
        mGraphicOverlay = findViewById(R.id.graphicOverlay);
    }


    @Override
    protected void onSaveInstanceState(Bundle icicle) {
        super.onSaveInstanceState(icicle);
        icicle.putBoolean("useFlash", useFlash);
        // This holds false once the hint has been shown in onCreate.
        icicle.putBoolean("firstTime", firstTime);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pensil, menu);
        AddMenus(menu);

        // Only one flash item is added. It offers the opposite of the current state, so while the
        // torch is on the "off" item appears.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            int menuFlash = useFlash ? R.menu.menu_flash_off : R.menu.menu_flash_on;
            getMenuInflater().inflate(menuFlash, menu);
        }


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuPensil) {
            // The preview is stopped first so the camera does not detect and finish the screen
            // while the user is typing.
            stopPreview();
            manualBarcode();

        } else if (item.getItemId() == R.id.menuFlashOn) {
            if (useFlash == false) {
                useFlash = true;
                // Rebuilds the menu so onCreateOptionsMenu swaps in the opposite flash item. The
                // useFlash check skips repeated taps.
                invalidateOptionsMenu();
                if (mCameraSource != null) {
                    mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
            }
        } else if (item.getItemId() == R.id.menuFlashOff) {
            if (useFlash == true) {
                useFlash = false;
                invalidateOptionsMenu();
                if (mCameraSource != null) {
                    mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                }
            }

        } else if (item.getItemId() == android.R.id.home) {
            finish();
        } else {

            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    protected void AddMenus(Menu menu) {

    }

    /**
     * Manual entry. OK with text goes through the same path as a camera scan. OK with empty text
     * finishes without setting a result. Cancel or the back key builds the camera source again.
     */
    private void manualBarcode() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(Utility.getString(this, R.string.barcode));

        final EditText input = new EditTextCustom(this, null, 40);
        alert.setView(input);

        alert.setPositiveButton(Utility.getString(this, R.string.ok), (dialog, whichButton) -> {
            if (TextUtils.isEmpty(input.getText().toString())) {
                finish();
            } else {
                onStringBarcodeDetected(input.getText().toString());
            }
        });

        alert.setNegativeButton(Utility.getString(this, R.string.cancel),
                (dialog, whichButton) -> {
                    createCameraSource(useFlash);
                    startCameraSource();
                });
        AlertDialog dialog = alert.create();
        dialog.setOnCancelListener(d -> {
            createCameraSource(useFlash);
            startCameraSource();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        dialog.show();
    }

    /**
     * Handles the requesting of the camera permission.
     */
    private void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The scale detector sees every touch first. The superclass only gets the event when the
        // detector did not consume it.
        boolean b = scaleGestureDetector.onTouchEvent(e);
        return b || super.onTouchEvent(e);
    }

    /**
     * Creates the camera source, using the screen size as the requested preview size.
     */
    private void createCameraSource(boolean useFlash) {
        Context context = getApplicationContext();

        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(mGraphicOverlay, BarcodeCaptureActivity.this);
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        if (!barcodeDetector.isOperational()) {
            // Note: The first time that an app using the barcode or face API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any barcodes
            // and/or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            Log.w(TAG, "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // A null receiver returns the sticky broadcast, if there is one. A non-null result
            // means the device is currently low on storage.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.w(TAG, getString(R.string.low_storage_error));
            }
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Log.e(TAG, "widthPixels: " + displayMetrics.widthPixels + " -- metrics: " + displayMetrics.heightPixels);

        // back-facing camera
        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(displayMetrics.widthPixels, displayMetrics.heightPixels).setRequestedFps(15.0f);

        // Continuous focus and a 15 fps request are fixed. Only the flash mode depends on the
        // argument.
        builder.setFocusMode(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

        builder.setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);

        // This releases and replaces any earlier source, for example after the manual-entry
        // dialog is cancelled.
        if (mCameraSource != null) {
            mCameraSource.release();
        }
        mCameraSource = builder.build();
    }

    /**
     * Restarts the camera.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startCameraSource();
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Only the preview is stopped here. The camera is released in onDestroy.
        stopPreview();
    }

    protected void stopPreview() {
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    /**
     * Releases the resources associated with the camera source, the associated detector, and the
     * rest of the processing pipeline.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            try {
                mPreview.release();
            } catch (Exception ex) {
                // release failures are ignored
            }
        }
    }

    /**
     * Callback for the result from requesting permissions. If the camera permission
     * is granted, the camera source is created; otherwise the permission is requested again.
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != RC_HANDLE_CAMERA_PERM && requestCode != Constants.PERMISSION_SCAN_BARCODE) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty grantResults array counts as denied, and it does not throw.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            createCameraSource(useFlash);
            return;
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        // After a first denial the permission is asked for again at once, with request code 8.
        if (requestCode == RC_HANDLE_CAMERA_PERM) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.PERMISSION_SCAN_BARCODE);
        }
    }

    /**
     * Starts or restarts the camera source, if it exists.
     */
    private void startCameraSource() throws SecurityException {
        // Check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        // The error dialog is only informational. Starting the preview is still attempted below.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            if (dlg != null) {
                dlg.show();
            }
        }

        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                // The source is dropped after a failed start, so later resumes skip the preview
                // until createCameraSource runs again.
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    @Override
    public void onBarcodeDetected(Barcode barcode) {
        onStringBarcodeDetected(barcode.rawValue);
    }

    /**
     * QR codes: any part QR code passes, and the other QR kinds pass only when they match
     * scanType. Other barcodes always pass, except that with scanType "PART" anything starting
     * with "http" in any case is rejected.
     */
    protected boolean validateScan(String result) {
        if (BarcodeHelper.IsQRCode(result)) {
            if ("PART".equals(scanType) && BarcodeHelper.IsPartQRCode(result)) {
                return true;
            } else if (BarcodeHelper.IsPartQRCode(result)) {
                return true;
            } else if ("EQUIPMENT".equals(scanType) && BarcodeHelper.IsEquipementQRCode(result)) {
                return true;
            } else if ("METER".equals(scanType) && BarcodeHelper.IsMeterQRCode(result)) {
                return true;
            } else if ("COMPONENT".equals(scanType) && BarcodeHelper.IsTagQRCode(result)) {
                return true;
            } else {
                return false;
            }
        } else {
            if ("INTERAL_CONFIG".equals(scanType)) {
                return true;
            }
            else if ("PART".equals(scanType)) {
                //Only reject barcode starting with http
                if (result.toUpperCase().startsWith("HTTP")) {
                    return false;
                }
            }
        }


        return true;

    }

    protected void onStringBarcodeDetected(String result) {
        Utility.Beep(this);
        Intent data = new Intent();
        // The returned value is lower-cased, but validateScan checks the original text. The data
        // is returned even when the scan is rejected.
        data.putExtra("SCAN_RESULT", result.toLowerCase());
        data.putExtra("SCAN_TYPE", scanType);

        if (validateScan(result)) {
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }

    protected class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         *         as handled. If an event was not handled, the detector
         *         will continue to accumulate movement until an event is
         *         handled. This can be useful if an application, for example,
         *         only wants to update scaling factors if the change is
         *         greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false makes the detector keep its starting span. getScaleFactor in
            // onScaleEnd then covers the whole gesture. For example, fingers moving from 200 px to
            // 300 px apart give 1.5.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         *         this gesture. For example, if a gesture is beginning
         *         with a focal point outside of a region where it makes
         *         sense, onScaleBegin() may return false to ignore the
         *         rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * <p>
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // The zoom is applied once per gesture, not continuously while pinching.
            if (mCameraSource != null) {
                mCameraSource.doZoom(detector.getScaleFactor());
            }
        }
    }
}
