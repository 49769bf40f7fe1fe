/*
 * Backs the Employee model with a Realm row, so that every field read and write on a managed
 * Employee goes straight to a database column. A thread-local object context hands the column keys
 * and the row to each new proxy, and per-field accessors route through its ProxyState. Static
 * helpers move Employee data in and out of a Realm: they parse JSON objects and streams, copy or
 * update unmanaged objects into managed rows, bulk-insert through the native Table calls, and
 * build detached unmanaged copies. Every path keys rows on the integer employeeID primary key, and
 * looks up an existing row before it creates one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.Employee;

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
 * Each instance wraps one row of the Employee table. Its field accessors override the plain
 * Employee fields, so callers that hold an Employee reference transparently read and write the
 * database while the proxy is valid.
 */
@SuppressWarnings("all")
public class com_melvavex_maintenance2_model_EmployeeRealmProxy extends Employee
    implements RealmObjectProxy, com_melvavex_maintenance2_model_EmployeeRealmProxyInterface {

    /**
     * Maps each persisted Employee property to the column key that the open schema assigned to it.
     * The accessors and the static copy and insert helpers look columns up through one of these,
     * never by name at call time.
     */
    static final class EmployeeColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field holds the native column key of the property with the matching name.
         * The keys are only meaningful for the schema they were read from.
         */
        long employeeIDColKey;
        long dirtyFlagColKey;
        long isReceiverColKey;
        long isSenderColKey;
        long isWorkerColKey;
        long isActiveColKey;
        long emailColKey;
        long firstNameColKey;
        long lastNameColKey;
        long numberColKey;
        long phone1ColKey;
        long phone2ColKey;
        long mobileColKey;
        long usernameColKey;
        long dateModifColKey;
        long thumbnailColKey;
        long originalPhotoColKey;
        long lastDateSearchColKey;
        long searchQueryColKey;
        long normalizeFirstNameColKey;
        long normalizeLastNameColKey;
        long normalizeNumberColKey;
        long normalizeEmailColKey;
        long resourceIDColKey;
        long plantIDColKey;

        /**
         * Resolves all 25 column keys from the live schema. The capacity of 25 passed to the
         * superclass matches the 25 addColumnDetails calls below, so a property added to the model
         * needs both a new field and a bump of this number.
         */
        EmployeeColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The class name "Employee" must match the name used by createExpectedObjectSchemaInfo
            // and getSimpleClassName. Otherwise this lookup targets a different or absent table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Employee");
            this.employeeIDColKey = addColumnDetails("employeeID", "employeeID", objectSchemaInfo);
            this.dirtyFlagColKey = addColumnDetails("dirtyFlag", "dirtyFlag", objectSchemaInfo);
            this.isReceiverColKey = addColumnDetails("isReceiver", "isReceiver", objectSchemaInfo);
            this.isSenderColKey = addColumnDetails("isSender", "isSender", objectSchemaInfo);
            this.isWorkerColKey = addColumnDetails("isWorker", "isWorker", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.phone1ColKey = addColumnDetails("phone1", "phone1", objectSchemaInfo);
            this.phone2ColKey = addColumnDetails("phone2", "phone2", objectSchemaInfo);
            this.mobileColKey = addColumnDetails("mobile", "mobile", objectSchemaInfo);
            this.usernameColKey = addColumnDetails("username", "username", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.originalPhotoColKey = addColumnDetails("originalPhoto", "originalPhoto", objectSchemaInfo);
            this.lastDateSearchColKey = addColumnDetails("lastDateSearch", "lastDateSearch", objectSchemaInfo);
            this.searchQueryColKey = addColumnDetails("searchQuery", "searchQuery", objectSchemaInfo);
            this.normalizeFirstNameColKey = addColumnDetails("normalizeFirstName", "normalizeFirstName", objectSchemaInfo);
            this.normalizeLastNameColKey = addColumnDetails("normalizeLastName", "normalizeLastName", objectSchemaInfo);
            this.normalizeNumberColKey = addColumnDetails("normalizeNumber", "normalizeNumber", objectSchemaInfo);
            this.normalizeEmailColKey = addColumnDetails("normalizeEmail", "normalizeEmail", objectSchemaInfo);
            this.resourceIDColKey = addColumnDetails("resourceID", "resourceID", objectSchemaInfo);
            this.plantIDColKey = addColumnDetails("plantID", "plantID", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass records mutability, and the
         * field-by-field copy below then duplicates every key from src.
         */
        EmployeeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh EmployeeColumnInfo with the same keys, which lets the framework hold
         * mutable and immutable snapshots of the mapping independently.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EmployeeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to EmployeeColumnInfo, so passing any other ColumnInfo subtype
         * throws ClassCastException. Every ColKey field must be listed here, or a copied mapping
         * silently keeps a zero key for the omitted column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EmployeeColumnInfo src = (EmployeeColumnInfo) rawSrc;
            final EmployeeColumnInfo dst = (EmployeeColumnInfo) rawDst;
            dst.employeeIDColKey = src.employeeIDColKey;
            dst.dirtyFlagColKey = src.dirtyFlagColKey;
            dst.isReceiverColKey = src.isReceiverColKey;
            dst.isSenderColKey = src.isSenderColKey;
            dst.isWorkerColKey = src.isWorkerColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.emailColKey = src.emailColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.numberColKey = src.numberColKey;
            dst.phone1ColKey = src.phone1ColKey;
            dst.phone2ColKey = src.phone2ColKey;
            dst.mobileColKey = src.mobileColKey;
            dst.usernameColKey = src.usernameColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.thumbnailColKey = src.thumbnailColKey;
            dst.originalPhotoColKey = src.originalPhotoColKey;
            dst.lastDateSearchColKey = src.lastDateSearchColKey;
            dst.searchQueryColKey = src.searchQueryColKey;
            dst.normalizeFirstNameColKey = src.normalizeFirstNameColKey;
            dst.normalizeLastNameColKey = src.normalizeLastNameColKey;
            dst.normalizeNumberColKey = src.normalizeNumberColKey;
            dst.normalizeEmailColKey = src.normalizeEmailColKey;
            dst.resourceIDColKey = src.resourceIDColKey;
            dst.plantIDColKey = src.plantIDColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo. Later changes to the property list only take effect after a
     * restart.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Until then it is null and every accessor would throw
     * NullPointerException.
     */
    private EmployeeColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag and the default-value flag that every
     * accessor consults. A non-null value also marks the context as already injected.
     */
    private ProxyState<Employee> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext before this body runs, otherwise
     * this call throws NullPointerException. The field has no initializer, so a value stored while
     * the superclass constructor ran is not reset. After this call isUnderConstruction turns false
     * and the setters stop treating writes as defaults.
     */
    com_melvavex_maintenance2_model_EmployeeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info and flags from the thread-local context that
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill just before they
     * construct a proxy. Calling it outside that window reads whatever the context holds at that
     * moment.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: once a proxy is bound to a row, a second
        // call cannot rebind it to a different one.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the set/construct/clear sequence around each proxy
        // creation must run on one thread with nothing in between.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EmployeeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Employee>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write into the row as
        // defaults or are ignored. See the under-construction branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Like the other values copied here, this comes from the context. Every constructor path
        // in this class passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid first rejects a closed Realm or wrong thread before the
     * row is touched. The stored long is narrowed to int, which is lossless for any value written
     * through the int setters.
     */
    @Override
    public int realmGet$employeeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.employeeIDColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is silently
     * ignored, because the row was already created with its key, and at any later time it throws.
     */
    @Override
    public void realmSet$employeeID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The validity check runs before the exception, so using a closed Realm reports that
        // problem rather than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // This is primary key; it has already been set, no need to proceed.
        throw new RealmException("Primary key field 'employeeID' cannot be changed after object was created.");
    }

    /**
     * Same narrowing as employeeID. A stored long outside int range would wrap, for example
     * 4294967297 becomes 1.
     */
    @Override
    public int realmGet$dirtyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dirtyFlagColKey);
    }

    /**
     * Setters share one shape. During construction they either drop the value or write it flagged
     * as a default, depending on acceptDefaultValue. Otherwise they validate the Realm and write
     * through the row.
     */
    @Override
    public void realmSet$dirtyFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as for proxies over existing rows, construction-time
            // writes are discarded so that they cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writes through the Table with the trailing true, marking the value as a default
            // rather than an ordinary write. The row object key identifies which row receives it.
            row$realm.getTable().setLong(columnInfo.dirtyFlagColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write path, used after construction finishes. The Realm must be in a write
        // transaction for the underlying row write to succeed.
        proxyState.getRow$realm().setLong(columnInfo.dirtyFlagColKey, value);
    }

    /**
     * The boolean cast is redundant with getBoolean's return type but harmless. The column is
     * required, so no null check is needed here, unlike lastDateSearch.
     */
    @Override
    public boolean realmGet$isReceiver() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReceiverColKey);
    }

    /**
     * Boolean setter following the same construction and default rules as realmSet$dirtyFlag,
     * applied to the isReceiver column.
     */
    @Override
    public void realmSet$isReceiver(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isReceiverColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReceiverColKey, value);
    }

    /**
     * Reads isSender through the row after the usual thread and open-Realm check.
     */
    @Override
    public boolean realmGet$isSender() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSenderColKey);
    }

    /**
     * Same construction-time default handling as the other required columns, targeting
     * isSenderColKey.
     */
    @Override
    public void realmSet$isSender(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isSenderColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSenderColKey, value);
    }

    /**
     * Reads isWorker. A read on a deleted or invalidated object is expected to fail inside
     * checkIfValid or the row access rather than returning a stale value.
     */
    @Override
    public boolean realmGet$isWorker() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWorkerColKey);
    }

    /**
     * Writes isWorker. The default branch writes via the Table because the row is still being
     * built, and the normal branch writes via the row itself.
     */
    @Override
    public void realmSet$isWorker(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isWorkerColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWorkerColKey, value);
    }

    /**
     * Reads isActive from the required boolean column.
     */
    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
    }

    /**
     * Writes isActive. Like every setter here, it returns early without touching the Realm when
     * construction-time defaults are off.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isActiveColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, value);
    }

    /**
     * Returns the stored string or null. email is nullable in the schema, so null is a legitimate
     * stored value and no isNull check is needed as it is for dates.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Nullable columns split on null because the Table and Row expose separate setNull and
     * setString calls. A null passed to setString is never attempted.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null during construction is written as a default null, so a construction-time null
            // still marks the column rather than leaving it untouched.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.emailColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.emailColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same null split applies, clearing the column rather than
        // writing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * Reads firstName, which may be null.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Writes firstName under the same null and default rules as realmSet$email.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.firstNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.firstNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
        }
    }

    /**
     * Reads lastName, which may be null.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Writes lastName. An empty string is stored as given and is distinct from null.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.lastNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
        }
    }

    /**
     * Reads number as a string column, so leading zeros or symbols in the value are preserved
     * exactly.
     */
    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    /**
     * Writes number using the nullable-string pattern shared with email.
     */
    @Override
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.numberColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.numberColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numberColKey, value);
        }
    }

    /**
     * Reads phone1, which may be null.
     */
    @Override
    public String realmGet$phone1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phone1ColKey);
    }

    /**
     * Writes phone1. A null clears the column both during construction, as a default, and
     * afterwards.
     */
    @Override
    public void realmSet$phone1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.phone1ColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.phone1ColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phone1ColKey, value);
        }
    }

    /**
     * Reads phone2, which may be null.
     */
    @Override
    public String realmGet$phone2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phone2ColKey);
    }

    /**
     * Writes phone2 with the same nullable-string handling.
     */
    @Override
    public void realmSet$phone2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.phone2ColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.phone2ColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phone2ColKey, value);
        }
    }

    /**
     * Reads mobile, which may be null.
     */
    @Override
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileColKey);
    }

    /**
     * Writes mobile with the same nullable-string handling.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mobileColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.mobileColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobileColKey, value);
        }
    }

    /**
     * Reads username, which may be null.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameColKey);
    }

    /**
     * Writes username. Nothing here checks uniqueness, because only employeeID is declared as the
     * primary key.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.usernameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.usernameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usernameColKey, value);
        }
    }

    /**
     * dateModif is stored as plain text, not as a date column, so no parsing or time-zone handling
     * happens on read.
     */
    @Override
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    /**
     * Writes dateModif verbatim as a string. Unlike lastDateSearch, nothing converts it.
     */
    @Override
    public void realmSet$dateModif(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dateModifColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.dateModifColKey, row$realm.getObjectKey(), value, true);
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
     * Returns the thumbnail bytes, or null when the column is null.
     */
    @Override
    public byte[] realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.thumbnailColKey);
    }

    /**
     * Binary columns use setBinaryByteArray in place of setString, but they follow the same null
     * split and construction rules as the strings.
     */
    @Override
    public void realmSet$thumbnail(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.thumbnailColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBinaryByteArray(columnInfo.thumbnailColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailColKey);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.thumbnailColKey, value);
        }
    }

    /**
     * Returns the originalPhoto bytes, or null.
     */
    @Override
    public byte[] realmGet$originalPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.originalPhotoColKey);
    }

    /**
     * Writes originalPhoto. The full array is handed to the row or table on each call.
     */
    @Override
    public void realmSet$originalPhoto(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.originalPhotoColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBinaryByteArray(columnInfo.originalPhotoColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalPhotoColKey);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.originalPhotoColKey, value);
        }
    }

    /**
     * Date columns need an explicit isNull check, because getDate is only called for non-null
     * cells. A null column therefore yields null rather than a Date.
     */
    @Override
    public Date realmGet$lastDateSearch() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastDateSearchColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastDateSearchColKey);
    }

    /**
     * Writes lastDateSearch. Null becomes setNull, and otherwise the Date is passed to setDate.
     */
    @Override
    public void realmSet$lastDateSearch(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastDateSearchColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.lastDateSearchColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastDateSearchColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastDateSearchColKey, value);
        }
    }

    /**
     * Reads searchQuery, which may be null.
     */
    @Override
    public String realmGet$searchQuery() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.searchQueryColKey);
    }

    /**
     * Writes searchQuery with the nullable-string pattern.
     */
    @Override
    public void realmSet$searchQuery(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.searchQueryColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.searchQueryColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchQueryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.searchQueryColKey, value);
        }
    }

    /**
     * Reads normalizeFirstName, which may be null.
     */
    @Override
    public String realmGet$normalizeFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeFirstNameColKey);
    }

    /**
     * Writes normalizeFirstName. No normalisation is applied here, and the string is stored as
     * passed.
     */
    @Override
    public void realmSet$normalizeFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.normalizeFirstNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.normalizeFirstNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeFirstNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.normalizeFirstNameColKey, value);
        }
    }

    /**
     * Reads normalizeLastName, which may be null.
     */
    @Override
    public String realmGet$normalizeLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeLastNameColKey);
    }

    /**
     * Writes normalizeLastName as given.
     */
    @Override
    public void realmSet$normalizeLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.normalizeLastNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.normalizeLastNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeLastNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.normalizeLastNameColKey, value);
        }
    }

    /**
     * Reads normalizeNumber, which may be null.
     */
    @Override
    public String realmGet$normalizeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeNumberColKey);
    }

    /**
     * Writes normalizeNumber as given.
     */
    @Override
    public void realmSet$normalizeNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.normalizeNumberColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.normalizeNumberColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.normalizeNumberColKey, value);
        }
    }

    /**
     * Reads normalizeEmail, which may be null.
     */
    @Override
    public String realmGet$normalizeEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeEmailColKey);
    }

    /**
     * Writes normalizeEmail as given.
     */
    @Override
    public void realmSet$normalizeEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.normalizeEmailColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.normalizeEmailColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeEmailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.normalizeEmailColKey, value);
        }
    }

    /**
     * Reads resourceID from a required integer column, narrowed from long to int.
     */
    @Override
    public int realmGet$resourceID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.resourceIDColKey);
    }

    /**
     * Writes resourceID. The int widens to long for setLong, so every int value round-trips
     * exactly through realmGet$resourceID.
     */
    @Override
    public void realmSet$resourceID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.resourceIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.resourceIDColKey, value);
    }

    /**
     * Reads plantID from a required integer column, narrowed to int.
     */
    @Override
    public int realmGet$plantID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.plantIDColKey);
    }

    /**
     * Writes plantID under the same construction and default rules as the other integer setters.
     */
    @Override
    public void realmSet$plantID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.plantIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.plantIDColKey, value);
    }

    /**
     * Declares the schema the app expects for Employee: names, types, which property is the
     * primary key, and which columns are required. The framework can compare or create the on-disk
     * table from it. The order and names here must stay in step with EmployeeColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 25 passed to the builder matches the 25 persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Employee", false, 25, 0);
        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty("", "employeeID", RealmFieldType.INTEGER, true, false, true);
        // Required INTEGER and BOOLEAN columns correspond to the Java primitives int and boolean,
        // which can never hold null. That is why the JSON readers reject nulls for exactly these
        // fields.
        builder.addPersistedProperty("", "dirtyFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isReceiver", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isSender", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isWorker", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        // Optional STRING columns pair with the null-handling setters above. Making one required
        // here without changing the readers would let a JSON null reach a non-nullable column.
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateModif", RealmFieldType.STRING, false, false, false);
        // BINARY backs the byte[] fields, and both binary properties are optional, so a missing
        // photo is a null column.
        builder.addPersistedProperty("", "thumbnail", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty("", "originalPhoto", RealmFieldType.BINARY, false, false, false);
        // The DATE column is optional, which is why realmGet$lastDateSearch checks isNull before
        // reading.
        builder.addPersistedProperty("", "lastDateSearch", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "searchQuery", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "normalizeFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "normalizeLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "normalizeNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "normalizeEmail", RealmFieldType.STRING, false, false, false);
        // resourceID and plantID are required integers even though they are not keys. A JSON null
        // for them is rejected before any write.
        builder.addPersistedProperty("", "resourceID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "plantID", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema instance built at class initialisation, so callers must not rely
     * on getting a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column mapping from the given live schema. The column keys reflect that
     * schema, not the expected one.
     */
    public static EmployeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EmployeeColumnInfo(schemaInfo);
    }

    /**
     * The name must match the schema class name used in createExpectedObjectSchemaInfo and
     * EmployeeColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Employee";
    }

    /**
     * Applies a JSONObject to Realm. With update true it first looks for a row with the same
     * employeeID and edits it in place; otherwise, or on no match, it creates a row. Only keys
     * present in the JSON are written, so absent keys keep their current or default values.
     * Example: with update true, {"employeeID":7,"email":null,"plantID":3} and an existing row 7
     * gives email null and plantID 3, and every other column is left untouched.
     */
    @SuppressWarnings("cast")
    public static Employee createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        Employee obj = null;
        // Looks up an existing row only when asked to update. A plain create never reads the table
        // first and relies on createObjectInternal to reject duplicate keys.
        if (update) {
            Table table = realm.getTable(Employee.class);
            EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class);
            long pkColumnKey = columnInfo.employeeIDColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key, so a missing or null employeeID
            // skips the lookup. The lookup uses getLong even though the key is stored from an int.
            if (!json.isNull("employeeID")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("employeeID"));
            }
            // A match wraps the existing row in a proxy, which is a construction-time use of the
            // object context.
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context must be filled before the proxy constructor runs,
                // because realm$injectObjectContext reads it during construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false here turns off construction-time defaults, so a setter that runs
                    // during construction cannot overwrite the row's existing values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Employee.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context pointing at a stale row for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new row is created here, and only then
        // are the remaining fields written.
        if (obj == null) {
            if (json.has("employeeID")) {
                if (json.isNull("employeeID")) {
                    // A present but null employeeID is passed on as a null primary key. Whether
                    // that is accepted is decided by createObjectInternal, not here.
                    obj = (io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy) realm.createObjectInternal(Employee.class, null, true, excludeFields);
                } else {
                    // Uses getInt for the new row's key, matching the int field type. The lookup
                    // above used getLong.
                    obj = (io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy) realm.createObjectInternal(Employee.class, json.getInt("employeeID"), true, excludeFields);
                }
            } else {
                // Without an employeeID key there is no row to update and no key to create one
                // with, so this is the only outcome.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'employeeID'.");
            }
        }
        // From here the object is a managed proxy, so each realmSet$ call below writes straight to
        // the row inside the caller's transaction.
        final com_melvavex_maintenance2_model_EmployeeRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) obj;
        // Each field follows the same rule: an absent key is skipped, an explicit null goes
        // through the field's null policy, and any other value is converted and written.
        if (json.has("dirtyFlag")) {
            if (json.isNull("dirtyFlag")) {
                // Required columns reject an explicit JSON null with IllegalArgumentException.
                // Fields already written earlier in this method stay written unless the caller's
                // transaction is cancelled.
                throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
            } else {
                objProxy.realmSet$dirtyFlag((int) json.getInt("dirtyFlag"));
            }
        }
        if (json.has("isReceiver")) {
            if (json.isNull("isReceiver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReceiver' to null.");
            } else {
                objProxy.realmSet$isReceiver((boolean) json.getBoolean("isReceiver"));
            }
        }
        if (json.has("isSender")) {
            if (json.isNull("isSender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSender' to null.");
            } else {
                objProxy.realmSet$isSender((boolean) json.getBoolean("isSender"));
            }
        }
        if (json.has("isWorker")) {
            if (json.isNull("isWorker")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWorker' to null.");
            } else {
                objProxy.realmSet$isWorker((boolean) json.getBoolean("isWorker"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        // Nullable strings accept an explicit JSON null by clearing the column, which differs from
        // omitting the key and leaving the column unchanged.
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                objProxy.realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("phone1")) {
            if (json.isNull("phone1")) {
                objProxy.realmSet$phone1(null);
            } else {
                objProxy.realmSet$phone1((String) json.getString("phone1"));
            }
        }
        if (json.has("phone2")) {
            if (json.isNull("phone2")) {
                objProxy.realmSet$phone2(null);
            } else {
                objProxy.realmSet$phone2((String) json.getString("phone2"));
            }
        }
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                objProxy.realmSet$mobile(null);
            } else {
                objProxy.realmSet$mobile((String) json.getString("mobile"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                objProxy.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((String) json.getString("dateModif"));
            }
        }
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                objProxy.realmSet$thumbnail(null);
            } else {
                // Binary fields arrive as JSON strings and are turned into bytes by
                // JsonUtils.stringToBytes, so the JSON must carry them in whatever encoding that
                // helper expects.
                objProxy.realmSet$thumbnail(JsonUtils.stringToBytes((String) json.getString("thumbnail")));
            }
        }
        if (json.has("originalPhoto")) {
            if (json.isNull("originalPhoto")) {
                objProxy.realmSet$originalPhoto(null);
            } else {
                objProxy.realmSet$originalPhoto(JsonUtils.stringToBytes((String) json.getString("originalPhoto")));
            }
        }
        // lastDateSearch accepts two JSON forms: a string, which is parsed by
        // JsonUtils.stringToDate, or a number, which is taken as milliseconds.
        if (json.has("lastDateSearch")) {
            if (json.isNull("lastDateSearch")) {
                objProxy.realmSet$lastDateSearch(null);
            } else {
                // json.get returns the raw value, so its runtime type decides which of the two
                // conversions below is used.
                Object timestamp = json.get("lastDateSearch");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastDateSearch(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Any non-string value goes through getLong. For example, 1500 becomes
                    // Date(1500), 1.5 seconds after the epoch, and a value that getLong cannot
                    // convert makes it throw JSONException.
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
        if (json.has("normalizeFirstName")) {
            if (json.isNull("normalizeFirstName")) {
                objProxy.realmSet$normalizeFirstName(null);
            } else {
                objProxy.realmSet$normalizeFirstName((String) json.getString("normalizeFirstName"));
            }
        }
        if (json.has("normalizeLastName")) {
            if (json.isNull("normalizeLastName")) {
                objProxy.realmSet$normalizeLastName(null);
            } else {
                objProxy.realmSet$normalizeLastName((String) json.getString("normalizeLastName"));
            }
        }
        if (json.has("normalizeNumber")) {
            if (json.isNull("normalizeNumber")) {
                objProxy.realmSet$normalizeNumber(null);
            } else {
                objProxy.realmSet$normalizeNumber((String) json.getString("normalizeNumber"));
            }
        }
        if (json.has("normalizeEmail")) {
            if (json.isNull("normalizeEmail")) {
                objProxy.realmSet$normalizeEmail(null);
            } else {
                objProxy.realmSet$normalizeEmail((String) json.getString("normalizeEmail"));
            }
        }
        // resourceID is required like dirtyFlag: a JSON null throws, and an absent key leaves the
        // current value.
        if (json.has("resourceID")) {
            if (json.isNull("resourceID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resourceID' to null.");
            } else {
                objProxy.realmSet$resourceID((int) json.getInt("resourceID"));
            }
        }
        if (json.has("plantID")) {
            if (json.isNull("plantID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plantID' to null.");
            } else {
                objProxy.realmSet$plantID((int) json.getInt("plantID"));
            }
        }
        // Returns the managed proxy, not an unmanaged Employee, so it is only usable while the
        // Realm stays open on this thread.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Employee, then hands it to copyToRealmOrUpdate.
     * Unlike createOrUpdateUsingJsonObject, no Realm row exists while parsing, and unknown keys
     * are skipped.
     */
    @SuppressWarnings("cast")
    public static Employee createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged Employee is filled first. Its setters run without any Realm, so nothing is
        // written until the final copy.
        final Employee obj = new Employee();
        final com_melvavex_maintenance2_model_EmployeeRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) obj;
        // Expects the reader positioned at the start of an object. Any other token makes
        // beginObject throw IOException or IllegalStateException.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order. Each branch consumes exactly one value so the reader
            // stays aligned for the next nextName.
            if (name.equals("employeeID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'employeeID' to null.");
                } else {
                    // The primary key is set on the unmanaged object, where it is an ordinary
                    // field write. The managed setter's ban on changing the key does not apply
                    // here.
                    objProxy.realmSet$employeeID((int) reader.nextInt());
                }
                // Recorded only after a non-null value was read, because the null branch throws
                // before reaching this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dirtyFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
                } else {
                    objProxy.realmSet$dirtyFlag((int) reader.nextInt());
                }
            } else if (name.equals("isReceiver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReceiver' to null.");
                } else {
                    objProxy.realmSet$isReceiver((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSender' to null.");
                } else {
                    objProxy.realmSet$isSender((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isWorker")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWorker' to null.");
                } else {
                    objProxy.realmSet$isWorker((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("email")) {
                // Here too a JSON null clears the string, while an absent key leaves the unmanaged
                // object's initial value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                } else {
                    objProxy.realmSet$firstName((String) reader.nextString());
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                } else {
                    objProxy.realmSet$lastName((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    objProxy.realmSet$number((String) reader.nextString());
                }
            } else if (name.equals("phone1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone1(null);
                } else {
                    objProxy.realmSet$phone1((String) reader.nextString());
                }
            } else if (name.equals("phone2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone2(null);
                } else {
                    objProxy.realmSet$phone2((String) reader.nextString());
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobile(null);
                } else {
                    objProxy.realmSet$mobile((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                } else {
                    objProxy.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("dateModif")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateModif(null);
                } else {
                    objProxy.realmSet$dateModif((String) reader.nextString());
                }
            } else if (name.equals("thumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbnail(null);
                } else {
                    // Binary values must be JSON strings, because nextString fails on any other
                    // token type. They are decoded by JsonUtils.stringToBytes.
                    objProxy.realmSet$thumbnail(JsonUtils.stringToBytes((String) reader.nextString()));
                }
            } else if (name.equals("originalPhoto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$originalPhoto(null);
                } else {
                    objProxy.realmSet$originalPhoto(JsonUtils.stringToBytes((String) reader.nextString()));
                }
            } else if (name.equals("lastDateSearch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastDateSearch(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative timestamps are skipped, so the field keeps its initial value. For
                    // example, -1 or -5000 write nothing, while 0 sets the epoch date.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastDateSearch(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate. A
                    // non-string token here makes nextString throw.
                    objProxy.realmSet$lastDateSearch(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("searchQuery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchQuery(null);
                } else {
                    objProxy.realmSet$searchQuery((String) reader.nextString());
                }
            } else if (name.equals("normalizeFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeFirstName(null);
                } else {
                    objProxy.realmSet$normalizeFirstName((String) reader.nextString());
                }
            } else if (name.equals("normalizeLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeLastName(null);
                } else {
                    objProxy.realmSet$normalizeLastName((String) reader.nextString());
                }
            } else if (name.equals("normalizeNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeNumber(null);
                } else {
                    objProxy.realmSet$normalizeNumber((String) reader.nextString());
                }
            } else if (name.equals("normalizeEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeEmail(null);
                } else {
                    objProxy.realmSet$normalizeEmail((String) reader.nextString());
                }
            } else if (name.equals("resourceID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resourceID' to null.");
                } else {
                    objProxy.realmSet$resourceID((int) reader.nextInt());
                }
            } else if (name.equals("plantID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plantID' to null.");
                } else {
                    objProxy.realmSet$plantID((int) reader.nextInt());
                }
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so
                // extra JSON properties do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller can continue reading after this object.
        reader.endObject();
        // The primary-key check comes after the whole object is read, so a JSON object without
        // employeeID is fully consumed before this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'employeeID'.");
        }
        // The final write is an upsert keyed on employeeID, so streaming an existing key replaces
        // that row's values with the parsed ones. Fields absent from the JSON carry the unmanaged
        // object's initial values into the row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, and
     * clearing it. Defaults are off, so construction cannot alter the row.
     */
    static com_melvavex_maintenance2_model_EmployeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Employee.class), false, Collections.<String> emptyList());
        io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy();
        // Unlike the other construction sites, the clear is not in a finally block, so an
        // exception from the constructor leaves this thread's context still set.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any Employee into a managed one in this Realm. An object already managed by this same
     * Realm file is returned as is, one already in the cache is reused, and otherwise it goes to
     * update or copy depending on update and whether a row with the same employeeID exists.
     */
    public static Employee copyOrUpdate(Realm realm, EmployeeColumnInfo columnInfo,
        Employee object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even if they belong to the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects cannot cross threads, so an object from another thread's Realm
                // is rejected before any table work.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object already lives here, and returning it avoids a
                // duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched once up front because the update branch below needs it to build a proxy over the
        // matched row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the current operation, so the
        // same source object is imported only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Employee) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_EmployeeRealmProxy realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no row matches, which
        // turns the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Employee.class);
            long pkColumnKey = columnInfo.employeeIDColKey;
            // The lookup uses the source object's employeeID. For example, a source with ID 42 and
            // an existing row 42 proceeds to update that row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
            // No existing row means there is nothing to update, so the object is copied as a new
            // row instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same context pattern as newProxyInstance, but inside try/finally, and using
                    // the caller's column info.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy();
                    // The proxy is cached before update fills it, so a second reference to the
                    // same source object during the operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Both branches return a managed Employee: update returns the proxy over the existing row,
        // and copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a brand-new row from any Employee's field values and returns a proxy over it. The
     * flags control how OsObjectBuilder creates the object.
     */
    public static Employee copy(Realm realm, EmployeeColumnInfo columnInfo,
        Employee newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A cache hit returns the earlier result, so a source object seen twice in one operation
        // becomes one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Employee) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_EmployeeRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) newObject;

        Table table = realm.getTable(Employee.class);
        // The builder collects all column values first and creates the row in a single native call
        // at createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.employeeIDColKey, realmObjectSource.realmGet$employeeID());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addBoolean(columnInfo.isReceiverColKey, realmObjectSource.realmGet$isReceiver());
        builder.addBoolean(columnInfo.isSenderColKey, realmObjectSource.realmGet$isSender());
        builder.addBoolean(columnInfo.isWorkerColKey, realmObjectSource.realmGet$isWorker());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.phone1ColKey, realmObjectSource.realmGet$phone1());
        builder.addString(columnInfo.phone2ColKey, realmObjectSource.realmGet$phone2());
        builder.addString(columnInfo.mobileColKey, realmObjectSource.realmGet$mobile());
        builder.addString(columnInfo.usernameColKey, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addByteArray(columnInfo.thumbnailColKey, realmObjectSource.realmGet$thumbnail());
        builder.addByteArray(columnInfo.originalPhotoColKey, realmObjectSource.realmGet$originalPhoto());
        builder.addDate(columnInfo.lastDateSearchColKey, realmObjectSource.realmGet$lastDateSearch());
        builder.addString(columnInfo.searchQueryColKey, realmObjectSource.realmGet$searchQuery());
        builder.addString(columnInfo.normalizeFirstNameColKey, realmObjectSource.realmGet$normalizeFirstName());
        builder.addString(columnInfo.normalizeLastNameColKey, realmObjectSource.realmGet$normalizeLastName());
        builder.addString(columnInfo.normalizeNumberColKey, realmObjectSource.realmGet$normalizeNumber());
        builder.addString(columnInfo.normalizeEmailColKey, realmObjectSource.realmGet$normalizeEmail());
        builder.addInteger(columnInfo.resourceIDColKey, realmObjectSource.realmGet$resourceID());
        builder.addInteger(columnInfo.plantIDColKey, realmObjectSource.realmGet$plantID());

        // createNewObject creates the row with every collected value, and newProxyInstance then
        // wraps it. No setter runs on the new proxy.
        com_melvavex_maintenance2_model_EmployeeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result lets later lookups for this source object in the same operation
        // return this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one Employee straight into the native table without building a proxy, and returns the
     * row key. A row with the same employeeID makes it throw rather than overwrite. A managed
     * object from the same file is not rewritten, and its existing key is returned.
     */
    public static long insert(Realm realm, Employee object, Map<RealmModel,Long> cache) {
        // Frozen objects are not short-circuited, so their values are inserted as a new row,
        // subject to the duplicate-key rule below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object already in this file just reports its own key, and its values are
            // not written again.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Employee.class);
        long tableNativePtr = table.getNativePtr();
        EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class);
        long pkColumnKey = columnInfo.employeeIDColKey;
        long rowIndex = Table.NO_MATCH;
        // The int primary key is boxed to Integer here, so the following null test always passes
        // and the lookup always runs.
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the primary key already set, and the remaining columns are
            // then filled one by one.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
        } else {
            // An existing row with this employeeID makes the insert fail instead of overwriting
            // it. For example, inserting ID 7 twice throws on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row before the fields are written, so the caller's map reflects
        // this object even while the rest of this method is still writing.
        cache.put(object, rowIndex);
        // Native setters take the raw table pointer, and the trailing false marks each as an
        // ordinary write, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$dirtyFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReceiverColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isReceiver(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSenderColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isSender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorkerColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isWorker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isActive(), false);
        String realmGet$email = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$email();
        // Nulls are skipped rather than written, so a null field leaves whatever the freshly
        // created row holds in that column.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$firstName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        String realmGet$number = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        }
        String realmGet$phone1 = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$phone1();
        if (realmGet$phone1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, realmGet$phone1, false);
        }
        String realmGet$phone2 = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$phone2();
        if (realmGet$phone2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, realmGet$phone2, false);
        }
        String realmGet$mobile = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
        }
        String realmGet$username = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        }
        byte[] realmGet$thumbnail = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
        }
        byte[] realmGet$originalPhoto = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$originalPhoto();
        if (realmGet$originalPhoto != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, realmGet$originalPhoto, false);
        }
        java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$lastDateSearch();
        if (realmGet$lastDateSearch != null) {
            // Dates are stored through nativeSetTimestamp as Date.getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
        }
        String realmGet$searchQuery = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$searchQuery();
        if (realmGet$searchQuery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
        }
        String realmGet$normalizeFirstName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeFirstName();
        if (realmGet$normalizeFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeFirstNameColKey, rowIndex, realmGet$normalizeFirstName, false);
        }
        String realmGet$normalizeLastName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeLastName();
        if (realmGet$normalizeLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeLastNameColKey, rowIndex, realmGet$normalizeLastName, false);
        }
        String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeNumber();
        if (realmGet$normalizeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
        }
        String realmGet$normalizeEmail = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeEmail();
        if (realmGet$normalizeEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeEmailColKey, rowIndex, realmGet$normalizeEmail, false);
        }
        // resourceID and plantID are always written, even when 0, because required int columns
        // have no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.resourceIDColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$resourceID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$plantID(), false);
        // The returned value is the row key of the new row, not a position in the table.
        return rowIndex;
    }

    /**
     * Bulk version of insert. It resolves the table, pointer and column info once, then inserts
     * each object not already in the cache, with the same duplicate-key rule.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Employee.class);
        long tableNativePtr = table.getNativePtr();
        EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class);
        long pkColumnKey = columnInfo.employeeIDColKey;
        Employee object = null;
        while (objects.hasNext()) {
            object = (Employee) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator or
            // already inserted earlier is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-file managed object is recorded under its existing key and not
                        // rewritten. continue moves on to the next object.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
                } else {
                    // A duplicate employeeID throws partway through the iteration. Rows inserted
                    // for earlier objects stay in the current transaction unless the caller
                    // cancels it.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields are written, as in the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$dirtyFlag(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReceiverColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isReceiver(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSenderColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isSender(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorkerColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isWorker(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isActive(), false);
                String realmGet$email = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                String realmGet$firstName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
                }
                String realmGet$lastName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
                }
                String realmGet$number = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                }
                String realmGet$phone1 = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$phone1();
                if (realmGet$phone1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, realmGet$phone1, false);
                }
                String realmGet$phone2 = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$phone2();
                if (realmGet$phone2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, realmGet$phone2, false);
                }
                String realmGet$mobile = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
                }
                String realmGet$username = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                }
                byte[] realmGet$thumbnail = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
                }
                byte[] realmGet$originalPhoto = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$originalPhoto();
                if (realmGet$originalPhoto != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, realmGet$originalPhoto, false);
                }
                java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$lastDateSearch();
                if (realmGet$lastDateSearch != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
                }
                String realmGet$searchQuery = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$searchQuery();
                if (realmGet$searchQuery != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
                }
                String realmGet$normalizeFirstName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeFirstName();
                if (realmGet$normalizeFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeFirstNameColKey, rowIndex, realmGet$normalizeFirstName, false);
                }
                String realmGet$normalizeLastName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeLastName();
                if (realmGet$normalizeLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeLastNameColKey, rowIndex, realmGet$normalizeLastName, false);
                }
                String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeNumber();
                if (realmGet$normalizeNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
                }
                String realmGet$normalizeEmail = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeEmail();
                if (realmGet$normalizeEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeEmailColKey, rowIndex, realmGet$normalizeEmail, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.resourceIDColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$resourceID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$plantID(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same employeeID is overwritten instead of causing
     * an error. Every column, including nulls, is written so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, Employee object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Employee.class);
        long tableNativePtr = table.getNativePtr();
        EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class);
        long pkColumnKey = columnInfo.employeeIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
        }
        // Only a missing key creates a row. A match falls through and reuses rowIndex as the
        // target of the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
        }
        // The cache gets the row key whether the row was new or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$dirtyFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReceiverColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isReceiver(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSenderColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isSender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorkerColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isWorker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isActive(), false);
        String realmGet$email = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$email();
        // Unlike insert, a null here explicitly clears the column, so an old value on a reused row
        // does not survive the update.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$firstName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$lastName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        String realmGet$number = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }
        String realmGet$phone1 = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$phone1();
        if (realmGet$phone1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, realmGet$phone1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone1ColKey, rowIndex, false);
        }
        String realmGet$phone2 = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$phone2();
        if (realmGet$phone2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, realmGet$phone2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone2ColKey, rowIndex, false);
        }
        String realmGet$mobile = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, rowIndex, false);
        }
        String realmGet$username = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameColKey, rowIndex, false);
        }
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
        }
        byte[] realmGet$thumbnail = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, false);
        }
        byte[] realmGet$originalPhoto = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$originalPhoto();
        if (realmGet$originalPhoto != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, realmGet$originalPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, false);
        }
        java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$lastDateSearch();
        if (realmGet$lastDateSearch != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, false);
        }
        String realmGet$searchQuery = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$searchQuery();
        if (realmGet$searchQuery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, false);
        }
        String realmGet$normalizeFirstName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeFirstName();
        if (realmGet$normalizeFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeFirstNameColKey, rowIndex, realmGet$normalizeFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeFirstNameColKey, rowIndex, false);
        }
        String realmGet$normalizeLastName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeLastName();
        if (realmGet$normalizeLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeLastNameColKey, rowIndex, realmGet$normalizeLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeLastNameColKey, rowIndex, false);
        }
        String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeNumber();
        if (realmGet$normalizeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, false);
        }
        String realmGet$normalizeEmail = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeEmail();
        if (realmGet$normalizeEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeEmailColKey, rowIndex, realmGet$normalizeEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeEmailColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resourceIDColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$resourceID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$plantID(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. It shares one table lookup and one column-info read across
     * all objects, and for each uncached object updates the row with the same employeeID or
     * creates one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Employee.class);
        long tableNativePtr = table.getNativePtr();
        EmployeeColumnInfo columnInfo = (EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class);
        long pkColumnKey = columnInfo.employeeIDColKey;
        Employee object = null;
        while (objects.hasNext()) {
            object = (Employee) objects.next();
            // The cache guard means an object appearing twice in the iterator is only written the
            // first time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
                }
                // A new row is created only when no row holds this employeeID. Otherwise the found
                // row is overwritten field by field.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$employeeID());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$dirtyFlag(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReceiverColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isReceiver(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSenderColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isSender(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWorkerColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isWorker(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$isActive(), false);
                String realmGet$email = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    // The explicit null write clears any previous value on a reused row, as in the
                    // single-object version.
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                String realmGet$firstName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
                }
                String realmGet$lastName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
                }
                String realmGet$number = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
                }
                String realmGet$phone1 = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$phone1();
                if (realmGet$phone1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, realmGet$phone1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phone1ColKey, rowIndex, false);
                }
                String realmGet$phone2 = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$phone2();
                if (realmGet$phone2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, realmGet$phone2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phone2ColKey, rowIndex, false);
                }
                String realmGet$mobile = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, rowIndex, false);
                }
                String realmGet$username = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameColKey, rowIndex, false);
                }
                String realmGet$dateModif = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$dateModif();
                if (realmGet$dateModif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
                }
                byte[] realmGet$thumbnail = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, false);
                }
                byte[] realmGet$originalPhoto = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$originalPhoto();
                if (realmGet$originalPhoto != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, realmGet$originalPhoto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, false);
                }
                java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$lastDateSearch();
                if (realmGet$lastDateSearch != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, false);
                }
                String realmGet$searchQuery = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$searchQuery();
                if (realmGet$searchQuery != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, false);
                }
                String realmGet$normalizeFirstName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeFirstName();
                if (realmGet$normalizeFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeFirstNameColKey, rowIndex, realmGet$normalizeFirstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizeFirstNameColKey, rowIndex, false);
                }
                String realmGet$normalizeLastName = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeLastName();
                if (realmGet$normalizeLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeLastNameColKey, rowIndex, realmGet$normalizeLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizeLastNameColKey, rowIndex, false);
                }
                String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeNumber();
                if (realmGet$normalizeNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, false);
                }
                String realmGet$normalizeEmail = ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$normalizeEmail();
                if (realmGet$normalizeEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizeEmailColKey, rowIndex, realmGet$normalizeEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizeEmailColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.resourceIDColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$resourceID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plantIDColKey, rowIndex, ((com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) object).realmGet$plantID(), false);
            }
        }
    }

    /**
     * Copies a managed Employee into a new or cached unmanaged one, for use after the Realm
     * closes. The depth limits and cache follow the same rules as for models with references,
     * although this model holds only plain values.
     */
    public static Employee createDetachedCopy(Employee realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, there is nothing to copy and null is returned. For
        // example, currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so repeated encounters in one detach operation
        // share a single unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Employee unmanagedObject;
        if (cachedObject == null) {
            // A first encounter creates a new unmanaged Employee and records the depth it was
            // found at.
            unmanagedObject = new Employee();
            // The depth stored here is what later encounters compare against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, with a cached object first seen at depth 2, meeting it again at
                // depth 2 or 3 returns the existing copy, while meeting it at depth 1 falls
                // through and refills it.
                return (Employee)cachedObject.object;
            }
            // The cached instance is reused and refilled, so every earlier holder of it sees the
            // values written below.
            unmanagedObject = (Employee) cachedObject.object;
            // The recorded depth is lowered so later encounters at this depth or deeper reuse the
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_EmployeeRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_EmployeeRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) realmObject;
        // The owning Realm is fetched but not used by the field copies below.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of employeeID
        unmanagedCopy.realmSet$employeeID(realmSource.realmGet$employeeID());
        // Deep copy of dirtyFlag
        unmanagedCopy.realmSet$dirtyFlag(realmSource.realmGet$dirtyFlag());
        // Deep copy of isReceiver
        unmanagedCopy.realmSet$isReceiver(realmSource.realmGet$isReceiver());
        // Deep copy of isSender
        unmanagedCopy.realmSet$isSender(realmSource.realmGet$isSender());
        // Deep copy of isWorker
        unmanagedCopy.realmSet$isWorker(realmSource.realmGet$isWorker());
        // Deep copy of isActive
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        // Deep copy of email
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        // Deep copy of firstName
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        // Deep copy of lastName
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        // Deep copy of number
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        // Deep copy of phone1
        unmanagedCopy.realmSet$phone1(realmSource.realmGet$phone1());
        // Deep copy of phone2
        unmanagedCopy.realmSet$phone2(realmSource.realmGet$phone2());
        // Deep copy of mobile
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());
        // Deep copy of username
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        // Deep copy of dateModif
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
        // Deep copy of thumbnail
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());
        // Deep copy of originalPhoto
        unmanagedCopy.realmSet$originalPhoto(realmSource.realmGet$originalPhoto());
        // Deep copy of lastDateSearch
        unmanagedCopy.realmSet$lastDateSearch(realmSource.realmGet$lastDateSearch());
        // Deep copy of searchQuery
        unmanagedCopy.realmSet$searchQuery(realmSource.realmGet$searchQuery());
        // Deep copy of normalizeFirstName
        unmanagedCopy.realmSet$normalizeFirstName(realmSource.realmGet$normalizeFirstName());
        // Deep copy of normalizeLastName
        unmanagedCopy.realmSet$normalizeLastName(realmSource.realmGet$normalizeLastName());
        // Deep copy of normalizeNumber
        unmanagedCopy.realmSet$normalizeNumber(realmSource.realmGet$normalizeNumber());
        // Deep copy of normalizeEmail
        unmanagedCopy.realmSet$normalizeEmail(realmSource.realmGet$normalizeEmail());
        // Deep copy of resourceID
        unmanagedCopy.realmSet$resourceID(realmSource.realmGet$resourceID());
        // Deep copy of plantID
        unmanagedCopy.realmSet$plantID(realmSource.realmGet$plantID());
        // The returned object has no Realm context, so its setters are plain field writes and
        // changes do not reach the database.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, in one builder
     * call, and returns the same managed instance.
     */
    static Employee update(Realm realm, EmployeeColumnInfo columnInfo, Employee realmObject,
        Employee newObject, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_EmployeeRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_EmployeeRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_EmployeeRealmProxyInterface) newObject;
        Table table = realm.getTable(Employee.class);
        // The builder gathers all values and applies them together through
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is included again. Its value matches the row that copyOrUpdate found, so
        // it identifies the row to update rather than changing it.
        builder.addInteger(columnInfo.employeeIDColKey, realmObjectSource.realmGet$employeeID());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addBoolean(columnInfo.isReceiverColKey, realmObjectSource.realmGet$isReceiver());
        builder.addBoolean(columnInfo.isSenderColKey, realmObjectSource.realmGet$isSender());
        builder.addBoolean(columnInfo.isWorkerColKey, realmObjectSource.realmGet$isWorker());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.phone1ColKey, realmObjectSource.realmGet$phone1());
        builder.addString(columnInfo.phone2ColKey, realmObjectSource.realmGet$phone2());
        builder.addString(columnInfo.mobileColKey, realmObjectSource.realmGet$mobile());
        builder.addString(columnInfo.usernameColKey, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addByteArray(columnInfo.thumbnailColKey, realmObjectSource.realmGet$thumbnail());
        builder.addByteArray(columnInfo.originalPhotoColKey, realmObjectSource.realmGet$originalPhoto());
        builder.addDate(columnInfo.lastDateSearchColKey, realmObjectSource.realmGet$lastDateSearch());
        builder.addString(columnInfo.searchQueryColKey, realmObjectSource.realmGet$searchQuery());
        builder.addString(columnInfo.normalizeFirstNameColKey, realmObjectSource.realmGet$normalizeFirstName());
        builder.addString(columnInfo.normalizeLastNameColKey, realmObjectSource.realmGet$normalizeLastName());
        builder.addString(columnInfo.normalizeNumberColKey, realmObjectSource.realmGet$normalizeNumber());
        builder.addString(columnInfo.normalizeEmailColKey, realmObjectSource.realmGet$normalizeEmail());
        builder.addInteger(columnInfo.resourceIDColKey, realmObjectSource.realmGet$resourceID());
        builder.addInteger(columnInfo.plantIDColKey, realmObjectSource.realmGet$plantID());

        // Applies all collected values to the row whose primary key was added. Nullable columns
        // given null are written as null, not skipped.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate constructed over the matched row, which now shows
        // newObject's values.
        return realmObject;
    }

    /**
     * Builds a readable dump of every field. An object that is no longer valid yields "Invalid
     * object" instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would fail on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value} and the fields are comma separated. For example,
        // the output starts "Employee = proxy[{employeeID:7},{dirtyFlag:0},...".
        StringBuilder stringBuilder = new StringBuilder("Employee = proxy[");
        stringBuilder.append("{employeeID:");
        stringBuilder.append(realmGet$employeeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dirtyFlag:");
        stringBuilder.append(realmGet$dirtyFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReceiver:");
        stringBuilder.append(realmGet$isReceiver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSender:");
        stringBuilder.append(realmGet$isSender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWorker:");
        stringBuilder.append(realmGet$isWorker());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone1:");
        stringBuilder.append(realmGet$phone1() != null ? realmGet$phone1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone2:");
        stringBuilder.append(realmGet$phone2() != null ? realmGet$phone2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModif:");
        stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        // Binary fields show only their length. For example, a 1024-byte thumbnail prints as
        // binary(1024), and a null one prints as null.
        stringBuilder.append(realmGet$thumbnail() == null ? "null" : "binary(" + realmGet$thumbnail().length + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPhoto:");
        stringBuilder.append(realmGet$originalPhoto() == null ? "null" : "binary(" + realmGet$originalPhoto().length + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastDateSearch:");
        // Date values are appended through their toString, so the printed format follows the
        // default time zone.
        stringBuilder.append(realmGet$lastDateSearch() != null ? realmGet$lastDateSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchQuery:");
        stringBuilder.append(realmGet$searchQuery() != null ? realmGet$searchQuery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeFirstName:");
        stringBuilder.append(realmGet$normalizeFirstName() != null ? realmGet$normalizeFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeLastName:");
        stringBuilder.append(realmGet$normalizeLastName() != null ? realmGet$normalizeLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeNumber:");
        stringBuilder.append(realmGet$normalizeNumber() != null ? realmGet$normalizeNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeEmail:");
        stringBuilder.append(realmGet$normalizeEmail() != null ? realmGet$normalizeEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceID:");
        stringBuilder.append(realmGet$resourceID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plantID:");
        stringBuilder.append(realmGet$plantID());
        stringBuilder.append("}");
        stringBuilder.append("]");
        // Each getter is called again when a value is appended, so building the string reads each
        // non-null column twice.
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared proxy state so static helpers can reach the Realm and row of any managed
     * Employee.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines file path, table name and row key. Two proxies that pass equals share all three, so
     * they always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Reading the path needs a non-null Realm, so hashing a proxy before injection throws.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing over the three parts, with null path or table name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits. For example, key 0x100000002 gives high word 1
        // and low word 2, and 1 XOR 2 is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same file, at the same
     * version and with the same frozen state. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged Employee never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_EmployeeRealmProxy aEmployee = (com_melvavex_maintenance2_model_EmployeeRealmProxy)o;

        BaseRealm otherRealm = aEmployee.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different Realm files mean different rows, even with the same key.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies over the same row at different versions compare unequal, so equality does not
        // survive a version change on only one side.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEmployee.proxyState.getRow$realm().getTable().getName();
        // Guards against equal object keys in different tables.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys are unique only within a table, which is why this comparison comes last, after
        // the file and table checks.
        if (proxyState.getRow$realm().getObjectKey() != aEmployee.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives outside code a constant for the schema class name without touching the proxy itself.
     */
    public static final class ClassNameHelper {
        /**
         * Must stay equal to getSimpleClassName and the schema name used above.
         */
        public static final String INTERNAL_CLASS_NAME = "Employee";
    }

}
