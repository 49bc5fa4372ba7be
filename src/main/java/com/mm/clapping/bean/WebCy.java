/*
 * Plain holder of seven String fields with matching getters and setters. There is no constructor
 * or logic, so every field starts as null and keeps whatever value was last set.
 */
package com.mm.clapping.bean;

/**
 * No toString, equals or hashCode is defined. Two instances with equal fields count as different
 * objects and print as the class name with an identity hash.
 */
public class WebCy {
    private String cy_chuchu;
    private String cy_fanyi;
    private String cy_jieshi;
    private String cy_jinyici;
    private String cy_name;
    private String cy_pinying;
    private String cy_shili;

    public String getCy_chuchu() {
        return cy_chuchu;
    }

    public String getCy_fanyi() {
        return cy_fanyi;
    }

    public String getCy_jieshi() {
        return cy_jieshi;
    }

    public String getCy_jinyici() {
        return cy_jinyici;
    }

    public String getCy_name() {
        return cy_name;
    }

    public String getCy_pinying() {
        return cy_pinying;
    }

    public String getCy_shili() {
        return cy_shili;
    }

    public void setCy_chuchu(String cy_chuchu) {
        this.cy_chuchu = cy_chuchu;
    }

    public void setCy_fanyi(String cy_fanyi) {
        this.cy_fanyi = cy_fanyi;
    }

    public void setCy_jieshi(String cy_jieshi) {
        this.cy_jieshi = cy_jieshi;
    }

    public void setCy_jinyici(String cy_jinyici) {
        this.cy_jinyici = cy_jinyici;
    }

    public void setCy_name(String cy_name) {
        this.cy_name = cy_name;
    }

    public void setCy_pinying(String cy_pinying) {
        this.cy_pinying = cy_pinying;
    }

    public void setCy_shili(String cy_shili) {
        this.cy_shili = cy_shili;
    }

}
