/*
 * Holds a Realm record made of a table name, an id, a mode type, a delete flag and a modification
 * date string. It has no primary key, so Realm accepts several rows with the same tbname and id.
 * lastDateModif is parsed from dateModif on each call, and the @Ignore field and its setter are
 * left unused.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class WoRefresh extends RealmObject {
    public WoRefresh() {}

    private String tbname;
    public String gettbname() {
        return this.tbname;
    }
    public void settbname(String tbname) {
        this.tbname = tbname;
    }

    /**
     * Neither a primary key nor indexed, so duplicate ids are allowed and lookups by id scan the
     * table.
     */
    private int id;
    public int getid() {
        return this.id;
    }
    public void setid(int id) {
        this.id = id;
    }

    private int modeType;
    public int getmodeType() {
        return this.modeType;
    }
    public void setmodeType(int modeType) {
        this.modeType = modeType;
    }

    private boolean isDelete;
    public boolean getisDelete() {
        return this.isDelete;
    }
    public void setisDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    private String dateModif;
    public String getdateModif() {
        return this.dateModif;
    }
    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    @Ignore
    private Date lastDateModif;
    /**
     * Parsed fresh on each call through Utility.dateFromJSONWithDefault; the setter below is
     * empty.
     */
    public Date getlastDateModif(){
        return Utility.dateFromJSONWithDefault(this.getdateModif());
    }
    public void setlastDateModif(Date lastDateModif){
    }
}
