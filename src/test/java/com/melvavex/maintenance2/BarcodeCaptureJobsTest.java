/*
 * Drives the barcode capture screen under Robolectric through both the camera path and the
 * typed-code menu, and checks the result handed back to the caller. Each case opens a fresh
 * capture activity for one scan type with scanner, then feeds it a code. It then reads the
 * finishing state, the result code and the SCAN_RESULT and SCAN_TYPE extras from the shadow
 * activity.
 */
package com.melvavex.maintenance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.androidbarcode.BarcodeTrackerFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BarcodeCaptureJobsTest extends JobSteps {

    private static BarcodeCaptureActivity scanner(String type) {
        // The camera permission is granted before launch, so the activity finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return next(new Intent(RuntimeEnvironment.getApplication(), BarcodeCaptureActivity.class).putExtra("SCAN_TYPE", type));
    }

    /** A code the camera detects, or one typed in, goes back lower-cased with the scan type. */
    @Test
    public void detectedOrTypedCodeReturnsLowerCasedWithItsType() {
        BarcodeCaptureActivity camera = scanner("EQUIPMENT");
        // The tracker built by BarcodeTrackerFactory is fed a new item directly. "EQ-100" must
        // come back as "eq-100", tagged with the EQUIPMENT type.
        new BarcodeTrackerFactory(null, camera).create(barcode("EQ-100")).onNewItem(1, barcode("EQ-100"));
        idle();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals("eq-100", shadowOf(camera).getResultIntent().getStringExtra("SCAN_RESULT"));
        assertEquals("EQUIPMENT", shadowOf(camera).getResultIntent().getStringExtra("SCAN_TYPE"));

        BarcodeCaptureActivity typed = scanner("PART");
        // menuPensil opens the typed-entry path. type supplies the text, and "P-1001" must come
        // back as "p-1001".
        shadowOf(typed).clickMenuItem(R.id.menuPensil);
        type("P-1001");
        assertEquals(Activity.RESULT_OK, shadowOf(typed).getResultCode());
        assertEquals("p-1001", shadowOf(typed).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    /** Rules: QR codes of another kind and web links for parts are refused; an empty typed code returns nothing. */
    @Test
    public void codesOfTheWrongKindAreRefused() {
        // Each pair is a scan type and a code: a meter QR code under EQUIPMENT, an equipment QR
        // code under METER, and a web link under PART. All three must end with RESULT_CANCELED.
        String[][] refused = {{"EQUIPMENT", "1_METER|1|M-100"}, {"METER", "1_EQUP|1|EQ-100"}, {"PART", "https://parts.example.com/1"}};
        for (String[] scan : refused) {
            BarcodeCaptureActivity camera = scanner(scan[0]);
            camera.onBarcodeDetected(barcode(scan[1]));
            assertEquals(scan[1], Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        }
        BarcodeCaptureActivity part = scanner("EQUIPMENT");
        // A part QR code under EQUIPMENT is still accepted, so not every QR code of another kind
        // is refused.
        part.onBarcodeDetected(barcode("1_PART|1|P-1001"));
        assertEquals(Activity.RESULT_OK, shadowOf(part).getResultCode());

        BarcodeCaptureActivity empty = scanner("UNKNOWN");
        shadowOf(empty).clickMenuItem(R.id.menuPensil);
        // An empty typed code finishes the activity without setting any result intent.
        type("");
        assertTrue(empty.isFinishing());
        assertNull(shadowOf(empty).getResultIntent());
    }
}
