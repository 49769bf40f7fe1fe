/*
 * Records one logbook entry in Realm. An entry links to a WorkOrder and an Employee and also keeps
 * the work order number as text. It holds start and stop dates, a remark, GPS coordinates, a dirty
 * flag and active, locked and deleted flags. As with InspectionRoundEntry, logBookEntryID is only
 * indexed and not a primary key, and lastDateModif is derived from the dateModif text on each
 * read. All setters store their value unchecked, so rules between fields are left to the callers.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;

import java.util.Date;

public class LogBookEntry extends RealmObject {
    @Index
    private int logBookEntryID;
    private int dirtyFlag;
    private String dateModif;
    /**
     * Stored apart from the workOrder link; setting one never updates the other, so a caller
     * changing the work order must set both to keep them matching.
     */
    private String workOrderNumber;
    private Date startDate;
    /**
     * No code here checks that stopDate is set or that it comes after startDate.
     */
    private Date stopDate;
    private String remark;
    @Ignore
    private Date lastDateModif;
    private boolean isActive;
    private boolean isLocked;
    /**
     * Independent of isActive; setting one flag does not change the other.
     */
    private boolean isDeleted;
    private String uniqueNewID;
    /**
     * A Realm link that stays null until a work order is assigned.
     */
    private WorkOrder workOrder;
    private Employee employee;
    private double gpsLatitude;
    private double gpsLongitude;

    public int getlogBookEntryID() {
        return logBookEntryID;
    }


    public void setlogBookEntryID(int logBookEntryID) {
        this.logBookEntryID = logBookEntryID;
    }


    public int getdirtyFlag() {
        return dirtyFlag;
    }


    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }


    public String getdateModif() {
        return dateModif;
    }


    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }


    public String getworkOrderNumber() {
        return workOrderNumber;
    }


    public void setworkOrderNumber(String workOrderNumber) {
        this.workOrderNumber = workOrderNumber;
    }


    public Date getstartDate() {
        return startDate;
    }


    public void setstartDate(Date startDate) {
        this.startDate = startDate;
    }


    public Date getstopDate() {
        return stopDate;
    }


    public void setstopDate(Date stopDate) {
        this.stopDate = stopDate;
    }

    /**
     * Parses dateModif through Utility.dateFromJSONWithDefault on each call, so changes to
     * dateModif show up here right away.
     */
    public Date getlastDateModif() { return Utility.dateFromJSONWithDefault(this.getdateModif()); }
    /**
     * Does nothing; update dateModif to change the date this class reports.
     */
    public void setlastDateModif(Date lastDateModif) {}

    public boolean getisActive() {
        return isActive;
    }


    public void setisActive(boolean isActive) {
        this.isActive = isActive;
    }






    public WorkOrder getworkOrder() {
        return workOrder;
    }


    public void setworkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public Employee getemployee() {
        return employee;
    }


    public void setemployee(Employee employee) {
        this.employee = employee;
    }


    public String getRemark() {
        return remark;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean getisLocked() {
        return isLocked;
    }


    /**
     * Only stores the flag; setters in this class do not check isLocked before changing other
     * fields.
     */
    public void setisLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean getisDeleted() {
        return isDeleted;
    }


    public void setisDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public double getgpsLatitude() {
        return gpsLatitude;
    }

    public void setgpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public double getgpsLongitude() {
        return gpsLongitude;
    }

    public void setgpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public String getUniqueNewID() { return uniqueNewID; }
    public void setUniqueNewID(String uniqueNewID) {this.uniqueNewID = uniqueNewID; }

}
