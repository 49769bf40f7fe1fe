/*
 * Binds the CustomConfig model to a Realm table of nine columns, keyed by the integer
 * customDataCfgID, so that each proxy instance reads and writes one row through its ProxyState
 * rather than through Java fields. CustomConfigColumnInfo resolves the column keys once from the
 * schema, and every accessor passes those keys to the row held in proxyState. Static helpers bring
 * data in from JSON objects, JSON streams, unmanaged objects (copyOrUpdate, copy, update) or
 * iterators (insert, insertOrUpdate), and createDetachedCopy copies data back out into an
 * unmanaged object. A proxy is usable only after realm$injectObjectContext has taken the realm,
 * row, column info and flags from the thread-local BaseRealm.objectContext, so each creation site
 * here fills that context before calling the constructor and clears it afterwards. The primary key
 * is fixed when the row is created, and the managed setter rejects any later change.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.CustomConfig;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can stand wherever a CustomConfig is expected, and the interface
 * supplies the realmGet$ and realmSet$ accessors that the static helpers call on managed proxies
 * and on plain CustomConfig instances alike.
 */
public class com_melvavex_maintenance2_model_CustomConfigRealmProxy extends CustomConfig
    implements RealmObjectProxy, com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface {

    /**
     * Caches the column key of each of the nine persisted properties, so accessors hand a ready
     * key to Row and Table calls instead of resolving the property name on every access.
     */
    static final class CustomConfigColumnInfo extends ColumnInfo {
        long customDataCfgIDColKey;
        long tbnameColKey;
        long fieldNoColKey;
        long fieldTypeColKey;
        long captionColKey;
        long dateModifColKey;
        long isEnableColKey;
        long isRequireColKey;
        long lastDateModifColKey;

        /**
         * Resolves each key by property name from the "CustomConfig" schema entry. Adding a model
         * field needs a new key field, a new addColumnDetails call here, a matching line in
         * copy(ColumnInfo, ColumnInfo), and a higher count passed to super.
         */
        CustomConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 9 matches the nine properties declared in createExpectedObjectSchemaInfo
            // and the nine keys set below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomConfig");
            this.customDataCfgIDColKey = addColumnDetails("customDataCfgID", "customDataCfgID", objectSchemaInfo);
            this.tbnameColKey = addColumnDetails("tbname", "tbname", objectSchemaInfo);
            this.fieldNoColKey = addColumnDetails("fieldNo", "fieldNo", objectSchemaInfo);
            this.fieldTypeColKey = addColumnDetails("fieldType", "fieldType", objectSchemaInfo);
            this.captionColKey = addColumnDetails("caption", "caption", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.isEnableColKey = addColumnDetails("isEnable", "isEnable", objectSchemaInfo);
            this.isRequireColKey = addColumnDetails("isRequire", "isRequire", objectSchemaInfo);
            this.lastDateModifColKey = addColumnDetails("lastDateModif", "lastDateModif", objectSchemaInfo);
        }

        /**
         * The keys are fields of this subclass, so after super records the mutability flag they
         * are transferred explicitly by copy(src, this).
         */
        CustomConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate snapshot of the keys with the requested mutability, built through the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CustomConfigColumnInfo instances, or the casts throw
         * ClassCastException. A key left out of this list would keep the long default of 0 in the
         * destination and point accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomConfigColumnInfo src = (CustomConfigColumnInfo) rawSrc;
            final CustomConfigColumnInfo dst = (CustomConfigColumnInfo) rawDst;
            dst.customDataCfgIDColKey = src.customDataCfgIDColKey;
            dst.tbnameColKey = src.tbnameColKey;
            dst.fieldNoColKey = src.fieldNoColKey;
            dst.fieldTypeColKey = src.fieldTypeColKey;
            dst.captionColKey = src.captionColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.isEnableColKey = src.isEnableColKey;
            dst.isRequireColKey = src.isRequireColKey;
            dst.lastDateModifColKey = src.lastDateModifColKey;
        }
    }

    /**
     * Holds the internal table name as a compile-time constant. It equals the name used by
     * getObjectSchemaInfo, by the schema builder and by getSimpleClassName, and all of them must
     * change together.
     */
    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomConfig";
    }

    /**
     * Passed as the alias argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads, and the same instance is handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences both without a null check.
     */
    private CustomConfigColumnInfo columnInfo;
    private ProxyState<CustomConfig> proxyState;

    /**
     * Relies on proxyState already being set when this line runs. Each creation site in this class
     * fills BaseRealm.objectContext first, and realm$injectObjectContext reads from it. Once this
     * call finishes, the setters stop taking the construction path and write through the row
     * instead.
     */
    com_melvavex_maintenance2_model_CustomConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once on a second call because proxyState is already set, so the context is bound
     * only once per instance and later changes to the thread-local context cannot rebind an
     * existing proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must be filled on the same thread that runs the
        // constructor, just before it runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info placed in the context must belong to CustomConfig, because any other
        // ColumnInfo subclass fails this cast.
        this.columnInfo = (CustomConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row
        // or are dropped. It is false when a proxy wraps an existing row, so field defaults cannot
        // overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is carried into the ProxyState so construction can skip the listed
        // fields. Every caller in this class passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid first, so a closed Realm or use from the wrong thread fails
     * before the row is read. The INTEGER column is read as a long and narrowed to int, which
     * keeps only the low 32 bits of any wider stored value.
     */
    @SuppressWarnings("cast")
    public int realmGet$customDataCfgID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customDataCfgIDColKey);
    }

    /**
     * While the object is under construction the call does nothing, because the key was already
     * set when the row was created. Afterwards every call runs checkIfValid and then throws, even
     * when the value equals the stored key.
     */
    public void realmSet$customDataCfgID(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // If the object is already created in the Realm, its primary key field can't be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'customDataCfgID' cannot be changed after object was created.");
    }

    /**
     * Returns null when the nullable STRING column holds null. The cast only restates the declared
     * return type.
     */
    @SuppressWarnings("cast")
    public String realmGet$tbname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tbnameColKey);
    }

    /**
     * Setters follow two paths. During construction, a value is written only if acceptDefaultValue
     * is set, and then through the Table with a final true that marks it as a default value. Once
     * constructed, the setter writes straight to the Row after checkIfValid, which Realm allows
     * only inside a write transaction.
     */
    public void realmSet$tbname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value goes through setNull, because the column is declared nullable and
            // setString is only given non-null text.
            if (value == null) {
                row.getTable().setNull(columnInfo.tbnameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tbnameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tbnameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tbnameColKey, value);
        }
    }

    /**
     * Same narrowing as the key getter: the stored long is cast to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$fieldNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fieldNoColKey);
    }

    /**
     * Follows the pattern of realmSet$tbname without a null branch, since an int can't be null and
     * the column is declared required.
     */
    public void realmSet$fieldNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fieldNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fieldNoColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$fieldType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fieldTypeColKey);
    }

    /**
     * Same two-path logic as realmSet$fieldNo, applied to the fieldType column.
     */
    public void realmSet$fieldType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fieldTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fieldTypeColKey, value);
    }

    /**
     * Reads the nullable caption column, so null comes back when nothing was stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$caption() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.captionColKey);
    }

    /**
     * Null and non-null values take separate Table or Row calls, as in realmSet$tbname.
     */
    public void realmSet$caption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.captionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.captionColKey, value);
        }
    }

    /**
     * The column is declared STRING rather than DATE, so the text comes back exactly as it was
     * written, and no date parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    /**
     * Accepts any text or null. Nothing in this setter checks the format of the value.
     */
    public void realmSet$dateModif(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateModifColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateModifColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateModifColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateModifColKey, value);
        }
    }

    /**
     * Reads a required BOOLEAN column, so there is no null case.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isEnable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnableColKey);
    }

    /**
     * Same two-path logic as the int setters, using setBoolean.
     */
    public void realmSet$isEnable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEnableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEnableColKey, value);
    }

    /**
     * Reads the second required BOOLEAN column, in the same way as realmGet$isEnable.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isRequire() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRequireColKey);
    }

    /**
     * Same two-path logic as realmSet$isEnable, applied to the isRequire column.
     */
    public void realmSet$isRequire(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRequireColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRequireColKey, value);
    }

    /**
     * Checks isNull first because the DATE column is nullable, so getDate is never called on an
     * empty cell and the method returns null instead.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastDateModif() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastDateModifColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.lastDateModifColKey);
    }

    /**
     * Null maps to setNull and any other value to setDate, on either the construction path or the
     * managed path.
     */
    public void realmSet$lastDateModif(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastDateModifColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastDateModifColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastDateModifColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastDateModifColKey, value);
        }
    }

    /**
     * Declares the schema the proxy expects: class "CustomConfig", not embedded, with 9 persisted
     * and 0 computed properties. The three booleans on each property are primary key, indexed and
     * required. Only customDataCfgID is the primary key, the int and boolean columns are required,
     * and the three strings and the date are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomConfig", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "customDataCfgID", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tbname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fieldNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fieldType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "caption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dateModif", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isEnable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isRequire", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastDateModif", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one instance built when the class loaded, so every call shares the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new set of column keys from the schema info it is given.
     */
    public static CustomConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomConfig";
    }

    /**
     * Optionally reuses the row whose key matches the JSON, otherwise creates a row, then applies
     * each field that appears in the JSON. Absent fields keep their current or default values. For
     * example, with update true, {"customDataCfgID":7,"caption":null} and an existing row 7, only
     * caption is set, to null.
     */
    public static CustomConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_melvavex_maintenance2_model_CustomConfigRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CustomConfig.class);
            long pkColumnIndex = ((CustomConfigColumnInfo) realm.getSchema().getColumnInfo(CustomConfig.class)).customDataCfgIDColKey;
            long rowIndex = Table.NO_MATCH;
            // With update true but a null key in the JSON, rowIndex stays NO_MATCH, so the code
            // below creates a new object.
            if (!json.isNull("customDataCfgID")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("customDataCfgID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the context so the constructor binds to the found row, with
                    // acceptDefaultValue false so model defaults leave its stored values alone.
                    // The finally block clears the context so it cannot leak into the next proxy
                    // built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomConfig.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key is required only when no existing row was reused. When update found a match,
            // the key is not read again.
            if (!json.has("customDataCfgID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customDataCfgID'.");
            }
            if (json.isNull("customDataCfgID")) {
                // A JSON null key is passed to createObjectInternal as a null primary key value.
                obj = (io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy) realm.createObjectInternal(CustomConfig.class, null, true, excludeFields);
            } else {
                // getInt converts the JSON value to int. The true argument lets default values set
                // by the model's constructor reach the new row.
                obj = (io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy) realm.createObjectInternal(CustomConfig.class, json.getInt("customDataCfgID"), true, excludeFields);
            }
        }

        // From here the setters run on a fully built proxy, so each value is written to the row at
        // once and needs an open write transaction.
        final com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) obj;
        if (json.has("tbname")) {
            if (json.isNull("tbname")) {
                objProxy.realmSet$tbname(null);
            } else {
                objProxy.realmSet$tbname((String) json.getString("tbname"));
            }
        }
        // Required int and boolean fields reject an explicit JSON null with
        // IllegalArgumentException. Fields handled earlier in this sequence have already been
        // written by the time it throws.
        if (json.has("fieldNo")) {
            if (json.isNull("fieldNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fieldNo' to null.");
            } else {
                objProxy.realmSet$fieldNo((int) json.getInt("fieldNo"));
            }
        }
        if (json.has("fieldType")) {
            if (json.isNull("fieldType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fieldType' to null.");
            } else {
                objProxy.realmSet$fieldType((int) json.getInt("fieldType"));
            }
        }
        if (json.has("caption")) {
            if (json.isNull("caption")) {
                objProxy.realmSet$caption(null);
            } else {
                objProxy.realmSet$caption((String) json.getString("caption"));
            }
        }
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((String) json.getString("dateModif"));
            }
        }
        if (json.has("isEnable")) {
            if (json.isNull("isEnable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEnable' to null.");
            } else {
                objProxy.realmSet$isEnable((boolean) json.getBoolean("isEnable"));
            }
        }
        if (json.has("isRequire")) {
            if (json.isNull("isRequire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRequire' to null.");
            } else {
                objProxy.realmSet$isRequire((boolean) json.getBoolean("isRequire"));
            }
        }
        if (json.has("lastDateModif")) {
            if (json.isNull("lastDateModif")) {
                objProxy.realmSet$lastDateModif(null);
            } else {
                // Accepts either a string, parsed by JsonUtils.stringToDate, or a number read with
                // getLong as epoch milliseconds. For example, 1000 becomes a Date one second after
                // the epoch.
                Object timestamp = json.get("lastDateModif");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastDateModif(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastDateModif(new Date(json.getLong("lastDateModif")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged CustomConfig, then passes it to
     * copyToRealmOrUpdate. A row with the same key is overwritten, and otherwise a new row is
     * created. Unknown names are skipped, and the key must appear with a non-null value.
     */
    @SuppressWarnings("cast")
    public static CustomConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain CustomConfig, not this proxy class, so the managed setter above that
        // rejects key changes is not the one called on it.
        final CustomConfig obj = new CustomConfig();
        final com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customDataCfgID")) {
                // skipValue consumes the null before the throw, so the reader is already past the
                // value if a caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customDataCfgID' to null.");
                } else {
                    objProxy.realmSet$customDataCfgID((int) reader.nextInt());
                }
                // Reached only after a numeric key was read, because a null key throws above. If
                // the name appears twice, the later value wins.
                jsonHasPrimaryKey = true;
            } else if (name.equals("tbname")) {
                // A string value is stored as read, and a JSON null is consumed and then stored as
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tbname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tbname(null);
                }
            } else if (name.equals("fieldNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fieldNo' to null.");
                } else {
                    objProxy.realmSet$fieldNo((int) reader.nextInt());
                }
            } else if (name.equals("fieldType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fieldType' to null.");
                } else {
                    objProxy.realmSet$fieldType((int) reader.nextInt());
                }
            } else if (name.equals("caption")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$caption((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$caption(null);
                }
            } else if (name.equals("dateModif")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateModif((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateModif(null);
                }
            } else if (name.equals("isEnable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEnable' to null.");
                } else {
                    objProxy.realmSet$isEnable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRequire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRequire' to null.");
                } else {
                    objProxy.realmSet$isRequire((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastDateModif")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastDateModif(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastDateModif(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastDateModif((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Names not in the schema are skipped, and skipValue also consumes a nested object
                // or array whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so when the key is missing the
        // reader has already moved past endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customDataCfgID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local context, calls the
     * constructor, which picks the context up through realm$injectObjectContext, then clears it.
     * acceptDefaultValue is false, so setter calls during construction do not overwrite the row's
     * values.
     */
    static com_melvavex_maintenance2_model_CustomConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomConfig.class), false, Collections.<String> emptyList());
        io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CustomConfig for the given object. A live object already managed by a
     * Realm with the same path is returned as it is, and one managed on another thread throws. A
     * cache hit returns the earlier result, so an object reached twice is written once. Otherwise
     * the object updates the row with its key, or becomes a new row.
     */
    public static CustomConfig copyOrUpdate(Realm realm, CustomConfigColumnInfo columnInfo, CustomConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids keeps a Realm instance from reading another thread's object
                // while copying it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths are taken as the same Realm, so nothing is copied. A different path
                // falls through and the object is copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomConfig) cachedRealmObject;
        }

        CustomConfig realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomConfig.class);
            long pkColumnIndex = columnInfo.customDataCfgIDColKey;
            // The source's key picks the target row. For example, a source key of 12 with row 12
            // present leads to update, while with row 12 absent canUpdate becomes false and copy
            // creates row 12.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same context handling as in newProxyInstance, with a finally block so the
                    // context is cleared even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy();
                    // The new proxy is cached before update runs, so later references to the same
                    // source in this operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy gets the caller's original update flag, even when canUpdate was turned off because
        // no row matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all nine source values, gathered in an OsObjectBuilder together with
     * the given import flags. Null strings and a null date are passed to the builder as null. A
     * cache hit returns the earlier copy without building a second row.
     */
    public static CustomConfig copy(Realm realm, CustomConfigColumnInfo columnInfo, CustomConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomConfig) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) newObject;

        Table table = realm.getTable(CustomConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.customDataCfgIDColKey, realmObjectSource.realmGet$customDataCfgID());
        builder.addString(columnInfo.tbnameColKey, realmObjectSource.realmGet$tbname());
        builder.addInteger(columnInfo.fieldNoColKey, realmObjectSource.realmGet$fieldNo());
        builder.addInteger(columnInfo.fieldTypeColKey, realmObjectSource.realmGet$fieldType());
        builder.addString(columnInfo.captionColKey, realmObjectSource.realmGet$caption());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addBoolean(columnInfo.isEnableColKey, realmObjectSource.realmGet$isEnable());
        builder.addBoolean(columnInfo.isRequireColKey, realmObjectSource.realmGet$isRequire());
        builder.addDate(columnInfo.lastDateModifColKey, realmObjectSource.realmGet$lastDateModif());

        // The row is created with every value already set, so the object never exists in a
        // half-filled state. The proxy then wraps that row.
        Row row = builder.createNewObject();
        io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy under its source lets any repeat lookup in the same operation return
        // this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields straight into the table through native calls without building a
     * proxy, and returns the row key. A managed object from the same path returns its existing key
     * unchanged. If a row with the same key already exists, throwDuplicatePrimaryKeyException is
     * called. Null strings and a null date are not written.
     */
    public static long insert(Realm realm, CustomConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomConfig.class);
        long tableNativePtr = table.getNativePtr();
        CustomConfigColumnInfo columnInfo = (CustomConfigColumnInfo) realm.getSchema().getColumnInfo(CustomConfig.class);
        long pkColumnIndex = columnInfo.customDataCfgIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
        }
        // For example, inserting key 5 into a table without row 5 creates that row, while a second
        // insert of another object with key 5 finds row 5 and reaches the duplicate-key path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded in the cache before the fields are set, mapping the source object to
        // its row.
        cache.put(object, rowIndex);
        String realmGet$tbname = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$tbname();
        if (realmGet$tbname != null) {
            // The final false marks the write as an ordinary value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.tbnameColKey, rowIndex, realmGet$tbname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fieldNoColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$fieldNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fieldTypeColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$fieldType(), false);
        String realmGet$caption = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$isEnable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequireColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$isRequire(), false);
        Date realmGet$lastDateModif = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$lastDateModif();
        if (realmGet$lastDateModif != null) {
            // Dates are stored as the millisecond timestamp returned by getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateModifColKey, rowIndex, realmGet$lastDateModif.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single insert for each element, but fetches the table, its native
     * pointer and the column info once for the whole iterator. Elements already in the cache are
     * skipped, so repeats in the iterator are written once, and managed objects from the same path
     * only record their key. Each element must be a CustomConfig, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomConfig.class);
        long tableNativePtr = table.getNativePtr();
        CustomConfigColumnInfo columnInfo = (CustomConfigColumnInfo) realm.getSchema().getColumnInfo(CustomConfig.class);
        long pkColumnIndex = columnInfo.customDataCfgIDColKey;
        CustomConfig object = null;
        while (objects.hasNext()) {
            object = (CustomConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$tbname = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$tbname();
                if (realmGet$tbname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tbnameColKey, rowIndex, realmGet$tbname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fieldNoColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$fieldNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fieldTypeColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$fieldType(), false);
                String realmGet$caption = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$caption();
                if (realmGet$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$isEnable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequireColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$isRequire(), false);
                Date realmGet$lastDateModif = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$lastDateModif();
                if (realmGet$lastDateModif != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateModifColKey, rowIndex, realmGet$lastDateModif.getTime(), false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same key is reused instead of
     * rejected, and every column is written, explicit nulls included. For example, if row 9 holds
     * caption "A" and the source has key 9 and a null caption, the caption becomes null.
     */
    public static long insertOrUpdate(Realm realm, CustomConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomConfig.class);
        long tableNativePtr = table.getNativePtr();
        CustomConfigColumnInfo columnInfo = (CustomConfigColumnInfo) realm.getSchema().getColumnInfo(CustomConfig.class);
        long pkColumnIndex = columnInfo.customDataCfgIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
        }
        cache.put(object, rowIndex);
        String realmGet$tbname = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$tbname();
        if (realmGet$tbname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tbnameColKey, rowIndex, realmGet$tbname, false);
        } else {
            // Null is written explicitly here, unlike in insert, because the reused row may still
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.tbnameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fieldNoColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$fieldNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fieldTypeColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$fieldType(), false);
        String realmGet$caption = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, rowIndex, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$isEnable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequireColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$isRequire(), false);
        Date realmGet$lastDateModif = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$lastDateModif();
        if (realmGet$lastDateModif != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateModifColKey, rowIndex, realmGet$lastDateModif.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastDateModifColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The iterator form of insertOrUpdate. Cache, same-Realm and per-field handling match the bulk
     * insert, except that matching keys are overwritten instead of rejected and nulls are written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomConfig.class);
        long tableNativePtr = table.getNativePtr();
        CustomConfigColumnInfo columnInfo = (CustomConfigColumnInfo) realm.getSchema().getColumnInfo(CustomConfig.class);
        long pkColumnIndex = columnInfo.customDataCfgIDColKey;
        CustomConfig object = null;
        while (objects.hasNext()) {
            object = (CustomConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) object).realmGet$customDataCfgID());
                }
                cache.put(object, rowIndex);
                String realmGet$tbname = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$tbname();
                if (realmGet$tbname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tbnameColKey, rowIndex, realmGet$tbname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tbnameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fieldNoColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$fieldNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fieldTypeColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$fieldType(), false);
                String realmGet$caption = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$caption();
                if (realmGet$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, rowIndex, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$isEnable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequireColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$isRequire(), false);
                Date realmGet$lastDateModif = ((com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface)object).realmGet$lastDateModif();
                if (realmGet$lastDateModif != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateModifColKey, rowIndex, realmGet$lastDateModif.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastDateModifColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CustomConfig holding the same nine values. Returns null when realmObject
     * is null or currentDepth exceeds maxDepth, so maxDepth 0 with currentDepth 1 gives null. The
     * cache maps each managed object to its copy and the shallowest depth at which it was seen.
     */
    public static CustomConfig createDetachedCopy(CustomConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy cached at the same or a shallower depth is reused as it is. For example,
                // a copy cached at depth 1 and reached again at depth 2 is returned unchanged.
                return (CustomConfig)cachedObject.object;
            }
            // At a shallower depth the same instance is filled again and its minDepth lowered, so
            // references already handed out for the deeper visit stay valid.
            unmanagedObject = (CustomConfig)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setting the key on the unmanaged copy is allowed, because the rule against key changes
        // belongs to the managed proxy setter.
        unmanagedCopy.realmSet$customDataCfgID(realmSource.realmGet$customDataCfgID());
        unmanagedCopy.realmSet$tbname(realmSource.realmGet$tbname());
        unmanagedCopy.realmSet$fieldNo(realmSource.realmGet$fieldNo());
        unmanagedCopy.realmSet$fieldType(realmSource.realmGet$fieldType());
        unmanagedCopy.realmSet$caption(realmSource.realmGet$caption());
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
        unmanagedCopy.realmSet$isEnable(realmSource.realmGet$isEnable());
        unmanagedCopy.realmSet$isRequire(realmSource.realmGet$isRequire());
        unmanagedCopy.realmSet$lastDateModif(realmSource.realmGet$lastDateModif());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with the source's nine values in one builder call and returns
     * the same managed object it was given. Null strings and a null date become nulls in the row.
     * When called from copyOrUpdate, the source key equals the row's key, because that key was
     * used to find the row.
     */
    static CustomConfig update(Realm realm, CustomConfigColumnInfo columnInfo, CustomConfig realmObject, CustomConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface) newObject;
        Table table = realm.getTable(CustomConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.customDataCfgIDColKey, realmObjectSource.realmGet$customDataCfgID());
        builder.addString(columnInfo.tbnameColKey, realmObjectSource.realmGet$tbname());
        builder.addInteger(columnInfo.fieldNoColKey, realmObjectSource.realmGet$fieldNo());
        builder.addInteger(columnInfo.fieldTypeColKey, realmObjectSource.realmGet$fieldType());
        builder.addString(columnInfo.captionColKey, realmObjectSource.realmGet$caption());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addBoolean(columnInfo.isEnableColKey, realmObjectSource.realmGet$isEnable());
        builder.addBoolean(columnInfo.isRequireColKey, realmObjectSource.realmGet$isRequire());
        builder.addDate(columnInfo.lastDateModifColKey, realmObjectSource.realmGet$lastDateModif());
        // Applies all collected values to the existing row in one step, with the import flags
        // given to the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints "Invalid object" for a deleted object or a closed Realm. Otherwise it lists each
     * field as {name:value} in schema order, writing "null" for null strings and a null date. For
     * example, key 3 gives output starting "CustomConfig = proxy[{customDataCfgID:3},".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomConfig = proxy[");
        stringBuilder.append("{customDataCfgID:");
        stringBuilder.append(realmGet$customDataCfgID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tbname:");
        stringBuilder.append(realmGet$tbname() != null ? realmGet$tbname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldNo:");
        stringBuilder.append(realmGet$fieldNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldType:");
        stringBuilder.append(realmGet$fieldType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(realmGet$caption() != null ? realmGet$caption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModif:");
        stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnable:");
        stringBuilder.append(realmGet$isEnable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRequire:");
        stringBuilder.append(realmGet$isRequire());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastDateModif:");
        stringBuilder.append(realmGet$lastDateModif() != null ? realmGet$lastDateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm helpers access to this proxy's realm and row. It returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row key with the 17 and 31 scheme, folding
     * the 64-bit key into 32 bits by XOR of its halves, so rowIndex 5 contributes 5. It depends on
     * the row, not on field values, so proxies for the same row hash alike. Unlike equals, it
     * ignores version and frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only proxies of exactly this class can be equal, so an
        // unmanaged CustomConfig never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_CustomConfigRealmProxy aCustomConfig = (com_melvavex_maintenance2_model_CustomConfigRealmProxy)o;

        BaseRealm otherRealm = aCustomConfig.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Compares the paths in a null-safe way, treating two null paths as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live object for the same row are unequal, and so are two objects read at
        // different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCustomConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Equality holds only when path, frozen state, version, table name and row key all match.
        // Field values are never compared.
        if (proxyState.getRow$realm().getObjectKey()
                != aCustomConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
