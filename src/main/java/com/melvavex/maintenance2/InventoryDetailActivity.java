/*
 * Shows one part's details by hosting InventoryDetailFragment for the "partID" intent extra, or 0
 * when the extra is absent.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class InventoryDetailActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Utility.getString(this, R.string.part));

        int partID = getIntent().getIntExtra("partID",0);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        // A fragment is added only when the content area has no InventoryDetailFragment, so a
        // restored one is reused after re-creation rather than replaced.
        if (fragment==null || !(fragment instanceof InventoryDetailFragment)) {

            InventoryDetailFragment frag = InventoryDetailFragment.newInstance(partID);
            fm.beginTransaction().replace(android.R.id.content, frag).commit();

        }
    }

}
