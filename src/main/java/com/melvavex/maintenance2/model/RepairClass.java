/*
 * Holds a repair-class record that Realm stores under the unique key repairClassID, with name,
 * number and a modification date string. lastDateModif is parsed from dateModif on demand, and
 * description falls back from name to number. Neither of those two is stored.
 */
package com.melvavex.maintenance2.model;

import android.text.TextUtils;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RepairClass extends RealmObject {

    public RepairClass(){}

    /**
     * Realm primary key, so repairClassID must be unique.
     */
    @PrimaryKey
    private int repairClassID;
    public int getrepairClassID(){
        return this.repairClassID;
    }
    public void setrepairClassID(int repairClassID){
        this.repairClassID = repairClassID;
    }

    private String name;
    public String getname(){
        return this.name;
    }
    public void setname(String name){
        this.name = name;
    }

    private String number;
    public String getnumber(){
        return this.number;
    }
    public void setnumber(String number){
        this.number = number;
    }

    private String dateModif;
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
    public void setlastDateModif(Date lastDateModif){
    }

    @Ignore
    private String description;
    /**
     * Example: name "Welding" and number "W1" give "Welding"; a null or empty name gives "W1".
     */
    public String getdescription(){
        return (TextUtils.isEmpty(this.getname()) ? this.getnumber() : this.getname());
    }

    /**
     * Dropped, because the description is derived on every get.
     */
    public void setdescription(String description){ }
}
