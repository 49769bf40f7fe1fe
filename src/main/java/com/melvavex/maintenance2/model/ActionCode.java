/*
 * Stores an action code as a Realm object keyed by actionCodeID, with a name, a number and the raw
 * modification date string. Two values are computed on read rather than stored: the modification
 * date parsed from dateModif, and a description that falls back to the number when the name is
 * empty. The setters for these two values discard their argument.
 */
package com.melvavex.maintenance2.model;

import android.text.TextUtils;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ActionCode extends RealmObject {
    @PrimaryKey
    private int actionCodeID;
    private String name;
    private String number;
    private String dateModif;

    public int getactionCodeID() {
        return actionCodeID;
    }

    public void setactionCodeID(int actionCodeID) {
        this.actionCodeID = actionCodeID;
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

    @Ignore
    private Date lastDateModif;

    public Date getlastDateModif() {
        return Utility.dateFromJSONWithDefault(getdateModif());
    }

    public void setlastDateModif(java.util.Date lastDateModif) {
    }

    @Ignore
    private String description;

    public String getdescription() {
        if (TextUtils.isEmpty(getname())) {
            return getnumber();
        }

        return getname();
    }

    public void setdescription(String description) {
    }
}
