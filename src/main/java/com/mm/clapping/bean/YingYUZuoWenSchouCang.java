/*
 * LitePal-stored record of six String fields. The indexed column mmyyyid takes a caller-supplied
 * value, while myyid is not indexed. setMyyid takes no argument and fills myyid with the current
 * epoch milliseconds as text.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class YingYUZuoWenSchouCang extends LitePalSupport {
    public String getMclassName() {
        return mclassName;
    }

    public String getMmiaoshu() {
        return mmiaoshu;
    }

    public String getMmtTime() {
        return mmtTime;
    }

    public String getMmyyyid() {
        return mmyyyid;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getMyyid() {
        return myyid;
    }

    public void setMclassName(String mclassName) {
        this.mclassName = mclassName;
    }

    public void setMmiaoshu(String mmiaoshu) {
        this.mmiaoshu = mmiaoshu;
    }

    public void setMmtTime(String mmtTime) {
        this.mmtTime = mmtTime;
    }

    public void setMmyyyid(String mmyyyid) {
        this.mmyyyid = mmyyyid;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }

    /**
     * Call before saving if the record should carry a creation-time value; otherwise myyid stays
     * null.
     */
    public void setMyyid() {
        this.myyid = System.currentTimeMillis() + "";
    }

    private String mclassName;
    private String mmiaoshu;
    private String mmtTime;
    @Column(index = true)
    private String mmyyyid;
    private String mtitle;
    private String myyid;

}
