/*
 * Drives the work order screen under Robolectric to check its Details tab and photo attachments,
 * using login, list, dialog and wait helpers from WorkOrderTestBase and the `server` object that
 * stands in for the back end. The first test changes the server copy of WO-101 and refreshes it
 * with a swipe. It then taps each kind of row and checks the intent that row starts, downloads an
 * attachment into FileCache, and follows a service call's customer, mail and phone rows. The
 * takePhoto helper plays the camera app and the naming dialog. The second test uses it to add a
 * photo, checks the stored attachment, then deletes it.
 */
package com.melvavex.maintenance2.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melvavex.maintenance2.CustomerDetailActivity;
import com.melvavex.maintenance2.EmployeeDetailActivity;
import com.melvavex.maintenance2.EquipmentDetailActivity;
import com.melvavex.maintenance2.FolderFileActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.MapActivity;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.WorkOrderDetailActivity;
import com.melvavex.maintenance2.WorkOrderDetailDetailFragment;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.tools.FileCache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The Details tab of a work order and a named photo as its attachment. */
public class WorkOrderDetailsTabTest extends WorkOrderTestBase {

    /**
     * Finds the list inside the detail fragment of the given activity, so every row lookup in
     * these tests reads the live Details tab.
     */
    private static ListView detailsTab(WorkOrderDetailActivity detail) {
        return fragment(detail, WorkOrderDetailDetailFragment.class).getListView();
    }

    @Test
    public void detailsTabRefreshesTheOrderAndItsRowsOpenWhatTheyShow() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        ListView rows = detailsTab(detail);

        // Only the server copy changes here, so the new remark can appear on screen only if the
        // swipe below refetches the order.
        server.put("workorders", json("{workOrderID:101,smallRemark:'Compressor very noisy'}"));
        swipe(fragment(detail, WorkOrderDetailDetailFragment.class));
        waitUntil("the refreshed order", () -> texts(rows).contains("Compressor very noisy"));

        // The coordinate row must hand the map its latitude as a double extra; the 1e-9 tolerance
        // absorbs floating point rounding.
        tapRow(rows, "45.5017000,-73.5673000");
        assertEquals(45.5017, waitForStart(MapActivity.class).getDoubleExtra("latitude", 0), 1e-9);
        tapRow(rows, "LOTO-100 - Compressor lockout");
        Intent procedure = waitForIntent("the locking procedure viewer", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/pdf", procedure.getType());
        tapRow(rows, "Dana Cote");
        assertEquals(3, waitForStart(EmployeeDetailActivity.class).getIntExtra("employeeID", 0));
        tapRow(rows, "TL-01 - Torque wrench");
        assertEquals(4, waitForStart(EquipmentDetailActivity.class).getIntExtra("equipmentID", 0));

        tapRow(rows, "Manuals");
        assertEquals("/Manuals", waitForStart(FolderFileActivity.class).getStringExtra("pathName"));
        // The row view is built from the adapter because the download icon is a child view with
        // its own click handler, separate from a tap on the row.
        View photo = rows.getAdapter().getView(rowWith(rows, "photo.jpg"), null, rows);
        // Attachment 21 is cached under the key "W21", the same `"W" + attachFileID` form used in
        // the photo test. The check proves the photo was not cached before the download icon is
        // pressed.
        assertFalse(FileCache.haveFileForURL("W21"));
        photo.findViewById(R.id.imageViewDownload).performClick();
        waitUntil("the downloaded photo", () -> FileCache.haveFileForURL("W21"));
        // Once the file is cached, a tap on the row opens a viewer with the JPEG type instead of
        // downloading again.
        tapRow(rows, "photo.jpg");
        Intent viewer = waitForIntent("the photo viewer", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("image/jpeg", viewer.getType());

        WorkOrderDetailActivity serviceCall = openWorkOrder(103);
        ListView callRows = detailsTab(serviceCall);
        tapRow(callRows, "Acme Foods");
        assertEquals(1, waitForStart(CustomerDetailActivity.class).getIntExtra("customerID", 0));
        tapRow(callRows, "j.smith@acmefoods.example.com");
        assertEquals("mailto:?to=j.smith@acmefoods.example.com",
                waitForIntent("the mail", i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());
        // The phone permission is granted before the tap so that the row starts ACTION_CALL, which
        // the wait below looks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapRow(callRows, "450-555-0301");
        assertEquals("tel:450-555-0301", waitForIntent("the call", i -> Intent.ACTION_CALL.equals(i.getAction())).getDataString());
    }

    /** Takes a photo with the camera app (the test writes the picture the camera app would) and names it. */
    private static void takePhoto(WorkOrderDetailActivity detail, String name) throws Exception {
        // Registers an activity for the capture intent with the shadow package manager so the take
        // photo action finds a camera app to start.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapMenu(detail, R.id.take_photo);
        Intent capture = startedBy(detail);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent must carry an output location, because the app later reads the
        // picture from that location and not from the result intent.
        assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Writes a real 40×30 blue JPEG at quality 90 where the app expects the camera to leave
        // it. Without it the saved attachment would have no bytes to store.
        try (FileOutputStream out = new FileOutputStream(new File(detail.getExternalFilesDir(null), "camera_picture.jpg"))) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.BLUE);
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with no data to the activity, the way a camera app reports a picture
        // written to EXTRA_OUTPUT. idle() then lets the app show its naming dialog.
        shadowOf(detail).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        AlertDialog naming = dialog();
        ((EditText) shadowOf(naming).getView()).setText(name);
        press(naming, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void aNamedPhotoBecomesANewAttachmentThatCanBeDeleted() throws Exception {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-101");
        takePhoto(detail, "Belt wear");

        // The photo is looked up by the name typed into the dialog, which shows that the name
        // became the attachment's name.
        AttachedFile photo = wo(101).getFiles().where().equalTo("name", "Belt wear").findFirst();
        // The stored url is a generated file name, not the typed name. A negative attachFileID
        // marks a file that exists only on the device.
        assertEquals("photo1.jpg", photo.geturl());
        assertTrue(photo.getattachFileID() < 0);
        assertTrue(photo.getbinaryData().length > 0);
        // Masking with 64 checks that this one bit of the order's dirty flag is set, whatever
        // other bits are set.
        assertEquals(64, wo(101).getdirtyFlag() & 64);
        assertTrue(FileCache.haveFileForURL("W" + photo.getattachFileID()));
        ListView rows = detailsTab(detail);
        View row = rows.getAdapter().getView(rowWith(rows, "Belt wear"), null, rows);
        // The delete icon shows only on files added on the device; the server attachment photo.jpg
        // must keep it hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageViewDelete).getVisibility());
        assertEquals("only new files can be deleted", View.GONE,
                rows.getAdapter().getView(rowWith(rows, "photo.jpg"), null, rows).findViewById(R.id.imageViewDelete).getVisibility());

        // The id is copied before deleting, because a Realm object can no longer be read once it
        // is deleted.
        int id = photo.getattachFileID();
        row.findViewById(R.id.imageViewDelete).performClick();
        // Deletion waits for the positive button of the confirm dialog; the checks then cover the
        // database row, the cached file and the list row.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertNull(realm().where(AttachedFile.class).equalTo("attachFileID", id).findFirst());
        assertFalse(FileCache.haveFileForURL("W" + id));
        assertFalse(texts(rows).contains("Belt wear"));
    }
}
