/*
 * Hosts WorkOrderDetailFragment full screen and passes on the work order ID and the
 * previousWorkOrder flag from the launching intent, which default to 0 and false.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class WorkOrderDetailActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get arguments
        Intent intent = getIntent();
        int workOrderID = intent.getIntExtra("workOrderID", 0);
        boolean previousWorkOrder = intent.getBooleanExtra("previousWorkOrder", false);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // The fragment is created only if the container has none yet. After recreation, the
        // restored fragment and its state are reused instead of being replaced.
        if (!(fragment instanceof WorkOrderDetailFragment)) {

            // Create new fragment to add to container
            WorkOrderDetailFragment newFragment = WorkOrderDetailFragment.newInstance(workOrderID, previousWorkOrder);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(android.R.id.content, newFragment);
            transaction.commit();
        }
    }

}
