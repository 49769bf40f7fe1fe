/*
 * Opens an equipment's detail document as a PDF. ShowFile reads the equipment's number and suite
 * flag from Realm and uses the number as cacheFilename. It then shows the progress dialog and
 * starts SyncEquipmentMoreInfo, whose result comes back through the inherited callback. Errors go
 * through the base handler first, then appear in an alert that cannot be dismissed without
 * pressing OK.
 */
package com.melvavex.maintenance2.services;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Equipment;

import io.realm.Realm;

import org.json.JSONArray;

public class WSEquipmentDetailInfoManager extends WSFileManager {

    /**
     * Builds a new manager on every call; the private constructor makes this the only way to
     * create one.
     */
    public static WSEquipmentDetailInfoManager getInstances(Fragment fragment, ActivityResultLauncher<Intent> launcher) {
        return new WSEquipmentDetailInfoManager(fragment, launcher);
    }

    private WSEquipmentDetailInfoManager(Fragment fragment, ActivityResultLauncher<Intent> launcher){
        super(fragment, launcher);
    }


    @Override
    protected String getExtension() {
        return "pdf";
    }

    @Override
    public void ShowFile(int equipmentID){

        boolean isSuite = false;
        String filename = null;
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();

            Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
            // For an unknown equipmentID, filename stays null and isSuite stays false, and the
            // download is still started with those values.
            if (equipment != null){
                filename = equipment.getnumber();
                isSuite = equipment.getisSuite();
            }

        }finally {
            // The realm is closed before the task starts, so only the plain String and boolean
            // values are passed on, not the managed Equipment object.
            if (realm != null) Utility.closeRealmInstance(realm);
        }

        showProgressDialog();
        this.cacheFilename = filename;
        new SyncEquipmentMoreInfo(equipmentID,  this.cacheFilename, isSuite, fragment.getActivity(),  callback).execute(new JSONArray[0]);
    }

    @Override
    protected void processError(String error){
        super.processError(error);

        new AlertDialog.Builder(this.fragment.getActivity())
                .setCancelable(false)
                .setMessage(error)
                .setPositiveButton(Utility.getString(this.fragment.getActivity(), R.string.ok), null)
                .show();
    }

}
