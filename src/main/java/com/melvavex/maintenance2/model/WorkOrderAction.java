/*
 * Holds a Realm record that links one WorkOrder to one ActionCode with a free-text remark. It also
 * stores an int dirtyFlag and a string uniqueNewID. There is no primary key, so Realm neither
 * fills nor checks any of the ID fields; callers set them through the setters.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class WorkOrderAction extends RealmObject {
    @Index
    private int workOrderActionID;
    private WorkOrder workOrder;
    private ActionCode actionCode;
    private String remark;

    /**
     * Stored as an int; this class gives its values no meaning and only reads and writes it.
     */
    private int dirtyFlag;
    private String uniqueNewID;

    // ID Getter/Setter
    public int getWorkOrderActionID() {
        return this.workOrderActionID;
    }
    public void setWorkOrderActionID(int workOrderActionID) {
        this.workOrderActionID = workOrderActionID;
    }

    // WO Getter/Setter
    public WorkOrder getWorkOrder() {
        return this.workOrder;
    }
    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    // Action Code Getter/Setter
    public ActionCode getActionCode() {
        return this.actionCode;
    }
    public void setActionCode(ActionCode actionCode) {
        this.actionCode = actionCode;
    }

    // remark Getter/Setter
    public String getremark() {
        return this.remark;
    }
    public void setremark(String remark) { this.remark = remark; }

    // editable - dirty Getter/Setter
    public int getdirtyFlag() {
        return this.dirtyFlag;
    }

    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag=dirtyFlag;
    }

    // UUID ID Getter/Setter
    public String getUniqueNewID() {
        return this.uniqueNewID;
    }

    public void setUniqueNewID(String uniqueNewID) {
        this.uniqueNewID = uniqueNewID;
    }

}
