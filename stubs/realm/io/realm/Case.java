// Stands in for Realm Java's Case (in-memory store, for running under Robolectric).
// A condition given no Case compares case-sensitively.
package io.realm;

public enum Case {
    INSENSITIVE
}
