// Stands in for Realm Java's RealmChangeListener (in-memory store, for running under Robolectric).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
