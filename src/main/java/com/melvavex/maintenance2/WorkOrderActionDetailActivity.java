/*
 * Hosts WorkOrderActionDetailFragment full screen and passes it the action ID and active flag from
 * the launching intent.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class WorkOrderActionDetailActivity extends BaseActionBarActivity {

    private static final String TAG = "WorkOrderActionDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(Utility.getString(this, R.string.action));
        }

        // Get arguments
        Intent intent = getIntent();
        // Missing extras default to action ID 0 and active.
        int workOrderActionID = intent.getIntExtra("workOrderActionID", 0);
        boolean isActive = intent.getBooleanExtra("isActive", true);


        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // A new fragment is added only when the container has none. After recreation, the restored
        // fragment keeps its unsaved note instead of being replaced with a fresh one.
        if (!(fragment instanceof WorkOrderActionDetailFragment)) {

            // Create new fragment to add to container
            WorkOrderActionDetailFragment newFragment = WorkOrderActionDetailFragment.newInstance(workOrderActionID, isActive);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(android.R.id.content, newFragment);
            transaction.commit();
        }
    }

}
