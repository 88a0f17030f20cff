// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.Projection: map position to screen pixel by plain Mercator arithmetic.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private static final double EARTH_RADIUS = 6378137.0;

    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    /** The map centre is at the view's centre; at zoom level z one pixel is 2^(18-z) metres. */
    public Point toScreenLocation(LatLng position) {
        double metresPerPixel = Math.pow(2, 18 - status.zoom);
        double dx = (mercatorX(position) - mercatorX(status.target)) / metresPerPixel;
        double dy = (mercatorY(position) - mercatorY(status.target)) / metresPerPixel;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 - dy));
    }

    private static double mercatorX(LatLng p) {
        return EARTH_RADIUS * Math.toRadians(p.longitude);
    }

    private static double mercatorY(LatLng p) {
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(p.latitude) / 2));
    }
}
