// Stands in for Realm Java's RealmSchema (in-memory store, for running under Robolectric).
// Reached only through a migration, which the in-memory store never runs.
package io.realm;

public abstract class RealmSchema {
    public abstract RealmObjectSchema get(String className);

    public abstract RealmObjectSchema create(String className);
}
