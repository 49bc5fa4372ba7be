/*
 * LitePal-stored record of six String fields, five of them set with caller values. setMyzwid takes
 * no argument and stamps myzwid, the indexed column, with the current epoch milliseconds as text.
 * It has to be called before saving, or myzwid stays null.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class Video_sc_Bean extends LitePalSupport {
    public String getDyz() {
        return dyz;
    }

    public String getKemu() {
        return kemu;
    }

    public String getMyzwid() {
        return myzwid;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getXiaozi() {
        return xiaozi;
    }

    public void setDyz(String dyz) {
        this.dyz = dyz;
    }

    public void setKemu(String kemu) {
        this.kemu = kemu;
    }

    public void setMyzwid() {
        this.myzwid = System.currentTimeMillis()+"";
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXiaozi(String xiaozi) {
        this.xiaozi = xiaozi;
    }


    private String dyz;
    private String kemu;
    @Column(index = true)
    private String myzwid;
    private String path;
    private String title;
    private String xiaozi;

}
