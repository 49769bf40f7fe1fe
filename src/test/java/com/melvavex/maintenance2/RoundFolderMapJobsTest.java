/*
 * Robolectric scenarios for the inspection round list, the folder browser and the map screen,
 * built on JobSteps' fake server, drawer and wait helpers. Round tests scan a code through the
 * scan menu item, then look for the entry in the list, in the local store and on the server. The
 * folder test walks from a folder into a sub-folder and a downloaded file; the map test reads the
 * marker and camera from the map fragment.
 */
package com.melvavex.maintenance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.melvavex.maintenance2.model.InspectionRoundEntry;
import com.melvavex.maintenance2.tools.FileCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.ThreadPoolExecutor;

public class RoundFolderMapJobsTest extends JobSteps {

    /**
     * Returns the first server round row whose scanData equals the given code, or null; tests poll
     * it until the push lands.
     */
    private JSONObject serverRound(String scanData) {
        JSONArray rows = server.rows("roundentries");
        for (int i = 0; i < rows.length(); i++)
            if (scanData.equals(rows.optJSONObject(i).optString("scanData")))
                return rows.optJSONObject(i);
        return null;
    }

    /** A scan with the current location records a round entry, which is listed and pushed; a swipe fetches the server's entries. */
    @Test
    public void scannedRoundEntryWithLocationIsRecordedAndPushed() throws Exception {
        MainActivity main = loginAndSync();
        startSyncService();
        // Put on the server after the login sync, so it can only reach the list through the swipe
        // below; the date is an hour ago, cut to whole seconds.
        server.put("roundentries", new JSONObject().put("roundEntryID", 3).put("employeeID", 1).put("scanData", "TL01")
                .put("roundDate", Instant.now().minus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()));
        InspectionRoundFragment rounds = drawer(main, 8);
        swipeAndWait(rounds);
        assertTrue(rows(rounds).toString(), rows(rounds).toString().contains("TL01"));

        locateAt(main, 45.6, -73.6);
        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        // Scanned as EQ300 but listed and pushed as eq300, so the code is stored in lower case.
        scan(main, "EQ300", true);
        assertTrue(rows(rounds).toString(), rows(rounds).toString().contains("eq300"));
        // The push is started by the sync menu item.
        shadowOf(main).clickMenuItem(R.id.action_sync);
        waitUntil("the push", () -> serverRound("eq300") != null);
        assertEquals(45.6, serverRound("eq300").getDouble("gpsLatitude"), 1e-9);
        assertEquals(1, serverRound("eq300").getInt("employeeID"));
    }

    /** Rules: with location off the app offers its settings; declining still records the scan, without a position. */
    @Test
    public void roundEntryWithoutLocationIsRecordedWithoutPosition() {
        MainActivity main = loginAndSync();
        drawer(main, 8);
        locateAt(main, 45.6, -73.6);
        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers off, the app asks about location settings.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(main).clickMenuItem(R.id.scanBarcode);
        scan(main, "EQ200", false);
        // The negative button declines the settings, and the scan is still stored.
        answer(AlertDialog.BUTTON_NEGATIVE);
        InspectionRoundEntry entry = store(r -> r.where(InspectionRoundEntry.class).equalTo("scanData", "eq200").findFirst());
        // The stored entry is flagged dirty (1), waiting for a push, and has no coordinates that
        // hasGPSCoordinate accepts.
        assertEquals(1, entry.getDirtyFlag());
        assertTrue(!Utility.hasGPSCoordinate(entry.getGpsLatitude(), entry.getGpsLongitude()));
    }

    /** A folder lists its files and folders; a folder opens another folder screen, a file downloads and opens. */
    @Test
    public void folderBrowserOpensFoldersAndDownloadsAndOpensFiles() {
        loginAndSync();
        FolderFileActivity folder = next(new Intent(RuntimeEnvironment.getApplication(), FolderFileActivity.class).putExtra("pathName", "/Manuals"));
        FolderFileFragment list = content(folder);
        // The folder fills after its load, so the test waits for both rows: one folder and one
        // file.
        waitUntil("the folder", () -> rows(list).size() == 2);
        assertTrue(rows(list).toString(), rows(list).toString().contains("Electrical") && rows(list).toString().contains("compressor-guide.pdf"));

        tapRow(list, "Electrical");
        // The sub-folder screen gets its path as the parent path, a slash and the folder name.
        assertEquals("/Manuals/Electrical", waitForStart(FolderFileActivity.class).getStringExtra("pathName"));
        // Tapping the download icon fetches the file; tapping the row afterwards opens the cached
        // copy.
        tapRow(list, "compressor-guide.pdf", R.id.imageViewDownload);
        waitUntil("the download", () -> FileCache.haveFileForURL("F2"));
        tapRow(list, "compressor-guide.pdf");
        // The bytes handed to the PDF viewer equal the file the server serves.
        assertEquals(serverFile("binary/folderfile/2"), viewed("application/pdf"));

        // a folder screen left before its sync ends
        synchronized (server) {
            Robolectric.buildActivity(FolderFileActivity.class, folder.getIntent()).setup().pause().stop().destroy();
        }
        // THREAD_POOL_EXECUTOR is a ThreadPoolExecutor, so its active count and queue show when
        // the destroyed screen's background work has drained; idle then runs what it posted to the
        // main looper.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitUntil("the left folder's sync", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        idle();
    }

    /** The map screen shows one marker at the place it is given, with its name. */
    @Test
    public void mapShowsTheMarkerOfTheGivenPlace() {
        MapActivity map = next(new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("title", "Equipment")
                .putExtra("number", "EQ-100 - Air compressor").putExtra("latitude", 45.5017).putExtra("longitude", -73.5673));
        // A one-slot array lets the lambda hand out the map, since a lambda cannot assign a local
        // variable.
        GoogleMap[] shown = new GoogleMap[1];
        ((MapFragment) map.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(googleMap -> shown[0] = googleMap);
        // getMapAsync answers through the main looper, so idle runs the callback before the map is
        // read.
        idle();
        assertEquals(1, shown[0].getMarkers().size());
        LatLng position = shown[0].getMarkers().get(0).getPosition();
        assertEquals(45.5017, position.latitude, 1e-9);
        assertEquals(-73.5673, position.longitude, 1e-9);
        // The camera is centred on the same point as the marker.
        assertEquals(45.5017, shown[0].getCameraPosition().target.latitude, 1e-9);
        // The number extra becomes the action bar subtitle.
        assertEquals("EQ-100 - Air compressor", map.getSupportActionBar().getSubtitle());
    }
}
