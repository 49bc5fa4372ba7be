/*
 * Holds a source word and language, a target word and language, and an integer fytype, with only
 * getters and setters and no checks.
 */
package com.mm.clapping.bean;

public class FanyiBean {

    private String targetword;
    private String sourcelang;
    private String sourceword;
    private String targetlang;
    /**
     * As an int it is 0 until setFytype is called, so a value of 0 cannot be told apart from one
     * that was never set.
     */
    private int fytype;

    public int getFytype() {
        return fytype;
    }

    public String getSourcelang() {
        return sourcelang;
    }

    public String getSourceword() {
        return sourceword;
    }

    public String getTargetlang() {
        return targetlang;
    }

    public String getTargetword() {
        return targetword;
    }

    public void setFytype(int fytype) {
        this.fytype = fytype;
    }

    public void setSourcelang(String sourcelang) {
        this.sourcelang = sourcelang;
    }

    public void setSourceword(String sourceword) {
        this.sourceword = sourceword;
    }

    public void setTargetlang(String targetlang) {
        this.targetlang = targetlang;
    }

    public void setTargetword(String targetword) {
        this.targetword = targetword;
    }
}
