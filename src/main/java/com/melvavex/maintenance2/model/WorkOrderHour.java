/*
 * Stores in Realm one entry of time that an Employee spent on a WorkOrder: the amount, a remark,
 * the date it was done, and active, deleted and dirty flags, each behind a plain get/set pair with
 * no logic.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.Date;

public class WorkOrderHour extends RealmObject {


    private double timeDone ;
    private String remark ;

    /**
     * Indexed for faster lookups but not made unique, so more than one entry can share the same
     * ID.
     */
    @Index
    private int workOrderHourID;
    private WorkOrder workOrder;
    private Employee employee;
    /**
     * Null until set, so readers must handle an entry that has no date.
     */
    private Date dtDoneDate ;
    private int dirtyFlag ;
    private boolean isActive;
    /**
     * isActive and isDeleted are separate flags with no check between them, so an entry can be
     * both active and deleted; setting this flag leaves the row in Realm rather than removing it.
     */
    private boolean isDeleted ;
    private String uniqueNewID;

    public double gettimeDone() {
        return timeDone;
    }

    public void settimeDone(double timeDone) {
        this.timeDone = timeDone;
    }

    public String getremark() {
        return remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

    public int getworkOrderHourID() {
        return workOrderHourID;
    }

    public void setworkOrderHourID(int workOrderHourID) {
        this.workOrderHourID = workOrderHourID;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Date getdtDoneDate() {
        return dtDoneDate;
    }

    public void setdtDoneDate(Date dtDoneDate) {
        this.dtDoneDate = dtDoneDate;
    }

    public int getdirtyFlag() {
        return dirtyFlag;
    }

    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public boolean getisActive() {
        return isActive;
    }

    public void setisActive(boolean active) {
        isActive = active;
    }

    public boolean getisDeleted() {
        return isDeleted;
    }

    public void setisDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getUniqueNewID() {
        return uniqueNewID;
    }

    public void setUniqueNewID(String uniqueNewID) {
        this.uniqueNewID = uniqueNewID;
    }
}
