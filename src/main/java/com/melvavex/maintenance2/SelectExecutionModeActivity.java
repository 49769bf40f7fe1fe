/*
 * Hosts the execution-mode picker: it reads the executionModeID extra, which is 0 when absent, and
 * places a SelectExecutionModeFragment in the content view.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SelectExecutionModeActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int executionModeID = intent.getIntExtra("executionModeID", 0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the fragment itself, so a new
        // one is added only when none of this type is present, which avoids stacking a second
        // copy.
        Fragment currentFragment = fragmentManager.findFragmentById(android.R.id.content);
        if (!(currentFragment instanceof SelectExecutionModeFragment)) {
            Fragment fragment = SelectExecutionModeFragment.newInstance(executionModeID);
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

}
