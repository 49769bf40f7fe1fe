/*
 * Backs the DepartmentResource model with a row in a Realm table. Each realmGet$/realmSet$
 * accessor reads or writes one column of the bound row, using column keys held in
 * DepartmentResourceColumnInfo. A proxy takes its Realm, row, column keys and default-value flag
 * from the thread-local BaseRealm.objectContext, which callers fill just before calling the
 * constructor and clear afterwards. The static helpers move data into the table from a JSONObject,
 * a JsonReader stream or an unmanaged DepartmentResource, either through OsObjectBuilder or
 * through direct native Table calls, and createDetachedCopy moves it back out into a plain object.
 * The integer departmentResourceID is the primary key: update lookups and duplicate checks go
 * through it, and it cannot change once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.DepartmentResource;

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
 * Extends the model so it can stand in wherever a DepartmentResource is expected, while every
 * accessor is sent to the bound row instead of the inherited fields. The interface gives the
 * static helpers one type through which they call the accessors on both proxies and plain model
 * objects.
 */
public class com_melvavex_maintenance2_model_DepartmentResourceRealmProxy extends DepartmentResource
    implements RealmObjectProxy, com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface {

    /**
     * Holds the column key of each of the 20 persisted properties. The keys are looked up by name
     * once per schema, so accessors address a column without a name lookup on every read or write.
     */
    static final class DepartmentResourceColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field is the key of the column with the matching property name. Getters,
         * setters, builders and native calls below all index the row through these fields, and a
         * key is only meaningful for the schema it was read from.
         */
        long departmentResourceIDColKey;
        long nameColKey;
        long numberColKey;
        long departmentColKey;
        long resourceColKey;
        long departmentDescriptionColKey;
        long resourceDescriptionColKey;
        long departmentIDColKey;
        long resourceIDColKey;
        long employeeReceiverIDColKey;
        long employeeWorkerIDColKey;
        long plantIDColKey;
        long receiverNumberColKey;
        long receiverFirstNameColKey;
        long receiverLastNameColKey;
        long workerNumberColKey;
        long workerFirstNameColKey;
        long workerLastNameColKey;
        long dateModifColKey;
        long isActiveColKey;

        DepartmentResourceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 given to the base class is the number of columns described here and matches
            // the property count declared in createExpectedObjectSchemaInfo. Adding a property
            // means raising both numbers and adding a key field, an addColumnDetails call and a
            // line in copy(src, dst).
            super(20);
            // The lookup uses the same class name as getSimpleClassName and ClassNameHelper, so
            // renaming the table means changing all three together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DepartmentResource");
            // addColumnDetails receives the Java field name and the column name, which are
            // identical for every property here, and returns the key of that column in the object
            // schema; the key is kept in the matching field.
            this.departmentResourceIDColKey = addColumnDetails("departmentResourceID", "departmentResourceID", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.departmentColKey = addColumnDetails("department", "department", objectSchemaInfo);
            this.resourceColKey = addColumnDetails("resource", "resource", objectSchemaInfo);
            this.departmentDescriptionColKey = addColumnDetails("departmentDescription", "departmentDescription", objectSchemaInfo);
            this.resourceDescriptionColKey = addColumnDetails("resourceDescription", "resourceDescription", objectSchemaInfo);
            this.departmentIDColKey = addColumnDetails("departmentID", "departmentID", objectSchemaInfo);
            this.resourceIDColKey = addColumnDetails("resourceID", "resourceID", objectSchemaInfo);
            this.employeeReceiverIDColKey = addColumnDetails("employeeReceiverID", "employeeReceiverID", objectSchemaInfo);
            this.employeeWorkerIDColKey = addColumnDetails("employeeWorkerID", "employeeWorkerID", objectSchemaInfo);
            this.plantIDColKey = addColumnDetails("plantID", "plantID", objectSchemaInfo);
            this.receiverNumberColKey = addColumnDetails("receiverNumber", "receiverNumber", objectSchemaInfo);
            this.receiverFirstNameColKey = addColumnDetails("receiverFirstName", "receiverFirstName", objectSchemaInfo);
            this.receiverLastNameColKey = addColumnDetails("receiverLastName", "receiverLastName", objectSchemaInfo);
            this.workerNumberColKey = addColumnDetails("workerNumber", "workerNumber", objectSchemaInfo);
            this.workerFirstNameColKey = addColumnDetails("workerFirstName", "workerFirstName", objectSchemaInfo);
            this.workerLastNameColKey = addColumnDetails("workerLastName", "workerLastName", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state and the
         * mutability flag, then copy(src, this) transfers the subclass key fields, which the base
         * class cannot see.
         */
        DepartmentResourceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent ColumnInfo holding the same keys, so the base class can hand out
         * a mutable or immutable snapshot without sharing this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DepartmentResourceColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so only DepartmentResourceColumnInfo instances
         * may be passed. Every key field must be listed here, or a copied info keeps the field's
         * Java default for that column instead of its real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DepartmentResourceColumnInfo src = (DepartmentResourceColumnInfo) rawSrc;
            final DepartmentResourceColumnInfo dst = (DepartmentResourceColumnInfo) rawDst;
            dst.departmentResourceIDColKey = src.departmentResourceIDColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.departmentColKey = src.departmentColKey;
            dst.resourceColKey = src.resourceColKey;
            dst.departmentDescriptionColKey = src.departmentDescriptionColKey;
            dst.resourceDescriptionColKey = src.resourceDescriptionColKey;
            dst.departmentIDColKey = src.departmentIDColKey;
            dst.resourceIDColKey = src.resourceIDColKey;
            dst.employeeReceiverIDColKey = src.employeeReceiverIDColKey;
            dst.employeeWorkerIDColKey = src.employeeWorkerIDColKey;
            dst.plantIDColKey = src.plantIDColKey;
            dst.receiverNumberColKey = src.receiverNumberColKey;
            dst.receiverFirstNameColKey = src.receiverFirstNameColKey;
            dst.receiverLastNameColKey = src.receiverLastNameColKey;
            dst.workerNumberColKey = src.workerNumberColKey;
            dst.workerFirstNameColKey = src.workerFirstNameColKey;
            dst.workerLastNameColKey = src.workerLastNameColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.isActiveColKey = src.isActiveColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the table layout this proxy expects, independent
     * of any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to; null until realm$injectObjectContext runs.
     */
    private DepartmentResourceColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row and tracks the construction phase. It is null until
     * injected, so an accessor, hashCode or equals called on an uninjected proxy fails with a
     * NullPointerException.
     */
    private ProxyState<DepartmentResource> proxyState;

    /**
     * Package-private, so only code in this package creates proxies. The body dereferences
     * proxyState, so realm$injectObjectContext must already have filled it from the thread-local
     * context; that is why every creation path below sets objectContext right before new. Marking
     * construction finished moves the setters from their default-value branch to normal validated
     * writes.
     */
    com_melvavex_maintenance2_model_DepartmentResourceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy: the Realm, the row, the column
     * info cast to this class's type, whether default values may be written, and the excluded
     * field names. The early return keeps the first binding if this is called again, so a later
     * context can never move a proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and only holds a row between a caller's set and clear calls,
        // so this has to run inside that window and on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DepartmentResourceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DepartmentResource>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is still under construction reach the
        // row at all; see the under-construction branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first validates the owning Realm, which throws rather than read from a closed
     * instance or from another thread. It then reads the column straight from the row, so the
     * value always reflects stored data and never a Java field. Integer columns are stored as
     * 64-bit longs and narrowed to int here; the setters only ever store int values, so the
     * narrowing returns them unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$departmentResourceID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.departmentResourceIDColKey);
    }

    /**
     * The primary key is fixed once the bound row exists. During construction the value is
     * ignored, because the row was already created with its key. Any later call throws
     * RealmException after the validity check, even when the new value equals the current one.
     */
    public void realmSet$departmentResourceID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Validation runs before the throw, so a closed Realm is reported as such rather than as a
        // primary-key change.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'departmentResourceID' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; the string columns are declared optional in
     * createExpectedObjectSchemaInfo.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * String setters have two paths. While the proxy is under construction, a write is dropped
     * unless the context accepts default values; when it is accepted, it goes through the Table
     * with the final argument true, marking it as a default-value write. After construction the
     * Realm is validated and the value is written to the row directly, with null mapped to
     * setNull.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Example: with acceptDefaultValue false, a value assigned during construction never
            // reaches the row, so the row keeps whatever the creating call wrote into it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The true flag on both table writes in this branch marks the value as a default,
                // unlike the false passed by insert and insertOrUpdate further down.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // From here on the object is fully built. Row writes are only possible inside a Realm
        // write transaction, and checkIfValid rejects a closed Realm or a call from the wrong
        // thread before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull works here only because the column is optional; the integer and boolean
            // setters have no such branch.
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Same read pattern as name; null means the column was cleared or never set.
     */
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    /**
     * Same two-path rules as realmSet$name; a null argument clears the column and does not store
     * an empty string.
     */
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberColKey, value);
    }

    /**
     * Plain text column. Nothing in this class keeps it consistent with departmentID.
     */
    public String realmGet$department() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentColKey);
    }

    /**
     * Follows the string setter rules; null clears the column once construction has finished.
     */
    public void realmSet$department(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentColKey, value);
    }

    /**
     * Plain text column. Nothing in this class keeps it consistent with resourceID.
     */
    public String realmGet$resource() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resourceColKey);
    }

    /**
     * Same rules as the other optional string setters.
     */
    public void realmSet$resource(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resourceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resourceColKey, value);
    }

    /**
     * Optional text read directly from the row on each call, never cached in the proxy.
     */
    public String realmGet$departmentDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentDescriptionColKey);
    }

    /**
     * During construction this value only lands in the row when the context allows default values.
     */
    public void realmSet$departmentDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentDescriptionColKey, value);
    }

    /**
     * Optional text, read on each call after the validity check.
     */
    public String realmGet$resourceDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resourceDescriptionColKey);
    }

    /**
     * Same two-path write as departmentDescription; null clears the column.
     */
    public void realmSet$resourceDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resourceDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resourceDescriptionColKey, value);
    }

    /**
     * Required integer column, so it never reads as null and the setter has no null branch.
     */
    @SuppressWarnings("cast")
    public int realmGet$departmentID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.departmentIDColKey);
    }

    /**
     * Integer setters share the construction rules of the string setters but have no null branch,
     * because an int cannot be null and the column is declared required. The int is widened to
     * long for storage.
     */
    public void realmSet$departmentID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Widening is lossless. For example, -1 is stored as -1L and read back as -1 by the
            // getter's narrowing cast.
            row.getTable().setLong(columnInfo.departmentIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.departmentIDColKey, value);
    }

    /**
     * Required integer. It reads back exactly the int last stored, for the reason given at the
     * first integer getter.
     */
    @SuppressWarnings("cast")
    public int realmGet$resourceID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.resourceIDColKey);
    }

    /**
     * Same default-value and validated-write paths as realmSet$departmentID.
     */
    public void realmSet$resourceID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.resourceIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.resourceIDColKey, value);
    }

    /**
     * Required integer. Nothing here keeps it in step with receiverNumber or the receiver name
     * columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$employeeReceiverID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.employeeReceiverIDColKey);
    }

    /**
     * Writes a plain number; no check is made that it refers to any other stored object.
     */
    public void realmSet$employeeReceiverID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.employeeReceiverIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.employeeReceiverIDColKey, value);
    }

    /**
     * Required integer. Nothing here keeps it in step with workerNumber or the worker name
     * columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$employeeWorkerID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.employeeWorkerIDColKey);
    }

    /**
     * Same integer write rules as the other required integer setters.
     */
    public void realmSet$employeeWorkerID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.employeeWorkerIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.employeeWorkerIDColKey, value);
    }

    /**
     * Required integer; read and narrowed like the other ID columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$plantID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.plantIDColKey);
    }

    /**
     * Stored as given; zero and negative values are accepted like any other int.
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
     * Optional text column, separate from the integer employeeReceiverID.
     */
    public String realmGet$receiverNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.receiverNumberColKey);
    }

    /**
     * Null clears the column; during construction, the write is kept only when default values are
     * accepted.
     */
    public void realmSet$receiverNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiverNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiverNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiverNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiverNumberColKey, value);
    }

    /**
     * Optional text, read straight from the row.
     */
    public String realmGet$receiverFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.receiverFirstNameColKey);
    }

    /**
     * Same optional-string write rules as the other receiver fields.
     */
    public void realmSet$receiverFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiverFirstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiverFirstNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiverFirstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiverFirstNameColKey, value);
    }

    /**
     * Optional text, read straight from the row.
     */
    public String realmGet$receiverLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.receiverLastNameColKey);
    }

    /**
     * Same optional-string write rules as receiverFirstName.
     */
    public void realmSet$receiverLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiverLastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiverLastNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiverLastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiverLastNameColKey, value);
    }

    /**
     * Optional text column, separate from the integer employeeWorkerID.
     */
    public String realmGet$workerNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workerNumberColKey);
    }

    /**
     * Null clears the column once construction has finished.
     */
    public void realmSet$workerNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workerNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workerNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workerNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workerNumberColKey, value);
    }

    /**
     * Optional text, read straight from the row.
     */
    public String realmGet$workerFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workerFirstNameColKey);
    }

    /**
     * Same optional-string write rules as the other worker fields.
     */
    public void realmSet$workerFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workerFirstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workerFirstNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workerFirstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workerFirstNameColKey, value);
    }

    /**
     * Optional text, read straight from the row.
     */
    public String realmGet$workerLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workerLastNameColKey);
    }

    /**
     * Same optional-string write rules as workerFirstName.
     */
    public void realmSet$workerLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workerLastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workerLastNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workerLastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workerLastNameColKey, value);
    }

    /**
     * Declared as a STRING column, not a date type, so it returns whatever text was stored.
     */
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    /**
     * No format check happens on write; any string, or null, is accepted.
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
     * Required boolean column, so there is no null case; the cast does nothing on a boolean
     * result.
     */
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
    }

    /**
     * Same construction rules as the integer setters, with no null branch because the column is
     * required.
     */
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A default-value write during construction, like the other under-construction
            // branches.
            row.getTable().setBoolean(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, value);
    }

    /**
     * Describes the table the proxy expects. The builder receives the class name, false for not
     * embedded, and capacities of 20 persisted and 0 computed properties. Each
     * addPersistedProperty call then passes the type followed by the primary-key, indexed and
     * required flags. departmentResourceID is the only primary key, no property is marked indexed,
     * every INTEGER and the BOOLEAN are required, and every STRING is optional. That split is why
     * only the string setters have a null branch and why the JSON readers reject null for the
     * other properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DepartmentResource", false, 20, 0);
        builder.addPersistedProperty("", "departmentResourceID", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "department", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departmentDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceDescription", RealmFieldType.STRING, false, false, false);
        // Required integers have no null representation, which is why both JSON readers throw
        // IllegalArgumentException on a null departmentID and on a null for the other INTEGER
        // fields.
        builder.addPersistedProperty("", "departmentID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "resourceID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "employeeReceiverID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "employeeWorkerID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "plantID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "receiverNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "receiverFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "receiverLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "workerNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "workerFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "workerLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateModif", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than a fresh one, so
     * callers see the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new key map from the given schema; the keys it holds belong to that schema only.
     */
    @SuppressWarnings("cast")
    public static DepartmentResourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DepartmentResourceColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and for
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "DepartmentResource";
    }

    /**
     * Turns one JSONObject into a managed object. With update true and a non-null key in the JSON,
     * an existing row with that key is reused; otherwise a new row is created with the key from
     * the JSON, and a JSON without the key is rejected. After that, only properties present in the
     * JSON are written. A missing key leaves the column as it was, and an explicit null clears a
     * string column but is rejected for an integer or boolean one.
     */
    public static DepartmentResource createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_melvavex_maintenance2_model_DepartmentResourceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DepartmentResource.class);
            // The key column comes from this Realm's own schema, so it matches the file this Realm
            // opened.
            long pkColumnIndex = ((DepartmentResourceColumnInfo) realm.getSchema().getColumnInfo(DepartmentResource.class)).departmentResourceIDColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. A JSON without
            // departmentResourceID therefore never searches here and reaches the missing-key error
            // below.
            if (!json.isNull("departmentResourceID")) {
                // findFirstLong returns Table.NO_MATCH when no row holds this key; any other
                // result identifies the existing row.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("departmentResourceID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so the context is filled
                // with the found row just before new. It is cleared in finally even if
                // construction throws, so the next proxy built on this thread cannot pick up this
                // row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DepartmentResource.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the key is null, or when no row matched. Example:
        // with update true and JSON {"departmentResourceID":7} but no row 7, rowIndex stays
        // NO_MATCH, obj stays null, and a new row with key 7 is created here.
        if (obj == null) {
            if (json.has("departmentResourceID")) {
                if (json.isNull("departmentResourceID")) {
                    // A JSON null key asks createObjectInternal for a row with a null primary key.
                    // The true argument is the acceptDefaultValue setting for the new proxy's
                    // setters during construction.
                    obj = (io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy) realm.createObjectInternal(DepartmentResource.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy) realm.createObjectInternal(DepartmentResource.class, json.getInt("departmentResourceID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'departmentResourceID'.");
            }
        }
        // obj is now a managed proxy whose construction has finished, so each setter below writes
        // straight to the row and needs an open write transaction. The key is never written again
        // here, because the proxy's primary-key setter would throw.
        final com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) obj;
        // Only keys present in the JSON are touched, so a partial JSON on an update keeps every
        // other column's stored value.
        if (json.has("name")) {
            if (json.isNull("name")) {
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
        if (json.has("department")) {
            if (json.isNull("department")) {
                objProxy.realmSet$department(null);
            } else {
                objProxy.realmSet$department((String) json.getString("department"));
            }
        }
        if (json.has("resource")) {
            if (json.isNull("resource")) {
                objProxy.realmSet$resource(null);
            } else {
                objProxy.realmSet$resource((String) json.getString("resource"));
            }
        }
        if (json.has("departmentDescription")) {
            if (json.isNull("departmentDescription")) {
                objProxy.realmSet$departmentDescription(null);
            } else {
                objProxy.realmSet$departmentDescription((String) json.getString("departmentDescription"));
            }
        }
        if (json.has("resourceDescription")) {
            if (json.isNull("resourceDescription")) {
                objProxy.realmSet$resourceDescription(null);
            } else {
                objProxy.realmSet$resourceDescription((String) json.getString("resourceDescription"));
            }
        }
        // Example: {"departmentResourceID":3,"name":"A","departmentID":null} throws here after row
        // 3 has been created or found and name has been written; nothing in this method undoes
        // those earlier writes.
        if (json.has("departmentID")) {
            if (json.isNull("departmentID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'departmentID' to null.");
            } else {
                objProxy.realmSet$departmentID((int) json.getInt("departmentID"));
            }
        }
        if (json.has("resourceID")) {
            if (json.isNull("resourceID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resourceID' to null.");
            } else {
                objProxy.realmSet$resourceID((int) json.getInt("resourceID"));
            }
        }
        if (json.has("employeeReceiverID")) {
            if (json.isNull("employeeReceiverID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'employeeReceiverID' to null.");
            } else {
                objProxy.realmSet$employeeReceiverID((int) json.getInt("employeeReceiverID"));
            }
        }
        if (json.has("employeeWorkerID")) {
            if (json.isNull("employeeWorkerID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'employeeWorkerID' to null.");
            } else {
                objProxy.realmSet$employeeWorkerID((int) json.getInt("employeeWorkerID"));
            }
        }
        if (json.has("plantID")) {
            if (json.isNull("plantID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plantID' to null.");
            } else {
                objProxy.realmSet$plantID((int) json.getInt("plantID"));
            }
        }
        // Receiver and worker text fields follow the same optional-string rule as name.
        if (json.has("receiverNumber")) {
            if (json.isNull("receiverNumber")) {
                objProxy.realmSet$receiverNumber(null);
            } else {
                objProxy.realmSet$receiverNumber((String) json.getString("receiverNumber"));
            }
        }
        if (json.has("receiverFirstName")) {
            if (json.isNull("receiverFirstName")) {
                objProxy.realmSet$receiverFirstName(null);
            } else {
                objProxy.realmSet$receiverFirstName((String) json.getString("receiverFirstName"));
            }
        }
        if (json.has("receiverLastName")) {
            if (json.isNull("receiverLastName")) {
                objProxy.realmSet$receiverLastName(null);
            } else {
                objProxy.realmSet$receiverLastName((String) json.getString("receiverLastName"));
            }
        }
        if (json.has("workerNumber")) {
            if (json.isNull("workerNumber")) {
                objProxy.realmSet$workerNumber(null);
            } else {
                objProxy.realmSet$workerNumber((String) json.getString("workerNumber"));
            }
        }
        if (json.has("workerFirstName")) {
            if (json.isNull("workerFirstName")) {
                objProxy.realmSet$workerFirstName(null);
            } else {
                objProxy.realmSet$workerFirstName((String) json.getString("workerFirstName"));
            }
        }
        if (json.has("workerLastName")) {
            if (json.isNull("workerLastName")) {
                objProxy.realmSet$workerLastName(null);
            } else {
                objProxy.realmSet$workerLastName((String) json.getString("workerLastName"));
            }
        }
        // Stored as the JSON text; no date parsing takes place.
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((String) json.getString("dateModif"));
            }
        }
        // isActive is the only boolean property, and like the required integers it rejects an
        // explicit null.
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        // Returns the proxy, whether it was bound to an existing row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged DepartmentResource and then
     * stores it with copyToRealmOrUpdate. Unlike createOrUpdateUsingJsonObject, this path always
     * overwrites an existing row with the same key. Every stored property of the plain object is
     * copied, so properties absent from the stream are written with the plain object's initial
     * values rather than left as they were in the row.
     */
    @SuppressWarnings("cast")
    public static DepartmentResource createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The cast relies on the model class implementing the proxy interface. The setters called
        // here are therefore the model's own and store into plain Java fields; the proxy's rules,
        // such as the fixed primary key, only apply once the object is copied into the Realm.
        final DepartmentResource obj = new DepartmentResource();
        final com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) obj;
        // Set when the key appears. If any name occurs twice in the object, the later value
        // overwrites the earlier one on the plain object.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("departmentResourceID")) {
                // The null is consumed with skipValue before the throw; the exception still leaves
                // the reader inside the object, since endObject is never reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'departmentResourceID' to null.");
                } else {
                    // nextInt accepts a quoted number such as "12" but throws
                    // NumberFormatException for a value like 2.5 or one beyond int range.
                    objProxy.realmSet$departmentResourceID((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null becomes a null field on the plain object, which ends up as a
                    // null column after the copy.
                    objProxy.realmSet$name(null);
                } else {
                    // nextString also accepts a number token and returns its text, so {"name":12}
                    // stores "12".
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    objProxy.realmSet$number((String) reader.nextString());
                }
            } else if (name.equals("department")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$department(null);
                } else {
                    objProxy.realmSet$department((String) reader.nextString());
                }
            } else if (name.equals("resource")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resource(null);
                } else {
                    objProxy.realmSet$resource((String) reader.nextString());
                }
            } else if (name.equals("departmentDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$departmentDescription(null);
                } else {
                    objProxy.realmSet$departmentDescription((String) reader.nextString());
                }
            } else if (name.equals("resourceDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resourceDescription(null);
                } else {
                    objProxy.realmSet$resourceDescription((String) reader.nextString());
                }
            } else if (name.equals("departmentID")) {
                // Required integer: a null is rejected here just as in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'departmentID' to null.");
                } else {
                    objProxy.realmSet$departmentID((int) reader.nextInt());
                }
            } else if (name.equals("resourceID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resourceID' to null.");
                } else {
                    objProxy.realmSet$resourceID((int) reader.nextInt());
                }
            } else if (name.equals("employeeReceiverID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'employeeReceiverID' to null.");
                } else {
                    objProxy.realmSet$employeeReceiverID((int) reader.nextInt());
                }
            } else if (name.equals("employeeWorkerID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'employeeWorkerID' to null.");
                } else {
                    objProxy.realmSet$employeeWorkerID((int) reader.nextInt());
                }
            } else if (name.equals("plantID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plantID' to null.");
                } else {
                    objProxy.realmSet$plantID((int) reader.nextInt());
                }
            } else if (name.equals("receiverNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$receiverNumber(null);
                } else {
                    objProxy.realmSet$receiverNumber((String) reader.nextString());
                }
            } else if (name.equals("receiverFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$receiverFirstName(null);
                } else {
                    objProxy.realmSet$receiverFirstName((String) reader.nextString());
                }
            } else if (name.equals("receiverLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$receiverLastName(null);
                } else {
                    objProxy.realmSet$receiverLastName((String) reader.nextString());
                }
            } else if (name.equals("workerNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workerNumber(null);
                } else {
                    objProxy.realmSet$workerNumber((String) reader.nextString());
                }
            } else if (name.equals("workerFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workerFirstName(null);
                } else {
                    objProxy.realmSet$workerFirstName((String) reader.nextString());
                }
            } else if (name.equals("workerLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workerLastName(null);
                } else {
                    objProxy.realmSet$workerLastName((String) reader.nextString());
                }
            } else if (name.equals("dateModif")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateModif(null);
                } else {
                    // The text is kept as given; no date check happens.
                    objProxy.realmSet$dateModif((String) reader.nextString());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    // nextBoolean accepts only a real boolean token, so a quoted "true" fails
                    // here, unlike the quoted numbers nextInt accepts.
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else {
                // Names that match no property are skipped together with their whole value,
                // including nested objects and arrays, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Runs before the key check, so the closing brace is consumed even when the key turns out
        // to be missing.
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear anywhere in it.
        // Example: {"name":"A"} reads name and then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'departmentResourceID'.");
        }
        // Returns the managed object produced by the copy, not the plain obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with this row and the schema's
     * column info before new so the constructor can read it, and it is cleared afterwards so it
     * does not carry over to the next construction on this thread. The false and the empty list
     * mean default-value writes are refused and no fields are excluded.
     */
    static com_melvavex_maintenance2_model_DepartmentResourceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DepartmentResource.class), false, Collections.<String>emptyList());
        io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies one model object into realm. A live proxy from this thread and this Realm file is
     * returned unchanged, and one from another thread is rejected; frozen proxies and proxies from
     * other files are copied like plain objects. With update true the primary key decides: a
     * matching row is overwritten through update, and no match falls back to copy. The cache maps
     * each source to its result, so repeated references within one copy resolve to one managed
     * object.
     */
    public static DepartmentResource copyOrUpdate(Realm realm, DepartmentResourceColumnInfo columnInfo, DepartmentResource object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block entirely, so even a frozen object of this same Realm goes
        // through the lookup below instead of being returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object of this same file
                // that was opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier result, which avoids
        // creating a second row when one object is reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DepartmentResource) cachedRealmObject;
        }

        DepartmentResource realmObject = null;
        // canUpdate starts from the caller's flag and turns false when no row has the key. That
        // sends the call to copy, while the original update value is still passed on.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DepartmentResource.class);
            long pkColumnIndex = columnInfo.departmentResourceIDColKey;
            // Example: a source with key 42 and a stored row 42 gives a proxy for that row, which
            // update then overwrites with all of the source's values.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Uses the same set, construct and clear pattern as newProxyInstance, with
                    // clear in finally. The proxy is cached before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. Every property, the key included, is
     * staged in an OsObjectBuilder, and createNewObject inserts the row in one step. A proxy is
     * then wrapped around the row and cached against the source.
     */
    public static DepartmentResource copy(Realm realm, DepartmentResourceColumnInfo columnInfo, DepartmentResource newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DepartmentResource) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) newObject;

        Table table = realm.getTable(DepartmentResource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.departmentResourceIDColKey, realmObjectSource.realmGet$departmentResourceID());
        // Null strings from the source are passed to the builder as they are, since these columns
        // are optional.
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.departmentColKey, realmObjectSource.realmGet$department());
        builder.addString(columnInfo.resourceColKey, realmObjectSource.realmGet$resource());
        builder.addString(columnInfo.departmentDescriptionColKey, realmObjectSource.realmGet$departmentDescription());
        builder.addString(columnInfo.resourceDescriptionColKey, realmObjectSource.realmGet$resourceDescription());
        builder.addInteger(columnInfo.departmentIDColKey, realmObjectSource.realmGet$departmentID());
        builder.addInteger(columnInfo.resourceIDColKey, realmObjectSource.realmGet$resourceID());
        builder.addInteger(columnInfo.employeeReceiverIDColKey, realmObjectSource.realmGet$employeeReceiverID());
        builder.addInteger(columnInfo.employeeWorkerIDColKey, realmObjectSource.realmGet$employeeWorkerID());
        builder.addInteger(columnInfo.plantIDColKey, realmObjectSource.realmGet$plantID());
        builder.addString(columnInfo.receiverNumberColKey, realmObjectSource.realmGet$receiverNumber());
        builder.addString(columnInfo.receiverFirstNameColKey, realmObjectSource.realmGet$receiverFirstName());
        builder.addString(columnInfo.receiverLastNameColKey, realmObjectSource.realmGet$receiverLastName());
        builder.addString(columnInfo.workerNumberColKey, realmObjectSource.realmGet$workerNumber());
        builder.addString(columnInfo.workerFirstNameColKey, realmObjectSource.realmGet$workerFirstName());
        builder.addString(columnInfo.workerLastNameColKey, realmObjectSource.realmGet$workerLastName());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());

        // createNewObject returns the new row, which newProxyInstance binds. Caching it means a
        // second reference to newObject in the same operation reuses this proxy.
        com_melvavex_maintenance2_model_DepartmentResourceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy,
     * and returns the row's object key. An object already managed by a Realm at the same path is
     * not written again; its existing key is returned. A key already in the table raises the
     * duplicate-primary-key exception instead of overwriting, and null strings are skipped, so
     * those columns keep what the new row was created with.
     */
    public static long insert(Realm realm, DepartmentResource object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Matching is by file path, so a live proxy from this file is never inserted a second
            // time.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DepartmentResource.class);
        long tableNativePtr = table.getNativePtr();
        DepartmentResourceColumnInfo columnInfo = (DepartmentResourceColumnInfo) realm.getSchema().getColumnInfo(DepartmentResource.class);
        long pkColumnKey = columnInfo.departmentResourceIDColKey;
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed into an Object here, and the duplicate exception below receives it
        // as its value.
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns Table.NO_MATCH when no row has the key; any other result
            // is the key of an existing row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set; the remaining columns are filled
            // in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
        } else {
            // Example: inserting key 5 when row 5 exists throws here before any column is written,
            // so the existing row is left untouched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded against the row key before the columns are written, so callers
        // sharing the cache can tell this object has been handled.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // The final false marks an ordinary write rather than a default-value one.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$number = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        }
        String realmGet$department = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColKey, rowIndex, realmGet$department, false);
        }
        String realmGet$resource = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resource();
        if (realmGet$resource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceColKey, rowIndex, realmGet$resource, false);
        }
        String realmGet$departmentDescription = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentDescription();
        if (realmGet$departmentDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentDescriptionColKey, rowIndex, realmGet$departmentDescription, false);
        }
        String realmGet$resourceDescription = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resourceDescription();
        if (realmGet$resourceDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, realmGet$resourceDescription, false);
        }
        // Integer and boolean properties are always written, because the model holds a plain int
        // or boolean with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.departmentIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resourceIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resourceID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.employeeReceiverIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$employeeReceiverID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.employeeWorkerIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$employeeWorkerID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$plantID(), false);
        String realmGet$receiverNumber = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverNumber();
        if (realmGet$receiverNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverNumberColKey, rowIndex, realmGet$receiverNumber, false);
        }
        String realmGet$receiverFirstName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverFirstName();
        if (realmGet$receiverFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverFirstNameColKey, rowIndex, realmGet$receiverFirstName, false);
        }
        String realmGet$receiverLastName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverLastName();
        if (realmGet$receiverLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverLastNameColKey, rowIndex, realmGet$receiverLastName, false);
        }
        String realmGet$workerNumber = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerNumber();
        if (realmGet$workerNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workerNumberColKey, rowIndex, realmGet$workerNumber, false);
        }
        String realmGet$workerFirstName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerFirstName();
        if (realmGet$workerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, realmGet$workerFirstName, false);
        }
        String realmGet$workerLastName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerLastName();
        if (realmGet$workerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, realmGet$workerLastName, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$isActive(), false);
        // Returns the new row's object key; the variable is named rowIndex, but it holds a key.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are fetched once for all
     * objects, and each object then goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DepartmentResource.class);
        long tableNativePtr = table.getNativePtr();
        DepartmentResourceColumnInfo columnInfo = (DepartmentResourceColumnInfo) realm.getSchema().getColumnInfo(DepartmentResource.class);
        long pkColumnKey = columnInfo.departmentResourceIDColKey;
        DepartmentResource object = null;
        while (objects.hasNext()) {
            object = (DepartmentResource) objects.next();
            // Objects already in the cache, from earlier in this batch or from a previous call
            // that shared the cache, are skipped, so the same instance listed twice is inserted
            // once. Two different instances with the same key still raise the duplicate exception.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy of this file is recorded with its existing key and not written
                        // again.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
                } else {
                    // Throws on the first duplicate key; rows already inserted for earlier objects
                    // in this batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$number = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                }
                String realmGet$department = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColKey, rowIndex, realmGet$department, false);
                }
                String realmGet$resource = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resource();
                if (realmGet$resource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceColKey, rowIndex, realmGet$resource, false);
                }
                String realmGet$departmentDescription = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentDescription();
                if (realmGet$departmentDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentDescriptionColKey, rowIndex, realmGet$departmentDescription, false);
                }
                String realmGet$resourceDescription = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resourceDescription();
                if (realmGet$resourceDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, realmGet$resourceDescription, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.departmentIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.resourceIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resourceID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.employeeReceiverIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$employeeReceiverID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.employeeWorkerIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$employeeWorkerID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$plantID(), false);
                String realmGet$receiverNumber = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverNumber();
                if (realmGet$receiverNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiverNumberColKey, rowIndex, realmGet$receiverNumber, false);
                }
                String realmGet$receiverFirstName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverFirstName();
                if (realmGet$receiverFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiverFirstNameColKey, rowIndex, realmGet$receiverFirstName, false);
                }
                String realmGet$receiverLastName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverLastName();
                if (realmGet$receiverLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiverLastNameColKey, rowIndex, realmGet$receiverLastName, false);
                }
                String realmGet$workerNumber = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerNumber();
                if (realmGet$workerNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workerNumberColKey, rowIndex, realmGet$workerNumber, false);
                }
                String realmGet$workerFirstName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerFirstName();
                if (realmGet$workerFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, realmGet$workerFirstName, false);
                }
                String realmGet$workerLastName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerLastName();
                if (realmGet$workerLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, realmGet$workerLastName, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                }
                // Last column of the row; the loop then moves on to the next object.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$isActive(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused instead of rejected, and every
     * column is then written from the object. Null strings are written as null, so a stored value
     * disappears when the object holds null. Example: row 9 has name "Pump"; storing an object
     * with key 9 and a null name leaves row 9 with a null name, and every other column is replaced
     * by the object's values.
     */
    public static long insertOrUpdate(Realm realm, DepartmentResource object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DepartmentResource.class);
        long tableNativePtr = table.getNativePtr();
        DepartmentResourceColumnInfo columnInfo = (DepartmentResourceColumnInfo) realm.getSchema().getColumnInfo(DepartmentResource.class);
        long pkColumnKey = columnInfo.departmentResourceIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
        }
        // No else branch: an existing row is simply overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // An explicit null write, unlike insert, so the column cannot keep a value the object
            // no longer holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$number = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }
        String realmGet$department = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColKey, rowIndex, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentColKey, rowIndex, false);
        }
        String realmGet$resource = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resource();
        if (realmGet$resource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceColKey, rowIndex, realmGet$resource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceColKey, rowIndex, false);
        }
        String realmGet$departmentDescription = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentDescription();
        if (realmGet$departmentDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentDescriptionColKey, rowIndex, realmGet$departmentDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentDescriptionColKey, rowIndex, false);
        }
        String realmGet$resourceDescription = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resourceDescription();
        if (realmGet$resourceDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, realmGet$resourceDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.departmentIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resourceIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resourceID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.employeeReceiverIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$employeeReceiverID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.employeeWorkerIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$employeeWorkerID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$plantID(), false);
        String realmGet$receiverNumber = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverNumber();
        if (realmGet$receiverNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverNumberColKey, rowIndex, realmGet$receiverNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverNumberColKey, rowIndex, false);
        }
        String realmGet$receiverFirstName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverFirstName();
        if (realmGet$receiverFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverFirstNameColKey, rowIndex, realmGet$receiverFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverFirstNameColKey, rowIndex, false);
        }
        String realmGet$receiverLastName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverLastName();
        if (realmGet$receiverLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverLastNameColKey, rowIndex, realmGet$receiverLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverLastNameColKey, rowIndex, false);
        }
        String realmGet$workerNumber = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerNumber();
        if (realmGet$workerNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workerNumberColKey, rowIndex, realmGet$workerNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workerNumberColKey, rowIndex, false);
        }
        String realmGet$workerFirstName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerFirstName();
        if (realmGet$workerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, realmGet$workerFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, false);
        }
        String realmGet$workerLastName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerLastName();
        if (realmGet$workerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, realmGet$workerLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
        }
        // The boolean is always written, so an existing row's isActive is replaced as well.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table and column keys are fetched once, and each object is
     * then created or overwritten as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DepartmentResource.class);
        long tableNativePtr = table.getNativePtr();
        DepartmentResourceColumnInfo columnInfo = (DepartmentResourceColumnInfo) realm.getSchema().getColumnInfo(DepartmentResource.class);
        long pkColumnKey = columnInfo.departmentResourceIDColKey;
        DepartmentResource object = null;
        while (objects.hasNext()) {
            object = (DepartmentResource) objects.next();
            // Cached objects are skipped, so an instance that appears twice is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentResourceID());
                }
                // Recorded before the columns are written, as in the other insert paths.
                cache.put(object, rowIndex);
                String realmGet$name = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$number = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
                }
                String realmGet$department = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColKey, rowIndex, realmGet$department, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentColKey, rowIndex, false);
                }
                String realmGet$resource = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resource();
                if (realmGet$resource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceColKey, rowIndex, realmGet$resource, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceColKey, rowIndex, false);
                }
                String realmGet$departmentDescription = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentDescription();
                if (realmGet$departmentDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentDescriptionColKey, rowIndex, realmGet$departmentDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentDescriptionColKey, rowIndex, false);
                }
                String realmGet$resourceDescription = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resourceDescription();
                if (realmGet$resourceDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, realmGet$resourceDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.departmentIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$departmentID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.resourceIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$resourceID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.employeeReceiverIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$employeeReceiverID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.employeeWorkerIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$employeeWorkerID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$plantID(), false);
                String realmGet$receiverNumber = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverNumber();
                if (realmGet$receiverNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiverNumberColKey, rowIndex, realmGet$receiverNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiverNumberColKey, rowIndex, false);
                }
                String realmGet$receiverFirstName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverFirstName();
                if (realmGet$receiverFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiverFirstNameColKey, rowIndex, realmGet$receiverFirstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiverFirstNameColKey, rowIndex, false);
                }
                String realmGet$receiverLastName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$receiverLastName();
                if (realmGet$receiverLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiverLastNameColKey, rowIndex, realmGet$receiverLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiverLastNameColKey, rowIndex, false);
                }
                String realmGet$workerNumber = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerNumber();
                if (realmGet$workerNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workerNumberColKey, rowIndex, realmGet$workerNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workerNumberColKey, rowIndex, false);
                }
                String realmGet$workerFirstName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerFirstName();
                if (realmGet$workerFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, realmGet$workerFirstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, false);
                }
                String realmGet$workerLastName = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$workerLastName();
                if (realmGet$workerLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, realmGet$workerLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
                }
                // Last column; the loop then moves on to the next object.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) object).realmGet$isActive(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged DepartmentResource holding the current values of a managed one,
     * reading each property through the proxy getters. The result is null beyond maxDepth or for a
     * null source. The cache maps each source to its copy and to the smallest depth at which it
     * was reached.
     */
    public static DepartmentResource createDetachedCopy(DepartmentResource realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DepartmentResource unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DepartmentResource();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DepartmentResource) cachedObject.object;
            }
            // Example: maxDepth 2, with the object reached first at depth 2 and later at depth 0.
            // The second visit refills this same instance and records depth 0, so later visits at
            // depth 0 or deeper return it unchanged.
            unmanagedObject = (DepartmentResource) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These are the plain model's setters, so setting the primary key on the unmanaged copy is
        // allowed.
        unmanagedCopy.realmSet$departmentResourceID(realmSource.realmGet$departmentResourceID());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$department(realmSource.realmGet$department());
        unmanagedCopy.realmSet$resource(realmSource.realmGet$resource());
        unmanagedCopy.realmSet$departmentDescription(realmSource.realmGet$departmentDescription());
        unmanagedCopy.realmSet$resourceDescription(realmSource.realmGet$resourceDescription());
        unmanagedCopy.realmSet$departmentID(realmSource.realmGet$departmentID());
        unmanagedCopy.realmSet$resourceID(realmSource.realmGet$resourceID());
        unmanagedCopy.realmSet$employeeReceiverID(realmSource.realmGet$employeeReceiverID());
        unmanagedCopy.realmSet$employeeWorkerID(realmSource.realmGet$employeeWorkerID());
        unmanagedCopy.realmSet$plantID(realmSource.realmGet$plantID());
        unmanagedCopy.realmSet$receiverNumber(realmSource.realmGet$receiverNumber());
        unmanagedCopy.realmSet$receiverFirstName(realmSource.realmGet$receiverFirstName());
        unmanagedCopy.realmSet$receiverLastName(realmSource.realmGet$receiverLastName());
        unmanagedCopy.realmSet$workerNumber(realmSource.realmGet$workerNumber());
        unmanagedCopy.realmSet$workerFirstName(realmSource.realmGet$workerFirstName());
        unmanagedCopy.realmSet$workerLastName(realmSource.realmGet$workerLastName());
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every property of newObject, the key included,
     * staged in an OsObjectBuilder. updateExistingTopLevelObject then applies the staged values to
     * the row with that key, and flags is passed on to the builder.
     */
    static DepartmentResource update(Realm realm, DepartmentResourceColumnInfo columnInfo, DepartmentResource realmObject, DepartmentResource newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_DepartmentResourceRealmProxyInterface) newObject;
        Table table = realm.getTable(DepartmentResource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.departmentResourceIDColKey, realmObjectSource.realmGet$departmentResourceID());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.departmentColKey, realmObjectSource.realmGet$department());
        builder.addString(columnInfo.resourceColKey, realmObjectSource.realmGet$resource());
        builder.addString(columnInfo.departmentDescriptionColKey, realmObjectSource.realmGet$departmentDescription());
        builder.addString(columnInfo.resourceDescriptionColKey, realmObjectSource.realmGet$resourceDescription());
        builder.addInteger(columnInfo.departmentIDColKey, realmObjectSource.realmGet$departmentID());
        builder.addInteger(columnInfo.resourceIDColKey, realmObjectSource.realmGet$resourceID());
        builder.addInteger(columnInfo.employeeReceiverIDColKey, realmObjectSource.realmGet$employeeReceiverID());
        builder.addInteger(columnInfo.employeeWorkerIDColKey, realmObjectSource.realmGet$employeeWorkerID());
        builder.addInteger(columnInfo.plantIDColKey, realmObjectSource.realmGet$plantID());
        builder.addString(columnInfo.receiverNumberColKey, realmObjectSource.realmGet$receiverNumber());
        builder.addString(columnInfo.receiverFirstNameColKey, realmObjectSource.realmGet$receiverFirstName());
        builder.addString(columnInfo.receiverLastNameColKey, realmObjectSource.realmGet$receiverLastName());
        builder.addString(columnInfo.workerNumberColKey, realmObjectSource.realmGet$workerNumber());
        builder.addString(columnInfo.workerFirstNameColKey, realmObjectSource.realmGet$workerFirstName());
        builder.addString(columnInfo.workerLastNameColKey, realmObjectSource.realmGet$workerLastName());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());

        // No new proxy is created; realmObject sees the new values because its getters read the
        // row. The method returns the managed target, not the source.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields this fixed text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output for key 7 with only name set: DepartmentResource =
        // proxy[{departmentResourceID:7},{name:Pump},{number:null},...]. Strings are written
        // without quotes, so a stored text "null" and a real null look the same.
        StringBuilder stringBuilder = new StringBuilder("DepartmentResource = proxy[");
        stringBuilder.append("{departmentResourceID:");
        stringBuilder.append(realmGet$departmentResourceID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable getter is called twice, once for the check and once for the value, and
        // each call validates the Realm again.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(realmGet$department() != null ? realmGet$department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resource:");
        stringBuilder.append(realmGet$resource() != null ? realmGet$resource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departmentDescription:");
        stringBuilder.append(realmGet$departmentDescription() != null ? realmGet$departmentDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceDescription:");
        stringBuilder.append(realmGet$resourceDescription() != null ? realmGet$resourceDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departmentID:");
        stringBuilder.append(realmGet$departmentID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceID:");
        stringBuilder.append(realmGet$resourceID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeeReceiverID:");
        stringBuilder.append(realmGet$employeeReceiverID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeeWorkerID:");
        stringBuilder.append(realmGet$employeeWorkerID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plantID:");
        stringBuilder.append(realmGet$plantID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiverNumber:");
        stringBuilder.append(realmGet$receiverNumber() != null ? realmGet$receiverNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiverFirstName:");
        stringBuilder.append(realmGet$receiverFirstName() != null ? realmGet$receiverFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiverLastName:");
        stringBuilder.append(realmGet$receiverLastName() != null ? realmGet$receiverLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workerNumber:");
        stringBuilder.append(realmGet$workerNumber() != null ? realmGet$workerNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workerFirstName:");
        stringBuilder.append(realmGet$workerFirstName() != null ? realmGet$workerFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workerLastName:");
        stringBuilder.append(realmGet$workerLastName() != null ? realmGet$workerLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModif:");
        stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound state to the static helpers, which use it to compare Realm paths and fetch
     * the row key; null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the object lives, not what it holds: the Realm file path, the table name and
     * the object key, combined with the usual 31 multiplier. Editing fields does not change the
     * hash. equals also compares frozen state and version, so it is stricter than this hash, and
     * equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: a key of 5 has zero upper bits, so 5 is added
        // after the shift and xor.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, point at the same Realm path with
     * the same frozen state and Realm version, and refer to the same table and object key. Stored
     * values are never compared, so two rows with identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain DepartmentResource never equals a proxy, even when
        // the values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_DepartmentResourceRealmProxy aDepartmentResource = (com_melvavex_maintenance2_model_DepartmentResourceRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDepartmentResource.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDepartmentResource.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDepartmentResource.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Provides the table name as a compile-time constant, the same name used for the schema lookup
     * and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DepartmentResource";
    }

}
