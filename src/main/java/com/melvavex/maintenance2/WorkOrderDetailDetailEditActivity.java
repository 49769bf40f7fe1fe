package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts a WorkOrderDetailDetailEditFragment in the content container. It edits the work order
 * given by workOrderID, or opens a new one preset with the equipmentID, customerID or employeeID
 * extras. Missing extras give 0.
 */
public class WorkOrderDetailDetailEditActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(Utility.getString(this, R.string.work_order));

        Intent intent = getIntent();
        int workOrderID = intent.getIntExtra("workOrderID", 0);
        int equipmentID = intent.getIntExtra("equipmentID", 0);
        int customerID = intent.getIntExtra("customerID", 0);
        int employeeID = intent.getIntExtra("employeeID", 0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // A restored fragment is kept, so recreation does not add a second copy.
        if (!(fragment instanceof WorkOrderDetailDetailEditFragment)) {
            fragment = WorkOrderDetailDetailEditFragment.newInstance(workOrderID, equipmentID, customerID, employeeID);
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    /**
     * The fragment enables the save item and handles its selection.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
