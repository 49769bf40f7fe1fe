/*
 * Hosts SelectWorkOrderFragment as the whole content view, passing it the "workOrderID" intent
 * extra (0 when absent) as the starting selection.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SelectWorkOrderActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int workOrderID = getIntent().getIntExtra("workOrderID", 0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none of this type is present.
        if (!(fragment instanceof SelectWorkOrderFragment)) {
            SelectWorkOrderFragment selectWorkOrderFragment = SelectWorkOrderFragment.newInstance(workOrderID);
            fragmentManager.beginTransaction().replace(android.R.id.content, selectWorkOrderFragment).commit();
        }
    }
}
