// Stands in for Realm Java's DynamicRealmObject (in-memory store, for running under Robolectric).
// Reached only through a migration, which the in-memory store never runs.
package io.realm;

import java.util.Date;

public abstract class DynamicRealmObject {
    public abstract <E> E get(String fieldName);

    public abstract void set(String fieldName, Object value);

    public abstract String getString(String fieldName);

    public abstract Date getDate(String fieldName);

    public abstract byte[] getBlob(String fieldName);

    public abstract boolean getBoolean(String fieldName);

    public abstract int getInt(String fieldName);
}
