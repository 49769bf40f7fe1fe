/*
 * Holds one attached file or folder as a Realm object: its binary content, name, URL, path, an
 * identifier string uniqueNewID, and the modification date both as a raw string and as a stored
 * Date. Unlike the models that parse their date on read, lastDateModif here is persisted and set
 * directly, and nothing derives it from dateModif. Callers therefore have to set both if they are
 * to agree. Two separate dirty flags are kept, one for the record and one for binaryData.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.Date;

public class AttachedFile extends RealmObject {
    public static final int FLAG_HEADER = 0;

    /**
     * Indexed rather than a primary key, so Realm does not enforce uniqueness of attachFileID and
     * several rows may carry the same value.
     */
    @Index
    private int attachFileID;
    private byte[] binaryData;
    private int dirtyFlag;
    private int dirtyFlagBinary;
    private String name;
    private String url;

    private String dateModif;
    private Date lastDateModif;

    private String uniqueNewID;

    private boolean isFolder;

    private String pathname;

    public byte[] getbinaryData() {
        return binaryData;
    }

    public void setbinaryData(byte[] binaryData) {
        this.binaryData = binaryData;
    }

    public int getdirtyFlag() {
        return dirtyFlag;
    }

    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public int getdirtyFlagBinary() {
        return dirtyFlagBinary;
    }

    public void setdirtyFlagBinary(int dirtyFlagBinary) {
        this.dirtyFlagBinary = dirtyFlagBinary;
    }

    public int getattachFileID() {
        return attachFileID;
    }

    public void setattachFileID(int attachFileID) {
        this.attachFileID = attachFileID;
    }

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String geturl() {
        return url;
    }

    public void seturl(String url) {
        this.url = url;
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

    public String getUniqueNewID() { return uniqueNewID; }
    public void setUniqueNewID(String v) { this.uniqueNewID = v; }

    public boolean getIsFolder() { return isFolder; }
    public void setIsFolder(boolean v) { this.isFolder = v; }

    public String getPathname() { return pathname; }
    public void setPathname(String v) { this.pathname = v; }
}
