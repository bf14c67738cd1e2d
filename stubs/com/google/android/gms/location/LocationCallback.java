package com.google.android.gms.location;

/** Stand-in for Google Play services' fused location callback (play-services-location). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
