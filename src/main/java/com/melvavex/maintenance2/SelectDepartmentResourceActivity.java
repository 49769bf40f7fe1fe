/*
 * Hosts SelectDepartmentResourceFragment full-screen, forwarding the preselected department
 * resource ID (0 when absent) and a plant ID.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SelectDepartmentResourceActivity extends BaseActionBarActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        int departmentResourceID = intent.getIntExtra("departmentResourceID", 0);
        // Integer.MIN_VALUE marks a missing plantID; the fragment then lists resources of every
        // plant instead of filtering by one.
        int plantID = intent.getIntExtra("plantID", Integer.MIN_VALUE);

        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (!(fragment instanceof SelectDepartmentResourceFragment)) {
            SelectDepartmentResourceFragment frag = SelectDepartmentResourceFragment.newInstance(departmentResourceID, plantID);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, frag).commit();
        }
    }
}
