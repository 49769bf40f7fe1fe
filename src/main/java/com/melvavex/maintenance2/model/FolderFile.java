/*
 * Stores one folder or file entry in Realm by path and name. A boolean tells folders apart from
 * files, and an indexed hash value allows fast queries.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class FolderFile extends RealmObject {
    @PrimaryKey
    private int folderFileID;
    @Index
    private long hashValue;     //indexed hash value used for lookups
    private String pathname;
    private String name;     //folder or file name
    private boolean isFolder;  //is this a folder

    public int getFolderFileID() { return folderFileID;}
    public void setFolderFileID(int folderFileID) { this.folderFileID = folderFileID; }

    public boolean getIsFolder() { return isFolder;}
    public void setIsFolder(boolean isFolder) { this.isFolder = isFolder; }

    public String getPathname() { return pathname;}
    public void setPathname(String pathname) { this.pathname = pathname; }

    public String getName() { return name; }
    public void setName(String name) {  this.name = name; }

    public long getHashValue() { return hashValue; }
    public void setHashValue(long hashValue) { this.hashValue = hashValue; }

}
