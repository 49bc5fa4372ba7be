/*
 * Read-only holder pairing word_name with its Symbols_zh list; nothing here assigns either field.
 */
package com.mm.clapping.bean;

import java.util.ArrayList;

public class SearchWordResJinZh {
    private String word_name;
    private ArrayList<Symbols_zh> symbols;

    public ArrayList<Symbols_zh> getSymbols() {
        return symbols;
    }

    public String getWord_name() {
        return word_name;
    }
}
