/*
 * Shows each active work order that has GPS coordinates as a marker on a Google map, titled with
 * the work order number and captioned with its equipment name. The map is requested in onCreate
 * only when the host is a MainActivity. onMapReady then places the markers, and setMapLocation
 * moves the camera once to the device's last location. Tapping a marker's info window finds the
 * work order by that number and opens its detail, in the detail pane or a new activity. A Realm
 * instance opened in onCreate serves every query and is closed in onDestroy.
 */
package com.melvavex.maintenance2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.melvavex.maintenance2.model.WorkOrder;

import io.realm.Realm;
import io.realm.RealmResults;

public class WorkOrdersMapFragment extends SupportMapFragment implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    private Realm realm;
    private FusedLocationProviderClient fusedLocationClient;
    private GoogleMap googleMap;
    /**
     * Stays true until a camera move succeeds, so the map is centred on the device at most once
     * per fragment instance.
     */
    private Boolean firstLocation = true;
    // Internal flag to check if is two pane
    private boolean isTwoPane= false;

    public WorkOrdersMapFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check activity is MainActivity and defined not null activity
        if (getActivity() instanceof MainActivity) {
            // With any other host the map is never requested, so onMapReady and setMapLocation
            // never run and the location client stays null.
            isTwoPane = ((MainActivity) getActivity()).isMasterDetailLayout();
            // Get Map callBack
            getMapAsync(this);
            // Fully initialization, defined fused location client
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        }

        // Realm Instance
        realm = Utility.getRealmInstance();

        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after the base class teardown; the info-window lookups use it until then.
        if (realm != null) Utility.closeRealmInstance(realm);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // call super to populate the menu, then make our additions (sanity)
        super.onCreateOptionsMenu(menu, inflater);

        if (!Utility.isDrawerOpen(getActivity())) {
            // Show Setting menu
            inflater.inflate(R.menu.menu_list_setting, menu);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Get Activity
        if (getActivity() == null) return;

        // Check that the location permission is granted
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Show current position
            googleMap.setMyLocationEnabled(true);
        }

        googleMap.setOnInfoWindowClickListener(this);

        // Create markers
        RealmResults<WorkOrder> workOrders = realm.where(WorkOrder.class)
                .equalTo("isActive", Boolean.TRUE)
                .findAll();

        // Only active work orders are queried, and those failing hasGPSCoordinate get no marker.
        for (WorkOrder workOrder : workOrders) {
            if (Utility.hasGPSCoordinate(workOrder.getgpsLatitude(), workOrder.getgpsLongitude())) {
                LatLng position = new LatLng(workOrder.getgpsLatitude(), workOrder.getgpsLongitude());
                // An anchor of 0.5, 0.5 centres the marker icon on the position. The title is the
                // work order number, which onInfoWindowClick uses to find the order again.
                MarkerOptions marker = new MarkerOptions().position(position).anchor(0.5f, 0.5f).title(workOrder.getnumber())
                        .snippet(workOrder.getEquipment() != null ? workOrder.getEquipment().getname() : null);
                googleMap.addMarker(marker);
            }
        }

        // The camera is moved to zoom level 16 around the last location.
        setMapLocation();

        // The success callback in setMapLocation reads this field; if it is still null there, the
        // camera stays put and firstLocation remains true.
        this.googleMap = googleMap;
    }

    private void setMapLocation() {

        // Get Activity
        if (getActivity() == null) return;

        if (firstLocation)
        {
            // Check that the location permission is granted
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                // Got last known location. In some rare situations this can be null.
                                if (location != null) {
                                    // Create location
                                    LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                                    // Check if googleMap is not null
                                    if (googleMap != null) {
                                        // Set Zoom and Move camera
                                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                                currentLocation, 16));
                                        // Update internal flag
                                        firstLocation = false;
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * findFirst returns a single match, so work orders sharing a number resolve to one of them.
     * The MainActivity cast is reached only when isTwoPane was set from a MainActivity host.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {

        // Get Activity
        if (getActivity() == null) return;

        // Load Workorder
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("number", marker.getTitle()).findFirst();
        if (workOrder != null) {
            // Verify if we are in tablet mode
            if (isTwoPane) {
                // Create fragment
                WorkOrderDetailFragment workOrderDetailFragment = WorkOrderDetailFragment.newInstance(workOrder.getworkOrderID());
                // Show detail fragment
                ((MainActivity) getActivity()).setDetailFragment(workOrderDetailFragment, false);
            } else {
                Intent intent = new Intent().setClass(getActivity(), WorkOrderDetailActivity.class);
                intent.putExtra("workOrderID", workOrder.getworkOrderID());
                startActivity(intent);
            }
        }
    }
}
