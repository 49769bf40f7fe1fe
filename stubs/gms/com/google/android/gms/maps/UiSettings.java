// Stand-in for the maps SDK's UiSettings: the gesture and button switches of a map. Nothing is
// drawn or touched, so the switches are not kept.
package com.google.android.gms.maps;

public final class UiSettings {
    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
