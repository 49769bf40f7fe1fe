/*
 * Shows FolderFileFragment for the path passed in the "pathName" extra and uses that path as the
 * title.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FolderFileActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String pathSelected = intent.getStringExtra("pathName");
        setTitle(pathSelected);

        // Display the fragment as the main content.
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Only add the fragment if it is not already displayed
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // After recreation the restored fragment is found here and kept; a new one replaces the
        // content only when none is shown.
        if (!(fragment instanceof FolderFileFragment)) {

            fragment = FolderFileFragment.newInstance(pathSelected);
            fragmentManager.beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
