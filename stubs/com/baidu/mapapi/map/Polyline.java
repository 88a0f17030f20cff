// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.Polyline: a line kept on the map with its points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    private final List<LatLng> points;
    private final int width;
    private final int color;
    private final BitmapDescriptor customTexture;
    private final boolean dottedLine;
    private final boolean visible;

    Polyline(List<LatLng> points, int width, int color, BitmapDescriptor customTexture,
             boolean dottedLine, boolean visible) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.customTexture = customTexture;
        this.dottedLine = dottedLine;
        this.visible = visible;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public BitmapDescriptor getCustomTexture() {
        return customTexture;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public boolean isVisible() {
        return visible;
    }
}
