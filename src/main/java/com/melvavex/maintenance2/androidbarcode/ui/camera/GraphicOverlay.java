package com.melvavex.maintenance2.androidbarcode.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A view laid over the camera preview that draws its graphics. Graphics work in the coordinates of
 * the upright preview image; the overlay scales them to its own size (and mirrors them for the
 * front camera).
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    private final Object lock = new Object();
    private final Set<T> graphics = new LinkedHashSet<>();
    private int previewWidth;
    private int previewHeight;
    private float widthScale = 1.0f;
    private float heightScale = 1.0f;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

    /** Something drawn on the overlay. */
    public abstract static class Graphic {
        private final GraphicOverlay<?> overlay;

        public Graphic(GraphicOverlay<?> overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /** A horizontal preview length in view pixels. */
        public float scaleX(float horizontal) {
            return horizontal * overlay.widthScale;
        }

        /** A vertical preview length in view pixels. */
        public float scaleY(float vertical) {
            return vertical * overlay.heightScale;
        }

        /** A preview x coordinate in view pixels. */
        public float translateX(float x) {
            if (overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                return overlay.getWidth() - scaleX(x);
            return scaleX(x);
        }

        /** A preview y coordinate in view pixels. */
        public float translateY(float y) {
            return scaleY(y);
        }

        public void postInvalidate() {
            if (overlay != null)
                overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /** Size of the upright preview image and the facing of the camera it comes from. */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            if (previewWidth != 0 && previewHeight != 0) {
                widthScale = (float) getWidth() / previewWidth;
                heightScale = (float) getHeight() / previewHeight;
            }
            for (T graphic : graphics)
                graphic.draw(canvas);
        }
    }
}
