/*
 * Stores one employee as a Realm object keyed by employeeID, with contact data, role flags, plant
 * and resource IDs, photo bytes and a persisted last search. Setting the number, first name, last
 * name or email also writes a matching normalized field by passing the new value through
 * Utility.StripAccentLowerCase, so each pair stays in step only when callers use the plain
 * setters. Setting dirtyFlag clears searchQuery and lastDateSearch together. The modification Date
 * is never stored: getlastDateModif derives it from the dateModif string on each call, and
 * setlastDateModif ignores its argument.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Employee extends RealmObject{

    public static final int FLAG_HEADER = 0;
    public static final int FLAG_PHOTO = 1;

    /**
     * Primary key for Realm; a stored employeeID is unique across rows.
     */
    @PrimaryKey
    private int employeeID;

    @Ignore
    private Date lastDateModif;

    private int plantID;

    /**
     * Any write through setdirtyFlag, even of the value already held, also resets both search
     * fields below to null.
     */
    private int dirtyFlag;

    private String searchQuery;

    private Date lastDateSearch;

    private String dateModif;
    private boolean isReceiver;
    private boolean isSender;
    private boolean isActive;
    private boolean isWorker;

    private String number;
    /**
     * Normalized companion of number; like the other normalize fields, it is set from its plain
     * field's setter.
     */
    private String normalizeNumber;

    private String username;

    private String firstName;
    private String normalizeFirstName;

    private String lastName;
    private String normalizeLastName;

    private String phone1;
    private String phone2;
    private String mobile;
    private byte[] thumbnail;
    private byte[] originalPhoto;

    private String email;
    private String normalizeEmail;

    private int resourceID;

    /**
     * Realm needs a public no-argument constructor to create instances, so this one stays even
     * though it does nothing.
     */
    public Employee(){

    }

    public int getdirtyFlag() {
        return dirtyFlag;
    }

    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
        // Clear the last search so it gets run again
        setsearchQuery(null);
        setlastDateSearch(null);
    }

    public String getemail() {
        return email;
    }

    public void setemail(String email) {
        this.email = email;

        // Reads the field back through getemail, so the normalized copy always matches the value
        // just stored; for example, setemail(null) passes null on to Utility.StripAccentLowerCase.
        setNormalizeEmail(getemail());
    }

    public int getemployeeID() {
        return employeeID;
    }

    public void setemployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public String getfirstName() {
        return firstName;
    }

    public void setfirstName(String firstName) {
        this.firstName = firstName;

        setNormalizeFirstName(getfirstName());
    }

    public boolean getisReceiver() {
        return isReceiver;
    }

    public void setisReceiver(boolean isReceiver) {
        this.isReceiver = isReceiver;
    }

    public boolean getisSender() {
        return isSender;
    }

    public void setisSender(boolean isSender) {
        this.isSender = isSender;
    }

    public boolean getisActive() {
        return isActive;
    }

    public void setisActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getlastName() {
        return lastName;
    }

    public void setlastName(String lastName) {
        this.lastName = lastName;

        setNormalizeLastName(getlastName());
    }

    public String getnumber() {
        return number;
    }

    public void setnumber(String number) {
        this.number = number;
        // Same pairing as setemail: number is stored first, then its normalized copy is derived
        // from it.
        setNormalizeNumber(getnumber());
    }

    public String getphone1() {
        return phone1;
    }

    public void setphone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getphone2() {
        return phone2;
    }

    public void setphone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getmobile() {
        return mobile;
    }

    public void setmobile(String mobile) {
        this.mobile = mobile;
    }

    public byte[] getthumbnail() {
        return thumbnail;
    }

    public void setthumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public byte[] getoriginalPhoto() {
        return originalPhoto;
    }

    public void setoriginalPhoto(byte[] originalPhoto) {
        this.originalPhoto = originalPhoto;
    }

    public String getusername() {
        return username;
    }

    public void setusername(String username) {
        this.username = username;
    }

    public String getdateModif() {
        return dateModif;
    }

    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    public String getsearchQuery() {
        return this.searchQuery;
    }

    public void setsearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public Date getlastDateSearch() {
        return this.lastDateSearch;
    }

    public void setlastDateSearch(Date lastDateSearch) {
        this.lastDateSearch = lastDateSearch;
    }

    public Date getlastDateModif() {
        // Parsed afresh on every call, so edits to dateModif show up at once without touching
        // lastDateModif.
        return Utility.dateFromJSONWithDefault(getdateModif());
    }

    // Derived from dateModif, nothing to store
    public void setlastDateModif(Date date) {
    }

    public int getresourceID() {
        return resourceID;
    }

    public void setresourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public boolean getIsWorker() {
        return isWorker;
    }

    public void setIsWorker(boolean worker) {
        isWorker = worker;
    }

    public String getNormalizeFirstName() {
        return this.normalizeFirstName;
    }

    public void setNormalizeFirstName(String firstName) {
        // Normalizes the argument, not the firstName field, so calling this directly with another
        // string leaves normalizeFirstName out of step with firstName until setfirstName runs
        // again.
        this.normalizeFirstName = Utility.StripAccentLowerCase(firstName);
    }

    public String getNormalizeLastName() {
        return this.normalizeLastName;
    }

    public void setNormalizeLastName(String lastName) {
        this.normalizeLastName = Utility.StripAccentLowerCase(lastName);
    }

    public String getNormalizeNumber() {
        return this.normalizeNumber;
    }

    public void setNormalizeNumber(String number) { this.normalizeNumber = Utility.StripAccentLowerCase(number); }

    public String getNormalizeEmail() {
        return this.normalizeEmail;
    }

    public void setNormalizeEmail(String email) { this.normalizeEmail = Utility.StripAccentLowerCase(email); }

    public int getPlantID() {
        return plantID;
    }

    public void setPlantID(int plantID) {
        this.plantID = plantID;
    }

}
