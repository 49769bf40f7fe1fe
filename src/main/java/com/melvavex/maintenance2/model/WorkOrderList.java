/*
 * Holds one work order as a Realm-persisted record for list display: its ID, state flags, names
 * and numbers of the people, equipment and resource involved, dates, linked classification objects
 * and GPS figures. Nine of the text setters also store a copy of their value, passed through
 * Utility.StripAccentLowerCase, in a matching normalize field. Those copies stay in step only
 * while values go in through the plain setters. The last modification time is persisted only as
 * the string dateModif, and getlastDateModif parses it again on every read.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class WorkOrderList extends RealmObject {

    /**
     * Realm keys rows by this ID, so one Realm cannot hold two work orders with the same value. An
     * object whose ID was never set carries 0.
     */
    @PrimaryKey
    private int workOrderID;
    private String number;
    /**
     * Realm does not persist this field, and nothing in this class assigns it. The getter computes
     * its result from dateModif and the setter discards its argument, so this field stays null.
     */
    @Ignore
    private Date lastDateModif;
    /**
     * The stored form of the modification time. It is kept as text and turned into a Date only
     * when getlastDateModif is called.
     */
    private String dateModif;
    private boolean isActive;
    private boolean isAnticipated;
    private boolean isDeleted;
    private boolean isRead;
    private boolean isMyResource;
    private int type;

    private String remark;
    private String smallRemark;
    private String component;
    private String componentTag;
    private String customerName;
    private String customerNumber;

    private String equipmentName;
    private String equipmentNumber;
    private String receiverName;
    private String receiverNumber;
    private String requestCode;
    private String requestDescription;
    private String requestRemark;
    private String resourceName;
    private String resourceNumber;
    private String senderName;
    private String senderNumber;
    private String workerName;
    private String workerNumber;

    /**
     * These dates are persisted directly as Date values, unlike the modification time, which is
     * stored as a string.
     */
    private Date dueDate;
    private Date openDate;
    private Date startDate;

    /**
     * These IDs are primitives, so an unset ID reads as 0 and cannot be told apart from a real ID
     * of 0.
     */
    private int employeeReceiverID;
    private int employeeSenderID;
    private int employeeWorkerID;
    private int resourceID;
    private int equipmentID;
    /**
     * These fields hold references to other model objects and are null until they are set.
     */
    private Priority priority;
    private Status status;
    private RepairClass repairClass;
    private ExecutionMode executionMode;
    private Cause cause;

    /**
     * As primitive doubles these default to 0.0, so a missing position reads the same as a real
     * coordinate of zero.
     */
    private double gpsDistance;
    private double gpsLatitude;
    private double gpsLongitude;

    /**
     * Each field holds the StripAccentLowerCase form of one text field and is filled as a side
     * effect of that field's setter. Component, customer, receiver, sender, worker and resource
     * name have no normalized copy.
     */
    private String normalizeNumber;
    private String normalizeRemark;
    private String normalizeSmallRemark;
    private String normalizeRequestRemark;
    private String normalizeRequestCode;
    private String normalizeRequestDescription;
    private String normalizeEquipmentNumber;
    private String normalizeEquipmentName;
    private String normalizeResourceNumber;

    /**
     * Realm creates instances through this constructor, so it must stay public and take no
     * arguments.
     */
    public WorkOrderList() {}

    public int getworkOrderID() {
        return workOrderID;
    }
    public void setworkOrderID(int workOrderID) {
        this.workOrderID = workOrderID;
    }

    public boolean getisActive() {
        return isActive;
    }
    public void setisActive(boolean active) {
        isActive = active;
    }

    public boolean getisAnticipated() {
        return isAnticipated;
    }
    public void setisAnticipated(boolean anticipated) {
        isAnticipated = anticipated;
    }

    public boolean getisDeleted() {
        return isDeleted;
    }
    public void setisDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean getisRead() {
        return isRead;
    }
    public void setisRead(boolean read) {
        isRead = read;
    }

    public boolean getisMyResource() {
        return isMyResource;
    }
    public void setisMyResource(boolean myResource) {
        isMyResource = myResource;
    }

    public String getnumber() {
        return number;
    }
    /**
     * The field is assigned first and then passed on, so the normalized copy is built from exactly
     * the value getnumber now returns. Code that changes number without calling this method leaves
     * normalizeNumber stale.
     */
    public void setnumber(String number) {
        this.number = number;
        setNormalizeNumber(this.number);
    }

    public String getremark() {
        return remark;
    }
    public void setremark(String remark) {
        this.remark = remark;
        setNormalizeRemark(this.remark);
    }

    public String getsmallRemark() {
        return smallRemark;
    }
    public void setsmallRemark(String smallRemark) {
        this.smallRemark = smallRemark;
        setNormalizeSmallRemark(this.smallRemark);
    }

    public String getcomponent() {
        return component;
    }
    /**
     * Unlike setnumber or setremark, this setter stores the value as given and keeps no normalized
     * copy.
     */
    public void setcomponent(String component) {
        this.component = component;
    }

    public String getcomponentTag() {
        return componentTag;
    }
    public void setcomponentTag(String componentTag) {
        this.componentTag = componentTag;
    }

    public String getcustomerName() {
        return customerName;
    }
    public void setcustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getcustomerNumber() {
        return customerNumber;
    }
    public void setcustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getequipmentName() {
        return equipmentName;
    }
    public void setequipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
        setNormalizeEquipmentName(this.equipmentName);
    }

    public String getequipmentNumber() {
        return equipmentNumber;
    }
    public void setequipmentNumber(String equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
        setNormalizeEquipmentNumber(this.equipmentNumber);
    }

    public String getreceiverName() {
        return receiverName;
    }
    public void setreceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getreceiverNumber() {
        return receiverNumber;
    }
    public void setreceiverNumber(String receiverNumber) {
        this.receiverNumber = receiverNumber;
    }

    public String getrequestCode() {
        return requestCode;
    }
    public void setrequestCode(String requestCode) {
        this.requestCode = requestCode;
        setNormalizeRequestCode(this.requestCode);
    }

    public String getrequestDescription() {
        return requestDescription;
    }
    public void setrequestDescription(String requestDescription) {
        this.requestDescription = requestDescription;
        setNormalizeRequestDescription(this.requestDescription);
    }

    public String getrequestRemark() {
        return requestRemark;
    }
    public void setrequestRemark(String requestRemark) {
        this.requestRemark = requestRemark;
        setNormalizeRequestRemark(this.requestRemark);
    }

    public String getresourceName() {
        return resourceName;
    }
    public void setresourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getresourceNumber() {
        return resourceNumber;
    }
    public void setresourceNumber(String resourceNumber) {
        // Only the resource number gets a normalized copy; setresourceName above stores its value
        // unchanged.
        this.resourceNumber = resourceNumber;
        setNormalizeResourceNumber(this.resourceNumber);
    }

    public String getsenderName() {
        return senderName;
    }
    public void setsenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getsenderNumber() {
        return senderNumber;
    }
    public void setsenderNumber(String senderNumber) {
        this.senderNumber = senderNumber;
    }

    public String getworkerName() {
        return workerName;
    }
    public void setworkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getworkerNumber() {
        return workerNumber;
    }
    public void setworkerNumber(String workerNumber) {
        this.workerNumber = workerNumber;
    }

    public Date getdueDate() {
        return dueDate;
    }
    public void setdueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Date getopenDate() {
        return openDate;
    }
    public void setopenDate(Date openDate) {
        this.openDate = openDate;
    }

    public Date getstartDate() {
        return startDate;
    }
    public void setstartDate(Date startDate) {
        this.startDate = startDate;
    }

    public int getemployeeReceiverID() {
        return employeeReceiverID;
    }
    public void setemployeeReceiverID(int employeeID) {
        this.employeeReceiverID = employeeID;
    }

    public int getemployeeSenderID() {
        return employeeSenderID;
    }
    public void setemployeeSenderID(int employeeID) {
        this.employeeSenderID = employeeID;
    }

    public int getemployeeWorkerID() {
        return employeeWorkerID;
    }
    public void setemployeeWorkerID(int employeeID) {
        this.employeeWorkerID = employeeID;
    }

    public int getresourceID() {
        return resourceID;
    }
    public void setresourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public int getequipmentID() {
        return equipmentID;
    }
    public void setequipmentID(int equipmentID) {
        this.equipmentID = equipmentID;
    }

    public Priority getpriority() {
        return priority;
    }
    public void setpriority(Priority priority) {
        this.priority = priority;
    }

    public Status getstatus() {
        return status;
    }
    public void setstatus(Status status) {
        this.status = status;
    }

    public RepairClass getrepairClass() {
        return repairClass;
    }
    public void setrepairClass(RepairClass repairClass) {
        this.repairClass = repairClass;
    }

    public ExecutionMode getexecutionMode() {
        return executionMode;
    }
    public void setexecutionMode(ExecutionMode executionMode) {
        this.executionMode = executionMode;
    }

    /**
     * This getter and its setter use a capital C, unlike the lowercase get and set prefixes used
     * elsewhere in the class, so callers must use this exact spelling.
     */
    public Cause getCause() {
        return cause;
    }
    public void setCause(Cause cause) {
        this.cause = cause;
    }

    public int gettype() {
        return type;
    }
    public void settype(int type) {
        this.type = type;
    }

    public double getgpsDistance() {
        return gpsDistance;
    }
    public void setgpsDistance(double gpsDistance) {
        this.gpsDistance = gpsDistance;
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

    public String getdateModif() {
        return dateModif;
    }
    /**
     * Changing this string also changes what the next getlastDateModif call returns, because no
     * parsed Date is cached.
     */
    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }
    /**
     * The Date is rebuilt from dateModif on every call. For an unreadable or null string, the
     * result is whatever Utility.dateFromJSONWithDefault returns.
     */
    public Date getlastDateModif() {
        return Utility.dateFromJSONWithDefault(this.getdateModif());
    }
    // Derived from dateModif, so there is nothing to store.
    public void setlastDateModif(Date datemodif) {}

    public String getNormalizeNumber() {
        return this.normalizeNumber;
    }
    /**
     * Because this is public, a caller can set normalizeNumber to a value unrelated to number. The
     * next setnumber call overwrites it.
     */
    public void setNormalizeNumber(String number) {
        this.normalizeNumber = Utility.StripAccentLowerCase(number);
    }

    public String getNormalizeRequestRemark() {
        return this.normalizeRequestRemark;
    }
    public void setNormalizeRequestRemark(String requestRemark) {
        this.normalizeRequestRemark = Utility.StripAccentLowerCase(requestRemark);
    }

    public String getNormalizeRequestCode() {
        return this.normalizeRequestCode;
    }
    public void setNormalizeRequestCode(String requestCode) {
        this.normalizeRequestCode = Utility.StripAccentLowerCase(requestCode);
    }

    public String getNormalizeRequestDescription() {
        return this.normalizeRequestDescription;
    }
    public void setNormalizeRequestDescription(String requestDescription) {
        this.normalizeRequestDescription = Utility.StripAccentLowerCase(requestDescription);
    }

    public String getNormalizeRemark() {
        return this.normalizeRemark;
    }
    public void setNormalizeRemark(String remark) {
        this.normalizeRemark = Utility.StripAccentLowerCase(remark);
    }

    public String getNormalizeSmallRemark() {
        return this.normalizeSmallRemark;
    }
    public void setNormalizeSmallRemark(String smallRemark) {
        this.normalizeSmallRemark = Utility.StripAccentLowerCase(smallRemark);
    }

    public String getNormalizeEquipmentNumber() {
        return this.normalizeEquipmentNumber;
    }
    public void setNormalizeEquipmentNumber(String equipmentNumber) {
        this.normalizeEquipmentNumber = Utility.StripAccentLowerCase(equipmentNumber);
    }

    public String getNormalizeEquipmentName() {
        return this.normalizeEquipmentName;
    }
    public void setNormalizeEquipmentName(String equipmentName) {
        this.normalizeEquipmentName = Utility.StripAccentLowerCase(equipmentName);
    }

    public String getNormalizeResourceNumber() {
        return this.normalizeResourceNumber;
    }
    public void setNormalizeResourceNumber(String resourceNumber) {
        // Like the other normalize setters, this stores the helper's result as returned, so a null
        // or empty input gives whatever StripAccentLowerCase returns for it.
        this.normalizeResourceNumber = Utility.StripAccentLowerCase(resourceNumber);
    }
}
