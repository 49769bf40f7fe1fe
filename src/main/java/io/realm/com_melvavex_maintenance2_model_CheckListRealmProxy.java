/*
 * Maps the CheckList model onto a Realm table, with each instance of this class bound to one table
 * row. The realmGet$ and realmSet$ accessors read and write that row's eleven columns through
 * column keys resolved by the nested column-info class. Static helpers bring data in from
 * JSONObjects, JSON streams and unmanaged objects. copyOrUpdate looks up checkListID and then
 * calls either copy or update, while the insert helpers write rows natively and return their keys.
 * createDetachedCopy goes the other way, filling a plain CheckList from a managed one. A proxy can
 * only be built after BaseRealm.objectContext holds a realm, row and column info, which
 * realm$injectObjectContext copies into proxyState.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.CheckList;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Subclass of CheckList whose accessors go to a database row through proxyState and columnInfo.
 * Every getter, and every setter called after construction, first calls checkIfValid on the owning
 * realm before touching the row.
 */
public class com_melvavex_maintenance2_model_CheckListRealmProxy extends CheckList
    implements RealmObjectProxy, com_melvavex_maintenance2_model_CheckListRealmProxyInterface {

    /**
     * Holds one long column key per CheckList property, looked up in one realm's schema. Accessors
     * index rows with these keys, so a key must come from the same schema as the row it is used
     * on.
     */
    static final class CheckListColumnInfo extends ColumnInfo {
        /**
         * The fields follow the order of the schema built in createExpectedObjectSchemaInfo.
         * Adding a property needs a field here, a lookup in the first constructor and a line in
         * copy(ColumnInfo, ColumnInfo), or the new key stays zero in copies.
         */
        long checkListIDColKey;
        long inputTypeColKey;
        long nameColKey;
        long numberColKey;
        long dateModifColKey;
        long lastDateSearchColKey;
        long searchQueryColKey;
        long isSupervisorVerifiedColKey;
        long isQCVerifiedColKey;
        long normalizeNameColKey;
        long normalizeNumberColKey;

        /**
         * Resolves each key by looking up the property name in the "CheckList" object schema. The
         * count 11 given to the superclass matches the eleven lookups below and must change with
         * them.
         */
        CheckListColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckList");
            this.checkListIDColKey = addColumnDetails("checkListID", "checkListID", objectSchemaInfo);
            this.inputTypeColKey = addColumnDetails("inputType", "inputType", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.lastDateSearchColKey = addColumnDetails("lastDateSearch", "lastDateSearch", objectSchemaInfo);
            this.searchQueryColKey = addColumnDetails("searchQuery", "searchQuery", objectSchemaInfo);
            this.isSupervisorVerifiedColKey = addColumnDetails("isSupervisorVerified", "isSupervisorVerified", objectSchemaInfo);
            this.isQCVerifiedColKey = addColumnDetails("isQCVerified", "isQCVerified", objectSchemaInfo);
            this.normalizeNameColKey = addColumnDetails("normalizeName", "normalizeName", objectSchemaInfo);
            this.normalizeNumberColKey = addColumnDetails("normalizeNumber", "normalizeNumber", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass copies its own state from src, and copy(src, this)
         * then copies the eleven keys.
         */
        CheckListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new column info holding the same keys, mutable or not according to the
            // flag.
            return new CheckListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CheckListColumnInfo, or these casts throw ClassCastException.
            // Every key in dst is then overwritten with the one from src.
            final CheckListColumnInfo src = (CheckListColumnInfo) rawSrc;
            final CheckListColumnInfo dst = (CheckListColumnInfo) rawDst;
            dst.checkListIDColKey = src.checkListIDColKey;
            dst.inputTypeColKey = src.inputTypeColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.lastDateSearchColKey = src.lastDateSearchColKey;
            dst.searchQueryColKey = src.searchQueryColKey;
            dst.isSupervisorVerifiedColKey = src.isSupervisorVerifiedColKey;
            dst.isQCVerifiedColKey = src.isQCVerifiedColKey;
            dst.normalizeNameColKey = src.normalizeNameColKey;
            dst.normalizeNumberColKey = src.normalizeNumberColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it to find the column
     * key it reads or writes.
     */
    private CheckListColumnInfo columnInfo;
    /**
     * Holds the realm, row, accept-default-value flag and excluded fields for this proxy. Its
     * construction flag decides whether setters write construction-time values or act as ordinary
     * updates.
     */
    private ProxyState<CheckList> proxyState;

    /**
     * proxyState must already be non-null here, because this line dereferences it. The helpers in
     * this class fill BaseRealm.objectContext just before calling new and clear it afterwards.
     */
    com_melvavex_maintenance2_model_CheckListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call cannot rebind this proxy
        // to another row or realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info, default-value flag and excluded fields that the
        // creating code stored in the shared object context just before new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CheckListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CheckList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$checkListID() {
        // checkIfValid runs before the row is read, so a read on an invalid realm fails here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, keeping only the low 32 bits: a stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.checkListIDColKey);
    }

    @Override
    public void realmSet$checkListID(int value) {
        // During construction, when default values are accepted, this setter writes nothing,
        // because the primary key was given when the row was created. After construction, any call
        // throws, even one that passes the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            // Primary key field 'checkListID' cannot be changed after object was created.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'checkListID' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public short realmGet$inputType() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing to short keeps only the low 16 bits: a stored 70000 reads back as 4464.
        return (short) proxyState.getRow$realm().getLong(columnInfo.inputTypeColKey);
    }

    @Override
    public void realmSet$inputType(short value) {
        // During construction the value is written only if default values are accepted, and it
        // goes through the table using the row's object key. After construction it is written
        // straight to the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.inputTypeColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.inputTypeColKey, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // The row's getString result is returned as is, with no separate null check, unlike the
        // date getter.
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null value takes the setNull branch and returns, so setString only ever receives
            // non-null text. name is declared nullable in the schema.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The same null split applies after construction, where the row's own setNull replaces
            // the table call.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    @Override
    public void realmSet$number(String value) {
        // Follows the same construction rules as realmSet$name. A null value clears the number
        // cell instead of storing text.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.numberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.numberColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numberColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.numberColKey, value);
        }
    }

    @Override
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    @Override
    public void realmSet$dateModif(String value) {
        // The text is written exactly as given, and null clears the cell. The construction-time
        // and later paths match those of the other string setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dateModifColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.dateModifColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateModifColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dateModifColKey, value);
        }
    }

    @Override
    public Date realmGet$lastDateSearch() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for an empty cell instead of calling getDate on it.
        if (proxyState.getRow$realm().isNull(columnInfo.lastDateSearchColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastDateSearchColKey);
    }

    @Override
    public void realmSet$lastDateSearch(Date value) {
        // Null clears the date. Otherwise the Date is written through setDate, on the table during
        // construction or on the row afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastDateSearchColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.lastDateSearchColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastDateSearchColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastDateSearchColKey, value);
        }
    }

    @Override
    public String realmGet$searchQuery() {
        proxyState.getRealm$realm().checkIfValid();
        // searchQuery is a nullable string, read the same way as name.
        return proxyState.getRow$realm().getString(columnInfo.searchQueryColKey);
    }

    @Override
    public void realmSet$searchQuery(String value) {
        // Uses the same write rules as the other nullable string setters. Null always clears the
        // cell rather than storing an empty string.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.searchQueryColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.searchQueryColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.searchQueryColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.searchQueryColKey, value);
        }
    }

    @Override
    public boolean realmGet$isSupervisorVerified() {
        proxyState.getRealm$realm().checkIfValid();
        // isSupervisorVerified is a required boolean column, so it always holds a value and needs
        // no null check.
        return proxyState.getRow$realm().getBoolean(columnInfo.isSupervisorVerifiedColKey);
    }

    @Override
    public void realmSet$isSupervisorVerified(boolean value) {
        // A boolean cannot be null, so there is no setNull branch. Only the construction flag
        // chooses between the table write and the row write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isSupervisorVerifiedColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSupervisorVerifiedColKey, value);
        }
    }

    @Override
    public boolean realmGet$isQCVerified() {
        proxyState.getRealm$realm().checkIfValid();
        // isQCVerified is required like isSupervisorVerified, so it is read directly with no null
        // handling.
        return proxyState.getRow$realm().getBoolean(columnInfo.isQCVerifiedColKey);
    }

    @Override
    public void realmSet$isQCVerified(boolean value) {
        // Same pattern as realmSet$isSupervisorVerified, writing to the isQCVerified column
        // instead.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isQCVerifiedColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isQCVerifiedColKey, value);
        }
    }

    @Override
    public String realmGet$normalizeName() {
        proxyState.getRealm$realm().checkIfValid();
        // normalizeName is a nullable string column and is read without conversion.
        return proxyState.getRow$realm().getString(columnInfo.normalizeNameColKey);
    }

    @Override
    public void realmSet$normalizeName(String value) {
        // Null clears the normalizeName cell. Any other value is stored exactly as given, with no
        // normalising applied here.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.normalizeNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.normalizeNameColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.normalizeNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.normalizeNameColKey, value);
        }
    }

    @Override
    public String realmGet$normalizeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // normalizeNumber is a nullable string column, read like the other text columns.
        return proxyState.getRow$realm().getString(columnInfo.normalizeNumberColKey);
    }

    @Override
    public void realmSet$normalizeNumber(String value) {
        // Null clears the normalizeNumber cell. Text is written as given, during construction only
        // when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.normalizeNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.normalizeNumberColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.normalizeNumberColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.normalizeNumberColKey, value);
        }
    }

    /**
     * Declares the table layout expected for CheckList. checkListID is the integer primary key.
     * inputType and the two booleans are required, while the five strings and lastDateSearch
     * accept null. No property is indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 here matches the eleven properties added below and super(11) in the column info.
        // All three must grow together when a property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CheckList", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "checkListID", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "inputType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dateModif", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lastDateSearch", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "searchQuery", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSupervisorVerified", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isQCVerified", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "normalizeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "normalizeNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same instance on every call. It was built once by
        // createExpectedObjectSchemaInfo.
        return expectedObjectSchemaInfo;
    }

    public static CheckListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves fresh keys from the given schema into a new CheckListColumnInfo.
        return new CheckListColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must equal the "CheckList" name used in the schema lookup and the schema builder, since
        // all of them name the same table.
        return "CheckList";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same table name as getSimpleClassName, as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "CheckList";
    }

    /**
     * Applies a JSONObject to a CheckList row and returns its proxy. With update true, a non-null
     * checkListID matching a row reuses that row; otherwise a row is created with the JSON key. A
     * missing checkListID key throws. Only properties present in the JSON are written afterwards,
     * so absent ones keep their stored or default values. Example: {"checkListID":7,"name":null}
     * against an existing row 7 clears name and leaves the nine other columns unchanged.
     */
    @SuppressWarnings("cast")
    public static CheckList createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // No fields are excluded when the row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_melvavex_maintenance2_model_CheckListRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CheckList.class);
            long pkColumnKey = ((CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class)).checkListIDColKey;
            // Stays NO_MATCH when checkListID is absent or null, since isNull is true in both
            // cases, and control then goes to the creation branch.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("checkListID")) {
                // colKey receives the object key of the first row whose checkListID equals the
                // JSON value, or NO_MATCH. getUncheckedRow then opens that row.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("checkListID"));
            }
            if (colKey != Table.NO_MATCH) {
                // The context is filled only around the constructor call and cleared in finally,
                // so a failing construction does not leave this row in the context for the next
                // proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false is the accept-default-value flag that realm$injectObjectContext
                    // copies into proxyState. Construction-time setters therefore return without
                    // writing over the existing row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(CheckList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("checkListID")) {
                if (json.isNull("checkListID")) {
                    // A key that is present but null is passed on as a null primary key.
                    obj = (io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy) realm.createObjectInternal(CheckList.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy) realm.createObjectInternal(CheckList.class, json.getInt("checkListID"), true, excludeFields);
                }
            } else {
                // The key is needed to create the row, so an object without checkListID is
                // rejected before any column is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'checkListID'.");
            }
        }
        final com_melvavex_maintenance2_model_CheckListRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_CheckListRealmProxyInterface) obj;
        if (json.has("inputType")) {
            if (json.isNull("inputType")) {
                // inputType is required, so an explicit null throws. The row found or created
                // above still exists at this point.
                throw new IllegalArgumentException("Trying to set non-nullable field 'inputType' to null.");
            } else {
                // getInt and then a cast to short keep the low 16 bits, so 70000 in the JSON is
                // stored as 4464.
                objProxy.realmSet$inputType((short) json.getInt("inputType"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // An explicit null clears name. This differs from an absent key, which leaves name
                // untouched.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                objProxy.realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((String) json.getString("dateModif"));
            }
        }
        if (json.has("lastDateSearch")) {
            if (json.isNull("lastDateSearch")) {
                objProxy.realmSet$lastDateSearch(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other non-null value is
                // read with getLong as milliseconds since the epoch, so 1000 gives a Date one
                // second after it.
                Object timestamp = json.get("lastDateSearch");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastDateSearch(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastDateSearch(new Date(json.getLong("lastDateSearch")));
                }
            }
        }
        if (json.has("searchQuery")) {
            if (json.isNull("searchQuery")) {
                objProxy.realmSet$searchQuery(null);
            } else {
                objProxy.realmSet$searchQuery((String) json.getString("searchQuery"));
            }
        }
        if (json.has("isSupervisorVerified")) {
            if (json.isNull("isSupervisorVerified")) {
                // A null here throws after inputType, name, number, dateModif, lastDateSearch and
                // searchQuery have already been written to the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSupervisorVerified' to null.");
            } else {
                objProxy.realmSet$isSupervisorVerified((boolean) json.getBoolean("isSupervisorVerified"));
            }
        }
        if (json.has("isQCVerified")) {
            if (json.isNull("isQCVerified")) {
                // isQCVerified is required too. A null throws after isSupervisorVerified and all
                // earlier columns were applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isQCVerified' to null.");
            } else {
                objProxy.realmSet$isQCVerified((boolean) json.getBoolean("isQCVerified"));
            }
        }
        if (json.has("normalizeName")) {
            if (json.isNull("normalizeName")) {
                objProxy.realmSet$normalizeName(null);
            } else {
                objProxy.realmSet$normalizeName((String) json.getString("normalizeName"));
            }
        }
        if (json.has("normalizeNumber")) {
            if (json.isNull("normalizeNumber")) {
                objProxy.realmSet$normalizeNumber(null);
            } else {
                objProxy.realmSet$normalizeNumber((String) json.getString("normalizeNumber"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CheckList, then hands it to
     * copyToRealmOrUpdate. A row with the same checkListID is therefore overwritten rather than
     * rejected. Keys may appear in any order and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static CheckList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // No row exists for this object until copyToRealmOrUpdate runs at the end, so the setters
        // below fill an unmanaged object.
        CheckList obj = new CheckList();
        final com_melvavex_maintenance2_model_CheckListRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_CheckListRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("checkListID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, leaving the reader after
                    // the value if the caller catches it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkListID' to null.");
                } else {
                    objProxy.realmSet$checkListID((int) reader.nextInt());
                }
                // Reached only after a non-null key was read, since a null key has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("inputType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inputType' to null.");
                } else {
                    // The int read from the stream is cast to short, so values outside
                    // -32768..32767 keep only their low 16 bits.
                    objProxy.realmSet$inputType((short) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For nullable fields the null token is skipped and the field set to null, and
                    // reading then continues with the next name.
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    objProxy.realmSet$number((String) reader.nextString());
                }
            } else if (name.equals("dateModif")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateModif(null);
                } else {
                    objProxy.realmSet$dateModif((String) reader.nextString());
                }
            } else if (name.equals("lastDateSearch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastDateSearch(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A number is taken as milliseconds since the epoch. A negative value such as
                    // -5 is consumed but leaves lastDateSearch unset, while 0 is kept as a Date.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastDateSearch(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastDateSearch(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("searchQuery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchQuery(null);
                } else {
                    objProxy.realmSet$searchQuery((String) reader.nextString());
                }
            } else if (name.equals("isSupervisorVerified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null boolean throws. Fields read before it exist only on the unmanaged
                    // object, since nothing has been copied into the realm yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSupervisorVerified' to null.");
                } else {
                    objProxy.realmSet$isSupervisorVerified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isQCVerified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isQCVerified' to null.");
                } else {
                    objProxy.realmSet$isQCVerified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("normalizeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeName(null);
                } else {
                    objProxy.realmSet$normalizeName((String) reader.nextString());
                }
            } else if (name.equals("normalizeNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeNumber(null);
                } else {
                    objProxy.realmSet$normalizeNumber((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested arrays or
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is consumed before a missing
        // checkListID is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'checkListID'.");
        }
        // Copies the unmanaged object into the realm. A row whose checkListID already exists is
        // updated, and the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled, the proxy is constructed and
     * binds to it, and the context is cleared. The false flag keeps construction-time setters from
     * writing, so the row's values are left alone.
     */
    static com_melvavex_maintenance2_model_CheckListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CheckList.class), false, Collections.<String> emptyList());
        com_melvavex_maintenance2_model_CheckListRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CheckList for object. The cache maps each source to its result, so one
     * source is converted once per operation. With update true, a row found by checkListID is
     * reused and overwritten by update. When no row matches, canUpdate drops to false and copy
     * creates a new row.
     */
    public static CheckList copyOrUpdate(Realm realm, CheckListColumnInfo columnInfo, CheckList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen objects that already have a realm are checked here. Frozen and unmanaged
        // objects go on to the cache and the copy or update path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                // A managed object from a realm on another thread is rejected before anything is
                // written.
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                // Same thread and same path means the object already lives in this realm, so it is
                // returned without copying.
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already converted earlier in the same operation, and that
        // earlier result is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CheckList) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_CheckListRealmProxy obj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CheckList.class);
            long pkColumnKey = columnInfo.checkListIDColKey;
            // Looks up the row by the source's checkListID. The key is a required int, so there is
            // always a value to search for.
            long colKey = table.findFirstLong(pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy();
                    // Cached before update runs, so the mapping exists while the row's columns are
                    // being rewritten.
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when a matching row was found, which is also the only case where
        // obj is non-null.
        return (canUpdate) ? update(realm, columnInfo, obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every column of newObject and returns a proxy for it, or the
     * cached result if this source was already copied. All eleven values go into one
     * OsObjectBuilder, and createNewObject makes the row from them together.
     */
    public static CheckList copy(Realm realm, CheckListColumnInfo columnInfo, CheckList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        @SuppressWarnings("unchecked") RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CheckList) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_CheckListRealmProxyInterface realmObjectCopy = (com_melvavex_maintenance2_model_CheckListRealmProxyInterface) newObject;

        Table table = realm.getTable(CheckList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.checkListIDColKey, realmObjectCopy.realmGet$checkListID());
        builder.addInteger(columnInfo.inputTypeColKey, realmObjectCopy.realmGet$inputType());
        builder.addString(columnInfo.nameColKey, realmObjectCopy.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectCopy.realmGet$number());
        builder.addString(columnInfo.dateModifColKey, realmObjectCopy.realmGet$dateModif());
        builder.addDate(columnInfo.lastDateSearchColKey, realmObjectCopy.realmGet$lastDateSearch());
        builder.addString(columnInfo.searchQueryColKey, realmObjectCopy.realmGet$searchQuery());
        builder.addBoolean(columnInfo.isSupervisorVerifiedColKey, realmObjectCopy.realmGet$isSupervisorVerified());
        builder.addBoolean(columnInfo.isQCVerifiedColKey, realmObjectCopy.realmGet$isQCVerified());
        builder.addString(columnInfo.normalizeNameColKey, realmObjectCopy.realmGet$normalizeName());
        builder.addString(columnInfo.normalizeNumberColKey, realmObjectCopy.realmGet$normalizeNumber());

        // Create the underlying object and cache it
        com_melvavex_maintenance2_model_CheckListRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object into a new row through native setters without building a proxy, and returns
     * the row's object key. An object already managed by a realm with this path is not written
     * again, and its key is returned. A row that already has this checkListID is passed to
     * Table.throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, CheckList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CheckList.class);
        long tableNativePtr = table.getNativePtr();
        CheckListColumnInfo columnInfo = (CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class);
        long pkColumnKey = columnInfo.checkListIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, so only the ten other columns
            // are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the source's row key for the caller before the columns are filled.
        cache.put(object, rowIndex);
        // The short inputType widens to long without change for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.inputTypeColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$inputType(), false);
        String realmGet$name = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped rather than written as null. The row was created in this call,
        // so there is no earlier value to clear, which insertOrUpdate has to do explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$number = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        }
        java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$lastDateSearch();
        if (realmGet$lastDateSearch != null) {
            // The Date is stored as its getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
        }
        String realmGet$searchQuery = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$searchQuery();
        if (realmGet$searchQuery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
        }
        // Both booleans are always written, since primitives cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupervisorVerifiedColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$isSupervisorVerified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isQCVerifiedColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$isQCVerified(), false);
        String realmGet$normalizeName = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$normalizeName();
        if (realmGet$normalizeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, realmGet$normalizeName, false);
        }
        String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$normalizeNumber();
        if (realmGet$normalizeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single insert over an iterator. The table, its native pointer and
     * the column keys are looked up once before the loop. Objects already in the cache are
     * skipped, so the same source appearing twice yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CheckList.class);
        long tableNativePtr = table.getNativePtr();
        CheckListColumnInfo columnInfo = (CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class);
        long pkColumnKey = columnInfo.checkListIDColKey;
        CheckList object = null;
        while (objects.hasNext()) {
            object = (CheckList) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this realm only has its existing key recorded, and continue
                // skips all writes for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
                } else {
                    // Two different sources with the same checkListID reach this branch on the
                    // second one.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.inputTypeColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$inputType(), false);
                String realmGet$name = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$number = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                }
                java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$lastDateSearch();
                if (realmGet$lastDateSearch != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
                }
                String realmGet$searchQuery = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$searchQuery();
                if (realmGet$searchQuery != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupervisorVerifiedColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$isSupervisorVerified(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isQCVerifiedColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$isQCVerified(), false);
                String realmGet$normalizeName = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$normalizeName();
                if (realmGet$normalizeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, realmGet$normalizeName, false);
                }
                String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$normalizeNumber();
                if (realmGet$normalizeNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same checkListID is reused instead of rejected. Every
     * column is written, with nulls written explicitly so that values from the row's earlier
     * contents are cleared. Example: an existing row 7 with name "A" and a source with ID 7 and a
     * null name ends with name null.
     */
    public static long insertOrUpdate(Realm realm, CheckList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CheckList.class);
        long tableNativePtr = table.getNativePtr();
        CheckListColumnInfo columnInfo = (CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class);
        long pkColumnKey = columnInfo.checkListIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when none matched. Otherwise the found row is overwritten in
            // place and keeps its key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.inputTypeColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$inputType(), false);
        String realmGet$name = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The explicit null clears a previous name on a reused row. insert can skip this step
            // because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$number = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
        }
        java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$lastDateSearch();
        if (realmGet$lastDateSearch != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
        } else {
            // A null source date clears any timestamp left in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, false);
        }
        String realmGet$searchQuery = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$searchQuery();
        if (realmGet$searchQuery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupervisorVerifiedColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$isSupervisorVerified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isQCVerifiedColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$isQCVerified(), false);
        String realmGet$normalizeName = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$normalizeName();
        if (realmGet$normalizeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, realmGet$normalizeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, false);
        }
        String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$normalizeNumber();
        if (realmGet$normalizeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single insertOrUpdate, with the table and keys looked up once. Two sources
     * with the same checkListID end in one row holding the later source's values, since the second
     * finds the first's row and overwrites it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CheckList.class);
        long tableNativePtr = table.getNativePtr();
        CheckListColumnInfo columnInfo = (CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class);
        long pkColumnKey = columnInfo.checkListIDColKey;
        CheckList object = null;
        while (objects.hasNext()) {
            object = (CheckList) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by this realm are recorded with their own key and not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates a row only when no row with this checkListID exists yet, including
                    // rows created earlier in this same loop.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$checkListID());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.inputTypeColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$inputType(), false);
                String realmGet$name = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$number = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
                }
                java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$lastDateSearch();
                if (realmGet$lastDateSearch != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, false);
                }
                String realmGet$searchQuery = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$searchQuery();
                if (realmGet$searchQuery != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupervisorVerifiedColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$isSupervisorVerified(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isQCVerifiedColKey, rowIndex, ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$isQCVerified(), false);
                String realmGet$normalizeName = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$normalizeName();
                if (realmGet$normalizeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, realmGet$normalizeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, false);
                }
                String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_CheckListRealmProxyInterface) object).realmGet$normalizeNumber();
                if (realmGet$normalizeNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Fills an unmanaged CheckList from a managed one, using the cache so each source yields one
     * copy. CheckList has only scalar columns, so nothing here recurses, and depth only affects
     * the cache check.
     */
    public static CheckList createDetachedCopy(CheckList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth such as currentDepth 3 with maxDepth 2, yields
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each managed source, the cache keeps the unmanaged copy and the smallest depth at
        // which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CheckList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CheckList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the source is reached again at the same or a deeper level, the existing copy is
            // returned unchanged. Reached at a shallower level, for example first at depth 2 and
            // now at depth 1, the same copy is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CheckList)cachedObject.object;
            }
            unmanagedObject = (CheckList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_CheckListRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_CheckListRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_CheckListRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_CheckListRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the source's proxy getters, which call checkIfValid on the
        // source realm. It is written into the unmanaged object taken from the cache or created
        // above.
        unmanagedCopy.realmSet$checkListID(realmSource.realmGet$checkListID());
        unmanagedCopy.realmSet$inputType(realmSource.realmGet$inputType());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
        unmanagedCopy.realmSet$lastDateSearch(realmSource.realmGet$lastDateSearch());
        unmanagedCopy.realmSet$searchQuery(realmSource.realmGet$searchQuery());
        unmanagedCopy.realmSet$isSupervisorVerified(realmSource.realmGet$isSupervisorVerified());
        unmanagedCopy.realmSet$isQCVerified(realmSource.realmGet$isQCVerified());
        unmanagedCopy.realmSet$normalizeName(realmSource.realmGet$normalizeName());
        unmanagedCopy.realmSet$normalizeNumber(realmSource.realmGet$normalizeNumber());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed realmObject with values from newObject in one builder
     * pass, and returns realmObject, not newObject. checkListID is written too, with the value
     * copyOrUpdate used to find the row, so the key stays the same.
     */
    static CheckList update(Realm realm, CheckListColumnInfo columnInfo, CheckList realmObject, CheckList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_CheckListRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_CheckListRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_CheckListRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_CheckListRealmProxyInterface) newObject;
        Table table = realm.getTable(CheckList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.checkListIDColKey, realmObjectSource.realmGet$checkListID());
        builder.addInteger(columnInfo.inputTypeColKey, realmObjectSource.realmGet$inputType());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addDate(columnInfo.lastDateSearchColKey, realmObjectSource.realmGet$lastDateSearch());
        builder.addString(columnInfo.searchQueryColKey, realmObjectSource.realmGet$searchQuery());
        builder.addBoolean(columnInfo.isSupervisorVerifiedColKey, realmObjectSource.realmGet$isSupervisorVerified());
        builder.addBoolean(columnInfo.isQCVerifiedColKey, realmObjectSource.realmGet$isQCVerified());
        builder.addString(columnInfo.normalizeNameColKey, realmObjectSource.realmGet$normalizeName());
        builder.addString(columnInfo.normalizeNumberColKey, realmObjectSource.realmGet$normalizeNumber());
        // Writes the collected values to an existing object instead of creating a row, unlike
        // createNewObject in copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object rejected by RealmObject.isValid gives "Invalid object" without any read from
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists all eleven columns in schema order, for example CheckList =
        // proxy[{checkListID:7},{inputType:1},{name:null},...]. Null cells appear as the text
        // null.
        StringBuilder stringBuilder = new StringBuilder("CheckList = proxy[");
        stringBuilder.append("{checkListID:");
        stringBuilder.append(realmGet$checkListID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputType:");
        stringBuilder.append(realmGet$inputType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable getter is called twice, once for the check and once for the value, and
        // each call runs checkIfValid.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModif:");
        stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastDateSearch:");
        // A non-null Date is appended through its own toString.
        stringBuilder.append(realmGet$lastDateSearch() != null ? realmGet$lastDateSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchQuery:");
        stringBuilder.append(realmGet$searchQuery() != null ? realmGet$searchQuery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSupervisorVerified:");
        stringBuilder.append(realmGet$isSupervisorVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isQCVerified:");
        stringBuilder.append(realmGet$isQCVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeName:");
        stringBuilder.append(realmGet$normalizeName() != null ? realmGet$normalizeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeNumber:");
        stringBuilder.append(realmGet$normalizeNumber() != null ? realmGet$normalizeNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The static helpers read the realm and row from this to decide whether an object is
        // already managed and which key it has.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built only from realm path, table name and object key, never from column values, so the
        // hash stays the same when columns change and agrees with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int, so key 0x100000005 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class, have realms with the same
     * path, frozen state and version, and point at the same table and object key. Column values
     * are never compared, and an unmanaged CheckList is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_CheckListRealmProxy aCheckList = (com_melvavex_maintenance2_model_CheckListRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCheckList.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen proxy from an older version and a live proxy of the same row differ here even
        // though they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCheckList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies that pass every check above but hold different object keys are different rows.
        if (proxyState.getRow$realm().getObjectKey() != aCheckList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
