/*
 * Uploads one locally stored binary to the web service as an octet stream: an equipment, part or
 * employee photo, or an attachment file. One of the Prepare methods must run before the task
 * executes. It sets the entity type and the path template, and when the record exists under a
 * positive ID it also sets _id and the bytes. doInBackground sends those bytes with POST, or with
 * PUT on older services, and then clears the binary dirty state on the matching Realm record. With
 * no prepared record, or in demo mode, nothing is sent and the task still reports success.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.PartCatalog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Locale;

public class SyncPushBinaryData  extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

	private final String TAG = "SyncPushBinaryData";

	/**
	 * Stays -1 until a Prepare method finds the record; doInBackground uploads only when it is
	 * positive, so an unprepared or missing record sends nothing.
	 */
	private int _id;
	/**
	 * Bytes read during Prepare from the record's photo or attachment field, held until the upload
	 * and written as the request body.
	 */
	private byte[] data;
	/**
	 * Set by each Prepare method and read by ResetDirtyFlag to choose the entity to clear; a value
	 * matching no case clears nothing.
	 */
	private String stringType = null;
	/**
	 * Path template with one %d; for example "/image/part?id=%d" formatted with ID 42 gives
	 * "/image/part?id=42".
	 */
	private String request = null;

	public SyncPushBinaryData(Context context, SynchronizeCallback syncCallback) {
		super(context, null, false, syncCallback);
		_id = -1;
	}


	@Override
	protected String GetRequest() {
		return request;
	}

	@Override
	protected void publishProgressEx(int value) {
		publishProgress(value);
	}

	@Override
	protected String GetRequestContent() {
		return "application/octet-stream";
	}

	@Override
	protected void onPreExecute() {
	}

	/**
	 * Opens a Realm for ResetDirtyFlag. Returns null when the web service is unreachable, and on
	 * any exception stores its message and returns null with the local record unchanged.
	 */
	@Override
	protected SynchronizeOutput doInBackground(Void... voids) {
		try {
			realm = Utility.getRealmInstance();
			SynchronizeDatabase isd = SynchronizeDatabase.getInstance(context);
			if (isd.isWebServiceReachable() == false)
				return null;

			try {
				if (Utility.isDemoMode() == false && _id > 0) {
					// older web services expect PUT instead of POST
					boolean usePUT = !Utility.validateWSVersion(context, 206, false);
					String method = "POST";
					if (usePUT)
						method = "PUT";
					WS_DoVerb(String.format(GetRequest(), _id), data, method);
					// Runs only after WS_DoVerb returns, so the flag and bytes are kept when the
					// upload throws.
					ResetDirtyFlag(_id);
				}
				// Advances the bar by GetIncrement, 5 points, from its current value, even when
				// nothing was sent.
				publishProgress(GetProgressBarValue() + GetIncrement());
				succeeded = true;
				return new SynchronizeOutput(dateSync);
			} catch (Exception emp) {
				lastErrorMessage = emp.getLocalizedMessage();
			}
		} finally {
			if (realm != null) {
				Utility.closeRealmInstance(realm);
			}
		}
		return null;
	}

	/**
	 * Clears the upload marker on the local record. For photos only the bit of value 2 is removed,
	 * so a flag of 3 becomes 1 and a pending data push stays queued; the stored photo or
	 * attachment bytes are then dropped. Each change commits in its own transaction.
	 */
	private void ResetDirtyFlag(int _id) {
		switch (stringType) {
			case "equipment":
				Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", _id).findFirst();
				if (equipment != null) {
					realm.beginTransaction();
					equipment.setdirtyFlag(equipment.getdirtyFlag() & ~2);
					equipment.setoriginalPhoto(null);
					realm.commitTransaction();
				}
				break;
			case "part":
				PartCatalog partCatalog = realm.where(PartCatalog.class).equalTo("partID", _id).findFirst();
				if (partCatalog != null) {
					realm.beginTransaction();
					partCatalog.setdirtyFlag(partCatalog.getdirtyFlag() & ~2);
					partCatalog.setoriginalPhoto(null);
					realm.commitTransaction();
				}
				break;
			case "employee":
				Employee employee = realm.where(Employee.class).equalTo("employeeID", _id).findFirst();
				if (employee != null) {
					realm.beginTransaction();
					employee.setdirtyFlag(employee.getdirtyFlag() & ~2);
					employee.setoriginalPhoto(null);
					realm.commitTransaction();
				}
				break;
			case "attachment":
				AttachedFile attachedFile = realm.where(AttachedFile.class).equalTo("attachFileID", _id).findFirst();
				if (attachedFile != null) {
					realm.beginTransaction();
					attachedFile.setdirtyFlagBinary(0);
					attachedFile.setbinaryData(null);
					realm.commitTransaction();
					Log.d(TAG, String.format(Locale.getDefault(), "Reset Dirty FlagBinary ID : %s", String.valueOf(_id)));
				}
				break;
		}
	}

	/**
	 * Appends req to the server URL, adding a slash if it is missing, sends data with the given
	 * verb and passes any status other than 200 to genericError. The stream and the connection are
	 * closed in finally blocks even when writing fails.
	 */
	private void WS_DoVerb(String req, byte[] data, String method) throws Exception {
		String url = SynchronizeDatabase.retrieveServerUrl();
		if (!url.endsWith("/")) {
			url += "/";
		}
		url = url + req;

		HttpURLConnection connection = (HttpURLConnection)Utility.getSafeUrl(url).openConnection();
		try {
			SetConnectionHeader(connection, method);

			OutputStream outStream = connection.getOutputStream();
			try {
				outStream.write(data);
				outStream.flush();
			} finally {
				outStream.close();
			}

			int response = GetResponseCode(connection);
			if (response != HttpURLConnection.HTTP_OK) {
				genericError(connection, response);
			}
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Each Prepare method sets the type and path even when the ID is not positive; only a positive
	 * ID with an existing record fills _id and data. A null Integer ID fails when it is unboxed
	 * for the comparison.
	 */
	public void PrepareEquipmentBinaryData(Integer equipmentID) {
		stringType = "equipment";
		request = "/image/equipment?id=%d";
		if (equipmentID > 0) {
			try {
				// This Realm is opened only for the read and closed before returning;
				// doInBackground opens its own instance.
				realm = Utility.getRealmInstance();
				Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
				if (equipment != null) {
					_id = equipmentID;
					data = equipment.getoriginalPhoto();
				}
			} finally {
				if (realm != null) {
					Utility.closeRealmInstance(realm);
				}
			}
		}
	}

	public void PreparePartBinaryData(int partID) {
		stringType = "part";
		request = "/image/part?id=%d";
		if (partID > 0) {
			try {
				realm = Utility.getRealmInstance();
				PartCatalog partCatalog = realm.where(PartCatalog.class).equalTo("partID", partID).findFirst();
				if (partCatalog != null) {
					_id = partID;
					data = partCatalog.getoriginalPhoto();
				}
			} finally {
				if (realm != null) {
					Utility.closeRealmInstance(realm);
				}
			}
		}
	}

	public void PrepareEmployeeBinaryData(Integer employeeID) {
		stringType = "employee";
		request = "/image/employee?id=%d";
		if (employeeID > 0) {
			try {
				realm = Utility.getRealmInstance();
				Employee employee = realm.where(Employee.class).equalTo("employeeID", employeeID).findFirst();
				if (employee != null) {
					_id = employeeID;
					data = employee.getoriginalPhoto();
				}
			} finally {
				if (realm != null) {
					Utility.closeRealmInstance(realm);
				}
			}
		}
	}

	public void PrepareAttachedFileBinaryData(Integer attachedFileID) {
		stringType = "attachment";
		request = "/binary/attachment?id=%d";
		if (attachedFileID > 0) {
			try {
				realm = Utility.getRealmInstance();
				AttachedFile attachedFile = realm.where(AttachedFile.class).equalTo("attachFileID", attachedFileID).findFirst();
				if (attachedFile != null) {
					_id = attachedFileID;
					data = attachedFile.getbinaryData();
				}
			} finally {
				if (realm != null) {
					Utility.closeRealmInstance(realm);
				}
			}
		}
	}

	@Override
	protected int GetIncrement() {
		return 5;
	}
}
