/*
 * Picks which fragment fills the content view from the addWorkType extra. kAddWorkChecks, also the
 * default when the extra is missing, shows AddCheckFragment; kAddWorkActions shows
 * AddActionFragment. A new fragment is only made when one of that type is not already there. Back
 * is routed to the shown fragment's onSaveOnBackPressed, and the activity only goes back when it
 * returns true.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AddWorkActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int addWorkType = intent.getIntExtra("addWorkType", Constants.kAddWorkChecks);

        FragmentManager fm = getSupportFragmentManager();
        Fragment addWorkFragment = fm.findFragmentById(android.R.id.content);
        // Any other addWorkType value adds no fragment.
        switch (addWorkType){
            case Constants.kAddWorkChecks:
                if(!(addWorkFragment instanceof AddCheckFragment)){
                    addWorkFragment = AddCheckFragment.newInstance();
                    fm.beginTransaction().replace(android.R.id.content, addWorkFragment).commit();
                }
                break;
            case Constants.kAddWorkActions:
                if(!(addWorkFragment instanceof AddActionFragment)){
                    addWorkFragment = AddActionFragment.newInstance();
                    getSupportFragmentManager().beginTransaction().replace(android.R.id.content, addWorkFragment).commit();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Starts as true, so back proceeds normally when neither picker fragment is showing.
        boolean finish = true;

        FragmentManager fm = getSupportFragmentManager();
        Fragment addWorkFragment = fm.findFragmentById(android.R.id.content);

        if(addWorkFragment instanceof  AddCheckFragment)
            finish = ((AddCheckFragment) addWorkFragment).onSaveOnBackPressed();
        else if(addWorkFragment  instanceof AddActionFragment )
            finish = ((AddActionFragment) addWorkFragment).onSaveOnBackPressed();

        if (finish){
            super.onBackPressed();
        }

    }


}
