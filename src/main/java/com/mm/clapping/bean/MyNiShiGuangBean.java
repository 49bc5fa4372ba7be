/*
 * A LitePal model with seven String columns, myId among them indexed, all set through setters with
 * no checks.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class MyNiShiGuangBean extends LitePalSupport {

    private String mtTime;
    private String myBz;
    @Column(index = true)
    private String myId;
    private String myType;
    private String myzd;
    private String shijian;
    private String title;

    public String getMtTime() {
        return mtTime;
    }

    public String getMyBz() {
        return myBz;
    }

    public String getMyId() {
        return myId;
    }

    public String getMyType() {
        return myType;
    }

    public String getMyzd() {
        return myzd;
    }

    public String getShijian() {
        return shijian;
    }

    public String getTitle() {
        return title;
    }

    public void setMtTime(String mtTime) {
        this.mtTime = mtTime;
    }

    public void setMyBz(String myBz) {
        this.myBz = myBz;
    }

    /**
     * This overload stores any string it is given, null or duplicate included, while the
     * no-argument setMyId below derives an id from the clock.
     */
    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setMyType(String myType) {
        this.myType = myType;
    }

    public void setMyzd(String myzd) {
        this.myzd = myzd;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the epoch milliseconds as text, so ids made in the same millisecond collide, and
     * calling it again overwrites the earlier id.
     */
    public void setMyId() {
        this.myId =""+ System.currentTimeMillis();
    }
}
