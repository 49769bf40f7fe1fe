/*
 * Realm-persisted record of one part used on a work order, holding planned, replaced and original
 * replaced quantities and a remark, linked to one WorkOrder and one PartCatalog entry. Each field
 * is read and written only through its plain getter and setter, with no checks or derived values,
 * so callers own every rule about the quantities and flags.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class WorkOrderPart extends RealmObject {

    public String getremark() { return this.remark; }
    public void setremark(String Value) { this.remark = Value; }

    private String remark;

    public double getqtyPlanned() { return this.qtyPlanned; }
    public void setqtyPlanned(double Value) { this.qtyPlanned = Value; }

    private double qtyPlanned;

    public double getqtyReplaced() { return  this.qtyReplaced; }
    public void setqtyReplaced(double Value) { this.qtyReplaced = Value; }

    private double qtyReplaced;

    public double getqtyReplacedOriginal() { return  this.qtyReplacedOriginal; }
    public void setqtyReplacedOriginal(double Value) { this.qtyReplacedOriginal = Value; }

    private double qtyReplacedOriginal;

    /**
     * Realm keeps a search index on this ID so equality lookups by it are fast; unlike a primary
     * key, the index does not make the value unique.
     */
    @Index
    private int workOrderPartID;
    public int getworkOrderPartID() {
        return workOrderPartID;
    }
    public void setworkOrderPartID(int workOrderPartID) {
        this.workOrderPartID = workOrderPartID;
    }

    private WorkOrder workOrder; // only one workOrder allowed
    public WorkOrder getWorkOrder() {return this.workOrder; }
    public void setWorkOrder(WorkOrder workOrder) { this.workOrder = workOrder; }

    private PartCatalog part;
    public PartCatalog getPart() { return this.part; }
    public void setPart(PartCatalog part) { this.part = part; }

    private int dirtyFlag;
    public int getdirtyFlag() {
        return dirtyFlag;
    }
    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public String getUniqueNewID() {
        return uniqueNewID;
    }
    public void setUniqueNewID(String uniqueNewID) {
        this.uniqueNewID = uniqueNewID;
    }
    private String uniqueNewID;

    /**
     * Realm needs this public no-argument constructor to build instances when loading them.
     */
    public WorkOrderPart () {
    }

}
