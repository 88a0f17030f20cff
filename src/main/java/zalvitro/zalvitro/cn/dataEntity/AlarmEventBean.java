/*
 * Read-only record of one alarm event, with every value kept as text, including duration and
 * speed. It has no setters or constructor arguments, so each getter returns null until the private
 * fields are filled directly, for example by deserialization.
 */
package zalvitro.zalvitro.cn.dataEntity;

import java.io.Serializable;

public class AlarmEventBean implements Serializable {

    private String alarmType;
    private String plateNumber;
    private String startTime;
    private String keepTime;
    private String speed;
    private String location;

    public String getAlarmType() {
        return alarmType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getKeepTime() {
        return keepTime;
    }

    public String getSpeed() {
        return speed;
    }

    public String getLocation() {
        return location;
    }
}
