/*
 * Hosts SelectEquipmentFragment full-screen with the equipment and customer IDs from the launching
 * intent, each 0 when absent.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SelectEquipmentActivity extends BaseActionBarActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        int equipmentID = intent.getIntExtra("equipmentID", 0);
        int customerID = intent.getIntExtra("customerID", 0);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        // A fragment the FragmentManager restored after recreation is kept instead of being
        // replaced by a new one.
        if (!(fragment instanceof SelectEquipmentFragment)) {
            SelectEquipmentFragment frag = SelectEquipmentFragment.newInstance(equipmentID, customerID);
            fm.beginTransaction().replace(android.R.id.content, frag).commit();
        }
    }
}
