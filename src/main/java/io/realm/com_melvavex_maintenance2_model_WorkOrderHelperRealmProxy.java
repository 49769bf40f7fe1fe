/*
 * Maps the WorkOrderHelper model onto a Realm table with an int primary key workOrderHelperID, an
 * int sequence and two links, one to Employee and one to WorkOrder. Instances are managed proxies
 * whose getters and setters read and write a table row through column keys held in
 * WorkOrderHelperColumnInfo. Those keys, the realm and the row come from the thread's object
 * context, which realm$injectObjectContext reads. The static methods move data into the Realm from
 * a JSONObject, from a streaming JsonReader, by copying an object graph (copyOrUpdate, copy,
 * update), or by writing rows directly (insert, insertOrUpdate). Each of them follows the Employee
 * and WorkOrder links through those types' own proxies and passes one shared identity cache along,
 * so an object reached twice is handled once. createDetachedCopy goes the other way and builds
 * unmanaged copies down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.WorkOrderHelper;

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
 * Managed proxy for one WorkOrderHelper row. The constructor dereferences proxyState, so
 * realm$injectObjectContext must already have filled it in. For that reason, every place in this
 * class that creates a proxy first sets BaseRealm.objectContext to the target realm and row, and
 * clears it afterwards.
 */
@SuppressWarnings("all")
public class com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy extends WorkOrderHelper
    implements RealmObjectProxy, com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface {

    /**
     * Holds the column key of each of the four WorkOrderHelper properties, looked up by name in
     * the realm's schema. The accessors pass these keys to Row, and the static writers pass them
     * to Table.
     */
    static final class WorkOrderHelperColumnInfo extends ColumnInfo {
        long workOrderHelperIDColKey;
        long employeeColKey;
        long workOrderColKey;
        long sequenceColKey;

        /**
         * super(4) sizes the base for exactly four columns. Each addColumnDetails call resolves a
         * property by its field name and its internal name, which are the same here, and returns
         * that property's column key.
         */
        WorkOrderHelperColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderHelper");
            this.workOrderHelperIDColKey = addColumnDetails("workOrderHelperID", "workOrderHelperID", objectSchemaInfo);
            this.employeeColKey = addColumnDetails("employee", "employee", objectSchemaInfo);
            this.workOrderColKey = addColumnDetails("workOrder", "workOrder", objectSchemaInfo);
            this.sequenceColKey = addColumnDetails("sequence", "sequence", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability. The base constructor copies the shared
         * details, and copy(src, this) then carries over the four keys.
         */
        WorkOrderHelperColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkOrderHelperColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkOrderHelperColumnInfo src = (WorkOrderHelperColumnInfo) rawSrc;
            final WorkOrderHelperColumnInfo dst = (WorkOrderHelperColumnInfo) rawDst;
            dst.workOrderHelperIDColKey = src.workOrderHelperIDColKey;
            dst.employeeColKey = src.employeeColKey;
            dst.workOrderColKey = src.workOrderColKey;
            dst.sequenceColKey = src.sequenceColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext. Every accessor reads its column keys from here.
     */
    private WorkOrderHelperColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method treats a non-null value as
     * already initialised.
     */
    private ProxyState<WorkOrderHelper> proxyState;

    /**
     * Ends the under-construction phase. Until this line runs, the setters take their
     * default-value branches, which honour acceptDefaultValue and the excluded fields.
     */
    com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkOrderHelperColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkOrderHelper>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$workOrderHelperID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.workOrderHelperIDColKey);
    }

    @Override
    public void realmSet$workOrderHelperID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'workOrderHelperID' cannot be changed after object was created.");
    }

    @Override
    public com.melvavex.maintenance2.model.Employee realmGet$employee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.employeeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.melvavex.maintenance2.model.Employee.class, proxyState.getRow$realm().getLink(columnInfo.employeeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$employee(com.melvavex.maintenance2.model.Employee value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("employee")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value =  realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.employeeColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table using this row's object key, with the trailing flag set
                // to true; the plain Row.setLink used once construction has finished has no such
                // flag.
                row.getTable().setLink(columnInfo.employeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.employeeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.employeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.melvavex.maintenance2.model.WorkOrder realmGet$workOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workOrderColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.melvavex.maintenance2.model.WorkOrder.class, proxyState.getRow$realm().getLink(columnInfo.workOrderColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$workOrder(com.melvavex.maintenance2.model.WorkOrder value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workOrder")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value =  realm.copyToRealm(value);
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
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workOrderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColKey);
    }

    @Override
    public void realmSet$sequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceColKey, value);
    }

    /**
     * Describes the table as this class expects to find it: four persisted properties and zero
     * computed ones, under the internal name "WorkOrderHelper" with no alias.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkOrderHelper", false, 4, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "workOrderHelperID", RealmFieldType.INTEGER, true, false, true);
        // The link columns are nullable object links pointing at the Employee and WorkOrder
        // tables.
        builder.addPersistedLinkProperty("", "employee", RealmFieldType.OBJECT, "Employee");
        builder.addPersistedLinkProperty("", "workOrder", RealmFieldType.OBJECT, "WorkOrder");
        // The flags say: not the primary key, not indexed, required. So sequence can never hold
        // null, and the JSON readers reject a null for it.
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. Instances of this class then read them
     * from the object context.
     */
    public static WorkOrderHelperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkOrderHelperColumnInfo(schemaInfo);
    }

    /**
     * The name under which this model's table and schema entry are looked up.
     */
    public static String getSimpleClassName() {
        return "WorkOrderHelper";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkOrderHelper";
    }

    @SuppressWarnings("cast")
    public static WorkOrderHelper createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity two covers the two link fields, the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WorkOrderHelper.class);
            long pkColumnKey = ((WorkOrderHelperColumnInfo) realm.getSchema().getColumnInfo(WorkOrderHelper.class)).workOrderHelperIDColKey;
            long objKey = Table.NO_MATCH;
            // With an explicit null key the lookup is skipped, objKey stays NO_MATCH, and the code
            // falls through to creating a new object.
            if (!json.isNull("workOrderHelperID")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("workOrderHelperID"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row without accepting default values. The proxy then behaves
                    // like any other managed object, and the finally block clears the thread's
                    // context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(WorkOrderHelper.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found. Link fields present in the
        // JSON are excluded from default values, so they are set only once, by the code below.
        if (obj == null) {
            if (json.has("employee")) {
                excludeFields.add("employee");
            }
            if (json.has("workOrder")) {
                excludeFields.add("workOrder");
            }
            // A JSON object without workOrderHelperID cannot be created and raises
            // IllegalArgumentException. A present key is passed to createObjectInternal, either as
            // null or as json.getInt.
            if (json.has("workOrderHelperID")) {
                if (json.isNull("workOrderHelperID")) {
                    obj = (io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy) realm.createObjectInternal(WorkOrderHelper.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy) realm.createObjectInternal(WorkOrderHelper.class, json.getInt("workOrderHelperID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'workOrderHelperID'.");
            }
        }

        final com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) obj;
        // Setting the link fields is driven only by the JSON: an absent key leaves the link
        // unchanged, null clears it, and an object is created or updated through the Employee or
        // WorkOrder proxy before being linked.
        if (json.has("employee")) {
            if (json.isNull("employee")) {
                objProxy.realmSet$employee(null);
            } else {
                com.melvavex.maintenance2.model.Employee employeeObj = com_melvavex_maintenance2_model_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("employee"), update);
                objProxy.realmSet$employee(employeeObj);
            }
        }
        if (json.has("workOrder")) {
            if (json.isNull("workOrder")) {
                objProxy.realmSet$workOrder(null);
            } else {
                com.melvavex.maintenance2.model.WorkOrder workOrderObj = com_melvavex_maintenance2_model_WorkOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workOrder"), update);
                objProxy.realmSet$workOrder(workOrderObj);
            }
        }
        // sequence is required, so a JSON null raises IllegalArgumentException. An absent key
        // keeps whatever value the row already has.
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                objProxy.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static WorkOrderHelper createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final WorkOrderHelper obj = new WorkOrderHelper();
        final com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) obj;
        boolean hasWorkOrderHelperID = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("workOrderHelperID")) {
                // skipValue consumes the null token before throwing, so the reader is left past
                // the value that caused the error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workOrderHelperID' to null.");
                } else {
                    objProxy.realmSet$workOrderHelperID((int) reader.nextInt());
                    hasWorkOrderHelperID = true;
                }
            } else if (name.equals("employee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employee(null);
                } else {
                    // The nested reader call consumes the whole employee object from the same
                    // stream, and only then does the loop continue with the next name.
                    com.melvavex.maintenance2.model.Employee employeeObj = com_melvavex_maintenance2_model_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$employee(employeeObj);
                }
            } else if (name.equals("workOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workOrder(null);
                } else {
                    com.melvavex.maintenance2.model.WorkOrder workOrderObj = com_melvavex_maintenance2_model_WorkOrderRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workOrder(workOrderObj);
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                } else {
                    objProxy.realmSet$sequence((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until the whole object has been read, because JSON fields may come
        // in any order.
        if (!hasWorkOrderHelperID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'workOrderHelperID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled just for the constructor, which
     * picks it up through realm$injectObjectContext, and is cleared straight after.
     */
    static com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkOrderHelper.class), false, Collections.<String>emptyList());
        io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already a live, non-frozen proxy in the Realm at the same
     * path, and throws if it belongs to a Realm on another thread. Frozen objects and objects from
     * another path are copied. The cache returns an earlier result for an object already handled
     * in this call graph. With update true, the primary key decides: for an existing row, update
     * overwrites that row; for a missing one, copy creates it.
     */
    public static WorkOrderHelper copyOrUpdate(Realm realm, WorkOrderHelperColumnInfo columnInfo, WorkOrderHelper object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects are compared by Realm path only, after the thread check above; any proxy
                // whose Realm has the same path is returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkOrderHelper) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WorkOrderHelper.class);
            long pkColumnKey = columnInfo.workOrderHelperIDColKey;
            long objKey = table.findFirstLong(pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy();
                    // Caching the proxy before update runs means a cycle that leads back to this
                    // object reuses the proxy instead of starting a second update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false whenever update was false or the key was not found, so a new row is
        // created in both of those cases.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. The scalar fields go into the builder, and the
     * links are set afterwards through the new proxy, each taken from the cache when the target
     * was already copied, or else copied recursively with the same update and flags.
     */
    public static WorkOrderHelper copy(Realm realm, WorkOrderHelperColumnInfo columnInfo, WorkOrderHelper newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkOrderHelper) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface unmanagedSource = (com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) newObject;

        Table table = realm.getTable(WorkOrderHelper.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.workOrderHelperIDColKey, unmanagedSource.realmGet$workOrderHelperID());
        // sequence is written together with the primary key, so the row exists with both values
        // before any link is resolved.
        builder.addInteger(columnInfo.sequenceColKey, unmanagedSource.realmGet$sequence());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.melvavex.maintenance2.model.Employee employeeObj = unmanagedSource.realmGet$employee();
        if (employeeObj == null) {
            // The object is no longer under construction here, so this is a plain link write
            // rather than a default value.
            realmObject.realmSet$employee(null);
        } else {
            com.melvavex.maintenance2.model.Employee cacheemployee = (com.melvavex.maintenance2.model.Employee) cache.get(employeeObj);
            if (cacheemployee != null) {
                realmObject.realmSet$employee(cacheemployee);
            } else {
                realmObject.realmSet$employee(com_melvavex_maintenance2_model_EmployeeRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Employee.class), employeeObj, update, cache, flags));
            }
        }

        com.melvavex.maintenance2.model.WorkOrder workOrderObj = unmanagedSource.realmGet$workOrder();
        if (workOrderObj == null) {
            realmObject.realmSet$workOrder(null);
        } else {
            com.melvavex.maintenance2.model.WorkOrder cacheworkOrder = (com.melvavex.maintenance2.model.WorkOrder) cache.get(workOrderObj);
            if (cacheworkOrder != null) {
                realmObject.realmSet$workOrder(cacheworkOrder);
            } else {
                realmObject.realmSet$workOrder(com_melvavex_maintenance2_model_WorkOrderRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_WorkOrderRealmProxy.WorkOrderColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrder.class), workOrderObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into the table without building a proxy, and returns its object
     * key. A live proxy from the same Realm path just returns its existing key. A key that already
     * exists raises the duplicate-primary-key exception, so insert never overwrites. Only non-null
     * links are written; a null link is left as the new row already has it.
     */
    public static long insert(Realm realm, WorkOrderHelper object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkOrderHelper.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderHelperColumnInfo columnInfo = (WorkOrderHelperColumnInfo) realm.getSchema().getColumnInfo(WorkOrderHelper.class);
        long pkColumnKey = columnInfo.workOrderHelperIDColKey;
        long objKey = Table.NO_MATCH;
        // The int key is boxed here, so the null test that follows never skips the lookup.
        Integer primaryKeyValue = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are followed, so a linked graph that points back
        // to it resolves to this key instead of inserting it again.
        cache.put(object, objKey);

        com.melvavex.maintenance2.model.Employee employeeObj = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = com_melvavex_maintenance2_model_EmployeeRealmProxy.insert(realm, employeeObj, cache);
            }
            // The trailing false is passed on every link and scalar write in the insert paths.
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        }

        com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrder();
        if (workOrderObj != null) {
            Long cacheworkOrder = cache.get(workOrderObj);
            if (cacheworkOrder == null) {
                cacheworkOrder = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, workOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cacheworkOrder, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$sequence(), false);
        return objKey;
    }

    /**
     * Same as the single-object insert, applied to each element. Objects already in the cache are
     * skipped, and live proxies from the same Realm path only have their key recorded. The table,
     * pointer and column keys are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkOrderHelper.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderHelperColumnInfo columnInfo = (WorkOrderHelperColumnInfo) realm.getSchema().getColumnInfo(WorkOrderHelper.class);
        long pkColumnKey = columnInfo.workOrderHelperIDColKey;
        WorkOrderHelper object = null;
        while (objects.hasNext()) {
            object = (WorkOrderHelper) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);

                com.melvavex.maintenance2.model.Employee employeeObj = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$employee();
                if (employeeObj != null) {
                    Long cacheemployee = cache.get(employeeObj);
                    if (cacheemployee == null) {
                        cacheemployee = com_melvavex_maintenance2_model_EmployeeRealmProxy.insert(realm, employeeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
                }

                com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrder();
                if (workOrderObj != null) {
                    Long cacheworkOrder = cache.get(workOrderObj);
                    if (cacheworkOrder == null) {
                        cacheworkOrder = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, workOrderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cacheworkOrder, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$sequence(), false);
            }
        }
    }

    /**
     * Like insert, but a matching primary key reuses the existing row instead of throwing. Because
     * that row may already hold links, a null link in the object is explicitly cleared on the row
     * rather than left as it was.
     */
    public static long insertOrUpdate(Realm realm, WorkOrderHelper object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkOrderHelper.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderHelperColumnInfo columnInfo = (WorkOrderHelperColumnInfo) realm.getSchema().getColumnInfo(WorkOrderHelper.class);
        long pkColumnKey = columnInfo.workOrderHelperIDColKey;
        long objKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
        }
        cache.put(object, objKey);

        com.melvavex.maintenance2.model.Employee employeeObj = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = com_melvavex_maintenance2_model_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        } else {
            // Clearing the link here means a reused row does not keep a link that the object no
            // longer has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
        }

        com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrder();
        if (workOrderObj != null) {
            Long cacheworkOrder = cache.get(workOrderObj);
            if (cacheworkOrder == null) {
                cacheworkOrder = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, workOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cacheworkOrder, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workOrderColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$sequence(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Cached objects are skipped, live proxies from the same Realm
     * path only have their key recorded, and every other element is upserted with its links
     * cleared or set.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkOrderHelper.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderHelperColumnInfo columnInfo = (WorkOrderHelperColumnInfo) realm.getSchema().getColumnInfo(WorkOrderHelper.class);
        long pkColumnKey = columnInfo.workOrderHelperIDColKey;
        WorkOrderHelper object = null;
        while (objects.hasNext()) {
            object = (WorkOrderHelper) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrderHelperID());
                }
                cache.put(object, objKey);

                com.melvavex.maintenance2.model.Employee employeeObj = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$employee();
                if (employeeObj != null) {
                    Long cacheemployee = cache.get(employeeObj);
                    if (cacheemployee == null) {
                        cacheemployee = com_melvavex_maintenance2_model_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
                }

                com.melvavex.maintenance2.model.WorkOrder workOrderObj = ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$workOrder();
                if (workOrderObj != null) {
                    Long cacheworkOrder = cache.get(workOrderObj);
                    if (cacheworkOrder == null) {
                        cacheworkOrder = com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, workOrderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workOrderColKey, objKey, cacheworkOrder, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workOrderColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, objKey, ((com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) object).realmGet$sequence(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links until currentDepth exceeds maxDepth; beyond that
     * point links become null. Example with maxDepth 1: this object at depth 0 and its Employee at
     * depth 1 are copied, but anything the Employee links to would be at depth 2 and comes back
     * null. The cache maps each source to its copy and the shallowest depth at which it was filled
     * in.
     */
    public static WorkOrderHelper createDetachedCopy(WorkOrderHelper realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkOrderHelper unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkOrderHelper();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkOrderHelper) cachedObject.object;
            }
            unmanagedObject = (WorkOrderHelper) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of workOrderHelperID
        unmanagedCopy.realmSet$workOrderHelperID(realmSource.realmGet$workOrderHelperID());

        // Deep copy of employee
        unmanagedCopy.realmSet$employee(com_melvavex_maintenance2_model_EmployeeRealmProxy.createDetachedCopy(realmSource.realmGet$employee(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workOrder
        unmanagedCopy.realmSet$workOrder(com_melvavex_maintenance2_model_WorkOrderRealmProxy.createDetachedCopy(realmSource.realmGet$workOrder(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sequence
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that holds the same primary key with every field of newObject.
     * Null links are written as null, and non-null ones go through the cache or are resolved
     * recursively by copyOrUpdate with update forced to true. The managed realmObject passed in is
     * returned, now showing the new values.
     */
    static WorkOrderHelper update(Realm realm, WorkOrderHelperColumnInfo columnInfo, WorkOrderHelper realmObject, WorkOrderHelper newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface) newObject;
        Table table = realm.getTable(WorkOrderHelper.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes into the builder so that updateExistingTopLevelObject can find the
        // row it should overwrite.
        builder.addInteger(columnInfo.workOrderHelperIDColKey, realmObjectSource.realmGet$workOrderHelperID());

        com.melvavex.maintenance2.model.Employee employeeObj = realmObjectSource.realmGet$employee();
        if (employeeObj == null) {
            builder.addNull(columnInfo.employeeColKey);
        } else {
            com.melvavex.maintenance2.model.Employee cacheemployee = (com.melvavex.maintenance2.model.Employee) cache.get(employeeObj);
            if (cacheemployee != null) {
                builder.addObject(columnInfo.employeeColKey, cacheemployee);
            } else {
                builder.addObject(columnInfo.employeeColKey, com_melvavex_maintenance2_model_EmployeeRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Employee.class), employeeObj, true, cache, flags));
            }
        }

        com.melvavex.maintenance2.model.WorkOrder workOrderObj = realmObjectSource.realmGet$workOrder();
        if (workOrderObj == null) {
            builder.addNull(columnInfo.workOrderColKey);
        } else {
            com.melvavex.maintenance2.model.WorkOrder cacheworkOrder = (com.melvavex.maintenance2.model.WorkOrder) cache.get(workOrderObj);
            if (cacheworkOrder != null) {
                builder.addObject(columnInfo.workOrderColKey, cacheworkOrder);
            } else {
                builder.addObject(columnInfo.workOrderColKey, com_melvavex_maintenance2_model_WorkOrderRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_WorkOrderRealmProxy.WorkOrderColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrder.class), workOrderObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.sequenceColKey, realmObjectSource.realmGet$sequence());

        // All four fields are written in one step, after every linked object has been resolved.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkOrderHelper = proxy[");
        stringBuilder.append("{workOrderHelperID:");
        stringBuilder.append(realmGet$workOrderHelperID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee:");
        stringBuilder.append(realmGet$employee() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workOrder:");
        stringBuilder.append(realmGet$workOrder() != null ? "WorkOrder" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence());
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

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy aWorkOrderHelper = (com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy)o;

        BaseRealm otherRealm = aWorkOrderHelper.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        if (!(realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))) {return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkOrderHelper.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWorkOrderHelper.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
