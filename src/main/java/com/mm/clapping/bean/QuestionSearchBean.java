/*
 * A LitePal model with types, zpPath, isShoucang and an indexed mysearchdates column.
 */
package com.mm.clapping.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class QuestionSearchBean extends LitePalSupport {

    private String types;
    @Column(index = true)
    private String mysearchdates;
    private String zpPath;
    private String isShoucang;

    public String getIsShoucang() {
        return isShoucang;
    }

    public String getMysearchdates() {
        return mysearchdates;
    }

    public String getTypes() {
        return types;
    }

    public String getZpPath() {
        return zpPath;
    }

    public void setIsShoucang(String isShoucang) {
        this.isShoucang = isShoucang;
    }

    /**
     * Stamps the current local time as yyyy/MM/dd HH:mm:ss with a fresh SimpleDateFormat, which is
     * not thread-safe to share. The fixed-width pattern makes these strings sort in time order.
     */
    public void setMysearchdates() {
        SimpleDateFormat sDateFormat =new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String date=sDateFormat.format(new Date());
        this.mysearchdates = date;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setZpPath(String zpPath) {
        this.zpPath = zpPath;
    }

    /**
     * This overload stores any string the caller gives, unchecked, so the timestamp format holds
     * only when the no-argument form is used.
     */
    public void setMysearchdates(String mysearchdates) {
        this.mysearchdates = mysearchdates;
    }
}
