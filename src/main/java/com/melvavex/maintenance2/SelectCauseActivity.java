/*
 * Hosts SelectCauseFragment full-screen and passes it the cause ID from the launching intent, 0
 * when absent, so the current cause is checked.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SelectCauseActivity extends BaseActionBarActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        int causeID = intent.getIntExtra("causeID", 0);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        // After recreation the FragmentManager has already restored the fragment, so a new one is
        // only added when none of this type is present.
        if (!(fragment instanceof SelectCauseFragment)) {
            SelectCauseFragment frag = SelectCauseFragment.newInstance(causeID);
            fm.beginTransaction().replace(android.R.id.content, frag).commit();
        }
    }
}
