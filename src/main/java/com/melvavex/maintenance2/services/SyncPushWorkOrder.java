/*
 * Uploads locally modified, unlocked work orders to the web service one at a time, then writes the
 * server's answer back into the local Realm database. doInBackground drives the loop:
 * getWorkOrderJSON and its per-entity helpers build each payload, which holds only child rows
 * whose dirtyFlag is nonzero, and the payload is posted to "data/workorders". After a successful
 * post, resetDirtyFlag, the part-transaction merge and updateFromResponse all run inside one Realm
 * transaction, so cleared flags, merged quantities and renumbered IDs are committed together. The
 * realm field is opened at the start of doInBackground and closed in its finally block, so the
 * JSON builders that query realm work only while it is open. The isWS322 flag, fixed at
 * construction, decides whether part transactions are sent as their own rows or summed into each
 * part's replaced quantity.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.PartTransaction;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderAction;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.tools.WorkOrderTimer;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPushWorkOrder extends SynchronizeBaseClass<Void,Integer,SynchronizeOutput>
{
    private final String TAG = SyncPushWorkOrder.class.getSimpleName();

    /**
     * Set once in the constructor, and left false if the version check throws, so the older
     * payload format is the fallback. It decides between two exclusive paths: true sends part
     * transactions as separate rows, and false adds their quantities into qtyReplaced. Sending
     * both would count a transaction twice.
     */
    private boolean isWS322 = false;

    SyncPushWorkOrder(Context ctx, ProgressBar pb, SynchronizeCallback callback)
    {
        super(ctx, pb, false, callback);

        try
        {
            isWS322 = Utility.validateWSVersion(ctx, 322, false);
        }
        catch (Exception ex)
        {
            isWS322 = false;
        }

        // The upload uses only the lower half of the bar: 2 at start, 5 once dirty orders are
        // found, up to 45 more spread over the orders, and 50 on full success.
        setProgressMax(100);
    }

    @Override
    protected String GetRequestContent() {
        return  "application/json";
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected  SynchronizeOutput doInBackground(Void... params)
    {
        SynchronizeOutput output = null;
        SynchronizeDatabase sync = SynchronizeDatabase.getInstance(context);
        // The task returns before opening realm when the service is unreachable, so the caller
        // gets null output and no error message from this method.
        if(!sync.isWebServiceReachable()) return null;

        publishProgressEx(2);
        try
        {
            //get instance on worker thread
            realm = Utility.getRealmInstance();

            RealmResults<WorkOrder> listWO = null;

            // In demo mode listWO stays null, the loop is skipped, and syncSuccess stays true, so
            // the run still reports success without sending anything.
            if (!Utility.isDemoMode())
            {
                listWO = realm.where(WorkOrder.class).equalTo("isLocked", false)
                        .greaterThan("dirtyFlag", 0).findAll();
            }

            boolean syncSuccess = true;
            if (listWO != null && listWO.size() > 0)
            {
                publishProgressEx(5);

                // The loop may add at most 45 percent in total. With 90 orders each one adds 0.5,
                // for 45. With 10 orders each adds a full 1, for 10.
                double _percentBar = listWO.size() > 45 ? (double)45 / listWO.size() : 1;  //total 45%
                double barValue = GetProgressBarValue();

                // The current employee is read once before the loop. After each successful push it
                // decides whether the order is marked pending delete.
                int currentEmployeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
                for (final WorkOrder wo : listWO)
                {
                    barValue += _percentBar;

                    // Any earlier error is cleared in its own short transaction before the
                    // attempt, so a successful push leaves no stale message. A failed push
                    // overwrites it below.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm){
                            wo.setErrorMessage(null);
                        }
                    });

                    // A JSONException from the builders, such as a null equipment or action code,
                    // leaves the loop through the outer catch. The remaining orders are then not
                    // sent and output stays null.
                    JSONObject workOrderJSON = getWorkOrderJSON(wo);
                    //JSONArray enclosure
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(workOrderJSON);

                    // The order goes inside a one-element array. A false return leaves the order's
                    // dirtyFlag untouched, so the next run's query selects it again.
                    boolean workOrderSynced  = postAndGetData(jsonArray, "data/workorders");

                    if(workOrderSynced)
                    {
                        //Begin transaction for operation on WO and Wo related data
                        realm.beginTransaction();

                        //resetting dirty flag of the work order and related entities
                        resetDirtyFlag(wo);

                        // Before the local PartTransaction rows are deleted, each part's
                        // transaction quantities are folded into qtyReplacedOriginal, so the
                        // quantity is kept in the base value. For example, a base of 2 with
                        // transactions of 1.5 and 0.5 becomes 4.
                        for (WorkOrderPart p : wo.getParts())
                        {
                            RealmResults<PartTransaction> list = realm.where(PartTransaction.class)
                                    .equalTo("workOrderID", wo.getworkOrderID())
                                    .equalTo("partID", p.getPart().getpartID()).findAll();
                            p.setqtyReplacedOriginal(p.getqtyReplacedOriginal() + list.sum("qty").doubleValue());
                        }
                        //deleting all local part transactions after synchronization
                        realm.where(PartTransaction.class).equalTo("workOrderID", wo.getworkOrderID())
                                .findAll().deleteAllFromRealm();

                        //processing response data
                        if(responseArray != null && responseArray.length() > 0)
                        {
                            // The responseArray is read after the post. Each of its objects can
                            // renumber one local row, and objects that do not match are skipped
                            // inside updateFromResponse.
                            for (int i = 0; i < responseArray.length(); i++)
                            {
                                updateFromResponse(realm, responseArray.getJSONObject(i));
                            }
                        }

                        //work order no longer assigned to the current employee is marked for deletion
                        if((wo.getReceiver() == null || currentEmployeeID != wo.getReceiver().getemployeeID()) &&
                                (wo.getWorker() == null || currentEmployeeID != wo.getWorker().getemployeeID()))
                            wo.setIsPendingDelete(true);

                        //commit all updated data for WO and related entities
                        realm.commitTransaction();
                        // The bar moves only for orders that synced. barValue still grows for
                        // failed ones, so the next success can jump forward by more than one step.
                        publishProgress((int)barValue);
                    }
                    else
                    {
                        // A failure does not stop the loop, and later orders are still attempted.
                        // The overall result becomes null, even though orders already pushed in
                        // this run stay committed.
                        syncSuccess = false;
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm)
                            {
                                // The base class's currentErrorMessage is stored on the order
                                // itself, so each failed order keeps its own reason.
                                wo.setErrorMessage(currentErrorMessage);
                            }
                        });
                    }
                }
            }

            // Output is produced only when every selected order posted, or when none were
            // selected.
            if(syncSuccess)
            {
                publishProgressEx(50);
                succeeded = true;
                output = new SynchronizeOutput(dateSync);
            }
        }
        catch (Exception e) {
            // Any exception ends the run with output null, and its message is kept in
            // lastErrorMessage for the caller.
            lastErrorMessage = e.getLocalizedMessage();
        }
        finally {
            // realm is closed on every path after it was opened, including after exceptions.
            if(realm!=null) Utility.closeRealmInstance(realm);
        }

        return output;
    }

    /**
     * Must run inside an open write transaction because it changes managed objects. It clears the
     * flag on the order, its service call and every child collection, including children that were
     * already clean and so were not sent.
     */
    private void resetDirtyFlag(WorkOrder wo){
        wo.setdirtyFlag(0);
        if(wo.getServiceCall() != null)
            wo.getServiceCall().setdirtyFlag(0);

        for(WorkOrderAction a: wo.getActions())
            a.setdirtyFlag(0);

        for(WorkOrderPart p: wo.getParts())
            p.setdirtyFlag(0);

        for(WorkOrderCheckList chk: wo.getCheckLists())
            chk.setdirtyFlag(0);

        for(WorkOrderHour h: wo.getHours())
            h.setdirtyFlag(0);

        for(AttachedFile af: wo.getFiles())
            af.setdirtyFlag(0);
    }

    /**
     * Swaps a local row's ID for the server-assigned one. An object missing any of the three keys,
     * an unknown tbname, or an oldId with no matching local row changes nothing. For example,
     * {"tbname":"MAINT_WORK_ORDER_HOUR","previousID":-3,"newID":1207} renumbers hour -3 to 1207.
     * It must be called inside the write transaction opened by doInBackground.
     */
    private void updateFromResponse(Realm realm, JSONObject respObj) throws JSONException
    {
        if(!respObj.has("tbname") || !respObj.has("previousID") || !respObj.has("newID"))
            return;

        String tbname = respObj.getString("tbname");
        int oldId = respObj.getInt("previousID");
        int newId = respObj.getInt("newID");

        Log.d(TAG, String.format("Updating previousID to newID %s: %d --> %d", tbname, oldId, newId));

        switch (tbname)
        {
            case "MAINT_WORK_ORDER":

                WorkOrder tempWO = realm.where(WorkOrder.class).equalTo("workOrderID", oldId).findFirst();
                if(tempWO != null) {
                    tempWO.setWorkOrderID(newId);

                    //check on work order timer if the current workOrderID has changed to the new one
                    if(WorkOrderTimer.getInstance().getCurrentWorkOrderID() == oldId)
                        WorkOrderTimer.getInstance().UpdateWorkOrderId(newId);
                }

                break;

            case "MAINT_WORK_ORDER_SRVC":
                WorkOrderServiceCall tempServiceCall = realm.where(WorkOrderServiceCall.class).equalTo("serviceCallID", oldId).findFirst();
                if(tempServiceCall != null)
                    tempServiceCall.setserviceCallID(newId);

                break;
            case "MAINT_WORK_ORDER_ACTION":
                WorkOrderAction tempAction = realm.where(WorkOrderAction.class).equalTo("workOrderActionID", oldId).findFirst();
                if(tempAction != null)
                    tempAction.setWorkOrderActionID(newId);

                break;
            case "MAINT_WORK_ORDER_PART":
                WorkOrderPart tempPart = realm.where(WorkOrderPart.class).equalTo("workOrderPartID", oldId).findFirst();
                if(tempPart != null)
                    tempPart.setworkOrderPartID(newId);

                break;
            case "MAINT_WORK_ORDER_CHECK_LIST":
                WorkOrderCheckList workOrderChecklist = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", oldId).findFirst();
                if(workOrderChecklist != null)
                    workOrderChecklist.setWorkOrderCheckListID(newId);

                break;

            case "MAINT_WORK_ORDER_HOUR":
                WorkOrderHour tempWorkOrderHour = realm.where(WorkOrderHour.class).equalTo("workOrderHourID", oldId).findFirst();
                if(tempWorkOrderHour != null)
                    tempWorkOrderHour.setworkOrderHourID(newId);
                break;

            case "MAINT_WORK_ORDER_FILE":
                AttachedFile attachedFile = realm.where(AttachedFile.class).equalTo("attachFileID", oldId).findFirst();
                if(attachedFile != null)
                    attachedFile.setattachFileID(newId);

                break;
        }
    }

    /**
     * Equipment is dereferenced without a null check, so every pushed order needs one. Optional
     * values are left out when they sit at a sentinel, such as a null relation, the default date,
     * kNullDoubleValue, an ID of zero or less, or an empty string. Required scalars are always
     * sent.
     */
    private JSONObject getWorkOrderJSON(WorkOrder wo) throws JSONException {
        JSONObject objJSON = new JSONObject();
        objJSON.put("workOrderID", wo.getworkOrderID());
        objJSON.put("equipmentID", wo.getEquipment().getequipmentID());
        // The start date is compared only against the default-date sentinel. Unlike the
        // realisation date below, it has no null check here.
        if(!Utility.getDefaultDate().equals(wo.getdtStartDate()))
            objJSON.put("startDate", Utility.stringDateToJSON(wo.getdtStartDate()));

        if(wo.getSender() != null)
            objJSON.put("employeeSenderID", wo.getSender().getemployeeID());

        //for Resource creator and Equipment Department assignment
        if (wo.getworkOrderID() < 0)
        {
            // resourceID and departmentID are sent only for orders whose ID is below zero, and
            // only when they are positive.
            if (wo.getResourceID() > 0)
                objJSON.put("resourceID", wo.getResourceID());
            if (wo.getDepartmentID() > 0)
                objJSON.put("departmentID", wo.getDepartmentID());
        }

        if(wo.getReceiver() != null)
            objJSON.put("employeeReceiverID", wo.getReceiver().getemployeeID());
        if(wo.getWorker() != null)
            objJSON.put("employeeWorkerID", wo.getWorker().getemployeeID());
        if(wo.getStatus() != null)
            objJSON.put("statusID", wo.getStatus().getstatusID());
        if(wo.getPriority() != null)
            objJSON.put("priorityID", wo.getPriority().getpriorityID());
        if(wo.getExecutionMode() != null)
            objJSON.put("executionModeID", wo.getExecutionMode().getexecutionModeID());
        if(wo.getRepairClass() != null)
            objJSON.put("repairClassID", wo.getRepairClass().getrepairClassID());
        //following nullable property
        if(wo.getCause() != null)
            objJSON.put("causeID", wo.getCause().getCauseID());

        objJSON.put("isActive", wo.getisActive());
        objJSON.put("isAnticipated", wo.getisAnticipated());
        objJSON.put("isRead", wo.getisRead());
        objJSON.put("type", wo.gettype());
        objJSON.put("remark", wo.getremark());
        objJSON.put("smallRemark", wo.getsmallRemark());
        objJSON.put("dirtyFlag", wo.getdirtyFlag());

        objJSON.put("diagnosis",wo.getdiagnosis());
        objJSON.put("solution",wo.getsolution());
        objJSON.put("otherAction",wo.getotherAction());
        objJSON.put("failureTime",wo.getfailureTime());

        if(wo.getdtRealisationDate() != null && !Utility.getDefaultDate().equals(wo.getdtRealisationDate()))
            objJSON.put("realisationDate", Utility.stringDateToJSON(wo.getdtRealisationDate()));

        if (wo.getgpsLatitude() != Constants.kNullDoubleValue)
            objJSON.put("gpsLatitude", wo.getgpsLatitude());
        if (wo.getgpsLongitude() != Constants.kNullDoubleValue)
            objJSON.put("gpsLongitude", wo.getgpsLongitude());
        if (wo.getComponentTagID() > 0)
            objJSON.put("componentTagID", wo.getComponentTagID());

        //send unique generated guid when present
        if (!TextUtils.isEmpty(wo.getuniqueNewID()))
            objJSON.put("uniqueNewID", wo.getuniqueNewID());

        //service call
        if(wo.getServiceCall() != null && wo.getServiceCall().getdirtyFlag() != 0)
            objJSON.put("serviceCall", getServiceCallJSON(wo.getServiceCall()));

        //actions
        if(wo.getActions() != null && wo.getActions().size() >  0)
        {
            // The key is added whenever the collection is non-empty, even if no child is dirty.
            // For example, three clean actions produce "actions": [].
            JSONArray jsonArray = new JSONArray();
            for(WorkOrderAction a: wo.getActions())
            {
                if(a.getdirtyFlag() != 0)
                    jsonArray.put(getWorkOrderActionJSON(a));
            }

            objJSON.put("actions", jsonArray);
        }

        //parts
        if(wo.getParts() != null && wo.getParts().size() > 0)
        {
            JSONArray jsonArray = new JSONArray();
            for(WorkOrderPart p: wo.getParts())
            {
                if(p.getdirtyFlag() != 0)
                    jsonArray.put(getWorkOrderPartJSON(p));
            }

            objJSON.put("parts", jsonArray);
        }

        //part transactions since WS version 322
        if (isWS322)
        {
            // Every local transaction for the order is sent, with no dirty filter. doInBackground
            // deletes these rows after a successful post, so each is sent once on success.
            RealmResults<PartTransaction> listPartTransaction = realm.where(PartTransaction.class)
                    .equalTo("workOrderID", wo.getworkOrderID())
                    .findAll();

            if(!listPartTransaction.isEmpty())
            {
                JSONArray jsonArray = new JSONArray();
                for (PartTransaction p : listPartTransaction)
                    jsonArray.put(getWorkOrderPartTransactionJSON(p));

                objJSON.put("partTransactions", jsonArray);
            }
        }

        //checklist
        if(wo.getCheckLists() != null && wo.getCheckLists().size() > 0)
        {
            JSONArray jsonArray = new JSONArray();
            for(WorkOrderCheckList chk: wo.getCheckLists())
            {
                if(chk.getdirtyFlag() != 0)
                    jsonArray.put(getWorkOrderCheckListJSON(chk));
            }

            objJSON.put("checklists", jsonArray);
        }

        //hours
        if(wo.getHours() != null && wo.getHours().size() > 0)
        {
            JSONArray jsonArray = new JSONArray();
            for(WorkOrderHour h: wo.getHours()){
                if(h.getdirtyFlag() != 0)
                    jsonArray.put(getWorkOrderHourJSON(h));
            }

            objJSON.put("hours", jsonArray);
        }

        //files
        if(wo.getFiles() != null && wo.getFiles().size() > 0)
        {
            JSONArray jsonArray = new JSONArray();
            for(AttachedFile af: wo.getFiles())
            {
                if(af.getdirtyFlag() != 0)
                {
                    // Files carry the order's current ID as parentID and the fixed table name
                    // MAINT_WORK_ORDER_FILE, the same name updateFromResponse uses to renumber
                    // files.
                    jsonArray.put(getAttachedFileJSON(af, wo.getworkOrderID(), "MAINT_WORK_ORDER_FILE"));
                }
            }

            objJSON.put("attachFiles", jsonArray);
        }

        return objJSON;
    }

    /**
     * The work order and action code are dereferenced directly, so an action with either one null
     * throws and aborts the whole run.
     */
    private JSONObject getWorkOrderActionJSON(WorkOrderAction s) throws JSONException {
        JSONObject objJSON = new JSONObject();
        objJSON.put("workOrderActionID", s.getWorkOrderActionID());
        objJSON.put("workOrderID", s.getWorkOrder().getworkOrderID());
        objJSON.put("actionCodeID", s.getActionCode().getactionCodeID());
        objJSON.put("remark", s.getremark());
        if (!TextUtils.isEmpty(s.getUniqueNewID()))
            objJSON.put("uniqueNewID", s.getUniqueNewID());

        return objJSON;
    }

    /**
     * The arrival date is always formatted. employeeID and customerID are sent only when positive.
     */
    private JSONObject getServiceCallJSON(WorkOrderServiceCall s) throws JSONException {
        JSONObject objJSON = new JSONObject();
        objJSON.put("serviceCallID", s.getserviceCallID());
        objJSON.put("workOrderID", s.getworkOrder().getworkOrderID());

        if(s.getemployeeID() > 0) objJSON.put("employeeID", s.getemployeeID());
        if(s.getcustomerID() > 0) objJSON.put("customerID", s.getcustomerID());

        objJSON.put("arrivalDate", Utility.stringDateToJSON(s.getdtArrivalDate()));
        objJSON.put("requestedBy", s.getrequestedBy());
        objJSON.put("email", s.getemail());
        objJSON.put("phone", s.getphone());

        return objJSON;
    }

    private JSONObject getWorkOrderPartJSON(WorkOrderPart s) throws JSONException {
        JSONObject objJSON = new JSONObject();
        objJSON.put("workOrderPartID", s.getworkOrderPartID());
        objJSON.put("workOrderID", s.getWorkOrder().getworkOrderID());
        objJSON.put("partID", s.getPart().getpartID());

        // Without isWS322, local transactions are summed into the sent quantity. For example, a
        // base of 3 plus transactions totalling 2 sends 5. With isWS322 only 3 is sent, because
        // the transactions go as their own rows.
        double qtyReplaced = s.getqtyReplacedOriginal();

        //part transactions since WS version 322,  do not add the qtyReplaced local transactions (already included)
        if (!isWS322)
        {
            RealmResults<PartTransaction> listPartTransaction = realm.where(PartTransaction.class)
                    .equalTo("workOrderID", s.getWorkOrder().getworkOrderID())
                    .equalTo("partID", s.getPart().getpartID())
                    .findAll();
            qtyReplaced +=  listPartTransaction.sum("qty").doubleValue();
        }

        objJSON.put("qtyReplaced", qtyReplaced);

        objJSON.put("qtyPlanned", s.getqtyPlanned());
        objJSON.put("remark", s.getremark());
        if (!TextUtils.isEmpty(s.getUniqueNewID()))
            objJSON.put("uniqueNewID", s.getUniqueNewID());

        return objJSON;
    }

    //part transactions row (since WS 322)
    private JSONObject getWorkOrderPartTransactionJSON(PartTransaction s) throws JSONException
    {
        JSONObject objJSON = new JSONObject();
        objJSON.put("workOrderID", s.getWorkOrderID());
        objJSON.put("partID", s.getPartID());
        if(s.getSxLocationID() > 0) objJSON.put("sxLocationID", s.getSxLocationID());
        if(!TextUtils.isEmpty(s.getSxLocation())) objJSON.put("sxLocation", s.getSxLocation());
        objJSON.put("qty", s.getQty());
        // The transaction date is shifted from local time to GMT before it is formatted. The other
        // dates in this class are formatted as stored.
        objJSON.put("transDate", Utility.stringDateToJSON(Utility.convertLocalDateToGmt(s.getTransactionDate())));
        if (!TextUtils.isEmpty(s.getUniqueNewID()))
            objJSON.put("uniqueNewID", s.getUniqueNewID());

        return objJSON;
    }

    /**
     * Uses no instance state, so it is static and can be called without a sync task. Limit and
     * measured values are left out at kNullDoubleValue, while optimisticLock and the done and
     * non-compliant flags are always sent.
     */
    public static JSONObject getWorkOrderCheckListJSON(WorkOrderCheckList s) throws JSONException {
        JSONObject objJSON = new JSONObject();
        objJSON.put("workOrderCheckListID", s.getWorkOrderCheckListID());
        objJSON.put("workOrderID", s.getWorkOrder().getworkOrderID());
        objJSON.put("checkListID", s.getCheckList().getcheckListID());

        if (s.getEquipment() != null)
            objJSON.put("equipmentID", s.getEquipment().getequipmentID());

        objJSON.put("remark", s.getremark());
        objJSON.put("isDone", s.getisDone());
        objJSON.put("sequenceIndex", s.getsequenceIndex());
        objJSON.put("isNonCompliant", s.getisNonCompliant());
        objJSON.put("optimisticLock", s.getOptimisticLock());

        if (!TextUtils.isEmpty(s.getUniqueNewID())) {
            objJSON.put("uniqueNewID", s.getUniqueNewID());
        }

        if (s.getnominalValue() != Constants.kNullDoubleValue)
            objJSON.put("nominalValue", s.getnominalValue());
        if (s.getmaximalValue() != Constants.kNullDoubleValue)
            objJSON.put("maximalValue", s.getmaximalValue());
        if (s.getminimalValue() != Constants.kNullDoubleValue)
            objJSON.put("minimalValue", s.getminimalValue());
        if (s.getvalue() != Constants.kNullDoubleValue)
            objJSON.put("value", s.getvalue());

        return objJSON;
    }

    /**
     * The employee is dereferenced directly. isDeleted is sent as a field, so a deleted hour is
     * still pushed as long as it is dirty.
     */
    private JSONObject getWorkOrderHourJSON(WorkOrderHour s) throws JSONException {
        JSONObject objJSON = new JSONObject();
        objJSON.put("workOrderHourID", s.getworkOrderHourID());
        objJSON.put("workOrderID", s.getWorkOrder().getworkOrderID());
        objJSON.put("employeeID", s.getEmployee().getemployeeID());
        objJSON.put("doneDate", Utility.stringDateToJSON(s.getdtDoneDate()));
        objJSON.put("timeDone", s.gettimeDone());
        objJSON.put("remark", s.getremark());
        objJSON.put("isActive", s.getisActive());
        objJSON.put("isDeleted", s.getisDeleted());
        if (!TextUtils.isEmpty(s.getUniqueNewID()))
            objJSON.put("uniqueNewID", s.getUniqueNewID());

        return objJSON;
    }

    /**
     * Only file metadata is sent, the name and URL, with no file content. parentID and tbname come
     * from the caller instead of from the file.
     */
    private JSONObject getAttachedFileJSON(AttachedFile s, int parentId, String tableName) throws JSONException {
        JSONObject objJSON = new JSONObject();
        objJSON.put("attachFileID", s.getattachFileID());
        if (!TextUtils.isEmpty(s.getUniqueNewID()))
            objJSON.put("uniqueNewID", s.getUniqueNewID());

        objJSON.put("parentID", parentId);
        objJSON.put("tbname", tableName);
        objJSON.put("name", s.getname());
        objJSON.put("url", s.geturl());

        return objJSON;
    }
}
