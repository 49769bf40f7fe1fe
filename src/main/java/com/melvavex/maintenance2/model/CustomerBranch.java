/*
 * Stores one customer branch in Realm: an ID, number, name, default flag and address parts, each
 * behind a plain getter and setter. Customer holds these objects in its customerBranches list.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomerBranch extends RealmObject {

    /**
     * Realm requires this key to be unique among CustomerBranch objects; an unset int is 0.
     */
    @PrimaryKey
    private int customerBranchID;

    private String number;
    private String name;
    /**
     * Nothing here stops more than one branch of the same customer from being marked default.
     */
    private boolean isDefault;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipCode;
    private String country;

    public String getaddress1() {return this.address1;}
    public void setaddress1(String address1) {this.address1 = address1;}
    public String getaddress2() {return this.address2;}
    public void setaddress2(String address2) {this.address2 = address2;}
    public String getcity() {return this.city;}
    public void setcity(String city) {this.city = city;}
    public String getcountry() {return this.country;}
    public void setcountry(String country) {this.country = country;}
    public int getcustomerBranchID() {return this.customerBranchID;}
    public void setcustomerBranchID(int customerBranchID) {this.customerBranchID = customerBranchID;}
    public boolean getisDefault() {return this.isDefault;}
    public void setisDefault(boolean isDefault) {this.isDefault = isDefault;}
    /**
     * The getter is spelled getName while the setter is setname, so callers must use these exact
     * names.
     */
    public String getName() {return this.name;}
    public void setname(String name) {this.name = name;}
    public String getnumber() {return this.number;}
    public void setnumber(String number) {this.number = number;}
    public String getstate() {return this.state;}
    public void setstate(String state) {this.state = state;}
    public String getzipCode() {return this.zipCode;}
    public void setzipCode(String zipCode) {this.zipCode = zipCode;}

    //--Constructor
    public CustomerBranch() {
    }
}
