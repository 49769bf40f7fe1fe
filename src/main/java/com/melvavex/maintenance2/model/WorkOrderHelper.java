/*
 * Records in Realm that an Employee helps on a WorkOrder, with a sequence number for ordering,
 * each field behind a plain get/set pair.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WorkOrderHelper extends RealmObject {

    /**
     * As the primary key this ID must be unique; Realm rejects a second object with the same value
     * on insert unless it is written as an update.
     */
    @PrimaryKey
    private int workOrderHelperID;
    private Employee employee;
    private WorkOrder workOrder;
    private int sequence;

    public int getworkOrderHelperID() {
        return workOrderHelperID;
    }

    public void setworkOrderHelperID(int workOrderHelperID) {
        this.workOrderHelperID = workOrderHelperID;
    }

    public Employee getemployee() {
        return employee;
    }

    public void setemployee(Employee employee) {
        this.employee = employee;
    }

    public WorkOrder getworkOrder() {
        return workOrder;
    }

    public void setworkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
