/*
 * Read-only holder of a word_symbol string and its Parts_zh list; nothing here assigns either
 * field.
 */
package com.mm.clapping.bean;

import java.util.ArrayList;

public class Symbols_zh {
    private String word_symbol;
    private ArrayList<Parts_zh> parts;

    public ArrayList<Parts_zh> getParts() {
        return parts;
    }

    public String getWord_symbol() {
        return word_symbol;
    }
}
