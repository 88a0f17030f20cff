// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.PolylineOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /**
     * Width, colour, texture, dotted style and visibility are ignored here, so a line keeps only
     * its points; the SDK applies each of them.
     */
    public PolylineOptions width(int width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions customTexture(BitmapDescriptor customTexture) {
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        // the map takes no line of fewer than two points
        if (points.size() < 2) {
            throw new IllegalArgumentException("a polyline needs two points at least");
        }
        return new Polyline(new ArrayList<>(points));
    }
}
