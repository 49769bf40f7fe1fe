// Stands in for Realm Java's RealmObjectSchema (in-memory store, for running under Robolectric).
// Reached only through a migration, which the in-memory store never runs.
package io.realm;

public abstract class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema);

    public abstract RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema);

    public abstract RealmObjectSchema removeField(String fieldName);

    public abstract RealmObjectSchema addIndex(String fieldName);

    public abstract boolean hasIndex(String fieldName);

    public abstract boolean hasField(String fieldName);

    public abstract RealmObjectSchema transform(Function function);

    public abstract RealmObjectSchema removePrimaryKey();

    public abstract RealmObjectSchema addPrimaryKey(String fieldName);
}
