/*
 * Hosts WorkOrderPartDetailFragment full screen for one work order part, with a Part title on the
 * action bar. The part ID and active flag arrive as intent extras and are passed to the fragment.
 * The options menu adds a delete menu, plus a barcode menu when the web service version check
 * passes.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

public class WorkOrderPartDetailActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if( actionBar != null )
            actionBar.setTitle(Utility.getString(this, R.string.part));
        Intent intent = getIntent();
        // A missing ID becomes 0, and a missing active flag becomes true.
        int workOrderPartID = intent.getIntExtra("workOrderPartID", 0);
        boolean isActive = intent.getBooleanExtra("isActive", true);
        FragmentManager fm = getSupportFragmentManager();
        // Skips the transaction if the content area already holds the fragment, as after
        // recreation, so a second copy is not stacked on it.
        if( !(fm.findFragmentById(android.R.id.content) instanceof WorkOrderPartDetailFragment) ) {
            WorkOrderPartDetailFragment fragment = WorkOrderPartDetailFragment.newInstance(workOrderPartID, isActive);
            fm.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean value = super.onCreateOptionsMenu(menu);
        // Menu items are added only when the base class allows the menu to be shown.
        if( value ) {
            getMenuInflater().inflate(R.menu.menu_delete, menu);
            // The barcode menu appears only if the check for version 322 passes. An exception from
            // the check is swallowed, leaving just the delete menu.
            try {
                if( Utility.validateWSVersion(this, 322, false) )
                    getMenuInflater().inflate(R.menu.menu_barcode, menu);
            } catch (Exception ex ) {
            }
        }
        return value;
    }


}
