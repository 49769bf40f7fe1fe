/*
 * Records one inspection round entry in Realm: when it happened, what was scanned, which employee
 * made it and the GPS position. It also holds an active flag, a dirty flag, a uniqueNewID string
 * and a modification date stored as text. The class has no primary key, only an index on
 * roundEntryID, so Realm allows several entries with the same ID. The ignored lastDateModif field
 * is never written; its getter parses dateModif on each call instead.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;

import java.util.Date;

public class InspectionRoundEntry extends RealmObject {

    /**
     * Only indexed for faster queries and not a primary key, so uniqueness of this ID is left to
     * whoever inserts entries.
     */
    @Index
    private int roundEntryID;
    private Date roundDate;
    private int dirtyFlag;
    private String dateModif;
    @Ignore
    private Date lastDateModif;
    private String uniqueNewID;
    private boolean isActive;
    public String scanData;
    private int employeeID;
    private double gpsLatitude;
    private double gpsLongitude;

    public int getRoundEntryID() {
        return roundEntryID;
    }

    public void setRoundEntryID(int roundEntryID) {
        this.roundEntryID = roundEntryID;
    }

    public int getDirtyFlag() {
        return dirtyFlag;
    }

    public void setDirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public String getDateModif() {
        return dateModif;
    }

    public void setDateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public Date getRoundDate() {
        return roundDate;
    }

    public void setRoundDate(Date roundDate) {
        this.roundDate = roundDate;
    }

    public String getScanData() {
        return scanData;
    }

    public void setScanData(String scanData) {
        this.scanData = scanData;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    /**
     * Parses the stored dateModif text through Utility.dateFromJSONWithDefault on every call, so
     * the result always follows the current dateModif value.
     */
    public Date getLastDateModif() { return Utility.dateFromJSONWithDefault(this.getDateModif()); }
    /**
     * Does nothing; to change the result of getLastDateModif, set dateModif instead.
     */
    public void setLastDateModif(Date lastDateModif) {}

    public String getUniqueNewID() { return uniqueNewID; }
    public void setUniqueNewID(String uniqueNewID) {this.uniqueNewID = uniqueNewID; }

}
