package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts a LogBookEntryDetailFragment in the content container. logBookEntryID and workOrderID
 * default to 0 and newLogBookEntry to false when the intent lacks them.
 */
public class LogBookEntryDetailActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(Utility.getString(this, R.string.title_log_book));

        Intent intent = getIntent();
        int logBookEntryID = intent.getIntExtra("logBookEntryID", 0);
        boolean newLogBookEntry = intent.getBooleanExtra("newLogBookEntry", false);
        int workOrderID = intent.getIntExtra("workOrderID", 0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // A restored fragment is kept, so recreation does not add a second copy.
        if (!(fragment instanceof LogBookEntryDetailFragment)) {
            fragment = LogBookEntryDetailFragment.newInstance(logBookEntryID, newLogBookEntry, workOrderID);
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    /**
     * The fragment shows the first two items, save and delete, and handles their selection.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
