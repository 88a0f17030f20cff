/*
 * Read-only live status of one truck: position, heading, speed, state and daily figures. Its
 * fields are only set directly, for example by deserialization, and unset numbers read 0.
 */
package zalvitro.zalvitro.cn.dataEntity;

import java.io.Serializable;

public class TruckInfoBean implements Serializable {

    private long truckId;
    private String plateNumber;
    private String driver;
    private String uniqueId;
    private double latitude;
    private double longitude;
    /**
     * Heading in degrees; DateUtils.getDirection maps it to one of eight direction names.
     */
    private int direction;
    private int speed;
    /**
     * DateUtils.getTruckIcon picks the icon from this value: 0, 1, or any other value.
     */
    private int state;
    private String stopTime;
    private String dayMileage;
    private String location;
    private String locationTime;

    public long getTruckId() {
        return truckId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getDriver() {
        return driver;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getDirection() {
        return direction;
    }

    public int getSpeed() {
        return speed;
    }

    public int getState() {
        return state;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getDayMileage() {
        return dayMileage;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationTime() {
        return locationTime;
    }
}
