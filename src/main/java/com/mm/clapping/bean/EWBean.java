/*
 * Holds four String values, and one of them can be stamped with the current local time through
 * setMysearchdates(). The other values are filled through the four-argument constructor or the
 * setters, and toString prints all four.
 */
package com.mm.clapping.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EWBean {

    private String my_types;
    private String zpStr;
    private String mysearchdates;
    private String isShoucang;

    //获取当前时间
    public static String getCurrentTime_Today() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe to share.
        // The zero-padded, 24-hour pattern yields fixed-width strings that sort in time order
        // within one time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public String getIsShoucang() {
        return isShoucang;
    }

    public String getMy_types() {
        return my_types;
    }

    public String getMysearchdates() {
        return mysearchdates;
    }

    public String getZpStr() {
        return zpStr;
    }

    public void setIsShoucang(String isShoucang) {
        this.isShoucang = isShoucang;
    }

    public void setMy_types(String my_types) {
        this.my_types = my_types;
    }

    /**
     * Takes no argument and overwrites mysearchdates with the time of the call. The four-argument
     * constructor instead stores whatever string it is given, without checking it.
     */
    public void setMysearchdates() {
        this.mysearchdates = getCurrentTime_Today();
    }

    public void setZpStr(String zpStr) {
        this.zpStr = zpStr;
    }

    @Override
    public String toString() {
        return "EWBean{my_types='" + my_types + '\''
                + ", zpStr='" + zpStr + '\''
                + ", mysearchdates='" + mysearchdates + '\''
                + ", isShoucang='" + isShoucang + '\''
                + '}';
    }

    public EWBean() {
    }

    public EWBean(String my_types, String zpStr, String mysearchdates, String isShoucang) {
        this.my_types = my_types;
        this.zpStr = zpStr;
        this.mysearchdates = mysearchdates;
        this.isShoucang = isShoucang;
    }
}
