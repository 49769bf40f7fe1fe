/*
 * Shows work orders tied to a customer or an equipment item in a fragment hosted in the content
 * view, choosing a history list or a related list from the intent's history flag.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class RelatedActivity extends BaseActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras default to 0 and are passed to the fragments as they are.
        final int customerID = intent.getIntExtra("customerID", 0);
        final int equipmentID = intent.getIntExtra("equipmentID", 0);
        final boolean isHistory = intent.getBooleanExtra("history", false);

        if (isHistory)
            setTitle(Utility.getString(this, R.string.history_work_orders_list));
        else
            setTitle(Utility.getString(this, R.string.related_work_orders));

        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment manager has already restored the fragment, so a new one
        // is created and committed only when the container holds none of the wanted type, which
        // keeps the existing one's state.
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        if (isHistory) {
            if (!(fragment instanceof RelatedHistoryFragment)) {
                // The history view needs only the equipment ID; customerID is unused on this path.
                fragment = RelatedHistoryFragment.newInstance(equipmentID);
                fm.beginTransaction().replace(android.R.id.content, fragment).commit();
            }
        } else {
            if (!(fragment instanceof RelatedFragment)) {
                fragment = RelatedFragment.newInstance(customerID, equipmentID);
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
            }
        }
    }
}
