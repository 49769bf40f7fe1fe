/*
 * Declares the Realm accessor pairs for a full work order, the record that the action, checklist,
 * helper, hour and part types link back to. Employees, equipment, status, priority, repair class,
 * cause, execution mode, locking procedure, service call and custom data are to-one links.
 * Helpers, hours, checklists, actions, tools, parts and files are RealmList to-many links. It also
 * keeps raw and normalize text pairs, several Date fields, GPS values and state flags. Any write
 * through a realmSet$ accessor on a managed object has to run inside a Realm write transaction.
 */
package io.realm;

import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.Cause;
import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.model.LockingProcedure;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.RepairClass;
import com.melvavex.maintenance2.model.Status;
import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderHelper;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.model.WorkOrderTool;

import java.util.Date;

public interface com_melvavex_maintenance2_model_WorkOrderRealmProxyInterface {
    public int realmGet$workOrderID();
    public void realmSet$workOrderID(int value);
    public int realmGet$departmentID();
    public void realmSet$departmentID(int value);
    public int realmGet$componentTagID();
    public void realmSet$componentTagID(int value);
    public int realmGet$resourceID();
    public void realmSet$resourceID(int value);
    /**
     * sender, receiver and worker are three independent Employee links, and any of them may point
     * at the same Employee.
     */
    public Employee realmGet$sender();
    public void realmSet$sender(Employee value);
    public Employee realmGet$receiver();
    public void realmSet$receiver(Employee value);
    public Employee realmGet$worker();
    public void realmSet$worker(Employee value);
    /**
     * Each child in workerHelpers, hours, checkLists, actions and parts also has its own workOrder
     * link. The list and that back-link are separate fields, so adding a child to a list does not
     * set its workOrder, and setting workOrder does not add the child to the list.
     */
    public RealmList<WorkOrderHelper> realmGet$workerHelpers();
    public void realmSet$workerHelpers(RealmList<WorkOrderHelper> value);
    public String realmGet$component();
    public void realmSet$component(String value);
    public Equipment realmGet$equipment();
    public void realmSet$equipment(Equipment value);
    public String realmGet$componentTag();
    public void realmSet$componentTag(String value);
    /**
     * number and normalizeNumber, like each raw and normalize pair below, are stored separately,
     * so writing one leaves the other as it was.
     */
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$normalizeNumber();
    public void realmSet$normalizeNumber(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$normalizeRemark();
    public void realmSet$normalizeRemark(String value);
    public String realmGet$requestRemark();
    public void realmSet$requestRemark(String value);
    public String realmGet$normalizeRequestRemark();
    public void realmSet$normalizeRequestRemark(String value);
    public String realmGet$smallRemark();
    public void realmSet$smallRemark(String value);
    public String realmGet$normalizeSmallRemark();
    public void realmSet$normalizeSmallRemark(String value);
    public Date realmGet$dtOpenDate();
    public void realmSet$dtOpenDate(Date value);
    /**
     * normalizeStatus, normalizePriority and normalizeCause are text fields beside the status,
     * priority and cause links. Changing a link does not update its text.
     */
    public String realmGet$normalizeStatus();
    public void realmSet$normalizeStatus(String value);
    public String realmGet$normalizePriority();
    public void realmSet$normalizePriority(String value);
    public String realmGet$normalizeCause();
    public void realmSet$normalizeCause(String value);
    /**
     * sortStartDate and sortDueDate further down are fields of their own, so setting dtStartDate
     * or dtDueDate does not change them.
     */
    public Date realmGet$dtStartDate();
    public void realmSet$dtStartDate(Date value);
    public Date realmGet$dtRealisationDate();
    public void realmSet$dtRealisationDate(Date value);
    public Date realmGet$dtDueDate();
    public void realmSet$dtDueDate(Date value);
    public Date realmGet$dtPlanifDate();
    public void realmSet$dtPlanifDate(Date value);
    public double realmGet$gpsLatitude();
    public void realmSet$gpsLatitude(double value);
    public double realmGet$gpsLongitude();
    public void realmSet$gpsLongitude(double value);
    public double realmGet$gpsDistance();
    public void realmSet$gpsDistance(double value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    /**
     * isLate is a stored flag, not derived from dtDueDate in these accessors, so it keeps its last
     * written value after the date passes.
     */
    public boolean realmGet$isLate();
    public void realmSet$isLate(boolean value);
    public ExecutionMode realmGet$executionMode();
    public void realmSet$executionMode(ExecutionMode value);
    public String realmGet$normalizeExecutionMode();
    public void realmSet$normalizeExecutionMode(String value);
    public Priority realmGet$priority();
    public void realmSet$priority(Priority value);
    public Status realmGet$status();
    public void realmSet$status(Status value);
    public RepairClass realmGet$repairClass();
    public void realmSet$repairClass(RepairClass value);
    /**
     * dirtyFlag is an int, so it can carry more than two states. dirtyFlag, isPendingDelete,
     * isUpdateConflict and errorMessage are all separate fields.
     */
    public int realmGet$dirtyFlag();
    public void realmSet$dirtyFlag(int value);
    public String realmGet$uniqueNewID();
    public void realmSet$uniqueNewID(String value);
    public String realmGet$requestCode();
    public void realmSet$requestCode(String value);
    public String realmGet$normalizeRequestCode();
    public void realmSet$normalizeRequestCode(String value);
    public String realmGet$requestDescription();
    public void realmSet$requestDescription(String value);
    public String realmGet$normalizeRequestDescription();
    public void realmSet$normalizeRequestDescription(String value);
    /**
     * failureTime is a double with no unit or range enforced here.
     */
    public double realmGet$failureTime();
    public void realmSet$failureTime(double value);
    public boolean realmGet$isAnticipated();
    public void realmSet$isAnticipated(boolean value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    public String realmGet$dateModif();
    public void realmSet$dateModif(String value);
    /**
     * Reading one of these lists returns a RealmList that can be changed in place inside a write
     * transaction. Setting one replaces what the field holds.
     */
    public RealmList<WorkOrderHour> realmGet$hours();
    public void realmSet$hours(RealmList<WorkOrderHour> value);
    public RealmList<WorkOrderCheckList> realmGet$checkLists();
    public void realmSet$checkLists(RealmList<WorkOrderCheckList> value);
    public RealmList<WorkOrderAction> realmGet$actions();
    public void realmSet$actions(RealmList<WorkOrderAction> value);
    public RealmList<WorkOrderTool> realmGet$tools();
    public void realmSet$tools(RealmList<WorkOrderTool> value);
    public RealmList<WorkOrderPart> realmGet$parts();
    public void realmSet$parts(RealmList<WorkOrderPart> value);
    public RealmList<AttachedFile> realmGet$files();
    public void realmSet$files(RealmList<AttachedFile> value);
    public Cause realmGet$cause();
    public void realmSet$cause(Cause value);
    public boolean realmGet$isPendingDelete();
    public void realmSet$isPendingDelete(boolean value);
    public Date realmGet$sortStartDate();
    public void realmSet$sortStartDate(Date value);
    public Date realmGet$sortDueDate();
    public void realmSet$sortDueDate(Date value);
    /**
     * lockingProcedure is a to-one link and isLocked is a separate boolean, so setting one does
     * not change the other.
     */
    public LockingProcedure realmGet$lockingProcedure();
    public void realmSet$lockingProcedure(LockingProcedure value);
    public boolean realmGet$isLocked();
    public void realmSet$isLocked(boolean value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public boolean realmGet$isUpdateConflict();
    public void realmSet$isUpdateConflict(boolean value);
    public WorkOrderServiceCall realmGet$serviceCall();
    public void realmSet$serviceCall(WorkOrderServiceCall value);
    public Date realmGet$lastDateSearch();
    public void realmSet$lastDateSearch(Date value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$workSequence();
    public void realmSet$workSequence(int value);
    public String realmGet$diagnosis();
    public void realmSet$diagnosis(String value);
    public String realmGet$solution();
    public void realmSet$solution(String value);
    public String realmGet$otherAction();
    public void realmSet$otherAction(String value);
    public String realmGet$standardTaskNumber();
    public void realmSet$standardTaskNumber(String value);
    public String realmGet$standardTaskName();
    public void realmSet$standardTaskName(String value);
    public CustomData realmGet$customData();
    public void realmSet$customData(CustomData value);
    /**
     * dueDateSequence and workSequence are plain ints, and no ordering rule is applied to them
     * here.
     */
    public int realmGet$dueDateSequence();
    public void realmSet$dueDateSequence(int value);
    /**
     * bitInfo is a single int, so it offers 32 bits. The accessors read and write it as a whole
     * number, with no methods for single bits.
     */
    public int realmGet$bitInfo();
    public void realmSet$bitInfo(int value);
}
