/*
 * Turns a text and a row index of the language picker into a FanyiBean with that row's source and
 * target codes.
 */
package com.mm.clapping.util;

import com.mm.clapping.bean.FanyiBean;

/**
 * 语言对：界面 langsarr 的第 n 行（中文→英、日、法、德、葡，再反过来）对应的语言代码
 */
public class LinguisticJudgement {
    private static final String[][] PAIRS = {{"zh", "en"}, {"zh", "ja"}, {"zh", "fr"}, {"zh", "de"}, {"zh", "pt"},
            {"en", "zh"}, {"ja", "zh"}, {"fr", "zh"}, {"de", "zh"}, {"pt", "zh"}};

    public static FanyiBean getFanyiBean(String text, int pair) {
        FanyiBean bean = new FanyiBean();
        bean.setSourceword(text);
        // pair must be 0–9, and any other value throws ArrayIndexOutOfBoundsException; for
        // example, 5 gives en to zh.
        bean.setSourcelang(PAIRS[pair][0]);
        bean.setTargetlang(PAIRS[pair][1]);
        bean.setFytype(pair);
        return bean;
    }
}
