package com.mm.clapping.bean;

/**
 * Has no setter or constructor, so word_mean stays null unless it is filled by reflection.
 */
public class Means_zh {
    private String word_mean;

    public String getWord_mean() {
        return word_mean;
    }
}
