/*
 * Sends a quality-control or supervisor electronic signature for one work-order checklist to
 * "data/checkapproval" and applies the server's reply to the local Realm copy. The constructor
 * keeps the username and a hashed token from PasswordManager. doInBackground builds the body with
 * getApprovalJSON and posts it with postApproval, which stores the parsed reply in responseObject.
 * updateFromResponse then writes the returned ID, lock value and signing employee. The checklist
 * is identified by the base-class field ID.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.text.TextUtils;

import com.melvavex.maintenance2.AddElectronicSignatureFragment;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.tools.InteralSyncException;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPushCheckListApproval extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

	private final String TAG = "SyncPushCheckListApproval";

	private String username;
	/**
	 * Only the token from PasswordManager is kept; the plain password is not held in a field.
	 */
	private String md5Password;
	/**
	 * The parsed reply body; it stays null when a 200 reply is empty, and then no local update
	 * runs.
	 */
	private JSONObject responseObject;
	private AddElectronicSignatureFragment.ElectronicSignature electronicSignature;
	/**
	 * The checklist ID reported by the server, returned in SynchronizeOutput; it stays 0 when
	 * there is no reply body.
	 */
	private int workOrderCheckListID;

	public SyncPushCheckListApproval(Context context, int woCheckID, String username, String password, AddElectronicSignatureFragment.ElectronicSignature electronicSignature, SynchronizeCallback callback) {
		super(context, woCheckID, callback);
		this.username = username;
		md5Password = PasswordManager.md5HashForUserToken(username, password);
		this.electronicSignature = electronicSignature;
	}

	@Override
	protected String GetRequestContent() {
		return "application/json";
	}

	@Override
	protected void publishProgressEx(int progress) {
		publishProgress(progress);
	}

	/**
	 * Success needs a reachable service and a 200 reply, and an empty reply still counts. Any
	 * exception stores its message and yields null.
	 */
	@Override
	protected SynchronizeOutput doInBackground(Void... voids) {
		if (SynchronizeDatabase.getInstance(context).isWebServiceReachable()) {
			try {
				realm = Utility.getRealmInstance();
				if (postApproval(getApprovalJSON())) {
					if (responseObject != null) {
						updateFromResponse();
					}
					succeeded = true;
					return new SynchronizeOutput(dateSync, workOrderCheckListID);
				} else {
					return null;
				}

			} catch (Exception e) {
				lastErrorMessage = e.getMessage();
				return null;
			} finally {
				if (realm != null) {
					Utility.closeRealmInstance(realm);
				}
			}
		}
		return null;
	}

	/**
	 * optInt gives 0 for missing keys, so a reply without employeeID changes nothing.
	 */
	private void updateFromResponse() throws InteralSyncException {
		workOrderCheckListID = responseObject.optInt("workOrderCheckListID");
		int optimisticLock = responseObject.optInt("optimisticLock");
		int employeeID = responseObject.optInt("employeeID");
		JSONObject employeeObject = responseObject.optJSONObject("employee");
		// Applies the reply only when the local checklist had no server ID yet or the server
		// echoes the same ID. For example, local -3 with reply 57 is renumbered to 57, while reply
		// 58 for local 57 is ignored.
		if (ID <= 0 || workOrderCheckListID == ID) {

			if (employeeID > 0 && employeeObject != null) {
				// Looked up by the old ID before any renumbering.
				WorkOrderCheckList checkList = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", ID).findFirst();
				Employee employee = realm.where(Employee.class).equalTo("employeeID", employeeID).findFirst();
				// An employee missing locally is stored from the reply's employee object before
				// the checklist transaction opens.
				if (employee == null) {
					SyncEmployee.SyncEmployeeJson(realm, employeeObject);
				}
				if (checkList != null) {
					realm.beginTransaction();
					if (ID <= 0) {
						checkList.setWorkOrderCheckListID(workOrderCheckListID);
					}
					// Any signature type other than QUALITY_CONTROL records the signer as
					// supervisor.
					if (electronicSignature == AddElectronicSignatureFragment.ElectronicSignature.QUALITY_CONTROL) {
						checkList.setQualityControlID(employeeID);
					} else {
						checkList.setSupervisorVerifiedID(employeeID);
					}
					checkList.setOptimisticLock(optimisticLock);
					// A dirtyFlag of 0 marks the checklist as synced.
					checkList.setdirtyFlag(0);
					realm.commitTransaction();
				}
			}
		}
	}

	/**
	 * Returns true only on 200 and reads that body into responseObject; other statuses go to
	 * genericError and return false.
	 */
	private boolean postApproval(JSONObject checkListJSON) throws Exception {
		StringBuilder url = new StringBuilder(SynchronizeDatabase.retrieveServerUrl());
		if (!url.toString().endsWith("/")) {
			url.append("/");
		}
		url.append("data/checkapproval");

		HttpURLConnection connection = (HttpURLConnection)Utility.getSafeUrl(url.toString()).openConnection();

		try {
			SetConnectionHeader(connection, "POST");

			if (checkListJSON != null) {
				OutputStreamWriter osw = new OutputStreamWriter(connection.getOutputStream());
				try {
					osw.write(checkListJSON.toString());
				} finally {
					osw.close();
				}
			}

			int response = GetResponseCode(connection);

			if (response == HttpURLConnection.HTTP_OK) {
				String res = getResponse(connection, response);
				if (!TextUtils.isEmpty(res)) {
					responseObject = new JSONObject(res);
				}
				return true;
			}

			genericError(connection, response);
			return false;
		} finally {
			connection.disconnect();
		}
	}

	private JSONObject getApprovalJSON() throws JSONException {
		JSONObject checkApprovalObject = new JSONObject();

		checkApprovalObject.put("workOrderCheckListID", ID);

		// Credentials go under the quality-control or the supervisor keys according to the
		// signature type; for any other value neither pair is sent.
		if (electronicSignature == AddElectronicSignatureFragment.ElectronicSignature.QUALITY_CONTROL) {
			checkApprovalObject.put("qualityControlUser", username);
			checkApprovalObject.put("qualityControlPwd", md5Password);
		} else if (electronicSignature == AddElectronicSignatureFragment.ElectronicSignature.SUPERVISOR) {
			checkApprovalObject.put("supervisorUser", username);
			checkApprovalObject.put("supervisorPwd", md5Password);
		}

		// Pending checklist edits are sent with the approval only when the local copy is dirty and
		// its work order already has a positive server ID.
		WorkOrderCheckList workOrderCheckList = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", ID).greaterThan("dirtyFlag", 0).findFirst();

		if (workOrderCheckList != null && workOrderCheckList.getWorkOrder() != null && workOrderCheckList.getWorkOrder().getworkOrderID() > 0) {
			JSONArray workOrderCheckListArray = new JSONArray();
			workOrderCheckListArray.put(SyncPushWorkOrder.getWorkOrderCheckListJSON(workOrderCheckList));
			checkApprovalObject.put("checklists", workOrderCheckListArray);
		}
		return checkApprovalObject;
	}
}
