/*
 * Read-only point on a vehicle track: coordinates, start and end GPS times as text, speed,
 * heading, an integer stop time and location text. Fields are only set directly, for example by
 * deserialization; unset numbers read 0 and unset text reads null.
 */
package zalvitro.zalvitro.cn.dataEntity;

import java.io.Serializable;

public class VehicleTrailBean implements Serializable {

    private double latitude;
    private double longitude;
    private String gpsTime;
    private String endGpsTime;
    private int speed;
    private int direction;
    private int stopTime;
    private String location;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public String getEndGpsTime() {
        return endGpsTime;
    }

    public int getSpeed() {
        return speed;
    }

    public int getDirection() {
        return direction;
    }

    public int getStopTime() {
        return stopTime;
    }

    public String getLocation() {
        return location;
    }
}
