/*
 * Realm-persisted service call attached to a single WorkOrder, holding contact and place details,
 * requester fields, a purchase order text, approval and billing booleans, customer and employee
 * IDs and an arrival date. Every accessor just reads or writes its field; nothing here checks
 * values, derives one from another or keeps the billing booleans consistent with each other, so
 * those rules live with callers.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.Date;

public class WorkOrderServiceCall extends RealmObject {

        public String getarea() {
            return this.area;
        }

        public void setarea(String Value) {
            this.area = Value;
        }

        private String area;

        public String getemail() {
            return this.email;
        }

        public void setemail(String Value) {
            this.email = Value;
        }

        private String email;

        public boolean getisApproved() {
            return this.isApproved;
        }

        public void setisApproved(boolean Value) {
            this.isApproved = Value;
        }

        private boolean isApproved;

        public boolean getisBillable() {
            return this.isBillable;
        }

        public void setisBillable(boolean Value) {
            this.isBillable = Value;
        }

        private boolean isBillable;

        public boolean getisBilled() {
            return this.isBilled;
        }

        public void setisBilled(boolean Value) {
            this.isBilled = Value;
        }

        private boolean isBilled;

        public String getlocation() {
            return this.location;
        }

        public void setlocation(String Value) {
            this.location = Value;
        }

        private String location;

        public String getremark() {
            return this.remark;
        }

        public void setremark(String Value) {
            this.remark = Value;
        }

        private String remark;

        public String getphone() {
            return this.phone;
        }

        public void setphone(String Value) {
            this.phone = Value;
        }

        private String phone;

        public String getpurchaseOrder() {
            return this.purchaseOrder;
        }

        public void setpurchaseOrder(String Value) {
            this.purchaseOrder = Value;
        }

        private String purchaseOrder;

        public String getrequestedBy() {
            return this.requestedBy;
        }

        public void setrequestedBy(String Value) {
            this.requestedBy = Value;
        }

        private String requestedBy;

        public String getrequestedFor() {
            return this.requestedFor;
        }

        public void setrequestedFor(String Value) {
            this.requestedFor = Value;
        }

        private String requestedFor;

        /**
         * The getter is capitalized while its setter setsuite is not, so callers must use both
         * spellings as they stand; the stored field is suite whatever the method names.
         */
        public String getSuite() {
            return this.suite;
        }

        public void setsuite(String Value) {
            this.suite = Value;
        }

        private String suite;

        /**
         * Indexed so Realm can look up service calls by this ID quickly; the index does not
         * enforce uniqueness, so two rows may share an ID.
         */
        @Index
        private int serviceCallID;
        public int getserviceCallID() {
            return this.serviceCallID;
        }
        public void setserviceCallID(int serviceCallID) {
            this.serviceCallID = serviceCallID;
        }

        /**
         * customerID and employeeID are plain numbers rather than Realm links, so nothing here
         * checks that a matching customer or employee exists.
         */
        private int customerID;

        public int getcustomerID() {
            return customerID;
        }

        public void setcustomerID(int customerID) {
            this.customerID = customerID;
        }


        private int employeeID;
        public int getemployeeID() {
            return employeeID;
        }

        public void setemployeeID(int employeeID) {
            this.employeeID = employeeID;
        }

        private WorkOrder workOrder; // only one workOrder allowed
        public WorkOrder getworkOrder() { return this.workOrder; }
        public void setworkOrder(WorkOrder workOrder) { this.workOrder = workOrder; }

        /**
         * Stored as an int with no values defined here; callers decide what each value means and
         * when to set it.
         */
        private int dirtyFlag;
        public int getdirtyFlag() {
            return dirtyFlag;
        }
        public void setdirtyFlag(int dirtyFlag) { this.dirtyFlag = dirtyFlag;
    }

        /**
         * As a reference type the date may be null, as may every String field here, and is stored
         * exactly as given.
         */
        private Date dtArrivalDate;
        public Date getdtArrivalDate() { return dtArrivalDate; }
        public void setdtArrivalDate(Date dtArrivalDate) { this.dtArrivalDate = dtArrivalDate; }

    /**
     * Realm needs this public no-argument constructor to create instances when loading them.
     */
    public WorkOrderServiceCall() {
    }

}
