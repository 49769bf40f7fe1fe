/*
 * Declares a matched get/set accessor pair, named realmGet$ and realmSet$, for each field of a
 * work-order service call: a dirty flag and three integer ids, text for requester, contact and
 * location details, an arrival date, three billing and approval booleans, and a linked WorkOrder.
 * Code holding an object through this interface reads and writes those fields only via these
 * pairs, so each getter and setter must keep the same field name and type.
 */
package io.realm;

import com.melvavex.maintenance2.model.WorkOrder;

import java.util.Date;

public interface com_melvavex_maintenance2_model_WorkOrderServiceCallRealmProxyInterface {

    public int realmGet$dirtyFlag();
    public void realmSet$dirtyFlag(int value);
    public int realmGet$serviceCallID();
    public void realmSet$serviceCallID(int value);
    public int realmGet$customerID();
    public void realmSet$customerID(int value);
    public int realmGet$employeeID();
    public void realmSet$employeeID(int value);
    public String realmGet$requestedBy();
    public void realmSet$requestedBy(String value);
    public String realmGet$requestedFor();
    public void realmSet$requestedFor(String value);
    /**
     * Date, String and WorkOrder are reference types and so can carry null, unlike the int and
     * boolean accessors.
     */
    public Date realmGet$dtArrivalDate();
    public void realmSet$dtArrivalDate(Date value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$suite();
    public void realmSet$suite(String value);
    public String realmGet$area();
    public void realmSet$area(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$purchaseOrder();
    public void realmSet$purchaseOrder(String value);
    public boolean realmGet$isBillable();
    public void realmSet$isBillable(boolean value);
    public boolean realmGet$isBilled();
    public void realmSet$isBilled(boolean value);
    public boolean realmGet$isApproved();
    public void realmSet$isApproved(boolean value);
    /**
     * Returns a whole WorkOrder object rather than an id, linking the service call to it.
     */
    public WorkOrder realmGet$workOrder();
    public void realmSet$workOrder(WorkOrder value);
}
