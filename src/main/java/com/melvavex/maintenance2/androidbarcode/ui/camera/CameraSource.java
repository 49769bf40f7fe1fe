package com.melvavex.maintenance2.androidbarcode.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs a device camera: shows its preview on a surface and hands the newest preview frame to the
 * detector on a thread of its own (frames that come in while one is being detected are dropped).
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private static final String TAG = "CameraSource";

    private final Context context;
    private final Detector<?> detector;
    private final Object lock = new Object();

    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int requestedWidth = 1024;
    private int requestedHeight = 768;
    private float requestedFps = 30.0f;
    private String focusMode;
    private String flashMode;

    private Camera camera;
    private Size previewSize;
    // quarter turns clockwise that make a preview frame upright on the display
    private int frameRotation;
    private Thread processingThread;
    private boolean active;
    private byte[] pendingFrame;

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    public static class Builder {
        private final CameraSource source;

        public Builder(Context context, Detector<?> detector) {
            source = new CameraSource(context, detector);
        }

        /** Camera.CameraInfo.CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1). */
        public Builder setFacing(int facing) {
            source.facing = facing;
            return this;
        }

        /** The preview size wanted; the nearest size the camera offers is used. */
        public Builder setRequestedPreviewSize(int width, int height) {
            source.requestedWidth = width;
            source.requestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            source.requestedFps = fps;
            return this;
        }

        /** A Camera.Parameters focus mode, used when the camera supports it. */
        public Builder setFocusMode(String mode) {
            source.focusMode = mode;
            return this;
        }

        /** A Camera.Parameters flash mode, used when the camera supports it. */
        public Builder setFlashMode(String mode) {
            source.flashMode = mode;
            return this;
        }

        public CameraSource build() {
            return source;
        }
    }

    /** Opens the camera and starts its preview on the surface and the frame detection. */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (lock) {
            if (camera != null)
                return this;
            camera = openCamera();
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                camera.release();
                camera = null;
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
            active = true;
            processingThread = new Thread(this::processFrames, "CameraSource frames");
            processingThread.start();
        }
        return this;
    }

    /** Stops the preview and the detection and frees the camera; start can be called again. */
    public void stop() {
        Thread thread;
        synchronized (lock) {
            active = false;
            lock.notifyAll();
            thread = processingThread;
            processingThread = null;
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (lock) {
            pendingFrame = null;
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallbackWithBuffer(null);
                camera.release();
                camera = null;
            }
        }
    }

    /** Stops the camera and releases the detector; the source is not used again. */
    public void release() {
        stop();
        detector.release();
    }

    /** The preview size in camera pixels (landscape as the sensor gives it); null before start. */
    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    /** Quarter turns clockwise that make a preview frame upright on the display. */
    public int getFrameRotation() {
        return frameRotation;
    }

    /** Sets the flash mode now if the camera runs, and for the next start. */
    public void setFlashMode(String mode) {
        synchronized (lock) {
            flashMode = mode;
            if (camera == null)
                return;
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        }
    }

    /**
     * Zooms by the factor of a pinch: 1.5 magnifies one and a half times more, 0.5 halves the
     * magnification, as far as the camera's zoom steps go.
     */
    public void doZoom(float scale) {
        synchronized (lock) {
            if (camera == null)
                return;
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported())
                return;
            List<Integer> ratios = parameters.getZoomRatios();
            int maxZoom = parameters.getMaxZoom();
            float target = ratios.get(parameters.getZoom()) * scale;
            int zoom = 0;
            while (zoom < maxZoom && ratios.get(zoom + 1) <= target)
                zoom++;
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        }
    }

    private Camera openCamera() throws IOException {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1)
            throw new IOException("No camera facing " + facing);

        Camera newCamera;
        try {
            newCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            // thrown when the camera is in use or the permission is missing
            throw new IOException("Cannot open the camera", e);
        }
        if (newCamera == null)
            throw new IOException("Cannot open the camera");

        try {
            Camera.Parameters parameters = newCamera.getParameters();
            Camera.Size size = nearestPreviewSize(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(size.width, size.height);
            previewSize = new Size(size.width, size.height);
            int[] fpsRange = nearestFpsRange(parameters.getSupportedPreviewFpsRange());
            if (fpsRange != null)
                parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
            parameters.setPreviewFormat(ImageFormat.NV21);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusMode != null && focusModes != null && focusModes.contains(focusMode))
                parameters.setFocusMode(focusMode);
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashMode != null && flashModes != null && flashModes.contains(flashMode))
                parameters.setFlashMode(flashMode);

            // Rotation of the display, as in the Camera.setDisplayOrientation documentation
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int degrees = windowManager != null ? 90 * windowManager.getDefaultDisplay().getRotation() : 0;
            int angle;
            int displayAngle;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                angle = (info.orientation + degrees) % 360;
                displayAngle = (360 - angle) % 360;
            } else {
                angle = (info.orientation - degrees + 360) % 360;
                displayAngle = angle;
            }
            frameRotation = angle / 90;
            newCamera.setDisplayOrientation(displayAngle);
            parameters.setRotation(angle);
            newCamera.setParameters(parameters);

            int bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
            newCamera.setPreviewCallbackWithBuffer(this::onPreviewFrame);
            newCamera.addCallbackBuffer(new byte[bufferSize]);
            newCamera.addCallbackBuffer(new byte[bufferSize]);
        } catch (RuntimeException e) {
            newCamera.release();
            throw new IOException("Cannot set up the camera", e);
        }
        return newCamera;
    }

    /** The offered size nearest to the requested one, comparing long sides and short sides. */
    private Camera.Size nearestPreviewSize(List<Camera.Size> sizes) {
        int wantedLong = Math.max(requestedWidth, requestedHeight);
        int wantedShort = Math.min(requestedWidth, requestedHeight);
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(Math.max(size.width, size.height) - wantedLong)
                    + Math.abs(Math.min(size.width, size.height) - wantedShort);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /** The offered range (in fps * 1000) whose ends are nearest to the requested rate. */
    private int[] nearestFpsRange(List<int[]> ranges) {
        if (ranges == null)
            return null;
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < bestDiff) {
                best = range;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void onPreviewFrame(byte[] data, Camera fromCamera) {
        synchronized (lock) {
            // only the newest frame waits; an older waiting one goes back to the camera
            if (pendingFrame != null)
                fromCamera.addCallbackBuffer(pendingFrame);
            pendingFrame = data;
            lock.notifyAll();
        }
    }

    private void processFrames() {
        while (true) {
            byte[] data;
            Frame frame;
            synchronized (lock) {
                while (active && pendingFrame == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!active)
                    return;
                data = pendingFrame;
                pendingFrame = null;
                frame = new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                        .setRotation(frameRotation)
                        .build();
            }
            try {
                detector.receiveFrame(frame);
            } catch (RuntimeException e) {
                Log.e(TAG, "Detection failed", e);
            } finally {
                synchronized (lock) {
                    if (camera != null)
                        camera.addCallbackBuffer(data);
                }
            }
        }
    }
}
