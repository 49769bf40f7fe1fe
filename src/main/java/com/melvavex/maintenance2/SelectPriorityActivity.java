/*
 * Hosts the priority picker: it reads the priorityID extra, which is 0 when absent, and shows a
 * SelectPriorityFragment in the content view.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SelectPriorityActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int priorityID = intent.getIntExtra("priorityID", 0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already restored by the fragment manager after a configuration change is
        // reused rather than replaced.
        Fragment currentFragment = fragmentManager.findFragmentById(android.R.id.content);
        if (!(currentFragment instanceof SelectPriorityFragment)) {
            Fragment fragment = SelectPriorityFragment.newInstance(priorityID);
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

}
