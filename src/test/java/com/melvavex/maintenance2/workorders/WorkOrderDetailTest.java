/*
 * Robolectric tests that drive the work-order detail screen the way a user does: log in, open an
 * order from the list, then tap buttons, "More" popup entries and dialog buttons. After each step
 * they check the Realm record through wo(), the views on screen and, once a sync has pushed the
 * change, the order's row on the server. The private helpers fake the device's inputs: the GPS
 * fix, taps on the popup, and reading back what the timer view drew or what a QR bitmap encodes.
 * Steps within a test depend on each other, for example the open log book entry that one timer tap
 * creates and the next one closes.
 */
package com.melvavex.maintenance2.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.melvavex.maintenance2.AddAudioCaptureActivity;
import com.melvavex.maintenance2.AddSignatureActivity;
import com.melvavex.maintenance2.MainActivity;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.TimerView;
import com.melvavex.maintenance2.WorkOrderDetailActivity;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.tools.WorkOrderTimer;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The work-order detail screen, its timer and its "More" popup. */
public class WorkOrderDetailTest extends WorkOrderTestBase {

    /**
     * Copies the pixels row by row, with the bitmap width as the stride, into a ZXing RGB
     * luminance source and binarizes them. MultiFormatReader then tries its supported barcode
     * formats; it throws rather than returning null when it finds no code, so an unreadable image
     * fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void detailShowsThreeTabsLocksTheOrderShowsTheServerErrorOnceAndItsNumberAsQrCode() throws Exception {
        MainActivity main = login();
        // The error is stored before the order opens, so the screen finds it on opening and shows
        // it as a dialog.
        realm().executeTransaction(r -> wo(103).setErrorMessage("Work order refused by the server"));

        WorkOrderDetailActivity detail = openFromList(main, "WO-103");
        assertTrue(texts(detail.findViewById(R.id.tabs)).containsAll(List.of("Details", "Work", "Hours")));
        assertEquals("Conveyor line 2", ((TextView) detail.findViewById(R.id.textViewEquipmentNameDetail)).getText().toString());
        assertTrue(wo(103).getisLocked());
        AlertDialog error = dialog();
        assertEquals("Work order refused by the server", message(error));
        press(error, DialogInterface.BUTTON_POSITIVE);
        assertNull(wo(103).getErrorMessage());

        detail.findViewById(R.id.buttonGenerateQRCode).performClick();
        AlertDialog qr = dialog();
        assertEquals("WO-103", message(qr));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_code_image)).getDrawable()).getBitmap();
        assertEquals("WO-103", decode(code));
        press(qr, DialogInterface.BUTTON_POSITIVE);

        close(detail);
        assertFalse(wo(103).getisLocked());
        openWorkOrder(103);
        // No new error dialog appears, so the latest dialog is still the QR one that was already
        // pressed, and it is not showing.
        assertFalse("the error shows once", dialog().isShowing());
    }

    /** The device's position, as the screen's location manager knows it. */
    private static void standAt(Activity screen, double latitude, double longitude) {
        // The fix is set on the location manager shadow and fine-location permission is granted,
        // so the screen's later reads of the last GPS fix get these coordinates.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private LogBookEntry openEntry() {
        return realm().where(LogBookEntry.class).equalTo("employee.employeeID", 1)
                .equalTo("stopDate", com.melvavex.maintenance2.Utility.getDefaultDate()).findFirst();
    }

    /** The time the timer view draws. */
    private static String drawnTime(TimerView view) {
        // The canvas needs a bitmap to draw on. ShadowCanvas records each drawText call, and the
        // last one is the time drawn most recently. An empty string stands for a view that drew no
        // text, so the tick comparison still works.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 88, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        return shadow.getTextHistoryCount() > 0 ? shadow.getDrawnTextEvent(shadow.getTextHistoryCount() - 1).text : "";
    }

