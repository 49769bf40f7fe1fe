// Stands in for Realm Java's FieldAttribute (in-memory store, for running under Robolectric).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
