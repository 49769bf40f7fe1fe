package com.melvavex.maintenance2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts the PasswordFragment, which changes the current user's password.
 */
public class PasswordActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        // A restored fragment is kept, so recreation does not add a second copy.
        if (!(fragment instanceof PasswordFragment)) {
            fragmentManager.beginTransaction().replace(android.R.id.content, new PasswordFragment()).commit();
        }
    }
}
