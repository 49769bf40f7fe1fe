/*
 * Declares the Realm accessor pairs for a logbook entry, which links to a WorkOrder and an
 * Employee, records a start and stop time with a GPS position, and carries lock, dirty, active and
 * deleted status fields.
 */
package io.realm;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.WorkOrder;

import java.util.Date;

public interface com_melvavex_maintenance2_model_LogBookEntryRealmProxyInterface {
    public int realmGet$logBookEntryID();
    public String realmGet$uniqueNewID();
    /**
     * Holds the linked WorkOrder object, while workOrderNumber below stores a number as separate
     * text.
     */
    public WorkOrder realmGet$workOrder();
    public String realmGet$workOrderNumber();
    /**
     * Links the entry to one Employee object.
     */
    public Employee realmGet$employee();
    /**
     * Start and stop are two separate Date fields, so they are read and set one at a time.
     */
    public Date realmGet$startDate();
    public Date realmGet$stopDate();
    public String realmGet$remark();
    public double realmGet$gpsLatitude();
    public double realmGet$gpsLongitude();
    /**
     * A boolean lock flag, kept apart from the int dirtyFlag.
     */
    public boolean realmGet$isLocked();
    public String realmGet$dateModif();
    public int realmGet$dirtyFlag();
    public boolean realmGet$isActive();
    /**
     * Deletion is its own boolean beside isActive, so the two flags are set independently.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$logBookEntryID(int value);
    public void realmSet$uniqueNewID(String value);
    public void realmSet$workOrder(WorkOrder value);
    public void realmSet$workOrderNumber(String value);
    public void realmSet$employee(Employee value);
    public void realmSet$startDate(Date value);
    public void realmSet$stopDate(Date value);
    public void realmSet$remark(String value);
    public void realmSet$gpsLatitude(double value);
    public void realmSet$gpsLongitude(double value);
    public void realmSet$isLocked(boolean value);
    public void realmSet$dateModif(String value);
    public void realmSet$dirtyFlag(int value);
    public void realmSet$isActive(boolean value);
    public void realmSet$isDeleted(boolean value);
}
