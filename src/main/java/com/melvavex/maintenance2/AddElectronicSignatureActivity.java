/*
 * Shows AddElectronicSignatureFragment in the content view, passing on the check list ID and
 * signature kind from the launching intent. A new fragment is only created when the container does
 * not already hold one, so a fragment restored after recreation is kept.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AddElectronicSignatureActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // get the intent information.
        Intent intent = getIntent();
        int workOrderCheckListID = intent.getIntExtra("workOrderCheckListID", 0);
        // The extra is an enum ordinal, and a missing extra reads as 0, which is UNKNOWN. The
        // value must be a valid index into values().
        AddElectronicSignatureFragment.ElectronicSignature electronicSignature = AddElectronicSignatureFragment.ElectronicSignature.values()[intent.getIntExtra("electronicSignature", 0)];

        FragmentManager fm = getSupportFragmentManager();
        Fragment electronicSignatureFragment = fm.findFragmentById(android.R.id.content);
        if(!(electronicSignatureFragment instanceof AddElectronicSignatureFragment)){
            electronicSignatureFragment = AddElectronicSignatureFragment.newInstance(workOrderCheckListID, electronicSignature);
            fm.beginTransaction().replace(android.R.id.content, electronicSignatureFragment).commit();
        }
    }
}
