/*
 * Declares the Realm accessor pairs for a helper assignment that links one WorkOrder to one
 * Employee, with an int sequence.
 */
package io.realm;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.WorkOrder;

public interface com_melvavex_maintenance2_model_WorkOrderHelperRealmProxyInterface {
    public int realmGet$workOrderHelperID();
    public void realmSet$workOrderHelperID(int value);
    /**
     * This back-link is separate from the workerHelpers list on WorkOrder, so setting it does not
     * add the helper to that list.
     */
    public WorkOrder realmGet$workOrder();
    public void realmSet$workOrder(WorkOrder value);
    public Employee realmGet$employee();
    public void realmSet$employee(Employee value);
    public int realmGet$sequence();
    public void realmSet$sequence(int value);
}
