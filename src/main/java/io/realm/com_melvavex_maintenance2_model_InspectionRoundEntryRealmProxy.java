/*
 * Binds the InspectionRoundEntry model to a Realm table with ten columns: the integers
 * roundEntryID, dirtyFlag and employeeID, the boolean isActive, the doubles gpsLatitude and
 * gpsLongitude, the date roundDate and the optional strings dateModif, scanData and uniqueNewID. A
 * managed instance holds no field values of its own. Each realmGet$ and realmSet$ reads or writes
 * its row through proxyState, using column keys cached in InspectionRoundEntryColumnInfo. Static
 * helpers carry data in from a JSONObject, a JsonReader or an unmanaged object (through copy or
 * insert), and back out as a detached copy. Proxies here are built through newProxyInstance, which
 * fills the thread-local object context just before the constructor runs and clears it right
 * after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.InspectionRoundEntry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses InspectionRoundEntry so a managed object can be used wherever the model type is
 * expected. Every accessor is overridden to go to the row instead of to inherited state. The
 * static helpers also cast plain InspectionRoundEntry objects to the same accessor interface, so
 * they can read either kind through one set of calls.
 */
@SuppressWarnings("all")
public class com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy extends InspectionRoundEntry
    implements RealmObjectProxy, com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface {

    /**
     * Maps each property to the column key that one opened schema uses for it. Keys are looked up
     * once per schema, so each accessor indexes the row by a long rather than by a name.
     */
    static final class InspectionRoundEntryColumnInfo extends ColumnInfo {
        /**
         * There is one key per persisted property. A key field added here must also be set in the
         * schema constructor and in copy(ColumnInfo, ColumnInfo); otherwise a copied instance
         * keeps the default 0 for it.
         */
        long roundEntryIDColKey;
        long dirtyFlagColKey;
        long dateModifColKey;
        long isActiveColKey;
        long employeeIDColKey;
        long roundDateColKey;
        long scanDataColKey;
        long gpsLatitudeColKey;
        long gpsLongitudeColKey;
        long uniqueNewIDColKey;

        /**
         * Fills every key from the live schema. It runs once per schema through createColumnInfo.
         */
        InspectionRoundEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below.
            super(10);
            // Looks the table up by its internal name, the same string that getSimpleClassName and
            // ClassNameHelper return, so the three must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InspectionRoundEntry");
            // Each call takes the Java field name and the stored column name, which are equal
            // here, and returns the key the accessors use.
            this.roundEntryIDColKey = addColumnDetails("roundEntryID", "roundEntryID", objectSchemaInfo);
            this.dirtyFlagColKey = addColumnDetails("dirtyFlag", "dirtyFlag", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.employeeIDColKey = addColumnDetails("employeeID", "employeeID", objectSchemaInfo);
            this.roundDateColKey = addColumnDetails("roundDate", "roundDate", objectSchemaInfo);
            this.scanDataColKey = addColumnDetails("scanData", "scanData", objectSchemaInfo);
            this.gpsLatitudeColKey = addColumnDetails("gpsLatitude", "gpsLatitude", objectSchemaInfo);
            this.gpsLongitudeColKey = addColumnDetails("gpsLongitude", "gpsLongitude", objectSchemaInfo);
            this.uniqueNewIDColKey = addColumnDetails("uniqueNewID", "uniqueNewID", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes the source and the mutable flag, then
         * copy(src, this) brings over the ten subclass key fields.
         */
        InspectionRoundEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance of this exact subtype, so a copied ColumnInfo can still be cast
         * to InspectionRoundEntryColumnInfo, as the accessors and static helpers do.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InspectionRoundEntryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be InspectionRoundEntryColumnInfo; the casts throw
         * ClassCastException for any other ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InspectionRoundEntryColumnInfo src = (InspectionRoundEntryColumnInfo) rawSrc;
            final InspectionRoundEntryColumnInfo dst = (InspectionRoundEntryColumnInfo) rawDst;
            dst.roundEntryIDColKey = src.roundEntryIDColKey;
            dst.dirtyFlagColKey = src.dirtyFlagColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.employeeIDColKey = src.employeeIDColKey;
            dst.roundDateColKey = src.roundDateColKey;
            dst.scanDataColKey = src.scanDataColKey;
            dst.gpsLatitudeColKey = src.gpsLatitudeColKey;
            dst.gpsLongitudeColKey = src.gpsLongitudeColKey;
            dst.uniqueNewIDColKey = src.uniqueNewIDColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's context and null until then. The
     * accessors dereference it without a check.
     */
    private InspectionRoundEntryColumnInfo columnInfo;
    /**
     * Holds this instance's realm, row, default-value flag and excluded fields. Every read and
     * write goes through it.
     */
    private ProxyState<InspectionRoundEntry> proxyState;

    /**
     * setConstructionFinished relies on proxyState having been set by realm$injectObjectContext
     * while the superclass constructor ran; if it was not, this throws NullPointerException. Any
     * setter called before this line takes the construction path.
     */
    com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags that newProxyInstance left in the thread-local
     * context into this instance.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the bound state untouched, so the context is read at most once per
        // instance.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and holds whatever the last objectContext.set on this thread
        // stored. That is why newProxyInstance sets it immediately before construction and clears
        // it immediately after.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InspectionRoundEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InspectionRoundEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer columns are read as long and narrowed to int, so a stored value outside the int
     * range wraps: 2147483648 comes back as -2147483648. checkIfValid runs first, so a closed or
     * unusable realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$roundEntryID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roundEntryIDColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the value counts as a default: it is
     * either dropped or written with the default flag set. After construction it is a normal write
     * that first checks the realm.
     */
    @Override
    public void realmSet$roundEntryID(int value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance turns default values off, so for proxies it builds, a setter called
            // during construction returns here and leaves the stored value in place.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by object key rather than through the row, and the final
            // true marks the value as a default.
            row.getTable().setLong(columnInfo.roundEntryIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A normal write to the row; Realm requires an open write transaction for this to succeed.
        proxyState.getRow$realm().setLong(columnInfo.roundEntryIDColKey, value);
    }

    /**
     * Same narrowing read as roundEntryID: the long cell is cast to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$dirtyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dirtyFlagColKey);
    }

    /**
     * Same pattern as the roundEntryID setter: dropped or written as a default during
     * construction, a checked write afterwards.
     */
    @Override
    public void realmSet$dirtyFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dirtyFlagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dirtyFlagColKey, value);
    }

    /**
     * Returns null when the cell is null, since the schema declares this column optional.
     */
    @Override
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    /**
     * Null is stored with setNull rather than setString, on both the construction path and the
     * normal path.
     */
    @Override
    public void realmSet$dateModif(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * The column is required, so the read has no null case.
     */
    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
    }

    /**
     * Same two-path pattern as the integer setters, using setBoolean.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, value);
    }

    /**
     * Another required integer column narrowed from long to int on read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$employeeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.employeeIDColKey);
    }

    /**
     * Same construction and normal paths as the other integer setters.
     */
    @Override
    public void realmSet$employeeID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.employeeIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.employeeIDColKey, value);
    }

    /**
     * The null check comes first because the date column is optional; only a non-null cell is read
     * with getDate.
     */
    @Override
    public Date realmGet$roundDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.roundDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.roundDateColKey);
    }

    /**
     * Null clears the cell with setNull; otherwise setDate stores the given Date. This holds on
     * both paths.
     */
    @Override
    public void realmSet$roundDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roundDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.roundDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roundDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.roundDateColKey, value);
        }
    }

    /**
     * Optional string read; a null cell returns null.
     */
    @Override
    public String realmGet$scanData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanDataColKey);
    }

    /**
     * Same null handling as the dateModif setter.
     */
    @Override
    public void realmSet$scanData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanDataColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scanDataColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanDataColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scanDataColKey, value);
        }
    }

    /**
     * Required double column, read without a null check.
     */
    @Override
    public double realmGet$gpsLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.gpsLatitudeColKey);
    }

    /**
     * Same two-path pattern, using setDouble.
     */
    @Override
    public void realmSet$gpsLatitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.gpsLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.gpsLatitudeColKey, value);
    }

    /**
     * Required double column, read like gpsLatitude.
     */
    @Override
    public double realmGet$gpsLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.gpsLongitudeColKey);
    }

    /**
     * Same two-path pattern as the gpsLatitude setter.
     */
    @Override
    public void realmSet$gpsLongitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.gpsLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.gpsLongitudeColKey, value);
    }

    /**
     * Optional string read; a null cell returns null.
     */
    @Override
    public String realmGet$uniqueNewID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueNewIDColKey);
    }

    /**
     * Same null handling as the other optional string setters.
     */
    @Override
    public void realmSet$uniqueNewID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uniqueNewIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uniqueNewIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uniqueNewIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uniqueNewIDColKey, value);
        }
    }

    /**
     * Describes the table shape this code expects: the name InspectionRoundEntry, ten persisted
     * properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InspectionRoundEntry", false, 10, 0);
        // The three flags after the type mark primary key, indexed and required. No column here is
        // a primary key, and only roundEntryID is indexed.
        builder.addPersistedProperty("", "roundEntryID", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "dirtyFlag", RealmFieldType.INTEGER, false, false, true);
        // The last flag is false only for the three strings and the date, so these are the columns
        // that accept null.
        builder.addPersistedProperty("", "dateModif", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "employeeID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roundDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "scanData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gpsLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "gpsLongitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uniqueNewID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against an opened realm's schema. Unlike the static expected
     * description, the result depends on that schema.
     */
    public static InspectionRoundEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InspectionRoundEntryColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used when building the schema and the ColumnInfo.
     */
    public static String getSimpleClassName() {
        return "InspectionRoundEntry";
    }

    /**
     * Creates a managed row first, then applies only the keys present in json through the setters,
     * so absent keys keep the new row's starting values. It must run inside a write transaction,
     * since the row is created immediately. A JSON null for roundEntryID, dirtyFlag, isActive,
     * employeeID, gpsLatitude or gpsLongitude throws IllegalArgumentException after that row
     * already exists.
     */
    public static InspectionRoundEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // true asks for default values to be applied, and the empty list excludes no fields. The
        // result is a proxy, which is then cast to the shared accessor interface.
        InspectionRoundEntry obj = realm.createObjectInternal(InspectionRoundEntry.class, true, Collections.<String> emptyList());
        final com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface) obj;
        if (json.has("roundEntryID")) {
            if (json.isNull("roundEntryID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundEntryID' to null.");
            } else {
                // JSONObject.getInt accepts a number or a numeric string and throws JSONException
                // otherwise. A fractional value is truncated, so 3.9 becomes 3.
                objProxy.realmSet$roundEntryID((int) json.getInt("roundEntryID"));
            }
        }
        if (json.has("dirtyFlag")) {
            if (json.isNull("dirtyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
            } else {
                objProxy.realmSet$dirtyFlag((int) json.getInt("dirtyFlag"));
            }
        }
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                // A JSON null clears the optional string.
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((String) json.getString("dateModif"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("employeeID")) {
            if (json.isNull("employeeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'employeeID' to null.");
            } else {
                objProxy.realmSet$employeeID((int) json.getInt("employeeID"));
            }
        }
        if (json.has("roundDate")) {
            if (json.isNull("roundDate")) {
                objProxy.realmSet$roundDate(null);
            } else {
                // roundDate accepts two forms. A string is parsed by JsonUtils.stringToDate;
                // anything else is read with getLong as milliseconds since the epoch, so 1000
                // gives one second after it.
                Object timestamp = json.get("roundDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$roundDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // A negative number is stored here as a date before the epoch.
                    objProxy.realmSet$roundDate(new Date(json.getLong("roundDate")));
                }
            }
        }
        if (json.has("scanData")) {
            if (json.isNull("scanData")) {
                objProxy.realmSet$scanData(null);
            } else {
                // getString also turns a non-string value into its text form rather than failing.
                objProxy.realmSet$scanData((String) json.getString("scanData"));
            }
        }
        if (json.has("gpsLatitude")) {
            if (json.isNull("gpsLatitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gpsLatitude' to null.");
            } else {
                // getDouble accepts a number or a numeric string; anything else throws
                // JSONException.
                objProxy.realmSet$gpsLatitude((double) json.getDouble("gpsLatitude"));
            }
        }
        if (json.has("gpsLongitude")) {
            if (json.isNull("gpsLongitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gpsLongitude' to null.");
            } else {
                objProxy.realmSet$gpsLongitude((double) json.getDouble("gpsLongitude"));
            }
        }
        if (json.has("uniqueNewID")) {
            if (json.isNull("uniqueNewID")) {
                objProxy.realmSet$uniqueNewID(null);
            } else {
                // Same null-or-string handling as dateModif and scanData.
                objProxy.realmSet$uniqueNewID((String) json.getString("uniqueNewID"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged InspectionRoundEntry and only then copies it into
     * the realm. A parse error or a null in a required field therefore leaves no row from this
     * call. Keys may come in any order, and a key that appears twice is applied twice, so the last
     * value wins.
     */
    @SuppressWarnings("cast")
    public static InspectionRoundEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged object: nothing reaches the realm until copyToRealm at the end.
        InspectionRoundEntry obj = new InspectionRoundEntry();
        final com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("roundEntryID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before throwing, so the reader is not left
                    // pointing at it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roundEntryID' to null.");
                } else {
                    // JsonReader.nextInt also accepts a numeric string. It throws
                    // NumberFormatException when the value is not a number or is not exactly an
                    // int, for example 2.5.
                    objProxy.realmSet$roundEntryID((int) reader.nextInt());
                }
            } else if (name.equals("dirtyFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
                } else {
                    objProxy.realmSet$dirtyFlag((int) reader.nextInt());
                }
            } else if (name.equals("dateModif")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token has already been consumed above, so the optional field is
                    // just cleared.
                    objProxy.realmSet$dateModif(null);
                } else {
                    objProxy.realmSet$dateModif((String) reader.nextString());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("employeeID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'employeeID' to null.");
                } else {
                    objProxy.realmSet$employeeID((int) reader.nextInt());
                }
            } else if (name.equals("roundDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roundDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$roundDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    Date tempStr = JsonUtils.stringToDate((String) reader.nextString());
                    objProxy.realmSet$roundDate(tempStr);
                }
            } else if (name.equals("scanData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scanData(null);
                } else {
                    objProxy.realmSet$scanData((String) reader.nextString());
                }
            } else if (name.equals("gpsLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gpsLatitude' to null.");
                } else {
                    // nextDouble also accepts a numeric string and throws NumberFormatException
                    // when the value cannot be parsed.
                    objProxy.realmSet$gpsLatitude((double) reader.nextDouble());
                }
            } else if (name.equals("gpsLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gpsLongitude' to null.");
                } else {
                    objProxy.realmSet$gpsLongitude((double) reader.nextDouble());
                }
            } else if (name.equals("uniqueNewID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uniqueNewID(null);
                } else {
                    objProxy.realmSet$uniqueNewID((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, including nested objects or arrays, so extra fields in
                // the input are ignored.
                reader.skipValue();
            }
        }
        // The loop has consumed every member by this point, so the reader sits at the closing
        // brace that endObject expects.
        reader.endObject();
        // copyToRealm writes the unmanaged object and returns the managed proxy. It needs an open
        // write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The constructor takes its state from the thread-local
     * context, so the context must be set just before construction and cleared just after.
     */
    static com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Default values are not accepted while the proxy is built
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns default values off, so setters called while the object is being constructed
        // leave the row as it is. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InspectionRoundEntry.class), false, Collections.<String> emptyList());
        com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy obj = new com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy();
        // Clearing stops a later object built on this thread from picking up this row and realm.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed, unfrozen, on this thread and in a
     * realm at the same path. Otherwise it reuses a copy made earlier in the same operation, or
     * makes a new row through copy.
     */
    public static InspectionRoundEntry copyOrUpdate(Realm realm, InspectionRoundEntryColumnInfo columnInfo,
        InspectionRoundEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected outright rather than read across
            // threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching file path means the object already lives in this realm, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created earlier in the same operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InspectionRoundEntry) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all ten values from newObject through the accessor interface and adds them to an
     * OsObjectBuilder. It then creates one new row from them and caches the resulting proxy before
     * returning it. A frozen proxy, or one from another realm file, is read like any other source.
     */
    public static InspectionRoundEntry copy(Realm realm, InspectionRoundEntryColumnInfo columnInfo,
        InspectionRoundEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InspectionRoundEntry) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface) newObject;

        Table table = realm.getTable(InspectionRoundEntry.class);
        // The builder collects column values and inserts them together, so the row is never seen
        // half-filled by the setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each value is keyed by its column, so the order of these calls does not matter. Null
        // strings and a null date are passed through as nulls.
        builder.addInteger(columnInfo.roundEntryIDColKey, realmObjectSource.realmGet$roundEntryID());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addInteger(columnInfo.employeeIDColKey, realmObjectSource.realmGet$employeeID());
        builder.addDate(columnInfo.roundDateColKey, realmObjectSource.realmGet$roundDate());
        builder.addString(columnInfo.scanDataColKey, realmObjectSource.realmGet$scanData());
        builder.addDouble(columnInfo.gpsLatitudeColKey, realmObjectSource.realmGet$gpsLatitude());
        builder.addDouble(columnInfo.gpsLongitudeColKey, realmObjectSource.realmGet$gpsLongitude());
        builder.addString(columnInfo.uniqueNewIDColKey, realmObjectSource.realmGet$uniqueNewID());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching by source object means copyOrUpdate and repeated references in the same
        // operation return this proxy instead of creating a duplicate row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through the native setters, without building a
     * proxy, and returns the new object key. An object already managed by this realm file returns
     * its existing key and writes nothing.
     */
    public static long insert(Realm realm, InspectionRoundEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InspectionRoundEntry.class);
        long tableNativePtr = table.getNativePtr();
        InspectionRoundEntryColumnInfo columnInfo = (InspectionRoundEntryColumnInfo) realm.getSchema().getColumnInfo(InspectionRoundEntry.class);
        // The key goes into the cache before the fields are written, so later lookups in the same
        // operation map this object to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false writes a regular value, not a default. The int from the getter is
        // widened to the long that the native call takes.
        Table.nativeSetLong(tableNativePtr, columnInfo.roundEntryIDColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$roundEntryID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$dirtyFlag(), false);
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$dateModif();
        // A null optional string is skipped, leaving the column as the freshly created row holds
        // it.
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, objKey, realmGet$dateModif, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.employeeIDColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$employeeID(), false);
        java.util.Date realmGet$roundDate = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$roundDate();
        if (realmGet$roundDate != null) {
            // Dates are stored as the millisecond count from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.roundDateColKey, objKey, realmGet$roundDate.getTime(), false);
        }
        String realmGet$scanData = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$scanData();
        if (realmGet$scanData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanDataColKey, objKey, realmGet$scanData, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLatitudeColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$gpsLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLongitudeColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$gpsLongitude(), false);
        String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$uniqueNewID();
        if (realmGet$uniqueNewID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: it looks up the table and column info once, then writes each object in
     * turn. An object already in the cache is skipped, so one listed twice gets a single row.
     * Managed objects of this realm file are recorded under their existing key without a write.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InspectionRoundEntry.class);
        long tableNativePtr = table.getNativePtr();
        InspectionRoundEntryColumnInfo columnInfo = (InspectionRoundEntryColumnInfo) realm.getSchema().getColumnInfo(InspectionRoundEntry.class);
        InspectionRoundEntry object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (InspectionRoundEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so later objects that refer to this one can find it
                    // without a new row.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.roundEntryIDColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$roundEntryID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$dirtyFlag(), false);
            String realmGet$dateModif = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$dateModif();
            if (realmGet$dateModif != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, objKey, realmGet$dateModif, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$isActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.employeeIDColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$employeeID(), false);
            java.util.Date realmGet$roundDate = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$roundDate();
            if (realmGet$roundDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.roundDateColKey, objKey, realmGet$roundDate.getTime(), false);
            }
            String realmGet$scanData = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$scanData();
            if (realmGet$scanData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanDataColKey, objKey, realmGet$scanData, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLatitudeColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$gpsLatitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLongitudeColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$gpsLongitude(), false);
            String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$uniqueNewID();
            if (realmGet$uniqueNewID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
            }
        }
    }

    /**
     * Differs from insert only in writing null explicitly for the four optional columns. Like
     * insert, it creates a new row for every object it does not find managed in this realm,
     * because it looks up no existing row by any value.
     */
    public static long insertOrUpdate(Realm realm, InspectionRoundEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InspectionRoundEntry.class);
        long tableNativePtr = table.getNativePtr();
        InspectionRoundEntryColumnInfo columnInfo = (InspectionRoundEntryColumnInfo) realm.getSchema().getColumnInfo(InspectionRoundEntry.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundEntryIDColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$roundEntryID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$dirtyFlag(), false);
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, objKey, realmGet$dateModif, false);
        } else {
            // The null is written explicitly instead of relying on the new row's starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.employeeIDColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$employeeID(), false);
        java.util.Date realmGet$roundDate = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$roundDate();
        if (realmGet$roundDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.roundDateColKey, objKey, realmGet$roundDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roundDateColKey, objKey, false);
        }
        String realmGet$scanData = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$scanData();
        if (realmGet$scanData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanDataColKey, objKey, realmGet$scanData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanDataColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLatitudeColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$gpsLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLongitudeColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$gpsLongitude(), false);
        String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$uniqueNewID();
        if (realmGet$uniqueNewID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm checks as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InspectionRoundEntry.class);
        long tableNativePtr = table.getNativePtr();
        InspectionRoundEntryColumnInfo columnInfo = (InspectionRoundEntryColumnInfo) realm.getSchema().getColumnInfo(InspectionRoundEntry.class);
        InspectionRoundEntry object = null;
        while (objects.hasNext()) {
            object = (InspectionRoundEntry) objects.next();
            // Objects handled earlier in the batch, or in a previous call sharing this cache, are
            // not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.roundEntryIDColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$roundEntryID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$dirtyFlag(), false);
            String realmGet$dateModif = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$dateModif();
            if (realmGet$dateModif != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, objKey, realmGet$dateModif, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$isActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.employeeIDColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$employeeID(), false);
            java.util.Date realmGet$roundDate = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$roundDate();
            if (realmGet$roundDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.roundDateColKey, objKey, realmGet$roundDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roundDateColKey, objKey, false);
            }
            String realmGet$scanData = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$scanData();
            if (realmGet$scanData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanDataColKey, objKey, realmGet$scanData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scanDataColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLatitudeColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$gpsLatitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLongitudeColKey, objKey, ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$gpsLongitude(), false);
            String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface)object).realmGet$uniqueNewID();
            if (realmGet$uniqueNewID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged InspectionRoundEntry, reusing copies through
     * cache. currentDepth and maxDepth bound how deep a graph is followed; this schema has no link
     * columns, so only the entry check applies to it.
     */
    public static InspectionRoundEntry createDetachedCopy(InspectionRoundEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. For example,
        // currentDepth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InspectionRoundEntry unmanagedObject;
        // On the first visit, a new unmanaged object is cached with the depth it was found at,
        // before its fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new InspectionRoundEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth is returned as it is.
                // For example, a cached minDepth of 1 with currentDepth 2 returns the cached copy.
                return (InspectionRoundEntry)cachedObject.object;
            }
            // When the object is found again at a shallower depth, the same object is refilled and
            // its recorded depth lowered, for example from 3 to 1.
            unmanagedObject = (InspectionRoundEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed source, whose getters check the realm, and then set
        // on the unmanaged copy.
        unmanagedCopy.realmSet$roundEntryID(realmSource.realmGet$roundEntryID());
        unmanagedCopy.realmSet$dirtyFlag(realmSource.realmGet$dirtyFlag());
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$employeeID(realmSource.realmGet$employeeID());
        unmanagedCopy.realmSet$roundDate(realmSource.realmGet$roundDate());
        unmanagedCopy.realmSet$scanData(realmSource.realmGet$scanData());
        unmanagedCopy.realmSet$gpsLatitude(realmSource.realmGet$gpsLatitude());
        unmanagedCopy.realmSet$gpsLongitude(realmSource.realmGet$gpsLongitude());
        unmanagedCopy.realmSet$uniqueNewID(realmSource.realmGet$uniqueNewID());

        return unmanagedObject;
    }

    /**
     * Validity is checked first because every getter below calls checkIfValid and would throw on a
     * deleted object or a closed realm. The output looks like InspectionRoundEntry =
     * proxy[{roundEntryID:5},{dirtyFlag:0},...], with null optional values written as the text
     * null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InspectionRoundEntry = proxy[");
        stringBuilder.append("{roundEntryID:");
        stringBuilder.append(realmGet$roundEntryID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dirtyFlag:");
        stringBuilder.append(realmGet$dirtyFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModif:");
        stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeeID:");
        stringBuilder.append(realmGet$employeeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundDate:");
        stringBuilder.append(realmGet$roundDate() != null ? realmGet$roundDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanData:");
        stringBuilder.append(realmGet$scanData() != null ? realmGet$scanData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsLatitude:");
        stringBuilder.append(realmGet$gpsLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsLongitude:");
        stringBuilder.append(realmGet$gpsLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueNewID:");
        stringBuilder.append(realmGet$uniqueNewID() != null ? realmGet$uniqueNewID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and RealmObject utilities access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, three of the things equals compares. The
     * 64-bit key is folded by XOR of its two halves: key 4294967297 gives 4294967296, which
     * narrows to 0, the same result as key 0.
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

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * realm file, with the same frozen state and the same realm version. An object of any other
     * class, including a plain InspectionRoundEntry, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy aInspectionRoundEntry = (com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy)o;

        @SuppressWarnings("cast")
        String path = proxyState.getRealm$realm().getPath();
        @SuppressWarnings("cast")
        String otherPath = aInspectionRoundEntry.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aInspectionRoundEntry.proxyState.getRealm$realm().isFrozen()) return false;
        // Comparing versions keeps, for example, frozen snapshots of one row taken at different
        // versions from being equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aInspectionRoundEntry.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInspectionRoundEntry.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aInspectionRoundEntry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InspectionRoundEntry";
    }
}
