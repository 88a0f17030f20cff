/*
 * Geographic helpers: a great-circle distance on a sphere of EARTH_RADIUS metres, and a
 * point-by-point coordinate conversion whose offsets come from transformLat and transformLng.
 */
package zalvitro.zalvitro.cn.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 坐标换算与距离
 */
public class GeoUtils {
    private static final double EARTH_RADIUS = 6378137.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 两点间的球面距离，单位米
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine formula. Example: (0,0) to (0,1) gives s = 0.017453 rad, which times the
        // radius is about 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /**
     * GPS坐标(WGS84)转为百度坐标(BD09)，先转国测局坐标(GCJ02)再加百度偏移
     */
    public static List<LatLng> convert(List<LatLng> points) {
        // Returns a new list in input order and leaves the input unchanged.
        List<LatLng> result = new ArrayList<>();
        for (LatLng point : points) {
            // Both offsets are computed at the point's coordinates shifted by fixed amounts, with
            // longitude as x and latitude as y.
            double dLat = transformLat(point.longitude - 105.0, point.latitude - 35.0);
            double dLng = transformLng(point.longitude - 105.0, point.latitude - 35.0);
            double radLat = Math.toRadians(point.latitude);
            double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
            double sqrtMagic = Math.sqrt(magic);
            // Turns the raw offsets into degrees. The longitude offset is also divided by
            // cos(latitude), because circles of latitude shrink toward the poles.
            dLat = (dLat * 180.0) / ((EARTH_RADIUS * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
            dLng = (dLng * 180.0) / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * Math.PI);
            double x = point.longitude + dLng;
            double y = point.latitude + dLat;
            // Second step: the shifted point is treated as a polar radius z and angle theta, both
            // nudged slightly, then turned back into x and y form plus fixed offsets.
            double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
            double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
            // LatLng takes latitude first, so the sine term, which comes from y, is the latitude.
            result.add(new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065));
        }
        return result;
    }

    /**
     * A polynomial in the shifted coordinates plus sine terms, each sine group scaled by 2/3;
     * transformLng has the same shape with its own coefficients.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
