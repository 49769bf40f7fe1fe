package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts a WorkOrderHourFragment in the content container. workOrderHourID and workOrderID default
 * to 0, newWorkOrderHour to false and isActive to true when the intent lacks them.
 */
public class WorkOrderHourActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(Utility.getString(this, R.string.hours));

        Intent intent = getIntent();
        int workOrderHourID = intent.getIntExtra("workOrderHourID", 0);
        boolean newWorkOrderHour = intent.getBooleanExtra("newWorkOrderHour", false);
        int workOrderID = intent.getIntExtra("workOrderID", 0);
        boolean isActive = intent.getBooleanExtra("isActive", true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // A restored fragment is kept, so recreation does not add a second copy.
        if (!(fragment instanceof WorkOrderHourFragment)) {
            fragment = WorkOrderHourFragment.newInstance(workOrderHourID, newWorkOrderHour, workOrderID, isActive);
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    /**
     * The fragment enables the save and delete items and handles their selection.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
