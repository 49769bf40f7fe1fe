/*
 * Shows WorkOrderOptionFragment as the activity's whole content and keeps a reference to it. The
 * activity passes a granted GPS permission result to that fragment, which then updates its sort
 * preference.
 */
package com.melvavex.maintenance2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class WorkOrderOptionActivity extends BaseActionBarActivity {

    private WorkOrderOptionFragment optionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(Utility.getString(WorkOrderOptionActivity.this, R.string.work_order_options));

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);

        // After recreation the system restores the fragment itself. Reusing it avoids a second
        // copy and keeps optionFragment pointing at the displayed instance.
        if (!(fragment instanceof WorkOrderOptionFragment)) {

            optionFragment = new WorkOrderOptionFragment();
            fragmentManager.beginTransaction()
                    .replace(android.R.id.content, optionFragment)
                    .commit();

        } else {
            // Fragment restored by the system after recreation
            optionFragment = (WorkOrderOptionFragment) fragment;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the GPS request is handled here, and only when the first result is granted; a
        // denial does nothing. Other request codes go to the superclass.
        if (requestCode == Constants.PERMISSION_GPS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                optionFragment.updateSortPreference();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }
}
