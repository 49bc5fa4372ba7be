/*
 * Holds a means array and a part String, exposed only through getters.
 */
package com.mm.clapping.bean;

public class Parts {
    private String[] means;
    private String part;

    public String[] getMeans() {
        return means;
    }

    public String getPart() {
        return part;
    }

}
