/*
 * Binds the PartStock model to a Realm table. Each proxy wraps one stored row, and its realmGet$
 * and realmSet$ methods read and write that row through column keys held in PartStockColumnInfo
 * instead of Java fields. The static methods move data across that boundary: JSON objects and
 * streams are parsed into rows, unmanaged objects are copied in by copyOrUpdate, copy and update
 * or written straight to the native table by insert and insertOrUpdate, and createDetachedCopy
 * copies rows back out. Every path finds rows by the integer primary key partStockID. A proxy is
 * built only after the per-thread BaseRealm.objectContext holds its realm, row and column info,
 * which realm$injectObjectContext copies into proxyState.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.PartStock;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses PartStock so a managed row can be passed anywhere a PartStock is expected. The
 * accessor overrides send each field to the row, and the static methods are the entry points that
 * create, copy, insert and describe rows of this model.
 */
public class com_melvavex_maintenance2_model_PartStockRealmProxy extends PartStock implements RealmObjectProxy, com_melvavex_maintenance2_model_PartStockRealmProxyInterface {

    /**
     * Caches one column key per persisted field, each resolved once by name against the live
     * schema, so accessors never search for a column by string. Its twenty key fields must stay in
     * step with the twenty properties declared in createExpectedObjectSchemaInfo, the capacity
     * handed to super and the assignments in copy(ColumnInfo, ColumnInfo).
     */
    static final class PartStockColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the lookups in copyOrUpdate,
         * createOrUpdateUsingJsonObject, insert and insertOrUpdate all search this column.
         */
        long partStockIDColKey;
        long partIDColKey;
        long plantIDColKey;
        long warehouseIDColKey;
        long warehouseLocationIDColKey;
        long unitIDColKey;
        long isPartColKey;
        long isActiveColKey;
        long numberColKey;
        long description1ColKey;
        long description2ColKey;
        long drawingColKey;
        long drawingRevisionColKey;
        long plantColKey;
        long warehouseColKey;
        long locationColKey;
        long partCupColKey;
        long unitColKey;
        long dateModifColKey;
        /**
         * Key of the only floating-point column, read and written with getDouble and setDouble.
         */
        long quantityColKey;

