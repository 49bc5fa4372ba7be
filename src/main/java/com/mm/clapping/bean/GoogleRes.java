/*
 * Holds two Strings, soucle and target, through plain getters and setters; implementing
 * Serializable lets instances be written with Java serialization.
 */
package com.mm.clapping.bean;

import java.io.Serializable;

public class GoogleRes implements Serializable {

    private String soucle;
    private String target;

    public String getSoucle() {
        return soucle;
    }

    public String getTarget() {
        return target;
    }

    public void setSoucle(String soucle) {
        this.soucle = soucle;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
