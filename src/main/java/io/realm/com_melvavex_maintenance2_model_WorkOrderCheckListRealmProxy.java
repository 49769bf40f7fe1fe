/*
 * Maps the WorkOrderCheckList model onto a Realm table row. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the Row held in proxyState, using column keys that
 * WorkOrderCheckListColumnInfo resolves once by name. Instances come from newProxyInstance, which
 * fills the thread-local object context that realm$injectObjectContext reads, so that context must
 * be set before construction and cleared after it. Static helpers bring data into the Realm by
 * several routes: JSON objects, JSON streams, copy/copyOrUpdate through OsObjectBuilder, and the
 * insert and insertOrUpdate families that write columns by native table pointer;
 * createDetachedCopy goes the other way and builds unmanaged copies. The three object links, to
 * WorkOrder, CheckList and Equipment, are handed to those types' own proxy helpers, and the copy
 * and insert paths share one cache map through the whole call so that repeated or cyclic
 * references resolve to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model. Because every accessor is overridden to go through proxyState,
 * field values live in the Realm row and not in the inherited Java fields, and a read always
 * reflects the row's current contents.
 */
@SuppressWarnings("all")
public class com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy extends com.melvavex.maintenance2.model.WorkOrderCheckList
    implements RealmObjectProxy, com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface {

    /**
     * Holds the native column key for each of the 20 persisted properties, looked up by property
     * name in the WorkOrderCheckList object schema. Accessors and the bulk writers address cells
     * by these keys rather than by name, so a key must come from the same schema as the table
     * being written.
     */
    static final class WorkOrderCheckListColumnInfo extends ColumnInfo {
        /**
         * Key of the workOrderCheckListID column. Per createExpectedObjectSchemaInfo, that column
         * is an indexed, required integer but not a primary key.
         */
        long workOrderCheckListIDColKey;
        long valueColKey;
        long isDoneColKey;
        long isNonCompliantColKey;
        long isUpdateConflictColKey;
        long hasPhotoColKey;
        long maximalValueColKey;
        long minimalValueColKey;
        long nominalValueColKey;
        long remarkColKey;
        long sequenceIndexColKey;
        long dirtyFlagColKey;
        long optimisticLockColKey;
        /**
         * Keys of the three object-link columns. Reading one of these cells yields the object key
         * of the target row in the linked table, not a value.
         */
        long workOrderColKey;
        long checkListColKey;
        long equipmentColKey;
        long supervisorVerifiedIDColKey;
        long qualityControlIDColKey;
        long thumbnailColKey;
        long uniqueNewIDColKey;

        /**
         * Resolves every column key by looking up each name in the live schema. super(20) sizes
         * the base map for the 20 columns added below, and each property uses the same string as
         * its public and internal name.
         */
        WorkOrderCheckListColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderCheckList");
            this.workOrderCheckListIDColKey = addColumnDetails("workOrderCheckListID", "workOrderCheckListID", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.isDoneColKey = addColumnDetails("isDone", "isDone", objectSchemaInfo);
            this.isNonCompliantColKey = addColumnDetails("isNonCompliant", "isNonCompliant", objectSchemaInfo);
            this.isUpdateConflictColKey = addColumnDetails("isUpdateConflict", "isUpdateConflict", objectSchemaInfo);
            this.hasPhotoColKey = addColumnDetails("hasPhoto", "hasPhoto", objectSchemaInfo);
            this.maximalValueColKey = addColumnDetails("maximalValue", "maximalValue", objectSchemaInfo);
            this.minimalValueColKey = addColumnDetails("minimalValue", "minimalValue", objectSchemaInfo);
            this.nominalValueColKey = addColumnDetails("nominalValue", "nominalValue", objectSchemaInfo);
            this.remarkColKey = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.sequenceIndexColKey = addColumnDetails("sequenceIndex", "sequenceIndex", objectSchemaInfo);
            this.dirtyFlagColKey = addColumnDetails("dirtyFlag", "dirtyFlag", objectSchemaInfo);
            this.optimisticLockColKey = addColumnDetails("optimisticLock", "optimisticLock", objectSchemaInfo);
            this.workOrderColKey = addColumnDetails("workOrder", "workOrder", objectSchemaInfo);
            this.checkListColKey = addColumnDetails("checkList", "checkList", objectSchemaInfo);
            this.equipmentColKey = addColumnDetails("equipment", "equipment", objectSchemaInfo);
            this.supervisorVerifiedIDColKey = addColumnDetails("supervisorVerifiedID", "supervisorVerifiedID", objectSchemaInfo);
            this.qualityControlIDColKey = addColumnDetails("qualityControlID", "qualityControlID", objectSchemaInfo);
            this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.uniqueNewIDColKey = addColumnDetails("uniqueNewID", "uniqueNewID", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean). The super call records mutability, and copy(src, this) then fills
         * the typed key fields, which only this subclass declares.
         */
        WorkOrderCheckListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot of these keys with the requested mutability by going through the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkOrderCheckListColumnInfo(this, mutable);
        }

        /**
         * Transfers all 20 keys field by field. Both arguments must be
         * WorkOrderCheckListColumnInfo, or the casts throw ClassCastException. A column added to
         * this class must also be added here; otherwise copies keep that key at the long default
         * of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkOrderCheckListColumnInfo src = (WorkOrderCheckListColumnInfo) rawSrc;
            final WorkOrderCheckListColumnInfo dst = (WorkOrderCheckListColumnInfo) rawDst;
            dst.workOrderCheckListIDColKey = src.workOrderCheckListIDColKey;
            dst.valueColKey = src.valueColKey;
            dst.isDoneColKey = src.isDoneColKey;
            dst.isNonCompliantColKey = src.isNonCompliantColKey;
            dst.isUpdateConflictColKey = src.isUpdateConflictColKey;
            dst.hasPhotoColKey = src.hasPhotoColKey;
            dst.maximalValueColKey = src.maximalValueColKey;
            dst.minimalValueColKey = src.minimalValueColKey;
            dst.nominalValueColKey = src.nominalValueColKey;
            dst.remarkColKey = src.remarkColKey;
            dst.sequenceIndexColKey = src.sequenceIndexColKey;
            dst.dirtyFlagColKey = src.dirtyFlagColKey;
            dst.optimisticLockColKey = src.optimisticLockColKey;
            dst.workOrderColKey = src.workOrderColKey;
            dst.checkListColKey = src.checkListColKey;
            dst.equipmentColKey = src.equipmentColKey;
            dst.supervisorVerifiedIDColKey = src.supervisorVerifiedIDColKey;
            dst.qualityControlIDColKey = src.qualityControlIDColKey;
            dst.thumbnailColKey = src.thumbnailColKey;
            dst.uniqueNewIDColKey = src.uniqueNewIDColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so calling one on an uninjected instance throws NullPointerException.
     */
    private WorkOrderCheckListColumnInfo columnInfo;
    private ProxyState<com.melvavex.maintenance2.model.WorkOrderCheckList> proxyState;

    /**
     * proxyState must already be non-null here, set by realm$injectObjectContext from the context
     * that newProxyInstance prepares; otherwise this line throws. Marking construction finished
     * ends the window in which setters treat writes as field-initializer defaults.
     */
    com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value policy and excluded fields from the
     * thread-local object context into a new ProxyState. The null check turns repeat calls into
     * no-ops, so the first injection wins. It must run while BaseRealm.objectContext holds this
     * object's data.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkOrderCheckListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.melvavex.maintenance2.model.WorkOrderCheckList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer columns store 64-bit values, so getLong is narrowed to int. Values written through
     * the int setter always fit, so the cast loses nothing for them. checkIfValid runs first so
     * that access through a closed Realm or from the wrong thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$workOrderCheckListID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.workOrderCheckListIDColKey);
    }

    /**
     * Has two modes. While under construction, a call comes from a model field initializer and is
     * written through the table with the default flag set, and only if the context accepts
     * defaults. After construction, it is an ordinary row write, which needs a valid Realm and an
     * open write transaction.
     */
    public void realmSet$workOrderCheckListID(int value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so when an existing row is
            // wrapped, the initializer values are dropped instead of overwriting the stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write with the trailing flag true, which marks the value as a default
            // rather than an explicit assignment.
            row.getTable().setLong(columnInfo.workOrderCheckListIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.workOrderCheckListIDColKey, value);
    }

    /**
     * Required double column, so a read never needs a null check. A freshly created row returns
     * whatever was written as its default, or 0.0 if nothing was written.
     */
    public double realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valueColKey);
    }

    /**
     * Same two-mode write as the integer setters, using setDouble. No range check is made, so NaN
     * or infinity is stored as given.
     */
    public void realmSet$value(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valueColKey, value);
    }

    /**
     * Required boolean column, read straight from the row on each call. The value is never cached
     * in the proxy.
     */
    public boolean realmGet$isDone() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDoneColKey);
    }

    /**
     * Boolean setter with the same construction-time default handling. A false initializer is
     * still written as a default when defaults are accepted.
     */
    public void realmSet$isDone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDoneColKey, value);
    }

    /**
     * Required boolean read with the same validity check as the other getters.
     */
    public boolean realmGet$isNonCompliant() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNonCompliantColKey);
    }

    /**
     * During construction this writes only when defaults are accepted; afterwards it writes
     * directly to the row and needs a write transaction.
     */
    public void realmSet$isNonCompliant(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNonCompliantColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNonCompliantColKey, value);
    }

    /**
     * Reads the isUpdateConflict boolean cell of this row.
     */
    public boolean realmGet$isUpdateConflict() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpdateConflictColKey);
    }

    /**
     * Writes the isUpdateConflict boolean cell. The under-construction branch marks the write as a
     * default value.
     */
    public void realmSet$isUpdateConflict(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUpdateConflictColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUpdateConflictColKey, value);
    }

    /**
     * Reads the hasPhoto boolean. This flag is stored independently of the thumbnail column, and
     * nothing here keeps the two in step.
     */
    public boolean realmGet$hasPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasPhotoColKey);
    }

    /**
     * Writes hasPhoto. The thumbnail column is not touched, so callers set the two separately.
     */
    public void realmSet$hasPhoto(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasPhotoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasPhotoColKey, value);
    }

    /**
     * Reads the maximalValue double. No relation to minimalValue or nominalValue is checked on
     * read.
     */
    public double realmGet$maximalValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maximalValueColKey);
    }

    /**
     * Writes maximalValue as given. Nothing here compares it with minimalValue, so a maximum below
     * the minimum is stored unchanged.
     */
    public void realmSet$maximalValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.maximalValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maximalValueColKey, value);
    }

    /**
     * Reads the minimalValue double column.
     */
    public double realmGet$minimalValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minimalValueColKey);
    }

    /**
     * Writes minimalValue with the same two-mode logic as the other double setters.
     */
    public void realmSet$minimalValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.minimalValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.minimalValueColKey, value);
    }

    /**
     * Reads the nominalValue double column.
     */
    public double realmGet$nominalValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.nominalValueColKey);
    }

    /**
     * Writes nominalValue. During construction it is kept only when defaults are accepted.
     */
    public void realmSet$nominalValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.nominalValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.nominalValueColKey, value);
    }

    /**
     * Optional string column (required flag false in the schema), so this returns null when the
     * cell is empty.
     */
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkColKey);
    }

    /**
     * Optional column, so null is stored with setNull instead of being passed to setString. The
     * same split appears in the construction branch and in the normal branch.
     */
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, a null initializer still clears the cell, and that clear counts
            // as a default write.
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.remarkColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkColKey, value);
    }

    /**
     * Reads sequenceIndex, stored as a 64-bit integer and narrowed back to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$sequenceIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndexColKey);
    }

    /**
     * Writes sequenceIndex. Values sent through this int parameter always fit the later narrowing
     * read.
     */
    public void realmSet$sequenceIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceIndexColKey, value);
    }

    /**
     * Reads the dirtyFlag integer, narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$dirtyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dirtyFlagColKey);
    }

    /**
     * Writes dirtyFlag through the usual construction-aware path.
     */
    public void realmSet$dirtyFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dirtyFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dirtyFlagColKey, value);
    }

    /**
     * Reads the optimisticLock integer. Its value is not compared or incremented anywhere here.
     */
    @SuppressWarnings("cast")
    public int realmGet$optimisticLock() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.optimisticLockColKey);
    }

    /**
     * Writes optimisticLock as given. Nothing in this class increments it or checks it before a
     * write.
     */
    public void realmSet$optimisticLock(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.optimisticLockColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.optimisticLockColKey, value);
    }

    /**
     * Returns null when the link cell is empty. Otherwise realm.get wraps the linked row in a
     * WorkOrder proxy, with defaults off and no excluded fields, so calling the getter twice gives
     * two wrappers for one row; compare them with equals.
     */
    public com.melvavex.maintenance2.model.WorkOrder realmGet$workOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workOrderColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.melvavex.maintenance2.model.WorkOrder.class, proxyState.getRow$realm().getLink(columnInfo.workOrderColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, a field initializer may assign an unmanaged WorkOrder, which is
     * inserted with copyToRealm before the link is stored; this is skipped when defaults are not
     * accepted or the field is excluded. After construction, only objects already managed by this
     * Realm are accepted, and null clears the link.
     */
    public void realmSet$workOrder(com.melvavex.maintenance2.model.WorkOrder value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded link names come from createOrUpdateUsingJsonObject. Returning here stops an
            // initializer object from being written as a row only to be replaced by the JSON
            // value.
            if (proxyState.getExcludeFields$realm().contains("workOrder")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                final RealmModel $realmObj;
                if (!isManaged) {
                    // copyToRealm inserts the unmanaged object as a new WorkOrder row. The
                    // CheckList and Equipment setters call copyToRealmOrUpdate at this point
                    // instead.
                    $realmObj = realm.copyToRealm(value);
                } else {
                    $realmObj = value;
                }
                final Row row = proxyState.getRow$realm();
                // Confirms the object is managed and valid in this Realm before its row key is
                // read.
                proxyState.checkValidObject($realmObj);
                // Links by the target's object key with the default flag set, since this write
                // happens during construction.
                row.getTable().setLink(columnInfo.workOrderColKey, row.getObjectKey(), ((RealmObjectProxy) $realmObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.workOrderColKey);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workOrderColKey);
            return;
        }
        // Unmanaged values are not copied in this branch; checkValidObject throws for them.
        // Callers must therefore pass an object already managed by this Realm, or null.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workOrderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as the WorkOrder getter, returning a fresh CheckList proxy for the linked key,
     * or null.
     */
    public com.melvavex.maintenance2.model.CheckList realmGet$checkList() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checkListColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.melvavex.maintenance2.model.CheckList.class, proxyState.getRow$realm().getLink(columnInfo.checkListColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as the WorkOrder link setter. The one difference is that an unmanaged initializer
     * value goes through copyToRealmOrUpdate.
     */
    public void realmSet$checkList(com.melvavex.maintenance2.model.CheckList value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("checkList")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                final RealmModel $realmObj;
                if (!isManaged) {
                    // copyToRealmOrUpdate is used here, where the WorkOrder setter uses
                    // copyToRealm.
                    $realmObj = realm.copyToRealmOrUpdate(value);
                } else {
                    $realmObj = value;
                }
                final Row row = proxyState.getRow$realm();
                proxyState.checkValidObject($realmObj);
                row.getTable().setLink(columnInfo.checkListColKey, row.getObjectKey(), ((RealmObjectProxy) $realmObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.checkListColKey);
            }
            return;
        }

        // Normal path: requires a valid Realm, and null clears the link instead of storing a key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.checkListColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.checkListColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns a new Equipment proxy for the linked row, or null when the link is empty.
     */
    public com.melvavex.maintenance2.model.Equipment realmGet$equipment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.equipmentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.melvavex.maintenance2.model.Equipment.class, proxyState.getRow$realm().getLink(columnInfo.equipmentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the CheckList link setter: copyToRealmOrUpdate for an unmanaged initializer value,
     * and a managed value required after construction.
     */
    public void realmSet$equipment(com.melvavex.maintenance2.model.Equipment value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("equipment")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                final RealmModel $realmObj;
                if (!isManaged) {
                    $realmObj = realm.copyToRealmOrUpdate(value);
                } else {
                    $realmObj = value;
                }
                final Row row = proxyState.getRow$realm();
                proxyState.checkValidObject($realmObj);
                row.getTable().setLink(columnInfo.equipmentColKey, row.getObjectKey(), ((RealmObjectProxy) $realmObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.equipmentColKey);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.equipmentColKey);
            return;
        }
        // Rejects unmanaged objects and objects from another Realm before their row key is used as
        // the link target.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.equipmentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required integer, so an unset value reads as 0 rather than null.
     */
    @SuppressWarnings("cast")
    public int realmGet$supervisorVerifiedID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.supervisorVerifiedIDColKey);
    }

    /**
     * Writes supervisorVerifiedID as a plain integer. It is not a link and is not checked against
     * any other table.
     */
    public void realmSet$supervisorVerifiedID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.supervisorVerifiedIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.supervisorVerifiedIDColKey, value);
    }

    /**
     * Reads qualityControlID, a required integer column narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$qualityControlID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.qualityControlIDColKey);
    }

    /**
     * Writes qualityControlID. The integer is stored as given, with no check against any other
     * table.
     */
    public void realmSet$qualityControlID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.qualityControlIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.qualityControlIDColKey, value);
    }

    /**
     * Optional binary column. Returns null when the cell is empty, otherwise the cell's bytes as a
     * byte array.
     */
    public byte[] realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.thumbnailColKey);
    }

    /**
     * Writes thumbnail bytes, or clears the cell with setNull when given null. No length limit is
     * applied in this class.
     */
    public void realmSet$thumbnail(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null thumbnail during construction is written as a default null, matching the
            // optional string setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setBinaryByteArray(columnInfo.thumbnailColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailColKey);
            return;
        }
        proxyState.getRow$realm().setBinaryByteArray(columnInfo.thumbnailColKey, value);
    }

    /**
     * Optional string column, neither indexed nor a primary key in the schema, so lookups by this
     * value are not indexed.
     */
    public String realmGet$uniqueNewID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueNewIDColKey);
    }

    /**
     * Stores the string, or null via setNull. No uniqueness check is made here, so two rows can
     * hold the same value.
     */
    public void realmSet$uniqueNewID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uniqueNewIDColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.uniqueNewIDColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uniqueNewIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uniqueNewIDColKey, value);
    }

    /**
     * Declares the layout this class expects: 20 persisted properties, none computed, not
     * embedded. The three booleans of addPersistedProperty are primary key, indexed and required.
     * workOrderCheckListID is indexed and required; the other numeric and boolean fields are
     * required; remark, thumbnail and uniqueNewID are optional. Column keys are resolved by name,
     * so this order need not match ColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkOrderCheckList", false, 20, 0);
        builder.addPersistedProperty("", "workOrderCheckListID", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isDone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isNonCompliant", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isUpdateConflict", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "maximalValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "minimalValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "nominalValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sequenceIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dirtyFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "optimisticLock", RealmFieldType.INTEGER, false, false, true);
        // Object links take the target's internal class name instead of a required flag; a link
        // cell can always be empty.
        builder.addPersistedLinkProperty("", "workOrder", RealmFieldType.OBJECT, "WorkOrder");
        builder.addPersistedLinkProperty("", "checkList", RealmFieldType.OBJECT, "CheckList");
        builder.addPersistedLinkProperty("", "equipment", RealmFieldType.OBJECT, "Equipment");
        builder.addPersistedProperty("", "supervisorVerifiedID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "qualityControlID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "thumbnail", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty("", "uniqueNewID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance made by createExpectedObjectSchemaInfo instead of building a new
     * one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema through the name-based constructor.
     */
    public static WorkOrderCheckListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkOrderCheckListColumnInfo(schemaInfo);
    }

    /**
     * Same string used as the internal class name in the schema builder and in the ColumnInfo
     * lookup.
     */
    public static String getSimpleClassName() {
        return "WorkOrderCheckList";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkOrderCheckList";
    }

    /**
     * Creates one new managed row with defaults accepted, then applies only the keys present in
     * json. An absent key keeps the initializer value; a null for a required field throws
     * IllegalArgumentException; a null for an optional field stores null. Nested objects go
     * through the target proxy's JSON method with the same update flag, while this row is always
     * new. It needs a write transaction, and a throw partway through leaves a partly filled row.
     */
    public static com.melvavex.maintenance2.model.WorkOrderCheckList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 3 matches the three link fields, the only ones that can be excluded from
        // initializer defaults.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("workOrder")) {
            excludeFields.add("workOrder");
        }
        if (json.has("checkList")) {
            excludeFields.add("checkList");
        }
        if (json.has("equipment")) {
            excludeFields.add("equipment");
        }
        // The true argument accepts initializer defaults for every field except the excluded
        // links, so fields missing from the JSON end up with the model's initial values.
        com.melvavex.maintenance2.model.WorkOrderCheckList obj = realm.createObjectInternal(com.melvavex.maintenance2.model.WorkOrderCheckList.class, true, excludeFields);

        final com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) obj;
        if (json.has("workOrderCheckListID")) {
            if (json.isNull("workOrderCheckListID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workOrderCheckListID' to null.");
            } else {
                // json.getInt truncates a fractional number: 2.7 becomes 2, and the numeric string
                // "3" becomes 3. A non-numeric value makes it throw JSONException.
                objProxy.realmSet$workOrderCheckListID((int) json.getInt("workOrderCheckListID"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                // getDouble also accepts numeric strings, so "2.5" is stored as 2.5.
                objProxy.realmSet$value((double) json.getDouble("value"));
            }
        }
        if (json.has("isDone")) {
            if (json.isNull("isDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDone' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings "true"/"false" in any case;
                // anything else throws JSONException.
                objProxy.realmSet$isDone((boolean) json.getBoolean("isDone"));
            }
        }
        if (json.has("isNonCompliant")) {
            if (json.isNull("isNonCompliant")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNonCompliant' to null.");
            } else {
                objProxy.realmSet$isNonCompliant((boolean) json.getBoolean("isNonCompliant"));
            }
        }
        if (json.has("isUpdateConflict")) {
            if (json.isNull("isUpdateConflict")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdateConflict' to null.");
            } else {
                objProxy.realmSet$isUpdateConflict((boolean) json.getBoolean("isUpdateConflict"));
            }
        }
        if (json.has("hasPhoto")) {
            if (json.isNull("hasPhoto")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasPhoto' to null.");
            } else {
                objProxy.realmSet$hasPhoto((boolean) json.getBoolean("hasPhoto"));
            }
        }
        if (json.has("maximalValue")) {
            if (json.isNull("maximalValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maximalValue' to null.");
            } else {
                objProxy.realmSet$maximalValue((double) json.getDouble("maximalValue"));
            }
        }
        if (json.has("minimalValue")) {
            if (json.isNull("minimalValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minimalValue' to null.");
            } else {
                objProxy.realmSet$minimalValue((double) json.getDouble("minimalValue"));
            }
        }
        if (json.has("nominalValue")) {
            if (json.isNull("nominalValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nominalValue' to null.");
            } else {
                objProxy.realmSet$nominalValue((double) json.getDouble("nominalValue"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                // Optional field, so an explicit JSON null clears it instead of throwing.
                objProxy.realmSet$remark(null);
            } else {
                objProxy.realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("sequenceIndex")) {
            if (json.isNull("sequenceIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceIndex' to null.");
            } else {
                objProxy.realmSet$sequenceIndex((int) json.getInt("sequenceIndex"));
            }
        }
        if (json.has("dirtyFlag")) {
            if (json.isNull("dirtyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
            } else {
                objProxy.realmSet$dirtyFlag((int) json.getInt("dirtyFlag"));
            }
        }
        if (json.has("optimisticLock")) {
            if (json.isNull("optimisticLock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optimisticLock' to null.");
            } else {
                objProxy.realmSet$optimisticLock((int) json.getInt("optimisticLock"));
            }
        }
        // The nested object is parsed into its own row first and then linked. obj has finished
        // construction, so the setter takes the managed branch and gets a managed value.
        if (json.has("workOrder")) {
            if (json.isNull("workOrder")) {
                // Explicit null clears the link. Because the field was excluded, no initializer
                // object was created for it.
                objProxy.realmSet$workOrder(null);
            } else {
                com.melvavex.maintenance2.model.WorkOrder workOrderObj = com_melvavex_maintenance2_model_WorkOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workOrder"), update);
                objProxy.realmSet$workOrder(workOrderObj);
            }
        }
        if (json.has("checkList")) {
            if (json.isNull("checkList")) {
                objProxy.realmSet$checkList(null);
            } else {
                // The CheckList proxy builds or updates its own row from the nested JSON, and the
                // result is linked here.
                com.melvavex.maintenance2.model.CheckList checkListObj = com_melvavex_maintenance2_model_CheckListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("checkList"), update);
                objProxy.realmSet$checkList(checkListObj);
            }
        }
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                objProxy.realmSet$equipment(null);
            } else {
                // The nested Equipment JSON is turned into a managed object by its own proxy
                // before it is linked.
                com.melvavex.maintenance2.model.Equipment equipmentObj = com_melvavex_maintenance2_model_EquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("equipment"), update);
                objProxy.realmSet$equipment(equipmentObj);
            }
        }
        if (json.has("supervisorVerifiedID")) {
            if (json.isNull("supervisorVerifiedID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supervisorVerifiedID' to null.");
            } else {
                objProxy.realmSet$supervisorVerifiedID((int) json.getInt("supervisorVerifiedID"));
            }
        }
        if (json.has("qualityControlID")) {
            if (json.isNull("qualityControlID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qualityControlID' to null.");
            } else {
                objProxy.realmSet$qualityControlID((int) json.getInt("qualityControlID"));
            }
        }
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                objProxy.realmSet$thumbnail(null);
            } else {
                // The JSON string is turned into bytes by JsonUtils.stringToBytes; a malformed
                // string fails there before anything is stored.
                objProxy.realmSet$thumbnail(JsonUtils.stringToBytes(json.getString("thumbnail")));
            }
        }
        if (json.has("uniqueNewID")) {
            if (json.isNull("uniqueNewID")) {
                objProxy.realmSet$uniqueNewID(null);
            } else {
                // A present, non-null value replaces any initializer string. Values are not
                // trimmed or validated.
                objProxy.realmSet$uniqueNewID((String) json.getString("uniqueNewID"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.melvavex.maintenance2.model.WorkOrderCheckList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.melvavex.maintenance2.model.WorkOrderCheckList obj = new com.melvavex.maintenance2.model.WorkOrderCheckList();
        final com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("workOrderCheckListID")) {
                // peek comes before reading, so a JSON null can be consumed with skipValue before
                // the throw; the reader is then past the bad value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workOrderCheckListID' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value such as 2.5 that is not an
                    // exact int, while 3.0 is accepted as 3.
                    objProxy.realmSet$workOrderCheckListID((int) reader.nextInt());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    // nextDouble also accepts a quoted number such as "2.5".
                    objProxy.realmSet$value((double) reader.nextDouble());
                }
            } else if (name.equals("isDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDone' to null.");
                } else {
                    // nextBoolean accepts only a literal true or false; a string or number makes
                    // it throw IllegalStateException.
                    objProxy.realmSet$isDone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNonCompliant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNonCompliant' to null.");
                } else {
                    objProxy.realmSet$isNonCompliant((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUpdateConflict")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdateConflict' to null.");
                } else {
                    objProxy.realmSet$isUpdateConflict((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasPhoto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasPhoto' to null.");
                } else {
                    objProxy.realmSet$hasPhoto((boolean) reader.nextBoolean());
                }
            } else if (name.equals("maximalValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maximalValue' to null.");
                } else {
                    objProxy.realmSet$maximalValue((double) reader.nextDouble());
                }
            } else if (name.equals("minimalValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minimalValue' to null.");
                } else {
                    objProxy.realmSet$minimalValue((double) reader.nextDouble());
                }
            } else if (name.equals("nominalValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nominalValue' to null.");
                } else {
                    objProxy.realmSet$nominalValue((double) reader.nextDouble());
                }
            } else if (name.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null remark is consumed with skipValue and then stored as null, with no
                    // error.
                    objProxy.realmSet$remark(null);
                } else {
                    objProxy.realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("sequenceIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceIndex' to null.");
                } else {
                    objProxy.realmSet$sequenceIndex((int) reader.nextInt());
                }
            } else if (name.equals("dirtyFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
                } else {
                    objProxy.realmSet$dirtyFlag((int) reader.nextInt());
                }
            } else if (name.equals("optimisticLock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optimisticLock' to null.");
                } else {
                    objProxy.realmSet$optimisticLock((int) reader.nextInt());
                }
            } else if (name.equals("workOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workOrder(null);
                } else {
                    // The nested proxy consumes the whole nested object from the reader and
                    // returns it already copied into the Realm. The unmanaged obj only keeps the
                    // reference until the final copyToRealm.
                    com.melvavex.maintenance2.model.WorkOrder workOrderObj = com_melvavex_maintenance2_model_WorkOrderRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workOrder(workOrderObj);
                }
            } else if (name.equals("checkList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkList(null);
                } else {
                    // Parses the nested CheckList stream and stores the result on the unmanaged
                    // instance.
                    com.melvavex.maintenance2.model.CheckList checkListObj = com_melvavex_maintenance2_model_CheckListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$checkList(checkListObj);
                }
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$equipment(null);
                } else {
                    // Parses the nested Equipment object and holds it on the unmanaged instance
                    // until the final copy.
                    com.melvavex.maintenance2.model.Equipment equipmentObj = com_melvavex_maintenance2_model_EquipmentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$equipment(equipmentObj);
                }
            } else if (name.equals("supervisorVerifiedID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supervisorVerifiedID' to null.");
                } else {
                    objProxy.realmSet$supervisorVerifiedID((int) reader.nextInt());
                }
            } else if (name.equals("qualityControlID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'qualityControlID' to null.");
                } else {
                    objProxy.realmSet$qualityControlID((int) reader.nextInt());
                }
            } else if (name.equals("thumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbnail(null);
                } else {
                    // The string is converted with JsonUtils.stringToBytes before it is stored on
                    // the unmanaged instance.
                    objProxy.realmSet$thumbnail(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("uniqueNewID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uniqueNewID(null);
                } else {
                    objProxy.realmSet$uniqueNewID((String) reader.nextString());
                }
            } else {
                // An unknown key is skipped whole, including any nested arrays or objects, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // The object must close here; input with leftover tokens makes endObject throw.
        reader.endObject();
        // Turns the assembled unmanaged object into a managed row, with links resolved by the copy
        // path; this needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    static com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Puts realm, row and column info into the thread-local context with defaults off and
        // nothing excluded. The constructor that follows reads this context through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderCheckList.class), false, Collections.<String>emptyList());
        com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy obj = new com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy();
        // The context is per thread and is reused, so it is cleared right after construction;
        // otherwise a later construction on this thread could pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is a live, non-frozen object managed by a Realm with the
     * same path. It throws IllegalArgumentException when the object belongs to a Realm on another
     * thread. Frozen objects, unmanaged ones, and managed ones from another path are copied,
     * checking the cache first so an object met twice in one graph maps to one row. The update
     * flag is only passed on to the link copies.
     */
    public static com.melvavex.maintenance2.model.WorkOrderCheckList copyOrUpdate(Realm realm, WorkOrderCheckListColumnInfo columnInfo, com.melvavex.maintenance2.model.WorkOrderCheckList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this call returns its copy, so a shared target yields
        // one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.melvavex.maintenance2.model.WorkOrderCheckList) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads every field from the source through the proxy interface, so the source may be
     * unmanaged or managed elsewhere. Non-link fields are put into an OsObjectBuilder in one step
     * and the row is created. The three links are then resolved through the cache or the target
     * proxy's copyOrUpdate, and the managed copy is returned.
     */
    public static com.melvavex.maintenance2.model.WorkOrderCheckList copy(Realm realm, WorkOrderCheckListColumnInfo columnInfo, com.melvavex.maintenance2.model.WorkOrderCheckList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.melvavex.maintenance2.model.WorkOrderCheckList) cachedRealmObject;
        } else {
            final com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface unmanagedSource = (com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) newObject;
            Table table = realm.getTable(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
            // flags pass the caller's import options to row creation.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.workOrderCheckListIDColKey, unmanagedSource.realmGet$workOrderCheckListID());
            builder.addDouble(columnInfo.valueColKey, unmanagedSource.realmGet$value());
            builder.addBoolean(columnInfo.isDoneColKey, unmanagedSource.realmGet$isDone());
            builder.addBoolean(columnInfo.isNonCompliantColKey, unmanagedSource.realmGet$isNonCompliant());
            builder.addBoolean(columnInfo.isUpdateConflictColKey, unmanagedSource.realmGet$isUpdateConflict());
            builder.addBoolean(columnInfo.hasPhotoColKey, unmanagedSource.realmGet$hasPhoto());
            builder.addDouble(columnInfo.maximalValueColKey, unmanagedSource.realmGet$maximalValue());
            builder.addDouble(columnInfo.minimalValueColKey, unmanagedSource.realmGet$minimalValue());
            builder.addDouble(columnInfo.nominalValueColKey, unmanagedSource.realmGet$nominalValue());
            // Null optional values (remark, thumbnail, uniqueNewID) are passed to the builder as
            // null, which these optional columns allow.
            builder.addString(columnInfo.remarkColKey, unmanagedSource.realmGet$remark());
            builder.addInteger(columnInfo.sequenceIndexColKey, unmanagedSource.realmGet$sequenceIndex());
            builder.addInteger(columnInfo.dirtyFlagColKey, unmanagedSource.realmGet$dirtyFlag());
            builder.addInteger(columnInfo.optimisticLockColKey, unmanagedSource.realmGet$optimisticLock());
            builder.addInteger(columnInfo.supervisorVerifiedIDColKey, unmanagedSource.realmGet$supervisorVerifiedID());
            builder.addInteger(columnInfo.qualityControlIDColKey, unmanagedSource.realmGet$qualityControlID());
            builder.addByteArray(columnInfo.thumbnailColKey, unmanagedSource.realmGet$thumbnail());
            builder.addString(columnInfo.uniqueNewIDColKey, unmanagedSource.realmGet$uniqueNewID());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // Finally set cyclic objects and lists
            com.melvavex.maintenance2.model.WorkOrder workOrderObj = unmanagedSource.realmGet$workOrder();
            // realmObjectCopy has finished construction, so these setters take the managed branch
            // and need managed values: either the cached copy or the result of WorkOrder's
            // copyOrUpdate.
            if (workOrderObj == null) {
                realmObjectCopy.realmSet$workOrder(null);
            } else {
                // A hit means this WorkOrder was already copied in this call, for example as the
                // link target of another checklist, and that copy is reused.
                com.melvavex.maintenance2.model.WorkOrder cachedworkOrder = (com.melvavex.maintenance2.model.WorkOrder) cache.get(workOrderObj);
                if (cachedworkOrder != null) {
                    realmObjectCopy.realmSet$workOrder(cachedworkOrder);
                } else {
                    realmObjectCopy.realmSet$workOrder(com_melvavex_maintenance2_model_WorkOrderRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_WorkOrderRealmProxy.WorkOrderColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrder.class), workOrderObj, update, cache, flags));
                }
            }

            // CheckList link, resolved the same way with CheckList's own column info taken from
            // the schema.
            com.melvavex.maintenance2.model.CheckList checkListObj = unmanagedSource.realmGet$checkList();
            if (checkListObj == null) {
                realmObjectCopy.realmSet$checkList(null);
            } else {
                com.melvavex.maintenance2.model.CheckList cachedcheckList = (com.melvavex.maintenance2.model.CheckList) cache.get(checkListObj);
                if (cachedcheckList != null) {
                    realmObjectCopy.realmSet$checkList(cachedcheckList);
                } else {
                    realmObjectCopy.realmSet$checkList(com_melvavex_maintenance2_model_CheckListRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CheckListRealmProxy.CheckListColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.CheckList.class), checkListObj, update, cache, flags));
                }
            }

            // Equipment link, resolved the same way; null clears the link on the new row.
            com.melvavex.maintenance2.model.Equipment equipmentObj = unmanagedSource.realmGet$equipment();
            if (equipmentObj == null) {
                realmObjectCopy.realmSet$equipment(null);
            } else {
                com.melvavex.maintenance2.model.Equipment cachedequipment = (com.melvavex.maintenance2.model.Equipment) cache.get(equipmentObj);
                if (cachedequipment != null) {
                    realmObjectCopy.realmSet$equipment(cachedequipment);
                } else {
                    realmObjectCopy.realmSet$equipment(com_melvavex_maintenance2_model_EquipmentRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_EquipmentRealmProxy.EquipmentColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Equipment.class), equipmentObj, update, cache, flags));
                }
            }

            // The returned proxy is managed, and its links point at rows in this Realm.
            return realmObjectCopy;
        }
    }

    /**
     * Writes straight to the table by native pointer without building proxies, and returns the new
     * object key. A live managed object of the same Realm path is not copied; its existing key is
     * returned instead. Null optional fields are skipped, leaving the new cell at its initial
     * value, and null links are left unset. Needs a write transaction.
     */
    public static long insert(Realm realm, com.melvavex.maintenance2.model.WorkOrderCheckList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCheckListColumnInfo columnInfo = (WorkOrderCheckListColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        // Adds an empty row with no primary-key value; the schema declares none.
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are written, so a link chain that leads back to this
        // object reuses objKey and does not insert it again.
        cache.put(object, objKey);
        // The trailing false marks each of these writes as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.workOrderCheckListIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$workOrderCheckListID(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$value(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonCompliantColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isNonCompliant(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateConflictColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isUpdateConflict(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPhotoColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$hasPhoto(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maximalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$maximalValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minimalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$minimalValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.nominalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$nominalValue(), false);
        String realmGet$remark = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$remark();
        // Skipping null keeps the fresh row's empty cell instead of writing null; insertOrUpdate
        // writes null explicitly here.
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndexColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$sequenceIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$dirtyFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.optimisticLockColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$optimisticLock(), false);

        com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$workOrder();
        if (workOrderObj != null) {
            // A hit means the WorkOrder was inserted earlier in this call; otherwise WorkOrder's
            // insert adds it and returns its key.
            Long cachework_order = cache.get(workOrderObj);
            if (cachework_order == null) {
                cachework_order = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, workOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cachework_order, false);
        }

        com.melvavex.maintenance2.model.CheckList checkListObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$checkList();
        if (checkListObj != null) {
            // Same cache-or-insert rule for the CheckList target; it is inserted at most once for
            // each cache.
            Long cachecheck_list = cache.get(checkListObj);
            if (cachecheck_list == null) {
                cachecheck_list = com_melvavex_maintenance2_model_CheckListRealmProxy.insert(realm, checkListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkListColKey, objKey, cachecheck_list, false);
        }

        com.melvavex.maintenance2.model.Equipment equipmentObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$equipment();
        if (equipmentObj != null) {
            // Equipment target: an existing cache key is reused, otherwise the object is inserted
            // through its own proxy.
            Long cacheequipment = cache.get(equipmentObj);
            if (cacheequipment == null) {
                cacheequipment = com_melvavex_maintenance2_model_EquipmentRealmProxy.insert(realm, equipmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.equipmentColKey, objKey, cacheequipment, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.supervisorVerifiedIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$supervisorVerifiedID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.qualityControlIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$qualityControlID(), false);
        byte[] realmGet$thumbnail = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$thumbnail();
        // The thumbnail is written only when present; empty bytes and null are handled differently
        // here.
        if (realmGet$thumbnail != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
        }
        String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$uniqueNewID();
        if (realmGet$uniqueNewID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once for all objects.
     * Objects already in the cache are skipped, so a duplicate in the iterator, or an object
     * inserted earlier as a link, gets one row. Live managed objects of this Realm are recorded
     * under their own key and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCheckListColumnInfo columnInfo = (WorkOrderCheckListColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        com.melvavex.maintenance2.model.WorkOrderCheckList object = null;
        while (objects.hasNext()) {
            object = (com.melvavex.maintenance2.model.WorkOrderCheckList) objects.next();
            // Duplicate or already-inserted object: for example, an object listed twice in the
            // iterator is written only the first time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later link writes in this batch point at the
                    // managed row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before the links are written, as in the single-object insert, so cycles
            // within the batch resolve to this key.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderCheckListIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$workOrderCheckListID(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$value(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isDone(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonCompliantColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isNonCompliant(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateConflictColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isUpdateConflict(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPhotoColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$hasPhoto(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.maximalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$maximalValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$minimalValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.nominalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$nominalValue(), false);
            String realmGet$remark = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndexColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$sequenceIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$dirtyFlag(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.optimisticLockColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$optimisticLock(), false);

            // Links in the batch resolve through the same shared cache, so a WorkOrder shared by
            // many checklists is inserted once.
            com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$workOrder();
            if (workOrderObj != null) {
                Long cachework_order = cache.get(workOrderObj);
                if (cachework_order == null) {
                    cachework_order = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, workOrderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cachework_order, false);
            }

            com.melvavex.maintenance2.model.CheckList checkListObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$checkList();
            if (checkListObj != null) {
                Long cachecheck_list = cache.get(checkListObj);
                if (cachecheck_list == null) {
                    cachecheck_list = com_melvavex_maintenance2_model_CheckListRealmProxy.insert(realm, checkListObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.checkListColKey, objKey, cachecheck_list, false);
            }

            com.melvavex.maintenance2.model.Equipment equipmentObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$equipment();
            if (equipmentObj != null) {
                Long cacheequipment = cache.get(equipmentObj);
                if (cacheequipment == null) {
                    cacheequipment = com_melvavex_maintenance2_model_EquipmentRealmProxy.insert(realm, equipmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.equipmentColKey, objKey, cacheequipment, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.supervisorVerifiedIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$supervisorVerifiedID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.qualityControlIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$qualityControlID(), false);
            byte[] realmGet$thumbnail = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
            }
            String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$uniqueNewID();
            if (realmGet$uniqueNewID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
            }
        }
    }

    /**
     * Like insert, except that null optional fields and null links are written explicitly with
     * setNull and nullifyLink, and linked objects go through their own insertOrUpdate. Since this
     * table has no primary key to match on, each unmanaged object still gets a newly created row.
     * A live managed object of the same path returns its existing key.
     */
    public static long insertOrUpdate(Realm realm, com.melvavex.maintenance2.model.WorkOrderCheckList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCheckListColumnInfo columnInfo = (WorkOrderCheckListColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        // The new row is created unconditionally; the method does not look for an existing row to
        // overwrite.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.workOrderCheckListIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$workOrderCheckListID(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$value(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonCompliantColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isNonCompliant(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateConflictColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isUpdateConflict(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPhotoColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$hasPhoto(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maximalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$maximalValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minimalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$minimalValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.nominalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$nominalValue(), false);
        String realmGet$remark = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
        } else {
            // Explicit null write, where insert would leave the cell as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndexColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$sequenceIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$dirtyFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.optimisticLockColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$optimisticLock(), false);

        com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$workOrder();
        if (workOrderObj != null) {
            Long cachework_order = cache.get(workOrderObj);
            if (cachework_order == null) {
                // Linked objects use WorkOrder's insertOrUpdate, so the target type applies its
                // own update rules.
                cachework_order = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, workOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cachework_order, false);
        } else {
            // Clears the link cell when the source has no WorkOrder, where insert simply skips it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workOrderColKey, objKey);
        }

        com.melvavex.maintenance2.model.CheckList checkListObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$checkList();
        if (checkListObj != null) {
            Long cachecheck_list = cache.get(checkListObj);
            if (cachecheck_list == null) {
                cachecheck_list = com_melvavex_maintenance2_model_CheckListRealmProxy.insertOrUpdate(realm, checkListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkListColKey, objKey, cachecheck_list, false);
        } else {
            // A missing CheckList clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checkListColKey, objKey);
        }

        com.melvavex.maintenance2.model.Equipment equipmentObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$equipment();
        if (equipmentObj != null) {
            Long cacheequipment = cache.get(equipmentObj);
            if (cacheequipment == null) {
                cacheequipment = com_melvavex_maintenance2_model_EquipmentRealmProxy.insertOrUpdate(realm, equipmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.equipmentColKey, objKey, cacheequipment, false);
        } else {
            // A missing Equipment clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.equipmentColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.supervisorVerifiedIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$supervisorVerifiedID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.qualityControlIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$qualityControlID(), false);
        byte[] realmGet$thumbnail = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
        } else {
            // A null thumbnail is stored as null explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, objKey, false);
        }
        String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$uniqueNewID();
        if (realmGet$uniqueNewID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
        } else {
            // A null uniqueNewID is written as null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are passed over and live managed objects of this Realm are recorded by key. Each remaining
     * object gets a new row, with explicit nulls and nullified links for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCheckListColumnInfo columnInfo = (WorkOrderCheckListColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        com.melvavex.maintenance2.model.WorkOrderCheckList object = null;
        while (objects.hasNext()) {
            object = (com.melvavex.maintenance2.model.WorkOrderCheckList) objects.next();
            // Objects already handled in this call, including ones reached earlier as link
            // targets, are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached right after row creation so that cycles and later duplicates resolve to this
            // key.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderCheckListIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$workOrderCheckListID(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$value(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isDone(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonCompliantColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isNonCompliant(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateConflictColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$isUpdateConflict(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPhotoColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$hasPhoto(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.maximalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$maximalValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$minimalValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.nominalValueColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$nominalValue(), false);
            String realmGet$remark = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndexColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$sequenceIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$dirtyFlag(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.optimisticLockColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$optimisticLock(), false);

            com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$workOrder();
            if (workOrderObj != null) {
                Long cachework_order = cache.get(workOrderObj);
                if (cachework_order == null) {
                    // Uses the target's insertOrUpdate, keeping the update mode consistent across
                    // the whole graph.
                    cachework_order = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, workOrderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cachework_order, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workOrderColKey, objKey);
            }

            com.melvavex.maintenance2.model.CheckList checkListObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$checkList();
            if (checkListObj != null) {
                Long cachecheck_list = cache.get(checkListObj);
                if (cachecheck_list == null) {
                    cachecheck_list = com_melvavex_maintenance2_model_CheckListRealmProxy.insertOrUpdate(realm, checkListObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.checkListColKey, objKey, cachecheck_list, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.checkListColKey, objKey);
            }

            com.melvavex.maintenance2.model.Equipment equipmentObj = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$equipment();
            if (equipmentObj != null) {
                Long cacheequipment = cache.get(equipmentObj);
                if (cacheequipment == null) {
                    cacheequipment = com_melvavex_maintenance2_model_EquipmentRealmProxy.insertOrUpdate(realm, equipmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.equipmentColKey, objKey, cacheequipment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.equipmentColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.supervisorVerifiedIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$supervisorVerifiedID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.qualityControlIDColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$qualityControlID(), false);
            byte[] realmGet$thumbnail = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, objKey, false);
            }
            String realmGet$uniqueNewID = ((com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) object).realmGet$uniqueNewID();
            if (realmGet$uniqueNewID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, realmGet$uniqueNewID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueNewIDColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that can be used after the Realm closes, following links up to
     * maxDepth. The root is at currentDepth, each link one level deeper, and anything past
     * maxDepth becomes null. Example: from depth 0 with maxDepth 1, the WorkOrder, CheckList and
     * Equipment are copied at depth 1, but their own links would sit at depth 2 and come back
     * null. The cache maps each managed object to its copy and the shallowest depth at which it
     * was copied.
     */
    public static com.melvavex.maintenance2.model.WorkOrderCheckList createDetachedCopy(com.melvavex.maintenance2.model.WorkOrderCheckList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Both an exceeded depth and a null link return null, which the caller stores directly
        // into the parent's field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.melvavex.maintenance2.model.WorkOrderCheckList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.melvavex.maintenance2.model.WorkOrderCheckList();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as far, so
                // it is reused. Example: an object first seen at depth 2 and now at depth 1 skips
                // this return, has minDepth lowered to 1, and the same instance is refilled so its
                // links reach one level deeper.
                return (com.melvavex.maintenance2.model.WorkOrderCheckList) cachedObject.object;
            }
            unmanagedObject = (com.melvavex.maintenance2.model.WorkOrderCheckList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Setters on the unmanaged copy store plain values; the reads come from the managed source
        // row.
        unmanagedCopy.realmSet$workOrderCheckListID(realmSource.realmGet$workOrderCheckListID());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$isDone(realmSource.realmGet$isDone());
        unmanagedCopy.realmSet$isNonCompliant(realmSource.realmGet$isNonCompliant());
        unmanagedCopy.realmSet$isUpdateConflict(realmSource.realmGet$isUpdateConflict());
        unmanagedCopy.realmSet$hasPhoto(realmSource.realmGet$hasPhoto());
        unmanagedCopy.realmSet$maximalValue(realmSource.realmGet$maximalValue());
        unmanagedCopy.realmSet$minimalValue(realmSource.realmGet$minimalValue());
        unmanagedCopy.realmSet$nominalValue(realmSource.realmGet$nominalValue());
        unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
        unmanagedCopy.realmSet$sequenceIndex(realmSource.realmGet$sequenceIndex());
        unmanagedCopy.realmSet$dirtyFlag(realmSource.realmGet$dirtyFlag());
        unmanagedCopy.realmSet$optimisticLock(realmSource.realmGet$optimisticLock());

        // Deep copy of workOrder
        unmanagedCopy.realmSet$workOrder(com_melvavex_maintenance2_model_WorkOrderRealmProxy.createDetachedCopy(realmSource.realmGet$workOrder(), currentDepth + 1, maxDepth, cache));

        // Deep copy of checkList
        unmanagedCopy.realmSet$checkList(com_melvavex_maintenance2_model_CheckListRealmProxy.createDetachedCopy(realmSource.realmGet$checkList(), currentDepth + 1, maxDepth, cache));

        // Deep copy of equipment
        unmanagedCopy.realmSet$equipment(com_melvavex_maintenance2_model_EquipmentRealmProxy.createDetachedCopy(realmSource.realmGet$equipment(), currentDepth + 1, maxDepth, cache));
        // The remaining non-link fields are copied after the links; the order does not change the
        // result.
        unmanagedCopy.realmSet$supervisorVerifiedID(realmSource.realmGet$supervisorVerifiedID());
        unmanagedCopy.realmSet$qualityControlID(realmSource.realmGet$qualityControlID());
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());
        unmanagedCopy.realmSet$uniqueNewID(realmSource.realmGet$uniqueNewID());

        // Returns the same instance that was cached, so every reference to this source in the
        // graph shares it.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm prints "Invalid object" instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output begins like WorkOrderCheckList = proxy[{workOrderCheckListID:7},{value:2.5},...],
        // with a {name:value} group per field.
        StringBuilder stringBuilder = new StringBuilder("WorkOrderCheckList = proxy[");
        stringBuilder.append("{workOrderCheckListID:");
        stringBuilder.append(realmGet$workOrderCheckListID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDone:");
        stringBuilder.append(realmGet$isDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNonCompliant:");
        stringBuilder.append(realmGet$isNonCompliant());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdateConflict:");
        stringBuilder.append(realmGet$isUpdateConflict());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPhoto:");
        stringBuilder.append(realmGet$hasPhoto());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximalValue:");
        stringBuilder.append(realmGet$maximalValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimalValue:");
        stringBuilder.append(realmGet$minimalValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nominalValue:");
        stringBuilder.append(realmGet$nominalValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceIndex:");
        stringBuilder.append(realmGet$sequenceIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dirtyFlag:");
        stringBuilder.append(realmGet$dirtyFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optimisticLock:");
        stringBuilder.append(realmGet$optimisticLock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workOrder:");
        // Links print only the target type name or null, so printing never walks into linked
        // objects.
        stringBuilder.append(realmGet$workOrder() != null ? "WorkOrder" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkList:");
        stringBuilder.append(realmGet$checkList() != null ? "CheckList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipment:");
        stringBuilder.append(realmGet$equipment() != null ? "Equipment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supervisorVerifiedID:");
        stringBuilder.append(realmGet$supervisorVerifiedID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualityControlID:");
        stringBuilder.append(realmGet$qualityControlID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        // Only the length is shown, so a 3-byte thumbnail prints as binary(3).
        stringBuilder.append(realmGet$thumbnail() == null ? "null" : "binary(" + realmGet$thumbnail().length + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueNewID:");
        stringBuilder.append(realmGet$uniqueNewID() != null ? realmGet$uniqueNewID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the helpers here access to this object's Realm and row, as the link
     * setters and insert methods need.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, the same identity that equals compares,
     * so equal proxies hash alike. Field values take no part, so editing a field leaves the hash
     * unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (high word 1, low
        // word 1) gives 0 after the XOR cancels the low word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same Realm path, the same
     * frozen state, the same Realm version, the same table and the same object key. So a frozen
     * copy never equals its live source, and two frozen snapshots taken at different versions are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes rather than using instanceof, so an unmanaged WorkOrderCheckList is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy aWorkOrderCheckList = (com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy)o;

        BaseRealm otherRealm = aWorkOrderCheckList.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates snapshots of one row taken at different points in the
        // Realm's history.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkOrderCheckList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Last check: the row keys must match exactly, since the path and table already agree.
        if (proxyState.getRow$realm().getObjectKey() != aWorkOrderCheckList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
