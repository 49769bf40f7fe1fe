/*
 * Hosts a LogBookEntryFragment as the whole content view, filtered to the work order ID and number
 * taken from the launching intent.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class LogBookEntryWOActivity
        extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing extra gives 0 rather than the fragment's Integer.MIN_VALUE sentinel, so the
        // list is then filtered to work order 0.
        int workOrderID = intent.getIntExtra("workOrderID", 0);
        String workOrderNumber = intent.getStringExtra("workOrderNumber");

        // get the current fragment manager
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);

        // create fragment
        if (!(fragment instanceof LogBookEntryFragment)) {

            // The type check keeps a fragment restored after recreation instead of adding a second
            // one.
            LogBookEntryFragment vLogBookEntryFragment = LogBookEntryFragment.newInstance(workOrderID, workOrderNumber);
            fm.beginTransaction().replace(android.R.id.content, vLogBookEntryFragment).commit();

        }
    }
}
