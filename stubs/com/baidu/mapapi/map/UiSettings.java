// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.UiSettings: nothing is rendered, so no gesture to switch.
package com.baidu.mapapi.map;

public class UiSettings {

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
