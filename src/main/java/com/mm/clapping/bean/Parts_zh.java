/*
 * Holds an ArrayList of Means_zh, exposed only through its getter.
 */
package com.mm.clapping.bean;

import java.util.ArrayList;

public class Parts_zh {
    private ArrayList<Means_zh> means;

    public ArrayList<Means_zh> getMeans() {
        return means;
    }
}
