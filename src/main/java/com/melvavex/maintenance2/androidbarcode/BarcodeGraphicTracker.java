package com.melvavex.maintenance2.androidbarcode;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.melvavex.maintenance2.androidbarcode.ui.camera.GraphicOverlay;

/**
 * Follows one barcode: hands it to the listener (on the main thread) when it first appears, and
 * keeps its graphic on the overlay while it is in view.
 */
public class BarcodeGraphicTracker extends Tracker<Barcode> {
    /** Gets each newly detected barcode, on the main thread. */
    public interface BarcodeUpdateListener {
        void onBarcodeDetected(Barcode barcode);
    }

    private final GraphicOverlay<BarcodeGraphic> overlay;
    private final BarcodeGraphic graphic;
    private final BarcodeUpdateListener listener;

    public BarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic, BarcodeUpdateListener listener) {
        this.overlay = overlay;
        this.graphic = graphic;
        this.listener = listener;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        if (listener == null)
            return;
        if (Looper.myLooper() == Looper.getMainLooper())
            listener.onBarcodeDetected(item);
        else
            new Handler(Looper.getMainLooper()).post(() -> listener.onBarcodeDetected(item));
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
        if (overlay != null)
            overlay.add(graphic);
        graphic.updateItem(item);
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detections) {
        if (overlay != null)
            overlay.remove(graphic);
    }

    @Override
    public void onDone() {
        if (overlay != null)
            overlay.remove(graphic);
    }
}
