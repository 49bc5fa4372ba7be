/*
 * A LitePal model with six String columns, myId indexed and the rest filled through plain setters.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class MyRiJiBean extends LitePalSupport {

    private String diqu;
    /**
     * No setter accepts an outside value here, so the in-class way to fill myId is setMyId(); a
     * new record keeps null until that is called.
     */
    @Column(index = true)
    private String myId;
    private String neirong;
    private String riqi;
    private String tianqi;
    private String xinqing;

    public String getDiqu() {
        return diqu;
    }

    public String getMyId() {
        return myId;
    }

    public String getNeirong() {
        return neirong;
    }

    public String getRiqi() {
        return riqi;
    }

    public String getTianqi() {
        return tianqi;
    }

    public String getXinqing() {
        return xinqing;
    }

    public void setDiqu(String diqu) {
        this.diqu = diqu;
    }


    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public void setTianqi(String tianqi) {
        this.tianqi = tianqi;
    }

    public void setXinqing(String xinqing) {
        this.xinqing = xinqing;
    }

    /**
     * Uses the current epoch milliseconds as text, so two records stamped in the same millisecond
     * get the same myId.
     */
    public void setMyId() {
        this.myId = System.currentTimeMillis()+"";
    }
}
