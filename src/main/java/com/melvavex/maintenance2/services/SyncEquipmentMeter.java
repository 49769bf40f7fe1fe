/*
 * Downloads equipment meters through the base class's extended background run, which builds its
 * request from the meter number or the meter id list given to the constructor. When an equipment
 * id is supplied, both request builders pass the base request through AddEquipmentFilter, which
 * splices an equipmentID element into the XML arguments. SyncItems collects every row's
 * equipmentMeterID, then imports all rows as EquipmentMeter objects in one Realm transaction,
 * cancelling it and wrapping the error on failure.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;

import com.melvavex.maintenance2.model.EquipmentMeter;
import com.melvavex.maintenance2.tools.InteralSyncException;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Downloads equipment meters by number (a scanned QR code) or by meter id, optionally limited to
 * one equipment. The output's ids are the meter ids, in reply order.
 */
public class SyncEquipmentMeter extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    /**
     * Integer.MIN_VALUE means no equipment filter. The two constructors without an equipment id
     * leave it there, so AddEquipmentFilter returns the request unchanged.
     */
    private int equipmentID = Integer.MIN_VALUE;

    public SyncEquipmentMeter(Context context, String meterNumber, SynchronizeCallback callback) {
        super(context, meterNumber, callback);
    }

    public SyncEquipmentMeter(Context context, ArrayList<Integer> meterIDs, SynchronizeCallback callback) {
        super(context, meterIDs, callback);
    }

    public SyncEquipmentMeter(Context context, String meterNumber, int equipmentID, SynchronizeCallback callback) {
        super(context, meterNumber, callback);
        this.equipmentID = equipmentID;
    }

    public SyncEquipmentMeter(Context context, ArrayList<Integer> meterIDs, int equipmentID, SynchronizeCallback callback) {
        super(context, meterIDs, callback);
        this.equipmentID = equipmentID;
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
    protected String GetRequest(String[] no) {
        return AddEquipmentFilter(super.GetRequest(no));
    }

    @Override
    protected String GetRequest(ArrayList<Integer> ids) {
        return AddEquipmentFilter(super.GetRequest(ids));
    }

    /**
     * E.g. equipment 42 adds "<equipmentID>42</equipmentID>" before "</params>".
     */
    private String AddEquipmentFilter(String request) {
        if (equipmentID == Integer.MIN_VALUE) {
            return request;
        }
        // String.replace rewrites every "</params>" occurrence. A request without that tag gets no
        // filter.
        return request.replace("</params>", String.format("<equipmentID>%s</equipmentID></params>", equipmentID));
    }

    @Override
    protected ArrayList<Integer> SyncItems(JSONArray jsonArray) throws InteralSyncException {
        try {
            ArrayList<Integer> ids = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // A row lacking a numeric equipmentMeterID throws here, before any transaction
                // opens, so nothing from this reply is stored.
                ids.add(jsonArray.getJSONObject(i).getInt("equipmentMeterID"));
            }
            // All rows go in one transaction: either every meter is written or, after a failure,
            // none.
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(EquipmentMeter.class, jsonArray);
            realm.commitTransaction();
            return ids;
        } catch (Exception ex) {
            // The check is needed because a failure while collecting ids happens before
            // beginTransaction, leaving no transaction to cancel.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncEquipmentMeter", ex);
        }
    }

    @Override
    protected String GetSingleRequestKey() {
        return "equipmentmeter";
    }

    @Override
    protected String GetMultipleRequestKey() {
        return "equipmentmeters";
    }
}
