// Stand-in for Google Play services' availability check: the services this build needs are the
// stand-ins of stubs/gms, which are always present, so every check answers SUCCESS.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** No error code is ever answered, so there is nothing the user could resolve. */
    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    /** No error code is ever answered, so there is no dialog to show. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return null;
    }
}
