/*
 * Persists one checklist entry of a work order in Realm: a measured value with its minimal,
 * nominal and maximal bounds, done and non-compliant flags, a remark and an optional photo
 * thumbnail, linked to a WorkOrder, a CheckList and an Equipment object. Every field is a plain
 * stored value behind a get/set pair with no logic between them, so nothing here ties one field to
 * another. As a RealmObject, a managed instance reads and writes the database through these
 * accessors, and Realm requires setters on a managed instance to run inside a write transaction.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class WorkOrderCheckList extends RealmObject{


    private double value ;
    @Index
    private int workOrderCheckListID;
    /**
     * Each link is null until set, and the getters return it as stored, so callers must check for
     * null before following it.
     */
    private WorkOrder workOrder;
    private CheckList checkList;
    private boolean isDone ;
    /**
     * Stored apart from value and the three bounds: nothing here compares value against
     * minimalValue or maximalValue, so a caller that changes the value must also set this flag
     * itself.
     */
    private boolean isNonCompliant;
    private double maximalValue ;
    private double minimalValue ;
    private double nominalValue ;
    private String remark ;
    private int sequenceIndex ;
    private Equipment equipment;
    /**
     * An int rather than a boolean, so it can carry more than two states; this class gives its
     * values no meaning, and it starts at 0.
     */
    private int dirtyFlag ;
    private byte[] thumbnail;
    /**
     * Kept apart from thumbnail, and no code keeps the two in step, so hasPhoto can be true while
     * thumbnail is null, or the reverse.
     */
    private boolean hasPhoto;
    private boolean isUpdateConflict;
    private int supervisorVerifiedID;
    private int qualityControlID;
    private String uniqueNewID;
    private int optimisticLock;

    public double getvalue() {
        return value;
    }

    public void setvalue(double value) {
        this.value = value;
    }

    public boolean getisDone() {
        return isDone;
    }

    public void setisDone(boolean done) {
        isDone = done;
    }

    public boolean getisNonCompliant() {
        return isNonCompliant;
    }

    public void setisNonCompliant(boolean nonCompliant) {
        isNonCompliant = nonCompliant;
    }

    public double getmaximalValue() {
        return maximalValue;
    }

    public void setmaximalValue(double maximalValue) {
        this.maximalValue = maximalValue;
    }

    public double getminimalValue() {
        return minimalValue;
    }

    public void setminimalValue(double minimalValue) {
        this.minimalValue = minimalValue;
    }

    public double getnominalValue() {
        return nominalValue;
    }

    public void setnominalValue(double nominalValue) {
        this.nominalValue = nominalValue;
    }

    public String getremark() {
        return remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

    public int getsequenceIndex() {
        return sequenceIndex;
    }

    public void setsequenceIndex(int sequenceIndex) {
        this.sequenceIndex = sequenceIndex;
    }

    public int getWorkOrderCheckListID() {
        return workOrderCheckListID;
    }

    public void setWorkOrderCheckListID(int workOrderCheckListID) {
        this.workOrderCheckListID = workOrderCheckListID;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public CheckList getCheckList() {
        return checkList;
    }

    public void setCheckList(CheckList checkList) {
        this.checkList = checkList;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public int getdirtyFlag() {
        return dirtyFlag;
    }

    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public byte[] getthumbnail() {
        return thumbnail;
    }

    public void setthumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean getHasPhoto() {
        return hasPhoto;
    }

    public void setHasPhoto(boolean hasPhoto) {
        this.hasPhoto = hasPhoto;
    }

    public boolean getIsUpdateConflict() {
        return isUpdateConflict;
    }

    public void setIsUpdateConflict(boolean isUpdateConflict) {
        this.isUpdateConflict = isUpdateConflict;
    }

    public int getOptimisticLock() {
        return optimisticLock;
    }

    public void setOptimisticLock(int optimisticLock) {
        this.optimisticLock = optimisticLock;
    }

    public int getSupervisorVerifiedID() {
        return supervisorVerifiedID;
    }

    public void setSupervisorVerifiedID(int supervisorVerifiedID) {
        this.supervisorVerifiedID = supervisorVerifiedID;
    }

    public int getQualityControlID() {
        return qualityControlID;
    }

    public void setQualityControlID(int qualityControlID) {
        this.qualityControlID = qualityControlID;
    }

    public String getUniqueNewID() {
        return uniqueNewID;
    }

    public void setUniqueNewID(String uniqueNewID) {
        this.uniqueNewID = uniqueNewID;
    }
}
