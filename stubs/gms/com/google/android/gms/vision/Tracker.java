// Stand-in for the vision API's Tracker: follows one detected item from frame to frame.
package com.google.android.gms.vision;

public class Tracker<T> {
    /** The item is seen for the first time; id stays its id while it is tracked. */
    public void onNewItem(int id, T item) {
    }

    /** The item is seen in a frame. */
    public void onUpdate(Detector.Detections<T> detections, T item) {
    }

    /** The item was not seen in the last frame. */
    public void onMissing(Detector.Detections<T> detections) {
    }

    /** The item is gone; the tracker is not used again. */
    public void onDone() {
    }
}
