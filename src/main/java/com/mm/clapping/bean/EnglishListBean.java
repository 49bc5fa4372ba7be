/*
 * Holds one grade's English composition list. Nothing here sets the fields: each row only exposes
 * getters for id, title, miaoshu, classname and time, and all of them start null.
 */
package com.mm.clapping.bean;

import java.util.List;

/**
 * The English composition list of one grade, the rows in results.
 */
public class EnglishListBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String id;
        private String title;
        private String miaoshu;
        private String classname;
        /** "yyyy-MM-dd" */
        private String time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public String getClassname() {
            return classname;
        }

        public String getTime() {
            return time;
        }
    }
}
