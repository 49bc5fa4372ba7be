/*
 * Holds one page of results as a Serializable data object. The paging counters and title strings
 * sit on RecommendBean, and each entry of the page is a MingjusBean kept in the mingjus list. Both
 * classes only store and return what they are given, with no checks or derived values, so an int
 * reads 0 and a String or the list reads null until set. Printing a RecommendBean prints every
 * entry through the list's own toString.
 */
package com.mm.clapping.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No field is computed from another, so sumPage, currentPage and page are never checked against
 * sumCount or count.
 */
public class RecommendBean implements Serializable {
    private int sumCount;
    private int sumPage;
    private int currentPage;
    private String pageTitle;
    private String keyStr;
    private int count;
    private int page;
    private String masterTitle;
    /**
     * The setter stores and the getter returns this same list reference. Changes made through the
     * caller's list are seen here, and the other way round; null stays null.
     */
    private List<MingjusBean> mingjus;

    /**
     * Leaves every field at its Java default, for code that fills the object through the setters.
     */
    public RecommendBean() {
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public String getMasterTitle() {
        return masterTitle;
    }

    public List<MingjusBean> getMingjus() {
        return mingjus;
    }

    public int getPage() {
        return page;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public int getSumCount() {
        return sumCount;
    }

    public int getSumPage() {
        return sumPage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setMasterTitle(String masterTitle) {
        this.masterTitle = masterTitle;
    }

    public void setMingjus(List<MingjusBean> mingjus) {
        this.mingjus = mingjus;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    public void setSumPage(int sumPage) {
        this.sumPage = sumPage;
    }


    /**
     * This is a non-static inner class, so outside RecommendBean it can only be created as
     * outer.new MingjusBean(...). Java serialization of an entry also writes its enclosing
     * RecommendBean, which works because that class is Serializable too. Its eighteen fields are
     * plain copies with no checks.
     */
    public class MingjusBean implements Serializable {
        private int id;
        private String idsc;
        private String idnew;
        private String nameStr;
        private String classStr;
        private String type;
        private int shiID;
        private String shiIDnew;
        private int exing;
        private String author;
        private String shiName;
        private String ipStr;
        /**
         * The field is named isShiwen, but its accessors are isShiwen() and setShiwen. JavaBeans
         * introspection therefore reports the property as shiwen, while tools that map by field
         * name see isShiwen.
         */
        private boolean isShiwen;
        private String gujiyiwen;
        private String zhangjieID;
        private String zhangjieIDjm;
        private String zhangjieNameStr;
        private int guishu;

        public MingjusBean() {
        }

        public String getAuthor() {
            return author;
        }

        public String getClassStr() {
            return classStr;
        }

        public int getExing() {
            return exing;
        }

        public int getGuishu() {
            return guishu;
        }

        public String getGujiyiwen() {
            return gujiyiwen;
        }

        public int getId() {
            return id;
        }

        public String getIdnew() {
            return idnew;
        }

        public String getIdsc() {
            return idsc;
        }

        public String getIpStr() {
            return ipStr;
        }

        public String getNameStr() {
            return nameStr;
        }

        public int getShiID() {
            return shiID;
        }

        public String getShiIDnew() {
            return shiIDnew;
        }

        public String getShiName() {
            return shiName;
        }

        public String getType() {
            return type;
        }

        public String getZhangjieID() {
            return zhangjieID;
        }

        public String getZhangjieIDjm() {
            return zhangjieIDjm;
        }

        public String getZhangjieNameStr() {
            return zhangjieNameStr;
        }

        public boolean isShiwen() {
            return isShiwen;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setClassStr(String classStr) {
            this.classStr = classStr;
        }

        public void setExing(int exing) {
            this.exing = exing;
        }

        public void setGuishu(int guishu) {
            this.guishu = guishu;
        }

        public void setGujiyiwen(String gujiyiwen) {
            this.gujiyiwen = gujiyiwen;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdnew(String idnew) {
            this.idnew = idnew;
        }

        public void setIdsc(String idsc) {
            this.idsc = idsc;
        }

        public void setIpStr(String ipStr) {
            this.ipStr = ipStr;
        }

        public void setNameStr(String nameStr) {
            this.nameStr = nameStr;
        }

        public void setShiID(int shiID) {
            this.shiID = shiID;
        }

        public void setShiIDnew(String shiIDnew) {
            this.shiIDnew = shiIDnew;
        }

        public void setShiName(String shiName) {
            this.shiName = shiName;
        }

        public void setShiwen(boolean shiwen) {
            isShiwen = shiwen;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setZhangjieID(String zhangjieID) {
            this.zhangjieID = zhangjieID;
        }

        public void setZhangjieIDjm(String zhangjieIDjm) {
            this.zhangjieIDjm = zhangjieIDjm;
        }

        public void setZhangjieNameStr(String zhangjieNameStr) {
            this.zhangjieNameStr = zhangjieNameStr;
        }

        /**
         * Prints every field in declaration order. String fields are wrapped in single quotes, so
         * a null one appears as 'null'.
         */
        @Override
        public String toString() {
            return "MingjusBean{" +
                    "id=" + id +
                    ", idsc='" + idsc + '\'' +
                    ", idnew='" + idnew + '\'' +
                    ", nameStr='" + nameStr + '\'' +
                    ", classStr='" + classStr + '\'' +
                    ", type='" + type + '\'' +
                    ", shiID=" + shiID +
                    ", shiIDnew='" + shiIDnew + '\'' +
                    ", exing=" + exing +
                    ", author='" + author + '\'' +
                    ", shiName='" + shiName + '\'' +
                    ", ipStr='" + ipStr + '\'' +
                    ", isShiwen=" + isShiwen +
                    ", gujiyiwen='" + gujiyiwen + '\'' +
                    ", zhangjieID='" + zhangjieID + '\'' +
                    ", zhangjieIDjm='" + zhangjieIDjm + '\'' +
                    ", zhangjieNameStr='" + zhangjieNameStr + '\'' +
                    ", guishu=" + guishu +
                    '}';
        }

        /**
         * Takes all eighteen fields in declaration order. Many neighbours share a type (idsc,
         * idnew, nameStr, classStr and type are five Strings in a row), so a swapped argument
         * still compiles and only shows up in the stored values.
         */
        public MingjusBean(int id, String idsc, String idnew, String nameStr, String classStr, String type, int shiID, String shiIDnew, int exing, String author, String shiName, String ipStr, boolean isShiwen, String gujiyiwen, String zhangjieID, String zhangjieIDjm, String zhangjieNameStr, int guishu) {
            this.id = id;
            this.idsc = idsc;
            this.idnew = idnew;
            this.nameStr = nameStr;
            this.classStr = classStr;
            this.type = type;
            this.shiID = shiID;
            this.shiIDnew = shiIDnew;
            this.exing = exing;
            this.author = author;
            this.shiName = shiName;
            this.ipStr = ipStr;
            this.isShiwen = isShiwen;
            this.gujiyiwen = gujiyiwen;
            this.zhangjieID = zhangjieID;
            this.zhangjieIDjm = zhangjieIDjm;
            this.zhangjieNameStr = zhangjieNameStr;
            this.guishu = guishu;
        }
    }

    /**
     * Prints mingjus in the middle, following the all-arguments constructor order rather than
     * field order. The list renders through List.toString, which calls MingjusBean.toString on
     * each entry, so 20 entries yield 20 nested MingjusBean{...} blocks. A null list prints as
     * null.
     */
    @Override
    public String toString() {
        return "RecommendBean{" +
                "sumCount=" + sumCount +
                ", sumPage=" + sumPage +
                ", currentPage=" + currentPage +
                ", pageTitle='" + pageTitle + '\'' +
                ", keyStr='" + keyStr + '\'' +
                ", mingjus=" + mingjus +
                ", count=" + count +
                ", page=" + page +
                ", masterTitle='" + masterTitle + '\'' +
                '}';
    }

    /**
     * Parameter order differs from field order: mingjus comes sixth, after keyStr, with count and
     * page after it. sumCount, sumPage and currentPage are three ints in a row that the compiler
     * cannot tell apart.
     */
    public RecommendBean(int sumCount, int sumPage, int currentPage, String pageTitle, String keyStr, List<MingjusBean> mingjus, int count, int page, String masterTitle) {
        this.sumCount = sumCount;
        this.sumPage = sumPage;
        this.currentPage = currentPage;
        this.pageTitle = pageTitle;
        this.keyStr = keyStr;
        this.mingjus = mingjus;
        this.count = count;
        this.page = page;
        this.masterTitle = masterTitle;
    }
}
