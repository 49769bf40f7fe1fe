/*
 * Records one part movement as a Realm object: a quantity of a part tied to a work order, a
 * location given by both name and ID, a transaction date and a string identifier. Each field has a
 * getter and a setter that pass the value straight through, and the int IDs are stored values, not
 * Realm links.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PartTransaction extends RealmObject {

    /**
     * Realm primary key, so distinct values are required across stored transactions.
     */
    @PrimaryKey
    private int partTransactionID;
    private int workOrderID;
    private String sxLocation;
    private int sxLocationID;
    /**
     * String identifier kept alongside the int primary key. Nothing here generates it or checks
     * that it is unique.
     */
    private String uniqueNewID;
    private int partID;
    /**
     * Quantity as a double with no sign check, so fractional and negative values are stored as
     * given.
     */
    private double qty;
    private Date transactionDate;

    public int getPartTransactionID() {
        return partTransactionID;
    }

    public void setPartTransactionID(int PartTransactionID) {
        this.partTransactionID = PartTransactionID;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getSxLocation() {
        return sxLocation;
    }

    public void setSxLocation(String sxLocation) {
        this.sxLocation = sxLocation;
    }

    public int getSxLocationID() {
        return sxLocationID;
    }

    public void setSxLocationID(int sxLocationID) {
        this.sxLocationID = sxLocationID;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public int getWorkOrderID() {
        return workOrderID;
    }

    public void setWorkOrderID(int workOrderID) {
        this.workOrderID = workOrderID;
    }

    public int getPartID() {
        return partID;
    }

    public void setPartID(int partID) {
        this.partID = partID;
    }

    public String getUniqueNewID() {
        return uniqueNewID;
    }

    public void setUniqueNewID(String uniqueNewID) {
        this.uniqueNewID = uniqueNewID;
    }
}
