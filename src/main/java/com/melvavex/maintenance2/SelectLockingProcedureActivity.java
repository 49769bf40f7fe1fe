/*
 * Hosts the locking-procedure picker. It reads the preselected lockingProcedureID and the
 * equipmentID extras, each 0 when absent, and passes both to a SelectLockingProcedureFragment in
 * the content view.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SelectLockingProcedureActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int lockingProcedureID = intent.getIntExtra("lockingProcedureID", 0);
        int equipmentID = intent.getIntExtra("equipmentID", 0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment restored after a configuration change is kept, so a new one is added only
        // when none of this type is present.
        Fragment currentFragment = fragmentManager.findFragmentById(android.R.id.content);
        if (!(currentFragment instanceof SelectLockingProcedureFragment)) {
            Fragment fragment = SelectLockingProcedureFragment.newInstance(lockingProcedureID, equipmentID);
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

}
