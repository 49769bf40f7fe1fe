/*
 * Stores a customer in Realm with contact fields, search state, a dirty flag, a modification
 * string and linked lists of branches, contacts and equipment. The name and number setters also
 * write lowercase, accent-stripped copies through Utility.StripAccentLowerCase, so the plain and
 * normalized fields stay in step as long as callers go through those setters. The last-modified
 * Date is never stored: its getter parses dateModif on each call and its setter discards its
 * argument.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Customer extends RealmObject {

    /**
     * Realm requires this key to be unique among Customer objects; an unset int is 0.
     */
    @PrimaryKey
    private int customerID;

    private boolean isActive;
    private String email;
    private String name;
    /**
     * Filled by setname through setNormalizeName; assigning some other value through
     * setNormalizeName leaves it out of step with name.
     */
    private String normalizeName; //Normalize * lowercase *
    private String number;
    private String normalizeNumber; //Normalize * lowercase *
    private String phone1;
    private String phone2;
    private String fax;
    private String searchQuery;
    private Date lastDateSearch;
    private int dirtyFlag;
    private String dateModif;

    @Ignore
    private Date lastDateModif;

    //Related Entity
    private RealmList<CustomerBranch> customerBranches;
    /**
     * These lists hold links to separately stored objects with their own primary keys, not copies
     * of them.
     */
    private RealmList<CustomerContact> customerContacts;
    private RealmList<CustomerEquipment> customerEquipments;

    public int getcustomerID() {return this.customerID;}
    public void setcustomerID(int customerID) {this.customerID = customerID;}
    public boolean getisActive() {return this.isActive;}
    public void setisActive(boolean isActive) {this.isActive = isActive;}
    public String getemail() {return this.email;}
    public void setemail(String email) {this.email = email;}
    public String getname() {return this.name;}
    /**
     * name is assigned first and the normalized copy is built from this.name, so normalizeName
     * always matches what this setter stored.
     */
    public void setname(String name) {
        this.name = name;
        setNormalizeName(this.name);
    }
    public String getnumber() {return this.number;}
    /**
     * Same order as setname: store the raw number, then derive normalizeNumber from it.
     */
    public void setnumber(String number) {
        this.number = number;
        setNormalizeNumber(this.number);
    }
    public String getphone1() {return this.phone1;}
    public void setphone1(String phone1) {this.phone1 = phone1;}
    public String getphone2() {return this.phone2;}
    public void setphone2(String phone2) {this.phone2 = phone2;}
    public String getfax() {return this.fax;}
    public void setfax(String fax) {this.fax = fax;}
    public int getdirtyFlag() {return this.dirtyFlag;}
    public void setdirtyFlag(int dirtyFlag) {this.dirtyFlag = dirtyFlag;}
    public String getdateModif() {return this.dateModif;}
    public void setdateModif(String dateModif) {this.dateModif = dateModif;}

    public RealmList<CustomerBranch> getCustomerBranches() {
        return this.customerBranches;
    }
    public void setCustomerBranches(RealmList<CustomerBranch> customerBranches) {
        this.customerBranches = customerBranches;
    }

    public RealmList<CustomerContact> getCustomerContacts() {
        return this.customerContacts;
    }
    public void setCustomerContacts(RealmList<CustomerContact> customerContacts) {
        this.customerContacts = customerContacts;
    }

    public RealmList<CustomerEquipment> getCustomerEquipments() {
        return this.customerEquipments;
    }
    public void setCustomerEquipments(RealmList<CustomerEquipment> customerEquipments) {
        this.customerEquipments = customerEquipments;
    }

    /**
     * Static, so Realm does not store it as a column.
     */
    public static final int FLAG_HEADER = 0;
    public String getsearchQuery() {return this.searchQuery;}
    public void setsearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
    public Date getlastDateSearch() {return this.lastDateSearch;}
    public void setlastDateSearch(Date lastDateSearch) {this.lastDateSearch = lastDateSearch;}

    // Derived from dateModif
    public Date getlastDateModif() {
        // Recomputed from the dateModif text on every call; what comes back for a null or
        // unparsable string is decided by Utility.dateFromJSONWithDefault.
        return Utility.dateFromJSONWithDefault(this.getdateModif());
    }
    /**
     * The argument is dropped, so the derived date can't drift from dateModif; to change it, set
     * dateModif.
     */
    public void setlastDateModif(Date lastDateModif) {
        // Blank
    }

    public String getNormalizeName() { return this.normalizeName;}
    public void setNormalizeName(String name) {
        // Any null or empty input is handled however Utility.StripAccentLowerCase handles it; this
        // method adds no check.
        this.normalizeName = Utility.StripAccentLowerCase(name);
    }
    public String getNormalizeNumber() { return this.normalizeNumber;}
    public void setNormalizeNumber(String number) {
        this.normalizeNumber = Utility.StripAccentLowerCase(number);
    }

    //--Constructor
    public Customer() {
        //--Do nothing
    }
}
