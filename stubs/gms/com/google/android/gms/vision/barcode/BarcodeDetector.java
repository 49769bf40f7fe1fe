// Stand-in for the vision API's BarcodeDetector: decodes each frame's luminance plane with zxing
// (MultiFormatReader, all formats it knows) and reports the barcode found, if any.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.Map;

/**
 * Copies the luminance plane, turns it upright by the frame's rotation, and decodes at most one
 * barcode per frame with zxing, while the library's detector can report several barcodes in one
 * frame.
 */
public class BarcodeDetector extends Detector<Barcode> {
    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeDetector() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** The barcode found in the frame, keyed by the hash of its text (the same code keeps its id). */
    @Override
    public synchronized SparseArray<Barcode> detect(Frame frame) {
        Frame.Metadata metadata = frame.getMetadata();
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        byte[] luminance = new byte[width * height];
        ByteBuffer data = frame.getGrayscaleImageData().duplicate();
        data.rewind();
        data.get(luminance);
        int rotation = metadata.getRotation() & 3;
        if (rotation != Frame.ROTATION_0) {
            luminance = rotate(luminance, width, height, rotation);
            if (rotation != Frame.ROTATION_180) {
                int swap = width;
                width = height;
                height = swap;
            }
        }

        SparseArray<Barcode> barcodes = new SparseArray<>();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            Barcode barcode = new Barcode();
            barcode.rawValue = result.getText();
            barcode.displayValue = result.getText();
            ResultPoint[] points = result.getResultPoints() != null ? result.getResultPoints() : new ResultPoint[0];
            barcode.cornerPoints = new Point[points.length];
            for (int i = 0; i < points.length; i++)
                barcode.cornerPoints[i] = new Point(Math.round(points[i].getX()), Math.round(points[i].getY()));
            barcodes.put(barcode.rawValue.hashCode(), barcode);
        } catch (NotFoundException e) {
            // no barcode in this frame
        } finally {
            reader.reset();
        }
        return barcodes;
    }

    /** Turns the width x height plane by quarterTurns clockwise. */
    private static byte[] rotate(byte[] in, int width, int height, int quarterTurns) {
        byte[] out = new byte[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte value = in[y * width + x];
                if (quarterTurns == Frame.ROTATION_90)
                    out[x * height + (height - 1 - y)] = value;
                else if (quarterTurns == Frame.ROTATION_180)
                    out[(height - 1 - y) * width + (width - 1 - x)] = value;
                else
                    out[(width - 1 - x) * height + y] = value;
            }
        }
        return out;
    }

    /**
     * This builder offers no choice of formats and ignores the context, while the library's
     * builder has setBarcodeFormats.
     */
    public static class Builder {
        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
