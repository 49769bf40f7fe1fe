/*
 * Declares the Realm accessor pairs for a list-row form of a work order. It stores flat many
 * values that WorkOrder keeps as links: sender, receiver and worker appear as ids with number and
 * name strings, and the equipment as an id, number and name. It still links to Status, Priority,
 * RepairClass, Cause and ExecutionMode objects. Because the flat values are copies held in
 * separate fields, a change to a WorkOrder or an Employee is not reflected here until this row is
 * written again.
 */
package io.realm;

import com.melvavex.maintenance2.model.Cause;
import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.RepairClass;
import com.melvavex.maintenance2.model.Status;

import java.util.Date;

public interface com_melvavex_maintenance2_model_WorkOrderListRealmProxyInterface {
    /**
     * type is an int with no range enforced. WorkOrder has a field of the same name and type, and
     * the two are independent.
     */
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$workOrderID();
    public void realmSet$workOrderID(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    /**
     * Each normalize field sits beside the raw field it is named after and is stored on its own.
     * Setting a raw value, such as remark, leaves its normalize partner unchanged, so the two can
     * disagree unless both are written.
     */
    public String realmGet$normalizeRemark();
    public void realmSet$normalizeRemark(String value);
    public int realmGet$resourceID();
    public void realmSet$resourceID(int value);
    public String realmGet$resourceNumber();
    public void realmSet$resourceNumber(String value);
    public String realmGet$normalizeResourceNumber();
    public void realmSet$normalizeResourceNumber(String value);
    public String realmGet$resourceName();
    public void realmSet$resourceName(String value);
    /**
     * senderNumber and senderName are text that sits apart from employeeSenderID. All three are
     * separate fields, and the same holds for the receiver and worker groups.
     */
    public String realmGet$senderNumber();
    public void realmSet$senderNumber(String value);
    public String realmGet$senderName();
    public void realmSet$senderName(String value);
    public String realmGet$receiverNumber();
    public void realmSet$receiverNumber(String value);
    public String realmGet$receiverName();
    public void realmSet$receiverName(String value);
    public String realmGet$workerNumber();
    public void realmSet$workerNumber(String value);
    public String realmGet$workerName();
    public void realmSet$workerName(String value);
    public String realmGet$customerNumber();
    public void realmSet$customerNumber(String value);
    public String realmGet$customerName();
    public void realmSet$customerName(String value);
    public String realmGet$componentTag();
    public void realmSet$componentTag(String value);
    public String realmGet$component();
    public void realmSet$component(String value);
    public int realmGet$equipmentID();
    public void realmSet$equipmentID(int value);
    public String realmGet$equipmentNumber();
    public void realmSet$equipmentNumber(String value);
    public String realmGet$normalizeEquipmentNumber();
    public void realmSet$normalizeEquipmentNumber(String value);
    public String realmGet$equipmentName();
    public void realmSet$equipmentName(String value);
    public String realmGet$normalizeEquipmentName();
    public void realmSet$normalizeEquipmentName(String value);
    public String realmGet$smallRemark();
    public void realmSet$smallRemark(String value);
    public String realmGet$normalizeSmallRemark();
    public void realmSet$normalizeSmallRemark(String value);
    /**
     * The date fields are java.util.Date values, while dateModif at the end is a String, so the
     * two kinds cannot be compared without conversion.
     */
    public Date realmGet$openDate();
    public void realmSet$openDate(Date value);
    /**
     * These are to-one links to Status, Priority, RepairClass and Cause objects. Setting one
     * points the row at that object instead of copying its fields, so edits to a managed linked
     * object show through here.
     */
    public Status realmGet$status();
    public void realmSet$status(Status value);
    public Priority realmGet$priority();
    public void realmSet$priority(Priority value);
    public RepairClass realmGet$repairClass();
    public void realmSet$repairClass(RepairClass value);
    public Cause realmGet$cause();
    public void realmSet$cause(Cause value);
    public String realmGet$requestCode();
    public void realmSet$requestCode(String value);
    public String realmGet$normalizeRequestCode();
    public void realmSet$normalizeRequestCode(String value);
    public String realmGet$requestRemark();
    public void realmSet$requestRemark(String value);
    public String realmGet$normalizeRequestRemark();
    public void realmSet$normalizeRequestRemark(String value);
    public String realmGet$requestDescription();
    public void realmSet$requestDescription(String value);
    public String realmGet$normalizeRequestDescription();
    public void realmSet$normalizeRequestDescription(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public Date realmGet$dueDate();
    public void realmSet$dueDate(Date value);
    public boolean realmGet$isAnticipated();
    public void realmSet$isAnticipated(boolean value);
    /**
     * gpsDistance, gpsLatitude and gpsLongitude are stored doubles. gpsDistance is not computed
     * from the two coordinates in these accessors.
     */
    public double realmGet$gpsDistance();
    public void realmSet$gpsDistance(double value);
    public double realmGet$gpsLatitude();
    public void realmSet$gpsLatitude(double value);
    public double realmGet$gpsLongitude();
    public void realmSet$gpsLongitude(double value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public ExecutionMode realmGet$executionMode();
    public void realmSet$executionMode(ExecutionMode value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public int realmGet$employeeSenderID();
    public void realmSet$employeeSenderID(int value);
    public int realmGet$employeeReceiverID();
    public void realmSet$employeeReceiverID(int value);
    public int realmGet$employeeWorkerID();
    public void realmSet$employeeWorkerID(int value);
    public String realmGet$normalizeNumber();
    public void realmSet$normalizeNumber(String value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    /**
     * isRead and isMyResource are stored on this row. They are not read from WorkOrder, even
     * though WorkOrder has its own isRead.
     */
    public boolean realmGet$isMyResource();
    public void realmSet$isMyResource(boolean value);
    public String realmGet$dateModif();
    public void realmSet$dateModif(String value);
}