        /**
         * Builds the key set from a schema snapshot; createColumnInfo is the public route to this
         * constructor.
         */
        PartStockColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 20 equals the number of addColumnDetails calls below, so a new field
            // needs both a new call and a larger number.
            super(20);
            // Looks the class up under the name PartStock, the same string returned by
            // getSimpleClassName and held in ClassNameHelper, so all three must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PartStock");
            // Each call maps a Java field name to its stored column name, which is identical here,
            // and returns the key that the matching getter and setter pass to the row.
            this.partStockIDColKey = addColumnDetails("partStockID", "partStockID", objectSchemaInfo);
            this.partIDColKey = addColumnDetails("partID", "partID", objectSchemaInfo);
            this.plantIDColKey = addColumnDetails("plantID", "plantID", objectSchemaInfo);
            this.warehouseIDColKey = addColumnDetails("warehouseID", "warehouseID", objectSchemaInfo);
            this.warehouseLocationIDColKey = addColumnDetails("warehouseLocationID", "warehouseLocationID", objectSchemaInfo);
            this.unitIDColKey = addColumnDetails("unitID", "unitID", objectSchemaInfo);
            this.isPartColKey = addColumnDetails("isPart", "isPart", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.description1ColKey = addColumnDetails("description1", "description1", objectSchemaInfo);
            this.description2ColKey = addColumnDetails("description2", "description2", objectSchemaInfo);
            this.drawingColKey = addColumnDetails("drawing", "drawing", objectSchemaInfo);
            this.drawingRevisionColKey = addColumnDetails("drawingRevision", "drawingRevision", objectSchemaInfo);
            this.plantColKey = addColumnDetails("plant", "plant", objectSchemaInfo);
            this.warehouseColKey = addColumnDetails("warehouse", "warehouse", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.partCupColKey = addColumnDetails("partCup", "partCup", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class takes the mutability
         * flag, then copy(src, this) duplicates every key from src.
         */
        PartStockColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column-info holding the same keys, so a caller can keep a separate
         * snapshot whose mutability is chosen independently of this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PartStockColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PartStockColumnInfo, so passing column info of another model
         * fails with a ClassCastException. A key left out of this list would keep the Java default
         * of zero in the destination instead of the source's key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PartStockColumnInfo src = (PartStockColumnInfo) rawSrc;
            final PartStockColumnInfo dst = (PartStockColumnInfo) rawDst;
            dst.partStockIDColKey = src.partStockIDColKey;
            dst.partIDColKey = src.partIDColKey;
            dst.plantIDColKey = src.plantIDColKey;
            dst.warehouseIDColKey = src.warehouseIDColKey;
            dst.warehouseLocationIDColKey = src.warehouseLocationIDColKey;
            dst.unitIDColKey = src.unitIDColKey;
            dst.isPartColKey = src.isPartColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.numberColKey = src.numberColKey;
            dst.description1ColKey = src.description1ColKey;
            dst.description2ColKey = src.description2ColKey;
            dst.drawingColKey = src.drawingColKey;
            dst.drawingRevisionColKey = src.drawingRevisionColKey;
            dst.plantColKey = src.plantColKey;
            dst.warehouseColKey = src.warehouseColKey;
            dst.locationColKey = src.locationColKey;
            dst.partCupColKey = src.partCupColKey;
            dst.unitColKey = src.unitColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.quantityColKey = src.quantityColKey;
        }
    }

    /**
     * Built once when the class loads; every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; each accessor dereferences it without a null check.
     */
    private PartStockColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, the accept-default flag and the excluded field names. Its
     * construction flag decides which branch each realmSet$ method takes.
     */
    private ProxyState<PartStock> proxyState;

    /**
     * The body dereferences proxyState, so the state must already exist when it runs.
     * realm$injectObjectContext creates that state from BaseRealm.objectContext, which is why each
     * construction site in this class loads that context first.
     */
    com_melvavex_maintenance2_model_PartStockRealmProxy() {
        // Ends the construction phase; after this, setters take their live-row branch and
        // realmSet$partStockID throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread construction context into this proxy, filling the columnInfo reference
     * and the proxyState that all accessors depend on.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state already exists, so a second call cannot rebind the proxy to
        // a different row.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set this context just
        // before they construct a proxy and clear it right after, so this method must run inside
        // that window to pick up the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold PartStock column info. Every construction site here
        // passes either the info for PartStock.class or the columnInfo argument of copyOrUpdate.
        this.columnInfo = (PartStockColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PartStock>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every realmSet$ method reads this flag while construction is unfinished; each
        // construction site in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Each construction site in this class passes an empty exclusion list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. Like every getter here, it validates the owning realm first, then
     * reads the long stored in the row and casts it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$partStockID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.partStockIDColKey);
    }

    /**
     * Primary keys cannot change once the proxy exists. The row receives its key from whoever
     * creates it: createObjectInternal, OsObject.createRowWithPrimaryKey or an OsObjectBuilder.
     */
    public void realmSet$partStockID(int value) {
        // During construction any assignment to the key is dropped silently, whatever the
        // accept-default flag says, so an assignment made while the proxy is being built cannot
        // disturb the row's key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validation runs before the throw, so an unusable realm reports that failure ahead of the
        // primary-key error. Any call after construction ends in a RealmException, even when value
        // equals the stored key.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'partStockID' cannot be changed after object was created.");
    }

    /**
     * Reads partID. The row stores it as a long, and the cast to int keeps values inside int range
     * unchanged; for example, 1200 reads back as 1200.
     */
    @SuppressWarnings("cast")
    public int realmGet$partID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.partIDColKey);
    }

    /**
     * Writes partID in one of two phases, a pattern shared by every non-key setter below.
     */
    public void realmSet$partID(int value) {
        // Construction phase: with the accept-default flag off, as every construction site in this
        // class sets it, the value is ignored and the row keeps what it was created or found with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // With the flag on, the value is written through the Table overload that takes the
            // object key and a trailing true flag, instead of through the Row setter used after
            // construction.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.partIDColKey, row.getObjectKey(), value, true);
            return;
        }

        // Live phase: validate the realm, then store the int widened to long; for example, 35 is
        // stored as 35L.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.partIDColKey, value);
    }

    /**
     * Reads plantID from the row on each call. No value is cached in the proxy, so each call
     * reflects the row as this realm currently sees it.
     */
    @SuppressWarnings("cast")
    public int realmGet$plantID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.plantIDColKey);
    }

    /**
     * Two-phase write for plantID, the same shape as realmSet$partID; only the column key differs.
     */
    public void realmSet$plantID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.plantIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.plantIDColKey, value);
    }

    /**
     * Reads warehouseID as an int narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$warehouseID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.warehouseIDColKey);
    }

    /**
     * Two-phase write for warehouseID. In the live phase, a call on an invalid realm fails before
     * the row is touched.
     */
    public void realmSet$warehouseID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.warehouseIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.warehouseIDColKey, value);
    }

    /**
     * Reads warehouseLocationID with the same validate-then-read steps as the other integer
     * getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$warehouseLocationID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.warehouseLocationIDColKey);
    }

    /**
     * Two-phase write for warehouseLocationID. The column is required, so the value is a primitive
     * and there is no null branch.
     */
    public void realmSet$warehouseLocationID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.warehouseLocationIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.warehouseLocationIDColKey, value);
    }

    /**
     * Reads unitID, the last of the six integer columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$unitID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitIDColKey);
    }

    /**
     * Two-phase write for unitID. Like the other integer setters, it widens the int to long for
     * both the Table call and the Row call.
     */
    public void realmSet$unitID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unitIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unitIDColKey, value);
    }

    /**
     * Reads isPart with getBoolean; the column is required, so there is no null case to handle.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPart() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPartColKey);
    }

    /**
     * Two-phase write for isPart through setBoolean: the Table overload during construction, the
     * Row setter afterwards.
     */
    public void realmSet$isPart(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPartColKey, value);
    }

    /**
     * Reads isActive, the second required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
    }

    /**
     * Two-phase write for isActive. With the accept-default flag off during construction, an
     * assignment made then does not reach the row.
     */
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
     * Reads number, which may be null because the schema declares this string column as not
     * required. toString and the insert paths test for that case.
     */
    @SuppressWarnings("cast")
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    /**
     * String setters have a null branch in both phases because their columns are optional;
     * setString is only ever called with a non-null value.
     */
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null during construction is stored as a real null through the Table setNull
            // overload, with the same trailing true flag as the string write below.
            if (value == null) {
                row.getTable().setNull(columnInfo.numberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Live phase: null clears the column with setNull; any other value goes to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberColKey, value);
    }

    /**
     * Reads description1, which is nullable like every string column in this model.
     */
    @SuppressWarnings("cast")
    public String realmGet$description1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.description1ColKey);
    }

    /**
     * Nullable two-phase write for description1, with the same null handling as realmSet$number.
     */
    public void realmSet$description1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.description1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.description1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.description1ColKey, value);
    }

    /**
     * Reads description2; a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$description2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.description2ColKey);
    }

    /**
     * Nullable two-phase write for description2.
     */
    public void realmSet$description2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.description2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.description2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.description2ColKey, value);
    }

    /**
     * Reads drawing from its optional string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$drawing() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.drawingColKey);
    }

    /**
     * Nullable two-phase write for drawing; null and non-null values take separate Table or Row
     * calls.
     */
    public void realmSet$drawing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.drawingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.drawingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drawingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.drawingColKey, value);
    }

    /**
     * Reads drawingRevision from its optional string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$drawingRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.drawingRevisionColKey);
    }

    /**
     * Nullable two-phase write for drawingRevision.
     */
    public void realmSet$drawingRevision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.drawingRevisionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.drawingRevisionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drawingRevisionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.drawingRevisionColKey, value);
    }

    /**
     * Reads plant, a string column stored alongside the integer plantID; nothing in this class
     * keeps the two consistent.
     */
    @SuppressWarnings("cast")
    public String realmGet$plant() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plantColKey);
    }

    /**
     * Nullable two-phase write for plant; it does not touch plantID.
     */
    public void realmSet$plant(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plantColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.plantColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plantColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.plantColKey, value);
    }

    /**
     * Reads warehouse, which this class treats independently of warehouseID.
     */
    @SuppressWarnings("cast")
    public String realmGet$warehouse() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.warehouseColKey);
    }

    /**
     * Nullable two-phase write for warehouse.
     */
    public void realmSet$warehouse(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.warehouseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.warehouseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.warehouseColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.warehouseColKey, value);
    }

    /**
     * Reads location from its optional string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * Nullable two-phase write for location.
     */
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
    }

    /**
     * Reads partCup from its optional string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$partCup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.partCupColKey);
    }

    /**
     * Nullable two-phase write for partCup.
     */
    public void realmSet$partCup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partCupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partCupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partCupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partCupColKey, value);
    }

    /**
     * Reads unit, which is stored separately from the integer unitID.
     */
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    /**
     * Nullable two-phase write for unit.
     */
    public void realmSet$unit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
    }

    /**
     * Reads dateModif. The schema stores it as a plain string, so no date parsing or checking
     * happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    /**
     * Nullable two-phase write for dateModif; whatever text is passed is stored unchanged.
     */
    public void realmSet$dateModif(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateModifColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateModifColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateModifColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateModifColKey, value);
    }

    /**
     * Reads quantity as a double from its required column.
     */
    @SuppressWarnings("cast")
    public double realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityColKey);
    }

    /**
     * Two-phase write for quantity through setDouble. As a primitive double it has no null branch,
     * and the JSON readers reject null before this setter is reached.
     */
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.quantityColKey, value);
    }

    /**
     * Declares the table shape this class expects: class PartStock, not embedded, with room for 20
     * persisted and 0 computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PartStock", false, 20, 0);
        // In each call the three booleans mean primary key, indexed and required. partStockID is
        // the only primary key and no column is indexed. The six int, two boolean and one double
        // columns are required; the eleven string columns are optional, which is what the null
        // branches in the string setters rely on.
        builder.addPersistedProperty("", "partStockID", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "partID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "plantID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "warehouseID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "warehouseLocationID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unitID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isPart", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "drawing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "drawingRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "plant", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "warehouse", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "partCup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateModif", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        // The built info is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the single schema instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for PartStockColumnInfo; the returned keys come from the schema passed in.
     */
    public static PartStockColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PartStockColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name PartStock, the same name used in the schema builder and the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "PartStock";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PartStock";
    }

    /**
     * Creates or updates one row from a parsed JSONObject. Example with update true and a stored
     * row 7: {"partStockID":7,"quantity":2.5,"number":null} finds that row, sets quantity to 2.5,
     * clears number and leaves every other column as it was. With no row 7, a new row keyed 7 is
     * created first and then filled the same way.
     */
    @SuppressWarnings("cast")
    public static PartStock createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        PartStock obj = null;
        // Update mode tries to reuse an existing row before falling back to creation.
        if (update) {
            Table table = realm.getTable(PartStock.class);
            PartStockColumnInfo columnInfo = (PartStockColumnInfo) realm.getSchema().getColumnInfo(PartStock.class);
            long pkColumnKey = columnInfo.partStockIDColKey;
            // Starts as NO_MATCH, so a JSON null key, which skips the lookup, falls through to
            // creation.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("partStockID")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("partStockID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the per-thread context, so the found row is loaded
                // into it just before new. The finally block clears it even if construction
                // throws, leaving no stale row for the next construction on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PartStock.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() is true for an explicit null, so only a missing key throws here;
            // {"partStockID": null} goes to the null branch instead.
            if (!json.has("partStockID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partStockID'.");
            }
            if (json.isNull("partStockID")) {
                // Passes a null key to createObjectInternal, with the flag true and the empty
                // exclusion list; the cast expects the realm to return this proxy type.
                obj = (io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy) realm.createObjectInternal(PartStock.class, null, true, excludeFields);
            } else {
                // A non-null key is read with getInt and becomes the new row's key.
                obj = (io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy) realm.createObjectInternal(PartStock.class, json.getInt("partStockID"), true, excludeFields);
            }
        }

        // Both the found object and the newly created one have finished construction, so the
        // setters below take their live-row branch and write straight to the row.
        final com_melvavex_maintenance2_model_PartStockRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_PartStockRealmProxyInterface) obj;
        // Keys missing from the JSON leave their columns untouched. A null for a required column
        // throws, and because columns are written one at a time, the row may already hold the
        // values written before the failing key.
        if (json.has("partID")) {
            if (json.isNull("partID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'partID' to null.");
            } else {
                objProxy.realmSet$partID((int) json.getInt("partID"));
            }
        }
        if (json.has("plantID")) {
            if (json.isNull("plantID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plantID' to null.");
            } else {
                objProxy.realmSet$plantID((int) json.getInt("plantID"));
            }
        }
        if (json.has("warehouseID")) {
            if (json.isNull("warehouseID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'warehouseID' to null.");
            } else {
                objProxy.realmSet$warehouseID((int) json.getInt("warehouseID"));
            }
        }
        if (json.has("warehouseLocationID")) {
            if (json.isNull("warehouseLocationID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'warehouseLocationID' to null.");
            } else {
                objProxy.realmSet$warehouseLocationID((int) json.getInt("warehouseLocationID"));
            }
        }
        if (json.has("unitID")) {
            if (json.isNull("unitID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitID' to null.");
            } else {
                objProxy.realmSet$unitID((int) json.getInt("unitID"));
            }
        }
        if (json.has("isPart")) {
            if (json.isNull("isPart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPart' to null.");
            } else {
                objProxy.realmSet$isPart((boolean) json.getBoolean("isPart"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        // Optional string columns accept an explicit JSON null and store it as null.
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                objProxy.realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("description1")) {
            if (json.isNull("description1")) {
                objProxy.realmSet$description1(null);
            } else {
                objProxy.realmSet$description1((String) json.getString("description1"));
            }
        }
        if (json.has("description2")) {
            if (json.isNull("description2")) {
                objProxy.realmSet$description2(null);
            } else {
                objProxy.realmSet$description2((String) json.getString("description2"));
            }
        }
        if (json.has("drawing")) {
            if (json.isNull("drawing")) {
                objProxy.realmSet$drawing(null);
            } else {
                objProxy.realmSet$drawing((String) json.getString("drawing"));
            }
        }
        if (json.has("drawingRevision")) {
            if (json.isNull("drawingRevision")) {
                objProxy.realmSet$drawingRevision(null);
            } else {
                objProxy.realmSet$drawingRevision((String) json.getString("drawingRevision"));
            }
        }
        if (json.has("plant")) {
            if (json.isNull("plant")) {
                objProxy.realmSet$plant(null);
            } else {
                objProxy.realmSet$plant((String) json.getString("plant"));
            }
        }
        if (json.has("warehouse")) {
            if (json.isNull("warehouse")) {
                objProxy.realmSet$warehouse(null);
            } else {
                objProxy.realmSet$warehouse((String) json.getString("warehouse"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("partCup")) {
            if (json.isNull("partCup")) {
                objProxy.realmSet$partCup(null);
            } else {
                objProxy.realmSet$partCup((String) json.getString("partCup"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                objProxy.realmSet$unit(null);
            } else {
                objProxy.realmSet$unit((String) json.getString("unit"));
            }
        }
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((String) json.getString("dateModif"));
            }
        }
        // quantity is read with getDouble. As with the integer and boolean keys above, a null
        // throws instead of storing anything.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        // Returns the managed object that was found or created, now holding the JSON values.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain PartStock, then hands it to
     * copyToRealmOrUpdate. Nothing is written to the realm until the whole object has been parsed
     * and its key checked.
     */
    @SuppressWarnings("cast")
    public static PartStock createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values go into an unmanaged object first, so an exception thrown before the copy at the
        // end leaves the realm untouched by this method.
        PartStock obj = new PartStock();
        final com_melvavex_maintenance2_model_PartStockRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_PartStockRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether a non-null partStockID was seen; a null key throws at once instead of
        // counting as missing.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("partStockID")) {
                // skipValue consumes the null token before the exception is thrown, leaving the
                // reader just past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'partStockID' to null.");
                } else {
                    objProxy.realmSet$partStockID((int) reader.nextInt());
                    // Set only after the key has been read, so a key that nextInt cannot parse
                    // throws without being marked found.
                    foundPrimaryKey = true;
                }
            } else if (name.equals("partID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'partID' to null.");
                } else {
                    objProxy.realmSet$partID((int) reader.nextInt());
                }
            } else if (name.equals("plantID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plantID' to null.");
                } else {
                    objProxy.realmSet$plantID((int) reader.nextInt());
                }
            } else if (name.equals("warehouseID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'warehouseID' to null.");
                } else {
                    objProxy.realmSet$warehouseID((int) reader.nextInt());
                }
            } else if (name.equals("warehouseLocationID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'warehouseLocationID' to null.");
                } else {
                    objProxy.realmSet$warehouseLocationID((int) reader.nextInt());
                }
            } else if (name.equals("unitID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitID' to null.");
                } else {
                    objProxy.realmSet$unitID((int) reader.nextInt());
                }
            } else if (name.equals("isPart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPart' to null.");
                } else {
                    objProxy.realmSet$isPart((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("number")) {
                // For optional strings, a null token is consumed and stored as null, and parsing
                // continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    objProxy.realmSet$number((String) reader.nextString());
                }
            } else if (name.equals("description1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description1(null);
                } else {
                    objProxy.realmSet$description1((String) reader.nextString());
                }
            } else if (name.equals("description2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description2(null);
                } else {
                    objProxy.realmSet$description2((String) reader.nextString());
                }
            } else if (name.equals("drawing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$drawing(null);
                } else {
                    objProxy.realmSet$drawing((String) reader.nextString());
                }
            } else if (name.equals("drawingRevision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$drawingRevision(null);
                } else {
                    objProxy.realmSet$drawingRevision((String) reader.nextString());
                }
            } else if (name.equals("plant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$plant(null);
                } else {
                    objProxy.realmSet$plant((String) reader.nextString());
                }
            } else if (name.equals("warehouse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$warehouse(null);
                } else {
                    objProxy.realmSet$warehouse((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                } else {
                    objProxy.realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("partCup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$partCup(null);
                } else {
                    objProxy.realmSet$partCup((String) reader.nextString());
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                } else {
                    objProxy.realmSet$unit((String) reader.nextString());
                }
            } else if (name.equals("dateModif")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateModif(null);
                } else {
                    objProxy.realmSet$dateModif((String) reader.nextString());
                }
            } else if (name.equals("quantity")) {
                // quantity is read with nextDouble and rejects null like the other required
                // fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity((double) reader.nextDouble());
                }
            } else {
                // Names not matched above are skipped together with their whole value, nested
                // objects and arrays included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // The object is closed before the key check, so a missing key is reported only after the
        // reader has moved past the whole object.
        reader.endObject();
        // Example: {"quantity":1.0} parses fully and then throws here, because partStockID never
        // appeared.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partStockID'.");
        }
        // Returns the managed result of copyToRealmOrUpdate, which updates an existing row with
        // the same key or creates a new one, rather than the unmanaged object parsed above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: load the per-thread context, construct the proxy
     * (which reads that context), then clear the context again.
     */
    static com_melvavex_maintenance2_model_PartStockRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The accept-default flag is false and no fields are excluded, so setter calls made during
        // construction do not reach the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PartStock.class), false, Collections.<String> emptyList());
        com_melvavex_maintenance2_model_PartStockRealmProxy obj = new com_melvavex_maintenance2_model_PartStockRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into this realm. If it already lives there it is returned unchanged;
     * otherwise the row with the same key is updated, or the object is copied into a new row. The
     * cache maps each source object to its managed result, so one object is handled once per
     * operation.
     */
    public static PartStock copyOrUpdate(Realm realm, PartStockColumnInfo columnInfo, PartStock object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen proxies can be returned unchanged; frozen proxies and plain
        // objects continue to the copy or update below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm cacheVal = proxy.realmGet$proxyState().getRealm$realm();
            if (cacheVal != null) {
                // A proxy owned by a realm on another thread is rejected with an exception rather
                // than copied.
                if (cacheVal.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same realm file: the object is already managed here and is
                // returned as is, skipping both the cache and the copy.
                if (cacheVal.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier result, so the same
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartStock) cachedRealmObject;
        }

        PartStock realmObject = null;
        // canUpdate turns false when no row has the key, so update mode can still end in a plain
        // copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PartStock.class);
            long pkColumnKey = columnInfo.partStockIDColKey;
            // Searches the key column for the source's int key, widened to long.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Loads the found row into the per-thread context so the proxy constructor
                    // binds to it; the finally block then clears the context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy();
                    // The target is cached before update runs, so the source maps to this proxy
                    // for the rest of the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true, source key 7, and a stored row 7 exists, so update overwrites that
        // row's columns from the source. With no row 7, or with update false, copy creates a new
        // row and still receives the update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every column of newObject and returns a proxy bound to it. If the
     * cache already maps this source, the earlier result is returned instead.
     */
    public static PartStock copy(Realm realm, PartStockColumnInfo columnInfo, PartStock newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PartStock) cachedRealmObject;
        }

        // Reads the source through the accessor interface, which both plain PartStock objects and
        // proxies from another realm implement.
        com_melvavex_maintenance2_model_PartStockRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_PartStockRealmProxyInterface) newObject;

        Table table = realm.getTable(PartStock.class);
        // The import flags are handed to the builder together with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Stages all twenty columns, key included. Values are read from the source at this point,
        // so later changes to the source do not reach the new row.
        builder.addInteger(columnInfo.partStockIDColKey, realmObjectSource.realmGet$partStockID());
        builder.addInteger(columnInfo.partIDColKey, realmObjectSource.realmGet$partID());
        builder.addInteger(columnInfo.plantIDColKey, realmObjectSource.realmGet$plantID());
        builder.addInteger(columnInfo.warehouseIDColKey, realmObjectSource.realmGet$warehouseID());
        builder.addInteger(columnInfo.warehouseLocationIDColKey, realmObjectSource.realmGet$warehouseLocationID());
        builder.addInteger(columnInfo.unitIDColKey, realmObjectSource.realmGet$unitID());
        builder.addBoolean(columnInfo.isPartColKey, realmObjectSource.realmGet$isPart());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.description1ColKey, realmObjectSource.realmGet$description1());
        builder.addString(columnInfo.description2ColKey, realmObjectSource.realmGet$description2());
        builder.addString(columnInfo.drawingColKey, realmObjectSource.realmGet$drawing());
        builder.addString(columnInfo.drawingRevisionColKey, realmObjectSource.realmGet$drawingRevision());
        builder.addString(columnInfo.plantColKey, realmObjectSource.realmGet$plant());
        builder.addString(columnInfo.warehouseColKey, realmObjectSource.realmGet$warehouse());
        builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.partCupColKey, realmObjectSource.realmGet$partCup());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());

        // createNewObject writes the staged values as one new row, and newProxyInstance binds a
        // fresh proxy to it.
        com_melvavex_maintenance2_model_PartStockRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached by source object, so a repeated source within the same operation returns this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls, without building a proxy, and
     * returns the row key. A duplicate key throws, and optional strings that are null are simply
     * not written.
     */
    public static long insert(Realm realm, PartStock object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm cacheVal = proxy.realmGet$proxyState().getRealm$realm();
            // An object already managed by this realm file is not written again; its existing row
            // key is returned.
            if (cacheVal != null && cacheVal.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PartStock.class);
        long tableNativePtr = table.getNativePtr();
        PartStockColumnInfo columnInfo = (PartStockColumnInfo) realm.getSchema().getColumnInfo(PartStock.class);
        long pkColumnKey = columnInfo.partStockIDColKey;
        long rowIndex = Table.NO_MATCH;
        // The int key is autoboxed, so this value is never null and the lookup below always runs.
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID();
        if (primaryKeyValue != null) {
            // Searches the key column natively for an existing row with the same key.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
        }
        // Only a free key gets a new row; an existing row makes insert throw a duplicate-key
        // exception carrying the key value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is recorded, keyed by the source object, before the columns are filled.
        cache.put(object, rowIndex);
        // Each native setter here passes false as its last argument, unlike the true passed by the
        // proxy setters during construction. Integers are widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.partIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$partID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$plantID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.warehouseIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouseID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.warehouseLocationIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouseLocationID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$unitID(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPartColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$isPart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$isActive(), false);
        // A null string is skipped, so on this freshly created row the column keeps whatever value
        // the new row started with.
        String realmGet$number = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        }
        String realmGet$description1 = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$description1();
        if (realmGet$description1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description1ColKey, rowIndex, realmGet$description1, false);
        }
        String realmGet$description2 = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$description2();
        if (realmGet$description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, rowIndex, realmGet$description2, false);
        }
        String realmGet$drawing = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$drawing();
        if (realmGet$drawing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingColKey, rowIndex, realmGet$drawing, false);
        }
        String realmGet$drawingRevision = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$drawingRevision();
        if (realmGet$drawingRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, realmGet$drawingRevision, false);
        }
        String realmGet$plant = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$plant();
        if (realmGet$plant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plantColKey, rowIndex, realmGet$plant, false);
        }
        String realmGet$warehouse = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouse();
        if (realmGet$warehouse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.warehouseColKey, rowIndex, realmGet$warehouse, false);
        }
        String realmGet$location = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        }
        String realmGet$partCup = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$partCup();
        if (realmGet$partCup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partCupColKey, rowIndex, realmGet$partCup, false);
        }
        String realmGet$unit = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        }
        // quantity is required and is always written.
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$quantity(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are looked up
     * once for all objects instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PartStock.class);
        long tableNativePtr = table.getNativePtr();
        PartStockColumnInfo columnInfo = (PartStockColumnInfo) realm.getSchema().getColumnInfo(PartStock.class);
        long pkColumnKey = columnInfo.partStockIDColKey;
        PartStock object = null;
        while (objects.hasNext()) {
            object = (PartStock) objects.next();
            // Objects already in the cache, such as the same instance listed twice, are skipped,
            // so each instance is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm cacheVal = proxy.realmGet$proxyState().getRealm$realm();
                    // Objects already managed by this realm file only record their existing row
                    // key, and the loop moves on.
                    if (cacheVal != null && cacheVal.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
                }
                // As in the single insert, a key that already exists throws a duplicate-key
                // exception, including one written earlier in this batch by a different object.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the columns are written, as in the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.partIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$partID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$plantID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.warehouseIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouseID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.warehouseLocationIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouseLocationID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unitIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$unitID(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPartColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$isPart(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$isActive(), false);
                // Null strings are skipped on the new row, as in the single insert.
                String realmGet$number = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                }
                String realmGet$description1 = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$description1();
                if (realmGet$description1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description1ColKey, rowIndex, realmGet$description1, false);
                }
                String realmGet$description2 = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$description2();
                if (realmGet$description2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, rowIndex, realmGet$description2, false);
                }
                String realmGet$drawing = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$drawing();
                if (realmGet$drawing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.drawingColKey, rowIndex, realmGet$drawing, false);
                }
                String realmGet$drawingRevision = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$drawingRevision();
                if (realmGet$drawingRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, realmGet$drawingRevision, false);
                }
                String realmGet$plant = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$plant();
                if (realmGet$plant != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plantColKey, rowIndex, realmGet$plant, false);
                }
                String realmGet$warehouse = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouse();
                if (realmGet$warehouse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.warehouseColKey, rowIndex, realmGet$warehouse, false);
                }
                String realmGet$location = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
                }
                String realmGet$partCup = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$partCup();
                if (realmGet$partCup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partCupColKey, rowIndex, realmGet$partCup, false);
                }
                String realmGet$unit = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                }
                // The required quantity is the last column written for each object; the loop then
                // moves to the next one.
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$quantity(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is overwritten instead of raising an error;
     * the row key is returned.
     */
    public static long insertOrUpdate(Realm realm, PartStock object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm cacheVal = proxy.realmGet$proxyState().getRealm$realm();
            if (cacheVal != null && cacheVal.getPath().equals(realm.getPath())) {
                // An object already managed by this realm file returns its own row key untouched.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PartStock.class);
        long tableNativePtr = table.getNativePtr();
        PartStockColumnInfo columnInfo = (PartStockColumnInfo) realm.getSchema().getColumnInfo(PartStock.class);
        long pkColumnKey = columnInfo.partStockIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
        }
        // A new row is created only when no row has the key. Otherwise rowIndex keeps the found
        // row, and every column below overwrites it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
        }
        // Maps the source object to the new or reused row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.partIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$partID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$plantID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.warehouseIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouseID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.warehouseLocationIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouseLocationID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$unitID(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPartColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$isPart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$isActive(), false);
        // Unlike insert, a null string writes an explicit null, because the row may be an existing
        // one whose old value would otherwise survive. For example, a stored number of A-1 is
        // cleared when the source number is null.
        String realmGet$number = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }
        String realmGet$description1 = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$description1();
        if (realmGet$description1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description1ColKey, rowIndex, realmGet$description1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description1ColKey, rowIndex, false);
        }
        String realmGet$description2 = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$description2();
        if (realmGet$description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, rowIndex, realmGet$description2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description2ColKey, rowIndex, false);
        }
        String realmGet$drawing = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$drawing();
        if (realmGet$drawing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingColKey, rowIndex, realmGet$drawing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drawingColKey, rowIndex, false);
        }
        String realmGet$drawingRevision = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$drawingRevision();
        if (realmGet$drawingRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, realmGet$drawingRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, false);
        }
        String realmGet$plant = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$plant();
        if (realmGet$plant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plantColKey, rowIndex, realmGet$plant, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plantColKey, rowIndex, false);
        }
        String realmGet$warehouse = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouse();
        if (realmGet$warehouse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.warehouseColKey, rowIndex, realmGet$warehouse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.warehouseColKey, rowIndex, false);
        }
        String realmGet$location = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
        }
        String realmGet$partCup = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$partCup();
        if (realmGet$partCup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partCupColKey, rowIndex, realmGet$partCup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partCupColKey, rowIndex, false);
        }
        String realmGet$unit = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
        }
        // quantity is overwritten unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$quantity(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules and with the table lookups done
     * once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PartStock.class);
        long tableNativePtr = table.getNativePtr();
        PartStockColumnInfo columnInfo = (PartStockColumnInfo) realm.getSchema().getColumnInfo(PartStock.class);
        long pkColumnKey = columnInfo.partStockIDColKey;
        PartStock object = null;
        while (objects.hasNext()) {
            object = (PartStock) objects.next();
            // Instances already in the cache are skipped. Two distinct objects with the same key
            // are both written, and the later one's values win on the shared row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm cacheVal = proxy.realmGet$proxyState().getRealm$realm();
                    // Managed objects of this realm file only record their existing row key.
                    if (cacheVal != null && cacheVal.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
                }
                // Reuses a row with the same key or creates one; duplicate keys never throw here.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface) object).realmGet$partStockID());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.partIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$partID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$plantID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.warehouseIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouseID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.warehouseLocationIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouseLocationID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unitIDColKey, rowIndex, (long) ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$unitID(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPartColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$isPart(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$isActive(), false);
                // Nulls are written explicitly so that earlier values of a reused row do not
                // survive.
                String realmGet$number = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
                }
                String realmGet$description1 = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$description1();
                if (realmGet$description1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description1ColKey, rowIndex, realmGet$description1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.description1ColKey, rowIndex, false);
                }
                String realmGet$description2 = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$description2();
                if (realmGet$description2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, rowIndex, realmGet$description2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.description2ColKey, rowIndex, false);
                }
                String realmGet$drawing = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$drawing();
                if (realmGet$drawing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.drawingColKey, rowIndex, realmGet$drawing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.drawingColKey, rowIndex, false);
                }
                String realmGet$drawingRevision = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$drawingRevision();
                if (realmGet$drawingRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, realmGet$drawingRevision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, false);
                }
                String realmGet$plant = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$plant();
                if (realmGet$plant != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plantColKey, rowIndex, realmGet$plant, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plantColKey, rowIndex, false);
                }
                String realmGet$warehouse = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$warehouse();
                if (realmGet$warehouse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.warehouseColKey, rowIndex, realmGet$warehouse, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.warehouseColKey, rowIndex, false);
                }
                String realmGet$location = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
                }
                String realmGet$partCup = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$partCup();
                if (realmGet$partCup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partCupColKey, rowIndex, realmGet$partCup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partCupColKey, rowIndex, false);
                }
                String realmGet$unit = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
                }
                // quantity is overwritten for every object written.
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, rowIndex, ((com_melvavex_maintenance2_model_PartStockRealmProxyInterface)object).realmGet$quantity(), false);
            }
        }
    }

    /**
     * Copies a managed row into a plain PartStock that no longer reads through the realm. The
     * cache maps each source to its copy and the smallest depth at which it was seen, so each
     * source yields one copy per call tree.
     */
    public static PartStock createDetachedCopy(PartStock realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, no copy is made and null is returned. With maxDepth
        // 0, the top-level call at depth 0 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PartStock unmanagedObject;
        // A cached copy reached at the same or a greater depth is reused as is. Reached at a
        // smaller depth, its depth is lowered and its fields are copied again below. Example:
        // first copied at depth 2 and then met at depth 1, the copy's minDepth becomes 1 and it is
        // refilled.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PartStock)cachedObject.object;
            }
            unmanagedObject = (PartStock)cachedObject.object;
            // Update the cached depth
            cachedObject.minDepth = currentDepth;
        } else {
            // Creates new object and cache it.
            unmanagedObject = new PartStock();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Both sides go through the accessor interface: reads come from the managed row, and
        // writes go to the plain object through its own realmSet$ methods.
        com_melvavex_maintenance2_model_PartStockRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_PartStockRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_PartStockRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_PartStockRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Copies primitive fields
        unmanagedCopy.realmSet$partStockID(realmSource.realmGet$partStockID());
        // Each remaining column is copied as read, including nulls for the optional strings.
        unmanagedCopy.realmSet$partID(realmSource.realmGet$partID());
        unmanagedCopy.realmSet$plantID(realmSource.realmGet$plantID());
        unmanagedCopy.realmSet$warehouseID(realmSource.realmGet$warehouseID());
        unmanagedCopy.realmSet$warehouseLocationID(realmSource.realmGet$warehouseLocationID());
        unmanagedCopy.realmSet$unitID(realmSource.realmGet$unitID());
        unmanagedCopy.realmSet$isPart(realmSource.realmGet$isPart());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$description1(realmSource.realmGet$description1());
        unmanagedCopy.realmSet$description2(realmSource.realmGet$description2());
        unmanagedCopy.realmSet$drawing(realmSource.realmGet$drawing());
        unmanagedCopy.realmSet$drawingRevision(realmSource.realmGet$drawingRevision());
        unmanagedCopy.realmSet$plant(realmSource.realmGet$plant());
        unmanagedCopy.realmSet$warehouse(realmSource.realmGet$warehouse());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$partCup(realmSource.realmGet$partCup());
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());

        // Returns the same instance that is held in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the values of newObject, and returns
     * the managed object rather than the source.
     */
    static PartStock update(Realm realm, PartStockColumnInfo columnInfo, PartStock realmObject, PartStock newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_PartStockRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_PartStockRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_PartStockRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_PartStockRealmProxyInterface) newObject;
        Table table = realm.getTable(PartStock.class);
        // The import flags travel with the builder into the update.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is staged too. copyOrUpdate found this row by that same key, so the value
        // written equals the stored one.
        builder.addInteger(columnInfo.partStockIDColKey, realmObjectSource.realmGet$partStockID());
        builder.addInteger(columnInfo.partIDColKey, realmObjectSource.realmGet$partID());
        builder.addInteger(columnInfo.plantIDColKey, realmObjectSource.realmGet$plantID());
        builder.addInteger(columnInfo.warehouseIDColKey, realmObjectSource.realmGet$warehouseID());
        builder.addInteger(columnInfo.warehouseLocationIDColKey, realmObjectSource.realmGet$warehouseLocationID());
        builder.addInteger(columnInfo.unitIDColKey, realmObjectSource.realmGet$unitID());
        builder.addBoolean(columnInfo.isPartColKey, realmObjectSource.realmGet$isPart());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.description1ColKey, realmObjectSource.realmGet$description1());
        builder.addString(columnInfo.description2ColKey, realmObjectSource.realmGet$description2());
        builder.addString(columnInfo.drawingColKey, realmObjectSource.realmGet$drawing());
        builder.addString(columnInfo.drawingRevisionColKey, realmObjectSource.realmGet$drawingRevision());
        builder.addString(columnInfo.plantColKey, realmObjectSource.realmGet$plant());
        builder.addString(columnInfo.warehouseColKey, realmObjectSource.realmGet$warehouse());
        builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.partCupColKey, realmObjectSource.realmGet$partCup());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        // Writes the staged values to the existing object rather than creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints every column in schema order, for example PartStock =
     * proxy[{partStockID:7},{partID:3},...,{quantity:2.5}], with null strings printed as null. An
     * invalid object prints Invalid object instead.
     */
    @Override
    public String toString() {
        // The validity check comes first because the getters below validate the realm and would
        // throw on an unusable one.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PartStock = proxy[");
        stringBuilder.append("{partStockID:");
        stringBuilder.append(realmGet$partStockID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partID:");
        stringBuilder.append(realmGet$partID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plantID:");
        stringBuilder.append(realmGet$plantID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warehouseID:");
        stringBuilder.append(realmGet$warehouseID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warehouseLocationID:");
        stringBuilder.append(realmGet$warehouseLocationID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitID:");
        stringBuilder.append(realmGet$unitID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPart:");
        stringBuilder.append(realmGet$isPart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        // Each optional string is read twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description1:");
        stringBuilder.append(realmGet$description1() != null ? realmGet$description1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description2:");
        stringBuilder.append(realmGet$description2() != null ? realmGet$description2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawing:");
        stringBuilder.append(realmGet$drawing() != null ? realmGet$drawing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawingRevision:");
        stringBuilder.append(realmGet$drawingRevision() != null ? realmGet$drawingRevision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plant:");
        stringBuilder.append(realmGet$plant() != null ? realmGet$plant() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warehouse:");
        stringBuilder.append(realmGet$warehouse() != null ? realmGet$warehouse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partCup:");
        stringBuilder.append(realmGet$partCup() != null ? realmGet$partCup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModif:");
        stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState so code that handles any RealmObjectProxy, such as copyOrUpdate and
     * insert, can reach the realm and row behind this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values. The realm file path, table name and object
     * key are combined with the 17 and 31 scheme, so editing a column leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves; for key 5 the high half is
        // 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, with the same frozen state and the same version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain PartStock never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_PartStockRealmProxy aPartStock = (com_melvavex_maintenance2_model_PartStockRealmProxy)o;

        BaseRealm otherRealm = aPartStock.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-safe: two null paths count as equal, and one null path
        // against a non-null one counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the realm are unequal even when they address the same
        // row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPartStock.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match.
        if (proxyState.getRow$realm().getObjectKey() != aPartStock.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
