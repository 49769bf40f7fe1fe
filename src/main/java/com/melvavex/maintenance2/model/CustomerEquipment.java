/*
 * Stores, as a Realm object keyed by customerEquipmentID, the pairing of one Equipment with one
 * Customer plus a default flag; each accessor only reads or writes its own field.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomerEquipment extends RealmObject{

    @PrimaryKey
    private int customerEquipmentID;

    /**
     * Written as given by setisDefault; nothing here keeps other records of the same customer from
     * also being default.
     */
    private boolean isDefault;

    private Equipment equipment;
    private Customer customer;

    public int getcustomerEquipmentID() {
        return customerEquipmentID;
    }

    public void setcustomerEquipmentID(int customerEquipmentID) {
        this.customerEquipmentID = customerEquipmentID;
    }

    public boolean getisDefault() {
        return isDefault;
    }

    public void setisDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Equipment getequipment() {
        return equipment;
    }

    public void setequipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public Customer getcustomer() {
        return customer;
    }

    public void setcustomer(Customer customer) {
        this.customer = customer;
    }
}
