/*
 * Hosts SelectWorkOrderStackFragment as the content view, passing it the plant and equipment IDs
 * from the intent. The screen is titled from the "activityTitle" extra. Back presses go to the
 * fragment first, and it decides whether leaving proceeds.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SelectWorkOrderStackActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int plantID = getIntent().getIntExtra("plantID", 0);
        // Defaults to Integer.MIN_VALUE when the extra is missing, unlike plantID, which defaults
        // to 0.
        int equipmentID = getIntent().getIntExtra("equipmentID", Integer.MIN_VALUE);
        String activityTitle = getIntent().getStringExtra("activityTitle");
        // A null or empty title falls back to the work orders string resource.
        setTitle(TextUtils.isEmpty(activityTitle) ? Utility.getString(this, R.string.title_work_orders) : activityTitle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // The fragment is added only when absent, so recreation does not stack a second copy on
        // the restored one.
        if (!(fragment instanceof SelectWorkOrderStackFragment)) {
            SelectWorkOrderStackFragment selectWorkOrderFragment = SelectWorkOrderStackFragment.newInstance(plantID, equipmentID);
            fragmentManager.beginTransaction().replace(android.R.id.content, selectWorkOrderFragment).commit();
        }
    }


    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // Starts true, so with any other fragment, or none, back behaves as usual.
        boolean saved = true;
        if (fragment instanceof SelectWorkOrderStackFragment) {
            // A false result keeps the activity open.
            saved = ((SelectWorkOrderStackFragment) fragment).onSaveOnBackPressed();
        }
        if (saved) {
            super.onBackPressed();
        }

    }
}
