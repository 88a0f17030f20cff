// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.Overlay: one thing drawn on a BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
