// Stand-in for com.google.android.gms.maps.model.TileOverlay of the Google Maps SDK (play-services-maps): a tile layer on a map.
package com.google.android.gms.maps.model;

public final class TileOverlay {
    private final TileProvider tileProvider;
    private float transparency;
    private boolean removed;

    public TileOverlay(TileProvider tileProvider, float transparency) {
        this.tileProvider = tileProvider;
        this.transparency = transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public float getTransparency() {
        return transparency;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    /**
     * This only sets a flag, whereas the library's remove() takes the layer off its map.
     */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
