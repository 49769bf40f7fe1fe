// Stands in for Realm Java's RealmMigration (in-memory store, for running under Robolectric).
// The in-memory store always starts empty at the configured schema version, so no migration is ever run.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
