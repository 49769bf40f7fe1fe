package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads employees: in the sync chain (WoRefresh mode), by search and by id. Rows are set
 * through the setters so the normalized search fields follow.
 */
public class SyncEmployee extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    private static final String kEmployee = "EMPL_EMPLOYEE";

    /**
     * TRUE: the rows are search results (stamped with searchQuery and lastDateSearch). FALSE: the
     * rows belong to the synced set (lastDateSearch cleared). null: left as they are.
     */
    private Boolean searchResult = null;

    public SyncEmployee(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
        searchResult = previousWorks;
    }

    public SyncEmployee(Context context, String q, int page, int count, SynchronizeCallback callback) {
        super(context, q, page, count, callback);
        searchResult = true;
    }

    public SyncEmployee(int employeeID, Context context, SynchronizeCallback callback) {
        super(context, employeeID, callback);
    }

    @Override
    protected String getTableName() {
        return kEmployee;
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return doInBackgroundExtended();
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected int SyncItem(JSONObject item) throws InteralSyncException {
        try {
            realm.beginTransaction();
            Employee employee = realm.where(Employee.class).equalTo("employeeID", item.getInt("employeeID")).findFirst();
            // A row stored outside a search stays permanent.
            boolean wasPermanent = employee != null && employee.getlastDateSearch() == null;
            employee = ImportEmployee(realm, item);
            if (searchResult != null) {
                if (!searchResult) {
                    employee.setlastDateSearch(null);
                } else {
                    employee.setsearchQuery(query);
                    if (!wasPermanent) {
                        employee.setlastDateSearch(Utility.dateFromJSONWithDefault(dateSync));
                    }
                }
            }
            realm.commitTransaction();
            return employee.getemployeeID();
        } catch (JSONException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncEmployee", e);
        }
    }

    /**
     * Imports one employee in its own transaction and returns its ID. The Realm must not be in a
     * transaction.
     */
    public static int SyncEmployeeJson(Realm realm, JSONObject item) throws InteralSyncException {
        try {
            realm.beginTransaction();
            int employeeID = ImportEmployee(realm, item).getemployeeID();
            realm.commitTransaction();
            return employeeID;
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(SyncEmployee.class, "SyncEmployeeJson", e);
        }
    }

    /**
     * Inside a transaction: finds or creates the employee and sets the server values. A photo
     * still waiting for upload (dirtyFlag bit 2) keeps the local thumbnail.
     */
    private static Employee ImportEmployee(Realm realm, JSONObject item) throws JSONException {
        int employeeID = item.getInt("employeeID");
        Log.d("MobileService", "IMPORTING - Employee [" + employeeID + "]");

        Employee employee = realm.where(Employee.class).equalTo("employeeID", employeeID).findFirst();
        if (employee == null) {
            Employee newEmployee = new Employee();
            newEmployee.setemployeeID(employeeID);
            newEmployee.setdirtyFlag(0);
            employee = realm.copyToRealm(newEmployee);
        }

        employee.setPlantID(item.optInt("plantID", 0));
        employee.setdateModif(item.optString("dateModif"));
        employee.setisReceiver(item.optBoolean("isReceiver"));
        employee.setisSender(item.optBoolean("isSender"));
        employee.setisActive(item.optBoolean("isActive", true));
        employee.setIsWorker(item.optBoolean("isWorker"));
        employee.setnumber(item.optString("number"));
        employee.setusername(item.optString("username"));
        employee.setfirstName(item.optString("firstName"));
        employee.setlastName(item.optString("lastName"));
        employee.setphone1(item.optString("phone1"));
        employee.setphone2(item.optString("phone2"));
        employee.setmobile(item.optString("mobile"));
        employee.setemail(item.optString("email"));
        employee.setresourceID(item.optInt("resourceID", 0));
        if ((employee.getdirtyFlag() & 2) == 0) {
            employee.setthumbnail(Utility.byteArrayFromJSON(item, "thumbnail"));
        }
        return employee;
    }

    @Override
    protected String GetSingleRequestKey() {
        return "employee";
    }

    @Override
    protected String GetMultipleRequestKey() {
        return "employees";
    }
}
