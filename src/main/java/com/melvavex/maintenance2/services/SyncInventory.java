/*
 * Syncs catalog parts through the base class's extended run, which calls SyncItem once per part
 * row. SyncItem creates or updates the PartCatalog in its own transaction and sets or clears the
 * search stamps according to searchResult. After committing, it imports attached files and custom
 * data, which the overridden Append hooks link to the part. After a successful download,
 * doInBackground adds each scanned barcode to the work order using a separate Realm instance,
 * which it closes in finally.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.androidbarcode.ScannedPartBarcode;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.tools.InteralSyncException;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads catalog parts: in the sync chain (WoRefresh mode), by part number or partCup, by
 * search, by id and by id list. With scanned barcodes set, the parts found are then added to the
 * work order.
 */
public class SyncInventory extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    /**
     * The WoRefresh table name under which the sync chain lists part ids to fetch.
     */
    private static final String kPartCatalog = "PART_CATALOG";

    /**
     * TRUE: the rows are search results (stamped with searchQuery and lastDateSearch). FALSE: the
     * rows belong to the synced set (lastDateSearch cleared). null: left as they are.
     */
    private Boolean searchResult = null;
    /**
     * Read only when scanned barcodes are set through SetScannedPartBarcode.
     */
    private int workOrderID;
    private ArrayList<ScannedPartBarcode> scannedPartBarcodes = null;

    public SyncInventory(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
        // In the sync chain, previousWorks picks the mode: true stamps rows as search results,
        // false clears lastDateSearch so rows become permanent.
        searchResult = previousWorks;
    }

    public SyncInventory(Context context, String partCupOrNumber, SynchronizeCallback callback) {
        super(context, partCupOrNumber, callback);
        // A lookup by number or partCup counts as a search.
        searchResult = true;
    }

    public SyncInventory(Context context, String[] barcodes, SynchronizeCallback callback) {
        super(context, barcodes, callback);
        searchResult = true;
    }

    public SyncInventory(Context context, String q, int page, int count, SynchronizeCallback callback) {
        super(context, q, page, count, callback);
        searchResult = true;
    }

    public SyncInventory(int partID, Context context, SynchronizeCallback callback) {
        // The id constructors leave searchResult null, so the search stamps of stored parts stay
        // as they are.
        super(context, partID, callback);
    }

    public SyncInventory(Context context, ArrayList<Integer> partIDs, SynchronizeCallback callback) {
        super(context, partIDs, callback);
    }

    /**
     * After a successful download, each of these barcodes is added to the work order as a part
     * (matched by number, then partCup).
     */
    public void SetScannedPartBarcode(int workOrderID, ArrayList<ScannedPartBarcode> scannedPartBarcodes) {
        this.workOrderID = workOrderID;
        // The list is copied, so later changes to the caller's list don't change which barcodes
        // are added. The barcode objects themselves are shared.
        this.scannedPartBarcodes = new ArrayList<>(scannedPartBarcodes);
    }

    @Override
    protected String getTableName() {
        return kPartCatalog;
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        SynchronizeOutput output = doInBackgroundExtended();
        // Barcodes are added only after a successful download; on failure the output is returned
        // without touching the work order.
        if (succeeded && scannedPartBarcodes != null) {
            Realm db = Utility.getRealmInstance();
            try {
                for (ScannedPartBarcode barcode : scannedPartBarcodes) {
                    Utility.AddPart(db, workOrderID, barcode, barcode.getQuantity());
                }
            } finally {
                Utility.closeRealmInstance(db);
            }
        }
        return output;
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected int SyncItem(JSONObject item) throws InteralSyncException {
        try {
            // A row without a numeric partID throws before the transaction begins; the catch below
            // therefore checks isInTransaction before cancelling.
            int partID = item.getInt("partID");
            Log.d("MobileService", "IMPORTING - PartCatalog [" + partID + "]");
            realm.beginTransaction();

            PartCatalog part = realm.where(PartCatalog.class).equalTo("partID", partID).findFirst();
            // A row stored outside a search stays permanent.
            boolean wasPermanent = part != null && part.getlastDateSearch() == null;
            if (part == null) {
                PartCatalog newPart = new PartCatalog();
                newPart.setpartID(partID);
                newPart.setdirtyFlag(0);
                // Fields are set on the managed copy returned by copyToRealm, not on newPart.
                part = realm.copyToRealm(newPart);
            }

            part.setnumber(item.optString("number"));
            part.setdescription1(item.optString("description1"));
            part.setdescription2(item.optString("description2"));
            part.setdrawing(item.optString("drawing"));
            part.setdrawingRevision(item.optString("drawingRevision"));
            part.setUnit(item.optString("unit"));
            part.setpartCup(item.optString("partCup"));
            part.setcategory(item.optString("category"));
            part.setclassification(item.optString("classification"));
            part.setcode(item.optString("code"));
            part.setisActive(item.optBoolean("isActive", true));
            part.setisPart(item.optBoolean("isPart", true));
            part.setdateModif(item.optString("dateModif"));
            // A photo still waiting for upload (dirtyFlag bit 2) keeps the local thumbnail.
            if ((part.getdirtyFlag() & 2) == 0) {
                part.setthumbnail(Utility.byteArrayFromJSON(item, "thumbnail"));
            }

            // Example: a search that finds an existing permanent part updates searchQuery but
            // leaves lastDateSearch null, so the part stays permanent. A part first stored by a
            // search gets this run's dateSync.
            if (searchResult != null) {
                if (!searchResult) {
                    part.setlastDateSearch(null);
                } else {
                    part.setsearchQuery(query);
                    if (!wasPermanent) {
                        part.setlastDateSearch(Utility.dateFromJSONWithDefault(dateSync));
                    }
                }
            }
            // The file and custom data imports open their own transactions.
            realm.commitTransaction();

            // Files are imported only when the row has an attachFiles key; custom data is imported
            // for every row.
            if (item.has("attachFiles")) {
                SyncAttachedFiles(realm, item, partID);
            }
            SyncCustomData(realm, item, partID);
            return partID;
        } catch (JSONException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncInventory", e);
        }
    }

    @Override
    protected void AppendFileToParent(Realm db, final AttachedFile newFile, final int parentID) {
        super.AppendFileToParent(db, newFile, parentID);
        final PartCatalog part = db.where(PartCatalog.class).equalTo("partID", parentID).findFirst();
        if (part != null) {
            // A file whose attachFileID is already linked to the part is not added again, so
            // repeated syncs don't duplicate it.
            final AttachedFile existingFile = part.getFiles().where().equalTo("attachFileID", newFile.getattachFileID()).findFirst();
            if (existingFile == null) {
                part.getFiles().add(newFile);
            }
        }
    }

    @Override
    protected void AppendCustomDataToParent(Realm db, final CustomData customData, final int parentID) {
        super.AppendCustomDataToParent(db, customData, parentID);
        final PartCatalog part = db.where(PartCatalog.class).equalTo("partID", parentID).findFirst();
        if (part != null) {
            // This replaces any custom data the part held before.
            part.setcustomData(customData);
        }
    }

    @Override
    protected String GetSingleRequestKey() {
        return "part";
    }

    @Override
    protected String GetMultipleRequestKey() {
        return "parts";
    }
}
