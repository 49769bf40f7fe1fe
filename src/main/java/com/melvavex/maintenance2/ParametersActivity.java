/*
 * Shows ParametersFragment as the entire content of the window. A fragment restored on recreation
 * is kept, so a new one is added only when the content area is empty or holds a different
 * fragment.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ParametersActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);

        if ( fragment == null || !(fragment instanceof ParametersFragment) ) {
            fm.beginTransaction()
                    .replace(android.R.id.content, new ParametersFragment())
                    .commit();
        }
    }
}
