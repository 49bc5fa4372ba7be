/*
 * Read-only holder for a word lookup result; nothing here assigns the fields. exchange is a raw
 * LinkedHashMap returned as Object, so callers must cast it.
 */
package com.mm.clapping.bean;

import java.util.LinkedHashMap;
import java.util.List;

public class SearchWordResJin {
    private String word_name;
    private int is_CRI;
    private List<Symbols> symbols;
    private LinkedHashMap exchange;

    public Object getExchange() {
        return exchange;
    }

    public int getIs_CRI() {
        return is_CRI;
    }

    public List<Symbols> getSymbols() {
        return symbols;
    }

    public String getWord_name() {
        return word_name;
    }
}
