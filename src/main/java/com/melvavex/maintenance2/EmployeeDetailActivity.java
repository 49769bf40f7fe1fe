/*
 * Hosts the employee detail screen. It reads the employee ID from the launching intent, with 0 as
 * the default, and puts an EmployeeDetailFragment in the content area. The fragment is created
 * only when the content area does not already hold one, so a fragment restored after recreation is
 * kept rather than replaced.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class EmployeeDetailActivity extends BaseActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setTitle(Utility.getString(this, R.string.employee));

		Intent intent = getIntent();
		int employeeID = intent.getIntExtra("employeeID", 0);

		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment oldFragment = fragmentManager.findFragmentById(android.R.id.content);

		if (oldFragment == null || !(oldFragment instanceof EmployeeDetailFragment)) {

			EmployeeDetailFragment newFragment = EmployeeDetailFragment.newInstance(employeeID);

			fragmentManager.beginTransaction().replace(android.R.id.content, newFragment).commit();

		}


	}

}
