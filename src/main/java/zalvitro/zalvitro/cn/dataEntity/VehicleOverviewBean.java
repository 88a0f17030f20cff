/*
 * Carries an int truck count and two double mileage totals with plain accessors. All three are
 * primitives, so an unset field reads as 0 or 0.0 and never null, and a real zero cannot be told
 * apart from a value that was never set.
 */
package zalvitro.zalvitro.cn.dataEntity;

import java.io.Serializable;

public class VehicleOverviewBean implements Serializable {

    private int truckCount;
    private double dayMileage;
    private double monthMileage;

    public int getTruckCount() {
        return truckCount;
    }

    public void setTruckCount(int truckCount) {
        this.truckCount = truckCount;
    }

    public double getDayMileage() {
        return dayMileage;
    }

    public void setDayMileage(double dayMileage) {
        this.dayMileage = dayMileage;
    }

    public double getMonthMileage() {
        return monthMileage;
    }

    public void setMonthMileage(double monthMileage) {
        this.monthMileage = monthMileage;
    }
}
