// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.Marker: a marker kept on the map with what it was given.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private final Bundle extraInfo;
    private final float anchorX;
    private final float anchorY;
    private final boolean draggable;
    private float rotate = 0;

    Marker(LatLng position, String title, BitmapDescriptor icon, Bundle extraInfo,
           float anchorX, float anchorY, boolean draggable) {
        this.position = position;
        this.title = title;
        this.icon = icon;
        this.extraInfo = extraInfo;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.draggable = draggable;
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

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
