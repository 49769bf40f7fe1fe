/*
 * Pulls work orders from a web service into the local Realm database and merges them with the rows
 * the device already holds. synchroniseFromWoRefresh gets the ids to fetch from ExtractItem,
 * requests them in pages, and passes each returned JSON row to SyncItem. SyncItem upserts the
 * WorkOrder in one transaction and commits it. It then upserts the attached files, custom data,
 * parts, actions, checklists, hours, tools, helpers and service call, with parts, actions, hours,
 * tools and helpers each committed per row. The constructor fixes manualRefresh for the whole run:
 * it bypasses the newer-than check, clears dirty flags so server values replace local edits, and
 * deletes local part transactions; otherwise dirty flags keep locally edited fields and child
 * rows. JSON parsing failures cancel any transaction they left open and are rethrown as
 * InteralSyncException.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.ActionCode;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.Cause;
import com.melvavex.maintenance2.model.CheckList;
import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.model.LockingProcedure;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.PartTransaction;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.RepairClass;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderHelper;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.model.WorkOrderTool;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type arguments match a background entry point with no inputs, integer progress values passed
 * to publishProgress, and a SynchronizeOutput result carrying the sync date, the imported ids,
 * cacheCount and the unread tally.
 */
public class SyncWorkOrder extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    /**
     * Returned by getTableName; synchroniseFromWoRefresh passes it to ExtractItem to obtain the
     * ids to download.
     */
    private static final String kMaintWorkOrder = "MAINT_WORK_ORDER";

    /**
     * True only when the constructor receives the workOrder type; it makes IsNewer accept every
     * row, drops the saved sync date, and lets SyncItem and the child imports overwrite locally
     * edited data.
     */
    private boolean manualRefresh = false;

    /**
     * Counts work orders left unread after SyncItem merges them; it is only incremented here, so
     * it accumulates across every item this instance imports and is reported by both
     * getSynchronizeOutput overloads.
     */
    private int newUnreadCount = 0;

    SyncWorkOrder(Context ctx,
                  ProgressBar progressBar,
                  SynchronizeDatabase.ESyncType type,
                  SynchronizeCallback callback) {
        // The flag handed to the base constructor is true only for previousWorks, and
        // manualRefresh only for workOrder, so one instance is never both a previous-works sync
        // and a manual refresh.
        super(ctx, progressBar, type == SynchronizeDatabase.ESyncType.previousWorks, callback);
        manualRefresh = type == SynchronizeDatabase.ESyncType.workOrder;
    }

    @Override
    protected String getTableName() {
        return kMaintWorkOrder;
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return doInBackgroundExtended();
    }

    @Override
    protected void publishProgressEx(int percent) {
        // The progress loops below report through publishProgressEx, which forwards the value
        // unchanged to publishProgress.
        publishProgress(percent);
    }

    @Override
    protected Boolean IsNewer(Realm realm, int id, Date newDate) {
        final WorkOrder wo = realm.where(WorkOrder.class).equalTo("workOrderID", id).findFirst();
        // A row is imported when it is absent locally, when its stored modification date is
        // strictly earlier than the server's, or on any manual refresh; equal dates give false, so
        // a row modified at 10:00 on both sides is skipped unless manualRefresh is set.
        return wo == null || wo.getlastDateModif().before(newDate) || manualRefresh;
    }

    @Override
    protected String GetLastSyncDate() {
        // A manual refresh ignores the date saved by the base class and returns an empty string in
        // its place.
        return manualRefresh ? "" : super.GetLastSyncDate();
    }

    @Override
    protected SynchronizeOutput getSynchronizeOutput(ArrayList<Integer> workOrderList) {
        // Uses the dateSync field; the private overload below takes the date as a parameter, but
        // its only caller passes that same field.
        return new SynchronizeOutput(dateSync, workOrderList, cacheCount, newUnreadCount);
    }

    private SynchronizeOutput getSynchronizeOutput(String dateSync, ArrayList<Integer> workOrderList) {
        return new SynchronizeOutput(dateSync, workOrderList, cacheCount, newUnreadCount);
    }

    @Override
    protected SynchronizeOutput synchroniseFromWoRefresh() {
        // Stays null when ExtractItem finds nothing, and that null list is what the returned
        // output then carries.
        ArrayList<Integer> workOrderList = null;
        String tableName = getTableName();
        int progress_max = GetProgressMaxValue();
        try {
            ExtractedItem res = ExtractItem(tableName);
            if (!res.isEmpty()) {
                workOrderList = res.ids;
                int count = workOrderList.size();
                // The maximum becomes the larger of the id count and the current maximum, plus 50;
                // for example, 120 ids against a current maximum of 100 gives setProgressMax(170).
                progress_max = Math.max(count, progress_max);
                setProgressMax(progress_max + 50);
                publishProgressEx(5);

                int curItem = 0;
                // request the work orders in batches of at most 50 ids
                while (curItem < count) {
                    ArrayList<Integer> workOrders = new ArrayList<>();
                    int curRequestIndex = 0;
                    // Fills one request with up to Constants.kSyncCountByPage ids while curItem
                    // keeps advancing across batches; with a page size of 50, 120 ids go out as
                    // requests of 50, 50 and 20.
                    while (curRequestIndex < Constants.kSyncCountByPage && curItem < count) {
                        workOrders.add(workOrderList.get(curItem++));
                        curRequestIndex++;
                    }

                    String response = WS_GET(GetRequest(workOrders));
                    // The response must parse as a JSON array; a parse failure falls to the
                    // generic catch below, and an empty array skips SyncItems.
                    JSONArray jRows = new JSONArray(response);
                    if (jRows.length() > 0) {
                        SyncItems(jRows);
                    }
                    // Reported progress is the number of ids sent so far, offset by the base
                    // class's current bar value.
                    publishProgressEx(curItem + GetProgressBarValue());
                }
            }

            // Also reached when ExtractItem returned no ids, so an empty sync still counts as
            // succeeded.
            succeeded = true;
            publishProgressEx(progress_max);
        } catch (InteralSyncException e) {
            lastErrorMessage = e.getMessage();
            return null;
        } catch (Exception e) {
            lastErrorMessage = e.getLocalizedMessage();
            return null;
        }

        return getSynchronizeOutput(dateSync, workOrderList);
    }

    @Override
    protected int SyncItem(JSONObject obj) throws InteralSyncException {
        try {
            // The id is read before the transaction opens, so a row without a workOrderID fails
            // with nothing to cancel.
            int id = obj.getInt("workOrderID");
            WorkOrder wo = realm.where(WorkOrder.class)
                    .equalTo("workOrderID", id)
                    .findFirst();

            Log.d("MobileService", "IMPORTING - WorkOrder  [" + id + "]");
            // This transaction covers creating the row and every field set below. It is committed
            // before the child imports, which begin their own transactions, because Realm refuses
            // a second beginTransaction on an instance already in a transaction.
            realm.beginTransaction();

            if (wo == null) {
                // A new work order starts read, unlocked and with a zero dirty flag, so the
                // bit-guarded blocks below still apply the server's values to it.
                WorkOrder newWo = new WorkOrder();
                newWo.setWorkOrderID(obj.getInt("workOrderID"));
                newWo.setisRead(true);
                newWo.setisLocked(false);
                newWo.setdirtyFlag(0);
                wo = realm.copyToRealm(newWo);
            }

            // A manual refresh clears every dirty bit first, so all the bit-guarded blocks below
            // take the server values; a normal sync keeps the stored flag unchanged.
            wo.setdirtyFlag((manualRefresh) ? 0 : wo.getdirtyFlag());

            // From here each getString, getBoolean, getInt and getDouble requires its key; any
            // missing one throws JSONException, which cancels this whole transaction.
            wo.setnumber(obj.getString("number"));
            wo.setisAnticipated(obj.getBoolean("isAnticipated"));
            wo.settype(obj.getInt("type"));
            wo.setisLate(obj.getBoolean("isLate"));

            // bitInfo defaults to 0 when missing
            wo.setBitInfo(obj.optInt("bitInfo", 0));

            // Every import clears the pending-delete mark, whatever its earlier state.
            wo.setIsPendingDelete(false);

            // When bPreviousWork is set, the sync date is stored as this work order's last search
            // date.
            if (bPreviousWork) {
                wo.setlastDateSearch(Utility.dateFromJSONWithDefault(dateSync));
            }
            // A null dueDate is stored as Utility.getDefaultDate(), which the next two lines treat
            // as having no due date.
            if (!obj.isNull("dueDate")) {
                wo.setdtDueDate(Utility.dateFromJSONWithDefault(obj.getString("dueDate")));
            } else {
                wo.setdtDueDate(Utility.getDefaultDate());
            }
            // An undated work order gets Utility.getDefaultMaxDate() as its sort date and
            // Integer.MAX_VALUE as its sequence, so in ascending order it follows every dated one,
            // whose sequence is 1.
            wo.setSortDueDate(wo.getdtDueDate().equals(Utility.getDefaultDate()) ? Utility.getDefaultMaxDate() : wo.getdtDueDate());
            wo.setDueDateSequence(wo.getdtDueDate().equals(Utility.getDefaultDate()) ? Integer.MAX_VALUE : 1);

            // These three lookups store whatever findFirst returns, so an id with no matching
            // local Equipment or Employee row leaves the link null.
            wo.setEquipment(realm.where(Equipment.class).equalTo("equipmentID", obj.getInt("equipmentID")).findFirst());
            wo.setReceiver(realm.where(Employee.class).equalTo("employeeID", obj.getInt("employeeReceiverID")).findFirst());
            wo.setSender(realm.where(Employee.class).equalTo("employeeID", obj.getInt("employeeSenderID")).findFirst());
            // The worker is optional: a JSON null keeps the current worker instead of clearing it.
            if (!obj.isNull("employeeWorkerID")) {
                wo.setWorker(realm.where(Employee.class).equalTo("employeeID", obj.getInt("employeeWorkerID")).findFirst());
            }

            wo.setrequestCode(obj.getString("requestCode"));
            wo.setrequestDescription(obj.getString("requestDescription"));
            wo.setrequestRemark(obj.getString("requestRemark"));
            wo.setcomponentTag(obj.getString("componentTag"));
            wo.setcomponent(obj.getString("component"));

            // Unlike the getString calls above, optString tolerates a missing key.
            wo.setStandardTaskName(obj.optString("standardTaskName"));
            wo.setStandardTaskNumber(obj.optString("standardTaskNumber"));

            // A null workSequence leaves the stored value untouched.
            if (!obj.isNull("workSequence")) {
                wo.setworkSequence(obj.getInt("workSequence"));
            }

            Date dtStart, dtPlan;
            // locally modified fields (dirty flag bits) are only overwritten on a manual refresh
            if ((wo.getdirtyFlag() & 0x100) == 0 || manualRefresh) {
                // Each bit guards one field: with a flag of 0x300, smallRemark (0x100) and remark
                // (0x200) keep their local text, while diagnosis, solution and otherAction take
                // the server's.
                wo.setsmallRemark(obj.getString("smallRemark"));
            }
            if ((wo.getdirtyFlag() & 0x200) == 0 || manualRefresh) {
                wo.setremark(obj.getString("remark"));
            }
            if ((wo.getdirtyFlag() & 0x400) == 0 || manualRefresh) {
                wo.setdiagnosis(obj.getString("diagnosis"));
            }
            if ((wo.getdirtyFlag() & 0x800) == 0 || manualRefresh) {
                wo.setsolution(obj.getString("solution"));
            }
            if ((wo.getdirtyFlag() & 0x1000) == 0 || manualRefresh) {
                wo.setotherAction(obj.getString("otherAction"));
            }
            // dtStart is parsed from the server even when bit 0x10000 keeps the local start date,
            // and the sort key below uses this server value.
            dtStart = Utility.dateFromJSONWithDefault((obj.optString("startDate")));
            if ((wo.getdirtyFlag() & 0x10000) == 0 || manualRefresh) {
                wo.setdtStartDate(dtStart);
            }
            // The planned date has no dirty bit and is overwritten on every import.
            dtPlan = Utility.dateFromJSONWithDefault((obj.optString("planifDate")));
            wo.setdtPlanifDate(dtPlan);
            // The sort start date falls back from the planned date to the start date to
            // Utility.getDefaultMaxDate(); with no plan but a start date it is the start date, and
            // with neither it is the max date, so the row sorts last.
            if (dtPlan.equals(Utility.getDefaultDate())) {
                wo.setSortStartDate(dtStart.equals(Utility.getDefaultDate()) ? Utility.getDefaultMaxDate() : dtStart);
            } else {
                wo.setSortStartDate(dtPlan);
            }
            // Status, priority, execution mode, cause and repair class follow one rule: each is
            // replaced only when its bit is clear, its ID is not null and a matching local row
            // exists; otherwise the current reference stays.
            if ((wo.getdirtyFlag() & 0x2000) == 0 || manualRefresh) {
                if (!obj.isNull("statusID")) {
                    com.melvavex.maintenance2.model.Status s = realm.where(com.melvavex.maintenance2.model.Status.class).equalTo("statusID", obj.getInt("statusID")).findFirst();
                    if (s != null) {
                        wo.setStatus(s);
                    }
                }
            }
            if ((wo.getdirtyFlag() & 0x4000) == 0 || manualRefresh) {
                if (!obj.isNull("priorityID")) {
                    Priority p = realm.where(Priority.class).equalTo("priorityID", obj.getInt("priorityID")).findFirst();
                    if (p != null) {
                        wo.setPriority(p);
                    }
                }
            }
            if ((wo.getdirtyFlag() & 0x8000) == 0 || manualRefresh) {
                if (!obj.isNull("executionModeID")) {
                    ExecutionMode em = realm.where(ExecutionMode.class).equalTo("executionModeID", obj.getInt("executionModeID")).findFirst();
                    if (em != null) {
                        wo.setExecutionMode(em);
                    }
                }
            }
            if ((wo.getdirtyFlag() & 0x20000) == 0 || manualRefresh) {
                if (!obj.isNull("causeID")) {
                    Cause c = realm.where(Cause.class).equalTo("causeID", obj.getInt("causeID")).findFirst();
                    if (c != null) {
                        wo.setCause(c);
                    }
                }
            }
            if ((wo.getdirtyFlag() & 0x80000) == 0 || manualRefresh) {
                if (!obj.isNull("repairClassID")) {
                    RepairClass rc = realm.where(RepairClass.class).equalTo("repairClassID", obj.getInt("repairClassID")).findFirst();
                    if (rc != null) {
                        wo.setRepairClass(rc);
                    }
                }
            }
            // Bit 0x1 guards a whole group at once: read and active state, locking procedure,
            // realisation, modification and open dates, failure time and GPS position.
            if ((wo.getdirtyFlag() & 0x1) == 0 || manualRefresh) {
                // Within this block a locked work order is marked read whatever the server sends.
                wo.setisRead(wo.getisLocked() || obj.getBoolean("isRead"));
                wo.setisActive(obj.getBoolean("isActive"));
                if (!obj.isNull("lockingProcedureID")) {
                    wo.setlockingProcedure(realm.where(LockingProcedure.class)
                            .equalTo("lockingProcedureID", obj.getInt("lockingProcedureID"))
                            .findFirst());
                }
                // getString runs first, so a missing realisationDate key throws; an empty or null
                // value stores the default date.
                if (TextUtils.isEmpty(obj.getString("realisationDate")) || obj.isNull("realisationDate")) {
                    wo.setdtRealisationDate(Utility.getDefaultDate());
                } else {
                    wo.setdtRealisationDate(Utility.dateFromJSONWithDefault(obj.getString("realisationDate")));
                }
                wo.setdateModif(obj.getString("dateModif"));

                if (!obj.isNull("openDate")) {
                    wo.setdtOpenDate(Utility.dateFromJSONWithDefault(obj.getString("openDate")));
                } else {
                    wo.setdtOpenDate(Utility.getDefaultDate());
                }
                wo.setfailureTime(obj.getDouble("failureTime"));
                // Null coordinates keep the stored latitude and longitude instead of clearing
                // them.
                if (!obj.isNull("gpsLatitude")) {
                    wo.setgpsLatitude(obj.getDouble("gpsLatitude"));
                }
                if (!obj.isNull("gpsLongitude")) {
                    wo.setgpsLongitude(obj.getDouble("gpsLongitude"));
                }
            }
            // Checked after the merge, so when bit 0x1 keeps the local read state, that local
            // state is what gets counted.
            if (!wo.getisRead()) {
                newUnreadCount++;
            }

            // Reset the conflict flag; the checklist sync sets it again
            // when one of the work order's checklists is in conflict.
            wo.setIsUpdateConflict(false);

            // a manual refresh discards the work order's local part transactions
            if (manualRefresh) {
                // The deletion runs inside the work order transaction, so it commits or rolls back
                // together with the fields above.
                realm.where(PartTransaction.class).equalTo("workOrderID", wo.getworkOrderID())
                        .findAll().deleteAllFromRealm();
            }
            realm.commitTransaction();

            // These imports run after the commit, so a failure in one of them is rethrown without
            // undoing the work order changes already saved. SyncParts, SyncActions,
            // SyncCheckLists, SyncHours and SyncTools each require their array key to be present.
            SyncAttachedFiles(realm, obj, wo.getworkOrderID());
            SyncCustomData(realm, obj, wo.getworkOrderID());
            SyncParts(realm, obj, wo.getworkOrderID(), manualRefresh);
            SyncActions(realm, obj, wo.getworkOrderID(), manualRefresh);
            SyncCheckLists(realm, obj, wo.getworkOrderID(), manualRefresh);
            SyncHours(realm, obj, wo.getworkOrderID());
            SyncTools(realm, obj, wo.getworkOrderID());
            SyncHelpers(realm, obj, wo.getworkOrderID());
            SyncServiceCall(realm, obj, wo.getworkOrderID(), manualRefresh);
            return id;
        } catch (JSONException e) {
            // Only a failure before commitTransaction can leave this transaction open; the child
            // imports cancel their own.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncWorkOrder", e);
        }
    }

    @Override
    protected void AppendCustomDataToParent(Realm db, final CustomData customData, final int parentID) {
        // After the base behaviour, the work order with parentID is pointed at this custom data;
        // if no such work order exists, nothing more happens.
        super.AppendCustomDataToParent(db, customData, parentID);
        final WorkOrder workOrder = db.where(WorkOrder.class)
                .equalTo("workOrderID", parentID)
                .findFirst();
        if (workOrder != null) {
            workOrder.setcustomData(customData);
        }
    }

    @Override
    protected void AppendFileToParent(Realm db, final AttachedFile newFile, final int parentID) {
        super.AppendFileToParent(db, newFile, parentID);
        final WorkOrder workOrder = db.where(WorkOrder.class)
                .equalTo("workOrderID", parentID)
                .findFirst();
        if (workOrder != null) {
            // The list is searched by attachFileID, so importing the same file again does not add
            // a second entry.
            final AttachedFile existingFile = workOrder.getFiles().where().equalTo("attachFileID", newFile.getattachFileID()).findFirst();
            if (existingFile == null) {
                workOrder.getFiles().add(newFile);
            }
        }
    }

    private void SyncParts(Realm db, JSONObject obj, int workOrderID, boolean bStrict) throws InteralSyncException {
        try {
            // A missing or non-array parts value throws and becomes InteralSyncException. An empty
            // array returns at once, and no local part is ever deleted here.
            JSONArray jParts = obj.getJSONArray("parts");
            if (jParts.length() == 0) {
                return;
            }

            for (int i = 0; i < jParts.length(); i++) {
                JSONObject it = jParts.getJSONObject(i);

                int id = it.getInt("workOrderPartID");
                // Each part has its own transaction, committed even when the dirty check skips
                // every write, so earlier parts stay saved if a later one fails.
                db.beginTransaction();

                Log.d("MobileService", "IMPORTING - Work Order Part [" + id + "]");
                WorkOrderPart part = db.where(WorkOrderPart.class)
                        .equalTo("workOrderPartID", id)
                        .findFirst();

                if (part == null) {
                    WorkOrderPart newPart = new WorkOrderPart();
                    newPart.setworkOrderPartID(id);
                    newPart.setdirtyFlag(0);
                    part = db.copyToRealm(newPart);
                }

                // Unlike the per-field bits on WorkOrder, any nonzero flag protects the whole part
                // unless bStrict is set.
                if ((part.getdirtyFlag() == 0) || bStrict) {
                    // A partID with no local catalog row sets the catalog link to null.
                    part.setPart(db.where(PartCatalog.class).equalTo("partID", it.getInt("partID")).findFirst());
                    part.setqtyPlanned(it.getDouble("qtyPlanned"));
                    part.setqtyReplaced(it.getDouble("qtyReplaced"));
                    // qtyReplacedOriginal is reset to the server quantity each time the part is
                    // overwritten, so the two values start out equal.
                    part.setqtyReplacedOriginal(part.getqtyReplaced());
                    part.setremark(it.getString("remark"));

                    WorkOrder wo = db.where(WorkOrder.class)
                            .equalTo("workOrderID", workOrderID)
                            .findFirst();

                    if (wo != null) {
                        part.setWorkOrder(wo);
                        WorkOrderPart existingPart = wo.getParts().where().equalTo("workOrderPartID", id).findFirst();
                        if (existingPart == null) {
                            wo.getParts().add(part);
                        }
                    }

                    // Inside this branch the flag is already 0 unless bStrict is set, so either
                    // way the part ends with a zero dirty flag.
                    part.setdirtyFlag(bStrict ? 0 : part.getdirtyFlag());
                }
                db.commitTransaction();
            }
        } catch (JSONException e) {
            if (db.isInTransaction()) {
                db.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncParts", e);
        }
    }

    private void SyncActions(Realm db, JSONObject obj, int workOrderID, boolean bStrict) throws InteralSyncException {
        try {
            JSONArray jActions = obj.getJSONArray("actions");
            if (jActions.length() == 0) {
                return;
            }

            for (int i = 0; i < jActions.length(); i++) {
                JSONObject it = jActions.getJSONObject(i);
                db.beginTransaction();

                int id = it.getInt("workOrderActionID");
                Log.d("MobileService", "IMPORTING - WorkOrderAction [" + id + "]");

                WorkOrderAction action = db.where(WorkOrderAction.class)
                        .equalTo("workOrderActionID", id)
                        .findFirst();

                if (action == null) {
                    WorkOrderAction newAction = new WorkOrderAction();
                    newAction.setWorkOrderActionID(id);
                    newAction.setdirtyFlag(0);
                    action = db.copyToRealm(newAction);
                }

                // Same rule as parts: a nonzero dirty flag keeps the local action unless bStrict
                // is set.
                if ((action.getdirtyFlag() == 0) || bStrict) {
                    action.setActionCode(db.where(ActionCode.class).equalTo("actionCodeID", it.getInt("actionCodeID")).findFirst());
                    action.setremark(it.getString("remark"));

                    WorkOrder workOrder = db.where(WorkOrder.class)
                            .equalTo("workOrderID", workOrderID)
                            .findFirst();
                    // Unlike parts, the action's work order link is written even when the lookup
                    // returns null.
                    action.setWorkOrder(workOrder);

                    WorkOrderAction existingAction;
                    if (workOrder != null) {
                        existingAction = workOrder.getActions().where().equalTo("workOrderActionID", id).findFirst();
                        if(existingAction == null) {
                            workOrder.getActions().add(action);
                        }
                    }

                    action.setdirtyFlag(bStrict ? 0 : action.getdirtyFlag());
                }
                db.commitTransaction();
            }
        } catch (JSONException e) {
            if (db.isInTransaction()) {
                db.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncActions", e);
        }
    }

    private void SyncCheckLists(Realm db, JSONObject obj, int workOrderID, boolean bStrict) throws InteralSyncException {
        try {
            // No transaction is opened here, so the catch has nothing to cancel. SyncItem has
            // already committed, so AddCheckLists opens and commits its own transaction for each
            // row.
            JSONArray jChecks = obj.getJSONArray("checklists");
            if (jChecks.length() == 0) {
                return;
            }

            for (int i = 0; i < jChecks.length(); i++) {
                JSONObject it = jChecks.getJSONObject(i);

                // A row without a thumbnail key passes null, and AddCheckLists writes that null
                // over any stored thumbnail when it updates the row.
                byte[] thumbnailValue = null;
                if(it.has("thumbnail")){
                    thumbnailValue = Utility.byteArrayFromJSON(it, "thumbnail");
                }

                // A null checkListID or equipmentID becomes -1, which AddCheckLists skips because
                // it looks up only positive ids. optDouble gives NaN for a missing value, which
                // leaves the stored value alone. The other opt calls fall back to 0, false or an
                // empty string, and an empty uniqueNewID is not written.
                AddCheckLists(db, workOrderID,
                        it.getInt("workOrderCheckListID"),
                        (it.isNull("checkListID")) ? -1 : it.getInt("checkListID"),
                        (it.isNull("equipmentID")) ? -1 : it.getInt("equipmentID"),
                        it.getInt("sequenceIndex"),
                        it.optDouble("value"),
                        it.getDouble("nominalValue"),
                        it.getDouble("minimalValue"),
                        it.getDouble("maximalValue"),
                        it.getBoolean("isDone"),
                        it.getBoolean("isNonCompliant"),
                        it.getString("remark"),
                        thumbnailValue,
                        bStrict,
                        it.optBoolean("hasPhoto"),
                        it.optInt("optimisticLock"),
                        it.optBoolean("isUpdateConflict"),
                        it.optInt("supervisorVerifiedID"),
                        it.optInt("qualityControlID"),
                        it.optString("uniqueNewID"));
            }
        } catch (JSONException e) {
            throw new InteralSyncException(this.getClass(), "SyncCheckLists", e);
        }
    }

    /**
     * This static overload omits the lock, conflict and control fields and forwards with the
     * defaults noted below; like the full version, it works whether or not a transaction is
     * already open.
     */
    public static WorkOrderCheckList AddCheckLists(Realm db,
                                                   int workOrderID,
                                                   int workOrderCheckListID,
                                                   int checkListID,
                                                   int equipmentID,
                                                   int sequenceIndex,
                                                   double value,
                                                   double nominalValue,
                                                   double minimalValue,
                                                   double maximalValue,
                                                   boolean isDone,
                                                   boolean isNonCompliant,
                                                   String remark,
                                                   byte[] thumbnail,
                                                   boolean bStrict,
                                                   boolean hasPhoto,
                                                   String uniqueNewID) {
        return AddCheckLists(db,
                workOrderID,
                workOrderCheckListID,
                checkListID,
                equipmentID,
                sequenceIndex,
                value,
                nominalValue,
                minimalValue,
                maximalValue,
                isDone,
                isNonCompliant,
                remark,
                thumbnail,
                bStrict,
                hasPhoto,
                0,      // optimisticLock default value for a new object
                false,  // isUpdateConflict default value for new object
                0,      // supervisorVerifiedID default value for new object
                0,      // qualityControlID default value for new object
                uniqueNewID);
    }

    private static WorkOrderCheckList AddCheckLists(Realm db,
                                                    int workOrderID,
                                                    int workOrderCheckListID,
                                                    int checkListID,
                                                    int equipmentID,
                                                    int sequenceIndex,
                                                    double value,
                                                    double nominalValue,
                                                    double minimalValue,
                                                    double maximalValue,
                                                    boolean isDone,
                                                    boolean isNonCompliant,
                                                    String remark,
                                                    byte[] thumbnail,
                                                    boolean bStrict,
                                                    boolean hasPhoto,
                                                    int optimisticLock,
                                                    boolean isUpdateConflict,
                                                    int supervisorVerifiedID,
                                                    int qualityControlID,
                                                    String uniqueNewID) {

        Log.d("MobileService", "Adding - WorkOrderCheckList [" + workOrderCheckListID + "]");
        // This flag is true when no transaction is open yet. The method then opens and commits
        // its own transaction; otherwise it joins the caller's transaction and leaves the commit
        // to the caller.
        final boolean ownsTransaction = !db.isInTransaction();
        if (ownsTransaction) {
            db.beginTransaction();
        }

        // The lookup runs before any id allocation, so a non-positive id gets a free index only
        // when no row already holds that id.
        WorkOrderCheckList check = db.where(WorkOrderCheckList.class)
                .equalTo("workOrderCheckListID", workOrderCheckListID)
                .findFirst();

        if (check == null) {
            WorkOrderCheckList newCheck = new WorkOrderCheckList();
            // Utility.getFreeIndex supplies the id for a new checklist that arrives without a
            // positive one; the reassigned parameter is also what the work order list check below
            // compares against.
            if (workOrderCheckListID <= 0) {
                workOrderCheckListID = Utility.getFreeIndex(db,
                        newCheck, "workOrderCheckListID");
            }
            newCheck.setWorkOrderCheckListID(workOrderCheckListID);
            newCheck.setdirtyFlag(0);
            check = db.copyToRealm(newCheck);
        }

        // An existing checklist with a nonzero dirty flag is returned untouched unless bStrict is
        // set; during a normal sync, a locally edited check keeps its value and remark.
        if ((check.getdirtyFlag() == 0) || bStrict) {
            // Links are set only for positive ids that resolve locally, so -1 or an unknown id
            // keeps the current CheckList or Equipment.
            if (checkListID > 0) {
                CheckList cl = db.where(CheckList.class)
                        .equalTo("checkListID", checkListID)
                        .findFirst(); // this can be NULL !!
                if (cl != null) {
                    check.setCheckList(cl);
                }
            }

            if (equipmentID > 0) {
                Equipment eq = db.where(Equipment.class)
                        .equalTo("equipmentID", equipmentID)
                        .findFirst(); // this can be NULL too
                if (eq != null) {
                    check.setEquipment(eq);
                }
            }

            check.setsequenceIndex(sequenceIndex);
            // NaN marks an absent value and keeps the stored one; every other measurement field is
            // overwritten.
            if(!Double.isNaN(value)) {
                check.setvalue(value);
            }
            check.setnominalValue(nominalValue);
            check.setminimalValue(minimalValue);
            check.setmaximalValue(maximalValue);
            check.setisDone(isDone);
            check.setisNonCompliant(isNonCompliant);
            check.setremark(remark);
            check.setthumbnail(thumbnail);
            check.setHasPhoto(hasPhoto);

            check.setIsUpdateConflict(isUpdateConflict);
            check.setOptimisticLock(optimisticLock);
            check.setSupervisorVerifiedID(supervisorVerifiedID);
            check.setQualityControlID(qualityControlID);
            // An empty uniqueNewID never clears one already stored.
            if(!TextUtils.isEmpty(uniqueNewID)) {
                check.setUniqueNewID(uniqueNewID);
            }

            WorkOrder wo = db.where(WorkOrder.class)
                    .equalTo("workOrderID", workOrderID)
                    .findFirst();

            // The back-link is written even when no work order matches, which sets it to null.
            check.setWorkOrder(wo);

            if (wo != null) {
                WorkOrderCheckList existingCheckList = wo.getCheckLists().where().equalTo("workOrderCheckListID", workOrderCheckListID).findFirst();
                if (existingCheckList == null) {
                    wo.getCheckLists().add(check);
                }
                // when checkList has IsUpdateConflict, we mark the corresponding WorkOrder as IsUpdateConflict too
                if(check.getIsUpdateConflict()){
                    wo.setIsUpdateConflict(true);
                }
            }
            // As with parts, the checklist leaves this branch with a zero dirty flag either way.
            check.setdirtyFlag(bStrict ? 0 : check.getdirtyFlag());
        }

        if (ownsTransaction) {
            db.commitTransaction();
        }

        return check;
    }

    private void SyncHours(Realm db, JSONObject obj, int workOrderID) throws InteralSyncException {
        try {
            JSONArray jHours = obj.getJSONArray("hours");
            if (jHours.length() == 0) {
                return;
            }

            for (int i = 0; i < jHours.length(); i++) {
                JSONObject it = jHours.getJSONObject(i);
                db.beginTransaction();

                int id = it.getInt("workOrderHourID");
                Log.d("MobileService", "IMPORTING - WorkOrderHour [" + id + "]");

                WorkOrderHour hour = db.where(WorkOrderHour.class)
                        .equalTo("workOrderHourID", id)
                        .findFirst();

                if (hour == null) {
                    WorkOrderHour newHour = new WorkOrderHour();
                    newHour.setworkOrderHourID(id);
                    hour = db.copyToRealm(newHour);
                }

                // Hours have no dirty check: each listed hour is overwritten from the server,
                // marked not deleted and left with a zero dirty flag.
                hour.setEmployee(db
                        .where(Employee.class)
                        .equalTo("employeeID", it.getInt("employeeID"))
                        .findFirst());
                hour.setdtDoneDate(Utility.dateFromJSONWithDefault(it.getString("doneDate")));
                hour.settimeDone(it.getDouble("timeDone"));
                hour.setremark(it.getString("remark"));
                // isActive defaults to true when the key is missing.
                hour.setisActive(it.optBoolean("isActive", true));
                hour.setisDeleted(false);
                WorkOrder workOrder = db.where(WorkOrder.class)
                        .equalTo("workOrderID", workOrderID)
                        .findFirst();
                hour.setWorkOrder(workOrder);
                if (workOrder != null) {
                    final WorkOrderHour existingHour = workOrder.getHours().where().equalTo("workOrderHourID", id).findFirst();
                    if (existingHour == null) {
                        workOrder.getHours().add(hour);
                    }
                }

                hour.setdirtyFlag(0);
                db.commitTransaction();
            }
        } catch (JSONException e) {
            if (db.isInTransaction()) {
                db.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncHours", e);
        }
    }

    private void SyncServiceCall(Realm db, JSONObject obj, int workOrderID, boolean bStrict) throws InteralSyncException {
        JSONObject it;
        try {
            // A missing or non-object serviceCall makes getJSONObject throw, and that case is
            // treated as having no service call rather than as an error.
            it = obj.getJSONObject("serviceCall");
        } catch (JSONException e) {
            return;
        }

        try {
            // The transaction opens before serviceCallID is read, which is why the catch below
            // must cancel it.
            db.beginTransaction();

            int scID = it.getInt("serviceCallID");


            Log.d("MobileService", "IMPORTING - WorkOrder ServiceCall [" + scID + "]");
            WorkOrderServiceCall sc = db.where(WorkOrderServiceCall.class).equalTo("serviceCallID", scID).findFirst();

            if (sc == null) {
                WorkOrderServiceCall newSC = new WorkOrderServiceCall();
                newSC.setserviceCallID(scID);
                newSC.setdirtyFlag(0);
                sc = db.copyToRealm(newSC);
            }

            // Same dirty rule as parts: local edits survive unless bStrict is set.
            if ((sc.getdirtyFlag() == 0) || bStrict) {
                // Null customer or employee ids keep the stored values.
                if (!it.isNull("customerID")) {
                    sc.setcustomerID(it.getInt("customerID"));
                }
                if (!it.isNull("employeeID")) {
                    sc.setemployeeID(it.getInt("employeeID"));
                }
                sc.setsuite(it.getString("suite"));
                sc.setarea(it.getString("area"));
                sc.setrequestedBy(it.getString("requestedBy"));
                sc.setrequestedFor(it.getString("requestedFor"));
                sc.setlocation(it.getString("location"));
                sc.setemail(it.getString("email"));
                sc.setphone(it.getString("phone"));
                sc.setpurchaseOrder(it.getString("purchaseOrder"));
                sc.setdtArrivalDate(Utility.dateFromJSONWithDefault(it.getString("arrivalDate")));
                sc.setremark(it.getString("remark"));
                sc.setisBillable(it.getBoolean("isBillable"));
                sc.setisBilled(it.getBoolean("isBilled"));
                sc.setisApproved(it.getBoolean("isApproved"));


                WorkOrder wo = db.where(WorkOrder.class)
                        .equalTo("workOrderID", workOrderID)
                        .findFirst();
                if (wo != null) {
                    // The link is set on both sides, replacing any service call previously
                    // attached to the work order.
                    sc.setworkOrder(wo);
                    wo.setServiceCall(sc);
                }

                sc.setdirtyFlag(bStrict ? 0 : sc.getdirtyFlag());
            }
            db.commitTransaction();
        } catch (JSONException e) {
            if (db.isInTransaction()) {
                db.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncServiceCall", e);
        }
    }

    private void SyncTools(Realm db, JSONObject obj, int workOrderID) throws InteralSyncException {
        try {
            // There is no empty-array shortcut here, and the loop simply runs zero times; a
            // missing tools key still throws.
            JSONArray jTools = obj.getJSONArray("tools");

            for (int i = 0; i < jTools.length(); i++) {
                JSONObject it = jTools.getJSONObject(i);

                int id = it.getInt("workOrderToolID");
                db.beginTransaction();

                Log.d("MobileService", "IMPORTING - WorkOrderTool [" + id + "]");
                WorkOrderTool tool = db.where(WorkOrderTool.class)
                        .equalTo("workOrderToolID", id)
                        .findFirst();

                if (tool == null) {
                    WorkOrderTool newTool = new WorkOrderTool();
                    newTool.setworkOrderToolID(id);
                    tool = db.copyToRealm(newTool);
                }
                // A null equipmentID keeps the tool's current equipment link.
                if (!it.isNull("equipmentID")) {
                    tool.setEquipment(db.where(Equipment.class)
                            .equalTo("equipmentID", it.getInt("equipmentID"))
                            .findFirst());
                }
                tool.setnumber(it.getString("number"));
                tool.setname(it.getString("name"));

                WorkOrder workOrder = db.where(WorkOrder.class)
                        .equalTo("workOrderID", workOrderID)
                        .findFirst();
                if (workOrder != null) {
                    WorkOrderTool existingTool = workOrder.getTools().where().equalTo("workOrderToolID", id).findFirst();
                    if (existingTool == null) {
                        workOrder.getTools().add(tool);
                    }
                }

                // Tools are always overwritten and given a zero dirty flag; no existing flag is
                // consulted.
                tool.setdirtyFlag(0);
                db.commitTransaction();
            }
        } catch (JSONException e) {
            if (db.isInTransaction()) {
                db.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncTools", e);
        }
    }

    private void SyncHelpers(Realm db, JSONObject workorder, int workOrderID) throws InteralSyncException {
        try {
            // isNull is true for both a missing key and an explicit null, so helpers are optional,
            // unlike the parts, actions, checklists, hours and tools arrays.
            if (workorder.isNull("workerHelpers")) {
                return;
            }
            JSONArray jHelpers = workorder.getJSONArray("workerHelpers");

            for (int i = 0; i < jHelpers.length(); i++) {
                JSONObject helperJSON = jHelpers.getJSONObject(i);
                int id = helperJSON.getInt("workOrderHelperID");
                db.beginTransaction();
                Log.d("MobileService", "IMPORTING - WorkOrderHelper [" + id + "]");
                WorkOrderHelper helper = db.where(
                        WorkOrderHelper.class)
                        .equalTo("workOrderHelperID", id)
                        .findFirst();

                if (helper == null) {
                    WorkOrderHelper newHelper = new WorkOrderHelper();
                    newHelper.setworkOrderHelperID(id);
                    helper = db.copyToRealm(newHelper);
                }

                // Helpers have no dirty handling; sequence and links are always taken from the
                // server.
                helper.setSequence(helperJSON.getInt("sequence"));
                Employee employee = db.where(Employee.class)
                        .equalTo("employeeID", helperJSON.getInt("employeeID"))
                        .findFirst();
                // An unknown employeeID leaves the helper's current employee in place.
                if (employee != null) {
                    helper.setemployee(employee);
                }
                final WorkOrder workOrder = db.where(WorkOrder.class)
                        .equalTo("workOrderID", workOrderID)
                        .findFirst();

                if (workOrder != null) {
                    helper.setworkOrder(workOrder);
                    final WorkOrderHelper existingHelper = workOrder.getworkerHelpers().where().equalTo("workOrderHelperID", id).findFirst();
                    if (existingHelper == null) {
                        workOrder.getworkerHelpers().add(helper);
                    }
                }
                db.commitTransaction();
            }
        } catch (JSONException e) {
            if (db.isInTransaction()) {
                db.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncHelpers", e);
        }
    }

    @Override
    protected String GetSingleRequestKey() {
        // Key names returned to the base class: this one for a single work order, the next for
        // several.
        return "workorder";
    }

    @Override
    protected String GetMultipleRequestKey() {
        return "workorders";
    }
}
