// Stand-in for the vision API's Barcode: one decoded barcode.
package com.google.android.gms.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

public class Barcode {
    /** The decoded text, as encoded. */
    public String rawValue;
    /** The text to show; the same as rawValue. */
    public String displayValue;
    /** The points the decoder located the code by, in upright frame pixels. */
    public Point[] cornerPoints = new Point[0];

    public Rect getBoundingBox() {
        Rect box = new Rect();
        for (int i = 0; i < cornerPoints.length; i++) {
            Point p = cornerPoints[i];
            if (i == 0)
                box.set(p.x, p.y, p.x, p.y);
            else
                box.union(p.x, p.y);
        }
        return box;
    }
}
