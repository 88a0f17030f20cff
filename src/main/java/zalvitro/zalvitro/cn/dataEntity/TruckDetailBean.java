/*
 * Read-only profile of one truck with its driver, contact, device and service end time, all as
 * text. It has no setters, so every getter returns null until the private fields are filled
 * directly, for example by deserialization. It is Serializable, so the whole record can be written
 * out as one object.
 */
package zalvitro.zalvitro.cn.dataEntity;

import java.io.Serializable;

public class TruckDetailBean implements Serializable {

    private String plateNumber;
    private String truckType;
    private String driver;
    private String idcard;
    private String telephone;
    private String uniqueId;
    private String uniqueType;
    private String simCard;
    private String serviceEndTime;

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getDriver() {
        return driver;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUniqueType() {
        return uniqueType;
    }

    public String getSimCard() {
        return simCard;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }
}
