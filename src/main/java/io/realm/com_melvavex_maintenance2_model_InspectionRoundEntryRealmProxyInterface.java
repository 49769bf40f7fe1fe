/*
 * Declares the Realm accessor pairs for an inspection round entry, covering its identifiers, scan
 * data, employee, position and status flags.
 */
package io.realm;

import java.util.Date;

public interface com_melvavex_maintenance2_model_InspectionRoundEntryRealmProxyInterface {
    public int realmGet$roundEntryID();
    /**
     * A text identifier held in addition to the int roundEntryID.
     */
    public String realmGet$uniqueNewID();
    public Date realmGet$roundDate();
    public String realmGet$scanData();
    public int realmGet$employeeID();
    /**
     * Longitude and latitude are separate doubles, so each must be read and set on its own.
     */
    public double realmGet$gpsLongitude();
    public double realmGet$gpsLatitude();
    public String realmGet$dateModif();
    /**
     * The dirty flag is an int rather than a boolean, so it can hold more than two values.
     */
    public int realmGet$dirtyFlag();
    public boolean realmGet$isActive();
    public void realmSet$roundEntryID(int value);
    public void realmSet$uniqueNewID(String value);
    public void realmSet$roundDate(Date value);
    public void realmSet$scanData(String value);
    public void realmSet$employeeID(int value);
    public void realmSet$gpsLongitude(double value);
    public void realmSet$gpsLatitude(double value);
    public void realmSet$dateModif(String value);
    public void realmSet$dirtyFlag(int value);
    public void realmSet$isActive(boolean value);
}
