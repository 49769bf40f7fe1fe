/*
 * Exercises the part screens end to end against the test server, from the main screen after login
 * and first sync. One test searches the part list locally and on the web, then opens parts from
 * scanned or typed codes. Another refreshes a part's detail, opens its attachment and picture, and
 * uploads a photo. The last checks that add part gets the codes from the continuous scanner and
 * returns them.
 */
package com.melvavex.maintenance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvavex.maintenance2.androidbarcode.PartBarcodeCaptureActivity;
import com.melvavex.maintenance2.androidbarcode.ScannedPartBarcode;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.tools.FileCache;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class InventoryJobsTest extends JobSteps {

    /** The part list is searched locally and on the web, and a scanned code or number opens its part, fetched when unknown. */
    @Test
    public void partsAreSearchedAndAScannedCodeOrNumberOpensThePart() throws Exception {
        MainActivity main = loginAndSync();
        // Part 5 reaches the server only after the first sync, so only a submitted web search can
        // find it.
        server.put("parts", new JSONObject("{partID:5, number:'P-1005', description1:'Grease cartridge', partCup:'0012345678950', isActive:true, isPart:true}"));
        InventoryFragment list = drawer(main, 3);
        assertEquals(4, rows(list).size());
        // An unsubmitted query filters the four synced rows locally, here down to one.
        search(list, "belt", false);
        assertEquals(1, rows(list).size());
        search(list, "grease", true);
        // The web result arrives from background work, so the list is polled rather than read
        // once.
        waitUntil("the web search", () -> rows(list).size() == 1 && rows(list).get(0).contains("P-1005"));
        list.searchItem.collapseActionView();
        idle();

        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        // With typed false, the code goes straight to the scanner's detection callback, and the
        // detail screen it starts carries partID 1.
        scan(main, "0012345678905", false);
        assertEquals(1, waitForStart(InventoryDetailActivity.class).getIntExtra("partID", 0));
        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        // With typed true, the code is entered through the scanner's pencil menu and its text
        // dialog.
        scan(main, "P-1003", true);
        assertEquals(3, waitForStart(InventoryDetailActivity.class).getIntExtra("partID", 0));
        // Part 6 exists only on the server, so the app must fetch it before it can open its
        // detail.
        server.put("parts", new JSONObject("{partID:6, number:'P-1006', description1:'Fuse 10A', isActive:true, isPart:true}"));
        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        scan(main, "1_PART|6|P-1006", false);
        assertEquals(6, waitForStart(InventoryDetailActivity.class).getIntExtra("partID", 0));
        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        // A second code form for the same part must also resolve to partID 6.
        scan(main, "1_PART_SX|6|P-1006", false);
        assertEquals(6, waitForStart(InventoryDetailActivity.class).getIntExtra("partID", 0));
    }

    /** The part detail shows its stock per warehouse after a refresh, its attachments and its photos. */
    @Test
    public void partDetailRefreshesItsStockAndOpensAttachmentsAndPhoto() throws Exception {
        MainActivity main = loginAndSync();
        // The refresh below can need the background sync service, which the test runner does not
        // start by itself.
        startSyncService();
        tapRow(drawer(main, 3), "P-1001");
        InventoryDetailActivity detail = next(waitForStart(InventoryDetailActivity.class));
        InventoryDetailFragment screen = content(detail);
        // Before any refresh, the stock rows read "Never"; the rows are also the failure message.
        assertTrue(rows(screen).toString(), rows(screen).toString().contains("Never"));

        server.put("parts", new JSONObject("{partID:1, description2:'20x47x14 mm, sealed'}"));
        // The swipe waits for the refresh to end, then one more second for the redraw.
        swipeAndWait(screen);
        String rows = rows(screen).toString();
        assertTrue(rows, rows.contains("sealed") && rows.contains("P-01, MAIN") && rows.contains("P-02, NORTH") && !rows.contains("Never"));

        tapRow(screen, "bearing-6204.pdf", R.id.imageViewDownload);
        waitUntil("the download", () -> FileCache.haveFileForURL("W31"));
        // Once cached, tapping the row opens the file, and the viewer's bytes must equal the
        // server's.
        tapRow(screen, "bearing-6204.pdf");
        assertEquals(serverFile("binary/attachment/31"), viewed("application/pdf"));
        tapRow(screen, "Ball bearing 6204", R.id.imageViewThumbnail);
        assertEquals(serverFile("image/part/1"), viewed("image/jpeg"));

        // The fake camera writes a 64 x 48 JPEG where the screen asked and reports RESULT_OK.
        takePhoto(detail);
        assertNotNull(store(r -> r.where(PartCatalog.class).equalTo("partID", 1).findFirst().getthumbnail()));
        // The upload counts as done once the server's image grows past 100 bytes.
        waitUntil("the photo upload", () -> server.file("image/part/1").length > 100);
    }

    /** Add part's continuous scanner returns its list of codes, which the part list shows. */
    @Test
    public void addPartReceivesTheCodesOfThePartScanner() throws Exception {
        loginAndSync();
        AddPartActivity addPart = next(new Intent(RuntimeEnvironment.getApplication(), AddPartActivity.class).putExtra("workOrderID", 101));
        shadowOf(addPart).clickMenuItem(R.id.scanBarcode);
        // The started intent is kept so the scanner's result can be handed back to add part.
        Intent started = shadowOf(addPart).getNextStartedActivityForResult().intent;
        PartBarcodeCaptureActivity scanner = next(started);
        scanner.onBarcodeDetected(barcode("0012345678905"));
        scanner.onBarcodeDetected(barcode("0012345678912"));
        // The scanner ignores every code for 1750 ms after one it took (device time).
        Thread.sleep(1800);
        scanner.onBarcodeDetected(barcode("0012345678912"));
        shadowOf(scanner).clickMenuItem(R.id.action_save);
        ArrayList<ScannedPartBarcode> codes = shadowOf(scanner).getResultIntent().getParcelableArrayListExtra("part_barcodes");
        assertEquals(2, codes.size());
        shadowOf(addPart).receiveResult(started, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        String rows = rows((BarcodeFragment) addPart.getSupportFragmentManager().findFragmentById(R.id.barcode_list)).toString();
        assertTrue(rows, rows.contains("0012345678905") && rows.contains("0012345678912"));

        shadowOf(addPart).clickMenuItem(R.id.action_save);
        // Add part returns the codes under "parts_barcode", a different key from the scanner's
        // "part_barcodes".
        ArrayList<ScannedPartBarcode> returned = shadowOf(addPart).getResultIntent().getParcelableArrayListExtra("parts_barcode");
        assertEquals(2, returned.size());
        assertFalse(returned.get(0).isEqual(returned.get(1)));
    }
}
