/*
 * Declares the Realm accessor pairs for one checklist line of a work order. It links to a
 * WorkOrder, an Equipment and a CheckList, and holds a measured value with nominal, minimal and
 * maximal bounds, result flags, a remark and a thumbnail stored as a byte array.
 */
package io.realm;

import com.melvavex.maintenance2.model.CheckList;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.WorkOrder;

public interface com_melvavex_maintenance2_model_WorkOrderCheckListRealmProxyInterface {
    public int realmGet$workOrderCheckListID();
    public void realmSet$workOrderCheckListID(int value);
    public WorkOrder realmGet$workOrder();
    public void realmSet$workOrder(WorkOrder value);
    public Equipment realmGet$equipment();
    public void realmSet$equipment(Equipment value);
    public CheckList realmGet$checkList();
    public void realmSet$checkList(CheckList value);
    public int realmGet$qualityControlID();
    public void realmSet$qualityControlID(int value);
    public boolean realmGet$isDone();
    public void realmSet$isDone(boolean value);
    public boolean realmGet$hasPhoto();
    public void realmSet$hasPhoto(boolean value);
    /**
     * value and its three bounds are independent doubles. Nothing in these accessors checks value
     * against minimalValue or maximalValue, and isNonCompliant is stored on its own rather than
     * derived from them.
     */
    public double realmGet$value();
    public void realmSet$value(double value);
    public double realmGet$nominalValue();
    public void realmSet$nominalValue(double value);
    public byte[] realmGet$thumbnail();
    public void realmSet$thumbnail(byte[] value);
    public double realmGet$minimalValue();
    public void realmSet$minimalValue(double value);
    public double realmGet$maximalValue();
    public void realmSet$maximalValue(double value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public boolean realmGet$isNonCompliant();
    public void realmSet$isNonCompliant(boolean value);
    public int realmGet$dirtyFlag();
    public void realmSet$dirtyFlag(int value);
    /**
     * optimisticLock, dirtyFlag and isUpdateConflict are three independent fields, so writing one
     * never changes the others.
     */
    public int realmGet$optimisticLock();
    public void realmSet$optimisticLock(int value);
    public String realmGet$uniqueNewID();
    public void realmSet$uniqueNewID(String value);
    public int realmGet$sequenceIndex();
    public void realmSet$sequenceIndex(int value);
    public int realmGet$supervisorVerifiedID();
    public void realmSet$supervisorVerifiedID(int value);
    public boolean realmGet$isUpdateConflict();
    public void realmSet$isUpdateConflict(boolean value);
}
