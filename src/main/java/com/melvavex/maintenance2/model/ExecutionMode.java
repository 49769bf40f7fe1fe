/*
 * Stores an execution mode in Realm, keyed by executionModeID, with a name, a number and a
 * modification date kept both as text and as a Date. The description and Abreviation fields are
 * marked @Ignore, so Realm does not persist them; their getters compute the value from name and
 * number, and their setters discard what they are given.
 */
package com.melvavex.maintenance2.model;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ExecutionMode extends RealmObject {

    @Ignore
    private String description;
    @PrimaryKey
    private int executionModeID;
    private String name;
    private String number;
    private String dateModif;
    @Ignore
    private String Abreviation;
    private Date lastDateModif;

    public int getexecutionModeID() {
        return executionModeID;
    }


    public void setexecutionModeID(int executionModeID) {
        this.executionModeID = executionModeID;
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

    public Date getlastDateModif() {
        return lastDateModif;
    }


    public void setlastDateModif(Date lastDateModif) {
        this.lastDateModif = lastDateModif;
    }


    /**
     * TextUtils.isEmpty treats null and "" alike, so a mode with no name falls back to its number.
     */
    public String getdescription() {
        if (TextUtils.isEmpty(getname())) {
            return getnumber();
        } else { return getname();}
    }

    /**
     * Does nothing, because getdescription always derives its value from name or number.
     */
    public void setdescription(String description) {}

    public String getAbreviation() {
        // Takes at most the first four characters of number, so "12345" gives "1234" and "AB"
        // stays "AB"; number must be set before this is called.
        return getnumber().substring(0, Math.min(4, getnumber().length()));
    }
    /**
     * Does nothing, because getAbreviation always derives its value from number.
     */
    public void setAbreviation(String abreviation) {}

}
