/*
 * A LitePal model with an indexed myId and two String fields, myTitle and myNeirong.
 */
package com.mm.clapping.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class MyZuoWenBXBean extends LitePalSupport {

    @Column(index = true)
    private String myId;
    private String myNeirong;
    private String myTitle;

    public String getMyId() {
        return myId;
    }

    public String getMyNeirong() {
        return myNeirong;
    }

    public String getMyTitle() {
        return myTitle;
    }

    /**
     * The only setter for myId: it stores the current epoch milliseconds as text, so calls in the
     * same millisecond yield equal ids.
     */
    public void setMyId() {
        this.myId = System.currentTimeMillis()+"";
    }

    public void setMyNeirong(String myNeirong) {
        this.myNeirong = myNeirong;
    }

    public void setMyTitle(String myTitle) {
        this.myTitle = myTitle;
    }
}
