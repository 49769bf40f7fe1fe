/*
 * Shows one location on a Google map. The launching intent supplies a title, a number used as the
 * subtitle, and coordinates, which onCreate stores before requesting the map asynchronously;
 * onMapReady then centers the camera on that point at zoom 16 and places a single marker there.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapActivity extends BaseActionBarActivity implements OnMapReadyCallback {
    /**
     * Stay 0.0 when the extras lack them, since Bundle.getDouble returns 0.0 for missing keys.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        Bundle extras = getIntent().getExtras();
        String title = extras.getString("title");
        String subtitle = extras.getString("number");
        latitude = extras.getDouble("latitude");
        longitude = extras.getDouble("longitude");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setSubtitle(subtitle);

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng latLong = new LatLng(latitude, longitude);
        // The own-location layer is off, so only the passed point is marked.
        googleMap.setMyLocationEnabled(false);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLong, 16));
        googleMap.addMarker(new MarkerOptions().position(latLong));
    }
}
