/*
 * Holds one log entry as plain values: every field is a String except locations, which is a list
 * of strings, so nothing here parses, converts or validates. Each setter stores its argument as
 * given and each getter returns the stored reference, so a field that is never set reads as null
 * rather than an empty string. The class implements Serializable with no custom logic, so Java
 * serialization writes all fields as they are, including whatever List implementation was stored
 * in locations.
 */
package zalvitro.zalvitro.cn.dataEntity;

import java.io.Serializable;
import java.util.List;

public class LogInfosBean implements Serializable {

    /**
     * Stored as free text with no check against a fixed set of values, so any comparison against
     * expected kinds is left to callers.
     */
    private String logType;
    private String beginTime;
    private String endTime;
    private String beginLocation;
    /**
     * Kept with the spelling shown; the getter and setter repeat it, and Java serialization keys
     * on field names, so code and stored forms must use this exact name.
     */
    private String endLocarion;
    /**
     * This duration, the distance and the speeds are all kept as strings, so arithmetic or
     * ordering on them needs parsing first; sorted as strings, "10" would come before "9".
     */
    private String drivingTotalTime;
    private String drivingDistance;
    private String averageSpeed;
    private String maxSpeed;
    private String saterTemperature;
    private String offLineTime;
    private String onLineTime;
    private String offLineLocation;
    private String onLineLocation;
    private String offLineTotalTime;
    private String truckLocation;
    private String parkingTime;
    /**
     * Coordinates are single strings, so any structure inside them has to be parsed by the caller.
     */
    private String offLineCoordinate;
    private String onLineCoordinate;
    private String coordinate;
    private String accStatus;
    /**
     * This is the only field that is not a String; serializing the bean works only if the list
     * object stored here is itself serializable.
     */
    private List<String> locations;

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBeginLocation() {
        return beginLocation;
    }

    public void setBeginLocation(String beginLocation) {
        this.beginLocation = beginLocation;
    }

    public String getEndLocarion() {
        return endLocarion;
    }

    public void setEndLocarion(String endLocarion) {
        this.endLocarion = endLocarion;
    }

    public String getDrivingTotalTime() {
        return drivingTotalTime;
    }

    public void setDrivingTotalTime(String drivingTotalTime) {
        this.drivingTotalTime = drivingTotalTime;
    }

    public String getDrivingDistance() {
        return drivingDistance;
    }

    public void setDrivingDistance(String drivingDistance) {
        this.drivingDistance = drivingDistance;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getSaterTemperature() {
        return saterTemperature;
    }

    public void setSaterTemperature(String saterTemperature) {
        this.saterTemperature = saterTemperature;
    }

    public String getOffLineTime() {
        return offLineTime;
    }

    public void setOffLineTime(String offLineTime) {
        this.offLineTime = offLineTime;
    }

    public String getOnLineTime() {
        return onLineTime;
    }

    public void setOnLineTime(String onLineTime) {
        this.onLineTime = onLineTime;
    }

    public String getOffLineLocation() {
        return offLineLocation;
    }

    public void setOffLineLocation(String offLineLocation) {
        this.offLineLocation = offLineLocation;
    }

    public String getOnLineLocation() {
        return onLineLocation;
    }

    public void setOnLineLocation(String onLineLocation) {
        this.onLineLocation = onLineLocation;
    }

    public String getOffLineTotalTime() {
        return offLineTotalTime;
    }

    public void setOffLineTotalTime(String offLineTotalTime) {
        this.offLineTotalTime = offLineTotalTime;
    }

    public String getTruckLocation() {
        return truckLocation;
    }

    public void setTruckLocation(String truckLocation) {
        this.truckLocation = truckLocation;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public String getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(String accStatus) {
        this.accStatus = accStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * bean.
     */
    public List<String> getLocations() {
        return locations;
    }

    /**
     * Keeps the caller's list reference without copying it; null is accepted and is returned later
     * by getLocations.
     */
    public void setLocations(List<String> locations) {
        this.locations = locations;
    }

    public String getOffLineCoordinate() {
        return offLineCoordinate;
    }

    public void setOffLineCoordinate(String offLineCoordinate) {
        this.offLineCoordinate = offLineCoordinate;
    }

    public String getOnLineCoordinate() {
        return onLineCoordinate;
    }

    public void setOnLineCoordinate(String onLineCoordinate) {
        this.onLineCoordinate = onLineCoordinate;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
