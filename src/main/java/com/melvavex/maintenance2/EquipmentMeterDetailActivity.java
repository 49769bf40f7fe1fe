package com.melvavex.maintenance2;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts an EquipmentMeterDetailFragment in the content container. A missing equipmentMeterID
 * extra gives 0.
 */
public class EquipmentMeterDetailActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(Utility.getString(this, R.string.meter));

        int equipmentMeterID = getIntent().getIntExtra("equipmentMeterID", 0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // A restored fragment is kept, so recreation does not add a second copy.
        if (!(fragment instanceof EquipmentMeterDetailFragment)) {
            fragment = EquipmentMeterDetailFragment.newInstance(equipmentMeterID);
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    /**
     * The fragment shows the first item, save, and handles its selection.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
