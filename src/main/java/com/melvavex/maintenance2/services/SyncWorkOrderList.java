/*
 * Downloads work-order list records from the web service and writes them into the local Realm
 * database. The run is driven by the inherited flow. doInBackground hands off to
 * doInBackgroundExtended, and GetRequest builds the URL, either for a whole plant or for one
 * equipment. synchroniseWithId fetches the JSON array with WS_GET and passes it to the inherited
 * SyncItems. SyncItem is the per-record override: it upserts one work order inside its own
 * transaction. It shares the base class's realm, succeeded, lastErrorMessage, dateSync and
 * cacheCount fields.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Cause;
import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.RepairClass;
import com.melvavex.maintenance2.model.Status;
import com.melvavex.maintenance2.model.WorkOrderList;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncWorkOrderList extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    /**
     * Integer.MIN_VALUE selects a plant-wide request in GetRequest; any other value limits the
     * request to that equipment.
     */
    private int equipmentID;
    private static final String kMaintWorkOrderList = "MAINT_WORK_ORDER_LIST";
    /**
     * Starts at 0 and is passed into every SynchronizeOutput this class builds.
     */
    private int newUnreadCount = 0;

    public SyncWorkOrderList(Context context, int plantID, int equipmentID, SynchronizeCallback callback) {
        super(context, plantID, callback);
        this.equipmentID = equipmentID;
    }

    @Override
    protected String getTableName() {
        return kMaintWorkOrderList;
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return doInBackgroundExtended();
    }

    @Override
    protected void publishProgressEx(int totalElement) {
        publishProgress(totalElement);
    }

    /**
     * Answers true for every id and modification date, so each incoming record counts as newer
     * than the stored one.
     */
    @Override
    protected java.lang.Boolean IsNewer(Realm realm, int id, java.util.Date dateModif) {
        return true;
    }

    @Override
    protected SynchronizeOutput getSynchronizeOutput(ArrayList<Integer> syncItemIdArrayList) {
        return new SynchronizeOutput(this.dateSync, syncItemIdArrayList, this.cacheCount, this.newUnreadCount);
    }

    @Override
    protected SynchronizeOutput getSynchronizeOutput(String msg) {
        return new SynchronizeOutput(msg, null, this.cacheCount, this.newUnreadCount);
    }

    @Override
    protected int SyncItem(JSONObject jsonObject) throws InteralSyncException {

        try {
            int workOrderID = jsonObject.getInt("workOrderID");

            // This read happens before beginTransaction, so a missing workOrderID key fails before
            // any transaction is open.
            WorkOrderList workOrderList = realm
                    .where(WorkOrderList.class)
                    .equalTo("workOrderID", workOrderID)
                    .findFirst();

            Log.d("MobileService", "IMPORTING - WorkOrderList " + " [" + workOrderID + "]");

            realm.beginTransaction();

            // The ID is set before copyToRealm. The managed copy it returns replaces the local
            // variable, so the setters below write to the stored object and not to the detached
            // instance.
            if (workOrderList == null) {
                workOrderList = new WorkOrderList();
                workOrderList.setworkOrderID(jsonObject.getInt("workOrderID"));
                workOrderList = realm.copyToRealm(workOrderList);

            }

            // getBoolean, getString and getInt throw JSONException on a missing key, which aborts
            // this record through the catch below.
            workOrderList.setisActive(jsonObject.getBoolean("isActive"));
            workOrderList.setisAnticipated(jsonObject.getBoolean("isAnticipated"));
            workOrderList.setisDeleted(jsonObject.getBoolean("isDeleted"));
            workOrderList.setisRead(jsonObject.getBoolean("isRead"));
            workOrderList.setisMyResource(jsonObject.getBoolean("isMyResource"));
            workOrderList.setnumber(jsonObject.getString("number"));
            workOrderList.setremark(jsonObject.getString("remark"));
            workOrderList.setsmallRemark(jsonObject.getString("smallRemark"));
            workOrderList.setcomponent(jsonObject.getString("component"));
            workOrderList.setcomponentTag(jsonObject.getString("componentTag"));
            workOrderList.setcustomerName(jsonObject.getString("customerName"));
            workOrderList.setcustomerNumber(jsonObject.getString("customerNumber"));
            workOrderList.setequipmentName(jsonObject.getString("equipmentName"));
            workOrderList.setequipmentNumber(jsonObject.getString("equipmentNumber"));
            workOrderList.setreceiverName(jsonObject.getString("receiverName"));
            workOrderList.setreceiverNumber(jsonObject.getString("receiverNumber"));
            workOrderList.setrequestCode(jsonObject.getString("requestCode"));
            workOrderList.setrequestDescription(jsonObject.getString("requestDescription"));
            workOrderList.setrequestRemark(jsonObject.getString("requestRemark"));
            workOrderList.setresourceName(jsonObject.getString("resourceName"));
            workOrderList.setresourceNumber(jsonObject.getString("resourceNumber"));
            workOrderList.setsenderName(jsonObject.getString("senderName"));
            workOrderList.setsenderNumber(jsonObject.getString("senderNumber"));
            workOrderList.setworkerName(jsonObject.getString("workerName"));
            workOrderList.setworkerNumber(jsonObject.getString("workerNumber"));
            workOrderList.setdateModif(jsonObject.getString("dateModif"));
            workOrderList.setdueDate(Utility.dateFromJSONWithDefault(jsonObject.getString("dueDate")));
            workOrderList.setopenDate(Utility.dateFromJSONWithDefault(jsonObject.getString("openDate")));
            workOrderList.setstartDate(Utility.dateFromJSONWithDefault(jsonObject.getString("startDate")));

            // isNull is true for both a JSON null and an absent key. In either case the setter is
            // skipped and the previously stored value remains.
            if (!jsonObject.isNull("employeeReceiverID"))
                workOrderList.setemployeeReceiverID(jsonObject.getInt("employeeReceiverID"));

            if (!jsonObject.isNull("employeeSenderID"))
                workOrderList.setemployeeSenderID(jsonObject.getInt("employeeSenderID"));

            if (!jsonObject.isNull("employeeWorkerID"))
                workOrderList.setemployeeWorkerID(jsonObject.getInt("employeeWorkerID"));

            if (!jsonObject.isNull("resourceID"))
                workOrderList.setresourceID(jsonObject.getInt("resourceID"));

            // equipmentID and type are required: a null or missing value throws and cancels the
            // record.
            workOrderList.setequipmentID(jsonObject.getInt("equipmentID"));
            workOrderList.settype(jsonObject.getInt("type"));

            if (!jsonObject.isNull("gpsLatitude"))
                workOrderList.setgpsLatitude(jsonObject.getDouble("gpsLatitude"));

            if (!jsonObject.isNull("gpsLongitude"))
                workOrderList.setgpsLongitude(jsonObject.getDouble("gpsLongitude"));

            // A missing priorityID queries ID -1. When no row matches, the link is left unchanged.
            // For example, an absent priorityID keeps whatever priority the work order already
            // had. Status, repair class, execution mode and cause below follow the same rule.
            Priority priority = realm.where(Priority.class).equalTo("priorityID", jsonObject.optInt("priorityID", -1)).findFirst();
            if (priority != null) {
                workOrderList.setpriority(priority);
            }

            com.melvavex.maintenance2.model.Status status = realm.where(com.melvavex.maintenance2.model.Status.class).equalTo("statusID", jsonObject.optInt("statusID", -1)).findFirst();
            if (status != null) {
                workOrderList.setstatus(status);
            }

            RepairClass repairClass = realm.where(RepairClass.class).equalTo("repairClassID", jsonObject.optInt("repairClassID", -1)).findFirst();
            if (repairClass != null) {
                workOrderList.setrepairClass(repairClass);
            }

            ExecutionMode executionMode = realm.where(ExecutionMode.class).equalTo("executionModeID", jsonObject.optInt("executionModeID", -1)).findFirst();
            if (executionMode != null) {
                workOrderList.setexecutionMode(executionMode);
            }

            // Update Cause
            Cause cause = realm.where(Cause.class).equalTo("causeID", jsonObject.optInt("causeID", -1)).findFirst();
            if (cause != null) {
                workOrderList.setCause(cause);
            }

            // Committing per record means a failure on one work order only discards that record's
            // changes.
            realm.commitTransaction();

            return workOrderID;
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncWorkOrder", e);
        }
    }

    @Override
    protected String GetSingleRequestKey() {
        return "wospool";
    }

    @Override
    protected String GetRequest(int xPlantID) {
        // For example, equipmentID 42 gives
        // "data/wospool?xmlArgs=<params><idEquipment>42</idEquipment></params>", while MIN_VALUE
        // puts xPlantID in a plantID element instead.
        if (equipmentID == Integer.MIN_VALUE) {
            return String.format("data/%s?xmlArgs=<params><plantID>%s</plantID></params>", GetSingleRequestKey(), xPlantID);
        } else {
            return String.format("data/%s?xmlArgs=<params><idEquipment>%s</idEquipment></params>", GetSingleRequestKey(), equipmentID);
        }
    }

    @Override
    protected SynchronizeOutput synchroniseWithId(String wsRequest) {

        SynchronizeOutput output = null;
        try {
            JSONArray jsonArray = new JSONArray(WS_GET(wsRequest));
            ArrayList<Integer> arrayList = this.SyncItems(jsonArray);

            this.succeeded = true;

            output = this.getSynchronizeOutput(arrayList);

        } catch (InteralSyncException i) {
            this.lastErrorMessage = i.getMessage();

        } catch (JSONException j) {
            this.lastErrorMessage = j.getMessage();

        } catch (Exception e) {
            this.lastErrorMessage = e.getLocalizedMessage();

        }

        return output;
    }
}
