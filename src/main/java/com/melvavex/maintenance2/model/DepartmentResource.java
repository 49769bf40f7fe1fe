/*
 * Holds one Realm row, keyed by departmentResourceID, that ties a department and a resource to a
 * receiving employee and a working employee within a plant, keeping both an ID and copies of the
 * text fields for each. Every setter writes only its own field, so an ID and its matching names
 * stay in step only if whoever fills the object keeps them so. The modification time is persisted
 * only as the string dateModif. getlastDateModif turns that string into a Date through
 * Utility.dateFromJSONWithDefault on every call, and setlastDateModif discards its argument, so
 * changing the time means calling setDateModif.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class DepartmentResource extends RealmObject {

    /**
     * Realm treats this as the primary key, so no two stored rows share the same
     * departmentResourceID.
     */
    @PrimaryKey
    private int departmentResourceID;

    private int plantID;
    private String name;
    private String number;

    /**
     * Department as an ID plus its name and description; changing departmentID does not refresh
     * the two strings.
     */
    private int departmentID;
    private String department;
    private String departmentDescription;

    private int resourceID;
    private String resource;
    private String resourceDescription;

    /**
     * Receiving employee as an ID plus number and names; the worker group below follows the same
     * pattern, and nothing here stops both from holding the same employee ID.
     */
    private int employeeReceiverID;
    private String receiverNumber;
    private String receiverFirstName;
    private String receiverLastName;

    private int employeeWorkerID;
    private String workerNumber;
    private String workerFirstName;
    private String workerLastName;

    private boolean isActive;
    /**
     * Only persisted form of the modification time; getlastDateModif reparses it each time it is
     * called.
     */
    private String dateModif;
    /**
     * Ignored by Realm, so it is never stored; the getter below computes its result from dateModif
     * rather than returning this field.
     */
    @Ignore
    private Date lastDateModif;

    public int getDepartmentResourceID() {
        return departmentResourceID;
    }

    public void setDepartmentResourceID(int departmentResourceID) {
        this.departmentResourceID = departmentResourceID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getDepartmentDescription() {
        return departmentDescription;
    }

    public void setDepartmentDescription(String departmentDescription) {
        this.departmentDescription = departmentDescription;
    }

    public String getResourceDescription() {
        return resourceDescription;
    }

    public void setResourceDescription(String resourceDescription) {
        this.resourceDescription = resourceDescription;
    }

    public int getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }

    public int getResourceID() {
        return resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public int getEmployeeReceiverID() {
        return employeeReceiverID;
    }

    public void setEmployeeReceiverID(int employeeReceiverID) {
        this.employeeReceiverID = employeeReceiverID;
    }

    public int getEmployeeWorkerID() {
        return employeeWorkerID;
    }

    public void setEmployeeWorkerID(int employeeWorkerID) {
        this.employeeWorkerID = employeeWorkerID;
    }

    public String getReceiverNumber() {
        return receiverNumber;
    }

    public void setReceiverNumber(String receiverNumber) {
        this.receiverNumber = receiverNumber;
    }

    public String getReceiverFirstName() {
        return receiverFirstName;
    }

    public void setReceiverFirstName(String receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    public String getReceiverLastName() {
        return receiverLastName;
    }

    public void setReceiverLastName(String receiverLastName) {
        this.receiverLastName = receiverLastName;
    }

    public String getWorkerNumber() {
        return workerNumber;
    }

    public void setWorkerNumber(String workerNumber) {
        this.workerNumber = workerNumber;
    }

    public String getWorkerFirstName() {
        return workerFirstName;
    }

    public void setWorkerFirstName(String workerFirstName) {
        this.workerFirstName = workerFirstName;
    }

    public String getWorkerLastName() {
        return workerLastName;
    }

    public void setWorkerLastName(String workerLastName) {
        this.workerLastName = workerLastName;
    }

    public String getDateModif() {
        return dateModif;
    }

    public void setDateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    /**
     * Nothing is cached, so a later setDateModif is seen by the next call, and whatever
     * Utility.dateFromJSONWithDefault returns for a null or unparsable string is passed straight
     * through.
     */
    public Date getlastDateModif() {
        return Utility.dateFromJSONWithDefault(getDateModif());
    }

    // Derived from dateModif, nothing to store
    public void setlastDateModif(Date lastDateModif) {
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getPlantID() {
        return plantID;
    }

    public void setPlantID(int plantID) {
        this.plantID = plantID;
    }
}
