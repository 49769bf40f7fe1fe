/*
 * Holds a plant record that Realm stores under the unique key plantID. The stored fields are name,
 * number, a modification date kept as a string, and an allowed flag. lastDateModif and description
 * are worked out from the stored fields on each get. Their @Ignore fields are never stored or
 * assigned, and their setters drop the value passed in, so both can only be read.
 */
package com.melvavex.maintenance2.model;

import android.text.TextUtils;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Plant extends RealmObject {
    /**
     * Realm primary key, so two Plant rows with the same plantID cannot both exist in one Realm.
     */
    @PrimaryKey
    private int plantID;
    private String name;
    private String number;
    private String dateModif;
    private boolean isAllowed;
    public Plant(){}

    public int getplantID(){
        return this.plantID;
    }
    public void setplantID(int plantID){
        this.plantID = plantID;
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
    public String getdescription(){
        // "name number" when both are set, otherwise whichever is available
        String d;
        // Example: name "Press" and number "12" give "Press 12"; an empty name with number "12"
        // gives "12"; if both are empty the name is returned as it is.
        if (!TextUtils.isEmpty(this.getname()) && !TextUtils.isEmpty(this.getnumber())) {
             d = String.format("%s %s", this.getname(), this.getnumber());
        } else if(!TextUtils.isEmpty(this.getnumber())){
            d = this.getnumber();
        } else {
            d = this.getname();
        }
        return d;
    }
    /**
     * The argument is dropped, because the description is always rebuilt by getdescription.
     */
    public void setdescription(String description){ }

    public boolean getisAllowed() {
        return this.isAllowed;
    }
    public void setisAllowed(boolean allow) {
        this.isAllowed = allow;
    }
}
