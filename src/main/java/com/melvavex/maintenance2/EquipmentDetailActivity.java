package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An activity representing a single Equipment detail screen.
 */
public class EquipmentDetailActivity extends BaseActionBarActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Missing extras give equipmentID 0 and no modification allowed.
        int equipmentID = intent.getIntExtra("equipmentID", 0);
        boolean isModificationAllowed = intent.getBooleanExtra("isModificationAllowed", false);

        setTitle(Utility.getString(this, R.string.equipment));

        // only add the detail fragment if it isn't already present
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only when none, or a different type, is present.
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);

        if (fragment == null || !(fragment instanceof EquipmentDetailFragment))
        {
            // create the detail fragment and add it to the activity
            // using a fragment transaction.

            EquipmentDetailFragment equipmentDetailFragment =
                    EquipmentDetailFragment.newInstance(equipmentID, isModificationAllowed);

            fragmentManager.beginTransaction().replace(android.R.id.content, equipmentDetailFragment).commit();
        }
    }
}
