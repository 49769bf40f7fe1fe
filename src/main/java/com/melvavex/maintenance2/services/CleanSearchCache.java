/*
 * Runs in the background and removes stale search rows in order. It first collects and deletes
 * work orders one by one through deleteWorkOrder. Then, in one transaction, it removes employees,
 * parts, checklists, customers with their linked lists, and equipment. Work orders go first so
 * that equipment they held is no longer referenced when equipment is checked. Errors cancel the
 * open transaction and are logged, and the Realm is always closed.
 */
package com.melvavex.maintenance2.services;

import android.os.AsyncTask;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.CheckList;
import com.melvavex.maintenance2.model.Customer;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.ModelHelpers;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.WoRefresh;
import com.melvavex.maintenance2.model.WorkOrder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

/**
 * Local purge of rows kept only as search or previous-works results (lastDateSearch set) for more
 * than a day. Work orders still in the synced list or holding local changes stay, and so do the
 * current employee and equipment a work order points to.
 */
public class CleanSearchCache extends AsyncTask<Void, Void, Void> {

    /**
     * One day is 86,400,000 ms.
     */
    private static final long kSearchCacheLifetime = 24L * 60L * 60L * 1000L;
    private static CleanSearchCache instance = null;

    /**
     * Null while a previous purge is still running.
     */
    public static CleanSearchCache getInstances() {
        if (instance != null && instance.getStatus() != Status.FINISHED) {
            return null;
        }
        instance = new CleanSearchCache();
        return instance;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            final Date limit = new Date(System.currentTimeMillis() - kSearchCacheLifetime);

            // deleteWorkOrder runs its own transaction, so the ids are collected first.
            ArrayList<Integer> workOrderIDs = new ArrayList<>();
            for (WorkOrder workOrder : realm.where(WorkOrder.class).isNotNull("lastDateSearch").lessThan("lastDateSearch", limit)
                    .equalTo("dirtyFlag", 0).equalTo("isLocked", false).findAll()) {
                // A WoRefresh row with tbname MAINT_WORK_ORDER, modeType 0 and this id keeps the
                // work order.
                WoRefresh synced = realm.where(WoRefresh.class).equalTo("tbname", "MAINT_WORK_ORDER")
                        .equalTo("modeType", 0).equalTo("id", workOrder.getworkOrderID()).findFirst();
                if (synced == null) {
                    workOrderIDs.add(workOrder.getworkOrderID());
                }
            }
            // These deletes commit on their own, so if a later step fails, these work orders stay
            // deleted while the rest rolls back.
            for (int workOrderID : workOrderIDs) {
                ModelHelpers.deleteWorkOrder(realm, workOrderID);
            }

            // Read before the transaction and passed to notEqualTo, so the current employee
            // survives even with an old lastDateSearch.
            int currentEmployeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
            realm.beginTransaction();
            realm.where(Employee.class).isNotNull("lastDateSearch").lessThan("lastDateSearch", limit)
                    .notEqualTo("employeeID", currentEmployeeID).findAll().deleteAllFromRealm();
            realm.where(PartCatalog.class).isNotNull("lastDateSearch").lessThan("lastDateSearch", limit).findAll().deleteAllFromRealm();
            realm.where(CheckList.class).isNotNull("lastDateSearch").lessThan("lastDateSearch", limit).findAll().deleteAllFromRealm();

            // Matches are copied into a list first, so the deletes run over a fixed set of
            // objects.
            ArrayList<Customer> customers = new ArrayList<>();
            for (Customer customer : realm.where(Customer.class).isNotNull("lastDateSearch").lessThan("lastDateSearch", limit).findAll()) {
                customers.add(customer);
            }
            for (Customer customer : customers) {
                // deleteAllFromRealm on each linked list removes the linked objects themselves,
                // not just the links, before the customer goes.
                customer.getCustomerBranches().deleteAllFromRealm();
                customer.getCustomerContacts().deleteAllFromRealm();
                customer.getCustomerEquipments().deleteAllFromRealm();
                customer.deleteFromRealm();
            }

            ArrayList<Equipment> equipments = new ArrayList<>();
            for (Equipment equipment : realm.where(Equipment.class).isNotNull("lastDateSearch").lessThan("lastDateSearch", limit).findAll()) {
                // Any work order left after the first step still pointing at this equipment keeps
                // it, whatever its lastDateSearch.
                if (realm.where(WorkOrder.class).equalTo("equipment.equipmentID", equipment.getequipmentID()).findFirst() == null) {
                    equipments.add(equipment);
                }
            }
            for (Equipment equipment : equipments) {
                // The equipment's parts are removed with it.
                equipment.getParts().deleteAllFromRealm();
                equipment.deleteFromRealm();
            }
            realm.commitTransaction();

            // Runs only after the commit, so a failed purge leaves the last clean time unchanged.
            Utility.setLastCacheCleanInterval();
        } catch (Exception ex) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Utility.LogD("CleanSearchCache", ex);
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
        return null;
    }
}
