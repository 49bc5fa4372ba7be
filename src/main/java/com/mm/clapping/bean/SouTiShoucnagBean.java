/*
 * LitePal-stored record of an image path and an indexed msoutiid. setMsoutiid takes no argument
 * and fills msoutiid with the current epoch milliseconds as text. SearchQuestions_Ad later reads
 * that value back as a timestamp.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class SouTiShoucnagBean extends LitePalSupport {
    public String getMsoutiid() {
        return msoutiid;
    }

    public String getStPath() {
        return stPath;
    }

    @Column(index = true)
    private String msoutiid;

    public void setMsoutiid() {
        this.msoutiid = System.currentTimeMillis()+"";
    }

    public void setStPath(String stPath) {
        this.stPath = stPath;
    }

    private String stPath;
}
