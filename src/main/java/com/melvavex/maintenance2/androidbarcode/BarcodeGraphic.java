/*
 * Draws one barcode on the camera overlay as a green frame round its bounding box, with its raw
 * text just below. updateItem stores the newest Barcode and asks for a redraw. draw reads that
 * Barcode once and maps its box corners through translateX and translateY before drawing.
 */
package com.melvavex.maintenance2.androidbarcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.gms.vision.barcode.Barcode;
import com.melvavex.maintenance2.androidbarcode.ui.camera.GraphicOverlay;

/**
 * Draws a tracked barcode on the overlay: a frame round where it was found and its text below.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {
    private final Paint framePaint = new Paint();
    private final Paint textPaint = new Paint();
    /**
     * Volatile because updateItem may run on a different thread from draw, so draw sees the newest
     * barcode.
     */
    private volatile Barcode barcode;

    public BarcodeGraphic(GraphicOverlay<?> overlay) {
        super(overlay);
        framePaint.setColor(Color.GREEN);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4.0f);
        textPaint.setColor(Color.GREEN);
        textPaint.setTextSize(36.0f);
    }

    /** Shows the barcode as last seen. */
    public void updateItem(Barcode barcode) {
        this.barcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Read into a local once, so an updateItem call between the null check and the drawing
        // cannot swap in another barcode.
        Barcode current = barcode;
        if (current == null)
            return;
        Rect box = current.getBoundingBox();
        float left = translateX(box.left);
        float right = translateX(box.right);
        float top = translateY(box.top);
        float bottom = translateY(box.bottom);
        // min and max keep the frame well formed even when translateX gives right less than left.
        canvas.drawRect(Math.min(left, right), top, Math.max(left, right), bottom, framePaint);
        // The baseline sits one text size below the frame, so the text starts just under it; a
        // null raw value draws only the frame.
        if (current.rawValue != null)
            canvas.drawText(current.rawValue, Math.min(left, right), bottom + textPaint.getTextSize(), textPaint);
    }
}
