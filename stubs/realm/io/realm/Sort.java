// Stands in for Realm Java's Sort (in-memory store, for running under Robolectric).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
