/*
 * LitePal-stored record of five String fields, four of them set with caller values. setWid takes
 * no argument and stamps wid, the indexed column, with the current epoch milliseconds as text. It
 * must be called before saving for a record to carry that value.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class UsageRecordBean extends LitePalSupport {
    public String getDaan() {
        return daan;
    }

    public String getPztp() {
        return pztp;
    }

    public String getTypes() {
        return types;
    }

    public String getWid() {
        return wid;
    }

    public void setDaan(String daan) {
        this.daan = daan;
    }

    public void setPztp(String pztp) {
        this.pztp = pztp;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setWid() {
        this.wid = System.currentTimeMillis()+"";
    }

    private String daan;

    public String getJisuan() {
        return jisuan;
    }

    public void setJisuan(String jisuan) {
        this.jisuan = jisuan;
    }

    private String jisuan;
    private String pztp;
    private String types;
    @Column(index = true)
    private String wid;
}
