/*
 * Holds one record of ten values with plain accessors: Lng and Lat are doubles, St, Dir, Spd and
 * Distance are ints, and Time, Ss, Lc and Etime are strings. The field names start with capital
 * letters, and each accessor pair mirrors that spelling; fields that are never set default to 0
 * for primitives and null for strings.
 */
package zalvitro.zalvitro.cn.dataEntity;

import java.io.Serializable;

public class TrailBean implements Serializable {

    private int St;
    private String Time;
    /**
     * A record that is never given Lng or Lat reads 0.0 for both, which cannot be told apart from
     * a real zero value.
     */
    private double Lng;
    private double Lat;
    private int Dir;
    private int Spd;
    private String Ss;
    private int Distance;
    private String Lc;
    private String Etime;

    public int getSt() {
        return St;
    }

    public void setSt(int St) {
        this.St = St;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public int getDir() {
        return Dir;
    }

    public void setDir(int Dir) {
        this.Dir = Dir;
    }

    public int getSpd() {
        return Spd;
    }

    public void setSpd(int Spd) {
        this.Spd = Spd;
    }

    public String getSs() {
        return Ss;
    }

    public void setSs(String Ss) {
        this.Ss = Ss;
    }

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int Distance) {
        this.Distance = Distance;
    }

    public String getLc() {
        return Lc;
    }

    public void setLc(String Lc) {
        this.Lc = Lc;
    }

    public String getEtime() {
        return Etime;
    }

    public void setEtime(String Etime) {
        this.Etime = Etime;
    }
}
