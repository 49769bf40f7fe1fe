/*
 * Backs the LogBookEntry model with a database row. Each realmGet$/realmSet$ pair reads or writes
 * one column through the row held in proxyState, using column keys that LogBookEntryColumnInfo
 * looks up in the live schema by name. Static helpers move data into the Realm by three routes:
 * JSON objects or streams, copy/copyOrUpdate through an OsObjectBuilder, and insert/insertOrUpdate
 * writing native columns directly. createDetachedCopy goes the other way and builds plain objects.
 * The Employee and WorkOrder links are handled by calling those types' proxy classes with one
 * identity cache per operation, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.WorkOrder;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed LogBookEntry whose values live in the database, not in the inherited Java fields.
 * Every accessor goes through proxyState and columnInfo instead of those fields. Instances come
 * from newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads.
 */
public class com_melvavex_maintenance2_model_LogBookEntryRealmProxy extends com.melvavex.maintenance2.model.LogBookEntry
    implements RealmObjectProxy, com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface {

    /**
     * Maps each of the 15 persisted properties to its column key in the open Realm. Keys are
     * resolved at runtime from the schema, so accessors find the right column whatever its
     * position in the file. The 15 passed to super equals the number of addColumnDetails calls
     * below.
     */
    static final class LogBookEntryColumnInfo extends ColumnInfo {
        /**
         * One key per property. Adding a column needs a field here, a registration line in the
         * schema constructor and a line in copy(ColumnInfo, ColumnInfo), or copied infos will hold
         * a zero key for it.
         */
        long logBookEntryIDColKey;
        long dirtyFlagColKey;
        long dateModifColKey;
        long workOrderNumberColKey;
        long startDateColKey;
        long stopDateColKey;
        long isActiveColKey;
        long isLockedColKey;
        long isDeletedColKey;
        long employeeColKey;
        long workOrderColKey;
        long remarkColKey;
        long gpsLatitudeColKey;
        long gpsLongitudeColKey;
        long uniqueNewIDColKey;

        LogBookEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // Looks the class up by the schema name "LogBookEntry", the same string that
            // getSimpleClassName returns and createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LogBookEntry");
            // Both name arguments are the same string for every column, so each Java property and
            // its stored column share one name.
            this.logBookEntryIDColKey = addColumnDetails("logBookEntryID", "logBookEntryID", objectSchemaInfo);
            this.dirtyFlagColKey = addColumnDetails("dirtyFlag", "dirtyFlag", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.workOrderNumberColKey = addColumnDetails("workOrderNumber", "workOrderNumber", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.stopDateColKey = addColumnDetails("stopDate", "stopDate", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.isLockedColKey = addColumnDetails("isLocked", "isLocked", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.employeeColKey = addColumnDetails("employee", "employee", objectSchemaInfo);
            this.workOrderColKey = addColumnDetails("workOrder", "workOrder", objectSchemaInfo);
            this.remarkColKey = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.gpsLatitudeColKey = addColumnDetails("gpsLatitude", "gpsLatitude", objectSchemaInfo);
            this.gpsLongitudeColKey = addColumnDetails("gpsLongitude", "gpsLongitude", objectSchemaInfo);
            this.uniqueNewIDColKey = addColumnDetails("uniqueNewID", "uniqueNewID", objectSchemaInfo);
        }

        /**
         * Builds a snapshot from another column info. super records whether it is mutable, then
         * copy fills all 15 keys from src.
         */
        LogBookEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LogBookEntryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts are unchecked, so a ColumnInfo of another model class fails here with
            // ClassCastException.
            final LogBookEntryColumnInfo src = (LogBookEntryColumnInfo) rawSrc;
            final LogBookEntryColumnInfo dst = (LogBookEntryColumnInfo) rawDst;
            dst.logBookEntryIDColKey = src.logBookEntryIDColKey;
            dst.dirtyFlagColKey = src.dirtyFlagColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.workOrderNumberColKey = src.workOrderNumberColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.stopDateColKey = src.stopDateColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.isLockedColKey = src.isLockedColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.employeeColKey = src.employeeColKey;
            dst.workOrderColKey = src.workOrderColKey;
            dst.remarkColKey = src.remarkColKey;
            dst.gpsLatitudeColKey = src.gpsLatitudeColKey;
            dst.gpsLongitudeColKey = src.gpsLongitudeColKey;
            dst.uniqueNewIDColKey = src.uniqueNewIDColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads, and the same instance is returned to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs. Accessors dereference them without a
     * check, so any call before injection throws NullPointerException.
     */
    private LogBookEntryColumnInfo columnInfo;
    private ProxyState<com.melvavex.maintenance2.model.LogBookEntry> proxyState;

    /**
     * Package-private, and within this class only newProxyInstance calls it. proxyState must
     * already be set by realm$injectObjectContext, the only method here that assigns it. Marking
     * construction finished moves the setters from default-value handling to normal row writes.
     */
    com_melvavex_maintenance2_model_LogBookEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeat calls return at once, so the first injected context wins and a proxy is never
        // moved to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance fills just before construction and
        // clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LogBookEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.melvavex.maintenance2.model.LogBookEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while isUnderConstruction is true. They
        // decide whether setters called during construction write anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$logBookEntryID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.logBookEntryIDColKey);
    }

    public void realmSet$logBookEntryID(int value) {
        // During construction a write happens only when the context accepts default values.
        // newProxyInstance passes false, so assignments made while wrapping an existing row cannot
        // overwrite the data already stored there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing true, which marks it as a default-value
            // write rather than an ordinary edit.
            row.getTable().setLong(columnInfo.logBookEntryIDColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write checks the Realm first and then sets the column on the
        // row directly.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.logBookEntryIDColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$dirtyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dirtyFlagColKey);
    }

    /**
     * Follows the same construction-time rules as realmSet$logBookEntryID. Any int is stored as
     * given.
     */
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
     * dateModif is a nullable text column, so this may return null. The text is stored as-is and
     * is not parsed as a date.
     */
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    public void realmSet$dateModif(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // null is routed to setNull and only non-null text to setString, both here during
            // construction and in the normal path below.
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
     * A text copy of the work order number, stored apart from the workOrder link. Setting one
     * column never changes the other.
     */
    public String realmGet$workOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workOrderNumberColKey);
    }

    public void realmSet$workOrderNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workOrderNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.workOrderNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workOrderNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.workOrderNumberColKey, value);
        }
    }

    public Date realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks for null before getDate, so an empty column gives null rather than a timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.startDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startDateColKey);
    }

    /**
     * Nullable date. null clears the column on both the construction path and the normal path.
     */
    public void realmSet$startDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startDateColKey, value);
        }
    }

    /**
     * Mirrors realmGet$startDate. No code here compares stopDate with startDate.
     */
    public Date realmGet$stopDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stopDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.stopDateColKey);
    }

    /**
     * Same null routing as realmSet$startDate. Any Date is accepted, independent of startDate.
     */
    public void realmSet$stopDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.stopDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.stopDateColKey, value);
        }
    }

    /**
     * isActive, isLocked and isDeleted are three independent required booleans. No code here keeps
     * them consistent with each other.
     */
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
    }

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

    public boolean realmGet$isLocked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLockedColKey);
    }

    public void realmSet$isLocked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLockedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLockedColKey, value);
    }

    /**
     * Only reads a flag column. A true value still leaves the row in the table, unlike deleting
     * the object.
     */
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    /**
     * An empty link gives null. Otherwise the Employee is fetched by the stored object key and
     * wrapped in its own proxy, with default values not accepted and no excluded fields.
     */
    public com.melvavex.maintenance2.model.Employee realmGet$employee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.employeeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.melvavex.maintenance2.model.Employee.class, proxyState.getRow$realm().getLink(columnInfo.employeeColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$employee(com.melvavex.maintenance2.model.Employee value) {
        // Cast to Realm because copyToRealmOrUpdate is called on it below. The cast runs on every
        // call, not only during construction.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in excludeFields are left alone during construction.
            // createOrUpdateUsingJsonObject lists employee when its JSON has that key and sets the
            // link itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("employee")) {
                return;
            }
            // An unmanaged Employee assigned during construction is first stored with
            // copyToRealmOrUpdate, because the link stores a row key and only a managed object has
            // one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.employeeColKey);
            } else {
                // checkValidObject rejects a value that cannot be linked from this proxy's Realm,
                // before the target's row is read.
                proxyState.checkValidObject(value);
                // The link holds the target's object key, taken from the target proxy's row, again
                // with the default-value flag.
                row.getTable().setLink(columnInfo.employeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction nothing is copied automatically. The value must already be a
        // managed Employee, or the checks and the RealmObjectProxy cast below fail.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            // Clearing the link leaves the Employee row it pointed to in the database.
            proxyState.getRow$realm().nullifyLink(columnInfo.employeeColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.employeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$employee, but for WorkOrder. An empty link gives null.
     */
    public com.melvavex.maintenance2.model.WorkOrder realmGet$workOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workOrderColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.melvavex.maintenance2.model.WorkOrder.class, proxyState.getRow$realm().getLink(columnInfo.workOrderColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$workOrder(com.melvavex.maintenance2.model.WorkOrder value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject has listed workOrder, so the JSON value
            // alone decides the link.
            if (proxyState.getExcludeFields$realm().contains("workOrder")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Here an unmanaged WorkOrder is stored with copyToRealm, whereas the employee
                // setter uses copyToRealmOrUpdate.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workOrderColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workOrderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workOrderColKey);
        } else {
            // After construction the value must be a managed WorkOrder of this Realm. Its row key
            // becomes the stored link.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.workOrderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable free-text column. Empty and null are kept as different values.
     */
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkColKey);
    }

    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remarkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remarkColKey, value);
        }
    }

    /**
     * Required double, so an unset position cannot be told apart from 0.0 by this value alone.
     */
    public double realmGet$gpsLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.gpsLatitudeColKey);
    }

    /**
     * Stores the value as given, both during construction and afterwards. gpsLongitude follows the
     * same rules.
     */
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

    public double realmGet$gpsLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.gpsLongitudeColKey);
    }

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
     * Nullable text. The schema marks this column as neither primary key nor indexed, so nothing
     * here stops two rows from sharing a value.
     */
    public String realmGet$uniqueNewID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueNewIDColKey);
    }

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
     * Describes the table this class expects: 15 persisted properties, one for each column key in
     * LogBookEntryColumnInfo. No property is a primary key, and only logBookEntryID is indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LogBookEntry", false, 15, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "logBookEntryID", RealmFieldType.INTEGER, false, true, true);
        // Integers, booleans and doubles are required, matching their primitive Java types.
        // Strings and dates are nullable.
        builder.addPersistedProperty("", "dirtyFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateModif", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "workOrderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "stopDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isLocked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties carry no flags. They name the target class, so Employee and WorkOrder
        // must be in the same schema.
        builder.addPersistedLinkProperty("", "employee", RealmFieldType.OBJECT, "Employee");
        builder.addPersistedLinkProperty("", "workOrder", RealmFieldType.OBJECT, "WorkOrder");
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gpsLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "gpsLongitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uniqueNewID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built once at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the live schema passed in, while createExpectedObjectSchemaInfo
     * only states what that schema should contain.
     */
    public static LogBookEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LogBookEntryColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the class name used in the schema builder and in the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "LogBookEntry";
    }

    /**
     * Creates a new managed LogBookEntry and fills only the keys present in json. Absent keys keep
     * what was written during creation. update only reaches the nested Employee and WorkOrder
     * creation, because this object always gets a fresh row. A JSON null for a required field
     * throws IllegalArgumentException after the row already exists, so any rollback is up to the
     * caller's transaction.
     */
    public static com.melvavex.maintenance2.model.LogBookEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two link fields. Listing a link stops its setter from acting while
        // the object is built, so the nested JSON value is the only write to it.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("employee")) {
            excludeFields.add("employee");
        }
        if (json.has("workOrder")) {
            excludeFields.add("workOrder");
        }
        // The true argument accepts default values, so values assigned while the object is built
        // are written to the new row for every field not excluded.
        com.melvavex.maintenance2.model.LogBookEntry obj = realm.createObjectInternal(com.melvavex.maintenance2.model.LogBookEntry.class, true, excludeFields);

        final com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) obj;
        if (json.has("logBookEntryID")) {
            // has() is also true for an explicit null, so isNull decides between the exception for
            // this required field and the value branch.
            if (json.isNull("logBookEntryID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logBookEntryID' to null.");
            } else {
                // getInt converts numbers and numeric strings and truncates fractions, so "7.9"
                // stores 7.
                objProxy.realmSet$logBookEntryID((int) json.getInt("logBookEntryID"));
            }
        }
        if (json.has("dirtyFlag")) {
            if (json.isNull("dirtyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
            } else {
                objProxy.realmSet$dirtyFlag((int) json.getInt("dirtyFlag"));
            }
        }
        // For nullable fields an explicit JSON null clears the column, while a missing key leaves
        // it as created.
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((java.lang.String) json.getString("dateModif"));
            }
        }
        if (json.has("workOrderNumber")) {
            if (json.isNull("workOrderNumber")) {
                objProxy.realmSet$workOrderNumber(null);
            } else {
                objProxy.realmSet$workOrderNumber((java.lang.String) json.getString("workOrderNumber"));
            }
        }
        // Accepts either a string, parsed by JsonUtils.stringToDate, or a number of milliseconds
        // since the epoch. For example, 1000 stores one second after the epoch.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$startDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Any non-string value goes through getLong, which throws JSONException when
                    // the value is not numeric, such as a boolean.
                    objProxy.realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }
        if (json.has("stopDate")) {
            if (json.isNull("stopDate")) {
                objProxy.realmSet$stopDate(null);
            } else {
                Object timestamp = json.get("stopDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$stopDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$stopDate(new Date(json.getLong("stopDate")));
                }
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("isLocked")) {
            if (json.isNull("isLocked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocked' to null.");
            } else {
                objProxy.realmSet$isLocked((boolean) json.getBoolean("isLocked"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // A nested object creates or updates an Employee through its own proxy class, passing
        // update along, and the result is then linked. A JSON null clears the link instead.
        if (json.has("employee")) {
            if (json.isNull("employee")) {
                objProxy.realmSet$employee(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, such as a
                // bare id number.
                com.melvavex.maintenance2.model.Employee employeeObj = com_melvavex_maintenance2_model_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("employee"), update);
                objProxy.realmSet$employee(employeeObj);
            }
        }
        if (json.has("workOrder")) {
            if (json.isNull("workOrder")) {
                objProxy.realmSet$workOrder(null);
            } else {
                // Mirrors the employee step for WorkOrder, passing the same realm and update flag.
                com.melvavex.maintenance2.model.WorkOrder workOrderObj = com_melvavex_maintenance2_model_WorkOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workOrder"), update);
                objProxy.realmSet$workOrder(workOrderObj);
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                objProxy.realmSet$remark(null);
            } else {
                objProxy.realmSet$remark((java.lang.String) json.getString("remark"));
            }
        }
        // Required double. A JSON null throws, and getDouble accepts numbers and numeric strings.
        if (json.has("gpsLatitude")) {
            if (json.isNull("gpsLatitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gpsLatitude' to null.");
            } else {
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
                objProxy.realmSet$uniqueNewID((java.lang.String) json.getString("uniqueNewID"));
            }
        }
        // The returned object is managed. Nothing here commits or cancels the write.
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills an unmanaged LogBookEntry first and only stores it,
     * through copyToRealm, after the whole JSON object has been read. Keys missing from the stream
     * keep the unmanaged object's own initial values.
     */
    public static com.melvavex.maintenance2.model.LogBookEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.melvavex.maintenance2.model.LogBookEntry obj = new com.melvavex.maintenance2.model.LogBookEntry();
        final com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order. A repeated key overwrites the earlier value on the unmanaged
        // object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("logBookEntryID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader sits just past it,
                    // but the object is abandoned.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'logBookEntryID' to null.");
                } else {
                    objProxy.realmSet$logBookEntryID((int) reader.nextInt());
                }
            } else if (name.equals("dirtyFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
                } else {
                    objProxy.realmSet$dirtyFlag((int) reader.nextInt());
                }
            } else if (name.equals("dateModif")) {
                // Nullable fields take an explicit null. The setter here acts on the plain object,
                // not on a row.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateModif(null);
                } else {
                    objProxy.realmSet$dateModif((java.lang.String) reader.nextString());
                }
            } else if (name.equals("workOrderNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workOrderNumber(null);
                } else {
                    objProxy.realmSet$workOrderNumber((java.lang.String) reader.nextString());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$startDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("stopDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stopDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as startDate: only timestamps of 0 or more are applied.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$stopDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$stopDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLocked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocked' to null.");
                } else {
                    objProxy.realmSet$isLocked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("employee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employee(null);
                } else {
                    // The nested call reads the whole Employee object from the same reader before
                    // the link is set.
                    com.melvavex.maintenance2.model.Employee employeeObj = com_melvavex_maintenance2_model_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$employee(employeeObj);
                }
            } else if (name.equals("workOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workOrder(null);
                } else {
                    // Consumes the nested WorkOrder object the same way before linking it.
                    com.melvavex.maintenance2.model.WorkOrder workOrderObj = com_melvavex_maintenance2_model_WorkOrderRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workOrder(workOrderObj);
                }
            } else if (name.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remark(null);
                } else {
                    objProxy.realmSet$remark((java.lang.String) reader.nextString());
                }
            } else if (name.equals("gpsLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gpsLatitude' to null.");
                } else {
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
                    objProxy.realmSet$uniqueNewID((java.lang.String) reader.nextString());
                }
            } else {
                // Unrecognised keys are skipped whole, nested objects or arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the unmanaged object with its links. The managed result it returns,
        // not obj, is what the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled just before the
     * constructor for realm$injectObjectContext to read, and cleared right after, so no later
     * construction on this thread picks up this row.
     */
    static com_melvavex_maintenance2_model_LogBookEntryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.LogBookEntry.class), false, Collections.<String> emptyList());
        com_melvavex_maintenance2_model_LogBookEntryRealmProxy obj = new com_melvavex_maintenance2_model_LogBookEntryRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.melvavex.maintenance2.model.LogBookEntry copyOrUpdate(Realm realm, LogBookEntryColumnInfo columnInfo, com.melvavex.maintenance2.model.LogBookEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose Realm has the same path is returned as it is, and one from another
        // thread throws. Frozen proxies skip this check and are copied like unmanaged objects.
        // Anything else is looked up in the cache shared by the whole operation.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by source object and shared with nested Employee and WorkOrder copies, so
        // one source maps to one managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.melvavex.maintenance2.model.LogBookEntry) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject in two phases. All scalar columns go into one
     * OsObjectBuilder and the row is created, then the links are set on the new proxy. update and
     * flags are only passed on to the nested copies.
     */
    public static com.melvavex.maintenance2.model.LogBookEntry copy(Realm realm, LogBookEntryColumnInfo columnInfo, com.melvavex.maintenance2.model.LogBookEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because copy is public and may be called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.melvavex.maintenance2.model.LogBookEntry) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) newObject;

        Table table = realm.getTable(com.melvavex.maintenance2.model.LogBookEntry.class);
        // The builder collects column values and writes them when createNewObject runs, so nothing
        // is stored before that call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.logBookEntryIDColKey, realmObjectSource.realmGet$logBookEntryID());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addString(columnInfo.workOrderNumberColKey, realmObjectSource.realmGet$workOrderNumber());
        builder.addDate(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addDate(columnInfo.stopDateColKey, realmObjectSource.realmGet$stopDate());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addBoolean(columnInfo.isLockedColKey, realmObjectSource.realmGet$isLocked());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
        builder.addString(columnInfo.remarkColKey, realmObjectSource.realmGet$remark());
        builder.addDouble(columnInfo.gpsLatitudeColKey, realmObjectSource.realmGet$gpsLatitude());
        builder.addDouble(columnInfo.gpsLongitudeColKey, realmObjectSource.realmGet$gpsLongitude());
        builder.addString(columnInfo.uniqueNewIDColKey, realmObjectSource.realmGet$uniqueNewID());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The new proxy is past construction, so the link setters below write directly and need
        // managed targets.
        com_melvavex_maintenance2_model_LogBookEntryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        com.melvavex.maintenance2.model.Employee employeeObj = realmObjectSource.realmGet$employee();
        // A null source link is written as an explicit null on the new row.
        if (employeeObj == null) {
            realmObjectCopy.realmSet$employee(null);
        } else {
            // An Employee already copied in this operation is reused from the cache, so two
            // entries sharing one Employee still link to one row.
            com.melvavex.maintenance2.model.Employee cacheemployee = (com.melvavex.maintenance2.model.Employee) cache.get(employeeObj);
            if (cacheemployee != null) {
                realmObjectCopy.realmSet$employee(cacheemployee);
            } else {
                // Otherwise the Employee goes through its own proxy class's copyOrUpdate with the
                // same cache and flags, and the managed result is linked.
                realmObjectCopy.realmSet$employee(com_melvavex_maintenance2_model_EmployeeRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Employee.class), employeeObj, update, cache, flags));
            }
        }

        // Same steps for WorkOrder: null clears the link, a cached copy is reused, and otherwise a
        // recursive copyOrUpdate runs.
        com.melvavex.maintenance2.model.WorkOrder workOrderObj = realmObjectSource.realmGet$workOrder();
        if (workOrderObj == null) {
            realmObjectCopy.realmSet$workOrder(null);
        } else {
            com.melvavex.maintenance2.model.WorkOrder cacheworkOrder = (com.melvavex.maintenance2.model.WorkOrder) cache.get(workOrderObj);
            if (cacheworkOrder != null) {
                realmObjectCopy.realmSet$workOrder(cacheworkOrder);
            } else {
                realmObjectCopy.realmSet$workOrder(com_melvavex_maintenance2_model_WorkOrderRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_WorkOrderRealmProxy.WorkOrderColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrder.class), workOrderObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into native columns without making a proxy and returns the new
     * object key. A proxy already in a Realm at the same path is not rewritten, and its key is
     * returned. Its cache entry is stored before links are followed, so a cycle back to this
     * object reuses objKey.
     */
    public static long insert(Realm realm, com.melvavex.maintenance2.model.LogBookEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melvavex.maintenance2.model.LogBookEntry.class);
        long tableNativePtr = table.getNativePtr();
        LogBookEntryColumnInfo columnInfo = (LogBookEntryColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.LogBookEntry.class);
        // A fresh row is created. Null strings and dates below are simply not written and keep the
        // value the new row starts with.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.logBookEntryIDColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$logBookEntryID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$dirtyFlag(), false);
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, objKey, realmGet$dateModif, false);
        }

        String realmGet$workOrderNumber = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$workOrderNumber();
        if (realmGet$workOrderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workOrderNumberColKey, objKey, realmGet$workOrderNumber, false);
        }

        java.util.Date realmGet$startDate = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            // Dates are stored as getTime milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, objKey, realmGet$startDate.getTime(), false);
        }

        java.util.Date realmGet$stopDate = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$stopDate();
        if (realmGet$stopDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopDateColKey, objKey, realmGet$stopDate.getTime(), false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$isLocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$isDeleted(), false);

        com.melvavex.maintenance2.model.Employee employeeObj = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$employee();
        // A null link is left unset, whereas insertOrUpdate clears it explicitly.
        if (employeeObj != null) {
            // A linked object already written in this call is found by identity in cache and
            // linked by its key. Otherwise it is inserted first and its returned key is used.
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = com_melvavex_maintenance2_model_EmployeeRealmProxy.insert(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        }

        com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$workOrder();
        if (workOrderObj != null) {
            Long cacheworkOrder = cache.get(workOrderObj);
            if (cacheworkOrder == null) {
                cacheworkOrder = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, workOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cacheworkOrder, false);
        }

        String realmGet$remark = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLatitudeColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$gpsLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLongitudeColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$gpsLongitude(), false);
        String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$uniqueNewID();
        if (realmGet$uniqueNewID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
        }
        return objKey;
    }

    /**
     * Bulk form: table, native pointer and column info are fetched once for all objects. An object
     * already in cache is skipped, so an iterator [a, b, a] creates two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melvavex.maintenance2.model.LogBookEntry.class);
        long tableNativePtr = table.getNativePtr();
        LogBookEntryColumnInfo columnInfo = (LogBookEntryColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.LogBookEntry.class);
        com.melvavex.maintenance2.model.LogBookEntry object = null;
        while (objects.hasNext()) {
            object = (com.melvavex.maintenance2.model.LogBookEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of the same Realm add their existing key to cache and are not
            // rewritten, so later links to them still resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before links, so a later object in the iterator, or a cycle, that reaches
            // this one links to objKey instead of inserting it again.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.logBookEntryIDColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$logBookEntryID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$dirtyFlag(), false);
            String realmGet$dateModif = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$dateModif();
            if (realmGet$dateModif != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, objKey, realmGet$dateModif, false);
            }
            String realmGet$workOrderNumber = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$workOrderNumber();
            if (realmGet$workOrderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workOrderNumberColKey, objKey, realmGet$workOrderNumber, false);
            }
            java.util.Date realmGet$startDate = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, objKey, realmGet$startDate.getTime(), false);
            }
            java.util.Date realmGet$stopDate = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$stopDate();
            if (realmGet$stopDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopDateColKey, objKey, realmGet$stopDate.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$isActive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$isLocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$isDeleted(), false);

            com.melvavex.maintenance2.model.Employee employeeObj = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = com_melvavex_maintenance2_model_EmployeeRealmProxy.insert(realm, employeeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
            }

            com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$workOrder();
            if (workOrderObj != null) {
                Long cacheworkOrder = cache.get(workOrderObj);
                if (cacheworkOrder == null) {
                    cacheworkOrder = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, workOrderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cacheworkOrder, false);
            }

            String realmGet$remark = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLatitudeColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$gpsLatitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLongitudeColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$gpsLongitude(), false);
            String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$uniqueNewID();
            if (realmGet$uniqueNewID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
            }
        }
    }

    /**
     * Same flow as insert, but every nullable column and link is written either way: null strings
     * and dates become explicit nulls and null links are cleared. The schema has no primary key,
     * so an object not already managed here gets a new row, as in insert.
     */
    public static long insertOrUpdate(Realm realm, com.melvavex.maintenance2.model.LogBookEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melvavex.maintenance2.model.LogBookEntry.class);
        long tableNativePtr = table.getNativePtr();
        LogBookEntryColumnInfo columnInfo = (LogBookEntryColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.LogBookEntry.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.logBookEntryIDColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$logBookEntryID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$dirtyFlag(), false);
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, objKey, realmGet$dateModif, false);
        } else {
            // The explicit null makes the column match the Java value exactly instead of relying
            // on the row's starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, objKey, false);
        }
        String realmGet$workOrderNumber = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$workOrderNumber();
        if (realmGet$workOrderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workOrderNumberColKey, objKey, realmGet$workOrderNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workOrderNumberColKey, objKey, false);
        }
        java.util.Date realmGet$startDate = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, objKey, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, objKey, false);
        }
        java.util.Date realmGet$stopDate = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$stopDate();
        if (realmGet$stopDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopDateColKey, objKey, realmGet$stopDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopDateColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$isLocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$isDeleted(), false);

        com.melvavex.maintenance2.model.Employee employeeObj = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                // Nested objects go through the linked types' insertOrUpdate, not insert, so the
                // whole graph gets the same null handling.
                cacheemployee = com_melvavex_maintenance2_model_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        } else {
            // Clears the link when the Java field is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
        }

        com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$workOrder();
        if (workOrderObj != null) {
            Long cacheworkOrder = cache.get(workOrderObj);
            if (cacheworkOrder == null) {
                cacheworkOrder = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, workOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cacheworkOrder, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workOrderColKey, objKey);
        }

        String realmGet$remark = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLatitudeColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$gpsLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLongitudeColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$gpsLongitude(), false);
        String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$uniqueNewID();
        if (realmGet$uniqueNewID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-Realm shortcut as the
     * bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melvavex.maintenance2.model.LogBookEntry.class);
        long tableNativePtr = table.getNativePtr();
        LogBookEntryColumnInfo columnInfo = (LogBookEntryColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.LogBookEntry.class);
        com.melvavex.maintenance2.model.LogBookEntry object = null;
        while (objects.hasNext()) {
            object = (com.melvavex.maintenance2.model.LogBookEntry) objects.next();
            // Objects already written or recorded in this call are skipped, so duplicates in the
            // iterator write once.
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.logBookEntryIDColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$logBookEntryID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$dirtyFlag(), false);
            String realmGet$dateModif = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$dateModif();
            if (realmGet$dateModif != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, objKey, realmGet$dateModif, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, objKey, false);
            }
            String realmGet$workOrderNumber = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$workOrderNumber();
            if (realmGet$workOrderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workOrderNumberColKey, objKey, realmGet$workOrderNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workOrderNumberColKey, objKey, false);
            }
            java.util.Date realmGet$startDate = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, objKey, realmGet$startDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, objKey, false);
            }
            java.util.Date realmGet$stopDate = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$stopDate();
            if (realmGet$stopDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopDateColKey, objKey, realmGet$stopDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stopDateColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$isActive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$isLocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$isDeleted(), false);

            com.melvavex.maintenance2.model.Employee employeeObj = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = com_melvavex_maintenance2_model_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
            }

            com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) object).realmGet$workOrder();
            if (workOrderObj != null) {
                Long cacheworkOrder = cache.get(workOrderObj);
                if (cacheworkOrder == null) {
                    cacheworkOrder = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, workOrderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cacheworkOrder, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workOrderColKey, objKey);
            }

            String realmGet$remark = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLatitudeColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$gpsLatitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.gpsLongitudeColKey, objKey, ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$gpsLongitude(), false);
            String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface)object).realmGet$uniqueNewID();
            if (realmGet$uniqueNewID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. Depth counts
     * link hops from the root. With currentDepth 0 and maxDepth 0 the scalars are copied, but
     * employee and workOrder become null, because the nested calls get depth 1 > 0. A null source
     * gives null.
     */
    public static com.melvavex.maintenance2.model.LogBookEntry createDetachedCopy(com.melvavex.maintenance2.model.LogBookEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache records the shallowest depth at which each source object was copied and is shared
        // with the nested Employee and WorkOrder copies.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.melvavex.maintenance2.model.LogBookEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.melvavex.maintenance2.model.LogBookEntry();
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper depth, the earlier copy already has at
                // least as many levels, so it is returned unchanged.
                return (com.melvavex.maintenance2.model.LogBookEntry) cachedObject.object;
            }
            // Reached at a shallower depth, the same instance is refilled. For example, first seen
            // at depth 2 and now at depth 1 with maxDepth 2, its links are now copied at depth 2
            // instead of being cut off.
            unmanagedObject = (com.melvavex.maintenance2.model.LogBookEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied through the unmanaged object's setters, which only set the plain
        // fields.
        unmanagedCopy.realmSet$logBookEntryID(realmSource.realmGet$logBookEntryID());
        unmanagedCopy.realmSet$dirtyFlag(realmSource.realmGet$dirtyFlag());
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
        unmanagedCopy.realmSet$workOrderNumber(realmSource.realmGet$workOrderNumber());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$stopDate(realmSource.realmGet$stopDate());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$isLocked(realmSource.realmGet$isLocked());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of employee
        unmanagedCopy.realmSet$employee(com_melvavex_maintenance2_model_EmployeeRealmProxy.createDetachedCopy(realmSource.realmGet$employee(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workOrder
        unmanagedCopy.realmSet$workOrder(com_melvavex_maintenance2_model_WorkOrderRealmProxy.createDetachedCopy(realmSource.realmGet$workOrder(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
        unmanagedCopy.realmSet$gpsLatitude(realmSource.realmGet$gpsLatitude());
        unmanagedCopy.realmSet$gpsLongitude(realmSource.realmGet$gpsLongitude());
        unmanagedCopy.realmSet$uniqueNewID(realmSource.realmGet$uniqueNewID());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one deleted or whose Realm is closed, prints a fixed
        // marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LogBookEntry = proxy[");
        stringBuilder.append("{logBookEntryID:");
        stringBuilder.append(realmGet$logBookEntryID());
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
        stringBuilder.append("{workOrderNumber:");
        stringBuilder.append(realmGet$workOrderNumber() != null ? realmGet$workOrderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        // Dates print through Date.toString, and null values print as the text null.
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopDate:");
        stringBuilder.append(realmGet$stopDate() != null ? realmGet$stopDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocked:");
        stringBuilder.append(realmGet$isLocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee:");
        // Links print only the target type name, so printing never recurses into Employee or
        // WorkOrder or their own links.
        stringBuilder.append(realmGet$employee() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workOrder:");
        stringBuilder.append(realmGet$workOrder() != null ? "WorkOrder" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 per part. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an unmanaged LogBookEntry never equals a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_LogBookEntryRealmProxy aLogBookEntry = (com_melvavex_maintenance2_model_LogBookEntryRealmProxy)o;

        final BaseRealm otherRealm = aLogBookEntry.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live object and a frozen snapshot of the same row, or two different versions, compare
        // unequal here even though hashCode gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLogBookEntry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLogBookEntry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
