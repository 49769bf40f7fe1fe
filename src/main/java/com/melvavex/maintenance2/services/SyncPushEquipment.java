/*
 * Pushes the GPS coordinates of each equipment record whose dirtyFlag has the bit of value 1 set.
 * Each record goes in its own POST to "data/equipments" through the base-class postAndGetData.
 * After each accepted post, only that bit is cleared. Progress moves from 70 through per-item
 * steps to 80.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Equipment;

import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPushEquipment extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

	private final String TAG = "SyncPushEquipment";

	public SyncPushEquipment(Context context, ProgressBar progressBar, SynchronizeCallback syncCallback) {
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
			publishProgressEx(70);

			try {
				realm = Utility.getRealmInstance();

				RealmResults<Equipment> dirtyEquipment = null;

				// In demo mode no query runs, so the task reports success without sending
				// anything.
				if (Utility.isDemoMode() == false)
					dirtyEquipment = realm.where(Equipment.class).greaterThan("dirtyFlag", 0).findAll();

				boolean canContinue = true;

				if (dirtyEquipment != null && dirtyEquipment.size() > 0) {
					// Spreads at most 10 progress points over the records: each adds 1 when there
					// are up to 10, otherwise 10/size, so 25 records add 0.4 each.
					double xVal = 1;
					if (dirtyEquipment.size() > 10)
						xVal = (double) 10 / dirtyEquipment.size();
					double value = GetProgressBarValue();

					for (Equipment equipment : dirtyEquipment) {
						value += xVal;
						// begin loop to generate JSON and send to sync server

						if ((equipment.getdirtyFlag() & 1) != 0) {
							// Only the bit of value 1 is tested here; the bit of value 2 is the
							// one SyncPushBinaryData clears after a photo upload.
							JSONObject equipmentJSON = getEquipmentJSON(equipment);

							JSONArray equipmentArray = new JSONArray();
							equipmentArray.put(equipmentJSON);

							if (postAndGetData(equipmentArray, "data/equipments")) {
								realm.beginTransaction();
								// Removes only the data bit, so a flag of 3 becomes 2.
								equipment.setdirtyFlag(equipment.getdirtyFlag() & ~1);
								realm.commitTransaction();
								publishProgress((int) value);
							} else {
								// A failed post does not stop the loop; later records are still
								// sent, but the task returns null at the end.
								canContinue = false;
							}
						}
					}
				}
				if (canContinue) {
					publishProgressEx(80);
					succeeded = true;
					return new SynchronizeOutput(dateSync);
				} else {
					return null;
				}
			} catch (Exception emp) {
				lastErrorMessage = emp.getLocalizedMessage();
			} finally {
				if (realm != null) {
					Utility.closeRealmInstance(realm);
				}
			}
		}
		return null;
	}

	private JSONObject getEquipmentJSON(Equipment equipment) throws JSONException {
		JSONObject equipmentJSON = new JSONObject();
		equipmentJSON.put("equipmentID", equipment.getequipmentID());
		equipmentJSON.put("gpsLatitude", equipment.getgpsLatitude());
		equipmentJSON.put("gpsLongitude", equipment.getgpsLongitude());
		return equipmentJSON;
	}

}
