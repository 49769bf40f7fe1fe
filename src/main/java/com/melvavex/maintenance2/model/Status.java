/*
 * Holds a status record that Realm stores under the unique key statusID. The stored fields are
 * name, number, a modification date string, and foreground and background colours kept as ints.
 * The display getters gettextcolor and getbackground put defaults in place of unset or white
 * stored colours. Description and abbreviation are derived as in Priority. None of the @Ignore
 * fields is stored, and their setters drop what they receive.
 */
package com.melvavex.maintenance2.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Status extends RealmObject {
    public Status(){}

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

    /**
     * Realm primary key; where it sits among the fields does not affect storage.
     */
    @PrimaryKey
    private int statusID;
    public int getstatusID(){
        return this.statusID;
    }
    public void setstatusID(int statusID){
        this.statusID = statusID;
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

    /**
     * Raw stored value, which may be 0; display code reads gettextcolor and getbackground instead.
     */
    public int getcolorBackground() {
        return this.colorBackground;
    }
    public void setcolorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }
    private int colorBackground;

    public int getcolorForeground() {
        return this.colorForeground;
    }
    public void setcolorForeground(int colorForeground) {
        this.colorForeground = colorForeground;
    }
    private int colorForeground;

    // Colors fall back to defaults when unset (0) or plain white (0xFFFFFF)
    @Ignore
    private Color textcolor;
    public int gettextcolor() {
        // Example: stored 0xFFFFFF has no alpha byte and gives Color.WHITE, but 0xFFFFFFFF is a
        // different int and is returned as stored.
        return (this.getcolorForeground() == 0 || this.getcolorForeground() == 0xFFFFFF) ? Color.WHITE : this.getcolorForeground();
    }
    /**
     * Dropped, because the text colour only comes from colorForeground.
     */
    public void settextcolor(int s) {
    }
    @Ignore
    private Color background;
    public int getbackground() {
        // Falls back to the fixed constant on the same rule as gettextcolor; any other value,
        // including opaque 0xFFFFFFFF, is returned as stored.
        return (this.getcolorBackground() == 0 || this.getcolorBackground() == 0xFFFFFF) ? 0xFFEC8E29 : this.getcolorBackground();
    }
    /**
     * Dropped, because the background only comes from colorBackground.
     */
    public void setbackground(int c) {

    }

    @Ignore
    private String description;
    public String getdescription(){
        return (TextUtils.isEmpty(this.getname()) ? this.getnumber() : this.getname());
    }

    public void setdescription(String description){ }

    @Ignore
    private String Abreviation;

    /**
     * Example: number "OPEN" gives "OPEN", and "CLOSED" gives "CLOS".
     */
    public String getAbreviation() {
        // The abbreviation is at most the first 4 characters of the number
        return this.getnumber().substring(0, Math.min(4, this.getnumber().length()));
    }

    public void setAbreviation(String abreviation) { }
}
