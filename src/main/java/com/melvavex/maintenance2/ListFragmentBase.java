/*
 * Base list fragment that forwards screen-lock requests to the host activity only when it is a
 * BaseActionBarActivity, and answers back-press save checks with false.
 */
package com.melvavex.maintenance2;

import androidx.fragment.app.ListFragment;

public class ListFragmentBase extends ListFragment {

    public boolean onSaveOnBackPressed() {
        return false;
    }

    protected void LockScreen(boolean active) {
        if ((getActivity() != null) && (getActivity() instanceof BaseActionBarActivity))
            ((BaseActionBarActivity) getActivity()).LockScreen(active);
    }
}
