/*
 * Holds one recognised line of text, read only through getWords.
 */
package com.mm.clapping.bean;

/**
 * 文字识别结果里的一行字（PzRes.words_result）
 */
public class PzWords {

    private String words;

    public String getWords() {
        return words;
    }
}
