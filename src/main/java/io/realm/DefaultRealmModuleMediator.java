/*
 * Routes schema and object operations for a fixed set of 42 model classes to static methods on
 * each class's matching proxy type, so the storage layer can handle any model through this one
 * object. Per-class methods choose a branch by exact Class equality, or by exact String equality
 * in getClazzImpl, and end in an exception for anything outside the set, while hasPrimaryKeyImpl
 * uses isAssignableFrom and answers false instead. Write paths map a managed proxy back to its
 * model class through getSuperclass and pass the caller's cache map down unchanged. newInstance
 * fills a shared object context before building a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class used to hook Realm into the application.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the single set of model classes this mediator serves. getModelClasses() returns this
     * same instance on every call, so the set is built once in the static block below and never
     * changes after class initialisation. Each else-if chain in this class tests the same 42
     * classes that go in here; a class present here but absent from a chain reaches that chain's
     * final else when the operation runs.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 42 makes HashSet round its table up to 64 buckets with a resize
        // threshold of 48 at the default 0.75 load factor, so all 42 adds below fit without a
        // rehash. A resize would only happen once a 49th distinct class was added, and it would
        // change nothing but speed, since the hint is only a sizing guess.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(42);
        // The order of these add calls carries no meaning: a HashSet iterates in hash order, so
        // code that walks getModelClasses() sees the classes in an order unrelated to this list.
        // Adding the same class twice would be ignored by the set, so the count stays at 42 only
        // while every line names a different class.
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrderTool.class);
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrderServiceCall.class);
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrderPart.class);
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrderList.class);
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrderHour.class);
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrderHelper.class);
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrderCheckList.class);
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrderAction.class);
        // WorkOrder is a separate class from the eight WorkOrder-prefixed classes above it; the
        // set compares Class objects, so the shared prefix in the names has no effect on
        // membership.
        modelClasses.add(com.melvavex.maintenance2.model.WorkOrder.class);
        modelClasses.add(com.melvavex.maintenance2.model.WoRefresh.class);
        modelClasses.add(com.melvavex.maintenance2.model.Status.class);
        modelClasses.add(com.melvavex.maintenance2.model.RepairClass.class);
        modelClasses.add(com.melvavex.maintenance2.model.Priority.class);
        modelClasses.add(com.melvavex.maintenance2.model.Plant.class);
        modelClasses.add(com.melvavex.maintenance2.model.PartTransaction.class);
        modelClasses.add(com.melvavex.maintenance2.model.PartStock.class);
        modelClasses.add(com.melvavex.maintenance2.model.PartCatalog.class);
        modelClasses.add(com.melvavex.maintenance2.model.MobileTranslationDictionary.class);
        modelClasses.add(com.melvavex.maintenance2.model.MobileProperty.class);
        modelClasses.add(com.melvavex.maintenance2.model.MobilePermission.class);
        modelClasses.add(com.melvavex.maintenance2.model.LogBookEntry.class);
        modelClasses.add(com.melvavex.maintenance2.model.LockingProcedure.class);
        modelClasses.add(com.melvavex.maintenance2.model.InspectionRoundEntry.class);
        modelClasses.add(com.melvavex.maintenance2.model.FolderFile.class);
        modelClasses.add(com.melvavex.maintenance2.model.ExecutionMode.class);
        modelClasses.add(com.melvavex.maintenance2.model.EquipmentTree.class);
        modelClasses.add(com.melvavex.maintenance2.model.EquipmentPart.class);
        modelClasses.add(com.melvavex.maintenance2.model.EquipmentMeter.class);
        modelClasses.add(com.melvavex.maintenance2.model.Equipment.class);
        modelClasses.add(com.melvavex.maintenance2.model.Employee.class);
        modelClasses.add(com.melvavex.maintenance2.model.DepartmentResource.class);
        modelClasses.add(com.melvavex.maintenance2.model.CustomerEquipment.class);
        modelClasses.add(com.melvavex.maintenance2.model.CustomerContact.class);
        modelClasses.add(com.melvavex.maintenance2.model.CustomerBranch.class);
        modelClasses.add(com.melvavex.maintenance2.model.Customer.class);
        modelClasses.add(com.melvavex.maintenance2.model.CustomData.class);
        modelClasses.add(com.melvavex.maintenance2.model.CustomConfig.class);
        modelClasses.add(com.melvavex.maintenance2.model.CheckListDefaults.class);
        modelClasses.add(com.melvavex.maintenance2.model.CheckList.class);
        modelClasses.add(com.melvavex.maintenance2.model.Cause.class);
        modelClasses.add(com.melvavex.maintenance2.model.AttachedFile.class);
        // After this last add the set holds 42 distinct entries, the same count as the capacity
        // hints here and in getExpectedObjectSchemaInfoMap and the same classes that every else-if
        // chain in this class tests.
        modelClasses.add(com.melvavex.maintenance2.model.ActionCode.class);
        // Only the unmodifiable view is stored and the local HashSet reference goes out of scope,
        // so nothing can add or remove model classes later; add, remove or clear on the returned
        // set throw UnsupportedOperationException, which keeps the shared instance identical for
        // every caller of getModelClasses().
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call that pairs each model class with the schema description its
     * proxy reports through getExpectedObjectSchemaInfo(). The map object itself is new per call
     * and is not stored in any field here, so a caller may add or remove entries without affecting
     * later calls; whether the schema objects inside are shared depends on the proxies.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The same sizing applies as for MODEL_CLASSES: a hint of 42 gives a 64-bucket table with
        // a threshold of 48, so the 42 puts below never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(42);
        // The keys put here must match MODEL_CLASSES one for one. A class reported by
        // getModelClasses() but missing from this map would have no expected schema entry, and
        // putting one class twice would silently replace the earlier value, because HashMap.put
        // overwrites an existing key.
        infoMap.put(com.melvavex.maintenance2.model.WorkOrderTool.class, io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.WorkOrderServiceCall.class, io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.WorkOrderPart.class, io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.WorkOrderList.class, io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.WorkOrderHour.class, io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.WorkOrderHelper.class, io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.WorkOrderCheckList.class, io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.WorkOrderAction.class, io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.getExpectedObjectSchemaInfo());
        // As in every entry, the proxy type's name is the model's fully qualified class name with
        // each dot replaced by an underscore and RealmProxy appended, so renaming or moving a
        // model class means changing the proxy reference on this line and in every chain below.
        infoMap.put(com.melvavex.maintenance2.model.WorkOrder.class, io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.WoRefresh.class, io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.Status.class, io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.RepairClass.class, io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.Priority.class, io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.Plant.class, io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.PartTransaction.class, io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.PartStock.class, io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.PartCatalog.class, io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.MobileTranslationDictionary.class, io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.MobileProperty.class, io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.MobilePermission.class, io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.LogBookEntry.class, io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.LockingProcedure.class, io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.InspectionRoundEntry.class, io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.FolderFile.class, io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.ExecutionMode.class, io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.EquipmentTree.class, io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.EquipmentPart.class, io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.EquipmentMeter.class, io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.Equipment.class, io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.Employee.class, io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.DepartmentResource.class, io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.CustomerEquipment.class, io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.CustomerContact.class, io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.CustomerBranch.class, io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.Customer.class, io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.CustomData.class, io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.CustomConfig.class, io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.CheckListDefaults.class, io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.CheckList.class, io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.Cause.class, io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.AttachedFile.class, io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.melvavex.maintenance2.model.ActionCode.class, io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives all 42 entries; nothing here filters classes, so the map's size
        // equals the number of put calls with distinct keys.
        return infoMap;
    }

    /**
     * Returns the column description for one model class by handing the caller's schemaInfo to
     * that class's proxy. The ColumnInfo produced here comes from the proxy's own static
     * createColumnInfo, which matters to copyOrUpdate below: there the value read back from
     * realm.getSchema() is cast to the proxy-specific ColumnInfo subclass, and that cast only
     * succeeds for an instance of that subclass.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever it rejects never reaches the chain;
        // anything it lets through and that matches no branch still ends at the final else.
        checkClass(clazz);

        // Comparison uses Class.equals, which is identity for Class objects, so only the exact
        // model class matches. Passing a proxy class or a subclass of a model falls through every
        // branch to the final else. The chain order affects only cost: WorkOrderTool.class matches
        // on the first comparison.
        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder sits after the eight WorkOrder-prefixed classes, so WorkOrder.class is
            // resolved on the ninth comparison; since each test is exact equality, moving it
            // earlier would change speed but not which branch is taken.
            return io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            return io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            return io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            return io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            return io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            return io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            // ActionCode is the last of the 42 comparisons, so it is the slowest class to resolve
            // here; a class that matches none of them costs all 42 comparisons before the
            // exception below.
            return io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that passed checkClass but has no branch here;
            // getMissingProxyClassException only builds the exception, and the throw keyword here
            // is what ends the method, which also lets the compiler accept that every path returns
            // or throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the plain name string under which it is known to the schema. Each
     * string is exactly the class's simple name, and getClazzImpl below accepts the same 42
     * strings, so the two methods are inverses for every listed class:
     * getSimpleClassNameImpl(Status.class) gives "Status", and getClazzImpl("Status") gives
     * Status.class back.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The class is validated first; only then are the exact-match comparisons run, and a class
        // outside the chain still ends in the exception at the bottom rather than returning null.
        checkClass(clazz);

        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            // The strings carry no package, so the 42 names must stay distinct from one another
            // for getClazzImpl to map each back to a single class; two model classes with the same
            // simple name in different packages could not both appear here.
            return "WorkOrderTool";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            return "WorkOrderServiceCall";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return "WorkOrderPart";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return "WorkOrderList";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return "WorkOrderHour";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return "WorkOrderHelper";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return "WorkOrderCheckList";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return "WorkOrderAction";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // "WorkOrder" is returned only for the exact WorkOrder class; the WorkOrder-prefixed
            // classes above have their own longer names, so none of them collapses onto this one.
            return "WorkOrder";
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            // WoRefresh keeps its own spelling; the returned string is the simple class name as
            // written, not an expanded or normalised form, and getClazzImpl must receive exactly
            // this spelling.
            return "WoRefresh";
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            return "Status";
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return "RepairClass";
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return "Priority";
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return "Plant";
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return "PartTransaction";
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return "PartStock";
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return "PartCatalog";
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            return "MobileTranslationDictionary";
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return "MobileProperty";
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return "MobilePermission";
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            return "LogBookEntry";
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return "LockingProcedure";
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return "InspectionRoundEntry";
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return "FolderFile";
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return "ExecutionMode";
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return "EquipmentTree";
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return "EquipmentPart";
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return "EquipmentMeter";
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            // Equipment, EquipmentTree, EquipmentPart and EquipmentMeter each return their own
            // full simple name, so a name string never needs to be split or prefix-matched to find
            // its class.
            return "Equipment";
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return "Employee";
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return "DepartmentResource";
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return "CustomerEquipment";
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return "CustomerContact";
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return "CustomerBranch";
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            return "Customer";
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return "CustomData";
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return "CustomConfig";
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            return "CheckListDefaults";
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return "CheckList";
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return "Cause";
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            return "AttachedFile";
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            return "ActionCode";
        } else {
            // A class with no branch produces the same missing-proxy exception as the other
            // per-class lookups, so callers see one failure type whichever name or class lookup
            // was asked for.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a schema name string back to its model class, the reverse of
     * getSimpleClassNameImpl. Only the 42 exact simple names are accepted; any other string,
     * including the fully qualified class name, reaches the missing-proxy exception at the bottom.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before the comparisons; whatever it lets through is matched only by
        // exact string equality below.
        checkClassName(className);

        // String.equals is case-sensitive and exact, so "workordertool" or "WorkOrderTool " with a
        // trailing space does not match and ends in the exception. The order of the checks affects
        // only how many comparisons run, because no two names here are equal.
        if (className.equals("WorkOrderTool")) {
            return com.melvavex.maintenance2.model.WorkOrderTool.class;
        } else if (className.equals("WorkOrderServiceCall")) {
            return com.melvavex.maintenance2.model.WorkOrderServiceCall.class;
        } else if (className.equals("WorkOrderPart")) {
            return com.melvavex.maintenance2.model.WorkOrderPart.class;
        } else if (className.equals("WorkOrderList")) {
            return com.melvavex.maintenance2.model.WorkOrderList.class;
        } else if (className.equals("WorkOrderHour")) {
            return com.melvavex.maintenance2.model.WorkOrderHour.class;
        } else if (className.equals("WorkOrderHelper")) {
            return com.melvavex.maintenance2.model.WorkOrderHelper.class;
        } else if (className.equals("WorkOrderCheckList")) {
            return com.melvavex.maintenance2.model.WorkOrderCheckList.class;
        } else if (className.equals("WorkOrderAction")) {
            return com.melvavex.maintenance2.model.WorkOrderAction.class;
        } else if (className.equals("WorkOrder")) {
            // "WorkOrder" is a prefix of eight names tested above, but equals compares whole
            // strings, so "WorkOrderTool" never matches here and "WorkOrder" never matched any
            // earlier branch; it resolves on the ninth comparison.
            return com.melvavex.maintenance2.model.WorkOrder.class;
        } else if (className.equals("WoRefresh")) {
            return com.melvavex.maintenance2.model.WoRefresh.class;
        } else if (className.equals("Status")) {
            return com.melvavex.maintenance2.model.Status.class;
        } else if (className.equals("RepairClass")) {
            return com.melvavex.maintenance2.model.RepairClass.class;
        } else if (className.equals("Priority")) {
            return com.melvavex.maintenance2.model.Priority.class;
        } else if (className.equals("Plant")) {
            return com.melvavex.maintenance2.model.Plant.class;
        } else if (className.equals("PartTransaction")) {
            return com.melvavex.maintenance2.model.PartTransaction.class;
        } else if (className.equals("PartStock")) {
            return com.melvavex.maintenance2.model.PartStock.class;
        } else if (className.equals("PartCatalog")) {
            return com.melvavex.maintenance2.model.PartCatalog.class;
        } else if (className.equals("MobileTranslationDictionary")) {
            return com.melvavex.maintenance2.model.MobileTranslationDictionary.class;
        } else if (className.equals("MobileProperty")) {
            return com.melvavex.maintenance2.model.MobileProperty.class;
        } else if (className.equals("MobilePermission")) {
            return com.melvavex.maintenance2.model.MobilePermission.class;
        } else if (className.equals("LogBookEntry")) {
            return com.melvavex.maintenance2.model.LogBookEntry.class;
        } else if (className.equals("LockingProcedure")) {
            return com.melvavex.maintenance2.model.LockingProcedure.class;
        } else if (className.equals("InspectionRoundEntry")) {
            return com.melvavex.maintenance2.model.InspectionRoundEntry.class;
        } else if (className.equals("FolderFile")) {
            return com.melvavex.maintenance2.model.FolderFile.class;
        } else if (className.equals("ExecutionMode")) {
            return com.melvavex.maintenance2.model.ExecutionMode.class;
        } else if (className.equals("EquipmentTree")) {
            return com.melvavex.maintenance2.model.EquipmentTree.class;
        } else if (className.equals("EquipmentPart")) {
            return com.melvavex.maintenance2.model.EquipmentPart.class;
        } else if (className.equals("EquipmentMeter")) {
            return com.melvavex.maintenance2.model.EquipmentMeter.class;
        } else if (className.equals("Equipment")) {
            // "Equipment" is matched only as the whole string; "EquipmentTree", "EquipmentPart"
            // and "EquipmentMeter" were already handled by their own branches above and could not
            // reach this one.
            return com.melvavex.maintenance2.model.Equipment.class;
        } else if (className.equals("Employee")) {
            return com.melvavex.maintenance2.model.Employee.class;
        } else if (className.equals("DepartmentResource")) {
            return com.melvavex.maintenance2.model.DepartmentResource.class;
        } else if (className.equals("CustomerEquipment")) {
            return com.melvavex.maintenance2.model.CustomerEquipment.class;
        } else if (className.equals("CustomerContact")) {
            return com.melvavex.maintenance2.model.CustomerContact.class;
        } else if (className.equals("CustomerBranch")) {
            return com.melvavex.maintenance2.model.CustomerBranch.class;
        } else if (className.equals("Customer")) {
            // "Customer" comes after "CustomerEquipment", "CustomerContact" and "CustomerBranch",
            // but with exact equality the position does not matter; each of the four strings
            // selects only its own class.
            return com.melvavex.maintenance2.model.Customer.class;
        } else if (className.equals("CustomData")) {
            return com.melvavex.maintenance2.model.CustomData.class;
        } else if (className.equals("CustomConfig")) {
            return com.melvavex.maintenance2.model.CustomConfig.class;
        } else if (className.equals("CheckListDefaults")) {
            return com.melvavex.maintenance2.model.CheckListDefaults.class;
        } else if (className.equals("CheckList")) {
            // "CheckList" is distinct from both "CheckListDefaults" and "WorkOrderCheckList";
            // exact equality means the longer names never land in this branch.
            return com.melvavex.maintenance2.model.CheckList.class;
        } else if (className.equals("Cause")) {
            return com.melvavex.maintenance2.model.Cause.class;
        } else if (className.equals("AttachedFile")) {
            return com.melvavex.maintenance2.model.AttachedFile.class;
        } else if (className.equals("ActionCode")) {
            return com.melvavex.maintenance2.model.ActionCode.class;
        } else {
            // The overload taking the name string is used here, so the exception is built from the
            // unknown name rather than from a Class object, which is all that exists at this
            // point.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers whether a class has a primary key by testing it against the 28 models that do; the
     * other 14 listed models, such as WorkOrder, WorkOrderHour, LogBookEntry and AttachedFile, are
     * simply not mentioned and yield false. Unlike the other per-class methods there is no
     * checkClass call and no exception for an unknown class: Status.class gives true,
     * WorkOrder.class gives false, and String-unrelated classes also give false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // X.class.isAssignableFrom(clazz) is true when clazz is X itself or any subclass of X, so
        // a proxy class extending WorkOrderTool also answers true here even though the
        // exact-equality chains elsewhere would reject it. The || chain stops at the first true; a
        // null clazz makes isAssignableFrom throw NullPointerException.
        return com.melvavex.maintenance2.model.WorkOrderTool.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.WorkOrderList.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.WorkOrderHelper.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.Status.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.RepairClass.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.Priority.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.Plant.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.PartTransaction.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.PartStock.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.PartCatalog.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.LockingProcedure.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.FolderFile.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.ExecutionMode.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.EquipmentTree.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.EquipmentPart.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.EquipmentMeter.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.Equipment.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.Employee.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.DepartmentResource.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.CustomerEquipment.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.CustomerContact.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.CustomerBranch.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.Customer.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.CustomData.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.CustomConfig.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.CheckList.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.Cause.class.isAssignableFrom(clazz)
                || com.melvavex.maintenance2.model.ActionCode.class.isAssignableFrom(clazz);
    }

    /**
     * Builds an empty proxy object for one model class while the row, realm, column info and field
     * options are published through the shared object context. The caller's values are stored in
     * the context first and removed in the finally block, so they are in place only while the
     * chosen proxy's constructor runs and are gone again when this method returns or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both set and clear, so the same
        // instance that was filled is the one that is emptied afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here; a value of another
            // type makes this cast throw ClassCastException, and because the cast is inside the
            // try the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass is deliberately inside the try, after the context has been filled; if it
            // throws, the finally block still clears the context, so a rejected class leaves no
            // stale row or column info behind for the next object built on this context.
            checkClass(clazz);

            if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
                // Class.cast checks that the new proxy is an instance of the requested class,
                // which holds because each proxy extends its model; the exact equals test above
                // means clazz is always the model class itself when this line runs.
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_StatusRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_PlantRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_CauseRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy());
            } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
                return clazz.cast(new io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy());
            } else {
                // Even this failing path passes through the finally block, so the context filled
                // above is cleared before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing happens on every exit path: a normal return from any branch, an exception
            // from checkClass, a constructor failure, and the missing-proxy exception all pass
            // through here.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block, not a copy, so repeated calls
     * return the same object and callers cannot change which classes the mediator reports.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates an existing one when update is true, by passing
     * it to its class's proxy together with that class's column info looked up from
     * realm.getSchema(). The update flag, the import flags and the cache map are passed through
     * unchanged, so one cache instance is shared by the proxy for the whole call. The result is
     * cast back to the caller's element type E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz is always a model class here, never a proxy class, because a proxy instance was
        // mapped to its superclass above; a model object that is not a proxy, such as a new
        // WorkOrderTool created with new, keeps its own class and matches directly. WorkOrderTool
        // is one of the 28 classes hasPrimaryKeyImpl reports as having a primary key.
        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            // The schema is asked for column info on every call rather than caching it in a field,
            // and the result is cast to the proxy's own ColumnInfo subclass; that cast succeeds
            // only when the schema holds the kind of object createColumnInfo above returns for
            // this class, otherwise it throws ClassCastException before the proxy is called.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.WorkOrderToolColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderTool.class), (com.melvavex.maintenance2.model.WorkOrderTool) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            // WorkOrderServiceCall is not in hasPrimaryKeyImpl's list, so it is one of the 14
            // listed models reported as having no primary key; the update flag is still forwarded
            // unchanged and the proxy decides what it does with it.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.WorkOrderServiceCallColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderServiceCall.class), (com.melvavex.maintenance2.model.WorkOrderServiceCall) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.WorkOrderPartColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderPart.class), (com.melvavex.maintenance2.model.WorkOrderPart) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.WorkOrderListColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderList.class), (com.melvavex.maintenance2.model.WorkOrderList) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.WorkOrderHourColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderHour.class), (com.melvavex.maintenance2.model.WorkOrderHour) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.WorkOrderHelperColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderHelper.class), (com.melvavex.maintenance2.model.WorkOrderHelper) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.WorkOrderCheckListColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderCheckList.class), (com.melvavex.maintenance2.model.WorkOrderCheckList) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.WorkOrderActionColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrderAction.class), (com.melvavex.maintenance2.model.WorkOrderAction) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder also has no primary key according to hasPrimaryKeyImpl, while
            // WorkOrderTool, WorkOrderList and WorkOrderHelper do; these branches look the same
            // here because any primary-key handling happens inside each proxy's copyOrUpdate.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.WorkOrderColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WorkOrder.class), (com.melvavex.maintenance2.model.WorkOrder) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.WoRefreshColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.WoRefresh.class), (com.melvavex.maintenance2.model.WoRefresh) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            // Status appears in hasPrimaryKeyImpl's list, so it is one of the 28 models with a
            // primary key; the column info passed here is the StatusColumnInfo view of the schema
            // entry for Status.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.StatusColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Status.class), (com.melvavex.maintenance2.model.Status) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.RepairClassColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.RepairClass.class), (com.melvavex.maintenance2.model.RepairClass) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.PriorityColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Priority.class), (com.melvavex.maintenance2.model.Priority) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.PlantColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Plant.class), (com.melvavex.maintenance2.model.Plant) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.PartTransactionColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.PartTransaction.class), (com.melvavex.maintenance2.model.PartTransaction) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.PartStockColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.PartStock.class), (com.melvavex.maintenance2.model.PartStock) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.PartCatalogColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.PartCatalog.class), (com.melvavex.maintenance2.model.PartCatalog) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            // MobileTranslationDictionary, MobileProperty and MobilePermission are all outside
            // hasPrimaryKeyImpl's list, so all three are reported as having no primary key.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.MobileTranslationDictionaryColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.MobileTranslationDictionary.class), (com.melvavex.maintenance2.model.MobileTranslationDictionary) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.MobilePropertyColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.MobileProperty.class), (com.melvavex.maintenance2.model.MobileProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.MobilePermissionColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.MobilePermission.class), (com.melvavex.maintenance2.model.MobilePermission) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            // LogBookEntry is another model hasPrimaryKeyImpl answers false for, while
            // LockingProcedure on the next branch answers true; both are still dispatched
            // identically here.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.LogBookEntryColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.LogBookEntry.class), (com.melvavex.maintenance2.model.LogBookEntry) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.LockingProcedureColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.LockingProcedure.class), (com.melvavex.maintenance2.model.LockingProcedure) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.InspectionRoundEntryColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.InspectionRoundEntry.class), (com.melvavex.maintenance2.model.InspectionRoundEntry) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.FolderFileColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.FolderFile.class), (com.melvavex.maintenance2.model.FolderFile) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.ExecutionModeColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.ExecutionMode.class), (com.melvavex.maintenance2.model.ExecutionMode) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.EquipmentTree.class), (com.melvavex.maintenance2.model.EquipmentTree) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.EquipmentPartColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.EquipmentPart.class), (com.melvavex.maintenance2.model.EquipmentPart) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.EquipmentMeterColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.EquipmentMeter.class), (com.melvavex.maintenance2.model.EquipmentMeter) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            // Equipment and the three Equipment-prefixed models before it are all in
            // hasPrimaryKeyImpl's list, so every Equipment-named model in this chain has a primary
            // key.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.EquipmentColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Equipment.class), (com.melvavex.maintenance2.model.Equipment) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Employee.class), (com.melvavex.maintenance2.model.Employee) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.DepartmentResourceColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.DepartmentResource.class), (com.melvavex.maintenance2.model.DepartmentResource) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.CustomerEquipmentColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.CustomerEquipment.class), (com.melvavex.maintenance2.model.CustomerEquipment) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.CustomerContactColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.CustomerContact.class), (com.melvavex.maintenance2.model.CustomerContact) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.CustomerBranchColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.CustomerBranch.class), (com.melvavex.maintenance2.model.CustomerBranch) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Customer.class), (com.melvavex.maintenance2.model.Customer) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.CustomDataColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.CustomData.class), (com.melvavex.maintenance2.model.CustomData) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.CustomConfigColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.CustomConfig.class), (com.melvavex.maintenance2.model.CustomConfig) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            // CheckListDefaults has no primary key according to hasPrimaryKeyImpl, whereas
            // CheckList on the next branch does, so the two similarly named classes differ there
            // even though the dispatch here is the same.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.CheckListDefaultsColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.CheckListDefaults.class), (com.melvavex.maintenance2.model.CheckListDefaults) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.CheckListColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.CheckList.class), (com.melvavex.maintenance2.model.CheckList) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.CauseColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.Cause.class), (com.melvavex.maintenance2.model.Cause) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            // AttachedFile is the last model without a primary key in the chain; ActionCode below
            // has one.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.AttachedFileColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.AttachedFile.class), (com.melvavex.maintenance2.model.AttachedFile) obj, update, cache, flags));
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.copyOrUpdate(realm, (io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.ActionCodeColumnInfo) realm.getSchema().getColumnInfo(com.melvavex.maintenance2.model.ActionCode.class), (com.melvavex.maintenance2.model.ActionCode) obj, update, cache, flags));
        } else {
            // No checkClass call precedes this chain, so an object whose class, after the
            // superclass mapping, is not one of the 42 models arrives here and the exception is
            // built from that mapped class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its class's proxy and returns the long that the proxy's insert
     * produces, using the same superclass mapping as copyOrUpdate so that a managed proxy instance
     * and a new model object of the same class reach the same branch. Unlike copyOrUpdate no
     * column info is looked up here and no update flag exists.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The mapped class is compared by exact equality, so an object whose class is a subclass
        // of a model, other than its proxy, would not match and would reach the exception at the
        // bottom.
        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            // The object is cast to the model type selected by the branch, which always succeeds
            // because the branch matched that very class or its proxy subclass; cache is handed on
            // as-is, so entries the proxy records are visible to whoever called this method.
            return io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderTool) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderServiceCall) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderPart) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderList) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderHour) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderHelper) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderCheckList) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderAction) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder is resolved after the eight WorkOrder-prefixed branches, on the ninth
            // comparison, exactly as in the other chains.
            return io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrder) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            return io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WoRefresh) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            return io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Status) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.insert(realm, (com.melvavex.maintenance2.model.RepairClass) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Priority) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Plant) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.insert(realm, (com.melvavex.maintenance2.model.PartTransaction) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.insert(realm, (com.melvavex.maintenance2.model.PartStock) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.insert(realm, (com.melvavex.maintenance2.model.PartCatalog) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.insert(realm, (com.melvavex.maintenance2.model.MobileTranslationDictionary) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.insert(realm, (com.melvavex.maintenance2.model.MobileProperty) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.insert(realm, (com.melvavex.maintenance2.model.MobilePermission) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            return io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.insert(realm, (com.melvavex.maintenance2.model.LogBookEntry) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.insert(realm, (com.melvavex.maintenance2.model.LockingProcedure) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.insert(realm, (com.melvavex.maintenance2.model.InspectionRoundEntry) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.insert(realm, (com.melvavex.maintenance2.model.FolderFile) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.insert(realm, (com.melvavex.maintenance2.model.ExecutionMode) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insert(realm, (com.melvavex.maintenance2.model.EquipmentTree) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.insert(realm, (com.melvavex.maintenance2.model.EquipmentPart) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.insert(realm, (com.melvavex.maintenance2.model.EquipmentMeter) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            // Equipment is tested after EquipmentTree, EquipmentPart and EquipmentMeter; exact
            // equality keeps each of the four on its own branch regardless of order.
            return io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Equipment) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Employee) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.insert(realm, (com.melvavex.maintenance2.model.DepartmentResource) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomerEquipment) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomerContact) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomerBranch) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Customer) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomData) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomConfig) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            return io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CheckListDefaults) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CheckList) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Cause) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            return io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.insert(realm, (com.melvavex.maintenance2.model.AttachedFile) object, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            return io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.insert(realm, (com.melvavex.maintenance2.model.ActionCode) object, cache);
        } else {
            // Reached for any object whose mapped class is outside the 42 models; nothing has been
            // written by this method before the throw, because the write happens only inside a
            // matching branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection, assuming its elements share one model class. The first element is
     * written through the single-object proxy call, and if more remain the same iterator, now
     * positioned at the second element, is handed to that proxy's iterator overload. For three
     * WorkOrder objects, the first goes through the single-object insert and the other two through
     * the iterator call; one cache map serves both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for the whole method, and it is not restarted; after next() has
        // consumed the first element, the proxy's iterator overload sees only the elements still
        // left.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so the name exists for the whole method, but it only gains a
        // value once the collection is known to have a first element.
        RealmModel object = null;
        // The cache is sized from the collection so that one entry per element can be held without
        // early resizing; it is shared by the first-element call and the iterator call, so an
        // object met in both reaches the same cache entry.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, nothing is written, no
        // exception is thrown, and the cache created above is discarded.
        if (iterator.hasNext()) {
            // The first element decides which proxy inserts the whole collection
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's mapped class is examined; if it is WorkOrderTool, every
            // remaining element also goes to the WorkOrderTool proxy below, so callers must not
            // mix model classes in one collection.
            if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderTool) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderServiceCall) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderPart) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderList) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderHour) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderHelper) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderCheckList) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrderAction) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WorkOrder) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
                io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.insert(realm, (com.melvavex.maintenance2.model.WoRefresh) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
                io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Status) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
                io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.insert(realm, (com.melvavex.maintenance2.model.RepairClass) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
                io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Priority) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
                io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Plant) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
                io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.insert(realm, (com.melvavex.maintenance2.model.PartTransaction) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
                io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.insert(realm, (com.melvavex.maintenance2.model.PartStock) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
                io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.insert(realm, (com.melvavex.maintenance2.model.PartCatalog) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
                io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.insert(realm, (com.melvavex.maintenance2.model.MobileTranslationDictionary) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
                io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.insert(realm, (com.melvavex.maintenance2.model.MobileProperty) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
                io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.insert(realm, (com.melvavex.maintenance2.model.MobilePermission) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
                io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.insert(realm, (com.melvavex.maintenance2.model.LogBookEntry) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
                io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.insert(realm, (com.melvavex.maintenance2.model.LockingProcedure) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
                io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.insert(realm, (com.melvavex.maintenance2.model.InspectionRoundEntry) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
                io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.insert(realm, (com.melvavex.maintenance2.model.FolderFile) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
                io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.insert(realm, (com.melvavex.maintenance2.model.ExecutionMode) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
                io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insert(realm, (com.melvavex.maintenance2.model.EquipmentTree) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
                io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.insert(realm, (com.melvavex.maintenance2.model.EquipmentPart) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
                io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.insert(realm, (com.melvavex.maintenance2.model.EquipmentMeter) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
                io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Equipment) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
                io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Employee) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
                io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.insert(realm, (com.melvavex.maintenance2.model.DepartmentResource) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomerEquipment) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomerContact) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomerBranch) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Customer) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomData) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CustomConfig) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
                io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CheckListDefaults) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
                io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.insert(realm, (com.melvavex.maintenance2.model.CheckList) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
                io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.insert(realm, (com.melvavex.maintenance2.model.Cause) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
                io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.insert(realm, (com.melvavex.maintenance2.model.AttachedFile) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
                io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.insert(realm, (com.melvavex.maintenance2.model.ActionCode) object, cache);
            } else {
                // An unknown first element class stops the method before anything is written, and
                // the second chain below is never reached.
                throw getMissingProxyClassException(clazz);
            }
            // With a single-element collection this check is false and the method ends after the
            // one write above; the second chain runs only when at least one element remains after
            // the first.
            if (iterator.hasNext()) {
                if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
                    // The iterator overload receives the iterator itself, not a list, so it
                    // consumes exactly the elements the first call left behind and the cache
                    // instance already holding any entries from the first element.
                    io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
                    // As in the first chain, WorkOrder resolves on the ninth comparison; clazz has
                    // not changed since the first chain, so this branch is taken exactly when the
                    // first chain took its WorkOrder branch.
                    io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
                    io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
                    io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
                    io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
                    io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
                    io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
                    io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
                    io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
                    io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
                    io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
                    io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
                    io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
                    io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
                    io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
                    io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
                    io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
                    io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
                    io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
                    io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
                    io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
                    io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
                    io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
                    io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
                    io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
                    io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
                    io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
                    io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
                    io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This else can only be reached if the first chain had a matching branch that
                    // this second chain lacks; both chains list the same 42 classes in the same
                    // order, so with the code as it stands the throw above fires first for unknown
                    // classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Writes one object and, for a model with a primary key, lets the proxy update an existing row
     * instead of failing; which path is taken is decided inside each proxy, not here. Dispatch and
     * class mapping are identical to insert, and the returned long is whatever the proxy's
     * insertOrUpdate returns.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // WorkOrderTool has a primary key according to hasPrimaryKeyImpl, so this is one of the 28
        // branches whose class has a key to look rows up by; the other 14 are dispatched the same
        // way here.
        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderTool) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderServiceCall) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderPart) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderList) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderHour) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderHelper) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderCheckList) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderAction) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder is not in hasPrimaryKeyImpl's list; it is still routed to its proxy's
            // insertOrUpdate, which receives the same realm, object and cache as every other
            // branch.
            return io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrder) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            return io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WoRefresh) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            // Status, RepairClass, Priority and Plant, the four branches starting here, are all in
            // hasPrimaryKeyImpl's list.
            return io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Status) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.RepairClass) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Priority) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Plant) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.PartTransaction) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.PartStock) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.PartCatalog) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.MobileTranslationDictionary) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.MobileProperty) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.MobilePermission) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            // LogBookEntry has no primary key according to hasPrimaryKeyImpl; InspectionRoundEntry
            // two branches below is in the same position.
            return io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.LogBookEntry) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.LockingProcedure) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.InspectionRoundEntry) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.FolderFile) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.ExecutionMode) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.EquipmentTree) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.EquipmentPart) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.EquipmentMeter) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            return io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Equipment) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Employee) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.DepartmentResource) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomerEquipment) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomerContact) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomerBranch) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            // Customer and the three Customer-prefixed models before it all appear in
            // hasPrimaryKeyImpl's list, so every Customer-named model in this chain has a primary
            // key.
            return io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Customer) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomData) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomConfig) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            return io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CheckListDefaults) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CheckList) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Cause) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            return io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.AttachedFile) obj, cache);
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            return io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.ActionCode) obj, cache);
        } else {
            // The exception is built from the mapped model class, so for a managed proxy of an
            // unlisted model it names the model class rather than the proxy type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The update counterpart of the collection insert: the first element decides the proxy, is
     * written alone with the single-object insertOrUpdate, and any remaining elements go to the
     * same proxy's iterator overload with the shared cache. A list of two Status objects therefore
     * gives one single-object call and one iterator call that handles the second element.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and advanced by next() below before it is handed on, so the
        // proxy's iterator overload starts at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection so each element can be cached without early resizing; the same
        // map instance reaches both the single-object call and the iterator call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection the whole body is skipped and the method returns without writing
        // anything or throwing.
        if (iterator.hasNext()) {
            // The first element decides which proxy handles the whole collection
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only this first element's class is inspected; later elements are not checked here,
            // so they must belong to the same model class to be handled by the chosen proxy.
            if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderTool) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderServiceCall) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderPart) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderList) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderHour) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderHelper) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderCheckList) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrderAction) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
                io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WorkOrder) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
                io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.WoRefresh) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
                io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Status) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
                io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.RepairClass) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
                io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Priority) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
                io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Plant) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
                io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.PartTransaction) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
                io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.PartStock) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
                io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.PartCatalog) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
                io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.MobileTranslationDictionary) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
                io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.MobileProperty) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
                io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.MobilePermission) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
                io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.LogBookEntry) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
                io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.LockingProcedure) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
                io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.InspectionRoundEntry) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
                io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.FolderFile) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
                io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.ExecutionMode) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
                io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.EquipmentTree) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
                io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.EquipmentPart) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
                io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.EquipmentMeter) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
                io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Equipment) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
                io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Employee) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
                io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.DepartmentResource) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomerEquipment) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomerContact) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomerBranch) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Customer) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomData) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
                io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CustomConfig) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
                io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CheckListDefaults) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
                io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.CheckList) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
                io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.Cause) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
                io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.AttachedFile) object, cache);
            } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
                io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.insertOrUpdate(realm, (com.melvavex.maintenance2.model.ActionCode) object, cache);
            } else {
                // If the first element's class is unknown the method throws before writing
                // anything, and no other element is examined.
                throw getMissingProxyClassException(clazz);
            }
            // A collection of exactly one element stops here; the iterator is exhausted by the
            // single next() above.
            if (iterator.hasNext()) {
                if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
                    // The same clazz chosen in the first chain selects the iterator overload here,
                    // so the whole collection stays with one proxy.
                    io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
                    io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
                    io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
                    io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
                    io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
                    io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
                    io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
                    io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
                    io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
                    io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
                    io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
                    io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
                    io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
                    io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
                    io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
                    io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
                    io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
                    io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
                    io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
                    io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
                    io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
                    io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
                    io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
                    io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
                    io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
                    io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
                    io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
                    io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
                    io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
                    io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains list the same classes in the same order, so an unknown class
                    // always fails in the first chain's throw and this one is not reached with the
                    // code as it stands.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of the requested class from a JSONObject, or updates a matching one when
     * update is true, by handing both to that class's proxy. The class comes from the caller as a
     * parameter rather than from an object, so there is no superclass mapping; clazz must be the
     * exact model class, and the result is cast back to it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate and insert, this method validates the class first, because the class
        // is supplied directly by the caller.
        checkClass(clazz);

        // A JSONException from the proxy is not caught, so malformed or mismatched JSON leaves
        // this method as the declared JSONException instead of a partial result.
        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            // The update flag is passed through unchanged; only the proxy reads it, and this
            // mediator applies the same call to classes with and without a primary key.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder, which hasPrimaryKeyImpl reports as keyless, is dispatched exactly like
            // the keyed classes around it; the proxy receives the same update flag either way.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that passed checkClass but has no branch here fails with the missing-proxy
            // exception; no JSON has been read at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of the requested class by reading fields from an android.util.JsonReader
     * through that class's proxy. There is no update flag, unlike the JSONObject variant, and an
     * IOException from the reader propagates to the caller. The reader's position after the call
     * depends on how far the proxy read.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is validated before the stream is touched, so a rejected class leaves the
        // reader where it was.
        checkClass(clazz);

        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            // The same reader instance is passed to the proxy, so whatever it consumes is gone for
            // the caller too; this mediator never reads from the stream itself.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder resolves on the ninth comparison, as in every other chain; its proxy reads
            // the stream, not this method.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // A class without a branch throws before any read, so nothing has been consumed from
            // the reader on this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, up to maxDepth levels of linked objects, by
     * handing it to its class's proxy with 0 as the starting depth. The cache map is passed
     * through, so objects already copied in this call can be looked up again instead of being
     * copied twice.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Because getSuperclass is taken without checking for a proxy first, a plain model object
        // that is not a proxy instance maps to its own superclass and lands in the final else
        // unless that superclass is itself one of the listed models.
        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            // 0 is passed as the starting depth alongside the caller's maxDepth, and the cast to
            // the model type succeeds because realmObject is an instance of a proxy extending
            // WorkOrderTool.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderToolRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrderTool) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrderServiceCall) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderPartRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrderPart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderListRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrderList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderHourRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrderHour) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderHelperRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrderHelper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrderCheckList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderActionRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrderAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder resolves on the ninth comparison; the detached copy returned is cast back
            // to E, which is the proxy's superclass and therefore the model class.
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WorkOrderRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WorkOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_WoRefreshRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.WoRefresh) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_StatusRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.Status) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_RepairClassRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.RepairClass) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PriorityRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.Priority) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PlantRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.Plant) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartTransactionRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.PartTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartStockRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.PartStock) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.PartCatalog) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.MobileTranslationDictionary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobilePropertyRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.MobileProperty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_MobilePermissionRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.MobilePermission) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_LogBookEntryRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.LogBookEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_LockingProcedureRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.LockingProcedure) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.InspectionRoundEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_FolderFileRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.FolderFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_ExecutionModeRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.ExecutionMode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.EquipmentTree) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.EquipmentPart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.EquipmentMeter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.Equipment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_EmployeeRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.Employee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_DepartmentResourceRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.DepartmentResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.CustomerEquipment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerContactRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.CustomerContact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerBranchRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.CustomerBranch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.CustomData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CustomConfigRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.CustomConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CheckListDefaultsRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.CheckListDefaults) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CheckListRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.CheckList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_CauseRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.Cause) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_AttachedFileRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.AttachedFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            return clazz.cast(io.realm.com_melvavex_maintenance2_model_ActionCodeRealmProxy.createDetachedCopy((com.melvavex.maintenance2.model.ActionCode) realmObject, 0, maxDepth, cache));
        } else {
            // The exception names the mapped superclass, so for an unmanaged object it reports
            // whatever class that object extends.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells whether a model class is stored as an embedded object. Every one of the 42 listed
     * classes answers false, so no model in this set is embedded; an unlisted class is not
     * answered with false but with the missing-proxy exception, and no checkClass runs first.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {

        // Exact equality means a proxy class does not match here and reaches the exception; a null
        // clazz causes a NullPointerException from the equals call itself.
        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            // WorkOrderTool is not embedded; the same answer repeats for each of the 42 branches
            // below.
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder, like its neighbours, is not embedded; there is no branch in this chain
            // that returns true.
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            return false;
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            return false;
        } else {
            // Reached only for classes outside the 42, since every listed class returns false
            // before getting here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Would update a managed embedded object from an unmanaged source, but since isEmbedded above
     * reports every listed model as not embedded, each branch throws the not-embedded exception
     * with the model's fully qualified name, and an unlisted class throws the missing-proxy
     * exception. The method therefore never returns normally, and realm, unmanagedSrc, cache and
     * flags are not read.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedDest is a generated RealmProxy, so its superclass is the model class
        Class<E> clazz = (Class<E>) managedDest.getClass().getSuperclass();

        // clazz is the superclass of managedDest, so for a proxy of WorkOrderTool this matches and
        // the not-embedded exception is thrown at once.
        if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderTool.class)) {
            // The exception receives the model's fully qualified class name as a literal string,
            // not the simple name that getSimpleClassNameImpl returns, so the two names differ by
            // their package prefix.
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrderTool");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderServiceCall.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrderServiceCall");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderPart.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrderPart");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderList.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrderList");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHour.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrderHour");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderHelper.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrderHelper");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderCheckList.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrderCheckList");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrderAction.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrderAction");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WorkOrder.class)) {
            // WorkOrder is treated like every other listed class: the not-embedded exception,
            // named with its fully qualified class name.
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WorkOrder");
        } else if (clazz.equals(com.melvavex.maintenance2.model.WoRefresh.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.WoRefresh");
        } else if (clazz.equals(com.melvavex.maintenance2.model.Status.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.Status");
        } else if (clazz.equals(com.melvavex.maintenance2.model.RepairClass.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.RepairClass");
        } else if (clazz.equals(com.melvavex.maintenance2.model.Priority.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.Priority");
        } else if (clazz.equals(com.melvavex.maintenance2.model.Plant.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.Plant");
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartTransaction.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.PartTransaction");
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartStock.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.PartStock");
        } else if (clazz.equals(com.melvavex.maintenance2.model.PartCatalog.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.PartCatalog");
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileTranslationDictionary.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.MobileTranslationDictionary");
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobileProperty.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.MobileProperty");
        } else if (clazz.equals(com.melvavex.maintenance2.model.MobilePermission.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.MobilePermission");
        } else if (clazz.equals(com.melvavex.maintenance2.model.LogBookEntry.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.LogBookEntry");
        } else if (clazz.equals(com.melvavex.maintenance2.model.LockingProcedure.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.LockingProcedure");
        } else if (clazz.equals(com.melvavex.maintenance2.model.InspectionRoundEntry.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.InspectionRoundEntry");
        } else if (clazz.equals(com.melvavex.maintenance2.model.FolderFile.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.FolderFile");
        } else if (clazz.equals(com.melvavex.maintenance2.model.ExecutionMode.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.ExecutionMode");
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentTree.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.EquipmentTree");
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentPart.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.EquipmentPart");
        } else if (clazz.equals(com.melvavex.maintenance2.model.EquipmentMeter.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.EquipmentMeter");
        } else if (clazz.equals(com.melvavex.maintenance2.model.Equipment.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.Equipment");
        } else if (clazz.equals(com.melvavex.maintenance2.model.Employee.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.Employee");
        } else if (clazz.equals(com.melvavex.maintenance2.model.DepartmentResource.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.DepartmentResource");
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerEquipment.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.CustomerEquipment");
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerContact.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.CustomerContact");
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomerBranch.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.CustomerBranch");
        } else if (clazz.equals(com.melvavex.maintenance2.model.Customer.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.Customer");
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomData.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.CustomData");
        } else if (clazz.equals(com.melvavex.maintenance2.model.CustomConfig.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.CustomConfig");
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckListDefaults.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.CheckListDefaults");
        } else if (clazz.equals(com.melvavex.maintenance2.model.CheckList.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.CheckList");
        } else if (clazz.equals(com.melvavex.maintenance2.model.Cause.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.Cause");
        } else if (clazz.equals(com.melvavex.maintenance2.model.AttachedFile.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.AttachedFile");
        } else if (clazz.equals(com.melvavex.maintenance2.model.ActionCode.class)) {
            throw getNotEmbeddedClassException("com.melvavex.maintenance2.model.ActionCode");
        } else {
            // A managedDest whose superclass is not one of the 42 models reaches this throw
            // instead of the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true unconditionally; the answer does not depend on any model class or on any state
     * of this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
