/*
 * A LitePal model holding keyStr and an indexed myzwid column.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class LiShiJiLuBean extends LitePalSupport {

    private String keyStr;
    @Column(index = true)
    private String myzwid;

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getMyzwid() {
        return myzwid;
    }

    /**
     * Sets myzwid to the current epoch milliseconds as text, so two calls in the same millisecond
     * give equal values.
     */
    public void setMyzwid() {
        this.myzwid = System.currentTimeMillis() + "";
    }
}
