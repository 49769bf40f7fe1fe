/*
 * Hosts EmployeeFragment full-screen, forwarding the preselected employee ID (0 when absent) and a
 * list type that defaults to Constants.kEmployeeSearchList.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SelectEmployeeActivity extends BaseActionBarActivity {

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        int employeeID = intent.getIntExtra("employeeID", 0);
        int listType = intent.getIntExtra("listType", Constants.kEmployeeSearchList);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        // A fragment the FragmentManager has already restored after recreation is kept, so no
        // second one is added.
        if (!(fragment instanceof EmployeeFragment)) {
            EmployeeFragment frag = EmployeeFragment.newInstance(employeeID, listType);
            fm.beginTransaction().replace(android.R.id.content, frag).commit();
        }
    }
}
