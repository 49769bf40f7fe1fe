/*
 * Declares the Realm accessor pairs for a work order action, which links to one WorkOrder and one
 * ActionCode and carries a remark and a uniqueNewID string.
 */
package io.realm;

import com.melvavex.maintenance2.model.ActionCode;
import com.melvavex.maintenance2.model.WorkOrder;

public interface com_melvavex_maintenance2_model_WorkOrderActionRealmProxyInterface {
    public int realmGet$workOrderActionID();
    public void realmSet$workOrderActionID(int value);
    /**
     * dirtyFlag is an int, not a boolean, so it can hold more than two states.
     */
    public int realmGet$dirtyFlag();
    public void realmSet$dirtyFlag(int value);
    public WorkOrder realmGet$workOrder();
    public void realmSet$workOrder(WorkOrder value);
    public ActionCode realmGet$actionCode();
    public void realmSet$actionCode(ActionCode value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$uniqueNewID();
    public void realmSet$uniqueNewID(String value);
}
