package com.mm.clapping.bean;

/**
 * 文字识别结果的一行
 */
public class PzWords {

    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
