/*
 * Adds shared behaviour to the app's screens: locale setup, up-navigation that asks fragments to
 * save, image picking and camera capture, opening files, phone calls and one-shot GPS location
 * lookups. An action that needs a runtime permission stores its arguments in fields and requests
 * the permission. onRequestPermissionsResult then resumes the action by request code, and
 * resetActionMember clears the stored arguments once it has run. Results from the picker, camera,
 * file viewer and location settings return through four launchers registered in onCreate. They go
 * to the fragment in the detail container when isTwoPane is true, otherwise to the one in the
 * content view.
 */
package com.melvavex.maintenance2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.external.GPSTracker;
import com.melvavex.maintenance2.services.WSImageManager;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.tools.LocaleHelper;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class BaseActionBarActivity extends AppCompatActivity {

    /**
     * Chooses where the active fragment is looked up: R.id.container_detail when true,
     * android.R.id.content when false (the default).
     */
    protected boolean isTwoPane = false;
    /**
     * Orientation saved by LockScreen(true) and put back by LockScreen(false), so a lock must come
     * before the unlock for the earlier orientation to return.
     */
    protected int oldOrientation;
    /**
     * This field and the five after it hold the arguments of a pending call or file action while
     * its permission request is outstanding. resetActionMember clears them once the action has
     * run.
     */
    private String phoneNumber;
    private String fileName;
    private String fileUrl;
    private Fragment fileFragment;
    private WSImageManager.ImageType fileImageType;
    private int fileItemID;
    /**
     * Kept from ShowFile until the viewer returns, so openFileLauncher can delete the file it
     * produced; resetActionMember leaves it alone.
     */
    private WSImageManager fileManager;

    /**
     * Callback and optional confirmation text of a pending location request, kept across the
     * permission dialog and the location settings screen.
     */
    private GPSTrackerCallBack gpsTrackerCallBack;
    private String gpsUpdateQuestion;
    /**
     * All four launchers are registered in onCreate because the Activity Result API only accepts
     * registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> selectFileLauncher,takePhotoLauncher,openFileLauncher,gpsLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        LocaleHelper.setLocale(this);

        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // A picked image goes to WorkOrderDetailFragment.AddFile with code 2, otherwise it is
        // decoded by SelectPhoto. A cancelled pick, or one without data, is ignored.
        selectFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),(result) -> {
            if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null){
                Fragment fragment = getSupportFragmentManager().findFragmentById(isTwoPane ? R.id.container_detail : android.R.id.content);
                if (fragment instanceof WorkOrderDetailFragment)
                    ((WorkOrderDetailFragment)fragment).AddFile(result.getData(), 2);
                else
                    SelectPhoto(result.getData());
            }
        });

        // The data is not checked here because the camera writes to the EXTRA_OUTPUT file instead
        // of returning it. WorkOrderDetailFragment gets code 1 and a null intent; other screens
        // read the file in TakePhoto.
        takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),(result) -> {
            if(result.getResultCode() == Activity.RESULT_OK){
                Fragment fragment = getSupportFragmentManager().findFragmentById(isTwoPane ? R.id.container_detail : android.R.id.content);
                if (fragment instanceof WorkOrderDetailFragment)
                    ((WorkOrderDetailFragment)fragment).AddFile(null, 1);
                else
                    TakePhoto();
            }
        });

        openFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),(result) -> {
            // After the viewer returns, with any result code, the temporary file is deleted. The
            // field is cleared so a later result cannot delete it again.
            if(fileManager != null) {
                fileManager.deleteFile();
                fileManager = null;
            }
        });

        // Passing false means that if location is still off after the settings screen, the
        // callback is told it is unavailable instead of the settings alert showing again.
        gpsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),(result) -> {
            GPSTracker(false);
        });

    }

    /**
     * Locking saves the current requested orientation and pins the screen to
     * SCREEN_ORIENTATION_LOCKED; unlocking puts back the saved value.
     */
    protected void LockScreen(boolean lock){
        if(lock)
            oldOrientation = getRequestedOrientation();
        int ornt = lock?ActivityInfo.SCREEN_ORIENTATION_LOCKED:oldOrientation;
        setRequestedOrientation(ornt);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.choose_photo:
                // From Android 13 image access needs READ_MEDIA_IMAGES, and before it
                // READ_EXTERNAL_STORAGE. If the permission is missing, the picker opens later from
                // onRequestPermissionsResult once it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, Constants.PERMISSION_SELECT_FILE);
                    else
                        SelectFile();
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.PERMISSION_SELECT_FILE);
                    else
                        SelectFile();
                }

                return true;

            case R.id.take_photo:
                // Without camera permission the capture resumes through the PERMISSION_CAMERA
                // branch of onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, Constants.PERMISSION_CAMERA);
                else
                    TakePicture();
                return true;

            case android.R.id.home:
                // MainActivity falls through to the default handling. Any other activity asks each
                // fragment to save before finishing with a result for its caller.
                if(!(this instanceof MainActivity)){
                    int result = RESULT_CANCELED;
                    List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
                    if(!fragments.isEmpty()) {
                        result = RESULT_OK;
                        for (Fragment fragment : fragments) {
                            boolean ending = true;
                            if(fragment != null) {
                                // The instanceof chain runs only the first matching type's
                                // onSaveOnBackPressed, so its order matters for a fragment that
                                // matches several. For the first four types a false return keeps
                                // the screen open. For the last two it only turns the result into
                                // RESULT_CANCELED.
                                if(fragment instanceof ListFragmentEditingBase){
                                    ending = ( (ListFragmentEditingBase) fragment).onSaveOnBackPressed();
                                    if (!ending)
                                        return true;
                                }else if(fragment instanceof AddActionFragment){
                                    ending = ( (AddActionFragment) fragment).onSaveOnBackPressed();
                                    if (!ending)
                                        return true;
                                }else if(fragment instanceof AddCheckFragment){
                                    ending = ( (AddCheckFragment) fragment).onSaveOnBackPressed();
                                    if (!ending)
                                        return true;
                                }else if(fragment instanceof SelectWorkOrderStackFragment){
                                    ending = ( (SelectWorkOrderStackFragment) fragment).onSaveOnBackPressed();
                                    if (!ending)
                                        return true;
                                }else if(fragment instanceof SelectDepartmentResourceFragment){
                                    ending = ( (SelectDepartmentResourceFragment) fragment).onSaveOnBackPressed();
                                }else if(fragment instanceof ListFragmentBase){
                                    ending = ( (ListFragmentBase) fragment).onSaveOnBackPressed();
                                }
                            }
                            else
                                ending = true;
                            // Once one fragment yields false, the result stays RESULT_CANCELED.
                            // For example, true, false, true gives OK, CANCELED, CANCELED. An
                            // empty fragment list also gives RESULT_CANCELED.
                            if(result == RESULT_OK)
                                result = ending ? RESULT_OK : RESULT_CANCELED;
                        }
                    }
                    // An empty intent is sent as data, so the caller gets a non-null intent
                    // whatever the result code.
                    this.setResult(result, new Intent());
                    finish();
                    return true;
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before anything else uses it, so resources resolve in the
        // locale LocaleHelper chooses.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public ActivityResultLauncher<Intent> getOpenFileLauncher(){
        return openFileLauncher;
    }

    private void SelectFile() {
        // ACTION_PICK over the external image collection returns a content URI in the result data,
        // which selectFileLauncher reads.
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        selectFileLauncher.launch(intent);
    }

    /**
     * The camera is told to write into getImageFile through a FileProvider URI whose authority is
     * the package name plus ".fileprovider". If no camera app resolves or the file is null,
     * nothing is launched. Any exception is only logged.
     */
    private void TakePicture(){
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                File imageFile = getImageFile();
                if (imageFile != null) {
                    Uri imageUri = FileProvider.getUriForFile(this,
                            MaintenanceApplication.getContextOfApplication().getPackageName()+".fileprovider",
                            imageFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takePhotoLauncher.launch(intent);
                }
            }
        }catch(Exception e){
            Utility.LogD("TakePicture", e);
        }
    }

    /**
     * When the user comes back from the location settings, gpsLauncher runs the location check
     * again.
     */
    public void startGPSSetting(){
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        gpsLauncher.launch(intent);
    }

    /**
     * Decodes the full-size image and reads the MediaStore ORIENTATION column, leaving 0 when the
     * column is empty. On an IOException the bitmap stays null and SetPhoto still receives it.
     */
    private void SelectPhoto(Intent data){
        Bitmap bm = null;
        int ornt = 0;
        try {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                try (Cursor cursor = this.getContentResolver().query(imageUri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) { ornt = cursor.getInt(0); }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.SetPhoto(bm, ornt);
    }

    /**
     * A fixed file name, so each capture overwrites the previous one; TakePhoto builds the same
     * path and both must stay in step.
     */
    protected File getImageFile(){
        return new File(this.getExternalFilesDir(null), "camera_picture.jpg");
    }

    /**
     * Reads the camera file, turns its EXIF orientation into degrees, then deletes the file. If no
     * file exists, SetPhoto gets a null bitmap and 0.
     */
    private void TakePhoto(){

        Bitmap bm = null;
        int ornt = 0;
        try {
            File imageFile = new File(this.getExternalFilesDir(null), "camera_picture.jpg");
            if (imageFile.exists()) {
                bm = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
                String rotate = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                // A missing tag counts as ORIENTATION_NORMAL; a non-numeric tag would throw
                // NumberFormatException, which the IOException handler does not catch.
                int orientation = rotate != null ? Integer.parseInt(rotate) : ExifInterface.ORIENTATION_NORMAL;

                // Only the three pure rotations map to degrees. ORIENTATION_ROTATE_90 gives 90,
                // while flipped or transposed values and NORMAL leave 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        ornt = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        ornt = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        ornt = 270;
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                }
                // The capture is deleted after decoding, so a later result cannot pick up a stale
                // photo.
                imageFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        SetPhoto(bm, ornt);
    }

    /**
     * Hands the bitmap and rotation to the employee, inventory or equipment detail fragment,
     * whichever is shown. Any other screen, or no fragment, gets an error dialog.
     */
    protected void SetPhoto(Bitmap photo, int ornt){
        Fragment fragment = null;
        if(isTwoPane)
            fragment = getSupportFragmentManager().findFragmentById(R.id.container_detail);
        else
            fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);

        if (fragment != null) {
            if(fragment instanceof EmployeeDetailFragment){
                ((EmployeeDetailFragment) fragment).SetPhoto(photo, ornt);
                return;
            }
            if(fragment instanceof InventoryDetailFragment){
                ((InventoryDetailFragment) fragment).SetPhoto(photo, ornt);
                return;
            }
            if(fragment instanceof EquipmentDetailFragment){
                ((EquipmentDetailFragment) fragment).SetPhoto(photo, ornt);
                return;
            }
        }

        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(getString(R.string.error))
                .setMessage("SetPhoto not implemented!")
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Each code resumes the action stored before the request, and only the first grant result
        // is checked. For PERMISSION_GPS that is ACCESS_FINE_LOCATION, listed first in the
        // request. On denial the stored fields stay until the next action overwrites or clears
        // them.
        switch (requestCode) {
            case Constants.PERMISSION_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    this.TakePicture();
                break;
            }
            case Constants.PERMISSION_SELECT_FILE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    this.SelectFile();
                break;
            }
            // Opens the stored name and URL through the file cache, then clears them.
            case Constants.PERMISSION_OPEN_FILE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    FileCache.OpenFile(openFileLauncher, fileName, fileUrl);
                    resetActionMember();
                }
                break;
            }
            case Constants.PERMISSION_OPEN_FILE_MANAGER: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // OpenFile also waits on code 4, because hasWriteStoragePermission requests it.
                    if (fileFragment == null && (fileName != null || fileUrl != null)) {
                        FileCache.OpenFile(openFileLauncher, fileName, fileUrl);
                    } else {
                        fileManager = WSImageManager.getInstances(fileFragment, fileImageType, openFileLauncher);
                        fileManager.ShowFile(fileItemID);
                    }
                    resetActionMember();
                }
                break;
            }
            case Constants.PERMISSION_CALL: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    actionCall();
                break;
            }
            case Constants.PERMISSION_GPS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    GPSTracker(true);
                break;
            }
            default: {
                // Codes not handled here go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * The number is stored first because the permission path reaches actionCall() later without
     * arguments.
     */
    public void actionCall(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},Constants.PERMISSION_CALL);
        }
        else{
            actionCall();
        }
    }

    private void actionCall(){
        String number;
        try{
            // URLEncoder uses form encoding, so its "+" for a space is turned into "%20":
            // "555 1234" becomes "555%201234" and "+1555" becomes "%2B1555". UTF-8 is always
            // available, so the fallback is not reached in practice.
            number = URLEncoder.encode(phoneNumber, "UTF-8").replace("+", "%20");
        }catch(UnsupportedEncodingException e){
            number = phoneNumber;
        }
        // ACTION_CALL dials straight away instead of opening the dialer, which is why CALL_PHONE
        // is needed.
        String uri = String.format("tel:%s", number);
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
        try {
            // The permission is checked again before starting the call. A failed start is
            // swallowed, and the stored number is cleared either way.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                startActivity(callIntent);
        } catch (Exception e) {
        }
        resetActionMember();
    }

    /**
     * From Android 10 the file opens at once. Before that, hasWriteStoragePermission may request
     * WRITE_EXTERNAL_STORAGE, and the open resumes under PERMISSION_OPEN_FILE_MANAGER.
     */
    public void OpenFile(String fileName, String fileUrl){
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        if(hasWriteStoragePermission(this)){
            FileCache.OpenFile(openFileLauncher, this.fileName, this.fileUrl);
            resetActionMember();
        }
    }

    /**
     * ImageType.unknown and Integer.MIN_VALUE mark "no image pending". fileManager is not cleared
     * because the open viewer still needs it for the delete.
     */
    private void resetActionMember(){
        fileFragment = null;
        fileName = null;
        fileUrl = null;
        phoneNumber = null;
        fileImageType = WSImageManager.ImageType.unknown;
        fileItemID = Integer.MIN_VALUE;
        gpsTrackerCallBack = null;
        gpsUpdateQuestion = null;
    }

    /**
     * Stores the fragment, image type and item so the PERMISSION_OPEN_FILE_MANAGER branch can
     * rebuild the image manager after the permission is granted.
     */
    public void ShowDetailFileImage(Fragment fragment, WSImageManager.ImageType imageType, int itemID){
        fileFragment = fragment;
        fileImageType = imageType;
        fileItemID = itemID;
        if(hasWriteStoragePermission(this)){
            fileManager = WSImageManager.getInstances(fileFragment, fileImageType, openFileLauncher);
            fileManager.ShowFile(fileItemID);
            resetActionMember();
        }
    }

    /**
     * When the permission is missing, this asks for it under PERMISSION_OPEN_FILE_MANAGER and
     * returns false, so the caller stops and onRequestPermissionsResult finishes the action. The
     * request always goes through this activity, whatever context is passed.
     */
    protected boolean hasWriteStoragePermission(Context context) {
        boolean writeStoragePermissionGranted = false;
        // we only need this permission if we want to write files to the downloads directory
        // we don't need it on scoped storage android 10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            writeStoragePermissionGranted = true;
        } else {
           if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
               ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},Constants.PERMISSION_OPEN_FILE_MANAGER);
            } else {
                writeStoragePermissionGranted = true;
            }
        }
        return writeStoragePermissionGranted;
    }

    public static boolean isMarshmallowPlusDevice() {
        // Returns true on every call.
        return true;
    }

    /**
     * Location access needs ACCESS_FINE_LOCATION, and coarse is requested with it. Once it is
     * granted, or if it already was, the check runs with the settings alert allowed.
     */
    public void GPSTracker(GPSTrackerCallBack gpsTrackerCallBack, String gpsUpdateQuestion){
        this.gpsTrackerCallBack = gpsTrackerCallBack;
        this.gpsUpdateQuestion = gpsUpdateQuestion;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No explanation needed, we can request the permission.
            // request both permissions  ACCESS_FINE_LOCATION & ACCESS_COARSE_LOCATION
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    Constants.PERMISSION_GPS);
        }
        else
            GPSTracker(true);
    }

    /**
     * Reports failure to the pending callback, so it may only be called while a location request
     * is pending; resetActionMember sets the callback to null.
     */
    public void setLocationNotAvailable(){
        gpsTrackerCallBack.locationCallback(false, Double.MIN_VALUE, Double.MIN_VALUE);
    }

    /**
     * The first attempt passes true so a disabled location shows the settings alert. After
     * returning from settings, false reports failure instead.
     */
    private void GPSTracker(boolean showSettingsAlert){
        GPSTracker gpsTracker = new GPSTracker(this);
        if (!gpsTracker.canGetLocation()) { // GPS or Network is not enabled
            if(showSettingsAlert)
                gpsTracker.showSettingsAlert();
            else
                gpsTrackerCallBack.locationCallback(false, Double.MIN_VALUE, Double.MIN_VALUE);
        } else{ // Good we can get the location
            // A non-empty question asks the user first. OK reads the location; Cancel stops the
            // tracker, reports failure and clears the pending state.
            if(!TextUtils.isEmpty(gpsUpdateQuestion))
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(gpsUpdateQuestion)
                        .setPositiveButton(getString(R.string.ok), (dialog2, which) -> {gpsGetLocation(gpsTracker);})
                        .setNegativeButton(getString(R.string.cancel),(dialog, which) -> {
                            gpsTracker.stopUsingGPS();
                            if(gpsTrackerCallBack != null)
                                gpsTrackerCallBack.locationCallback(false, Double.MIN_VALUE, Double.MIN_VALUE);
                            resetActionMember();
                        })
                        .show();
            else
                gpsGetLocation(gpsTracker);
        }
    }

    /**
     * Coordinates are read before the tracker stops. The pending state is cleared only after the
     * callback, which still needs the field.
     */
    private void gpsGetLocation(GPSTracker gpsTracker){
        double lat = gpsTracker.getLatitude();
        double lon = gpsTracker.getLongitude();
        gpsTracker.stopUsingGPS();
        gpsTrackerCallBack.locationCallback(true, lat, lon);
        resetActionMember();
    }

    /**
     * lat and lon mean something only when the flag is true. Failures pass Double.MIN_VALUE for
     * both, which is the smallest positive double, not a negative number.
     */
    interface GPSTrackerCallBack {
        void locationCallback(boolean isLocationAvaliable, double lat, double lon);
    }
}
