/*
 * Declares the Realm accessor pairs for a part line on a work order. It links one WorkOrder and
 * one PartCatalog entry and holds planned and replaced quantities as doubles.
 */
package io.realm;

import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.WorkOrder;

public interface com_melvavex_maintenance2_model_WorkOrderPartRealmProxyInterface {
    public int realmGet$workOrderPartID();
    public void realmSet$workOrderPartID(int value);
    public WorkOrder realmGet$workOrder();
    public void realmSet$workOrder(WorkOrder value);
    public PartCatalog realmGet$part();
    public void realmSet$part(PartCatalog value);
    public double realmGet$qtyPlanned();
    public void realmSet$qtyPlanned(double value);
    public double realmGet$qtyReplaced();
    public void realmSet$qtyReplaced(double value);
    /**
     * qtyReplacedOriginal is stored separately from qtyReplaced, so setting one never changes the
     * other.
     */
    public double realmGet$qtyReplacedOriginal();
    public void realmSet$qtyReplacedOriginal(double value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    /**
     * dirtyFlag is an int rather than a boolean, so it can carry more than two states.
     */
    public int realmGet$dirtyFlag();
    public void realmSet$dirtyFlag(int value);
    public String realmGet$uniqueNewID();
    public void realmSet$uniqueNewID(String value);
}
