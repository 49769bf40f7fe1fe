/*
 * Imports equipment objects one at a time. doInBackground hands off to the base class's
 * doInBackgroundExtended, and SyncItem imports a single equipment. In one transaction, the
 * equipment is found or created and its fields are overwritten. GPS and thumbnail are kept when
 * bits 1 or 2 of dirtyFlag mark unpushed local edits. The search stamp is set from searchResult,
 * and parts and locking procedures are upserted and linked. Attached files and custom data are
 * handled after the commit by base-class helpers that open their own transactions. The two Append
 * overrides add the equipment link on top of the base behaviour.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.EquipmentPart;
import com.melvavex.maintenance2.model.LockingProcedure;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.Plant;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads equipment with its parts, locking procedures, files and custom data: in the sync
 * chain (WoRefresh mode), by number or barcode, by search, by id and by id list.
 */
public class SyncEquipment extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    /**
     * The table name this class reports through getTableName.
     */
    private static final String kEquipment = "EQUP_EQUIPMENT";

    /**
     * TRUE: the rows are search results (stamped with searchQuery and lastDateSearch). FALSE: the
     * rows belong to the synced set (lastDateSearch cleared). null: left as they are.
     */
    private Boolean searchResult = null;

    public SyncEquipment(Context context, ProgressBar progressBar, SynchronizeCallback callback) {
        // The chain constructor always passes previousWorks false, so equipment synced by the
        // chain is always stored as permanent.
        super(context, progressBar, false, callback);
        searchResult = false;
    }

    public SyncEquipment(Context context, String numberOrBarcode, SynchronizeCallback callback) {
        super(context, numberOrBarcode, callback);
        // A lookup by number or barcode counts as a search, so its matches become purgeable unless
        // they are already permanent.
        searchResult = true;
    }

    public SyncEquipment(Context context, String q, int page, int count, SynchronizeCallback callback) {
        super(context, q, page, count, callback);
        searchResult = true;
    }

    public SyncEquipment(int equipmentID, Context context, SynchronizeCallback callback) {
        // The by-id and by-id-list constructors leave searchResult null, so existing search stamps
        // are kept.
        super(context, equipmentID, callback);
    }

    public SyncEquipment(Context context, ArrayList<Integer> equipmentIDs, SynchronizeCallback callback) {
        super(context, equipmentIDs, callback);
    }

    @Override
    protected String getTableName() {
        return kEquipment;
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
            // The id is read before beginTransaction, so a reply without it throws while no
            // transaction is open.
            int equipmentID = item.getInt("equipmentID");
            Log.d("MobileService", "IMPORTING - Equipment [" + equipmentID + "]");
            realm.beginTransaction();

            Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
            // A row stored outside a search stays permanent.
            boolean wasPermanent = equipment != null && equipment.getlastDateSearch() == null;
            if (equipment == null) {
                Equipment newEquipment = new Equipment();
                newEquipment.setequipmentID(equipmentID);
                newEquipment.setdirtyFlag(0);
                equipment = realm.copyToRealm(newEquipment);
            }

            // optString turns an absent key into an empty string, so a field missing from the
            // reply blanks the stored value.
            equipment.setnumber(item.optString("number"));
            equipment.setname(item.optString("name"));
            equipment.setdrawing(item.optString("drawing"));
            equipment.setdivision(item.optString("division"));
            equipment.setsubDivision(item.optString("subDivision"));
            equipment.setnote(item.optString("note"));
            equipment.setlocation(item.optString("location"));
            equipment.setgroup(item.optString("group"));
            equipment.setBarcode(item.optString("barcode"));
            equipment.setdateModif(item.optString("dateModif"));
            // An absent dateGuaranteeEnding reaches dateFromJSONWithDefault as null rather than as
            // an empty string.
            equipment.setdateGuaranteeEnding(Utility.dateFromJSONWithDefault(item.optString("dateGuaranteeEnding", null)));
            equipment.setisSuite(item.optBoolean("isSuite"));
            equipment.setisWarranty(item.optBoolean("isWarranty"));
            equipment.setisActive(item.optBoolean("isActive", true));
            // isNull is true for both an absent and a null plantID, so the current plant link is
            // then kept; a plantID that is not stored locally sets the link to null.
            if (!item.isNull("plantID")) {
                equipment.setPlant(realm.where(Plant.class).equalTo("plantID", item.getInt("plantID")).findFirst());
            }
            // Local changes not yet pushed keep their value: bit 1 GPS, bit 2 photo.
            if ((equipment.getdirtyFlag() & 1) == 0) {
                // Missing coordinates store Constants.kNullDoubleValue. With dirtyFlag 3 both GPS
                // and thumbnail are skipped; with dirtyFlag 2, GPS is refreshed and the photo is
                // kept.
                equipment.setgpsLatitude(item.optDouble("gpsLatitude", Constants.kNullDoubleValue));
                equipment.setgpsLongitude(item.optDouble("gpsLongitude", Constants.kNullDoubleValue));
            }
            if ((equipment.getdirtyFlag() & 2) == 0) {
                equipment.setthumbnail(Utility.byteArrayFromJSON(item, "thumbnail"));
            }

            if (searchResult != null) {
                if (!searchResult) {
                    equipment.setlastDateSearch(null);
                } else {
                    equipment.setsearchQuery(query);
                    // For example, a permanent equipment found by barcode gets the query but keeps
                    // a null lastDateSearch, so the search-cache purge skips it.
                    if (!wasPermanent) {
                        equipment.setlastDateSearch(Utility.dateFromJSONWithDefault(dateSync));
                    }
                }
            }

            // Both helpers write while this transaction is open and never begin one themselves.
            SyncEquipmentParts(equipment, item.optJSONArray("parts"));
            SyncLockingProcedures(equipment, item.optJSONArray("lockingProcedures"));
            // The file and custom data imports open their own transactions.
            realm.commitTransaction();

            // Files are imported only when the reply has the key, while custom data is always
            // passed on.
            if (item.has("attachFiles")) {
                SyncAttachedFiles(realm, item, equipmentID);
            }
            SyncCustomData(realm, item, equipmentID);
            return equipmentID;
        } catch (JSONException e) {
            // The check is needed because the exception can come before beginTransaction or after
            // the commit.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncEquipment", e);
        }
    }

    /**
     * Inside the equipment transaction. The part link stays null while the part is not in the
     * catalog; the work-order screen fetches it by partID later.
     */
    private void SyncEquipmentParts(Equipment equipment, JSONArray parts) throws JSONException {
        // An absent key keeps the parts already linked; nothing is removed here.
        if (parts == null) {
            return;
        }
        for (int i = 0; i < parts.length(); i++) {
            JSONObject it = parts.getJSONObject(i);
            int id = it.getInt("equipmentPartID");
            EquipmentPart equipmentPart = realm.where(EquipmentPart.class).equalTo("equipmentPartID", id).findFirst();
            if (equipmentPart == null) {
                EquipmentPart newPart = new EquipmentPart();
                newPart.setequipmentPartID(id);
                equipmentPart = realm.copyToRealm(newPart);
            }
            // quantity defaults to 0. partID is read with getInt, so a part without one aborts and
            // rolls back the whole equipment.
            equipmentPart.setquantity(it.optDouble("quantity", 0));
            equipmentPart.setcomponentTag(it.optString("componentTag"));
            equipmentPart.setcomponent(it.optString("component"));
            equipmentPart.setPartID(it.getInt("partID"));
            equipmentPart.setPart(realm.where(PartCatalog.class).equalTo("partID", equipmentPart.getPartID()).findFirst());
            // Each imported part is marked clean, which drops any dirty bits it carried locally.
            equipmentPart.setdirtyFlag(0);
            // Realm lists can hold duplicates, so a part is linked only when it is not linked yet.
            if (equipment.getParts().where().equalTo("equipmentPartID", id).findFirst() == null) {
                equipment.getParts().add(equipmentPart);
            }
        }
    }

    /**
     * Inside the equipment transaction. Locking procedures are shared with work orders, so they
     * are updated in place.
     */
    private void SyncLockingProcedures(Equipment equipment, JSONArray procedures) throws JSONException {
        if (procedures == null) {
            return;
        }
        for (int i = 0; i < procedures.length(); i++) {
            JSONObject it = procedures.getJSONObject(i);
            int id = it.getInt("lockingProcedureID");
            LockingProcedure procedure = realm.where(LockingProcedure.class).equalTo("lockingProcedureID", id).findFirst();
            if (procedure == null) {
                LockingProcedure newProcedure = new LockingProcedure();
                newProcedure.setlockingProcedureID(id);
                procedure = realm.copyToRealm(newProcedure);
            }
            // isActive and isApproved default to true when absent; the name and number blank out.
            procedure.setname(it.optString("name"));
            procedure.setnumber(it.optString("number"));
            procedure.setdateModif(it.optString("dateModif"));
            procedure.setisActive(it.optBoolean("isActive", true));
            procedure.setisApproved(it.optBoolean("isApproved", true));
            // Each procedure is linked once per equipment, checked by its id.
            if (equipment.getlockingProcedures().where().equalTo("lockingProcedureID", id).findFirst() == null) {
                equipment.getlockingProcedures().add(procedure);
            }
        }
    }

    @Override
    protected void AppendFileToParent(Realm db, final AttachedFile newFile, final int parentID) {
        // The base handling runs first; then the file joins this equipment's list once, checked by
        // attachFileID.
        super.AppendFileToParent(db, newFile, parentID);
        final Equipment equipment = db.where(Equipment.class).equalTo("equipmentID", parentID).findFirst();
        // With no stored equipment for parentID, only the base handling applies.
        if (equipment != null) {
            final AttachedFile existingFile = equipment.getFiles().where().equalTo("attachFileID", newFile.getattachFileID()).findFirst();
            if (existingFile == null) {
                equipment.getFiles().add(newFile);
            }
        }
    }

    @Override
    protected void AppendCustomDataToParent(Realm db, final CustomData customData, final int parentID) {
        super.AppendCustomDataToParent(db, customData, parentID);
        final Equipment equipment = db.where(Equipment.class).equalTo("equipmentID", parentID).findFirst();
        if (equipment != null) {
            // Equipment holds a single custom-data link, so each call replaces the previous one.
            equipment.setcustomData(customData);
        }
    }

    @Override
    protected String GetSingleRequestKey() {
        // The single-equipment request uses "equipment" and the list request uses "equipments".
        return "equipment";
    }

    @Override
    protected String GetMultipleRequestKey() {
        return "equipments";
    }
}
