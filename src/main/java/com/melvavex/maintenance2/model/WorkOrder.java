/*
 * Holds one persisted work order as a Realm model: text fields, dates, flags, GPS values, links to
 * single related records and lists of child records. Setters for number, remark, small remark, the
 * three request fields, priority, status, cause and execution mode also write a matching
 * normalized search key by passing the value through Utility.StripAccentLowerCase, so each key
 * follows its source whenever that setter is used. Two values are computed on read rather than
 * stored: the last-modified date, parsed from the dateModif string, and the component tag
 * description, joined from component and componentTag. The setters for those two discard their
 * argument.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;

import java.util.Date;

public class WorkOrder extends RealmObject {

    /**
     * Twenty int codes numbered 0 through 19 with no gaps, each naming one area of a work order; a
     * new code should take 20 so it cannot collide with an existing one.
     */
    public final static int FLAG_HEADER = 0;
    public final static int FLAG_CHECK_LIST = 1;
    public final static int FLAG_ACTION = 2;
    public final static int FLAG_PART = 3;
    public final static int FLAG_HOUR = 4;
    public final static int FLAG_LOG_BOOK = 5;
    public final static int FLAG_ATTACHED_FILES = 6;
    public final static int FLAG_HELPER = 7;
    public final static int FLAG_SMALL_REMARK = 8;
    public final static int FLAG_REMARK = 9;
    public final static int FLAG_DIAGNOSIS = 10;
    public final static int FLAG_SOLUTION = 11;
    public final static int FLAG_OTHER_ACTION = 12;
    public final static int FLAG_STATUS = 13;
    public final static int FLAG_PRIORITY = 14;
    public final static int FLAG_EXECUTION_MODE = 15;
    public final static int FLAG_START_DATE = 16;
    public final static int FLAG_CAUSE = 17;
    public final static int FLAG_RESET_CHECK_LIST_CONFLICT = 18;
    public final static int FLAG_REPAIR_CLASS = 19;


    @Index
    private int workOrderID;
    private int type;
    private String diagnosis;
    /**
     * Stored exactly as given; nothing in this class reads or changes it, so its meaning is set
     * entirely by the code that writes it.
     */
    private int dirtyFlag;
    private double failureTime; //Any
    private String number; //Any //Added normalizeNumber in setter
    private String otherAction;
    private String remark; //Any //Added normalizeRemark in setter
    private String requestRemark; //Any //Added normalizeRequestRemark in setter
    private String requestCode; //Any //Added normalizeRequestCode in setter
    private String requestDescription; //Any //Added normalizeRequestDescription in setter
    private String componentTag; //Any
    private String component; //Any
    private String smallRemark; //Any //Added normalizeSmallRemark in setter
    private String solution; //Any
    /**
     * A single linked object, null until setcustomData supplies one.
     */
    private CustomData customData;
    //Any
    private RealmList<WorkOrderAction> actions;
    /**
     * On an instance made with the empty constructor, each of these child lists stays null until
     * its setter supplies a list, so a caller has to check for null or set one first.
     */
    private RealmList<WorkOrderCheckList> checkLists;
    private RealmList<AttachedFile> files;
    private RealmList<WorkOrderHelper> workerHelpers;
    private RealmList<WorkOrderHour> hours;
    private RealmList<WorkOrderPart> parts;
    private RealmList<WorkOrderTool> tools;
    //Any or one
    private Equipment equipment;
    // Autocompletion
    private Priority priority; //Added normalizePriority in setter
    private Status status; //Added normalizeStatus in setter
    private Employee worker;
    private Employee receiver;
    private ExecutionMode executionMode; //Added normalizeExecutionMode in setter
    private Cause cause; //Added normalizeCause in setter
    private RepairClass repairClass;
    private Employee sender;
    private LockingProcedure lockingProcedure;
    private WorkOrderServiceCall serviceCall;

    //Any
    private String dateModif;
    /**
     * These five dates are stored as given, and no method here derives one from another.
     */
    private Date dtDueDate;
    private Date dtRealisationDate;
    private Date dtPlanifDate;
    private Date dtOpenDate;
    private Date dtStartDate;

    private String uniqueNewID;

    //Added
    private int workSequence;
    private int dueDateSequence;
    /**
     * These sort dates are stored apart from dtDueDate and dtStartDate, and nothing here copies
     * values between them, so a caller who changes a due or start date and wants sorting to follow
     * has to set both.
     */
    private Date sortDueDate;
    private Date sortStartDate;
    private int componentTagID;

    /**
     * All five booleans default to false and are simple stored flags; no method in this class
     * reads them.
     */
    private boolean isAnticipated;
    private boolean isLate;
    private boolean isRead;
    private boolean isLocked;
    private boolean isActive;

    private int resourceID;
    private int departmentID;

    private int bitInfo;

    private boolean isPendingDelete;
    private boolean isUpdateConflict;

    private Date lastDateSearch;
    /**
     * Unset GPS doubles read back as 0.0, so a stored zero cannot be told apart from a value that
     * was never set.
     */
    private double gpsLatitude;
    private double gpsLongitude;
    private double gpsDistance;

    @Ignore
    private String componentTagDesc; //Not saved into db, built by the getter

    private String standardTaskName;
    private String standardTaskNumber;

    private String errorMessage;

    // Keys for searchs
    private String normalizeNumber;
    private String normalizeSmallRemark;
    private String normalizeRemark;
    private String normalizeRequestDescription;
    private String normalizeRequestCode;
    private String normalizeRequestRemark;
    private String normalizePriority;
    private String normalizeStatus;
    private String normalizeCause;
    private String normalizeExecutionMode;


    /**
     * Not persisted, and the getter never reads it; the date always comes from dateModif.
     */
    @Ignore
    private Date lastDateModif;


    /**
     * Realm needs a public constructor with no arguments to create instances, so this one stays
     * even though it does nothing.
     */
    public WorkOrder() {
    }

    // ===================== Set and Get =====================

    public String getdiagnosis() {
        return diagnosis;
    }

    public void setdiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public int getdirtyFlag() {
        return dirtyFlag;
    }

    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public double getfailureTime() {
        return failureTime;
    }

    public void setfailureTime(double failureTime) {
        this.failureTime = failureTime;
    }

    public double getgpsDistance() {
        return gpsDistance;
    }

    public void setgpsDistance(double gpsDistance) {
        this.gpsDistance = gpsDistance;
    }

    public double getgpsLatitude() {
        return gpsLatitude;
    }

    public void setgpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public double getgpsLongitude() {
        return gpsLongitude;
    }

    public void setgpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public boolean getisActive() {
        return isActive;
    }

    public void setisActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean getisAnticipated() {
        return isAnticipated;
    }

    public void setisAnticipated(boolean isAnticipated) {
        this.isAnticipated = isAnticipated;
    }

    public boolean getisLate() {
        return isLate;
    }

    public void setisLate(boolean isLate) {
        this.isLate = isLate;
    }

    public boolean getisRead() {
        return isRead;
    }

    public void setisRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getisLocked() {
        return isLocked;
    }

    public void setisLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public String getnumber() {
        return number;
    }

    /**
     * The raw number is stored first and then passed, unchanged even when null, to
     * setNormalizeNumber, so the search key matches the latest number set through this method;
     * assigning the field any other way leaves the key behind.
     */
    public void setnumber(String number) {
        this.number = number;
        setNormalizeNumber(this.number);
    }

    public String getotherAction() {
        return otherAction;
    }

    public void setotherAction(String otherAction) {
        this.otherAction = otherAction;
    }

    public String getremark() {
        return remark;
    }

    /**
     * Same pattern as setnumber: the raw remark is stored, then normalizeRemark is rebuilt from
     * it.
     */
    public void setremark(String remark) {
        this.remark = remark;
        setNormalizeRemark(this.remark);
    }

    public String getrequestDescription() {
        return requestDescription;
    }

    /**
     * The description is stored, then normalizeRequestDescription is rebuilt from the same value.
     */
    public void setrequestDescription(String requestDescription) {
        this.requestDescription = requestDescription;
        setNormalizeRequestDescription(this.requestDescription);
    }

    public String getrequestCode() {
        return requestCode;
    }

    /**
     * The code is stored, then normalizeRequestCode is rebuilt from it.
     */
    public void setrequestCode(String requestCode) {
        this.requestCode = requestCode;
        setNormalizeRequestCode(this.requestCode);
    }

    public String getrequestRemark() {
        return requestRemark;
    }

    /**
     * The request remark is stored, then normalizeRequestRemark is rebuilt from it.
     */
    public void setrequestRemark(String requestRemark) {
        this.requestRemark = requestRemark;
        setNormalizeRequestRemark(this.requestRemark);
    }

    public String getcomponentTag() {
        return componentTag;
    }

    /**
     * There is no search key for the tag, but getComponentTagDesc reads it on every call, so a new
     * value shows up there at once.
     */
    public void setcomponentTag(String componentTag) {
        this.componentTag = componentTag;
    }

    public String getcomponent() {
        return component;
    }

    /**
     * Like the tag, the component is read fresh by getComponentTagDesc, so its output changes as
     * soon as this is set.
     */
    public void setcomponent(String component) {
        this.component = component;
    }

    public String getsmallRemark() {
        return smallRemark;
    }

    /**
     * The small remark is stored, then normalizeSmallRemark is rebuilt from it.
     */
    public void setsmallRemark(String smallRemark) {
        this.smallRemark = smallRemark;
        setNormalizeSmallRemark(this.smallRemark);
    }

    public String getsolution() {
        return solution;
    }

    public void setsolution(String solution) {
        this.solution = solution;
    }

    public int getworkOrderID() {
        return workOrderID;
    }

    /**
     * Writes the indexed id column; Realm does not check it for duplicates.
     */
    public void setWorkOrderID(int workOrderID) {
        this.workOrderID = workOrderID;
    }

    public int gettype() {
        return type;
    }

    public void settype(int type) {
        this.type = type;
    }

    public RealmList<WorkOrderAction> getActions() {
        return actions;
    }

    public void setActions(RealmList<WorkOrderAction> actions) {
        this.actions = actions;
    }

    public RealmList<WorkOrderCheckList> getCheckLists() {
        return checkLists;
    }

    public void setCheckLists(RealmList<WorkOrderCheckList> checkLists) {
        this.checkLists = checkLists;
    }

    public CustomData getcustomData() {
        return this.customData;
    }

    public void setcustomData(CustomData customData) {
        this.customData = customData;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public ExecutionMode getExecutionMode() {
        return executionMode;
    }

    /**
     * The search key comes from the mode's getnumber() value, not from the object itself, and a
     * null mode gives a null key. The key is a stored copy, so a later change to that mode's
     * number does not reach it until this setter runs again.
     */
    public void setExecutionMode(ExecutionMode executionMode) {
        this.executionMode = executionMode;
        setNormalizeExecutionMode(this.executionMode != null ? this.executionMode.getnumber() : null);
    }

    public Cause getCause() {
        return cause;
    }

    /**
     * Same as setExecutionMode: the key is built from the cause's getnumber(), or null when no
     * cause is given, and is refreshed only when this setter runs.
     */
    public void setCause(Cause cause) {
        this.cause = cause;
        setNormalizeCause(this.cause != null ? this.cause.getnumber() : null);
    }

    public RealmList<AttachedFile> getFiles() {
        return files;
    }

    public void setFiles(RealmList<AttachedFile> files) {
        this.files = files;
    }

    public RealmList<WorkOrderHour> getHours() {
        return hours;
    }

    public void setHours(RealmList<WorkOrderHour> hours) {
        this.hours = hours;
    }

    public RealmList<WorkOrderPart> getParts() {
        return parts;
    }

    public void setParts(RealmList<WorkOrderPart> parts) {
        this.parts = parts;
    }

    public Priority getPriority() {
        return priority;
    }

    /**
     * The key is built from the priority's getnumber(), or null when priority is null, and is
     * taken once at the moment of this call.
     */
    public void setPriority(Priority priority) {
        this.priority = priority;
        setNormalizePriority(this.priority != null ? this.priority.getnumber() : null);
    }

    public Employee getReceiver() {
        return receiver;
    }

    public void setReceiver(Employee receiver) {
        this.receiver = receiver;
    }

    public RepairClass getRepairClass() {
        return repairClass;
    }

    public void  setRepairClass(RepairClass repairClass) {
        this.repairClass = repairClass;
    }

    public Employee getSender() {
        return sender;
    }

    public void setSender(Employee sender) {
        this.sender = sender;
    }

    public WorkOrderServiceCall getServiceCall() { return serviceCall; }

    public void setServiceCall(WorkOrderServiceCall serviceCall) { this.serviceCall = serviceCall; }

    public Status getStatus() {
        return status;
    }

    /**
     * The key is built from the status's getnumber(), or null for a null status, and is refreshed
     * only when this setter is called again.
     */
    public void setStatus(Status status) {
        this.status = status;
        setNormalizeStatus(this.status != null ? this.status.getnumber() : null);
    }

    public RealmList<WorkOrderTool> getTools() {
        return tools;
    }

    public void setTools(RealmList<WorkOrderTool> tools) {
        this.tools = tools;
    }

    public Employee getWorker() {
        return worker;
    }

    public void setWorker(Employee worker) {
        this.worker = worker;
    }

    public String getdateModif() {
        return dateModif;
    }

    /**
     * Changing this string also changes what getlastDateModif returns, because that getter parses
     * it on every call.
     */
    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    public Date getdtDueDate() {
        return dtDueDate;
    }

    public void setdtDueDate(Date dtDueDate) {
        this.dtDueDate = dtDueDate;
    }

    public Date getdtRealisationDate() {
        return dtRealisationDate;
    }

    public void setdtRealisationDate(Date dtRealisationDate) {
        this.dtRealisationDate = dtRealisationDate;
    }

    public Date getdtPlanifDate() {
        return dtPlanifDate;
    }

    public void setdtPlanifDate(Date dtPlanifDate) {
        this.dtPlanifDate = dtPlanifDate;
    }

    public Date getdtOpenDate() {
        return dtOpenDate;
    }

    public void setdtOpenDate(Date dtOpenDate) {
        this.dtOpenDate = dtOpenDate;
    }

    public Date getdtStartDate() {
        return dtStartDate;
    }

    public void setdtStartDate(Date dtStartDate) {
        this.dtStartDate = dtStartDate;
    }

    /**
     * The date is parsed from dateModif through Utility.dateFromJSONWithDefault on each call
     * rather than read from the lastDateModif field, so it always follows the current string.
     */
    public Date getlastDateModif() {
        return Utility.dateFromJSONWithDefault(this.getdateModif());
    }

    /**
     * The Date argument is discarded, so to change what getlastDateModif returns, call
     * setdateModif with the string form instead.
     */
    public void setlastDateModif(Date lastDateModif) {
        // Derived from dateModif in the getter; nothing to store
    }

    public String getuniqueNewID() {
        return this.uniqueNewID;
    }

    public void setuniqueNewID(String uniqueNewID) {
        this.uniqueNewID = uniqueNewID;
    }

    public LockingProcedure getlockingProcedure() {
        return this.lockingProcedure;
    }

    public void setlockingProcedure(LockingProcedure lockingProcedure) {
        this.lockingProcedure = lockingProcedure;
    }

    public int getworkSequence() {
        return this.workSequence;
    }

    public void setworkSequence(int workSequence) {
        this.workSequence = workSequence;
    }

    public RealmList<WorkOrderHelper> getworkerHelpers() {
        return this.workerHelpers;
    }

    public void setworkerHelpers(RealmList<WorkOrderHelper> workerHelpers) {
        this.workerHelpers = workerHelpers;
    }

    public int getDueDateSequence() {
        return this.dueDateSequence;
    }

    public void setDueDateSequence(int dueDateSequence) {
        this.dueDateSequence = dueDateSequence;
    }

    public int getComponentTagID() {
        return this.componentTagID;
    }

    public void setComponentTagID(int componentTagID) {
        this.componentTagID = componentTagID;
    }

    /**
     * Joins component and tag with a hyphen: component "Pump" and tag "A12" give "Pump-A12".
     * String.format writes "null" for a null argument, so a missing tag gives "Pump-null".
     */
    public String getComponentTagDesc() {
        return String.format("%s-%s", getcomponent(), getcomponentTag());
    }

    /**
     * The argument is discarded, so to change the result, set component and componentTag instead.
     */
    public void setComponentTagDesc(String componentTagDesc) {
        // Built from component and componentTag in the getter; nothing to store
    }

    public boolean getIsPendingDelete() {
        return this.isPendingDelete;
    }

    public void setIsPendingDelete(boolean isPendingDelete) {
        this.isPendingDelete = isPendingDelete;
    }

    public Date getlastDateSearch() {
        return this.lastDateSearch;
    }

    public void setlastDateSearch(Date lastDateSearch) {
        this.lastDateSearch = lastDateSearch;
    }

    public Date getSortDueDate() {
        return this.sortDueDate;
    }

    public void setSortDueDate(Date sortDueDate) {
        this.sortDueDate = sortDueDate;
    }

    public Date getSortStartDate() {
        return this.sortStartDate;
    }

    public void setSortStartDate(Date sortStartDate) {
        this.sortStartDate = sortStartDate;
    }

    public int getResourceID() {
        return this.resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public int getDepartmentID() {
        return this.departmentID;
    }

    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }

    /**
     * Stored as given, with no bit handling in this class.
     */
    public int getBitInfo() { return this.bitInfo; }

    public void setBitInfo(int bitInfo) { this.bitInfo = bitInfo; }

    public boolean getIsUpdateConflict() {
        return this.isUpdateConflict;
    }

    public void setIsUpdateConflict(boolean isUpdateConflict) {
        this.isUpdateConflict = isUpdateConflict;
    }

    public String getStandardTaskName() {
        return this.standardTaskName;
    }

    public void setStandardTaskName(String standardTaskName) {
        this.standardTaskName = standardTaskName;
    }

    public String getStandardTaskNumber() {
        return this.standardTaskNumber;
    }

    public void setStandardTaskNumber(String standardTaskNumber) {
        this.standardTaskNumber = standardTaskNumber;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    public String getNormalizeNumber() {
        return normalizeNumber;
    }

    /**
     * Each normalize setter stores the result of Utility.StripAccentLowerCase on its argument
     * rather than the argument itself. Calling one directly sets the key apart from its source
     * field, and the key then differs until the source's own setter runs again.
     */
    public void setNormalizeNumber(String value) {
        this.normalizeNumber = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizeSmallRemark() {
        return normalizeSmallRemark;
    }

    public void setNormalizeSmallRemark(String value) {
        this.normalizeSmallRemark = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizeRemark() {
        return normalizeRemark;
    }

    public void setNormalizeRemark(String value) {
        this.normalizeRemark = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizePriority() {
        return normalizePriority;
    }

    /**
     * setPriority calls this with the priority's number, so the stored key is the transformed
     * number, not the priority object.
     */
    public void setNormalizePriority(String value) {
        this.normalizePriority = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizeStatus() {
        return normalizeStatus;
    }

    /**
     * setStatus calls this with the status number, or with null when the status is null.
     */
    public void setNormalizeStatus(String value) {
        this.normalizeStatus = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizeCause() {
        return normalizeCause;
    }

    public void setNormalizeCause(String value) {
        this.normalizeCause = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizeExecutionMode() {
        return normalizeExecutionMode;
    }

    /**
     * setExecutionMode calls this with the mode's number, or with null when there is no mode.
     */
    public void setNormalizeExecutionMode(String value) {
        this.normalizeExecutionMode = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizeRequestDescription() {
        return normalizeRequestDescription;
    }

    public void setNormalizeRequestDescription(String value) {
        this.normalizeRequestDescription = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizeRequestCode() {
        return normalizeRequestCode;
    }

    public void setNormalizeRequestCode(String value) {
        this.normalizeRequestCode = Utility.StripAccentLowerCase(value);
    }

    public String getNormalizeRequestRemark() {
        return normalizeRequestRemark;
    }

    /**
     * Like the other normalize setters, this stores only the transformed form; the raw request
     * remark is kept apart in requestRemark.
     */
    public void setNormalizeRequestRemark(String value) {
        this.normalizeRequestRemark = Utility.StripAccentLowerCase(value);
    }

}
