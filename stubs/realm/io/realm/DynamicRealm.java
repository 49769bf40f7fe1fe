// Stands in for Realm Java's DynamicRealm (in-memory store, for running under Robolectric).
// Only handed to RealmMigration.migrate, which the in-memory store never calls, so nothing implements it.
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
