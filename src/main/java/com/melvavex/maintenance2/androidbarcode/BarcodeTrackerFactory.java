/*
 * For each barcode the detector reports, create builds a BarcodeGraphicTracker with a
 * BarcodeGraphic of its own. Every barcode in view thus has its own frame, while all trackers
 * share one overlay and one listener.
 */
package com.melvavex.maintenance2.androidbarcode;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.melvavex.maintenance2.androidbarcode.ui.camera.GraphicOverlay;

/**
 * Makes a tracker, with its own graphic on the overlay, for each barcode the detector finds.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    /**
     * Shared by every tracker made here; with a null listener, the trackers report no barcodes.
     */
    private final GraphicOverlay<BarcodeGraphic> overlay;
    private final BarcodeGraphicTracker.BarcodeUpdateListener listener;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphicTracker.BarcodeUpdateListener listener) {
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new BarcodeGraphicTracker(overlay, new BarcodeGraphic(overlay), listener);
    }
}
