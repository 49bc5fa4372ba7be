/*
 * Holds three string forms of one expression, for reading, speech and evaluation, in public fields
 * with plain getters and setters; parse is empty, so only setters or an override fill them.
 */
package com.mm.clapping.util.calc.parser;

public abstract class Parser {
    public String readExpr;
    public String speechExpr;
    public String evalExpr;

    public void parse(String data) {
    }

    public String getEvalExpr() {
        return evalExpr;
    }

    public String getReadExpr() {
        return readExpr;
    }

    public String getSpeechExpr() {
        return speechExpr;
    }

    public void setEvalExpr(String evalExpr) {
        this.evalExpr = evalExpr;
    }

    public void setReadExpr(String readExpr) {
        this.readExpr = readExpr;
    }

    public void setSpeechExpr(String speechExpr) {
        this.speechExpr = speechExpr;
    }
}
