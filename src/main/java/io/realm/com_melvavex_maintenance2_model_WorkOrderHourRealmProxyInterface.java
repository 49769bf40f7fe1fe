/*
 * Declares the Realm accessor pairs for a time entry that links one Employee to one WorkOrder. It
 * records timeDone as a double, along with dtDoneDate, a remark and state flags.
 */
package io.realm;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.WorkOrder;

import java.util.Date;

public interface com_melvavex_maintenance2_model_WorkOrderHourRealmProxyInterface {
    public int realmGet$workOrderHourID();
    public void realmSet$workOrderHourID(int value);
    public WorkOrder realmGet$workOrder();
    public void realmSet$workOrder(WorkOrder value);
    public Employee realmGet$employee();
    public void realmSet$employee(Employee value);
    public double realmGet$timeDone();
    public void realmSet$timeDone(double value);
    public Date realmGet$dtDoneDate();
    public void realmSet$dtDoneDate(Date value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public int realmGet$dirtyFlag();
    public void realmSet$dirtyFlag(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    /**
     * isActive and isDeleted are two separate booleans, so all four combinations can be stored. A
     * row whose isDeleted flag is set stays in the Realm until it is actually removed.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public String realmGet$uniqueNewID();
    public void realmSet$uniqueNewID(String value);
}
