/*
 * Response model with a status code, a message and one ResultsBean. ResultsBean's fields are plain
 * values with getters and setters and no checks. ResultsBean is a non-static inner class, so
 * creating one needs an enclosing XiangqingBena instance. Unset fields read as 0 for ints and null
 * otherwise.
 */
package com.mm.clapping.bean;

/**
 * No toString is defined here or in ResultsBean, so logging prints only class names and identity
 * hashes.
 */
public class XiangqingBena {

    private String msg;
    private ResultsBean results;
    /**
     * An int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public ResultsBean getResults() {
        return results;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only yid and fava are ints. time and onclick are kept as Strings, so any date or number in
     * them must be parsed by the caller.
     */
    public class ResultsBean {
        private int yid;
        private String title;
        private String classname;
        private String classid;
        private String tag;
        private String miaoshu;
        private String context;
        private int fava;
        private String time;
        private String onclick;

        public String getClassid() {
            return classid;
        }

        public String getClassname() {
            return classname;
        }

        public String getContext() {
            return context;
        }

        public int getFava() {
            return fava;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public String getOnclick() {
            return onclick;
        }

        public String getTag() {
            return tag;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getYid() {
            return yid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFava(int fava) {
            this.fava = fava;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public void setOnclick(String onclick) {
            this.onclick = onclick;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setYid(int yid) {
            this.yid = yid;
        }
    }
}
