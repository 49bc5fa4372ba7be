/*
 * LitePal stores these saved-essay records: each holds the essay's content, read count, tag, title
 * and id as plain strings, plus an indexed key. setMzwid fills that key from the clock instead of
 * taking it from the caller.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class ZuoWenShoucangBean extends LitePalSupport {
    /*作文详情内容*/
    private String zwContent;
    /*作文详情内容浏览量*/
    private String zwReadnum;
    /*作文标签*/
    private String zwTag;
    /*作文题目*/
    private String zwTitle;
    /*作文id*/
    private String zwid;
    //收藏作文的id
    @Column(index = true)
    private String mzwid;


    public String getMzwid() {
        return mzwid;
    }

    /**
     * Takes no argument: it stamps the key with System.currentTimeMillis() as a decimal string, so
     * two calls in the same millisecond give equal keys. getMzwid returns null until this has run.
     */
    public void setMzwid() {
        this.mzwid = System.currentTimeMillis()+"";
    }

    public String getZwContent() {
        return zwContent;
    }

    public void setZwContent(String zwContent) {
        this.zwContent = zwContent;
    }

    public String getZwReadnum() {
        return zwReadnum;
    }

    public void setZwReadnum(String zwReadnum) {
        this.zwReadnum = zwReadnum;
    }

    public String getZwTag() {
        return zwTag;
    }

    public void setZwTag(String zwTag) {
        this.zwTag = zwTag;
    }

    public String getZwTitle() {
        return zwTitle;
    }

    public void setZwTitle(String zwTitle) {
        this.zwTitle = zwTitle;
    }

    public String getZwid() {
        return zwid;
    }

    public void setZwid(String zwid) {
        this.zwid = zwid;
    }
}
