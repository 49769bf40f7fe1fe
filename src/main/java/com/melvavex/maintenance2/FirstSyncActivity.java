package com.melvavex.maintenance2;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

/**
 * This is the very first sync screen.
 */
public class FirstSyncActivity extends BaseActionBarActivity {

    private static final String TAG = "FirstSyncActivity";
    FirstSyncFragment fragment;

    /**
     * This activity only hosts FirstSyncFragment as its full content.
     */
    private Boolean bCancel = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(Utility.getString(this, R.string.title_first_sync));

        // Display the fragment as the main content.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new fragment is added on first creation; on recreation the restored one is reused.
        if (savedInstanceState == null) {
            fragment = FirstSyncFragment.newInstance();
            fragmentManager.beginTransaction()
                           .replace(android.R.id.content, fragment)
                           .commit();
        } else {
            fragment = (FirstSyncFragment) fragmentManager.findFragmentById(android.R.id.content);
        }

        // Update toolbar properties
        ActionBar actionBar = getSupportActionBar();
        // The first sync offers no Up navigation.
        if(actionBar!=null)
            actionBar.setDisplayHomeAsUpEnabled(false);
    }
}
