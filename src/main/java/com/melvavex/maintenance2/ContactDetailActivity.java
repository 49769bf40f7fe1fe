package com.melvavex.maintenance2;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Use the {@link ContactDetailFragment} to show the detail
 * information for an item in a list.
 */
public class ContactDetailActivity extends BaseActionBarActivity {

	/**
	 * On activity creation, create a new {@link ContactDetailFragment} if none is shown yet.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceStatem) {
		super.onCreate(savedInstanceStatem);
		setTitle(Utility.getString(this, R.string.contact));

		//get the customerContactID argument
		int customerContactID = getIntent().getIntExtra("customerContactID", 0);
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
		// After a configuration change the restored fragment is already in android.R.id.content.
		// Creating one only when it is absent avoids a duplicate. A missing extra yields contact
		// id 0.
		if(!(fragment instanceof ContactDetailFragment)) {
			fragment = ContactDetailFragment.newInstance(customerContactID);
			fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
		}
	}

	/**
	 * Does not call super, so no menu from the base activity is created here.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
