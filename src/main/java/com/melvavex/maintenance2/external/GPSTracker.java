package com.melvavex.maintenance2.external;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.melvavex.maintenance2.BaseActionBarActivity;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

/**
 * Reads the device position from the GPS and network providers of LocationManager. The
 * constructor registers for updates and takes the last known location; the caller must hold the
 * location permission and call stopUsingGPS when done.
 */
public class GPSTracker implements LocationListener {

    private static final String TAG = "GPSTracker";
    // Updates at most every minute or every 10 meters.
    private static final long MIN_TIME_BW_UPDATES = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context mContext;
    private LocationManager locationManager;
    private Location location;
    private boolean canGetLocation = false;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    /**
     * A GPS fix is preferred to a network one. Without any known fix, latitude and longitude stay
     * 0.
     */
    private void getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null)
                return;

            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            canGetLocation = isGPSEnabled || isNetworkEnabled;

            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (isGPSEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (gpsLocation != null)
                    location = gpsLocation;
            }
        } catch (SecurityException | IllegalArgumentException ex) {
            // Without the permission or the provider no location is read.
            Utility.LogD(TAG, ex);
        }
    }

    /**
     * True when the GPS or the network provider is enabled.
     */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Stops the location updates requested by the constructor.
     */
    public void stopUsingGPS() {
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    /**
     * Offers to open the location settings. Settings goes through the activity's launcher, which
     * checks again on return; cancel reports that no location is available.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle(Utility.getString(mContext, R.string.gps_location))
                .setMessage(Utility.getString(mContext, R.string.gps_settings_alert_message))
                .setPositiveButton(Utility.getString(mContext, R.string.gps_settings_alert_button), (dialog, which) -> {
                    if (mContext instanceof BaseActionBarActivity)
                        ((BaseActionBarActivity) mContext).startGPSSetting();
                })
                .setNegativeButton(Utility.getString(mContext, R.string.cancel), (dialog, which) -> {
                    if (mContext instanceof BaseActionBarActivity)
                        ((BaseActionBarActivity) mContext).setLocationNotAvailable();
                })
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
