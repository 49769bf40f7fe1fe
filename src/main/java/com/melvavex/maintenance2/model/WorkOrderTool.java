/*
 * Realm-persisted tool record holding a number, a name, an optional link to one Equipment and an
 * int flag, each read and written through plain accessors with no checks.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WorkOrderTool extends RealmObject{
    public String getnumber() { return this.number; }
    public void setnumber(String Value) { this.number = Value; }

    private String number;

    public String getname() { return this.name; }
    public void setname(String Value) { this.name = Value; }

    private String name;


    /**
     * As primary key the ID must be unique; Realm uses it to identify the stored row, so two tools
     * cannot share one.
     */
    @PrimaryKey
    private int workOrderToolID;
    public int getworkOrderToolID() {
        return workOrderToolID;
    }
    public void setworkOrderToolID(int workOrderToolID) {
        this.workOrderToolID = workOrderToolID;
    }


    private Equipment equipment;
    public Equipment getEquipment() { return this.equipment; }
    public void setEquipment(Equipment equipment) { this.equipment = equipment; }

    private int dirtyFlag;
    public int getdirtyFlag() {
        return dirtyFlag;
    }
    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public WorkOrderTool() {
    }
}
