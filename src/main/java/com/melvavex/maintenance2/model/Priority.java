/*
 * Holds a priority record that Realm stores under the unique key priorityID. The stored fields are
 * name, number, numberOfDays and a modification date string. The date, description and
 * abbreviation are worked out on demand from those fields. Their @Ignore fields are not stored,
 * and their setters drop the value passed in.
 */
package com.melvavex.maintenance2.model;

import android.text.TextUtils;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Priority extends RealmObject {
    /**
     * Realm primary key; each priorityID may appear only once in a Realm.
     */
    @PrimaryKey
    private int priorityID;
    private String name;
    private String number;
    private int numberOfDays;
    private String dateModif;
    public Priority(){}

    public int getpriorityID(){
        return this.priorityID;
    }
    public void setpriorityID(int priorityID){
        this.priorityID = priorityID;
    }

    public String getname(){
        return this.name;
    }
    public void setname(String name){
        this.name = name;
    }

    public String getnumber(){
        return this.number;
    }
    public void setnumber(String number){
        this.number = number;
    }

    public int getnumberOfDays(){
        return this.numberOfDays;
    }
    public void setnumberOfDays(int numberOfDays){
        this.numberOfDays = numberOfDays;
    }

    public String getdateModif(){
        return this.dateModif;
    }
    public void setdateModif(String dateModif){
        this.dateModif = dateModif;
    }

    @Ignore
    private Date lastDateModif;
    public Date getlastDateModif(){
        return Utility.dateFromJSONWithDefault(this.getdateModif());
    }
    /**
     * Empty on purpose, because the date always comes from dateModif.
     */
    public void setlastDateModif(Date lastDateModif){
    }

    @Ignore
    private String description;

    public String getdescription(){
        // Uses number only when name is null or empty; unlike Plant it never joins the two.
        return (TextUtils.isEmpty(this.getname()) ? this.getnumber() : this.getname());
    }
    public void setdescription(String description){ }

    @Ignore
    private String Abreviation;

    /**
     * Example: number "URGENT" gives "URGE", and "P1" gives "P1" unchanged.
     */
    public String getAbreviation() {
        // The abbreviation is at most the first 4 characters of the number
        return this.getnumber().substring(0, Math.min(4, this.getnumber().length()));
    }

    /**
     * Dropped, because the abbreviation is always taken from number.
     */
    public void setAbreviation(String abreviation) { }
}
