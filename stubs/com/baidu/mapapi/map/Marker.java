// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.Marker: a marker kept on the map with what it was given.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private final Bundle extraInfo;

    Marker(LatLng position, String title, BitmapDescriptor icon, Bundle extraInfo) {
        this.position = position;
        this.title = title;
        this.icon = icon;
        this.extraInfo = extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /**
     * Ignored here, so the marker keeps no angle, while the SDK turns the marker's icon.
     */
    public void setRotate(float rotate) {
    }
}
