/*
 * Shows a small static map for a title and a coordinate pair. The MapView is created once per
 * inflated row with the stored saved-instance Bundle and kept in a ViewHolder tag. Every bind then
 * requests the map asynchronously, and the callback configures it: the location layer if
 * permitted, gestures and the location button turned off, and a marker with a zoom-14 camera
 * unless both coordinates are zero. It finishes by resuming the view. The four-argument
 * constructor leaves the row disabled.
 */
package com.melvavex.maintenance2.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melvavex.maintenance2.R;

public class MapListItem extends BaseListItem {

    protected boolean _enabled = false;
    protected Bundle savedInstanceState;

    protected String title;
    protected Double latitude;
    protected Double longitude;

    public MapListItem(Bundle savedInstanceState, String title, Double latitude, Double longitude) {
        SetItemValue(savedInstanceState, title, latitude, longitude, false);
    }

    public MapListItem(Bundle savedInstanceState, String title, Double latitude, Double longitude, boolean enabled) {
        SetItemValue(savedInstanceState, title, latitude, longitude, enabled);
    }

    private void SetItemValue(Bundle savedInstanceState, String title, Double latitude, Double longitude, boolean enabled) {
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this._enabled = enabled;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.MAP_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(final LayoutInflater inflater, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_map, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.mapView = convertView.findViewById(R.id.mapview);

            // onCreate runs only for a newly inflated row, using the Bundle this item was given.
            // Recycled rows reuse the MapView that was already created.
            viewHolder.mapView.onCreate(this.savedInstanceState);

            convertView.setTag(viewHolder);
        }else
            viewHolder = (ViewHolder) convertView.getTag();

        // Held in a final local so the callback, which may run after getView returns, can reach
        // the view.
        final MapView mv = viewHolder.mapView;
        // The callback reads latitude and longitude from this item when it runs, not when the
        // request is made. Each bind registers a new callback.
        viewHolder.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                if (googleMap != null)
                {
                    // latitude and longitude are unboxed here and must not be null. The location
                    // layer below is shown only with location permission, as the Maps API throws a
                    // SecurityException without it.
                    LatLng coordinates = new LatLng(latitude, longitude);

                    // Show current location
                    if (ContextCompat.checkSelfPermission(mv.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        googleMap.setMyLocationEnabled(true);


                    googleMap.getUiSettings().setAllGesturesEnabled(false);
                    googleMap.getUiSettings().setMyLocationButtonEnabled(false);


                    // Pin current position with provided coordinates
                    if (coordinates.latitude != 0 || coordinates.longitude != 0) {
                        googleMap.addMarker(new MarkerOptions().position(coordinates));
                        // Move camera to coordinate at specified zoom level
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates,14));
                    }

                    // The MapView is resumed only here, after a non-null map has been delivered.
                    mv.onResume();
                }

            }
        });

        return convertView;
    }

    @Override
    public boolean isEnabled() {
        return _enabled;
    }

    @Override
    public int getItemId() {
        // Every map row reports ID 0.
        return 0;
    }

    public class ViewHolder {
        public MapView mapView;
    }
}
