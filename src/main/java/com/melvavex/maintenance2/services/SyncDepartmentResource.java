/*
 * Imports the department-resource lookup table. The base class fetches the rows under the key
 * "departmentresources", and SyncItems upserts the whole array into DepartmentResource in one
 * transaction, so a failure stores none of the batch.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.model.DepartmentResource;
import com.melvavex.maintenance2.tools.InteralSyncException;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Lookup sync for department resources (web service 312 and up). The rows are imported by field name.
 */
public class SyncDepartmentResource extends SyncLookupCode {
    public static final String kDepartmentResource = "LKUP_DEPARTMENT_RESOURCE";

    public SyncDepartmentResource(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
    }

    @Override
    protected String getTableName() { return SyncDepartmentResource.kDepartmentResource; }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            realm.beginTransaction();
            // Rows are matched on their primary key, so a resource that is sent again replaces its
            // stored copy.
            realm.createOrUpdateAllFromJson(DepartmentResource.class, jsonArray);
            realm.commitTransaction();
            return null;
        } catch (Exception ex) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // The class and step name identify which lookup failed when the exception reaches the
            // caller.
            throw new InteralSyncException(this.getClass(), "SyncDepartmentResource", ex);
        }
    }

    @Override
    protected String GetMultipleRequestKey() { return "departmentresources"; }
}
