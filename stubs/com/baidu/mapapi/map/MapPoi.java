// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.MapPoi (a point of interest tapped on the map; the screens only pass it on).
package com.baidu.mapapi.map;

public class MapPoi {
}
