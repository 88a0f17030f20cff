/*
 * Read-only daily driving summary: driving time and ignition count as numbers, distance as text,
 * and a list of log entries. Unset ints read 0, and an unset list reads null rather than empty.
 */
package zalvitro.zalvitro.cn.dataEntity;

import java.io.Serializable;
import java.util.List;

public class DriverRecordBean implements Serializable {

    private int drivingTime;
    private String dayDistance;
    private int accOpenCount;
    private List<LogInfosBean> logInfos;

    public int getDrivingTime() {
        return drivingTime;
    }

    public String getDayDistance() {
        return dayDistance;
    }

    public int getAccOpenCount() {
        return accOpenCount;
    }

    public List<LogInfosBean> getLogInfos() {
        return logInfos;
    }
}
