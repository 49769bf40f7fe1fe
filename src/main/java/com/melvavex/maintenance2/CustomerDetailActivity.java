/*
 * Hosts CustomerDetailFragment for the customer ID given in the launching intent, and uses 0 when
 * that extra is missing.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Use the {@link CustomerDetailFragment} to show the detail
 * information for an item in a list.
 */
public class CustomerDetailActivity extends BaseActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceStatem) {
		super.onCreate(savedInstanceStatem);
		
		setTitle(Utility.getString(this, R.string.customer));

		int customerID = getIntent().getIntExtra("customerID", 0);

		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
		// The instanceof check keeps the fragment the system restored after recreation, instead of
		// adding a second one on top.
		if(!(fragment instanceof CustomerDetailFragment)) {
			fragment = CustomerDetailFragment.newInstance(customerID);
			fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
		}
	}
}
