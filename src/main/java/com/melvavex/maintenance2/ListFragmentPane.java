/*
 * Reads once, in onCreate, whether the hosting MainActivity uses a master-detail layout; under any
 * other host isTwoPane stays false.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;

public class ListFragmentPane extends ListFragmentRealmBase {

    protected boolean isTwoPane = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof MainActivity)
            isTwoPane = ((MainActivity) getActivity()).isMasterDetailLayout();
    }

}