    @Test
    public void timerStartClosesTheOpenEntryAndOpensANewOneTicksAndStops() {
        MainActivity main = login();
        WorkOrderDetailActivity first = openFromList(main, "WO-101");
        standAt(first, 45.5017, -73.5673);
        first.findViewById(R.id.buttonTimer).performClick();
        idle();
        LogBookEntry running = openEntry();
        assertEquals(101, running.getworkOrder().getworkOrderID());
        assertEquals(45.5017, running.getgpsLatitude(), 1e-9);
        assertEquals(1, running.getdirtyFlag());
        TimerView timer = first.findViewById(R.id.timerView);
        assertEquals(View.VISIBLE, timer.getVisibility());
        String before = drawnTime(timer);
        // The sleep moves the clock 2.1 s ahead, and waitUntil redraws until the text changes. The
        // time stays under ten seconds, e.g. 00:00:02, hence the "00:00:0" prefix.
        SystemClock.sleep(2100);
        waitUntil("a tick", () -> !drawnTime(timer).equals(before));
        assertTrue(drawnTime(timer), drawnTime(timer).startsWith("00:00:0"));
        close(first);
        assertTrue("the worker has read the order", wo(101).getisRead());
        // The list's footer shows the running timer and opens its order.
        assertEquals(View.VISIBLE, main.findViewById(R.id.footer).getVisibility());
        // The footer's timer view opens the order that is running, passed as the workOrderID
        // extra.
        main.findViewById(R.id.timerView).performClick();
        assertEquals(101, waitForStart(WorkOrderDetailActivity.class).getIntExtra("workOrderID", 0));

        WorkOrderDetailActivity second = openWorkOrder(103);
        second.findViewById(R.id.buttonTimer).performClick();
        idle();
        // Starting the timer on order 103 must have closed order 101's entry: its stop date is no
        // longer the default date.
        int firstEntry = running.getlogBookEntryID();
        assertNotEquals(com.melvavex.maintenance2.Utility.getDefaultDate(), realm().where(LogBookEntry.class)
                .equalTo("logBookEntryID", firstEntry).findFirst().getstopDate());
        assertEquals(103, openEntry().getworkOrder().getworkOrderID());
        assertEquals(103, MaintenanceApplication.getAppSharedPreferences().getInt(WorkOrderTimer.kTimerCurrentWorkOrderID, 0));

        // A second tap on the same button stops the timer, leaving no open entry and hiding the
        // timer view.
        second.findViewById(R.id.buttonTimer).performClick();
        idle();
        assertNull(openEntry());
        assertFalse(WorkOrderTimer.getInstance().isRunning());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.timerView).getVisibility());
    }

    /**
     * Opens the footer's "More" popup and taps the entry whose text is given.
     */
    private static void more(Activity detail, String entry) {
        detail.findViewById(R.id.buttonMoreDetailFooter).performClick();
        tapPopup(entry);
    }

    @Test
    public void moreClosesWithADateSetsTheLocationAndAddsSignatureAndAudio() throws Exception {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-103");
        standAt(detail, 45.51, -73.56);

        more(detail, "Set GPS location");
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(45.51, wo(103).getgpsLatitude(), 1e-9);
        // Only the lowest bit of the dirty flag is checked, so other bits may be set as well.
        assertEquals(1, wo(103).getdirtyFlag() & 1);

        more(detail, "Add signature");
        Intent started = startedBy(detail);
        AddSignatureActivity pad = open(started);
        View view = pad.findViewById(R.id.signature_view);
        // Save stays disabled until a stroke is drawn. The three events (down at t, move at t+10,
        // up at t+20) draw one line from (10,10) through (60,40) to (90,30).
        assertFalse(menu(pad).findItem(R.id.action_save).isEnabled());
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 30, 0));
        tapMenu(pad, R.id.action_save);
        AlertDialog name = dialog();
        ((EditText) shadowOf(name).getView()).setText("J. Smith");
        press(name, DialogInterface.BUTTON_POSITIVE);
        returnResult(detail, started, pad);
        AttachedFile signature = wo(103).getFiles().where().equalTo("url", "signature.jpg").findFirst();
        // The stored name is "Signature " followed by the name typed in the dialog, e.g. "J.
        // Smith" gives "Signature J. Smith".
        assertEquals("Signature J. Smith", signature.getname());
        Bitmap drawn = android.graphics.BitmapFactory.decodeByteArray(signature.getbinaryData(), 0, signature.getbinaryData().length);
        assertNotNull(drawn);
        // The attachment is also cached on disk, under the name "W" followed by its attachFileID.
        assertTrue(new File(FileCache.pathForURL("W" + signature.getattachFileID())).exists());

        more(detail, "Add audio recording");
        started = startedBy(detail);
        AddAudioCaptureActivity recorder = open(started);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        recorder.findViewById(R.id.imageRecord).performClick();
        String recording = FileCache.pathForURL("audiorecordtest.m4a");
        try (FileOutputStream microphone = new FileOutputStream(recording)) {
            microphone.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        recorder.findViewById(R.id.imageStop).performClick();
        // stop ends a paused playback too
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        recorder.findViewById(R.id.imagePlay).performClick();
        recorder.findViewById(R.id.imagePause).performClick();
        recorder.findViewById(R.id.imageStop).performClick();
        // END is the released state: stop after pause must still release the player.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        tapMenu(recorder, R.id.action_save);
        AlertDialog audioName = dialog();
        ((EditText) shadowOf(audioName).getView()).setText("Bearing noise");
        press(audioName, DialogInterface.BUTTON_POSITIVE);
        returnResult(detail, started, recorder);
        AttachedFile audio = wo(103).getFiles().where().equalTo("url", "audio.m4a").findFirst();
        assertEquals("Bearing noise", audio.getname());
        assertEquals(8, audio.getbinaryData().length);
        assertFalse("the recording's file is deleted once stored", new File(recording).exists());
        assertTrue(texts(detail.findViewById(R.id.pager)).containsAll(List.of("Signature J. Smith", "Bearing noise")));

        more(detail, "Close work order");
        AlertDialog date = dialog();
        ((DatePicker) date.findViewById(R.id.date_picker)).updateDate(2024, 4, 15);
        press(date, DialogInterface.BUTTON_POSITIVE);
        WorkOrder closed = wo(103);
        assertFalse(closed.getisActive());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals("2024-05-15", day.format(closed.getdtRealisationDate()));
        // Closing the order finishes the screen with RESULT_OK.
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        close(detail);
        // Waits for a sync to push the closed state before the server row's realisation date is
        // checked.
        waitUntil("the closed order on the server", () -> !serverRow("workorders", "workOrderID", 103).optBoolean("isActive"));
        assertTrue(serverRow("workorders", "workOrderID", 103).optString("realisationDate").startsWith("2024-05-15"));
        assertFalse(listedNumbers(main).contains("WO-103"));
    }

    @Test
    public void givingBackToThePoolIsRefusedWhileDirtyAndOtherwisePushedAndHidden() {
        MainActivity main = login();
        WorkOrderDetailActivity detail = openFromList(main, "WO-102");
        // With the dirty flag set, giving the order back is refused with a warning to sync first,
        // and the order stays.
        realm().executeTransaction(r -> wo(102).setdirtyFlag(1));
        more(detail, "Put back in the pool");
        assertEquals(detail.getString(R.string.warningItemAlreadyModifiedSyncBefore), message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);

        // With the flag cleared, the confirmation gives the order back. It is marked pending
        // delete, the server row's worker becomes 0 and the list hides it. optInt also yields 0
        // for a missing field.
        realm().executeTransaction(r -> wo(102).setdirtyFlag(0));
        more(detail, "Put back in the pool");
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the order given back", () -> detail.isFinishing());
        assertTrue(wo(102).getIsPendingDelete());
        assertEquals(0, serverRow("workorders", "workOrderID", 102).optInt("employeeWorkerID"));
        assertFalse(listedNumbers(main).contains("WO-102"));
    }
}
