/*
 * Shows the camera preview in one SurfaceView that fills this view, and starts the camera only
 * when two flags agree. The start method sets startRequested, and the surface callback sets
 * surfaceAvailable. Either one then calls startIfReady, which starts the source, passes the
 * overlay the preview size as seen upright along with the camera facing, and then clears the
 * request. Stop and release clear the request, and release also drops the source.
 */
package com.melvavex.maintenance2.androidbarcode.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Holds the surface that shows the camera preview. The camera source is started once it has been
 * asked for and the surface is ready, whichever comes last.
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay<?> overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /** Starts the source on this preview (now, or when the surface is ready); its graphics go on the overlay. */
    public void start(CameraSource cameraSource, GraphicOverlay<?> overlay) throws IOException {
        // A null source stops the current one before the field is cleared, and no start is
        // recorded.
        if (cameraSource == null)
            stop();
        this.cameraSource = cameraSource;
        this.overlay = overlay;
        if (cameraSource != null) {
            // Kept as a pending request, so if the surface is not ready yet, surfaceCreated starts
            // the camera later.
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        // Clearing the request keeps a later surfaceCreated from restarting a stopped camera.
        startRequested = false;
        if (cameraSource != null)
            cameraSource.stop();
    }

    public void release() {
        startRequested = false;
        if (cameraSource != null) {
            cameraSource.release();
            // With the field null, later stop and release calls do nothing until start is given a
            // new source.
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        // startRequested is set only when a non-null source is given, and release clears it, so
        // cameraSource is non-null past this check.
        if (!startRequested || !surfaceAvailable)
            return;
        cameraSource.start(surfaceView.getHolder());
        if (overlay != null) {
            // the overlay works in upright frame pixels, so the sides swap for a quarter turn
            Size size = cameraSource.getPreviewSize();
            // A rotation of 1 or 3 with a 1280x720 preview gives the overlay 720x1280, while 0 or
            // 2 keep 1280x720.
            boolean swap = cameraSource.getFrameRotation() % 2 == 1;
            overlay.setCameraInfo(swap ? size.getHeight() : size.getWidth(),
                    swap ? size.getWidth() : size.getHeight(), cameraSource.getCameraFacing());
            // Drops graphics left from an earlier session.
            overlay.clear();
        }
        // If cameraSource.start throws, this line is skipped and the request stays set, so the
        // next surfaceCreated tries again.
        startRequested = false;
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Set before startIfReady so a start that is already pending can run now; the
            // IOException is logged because this callback cannot throw it.
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The camera is not stopped here, and a new surface restarts it only if start is
            // called again.
            surfaceAvailable = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The surface gets exactly this view's measured size.
        surfaceView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The child sits at this view's own origin, so its size is right minus left by bottom
        // minus top.
        surfaceView.layout(0, 0, right - left, bottom - top);
    }
}
