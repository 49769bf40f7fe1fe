/*
 * Describes one configurable custom field as a Realm object keyed by customDataCfgID: its type
 * code, the tbname and fieldNo it maps to, a display caption, and whether it is enabled and
 * required. The modification date is kept both as the raw dateModif string and as a persisted
 * lastDateModif Date. Each has its own setter and neither is derived from the other, so the two
 * agree only when a caller sets both.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CustomConfig extends RealmObject {
    @PrimaryKey
    private int customDataCfgID;

    private int fieldType;
    private String tbname;
    private int fieldNo;
    private String caption;
    private boolean isEnable;
    private boolean isRequire;
    private String dateModif;

    public int getcustomDataCfgID() {
        return customDataCfgID;
    }

    public void setcustomDataCfgID(int customDataCfgID) {
        this.customDataCfgID = customDataCfgID;
    }

    public int getfieldType() {
        return fieldType;
    }

    public void setfieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String gettbname() {
        return tbname;
    }

    public void settbname(String tbname) {
        this.tbname = tbname;
    }

    public int getfieldNo() {
        return fieldNo;
    }

    public void setfieldNo(int fieldNo) {
        this.fieldNo = fieldNo;
    }

    public String getcaption() {
        return caption;
    }

    public void setcaption(String caption) {
        this.caption = caption;
    }

    public boolean getisEnable() {
        return isEnable;
    }

    public void setisEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public boolean getisRequire() {
        return isRequire;
    }

    public void setisRequire(boolean isRequire) {
        this.isRequire = isRequire;
    }

    public String getdateModif() {
        return dateModif;
    }

    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    private Date lastDateModif;

    public Date getlastDateModif() {
        return lastDateModif;
    }

    public void setlastDateModif(Date lastDateModif) {
        this.lastDateModif = lastDateModif;
    }
}
