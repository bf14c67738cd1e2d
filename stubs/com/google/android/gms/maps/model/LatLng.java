// Stand-in for com.google.android.gms.maps.model.LatLng of the Google Maps SDK (play-services-maps).
package com.google.android.gms.maps.model;

/**
 * This stub has no equals or hashCode, whereas the library's LatLng compares by value.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        double lng = longitude;
        if (-180.0 <= lng && lng < 180.0) {
            this.longitude = lng;
        } else {
            this.longitude = ((lng - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        }
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
