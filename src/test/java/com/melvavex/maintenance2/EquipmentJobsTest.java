/*
 * Exercises the equipment screens against the JobSteps server: list search, scanning, meter
 * readings, detail rows and menus, the photo and location push, and the read-only and older-server
 * rules. Each case starts with loginAndSync and reaches the equipment list through drawer entry 2.
 * It then taps rows or clicks menu items through the shadow activity. Rows put on the server after
 * the sync are reached only by a web search, a scan lookup or a refresh. Changes made on the
 * device are checked in the local store, and after a sync with serverRow or server.file.
 */
package com.melvavex.maintenance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.tools.FileCache;

import org.json.JSONObject;
import org.junit.Test;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

public class EquipmentJobsTest extends JobSteps {

    /**
     * Opens the list from the drawer, taps the row holding the number, and returns the detail
     * activity that started.
     */
    private EquipmentDetailActivity openDetail(MainActivity main, String number) {
        tapRow(drawer(main, 2), number);
        return next(waitForStart(EquipmentDetailActivity.class));
    }

    /** The list searches locally, then on the web for what the device lacks. */
    @Test
    public void equipmentListSearchesLocallyAndOnTheWeb() throws Exception {
        MainActivity main = loginAndSync();
        // EQ-900 exists only on the server, so the four local rows never include it.
        server.put("equipments", new JSONObject("{equipmentID:9, number:'EQ-900', name:'Water chiller', plantID:1, isActive:true}"));
        EquipmentFragment list = drawer(main, 2);
        assertEquals(4, rows(list).size());

        search(list, "compress", false);
        List<String> found = rows(list);
        assertEquals(found.toString(), 1, found.size());
        assertTrue(found.get(0).contains("Air compressor"));

        // A local search for chiller finds nothing. The same text sent with true goes to the web
        // and must return the single server row.
        search(list, "chiller", false);
        assertTrue(rows(list).isEmpty());
        search(list, "chiller", true);
        waitUntil("the web search", () -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("EQ-900"));

        tapRow(list, "EQ-900");
        // The web result carries its server ID 9 into the detail intent.
        assertEquals(9, waitForStart(EquipmentDetailActivity.class).getIntExtra("equipmentID", 0));
    }

