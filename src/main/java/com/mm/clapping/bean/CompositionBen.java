/*
 * Holds a response made of an integer code, a message and a list of ResultBean items. Each item
 * carries text fields for one entry plus a local boolean flag. Every member is a plain getter or
 * setter. Nothing is validated or defaulted except that flag.
 */
package com.mm.clapping.bean;

import java.util.List;

public class CompositionBen {

    private int code;
    private String msg;
    /**
     * Stays null until setResult is called. getResult hands back this same list reference, so
     * changes made through it change this object's contents.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declared static, so items can be created with new CompositionBen.ResultBean() without an
     * enclosing CompositionBen instance.
     */
    public static class ResultBean {

        private String auther;
        private String content;
        private String degree;
        private String fromurl;
        private String id;
        /**
         * rating, readnum and reportdate are kept as Strings, so any numeric or date handling must
         * parse them where they are used, and an unset value is null.
         */
        private String rating;
        private String readnum;
        private String reportdate;
        private String tag;
        private String title;
        private String remark;
        private String imageUrl;

        /**
         * Starts false for every new item and changes only through setIsshoucang; none of the
         * other fields affect it.
         */
        private boolean isshoucang = false;// 是不是收藏了

        public String getAuther() {
            return auther;
        }

        public String getContent() {
            return content;
        }

        public String getDegree() {
            return degree;
        }

        public String getFromurl() {
            return fromurl;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getRating() {
            return rating;
        }

        public String getReadnum() {
            return readnum;
        }

        public String getReportdate() {
            return reportdate;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * The is-prefixed name follows the boolean getter convention applied to a field that is
         * already called isshoucang.
         */
        public boolean isIsshoucang() {
            return isshoucang;
        }

        public void setAuther(String auther) {
            this.auther = auther;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setFromurl(String fromurl) {
            this.fromurl = fromurl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }

        public void setReportdate(String reportdate) {
            this.reportdate = reportdate;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIsshoucang(boolean isshoucang) {
            this.isshoucang = isshoucang;
        }
    }
}
