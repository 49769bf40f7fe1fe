/*
 * Pushes inspection round entries with any nonzero dirtyFlag, one POST per entry to
 * "data/addroundentries" through postAndGetData. In one transaction per accepted entry, it applies
 * any ID remaps found in responseArray and sets the entry's flag to 0. Progress runs from 60 to
 * 70. Demo mode skips the query, so nothing is sent and the task still succeeds.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.InspectionRoundEntry;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPushInspectionRound extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

	private final String TAG = "SyncPushInspectionRound";

	/**
	 * Variant without a progress bar, passing null for it.
	 */
	public SyncPushInspectionRound(Context context, SynchronizeCallback syncCallback) {
		this(context, null, syncCallback);
	}

	public SyncPushInspectionRound(Context context, ProgressBar progressBar, SynchronizeCallback syncCallback) {
		super(context, progressBar, false, syncCallback);
	}

	@Override
	protected String GetRequestContent() {
		return "application/json";
	}

	@Override
	protected void publishProgressEx(int value) {
		publishProgress(value);
	}

	@Override
	protected SynchronizeOutput doInBackground(Void... voids) {
		if (SynchronizeDatabase.getInstance(context).isWebServiceReachable()) {
			publishProgressEx(60);

			try {
				realm = Utility.getRealmInstance();

				RealmResults<InspectionRoundEntry> dirtyEntries = null;

				if (Utility.isDemoMode() == false) {
					// Any nonzero flag selects an entry; no single bit is tested.
					dirtyEntries = realm.where(InspectionRoundEntry.class).greaterThan("dirtyFlag", 0).findAll();
				}

				boolean canContinue = true;

				if (dirtyEntries != null && dirtyEntries.size() > 0) {
					// Spreads at most 10 progress points over the entries: 1 each for up to 10,
					// otherwise 10/size, so 20 entries add 0.5 each.
					double xVal = 1;
					if (dirtyEntries.size() > 10)
						xVal = (double) 10 / dirtyEntries.size();
					double value = GetProgressBarValue();

					for (InspectionRoundEntry entry : dirtyEntries) {
						value += xVal;
						// begin loop to generate JSON and send to sync server

						JSONObject entryJSON = getInspectionRoundEntryJSON(entry);

						JSONArray entryArray = new JSONArray();
						entryArray.put(entryJSON);

						if (postAndGetData(entryArray, "data/addroundentries")) {
							// The transaction opens before the response loop because
							// updateFromResponse changes managed Realm objects and needs it open.
							realm.beginTransaction();
							// responseArray is the base-class field read after postAndGetData; its
							// items may carry ID remaps.
							if (responseArray != null && responseArray.length() > 0) {
								for (int i = 0; i < responseArray.length(); i++) {
									JSONObject jsonEntry = responseArray.getJSONObject(i);
									// Update based on any information in the response
									updateFromResponse(realm, jsonEntry);
								}
							}
							// entry is the same managed object even if the loop above renumbered
							// its ID.
							entry.setDirtyFlag(0);
							realm.commitTransaction();
							publishProgress((int) value);
						} else {
							// A failure does not stop the loop; later entries are still sent, and
							// the task returns null at the end.
							canContinue = false;
						}
					}
				}

				if (canContinue) {
					publishProgressEx(70);
					succeeded = true;
					return new SynchronizeOutput(dateSync);
				} else {
					return null;
				}
			} catch (Exception emp) {
				lastErrorMessage = emp.getLocalizedMessage();
			} finally {
				Utility.closeRealmInstance(realm);
			}
		}
		return null;
	}

	/**
	 * Acts only on objects carrying tbname, previousID and newID, and only for the table
	 * EMPL_ROUND. For example, previousID -5 with newID 120 renumbers local entry -5 to 120. The
	 * caller must already have a transaction open.
	 */
	private void updateFromResponse(Realm realm, JSONObject responseJSON) throws JSONException {

		if (responseJSON.has("tbname") && responseJSON.has("previousID") && responseJSON.has("newID")) {
			Log.d(TAG, String.format("Updating previousID to newID %s: %d --> %d", responseJSON.getString("tbname"), responseJSON.getInt("previousID"),  responseJSON.getInt("newID")));
			switch (responseJSON.getString("tbname")) {
				case "EMPL_ROUND":
					int previousID = responseJSON.getInt("previousID");
					int newID = responseJSON.getInt("newID");

					InspectionRoundEntry entry = realm.where(InspectionRoundEntry.class).equalTo("roundEntryID", previousID).findFirst();

					if (entry != null) {
						entry.setRoundEntryID(newID);
					}
					break;
			}
		}
	}

	private JSONObject getInspectionRoundEntryJSON(InspectionRoundEntry entry) throws JSONException {
		JSONObject entryJSON = new JSONObject();
		entryJSON.put("roundEntryID", entry.getRoundEntryID());
		entryJSON.put("employeeID", entry.getEmployeeID());
		entryJSON.put("isActive", entry.getIsActive());
		entryJSON.put("scanData", entry.getScanData());

		// Constants.kNullDoubleValue marks an unset coordinate
		if (entry.getGpsLatitude() != Constants.kNullDoubleValue) {
			entryJSON.put("gpsLatitude", entry.getGpsLatitude());
		}

		if (entry.getGpsLongitude() != Constants.kNullDoubleValue) {
			entryJSON.put("gpsLongitude", entry.getGpsLongitude());
		}

		// The stored round date is converted to the service's JSON date form by
		// Utility.stringDateToJSON.
		entryJSON.put("roundDate", Utility.stringDateToJSON(entry.getRoundDate()));

		// uniqueNewID is added only when it is non-empty.
		if (!TextUtils.isEmpty(entry.getUniqueNewID()))
			entryJSON.put("uniqueNewID", entry.getUniqueNewID());

		return entryJSON;
	}

}
