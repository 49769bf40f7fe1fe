/*
 * Stores a locking procedure in Realm, keyed by lockingProcedureID, with a name, a number, active
 * and approved flags, and a modification date kept as unparsed text. It has only plain getters and
 * setters, and the two flags are independent of each other.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LockingProcedure extends RealmObject {

    /**
     * Realm keys records on this ID, so a plain insert of an ID already stored fails, while an
     * update-style insert overwrites it.
     */
    @PrimaryKey
    private int lockingProcedureID;
    private String name;
    private String number;
    /**
     * Kept as a string; unlike the other model classes, this one has no getter that turns it into
     * a Date.
     */
    private String dateModif;
    private boolean isActive;
    private boolean isApproved;

    public int getlockingProcedureID() {
        return lockingProcedureID;
    }


    public void setlockingProcedureID(int lockingProcedureID) {
        this.lockingProcedureID = lockingProcedureID;
    }


    public String getname() {
        return name;
    }


    public void setname(String name) {
        this.name = name;
    }


    public String getnumber() {
        return number;
    }


    public void setnumber(String number) {
        this.number = number;
    }

    public String getdateModif() {
        return dateModif;
    }


    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    public boolean getisActive() {
        return isActive;
    }


    public void setisActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean getisApproved() {
        return isApproved;
    }


    public void setisApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }
}
