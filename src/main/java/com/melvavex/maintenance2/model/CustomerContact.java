/*
 * Stores one customer contact in Realm: an ID, default flag, title, name and several contact
 * numbers and an email, each behind a plain getter and setter. Customer holds these objects in its
 * customerContacts list.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomerContact extends RealmObject {

    /**
     * Realm requires this key to be unique among CustomerContact objects; an unset int is 0.
     */
    @PrimaryKey
    private int customerContactID;

    /**
     * Nothing here limits a customer to one default contact.
     */
    private boolean isDefault;
    private String title;
    private String name;
    private String email;
    private String phone;
    /**
     * Kept as a separate string from phone, with no check tying the two together.
     */
    private String phoneExtension;
    private String fax;
    private String mobile;

    public int getcustomerContactID() {return this.customerContactID;}
    public void setcustomerContactID(int customerContactID) {this.customerContactID = customerContactID;}
    public String getemail() {return this.email;}
    public void setemail(String email) {this.email = email;}
    public String gettitle() {return this.title;}
    public void settitle(String title) {this.title = title;}
    public boolean getisDefault() {return this.isDefault;}
    public void setisDefault(boolean isDefault) {this.isDefault = isDefault;}
    /**
     * The getter is spelled getName while the setter is setname, so callers must use these exact
     * names.
     */
    public String getName() {return this.name;}
    public void setname(String name) {this.name = name;}
    public String getphone() {return this.phone;}
    public void setphone(String phone) {this.phone = phone;}
    public String getphoneExtension() {return this.phoneExtension;}
    public void setphoneExtension(String phoneExtension) {this.phoneExtension = phoneExtension;}
    public String getfax() {return this.fax;}
    public void setfax(String fax) {this.fax = fax;}
    public String getmobile() {return this.mobile;}
    public void setmobile(String mobile) {this.mobile = mobile;}

    //--Constructor
    public CustomerContact() {
    }
}
