/*
 * Pushes the current reading of each equipment meter whose dirtyFlag has the bit of value 1 set,
 * one POST per meter to "data/equipmentMeters" through postAndGetData. Progress is set to 50 on
 * entry and to 80 on success. Any failed post makes the task return null after the loop.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.EquipmentMeter;

import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPushEquipmentMeter extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

	private final String TAG = "SyncPushEquipmentMeter";

	public SyncPushEquipmentMeter(Context context, ProgressBar progressBar, SynchronizeCallback syncCallback) {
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
			publishProgressEx(50);
			try {
				realm = Utility.getRealmInstance();

				RealmResults<EquipmentMeter> dirtyMeters = null;

				// Queried without a demo-mode check, so meters are sent in demo mode too.
				dirtyMeters = realm.where(EquipmentMeter.class).greaterThan("dirtyFlag", 0).findAll();

				boolean canContinue = true;

				if (dirtyMeters != null && dirtyMeters.size() > 0) {

					double value = GetProgressBarValue();

					for (EquipmentMeter dirtyMeter : dirtyMeters) {
						// begin loop to generate JSON and send to sync server

						if ((dirtyMeter.getDirtyFlag() & 1) != 0) {
							// Meters in the result without the bit of value 1 are skipped.
							JSONObject equipmentMeterJSON = getEquipmentMeterJSON(dirtyMeter);

							JSONArray equipmentArray = new JSONArray();
							equipmentArray.put(equipmentMeterJSON);

							if (postAndGetData(equipmentArray, "data/equipmentMeters")) {
								// Publishes the value read before the loop, so the bar stays there
								// until 80 is published at the end.
								publishProgress((int) value);
							} else {
								// A failure marks the run as failed, but the remaining meters are
								// still posted.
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

	/**
	 * Only the meter ID and its current reading are sent.
	 */
	private JSONObject getEquipmentMeterJSON(EquipmentMeter equipmentMeter) throws JSONException {
		JSONObject equipmentMeterJSON = new JSONObject();
		equipmentMeterJSON.put("equipmentMeterID", equipmentMeter.getEquipmentMeterID());
		equipmentMeterJSON.put("meterValue", equipmentMeter.getMeterValue());
		return equipmentMeterJSON;
	}

}
