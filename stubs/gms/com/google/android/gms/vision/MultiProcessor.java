// Stand-in for the vision API's MultiProcessor: keeps one tracker per detected item id, made by the
// factory when the item first appears and ended after the item has been missing for a few frames.
package com.google.android.gms.vision;

import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * Each frame, every seen item gets onUpdate (after onNewItem if it is new) and every unseen
 * tracked item gets onMissing, until its fourth missed frame ends it with onDone; the gap is fixed
 * here, while the library's builder offers setMaxGapFrames.
 */
public class MultiProcessor<T> implements Detector.Processor<T> {
    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    /** Frames an item may be missing before its tracker is ended. */
    private static final int MAX_GAP_FRAMES = 3;

    private final Factory<T> factory;
    private final SparseArray<Tracker<T>> trackers = new SparseArray<>();
    private final SparseIntArray missingFrames = new SparseIntArray();

    private MultiProcessor(Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    public synchronized void receiveDetections(Detector.Detections<T> detections) {
        SparseArray<T> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            T item = items.valueAt(i);
            Tracker<T> tracker = trackers.get(id);
            if (tracker == null) {
                tracker = factory.create(item);
                trackers.put(id, tracker);
                tracker.onNewItem(id, item);
            }
            missingFrames.put(id, 0);
            tracker.onUpdate(detections, item);
        }
        for (int i = trackers.size() - 1; i >= 0; i--) {
            int id = trackers.keyAt(i);
            if (items.indexOfKey(id) >= 0)
                continue;
            Tracker<T> tracker = trackers.valueAt(i);
            int missing = missingFrames.get(id) + 1;
            if (missing > MAX_GAP_FRAMES) {
                trackers.removeAt(i);
                missingFrames.delete(id);
                tracker.onDone();
            } else {
                missingFrames.put(id, missing);
                tracker.onMissing(detections);
            }
        }
    }

    @Override
    public synchronized void release() {
        for (int i = 0; i < trackers.size(); i++)
            trackers.valueAt(i).onDone();
        trackers.clear();
        missingFrames.clear();
    }

    public static class Builder<T> {
        private final Factory<T> factory;

        public Builder(Factory<T> factory) {
            this.factory = factory;
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>(factory);
        }
    }
}
