// Stands in for Realm Java's RealmObject (in-memory store, for running under Robolectric).
// A managed object is the model instance itself, kept in the store; its values stay in its own fields.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RealmObject {
    RealmStore store;
    volatile boolean removed;
    // Each entry is {listener, Looper of the registering thread or null}.
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    public final void deleteFromRealm() {
        if (store == null || removed)
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        store.checkWrite();
        store.delete(Collections.singletonList(this));
    }

    // True for an unmanaged object, and for a managed one until it is deleted.
    public final boolean isValid() {
        return !removed;
    }

    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        listeners.add(new Object[]{listener, Looper.myLooper()});
    }

    public final <E extends RealmObject> void removeChangeListener(RealmChangeListener<E> listener) {
        listeners.removeIf(entry -> entry[0] == listener);
    }

    boolean hasListeners() {
        return !listeners.isEmpty();
    }

    // Called after a commit that changed this object: each listener runs on the looper it was added on.
    @SuppressWarnings("unchecked")
    void notifyListeners() {
        for (Object[] entry : listeners) {
            RealmChangeListener<RealmObject> listener = (RealmChangeListener<RealmObject>) entry[0];
            Runnable call = () -> {
                if (isValid() && listeners.contains(entry))
                    listener.onChange(this);
            };
            if (entry[1] == null)
                call.run();
            else
                new Handler((Looper) entry[1]).post(call);
        }
    }
}
