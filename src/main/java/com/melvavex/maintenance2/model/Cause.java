/*
 * Stores a cause as a Realm object keyed by causeID, with a name, a number, and a modification
 * date kept both as the raw string and as a separately stored Date. Its description is built on
 * read.
 */
package com.melvavex.maintenance2.model;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.Locale;

public class Cause extends RealmObject {
    @PrimaryKey
    private int causeID;
    private String name;
    private String number;
    private String dateModif;
    private Date lastDateModif;
    @Ignore
    private String description;

    public int getCauseID() {
        return causeID;
    }

    public void setCauseID(int id) {
        this.causeID = id;
    }

    public String getname() {
        return name;
    }

    public void setname(String input) {
        this.name = input;
    }

    public String getnumber() {
        return number;
    }

    public void setnumber(String input) {
        this.number = input;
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

    public void setlastDateModif(Date dt) {
        lastDateModif = dt;
    }

    public String getDescription() {
        if (TextUtils.isEmpty(getname())) {
            return getnumber();
        }

        // Reached only when the name is non-empty; for example, number "C12" and name "Leak" give
        // "C12 - Leak", while a null number prints as "null".
        return String.format(Locale.getDefault(), "%s - %s", getnumber(), getname());
    }
}