    /** A scanned code opens the equipment found locally, then on the server, else built from its QR code. */
    @Test
    public void scannedCodeFindsTheEquipmentLocallyThenOnTheServerElseItsQrCodeCreatesIt() throws Exception {
        MainActivity main = loginAndSync();
        server.put("equipments", new JSONObject("{equipmentID:8, number:'EQ-800', name:'Dust collector', barcode:'DC800', plantID:1, isActive:true}"));
        drawer(main, 2);

        // Three lookups take the same menu route. EQ200 resolves locally to ID 2. DC800 needs the
        // server and is then stored locally. A QR code for an unknown ID creates equipment 77.
        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        scan(main, "EQ200", false);
        assertEquals(2, waitForStart(EquipmentDetailActivity.class).getIntExtra("equipmentID", 0));

        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        scan(main, "DC800", true);
        assertEquals(8, waitForStart(EquipmentDetailActivity.class).getIntExtra("equipmentID", 0));
        assertEquals("Dust collector", store(r -> r.where(Equipment.class).equalTo("equipmentID", 8).findFirst().getname()));

        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        scan(main, "1_EQUP|77|EQ-777|Spare pump|1||45.51|-73.56", false);
        assertEquals(77, waitForStart(EquipmentDetailActivity.class).getIntExtra("equipmentID", 0));
        // The created row must get the number EQ-777 in some letter case, plant 1, and the
        // coordinates 45.51 and -73.56 carried by the code.
        Equipment created = store(r -> r.where(Equipment.class).equalTo("equipmentID", 77).findFirst());
        assertTrue("eq-777".equalsIgnoreCase(created.getnumber()));
        assertEquals(1, created.getPlant().getplantID());
        assertEquals(45.51, created.getgpsLatitude(), 1e-9);
        assertEquals(-73.56, created.getgpsLongitude(), 1e-9);

        // A plain code known nowhere opens and creates nothing.
        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        scan(main, "NOPE-1", false);
        settle();
        // An unknown plain code sends the app back to the scanner. The equipment count stays at 6,
        // the count already reached after 8 and 77 were added.
        assertStarted(BarcodeCaptureActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(6L, (long) store(r -> r.where(Equipment.class).count()));
    }

    /** A scanned meter opens its screen and the new reading reaches the server. */
    @Test
    public void scannedMeterOpensItsScreenAndTheReadingIsSent() throws Exception {
        MainActivity main = loginAndSync();
        drawer(main, 2);
        shadowOf(main).clickMenuItem(R.id.menuMeter);
        // The malformed code, with A in place of the number, is tried first. The case continues
        // only once the well-formed code opens the meter screen for M-100.
        scan(main, "1_METER|A|M-100", false);
        shadowOf(main).clickMenuItem(R.id.menuMeter);
        scan(main, "1_METER|1|M-100", false);
        EquipmentMeterDetailActivity meter = next(waitForStart(EquipmentMeterDetailActivity.class));
        EquipmentMeterDetailFragment screen = content(meter);
        assertTrue(rows(screen).toString(), rows(screen).toString().contains("M-100"));

        String before = rows(screen).toString();
        tapRow(screen, "New value");
        // A cleared entry leaves every row unchanged. After 1600 is typed and saved, the case
        // waits for the activity to finish, then reads actualValue 1600 back from the server.
        type("");
        assertEquals("a cleared value keeps the reading", before, rows(screen).toString());
        tapRow(screen, "New value");
        type("1600");
        assertTrue(rows(screen).toString().contains("1600"));
        shadowOf(meter).clickMenuItem(R.id.action_save);
        waitUntil("the reading to be sent", meter::isFinishing);
        assertEquals(1600, serverRow("equipmentmeters", "equipmentMeterID", 1).getLong("actualValue"));
    }

    /** Rules: the server refuses a reading below the current one; the screen stays with the error. */
    @Test
    public void meterReadingBelowTheCurrentValueIsRefused() throws Exception {
        MainActivity main = loginAndSync();
        EquipmentDetailActivity detail = openDetail(main, "EQ-200");
        tapRow(content(detail), "Update meters");
        scan(detail, "M-200", true);
        EquipmentMeterDetailActivity meter = next(waitForStart(EquipmentMeterDetailActivity.class));
        EquipmentMeterDetailFragment screen = content(meter);
        tapRow(screen, "New value");
        // 100 is below the meter's 88000, so saving shows an error dialog and keeps the screen
        // open. The server value stays at 88000.
        type("100");
        shadowOf(meter).clickMenuItem(R.id.action_save);
        settle();
        assertNotNull(dialogMessage());
        assertFalse(meter.isFinishing());
        assertEquals(88000, serverRow("equipmentmeters", "equipmentMeterID", 2).getLong("actualValue"));
    }

    /** The detail refreshes and opens its documents, lists, map, attachments and full photo. */
    @Test
    public void equipmentDetailRefreshesAndOpensItsDocumentsListsMapAndPhoto() throws Exception {
        MainActivity main = loginAndSync();
        EquipmentDetailActivity detail = openDetail(main, "EQ-100");
        EquipmentDetailFragment screen = content(detail);
        assertTrue(rows(screen).toString(), rows(screen).toString().contains("Building A"));

        server.put("equipments", new JSONObject("{equipmentID:1, location:'Building C'}"));
        // The refresh must replace Building A with Building C from the server.
        swipeAndWait(screen);
        assertTrue(rows(screen).toString().contains("Building C"));

        tapRow(screen, "More information");
        assertEquals(serverFile("binary/equipmentinfo/1"), viewed("application/pdf"));
        tapRow(screen, "LOTO-100");
        assertEquals(serverFile("binary/lockingprocedure/1"), viewed("application/pdf"));
        // The attachment is first downloaded through its download icon. FileCache must hold W11
        // before a plain tap opens the cached PDF.
        tapRow(screen, "manual.pdf", R.id.imageViewDownload);
        waitUntil("the download", () -> FileCache.haveFileForURL("W11"));
        tapRow(screen, "manual.pdf");
        assertEquals(serverFile("binary/attachment/11"), viewed("application/pdf"));
        tapRow(screen, "Air compressor", R.id.imageViewThumbnail);
        assertEquals(serverFile("image/equipment/1"), viewed("image/jpeg"));

        tapRow(screen, "Related work orders");
        Intent related = waitForStart(RelatedActivity.class);
        assertEquals(1, related.getIntExtra("equipmentID", 0));
        // The getter defaults are the opposite of the expected values, so a missing history extra
        // fails both checks.
        assertFalse(related.getBooleanExtra("history", true));
        tapRow(screen, "Work order pool");
        assertEquals(1, waitForStart(SelectWorkOrderStackActivity.class).getIntExtra("equipmentID", 0));
        tapRow(screen, "GPS location");
        Intent map = waitForStart(MapActivity.class);
        // The map receives the equipment's stored coordinates, 45.5017 and -73.5673.
        assertEquals(45.5017, map.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(-73.5673, map.getDoubleExtra("longitude", 0), 1e-9);
        tapRow(screen, "Work order history");
        assertTrue(waitForStart(RelatedActivity.class).getBooleanExtra("history", false));
        // Work order 104 must be in the local store once the history has been opened.
        assertNotNull(store(r -> r.where(WorkOrder.class).equalTo("workOrderID", 104).findFirst()));
    }

    /** The photo and the current location are stored on the equipment and pushed at the next sync; the photo stays after the sync that follows. */
    @Test
    public void equipmentPhotoAndLocationAreStoredAndPushed() throws Exception {
        MainActivity main = loginAndSync();
        // The sync service runs so that the location and the photo can be pushed.
        startSyncService();
        EquipmentDetailActivity detail = openDetail(main, "EQ-200");
        // locateAt sets the device position. Accepting the dialog stores that position on
        // equipment 2 before the photo is taken.
        locateAt(detail, 45.61, -73.71);
        shadowOf(detail).clickMenuItem(R.id.gps_location);
        answer(AlertDialog.BUTTON_POSITIVE);
        takePhoto(detail);

        Equipment stored = store(r -> r.where(Equipment.class).equalTo("equipmentID", 2).findFirst());
        assertEquals(45.61, stored.getgpsLatitude(), 1e-9);
        assertNotNull(stored.getthumbnail());
        // Each change asked for a sync; one asked while a sync runs is dropped, so the user syncs once more.
        waitUntil("the sync", () -> !syncing());
        shadowOf(main).clickMenuItem(R.id.action_sync);
        // Waits until both the latitude and the photo file have reached the server.
        waitUntil("the push", () -> serverRow("equipments", "equipmentID", 2).optDouble("gpsLatitude") == 45.61 && server.file("image/equipment/2") != null);
        assertEquals(-73.71, serverRow("equipments", "equipmentID", 2).getDouble("gpsLongitude"), 1e-9);
        // After the next sync, the device must still hold the 64 x 48 photo that was taken.
        assertEquals("the photo taken", "64 x 48", photoAfterTheNextSync(main, content(detail), "image/equipment/2",
                r -> r.where(Equipment.class).equalTo("equipmentID", 2).findFirst().getthumbnail()));
    }

    /** A new work order or service call starts from the equipment, after a warning while under warranty. */
    @Test
    public void newWorkOrderFromTheEquipmentWarnsWhileUnderWarranty() throws Exception {
        // The guarantee ends 400 days from now, truncated to the day, so equipment 1 is under
        // warranty when the service call starts.
        server.put("equipments", new JSONObject().put("equipmentID", 1)
                .put("dateGuaranteeEnding", Instant.now().plus(400, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS).toString()));
        MainActivity main = loginAndSync();
        EquipmentDetailActivity detail = openDetail(main, "EQ-100");
        shadowOf(detail).clickMenuItem(R.id.add_service_call);
        // Declining the warning starts nothing. Accepting it opens the editor with equipment 1 and
        // employee 1.
        assertTrue(answer(AlertDialog.BUTTON_NEGATIVE).contains("under warranty"));
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(detail).clickMenuItem(R.id.add_service_call);
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent call = waitForStart(WorkOrderDetailDetailEditActivity.class);
        assertEquals(1, call.getIntExtra("equipmentID", 0));
        assertEquals(1, call.getIntExtra("employeeID", 0));

        EquipmentDetailActivity expired = openDetail(main, "EQ-200");
        // add_work_order on EQ-200 must open the editor with equipment 2 and no employeeID extra.
        shadowOf(expired).clickMenuItem(R.id.add_work_order);
        Intent order = waitForStart(WorkOrderDetailDetailEditActivity.class);
        assertEquals(2, order.getIntExtra("equipmentID", 0));
        assertFalse(order.hasExtra("employeeID"));
    }

    /** Rules: a read-only user can neither change the equipment nor add work, and sees no meter or pool row. */
    @Test
    public void readOnlyUserCannotChangeTheEquipment() {
        MainActivity main = loginAndSync("viewer", "viewer1234");
        EquipmentFragment list = drawer(main, 2);
        // The options menus are rebuilt and the looper idled before each check, so the enabled
        // states reflect the viewer login.
        main.invalidateOptionsMenu();
        idle();
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.menuMeter).isEnabled());
        EquipmentDetailActivity detail = openDetail(main, "EQ-100");
        detail.invalidateOptionsMenu();
        idle();
        Menu menu = shadowOf(detail).getOptionsMenu();
        assertFalse(menu.findItem(R.id.camera).isEnabled());
        assertFalse(menu.findItem(R.id.gps_location).isEnabled());
        assertFalse(menu.findItem(R.id.addwo).isEnabled());
        String rows = rows(content(detail)).toString();
        // The viewer still sees Related work orders, while the meter and pool rows are left out.
        assertTrue(rows, rows.contains("Related work orders"));
        assertFalse(rows.contains("Update meters"));
        assertFalse(rows.contains("Work order pool"));
    }

    /** Rules: a server older than 310 offers no meter reading, one older than 325 no folder browser. */
    @Test
    public void olderServerOffersNoMeterReadingNorFolders() {
        // Version 309 is below both thresholds, 310 and 325, so one setting covers the meter menu,
        // the meter row and the folder screen.
        server.setVersion(309);
        MainActivity main = loginAndSync();
        drawer(main, 2);
        main.invalidateOptionsMenu();
        idle();
        // For the old server, the meter item is hidden, not only disabled.
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.menuMeter).isVisible());
        assertFalse(rows(content(openDetail(main, "EQ-100"))).toString().contains("Update meters"));

        // The folder screen opened on /Manuals must show an error dialog and no rows.
        FolderFileActivity folder = next(new Intent(main, FolderFileActivity.class).putExtra("pathName", "/Manuals"));
        settle();
        assertNotNull(dialogMessage());
        assertTrue(rows(content(folder)).isEmpty());
    }
}
