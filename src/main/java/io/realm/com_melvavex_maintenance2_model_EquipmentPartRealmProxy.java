/*
 * Stores EquipmentPart objects in a Realm database. A proxy subclass reads and writes each field
 * directly on a table row, and static helpers create, copy, insert, update and detach objects.
 * Column keys come from EquipmentPartColumnInfo, which resolves them once from the schema, and
 * every accessor works through a ProxyState that holds the realm and the row. A proxy gets that
 * state from a thread-local object context, which the caller fills just before construction and
 * clears afterwards. The import paths look up rows by the integer primary key equipmentPartID and
 * follow the linked PartCatalog through its own proxy class, sharing one cache so that each source
 * object maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.EquipmentPart;
import com.melvavex.maintenance2.model.PartCatalog;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of one EquipmentPart row. It overrides every field accessor so that reads and
 * writes go to the database row instead of the Java fields. Its static helpers are the entry
 * points used when objects enter or leave a realm.
 */
public class com_melvavex_maintenance2_model_EquipmentPartRealmProxy extends EquipmentPart
    implements RealmObjectProxy, com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface {

    /**
     * Holds one column key per persisted property. The keys are looked up by property name in the
     * schema of the open realm, so code must use these fields and never assume fixed column
     * positions.
     */
    static final class EquipmentPartColumnInfo extends ColumnInfo {
        long equipmentPartIDColKey;
        long quantityColKey;
        long componentTagColKey;
        long componentColKey;
        long dirtyFlagColKey;
        long partColKey;
        long partIDColKey;

        EquipmentPartColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for seven columns, one for each addColumnDetails call below; adding a
            // property means raising this count too.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EquipmentPart");
            this.equipmentPartIDColKey = this.addColumnDetails("equipmentPartID", "equipmentPartID", objectSchemaInfo);
            this.quantityColKey = this.addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.componentTagColKey = this.addColumnDetails("componentTag", "componentTag", objectSchemaInfo);
            this.componentColKey = this.addColumnDetails("component", "component", objectSchemaInfo);
            this.dirtyFlagColKey = this.addColumnDetails("dirtyFlag", "dirtyFlag", objectSchemaInfo);
            this.partColKey = this.addColumnDetails("part", "part", objectSchemaInfo);
            this.partIDColKey = this.addColumnDetails("partID", "partID", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies its own state first, then copy(src, this)
         * fills in the seven key fields.
         */
        EquipmentPartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance, with mutability set by the flag, built from this one
         * through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EquipmentPartColumnInfo(this, mutable);
        }

        /**
         * Assigns each key field from src to dst. Both arguments must be EquipmentPartColumnInfo,
         * or the casts throw ClassCastException. A new column added to the class needs a matching
         * line here, or copies would keep a zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EquipmentPartColumnInfo src = (EquipmentPartColumnInfo) rawSrc;
            final EquipmentPartColumnInfo dst = (EquipmentPartColumnInfo) rawDst;
            dst.equipmentPartIDColKey = src.equipmentPartIDColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.componentTagColKey = src.componentTagColKey;
            dst.componentColKey = src.componentColKey;
            dst.dirtyFlagColKey = src.dirtyFlagColKey;
            dst.partColKey = src.partColKey;
            dst.partIDColKey = src.partIDColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, hashCode and
     * equals dereference them, so a proxy is usable only after injection.
     */
    private EquipmentPartColumnInfo columnInfo;
    private ProxyState<EquipmentPart> proxyState;

    com_melvavex_maintenance2_model_EquipmentPartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy, because the null check on proxyState turns later calls into
     * no-ops. It copies the realm, row, column keys, default-value flag and excluded fields out of
     * the thread-local context. The caller must therefore fill that context with set() before the
     * proxy is built and clear it afterwards, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it must be filled on the same thread that constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EquipmentPartColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EquipmentPart>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the realm and then reads the column by its key from
     * the current row. The primary key is stored in a long column and narrowed to int on the way
     * out.
     */
    @SuppressWarnings("cast")
    public int realmGet$equipmentPartID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.equipmentPartIDColKey);
    }

    /**
     * The primary key can only be assigned while the proxy is under construction; after that every
     * call throws.
     */
    public void realmSet$equipmentPartID(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created, so the value is ignored here
            return;
        }

        // The realm is validated before the throw, so any failure from checkIfValid is reported
        // ahead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'equipmentPartID' cannot be changed after object was created.");
    }

    public double realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityColKey);
    }

    /**
     * All field setters share one shape. During construction, the value is dropped unless the
     * context accepts default values; if it does, the value is written through the Table by object
     * key. After construction, the realm is checked and the value is written through the row
     * accessor.
     */
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.quantityColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.quantityColKey, value);
    }

    public String realmGet$componentTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.componentTagColKey);
    }

    /**
     * A null value clears the column with setNull instead of storing a string. This holds on both
     * the construction path and the normal path, because componentTag is a nullable column.
     */
    public void realmSet$componentTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.componentTagColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.componentTagColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.componentTagColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.componentTagColKey, value);
        }
    }

    public String realmGet$component() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.componentColKey);
    }

    /**
     * Follows the same null and construction rules as realmSet$componentTag, applied to the
     * component column.
     */
    public void realmSet$component(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.componentColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.componentColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.componentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.componentColKey, value);
        }
    }

    /**
     * Stored in a long column and narrowed to int on read, like the primary key.
     */
    public int realmGet$dirtyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dirtyFlagColKey);
    }

    /**
     * An ordinary required integer column. Unlike the primary key, it can be changed at any time
     * after construction.
     */
    public void realmSet$dirtyFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.dirtyFlagColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dirtyFlagColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a PartCatalog at
     * the linked object key; the empty list passed last means no fields are excluded.
     */
    public PartCatalog realmGet$part() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.partColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PartCatalog.class, proxyState.getRow$realm().getLink(columnInfo.partColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm here because copyToRealmOrUpdate, used below for unmanaged
     * values, is called on that type.
     */
    public void realmSet$part(PartCatalog value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "part" to the exclude list whenever its JSON
            // carries that key. A default assigned during construction is then skipped, and the
            // JSON value is applied after the proxy exists.
            if (proxyState.getExcludeFields$realm().contains("part")) {
                return;
            }
            // An unmanaged PartCatalog is stored first with copyToRealmOrUpdate, because a link
            // can only point at a row that already exists in this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.partColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.partColKey, row$realm.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // A null value clears the link, so realmGet$part returns null afterwards.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.partColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.partColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$partID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.partIDColKey);
    }

    /**
     * partID is a plain integer column, written separately from the part link; neither setter
     * reads or changes the other column.
     */
    public void realmSet$partID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.partIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.partIDColKey, value);
    }

    /**
     * Describes the table layout this class expects, with one entry per persisted property in the
     * same order as the column keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // After the class name come: not embedded, seven persisted properties, and zero computed
        // properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EquipmentPart", false, 7, 0);
        // The three flags after the type mean primary key, indexed and required. equipmentPartID
        // is the only property with the primary-key flag set.
        builder.addPersistedProperty("", "equipmentPartID", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        // componentTag and component are the only properties not marked required. This matches the
        // JSON readers, which accept null for these two strings and throw on null for the numeric
        // fields.
        builder.addPersistedProperty("", "componentTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "component", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dirtyFlag", RealmFieldType.INTEGER, false, false, true);
        // The link column points to the PartCatalog table; realmGet$part checks for a null link,
        // so the column may be empty.
        builder.addPersistedLinkProperty("", "part", RealmFieldType.OBJECT, "PartCatalog");
        builder.addPersistedProperty("", "partID", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column keys against the schema of an open realm, whereas
     * getExpectedObjectSchemaInfo only describes the layout that is expected.
     */
    public static EquipmentPartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EquipmentPartColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "EquipmentPart";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EquipmentPart";
    }

    /**
     * Writes one JSON object into the realm and returns the managed result. A nested "part" object
     * is imported recursively through PartCatalog's own JSON import.
     */
    @SuppressWarnings("cast")
    public static EquipmentPart createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the fields the proxy constructor must not fill with defaults. Only "part" is ever
        // added, and only when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(1);
        EquipmentPart obj = null;
        // With update true, an existing row that has the same equipmentPartID is wrapped in a
        // proxy, and the JSON fields are written onto it; the primary key itself is not rewritten.
        if (update) {
            Table table = realm.getTable(EquipmentPart.class);
            long pkColumnKey = ((EquipmentPartColumnInfo) realm.getSchema().getColumnInfo(EquipmentPart.class)).equipmentPartIDColKey;
            long colKey = -1L;
            if (!json.isNull("equipmentPartID")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("equipmentPartID"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, and the finally block
                // clears it even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(EquipmentPart.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new row is created with the key taken
        // from JSON, and a JSON null key is passed on as a null primary key.
        if (obj == null) {
            if (json.has("part")) {
                excludeFields.add("part");
            }
            if (json.has("equipmentPartID")) {
                if (json.isNull("equipmentPartID")) {
                    obj = (io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy) realm.createObjectInternal(EquipmentPart.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy) realm.createObjectInternal(EquipmentPart.class, json.getInt("equipmentPartID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'equipmentPartID'.");
            }
        }
        // From here on, an absent key leaves its column unchanged. A JSON null clears a nullable
        // column and throws for a required one. For example, {"equipmentPartID":4,"quantity":2.5}
        // with update true and row 4 present changes only quantity.
        final com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) obj;
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("componentTag")) {
            if (json.isNull("componentTag")) {
                objProxy.realmSet$componentTag(null);
            } else {
                objProxy.realmSet$componentTag((java.lang.String) json.getString("componentTag"));
            }
        }
        if (json.has("component")) {
            if (json.isNull("component")) {
                objProxy.realmSet$component(null);
            } else {
                objProxy.realmSet$component((java.lang.String) json.getString("component"));
            }
        }
        if (json.has("dirtyFlag")) {
            if (json.isNull("dirtyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
            } else {
                objProxy.realmSet$dirtyFlag((int) json.getInt("dirtyFlag"));
            }
        }
        if (json.has("part")) {
            if (json.isNull("part")) {
                objProxy.realmSet$part(null);
            } else {
                // The nested object is imported with the same update flag, and the returned object
                // is then linked through realmSet$part.
                PartCatalog partObj = com_melvavex_maintenance2_model_PartCatalogRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("part"), update);
                objProxy.realmSet$part(partObj);
            }
        }
        if (json.has("partID")) {
            if (json.isNull("partID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'partID' to null.");
            } else {
                objProxy.realmSet$partID((int) json.getInt("partID"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged EquipmentPart, then stores it with
     * copyToRealmOrUpdate. An existing row with the same equipmentPartID is therefore overwritten,
     * not rejected.
     */
    @SuppressWarnings("cast")
    public static EquipmentPart createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final EquipmentPart obj = new EquipmentPart();
        final com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) obj;
        boolean hasEquipmentPartID = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("equipmentPartID")) {
                // The null token is consumed before the exception is thrown, so the reader has
                // already moved past this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'equipmentPartID' to null.");
                } else {
                    // obj is a plain EquipmentPart, so this calls its own setter and not this
                    // proxy's, which would throw on a primary key change.
                    objProxy.realmSet$equipmentPartID((int) reader.nextInt());
                }
                // The flag is set only after a non-null key has been read; a null key has already
                // thrown above.
                hasEquipmentPartID = true;
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity((double) reader.nextDouble());
                }
            } else if (name.equals("componentTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$componentTag(null);
                } else {
                    objProxy.realmSet$componentTag((java.lang.String) reader.nextString());
                }
            } else if (name.equals("component")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$component(null);
                } else {
                    objProxy.realmSet$component((java.lang.String) reader.nextString());
                }
            } else if (name.equals("dirtyFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
                } else {
                    objProxy.realmSet$dirtyFlag((int) reader.nextInt());
                }
            } else if (name.equals("part")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$part(null);
                } else {
                    // The nested PartCatalog is read from the same reader, so the reader is
                    // positioned after the part value when this returns.
                    PartCatalog partObj = com_melvavex_maintenance2_model_PartCatalogRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$part(partObj);
                }
            } else if (name.equals("partID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'partID' to null.");
                } else {
                    objProxy.realmSet$partID((int) reader.nextInt());
                }
            } else {
                // Unknown names have their values skipped, so extra keys in the JSON do not break
                // the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read. An input without
        // equipmentPartID is therefore consumed completely before the exception.
        if (!hasEquipmentPartID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'equipmentPartID'.");
        }
        // The object reaches the database only here. Until this call it is unmanaged, so nothing
        // is written if an exception is thrown during parsing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled just for the
     * constructor and cleared right after.
     */
    static com_melvavex_maintenance2_model_EquipmentPartRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EquipmentPart.class), false, Collections.<String> emptyList());
        com_melvavex_maintenance2_model_EquipmentPartRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed EquipmentPart for the given object. It either reuses an already managed
     * instance or cached copy, overwrites a matching row when update is true, or creates a new row
     * through copy(). The cache is shared with the PartCatalog import and maps each source object
     * to its managed result.
     */
    public static EquipmentPart copyOrUpdate(Realm realm, EquipmentPartColumnInfo columnInfo, EquipmentPart object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is returned unchanged when its realm has the same path as this
        // one, and rejected when its realm runs on another thread. Frozen objects skip this check
        // and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object reached twice in one operation, for example through a link cycle, yields the
        // same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EquipmentPart) cachedRealmObject;
        }

        EquipmentPart realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and an existing row whose equipmentPartID is 7, that row is
        // wrapped, cached and then overwritten by update(). With no match, or with update false,
        // copy() creates a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(EquipmentPart.class);
            long pkColumnKey = columnInfo.equipmentPartIDColKey;
            long colKey = table.findFirstLong(pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object and returns its proxy. Plain columns are written
     * in a single builder call, and the part link is set afterwards on the managed copy.
     */
    public static EquipmentPart copy(Realm realm, EquipmentPartColumnInfo columnInfo, EquipmentPart newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EquipmentPart) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) newObject;

        Table table = realm.getTable(EquipmentPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.equipmentPartIDColKey, realmObjectSource.realmGet$equipmentPartID());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.componentTagColKey, realmObjectSource.realmGet$componentTag());
        builder.addString(columnInfo.componentColKey, realmObjectSource.realmGet$component());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addInteger(columnInfo.partIDColKey, realmObjectSource.realmGet$partID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_melvavex_maintenance2_model_EquipmentPartRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PartCatalog partObj = realmObjectSource.realmGet$part();
        if (partObj == null) {
            realmObjectCopy.realmSet$part(null);
        } else {
            // A PartCatalog already copied in this operation is linked directly. Otherwise its own
            // copyOrUpdate stores it with the same update flag and the shared cache.
            PartCatalog cachepart = (PartCatalog) cache.get(partObj);
            if (cachepart != null) {
                realmObjectCopy.realmSet$part(cachepart);
            } else {
                realmObjectCopy.realmSet$part(com_melvavex_maintenance2_model_PartCatalogRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_PartCatalogRealmProxy.PartCatalogColumnInfo) realm.getSchema().getColumnInfo(PartCatalog.class), partObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a single object using native table calls and returns its row key, without building a
     * proxy. Unlike insertOrUpdate, it throws a duplicate primary key exception when a row with
     * the same equipmentPartID already exists.
     */
    public static long insert(Realm realm, EquipmentPart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm with the same path is not written again; its
            // existing row key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EquipmentPart.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentPartColumnInfo columnInfo = (EquipmentPartColumnInfo) realm.getSchema().getColumnInfo(EquipmentPart.class);
        long pkColumnKey = columnInfo.equipmentPartIDColKey;
        long rowKey = -1L;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the link is followed. Any further lookup of this object
        // during the same insert then finds the row instead of inserting it again.
        cache.put(object, rowKey);
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$quantity(), false);
        String realmGet$componentTag = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$componentTag();
        // Null strings are not written at all, so the new row keeps whatever value the column
        // holds on creation.
        if (realmGet$componentTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.componentTagColKey, rowKey, realmGet$componentTag, false);
        }
        String realmGet$component = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$component();
        if (realmGet$component != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.componentColKey, rowKey, realmGet$component, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$dirtyFlag(), false);

        PartCatalog parttmpLink = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$part();
        if (parttmpLink != null) {
            // A PartCatalog not yet in the cache is inserted first, and the row key it returns
            // becomes the link target.
            Long cachepart = cache.get(parttmpLink);
            if (cachepart == null) {
                cachepart = com_melvavex_maintenance2_model_PartCatalogRealmProxy.insert(realm, parttmpLink, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.partColKey, rowKey, cachepart, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.partIDColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$partID(), false);
        return rowKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are resolved once, then the
     * single-object steps are repeated for each element. Objects already in the cache are skipped,
     * so an object listed twice is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EquipmentPart.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentPartColumnInfo columnInfo = (EquipmentPartColumnInfo) realm.getSchema().getColumnInfo(EquipmentPart.class);
        long pkColumnKey = columnInfo.equipmentPartIDColKey;
        EquipmentPart object = null;
        while (objects.hasNext()) {
            object = (EquipmentPart) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm is only recorded in the cache, so later
                    // links to it resolve to its existing row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            Object primaryKeyValue = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
            } else {
                // As in the single-object insert, a primary key that is already present aborts the
                // batch. Elements written before this one remain written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$quantity(), false);
            String realmGet$componentTag = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$componentTag();
            if (realmGet$componentTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.componentTagColKey, rowKey, realmGet$componentTag, false);
            }
            String realmGet$component = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$component();
            if (realmGet$component != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.componentColKey, rowKey, realmGet$component, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$dirtyFlag(), false);

            PartCatalog parttmpLink = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$part();
            if (parttmpLink != null) {
                Long cachepart = cache.get(parttmpLink);
                if (cachepart == null) {
                    cachepart = com_melvavex_maintenance2_model_PartCatalogRealmProxy.insert(realm, parttmpLink, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.partColKey, rowKey, cachepart, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.partIDColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$partID(), false);
        }
    }

    /**
     * Runs the same steps as insert, but reuses and overwrites an existing row with the same
     * equipmentPartID instead of throwing. Every column is written: null strings are cleared and a
     * null part removes the link, so the row ends up matching the object. Example: row 3 holds
     * componentTag "A"; writing an object with id 3 and a null componentTag clears that value.
     */
    public static long insertOrUpdate(Realm realm, EquipmentPart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EquipmentPart.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentPartColumnInfo columnInfo = (EquipmentPartColumnInfo) realm.getSchema().getColumnInfo(EquipmentPart.class);
        long pkColumnKey = columnInfo.equipmentPartIDColKey;
        long rowKey = -1L;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
        }
        // A new row is created only when no row has this key. On a match, the found rowKey is kept
        // and its columns are overwritten below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
        }
        cache.put(object, rowKey);
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$quantity(), false);
        String realmGet$componentTag = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$componentTag();
        if (realmGet$componentTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.componentTagColKey, rowKey, realmGet$componentTag, false);
        } else {
            // Explicitly clearing the column matters here, because a reused row may still hold an
            // old string.
            Table.nativeSetNull(tableNativePtr, columnInfo.componentTagColKey, rowKey, false);
        }
        String realmGet$component = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$component();
        if (realmGet$component != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.componentColKey, rowKey, realmGet$component, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.componentColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$dirtyFlag(), false);

        PartCatalog parttmpLink = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$part();
        if (parttmpLink != null) {
            Long cachepart = cache.get(parttmpLink);
            if (cachepart == null) {
                // The linked PartCatalog goes through its own insertOrUpdate, so an existing
                // catalog row with the same key is also overwritten.
                cachepart = com_melvavex_maintenance2_model_PartCatalogRealmProxy.insertOrUpdate(realm, parttmpLink, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.partColKey, rowKey, cachepart, false);
        } else {
            // A null part removes any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.partColKey, rowKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.partIDColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$partID(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert. Duplicate
     * keys overwrite the row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EquipmentPart.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentPartColumnInfo columnInfo = (EquipmentPartColumnInfo) realm.getSchema().getColumnInfo(EquipmentPart.class);
        long pkColumnKey = columnInfo.equipmentPartIDColKey;
        EquipmentPart object = null;
        while (objects.hasNext()) {
            object = (EquipmentPart) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            Object primaryKeyValue = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$equipmentPartID());
            }
            cache.put(object, rowKey);
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$quantity(), false);
            String realmGet$componentTag = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$componentTag();
            if (realmGet$componentTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.componentTagColKey, rowKey, realmGet$componentTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.componentTagColKey, rowKey, false);
            }
            String realmGet$component = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$component();
            if (realmGet$component != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.componentColKey, rowKey, realmGet$component, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.componentColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$dirtyFlag(), false);

            PartCatalog parttmpLink = ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$part();
            if (parttmpLink != null) {
                Long cachepart = cache.get(parttmpLink);
                if (cachepart == null) {
                    cachepart = com_melvavex_maintenance2_model_PartCatalogRealmProxy.insertOrUpdate(realm, parttmpLink, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.partColKey, rowKey, cachepart, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.partColKey, rowKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.partIDColKey, rowKey, ((com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) object).realmGet$partID(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows the part link with currentDepth +
     * 1, so the link counts as one level deeper. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth; for example, currentDepth 3 with maxDepth 2 returns null at
     * once.
     */
    public static EquipmentPart createDetachedCopy(EquipmentPart realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EquipmentPart unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EquipmentPart) cachedObject.object;
            }
            // The object was first copied at a deeper level. Example: cached at depth 2 and now
            // reached at depth 1, the test 1 >= 2 fails. The same unmanaged object is then
            // refilled from depth 1, so its link can be copied one level further, and minDepth
            // becomes 1.
            unmanagedObject = (EquipmentPart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new EquipmentPart();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // returns the copy in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) realmObject;
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of equipmentPartID
        unmanagedCopy.realmSet$equipmentPartID(realmSource.realmGet$equipmentPartID());

        // Deep copy of quantity
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());

        // Deep copy of componentTag
        unmanagedCopy.realmSet$componentTag(realmSource.realmGet$componentTag());

        // Deep copy of component
        unmanagedCopy.realmSet$component(realmSource.realmGet$component());

        // Deep copy of dirtyFlag
        unmanagedCopy.realmSet$dirtyFlag(realmSource.realmGet$dirtyFlag());

        // Deep copy of part
        unmanagedCopy.realmSet$part(com_melvavex_maintenance2_model_PartCatalogRealmProxy.createDetachedCopy(realmSource.realmGet$part(), currentDepth + 1, maxDepth, cache));

        // Deep copy of partID
        unmanagedCopy.realmSet$partID(realmSource.realmGet$partID());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row realmObject with values from newObject in a
     * single builder write, and returns realmObject itself. The primary key written is the one the
     * row was found by, so it does not change.
     */
    static EquipmentPart update(Realm realm, EquipmentPartColumnInfo columnInfo, EquipmentPart realmObject, EquipmentPart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface) newObject;
        Table table = realm.getTable(EquipmentPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.equipmentPartIDColKey, realmObjectSource.realmGet$equipmentPartID());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.componentTagColKey, realmObjectSource.realmGet$componentTag());
        builder.addString(columnInfo.componentColKey, realmObjectSource.realmGet$component());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());

        // Add object references by first copying/updating referenced object if it is not null and then setting built object containing managed objects
        PartCatalog partObj = realmObjectSource.realmGet$part();
        // A null part is written as a null link, which clears any link the row had before.
        if (partObj == null) {
            builder.addNull(columnInfo.partColKey);
        } else {
            // A PartCatalog already handled in this operation is linked directly; otherwise it is
            // copied or updated first.
            PartCatalog cachepart = (PartCatalog) cache.get(partObj);
            if (cachepart != null) {
                builder.addObject(columnInfo.partColKey, cachepart);
            } else {
                // Linked objects are always copied with update true here, whatever the caller
                // passed.
                builder.addObject(columnInfo.partColKey, com_melvavex_maintenance2_model_PartCatalogRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_PartCatalogRealmProxy.PartCatalogColumnInfo) realm.getSchema().getColumnInfo(PartCatalog.class), partObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.partIDColKey, realmObjectSource.realmGet$partID());

        // Nothing reaches the row before this call; all the columns added above are written
        // together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid. Otherwise, for id 3, quantity
     * 1.5 and a null componentTag, the output starts "EquipmentPart =
     * proxy[{equipmentPartID:3},{quantity:1.5},{componentTag:null},". The part link is shown only
     * as PartCatalog or null, never with its fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EquipmentPart = proxy[");
        stringBuilder.append("{equipmentPartID:");
        stringBuilder.append(realmGet$equipmentPartID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{componentTag:");
        stringBuilder.append(realmGet$componentTag() != null ? realmGet$componentTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{component:");
        stringBuilder.append(realmGet$component() != null ? realmGet$component() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dirtyFlag:");
        stringBuilder.append(realmGet$dirtyFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{part:");
        stringBuilder.append(realmGet$part() != null ? "PartCatalog" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partID:");
        stringBuilder.append(realmGet$partID());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state that the import helpers read to find this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name and object key), not its field values, so
     * two rows with equal contents usually hash differently. The key's high and low 32 bits are
     * XORed: objectKey 0x100000002 contributes 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the same class, realm path, frozen state, realm
     * version, table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_EquipmentPartRealmProxy aEquipmentPart = (com_melvavex_maintenance2_model_EquipmentPartRealmProxy)o;

        final BaseRealm otherRealm = aEquipmentPart.proxyState.getRealm$realm();
        final BaseRealm thisRealm = this.proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects taken from different versions of the same file compare unequal, even when they
        // point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEquipmentPart.proxyState.getRow$realm().getTable().getName();
        // The null-safe comparison treats two null table names as equal, and a null name paired
        // with a non-null one as unequal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEquipmentPart.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
