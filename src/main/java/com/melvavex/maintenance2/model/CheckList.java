/*
 * Stores a checklist item as a Realm object keyed by checkListID, with its name, number, input
 * type, supervisor and QC verification flags, and the last search query and time. Setting the name
 * or number also recomputes its lower-case, accent-stripped copy through
 * Utility.StripAccentLowerCase, so searches can run against the normalized fields. The
 * modification date and description are derived on read, and their setters do nothing.
 */
package com.melvavex.maintenance2.model;

import android.text.TextUtils;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CheckList extends RealmObject {
    @PrimaryKey
    private int checkListID;
    private short inputType;
    private String name;
    private String number;

    private boolean isSupervisorVerified;
    private boolean isQCVerified;

    // Lower-case, accent-stripped copies of name and number, used for searching.
    private String normalizeName;
    private String normalizeNumber;

    private String dateModif;
    private String searchQuery;
    private Date lastDateSearch;

    public int getcheckListID() {
        return checkListID;
    }

    public void setcheckListID(int checkListID) {
        this.checkListID = checkListID;
    }

    public short getInputType() {
        return inputType;
    }

    public void setinputType(short f) {
        this.inputType = f;
    }

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
        // Recomputes normalizeName from the value just stored, so a search against the normalized
        // field matches the current name.
        setNormalizeName(getname());
    }

    public String getnumber() {
        return number;
    }

    public void setnumber(String number) {
        this.number = number;
        setNormalizeNumber(getnumber());
    }

    public String getdateModif() {
        return dateModif;
    }

    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    @Ignore
    private Date lastDateModif;

    public java.util.Date getlastDateModif() {
        return Utility.dateFromJSONWithDefault(getdateModif());
    }

    public void setlastDateModif(java.util.Date d) {
    }

    public String getsearchQuery() {
        return searchQuery;
    }

    public void setsearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public Date getlastDateSearch() {
        return lastDateSearch;
    }

    public void setlastDateSearch(Date dt) {
        this.lastDateSearch = dt;
    }

    @Ignore
    private String description;

    /**
     * Falls back to the number when the name is null or empty, since TextUtils.isEmpty treats both
     * alike; unlike Cause, the number is not prefixed to a non-empty name.
     */
    public String getdescription() {
        if (TextUtils.isEmpty(getname())) {
            return getnumber();
        }

        return getname();
    }

    public void setdescription(String description) {
    }

    public boolean getIsSupervisorVerified() {
        return isSupervisorVerified;
    }

    public void setIsSupervisorVerified(boolean v) {
        this.isSupervisorVerified = v;
    }

    public boolean getIsQCVerified() {
        return isQCVerified;
    }

    public void setISQCVerified(boolean v) {
        this.isQCVerified = v;
    }

    public String getNormalizeName() {
        return normalizeName;
    }
    public void setNormalizeName(String v) {
        this.normalizeName = Utility.StripAccentLowerCase(v);
    }

    public String getNormalizeNumber() { return normalizeNumber; }
    public void setNormalizeNumber(String v) {
        this.normalizeNumber = Utility.StripAccentLowerCase(v);
    }
}
