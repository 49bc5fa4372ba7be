/*
 * Holds one detail record as an object graph: a top-level bean with a string randid and five
 * sub-beans (Tb_mingjuBean, Tb_gushiwenBean, Tb_fanyisBean, Tb_shangxisBean, Tb_authorBean). Two
 * of those, Tb_fanyisBean and Tb_shangxisBean, each wrap a list of further beans plus a
 * masterTitle. Every nested type is a non-static inner class, so each instance must be created
 * through an enclosing instance and carries a hidden reference to it. Values only go in through
 * constructors or setters and come out through getters; nothing validates, copies or derives them.
 * Each toString builds its text from the toString of every nested member, so printing the
 * top-level bean prints the whole graph.
 */
package com.mm.clapping.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class is Serializable but declares no serialVersionUID, so the runtime derives one from the
 * class structure. Adding, removing or retyping a member here or in any inner class makes bytes
 * written before that change fail to read back with InvalidClassException. Because the nested
 * beans are inner classes, serializing any one of them on its own also writes its enclosing
 * instance.
 */
public class DetailsAncientPoetryBean implements Serializable {

    /**
     * The five sub-bean fields start as null under the no-arg constructor and stay null until a
     * setter or the all-args constructor fills them. No getter substitutes an empty object, so a
     * chain such as getTb_fanyis().getFanyis() needs a null check at each step.
     */
    private Tb_mingjuBean tb_mingju;
    /**
     * randid is stored exactly as given; nothing here parses it or checks its format.
     */
    private String randid;
    private Tb_gushiwenBean tb_gushiwen;
    private Tb_fanyisBean tb_fanyis;
    private Tb_shangxisBean tb_shangxis;
    private Tb_authorBean tb_author;

    /**
     * Leaves every field null so the instance can be built empty and then filled through the
     * setters.
     */
    public DetailsAncientPoetryBean() {
    }

    public String getRandid() {
        return randid;
    }

    public Tb_authorBean getTb_author() {
        return tb_author;
    }

    /**
     * Each getter returns the stored reference itself, so changing the returned sub-bean changes
     * this record as well.
     */
    public Tb_fanyisBean getTb_fanyis() {
        return tb_fanyis;
    }

    public Tb_gushiwenBean getTb_gushiwen() {
        return tb_gushiwen;
    }

    public Tb_mingjuBean getTb_mingju() {
        return tb_mingju;
    }

    public Tb_shangxisBean getTb_shangxis() {
        return tb_shangxis;
    }

    public void setRandid(String randid) {
        this.randid = randid;
    }

    public void setTb_author(Tb_authorBean tb_author) {
        this.tb_author = tb_author;
    }

    public void setTb_fanyis(Tb_fanyisBean tb_fanyis) {
        this.tb_fanyis = tb_fanyis;
    }

    public void setTb_gushiwen(Tb_gushiwenBean tb_gushiwen) {
        this.tb_gushiwen = tb_gushiwen;
    }

    public void setTb_mingju(Tb_mingjuBean tb_mingju) {
        this.tb_mingju = tb_mingju;
    }

    /**
     * Setters store the passed reference without copying, so passing one sub-bean into two records
     * makes them share it.
     */
    public void setTb_shangxis(Tb_shangxisBean tb_shangxis) {
        this.tb_shangxis = tb_shangxis;
    }

    @Override
    public String toString() {
        // Nested beans are printed through their own toString, so the result contains every
        // field's full text. randid is wrapped in quotes, so a null value prints as randid='null'
        // and cannot be told apart from the four-letter string null; a null sub-bean prints as a
        // bare null.
        return "DetailsAncientPoetryBean{" +
                "tb_mingju=" + tb_mingju +
                ", randid='" + randid + '\'' +
                ", tb_gushiwen=" + tb_gushiwen +
                ", tb_fanyis=" + tb_fanyis +
                ", tb_shangxis=" + tb_shangxis +
                ", tb_author=" + tb_author +
                '}';
    }

    /**
     * Parameters run mingju, randid, gushiwen, fanyis, shangxis, author, which is not the order of
     * the getters. The sub-bean arguments have to exist before this call, so they were built
     * through some other enclosing instance, and their hidden outer reference points at that
     * instance, not at the one being constructed.
     */
    public DetailsAncientPoetryBean(Tb_mingjuBean tb_mingju, String randid, Tb_gushiwenBean tb_gushiwen,
                                    Tb_fanyisBean tb_fanyis, Tb_shangxisBean tb_shangxis,
                                    Tb_authorBean tb_author) {
        this.tb_mingju = tb_mingju;
        this.randid = randid;
        this.tb_gushiwen = tb_gushiwen;
        this.tb_fanyis = tb_fanyis;
        this.tb_shangxis = tb_shangxis;
        this.tb_author = tb_author;
    }

    /**
     * Instances need an enclosing record, as in record.new Tb_mingjuBean(). The all-args
     * constructor takes its 18 values in field-declaration order, and the run of adjacent String
     * parameters idnew, nameStr, classStr, type still compiles when two of them are swapped,
     * storing each value under the wrong name.
     */
    public class Tb_mingjuBean implements Serializable { public Tb_mingjuBean(int id, String idnew, String nameStr, String classStr, String type, int shiID, String shiIDnew, int exing, String author, String shiName, String ipStr, boolean isShiwen, String gujiyiwen, String zhangjieID, String zhangjieNameStr, int guishu, String idsc, String zhangjieIDjm) { this.id = id; this.idnew = idnew; this.nameStr = nameStr; this.classStr = classStr; this.type = type; this.shiID = shiID; this.shiIDnew = shiIDnew; this.exing = exing; this.author = author; this.shiName = shiName; this.ipStr = ipStr; this.isShiwen = isShiwen; this.gujiyiwen = gujiyiwen;
            // Assignments continue with no checks, so nulls, empty strings and negative numbers
            // are all kept as given.
            this.zhangjieID = zhangjieID; this.zhangjieNameStr = zhangjieNameStr; this.guishu = guishu; this.idsc = idsc; this.zhangjieIDjm = zhangjieIDjm; }

        public Tb_mingjuBean() {
        }

        /**
         * The int fields id, shiID, exing and guishu default to 0, so a 0 read back cannot be told
         * apart from a value that was never set.
         */
        private int id;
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
         * The getter is isShiwen() and the setter is setShiwen(...), so bean-property
         * introspection sees a property named shiwen while field-based access sees isShiwen. Code
         * that maps by field name and code that maps by property name therefore use different keys
         * for this value.
         */
        private boolean isShiwen;
        private String gujiyiwen;
        private String zhangjieID;
        private String zhangjieNameStr;
        private int guishu;
        private String idsc;
        private String zhangjieIDjm;

        public int getId() {
            return id;
        }

        public String getIdnew() {
            return idnew;
        }

        public String getNameStr() {
            return nameStr;
        }

        public String getClassStr() {
            return classStr;
        }

        public String getType() {
            return type;
        }

        public int getShiID() {
            return shiID;
        }

        public String getShiIDnew() {
            return shiIDnew;
        }

        public int getExing() {
            return exing;
        }

        public String getAuthor() {
            return author;
        }

        public String getShiName() {
            return shiName;
        }

        public String getIpStr() {
            return ipStr;
        }

        public boolean isShiwen() {
            return isShiwen;
        }

        public String getGujiyiwen() {
            return gujiyiwen;
        }

        public String getZhangjieID() {
            return zhangjieID;
        }

        public String getZhangjieNameStr() {
            return zhangjieNameStr;
        }

        public int getGuishu() {
            return guishu;
        }

        public String getIdsc() {
            return idsc;
        }

        public String getZhangjieIDjm() {
            return zhangjieIDjm;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdnew(String idnew) {
            this.idnew = idnew;
        }

        public void setNameStr(String nameStr) {
            this.nameStr = nameStr;
        }

        public void setClassStr(String classStr) {
            this.classStr = classStr;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setShiID(int shiID) {
            this.shiID = shiID;
        }

        public void setShiIDnew(String shiIDnew) {
            this.shiIDnew = shiIDnew;
        }

        public void setExing(int exing) {
            this.exing = exing;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setShiName(String shiName) {
            this.shiName = shiName;
        }

        public void setIpStr(String ipStr) {
            this.ipStr = ipStr;
        }

        /**
         * The parameter is named shiwen rather than isShiwen, which is why this assignment needs
         * no this qualifier.
         */
        public void setShiwen(boolean shiwen) {
            isShiwen = shiwen;
        }

        public void setGujiyiwen(String gujiyiwen) {
            this.gujiyiwen = gujiyiwen;
        }

        public void setZhangjieID(String zhangjieID) {
            this.zhangjieID = zhangjieID;
        }

        public void setZhangjieNameStr(String zhangjieNameStr) {
            this.zhangjieNameStr = zhangjieNameStr;
        }

        public void setGuishu(int guishu) {
            this.guishu = guishu;
        }

        public void setIdsc(String idsc) {
            this.idsc = idsc;
        }

        public void setZhangjieIDjm(String zhangjieIDjm) {
            this.zhangjieIDjm = zhangjieIDjm;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the int and boolean fields are not,
            // giving for example id=5, idnew='a', isShiwen=false.
            return "Tb_mingjuBean{" +
                    "id=" + id +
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
                    ", zhangjieNameStr='" + zhangjieNameStr + '\'' +
                    ", guishu=" + guishu +
                    ", idsc='" + idsc + '\'' +
                    ", zhangjieIDjm='" + zhangjieIDjm + '\'' +
                    '}';
        }
    }

    /**
     * Pairs a list of FanyisBean entries with a masterTitle string. It is an inner class of the
     * record, created as record.new Tb_fanyisBean().
     */
    public class Tb_fanyisBean implements Serializable {
        /**
         * The list reference is stored as passed, so anything the caller later adds to or removes
         * from that list also appears here.
         */
        public Tb_fanyisBean(List<FanyisBean> fanyis, String masterTitle) { this.fanyis = fanyis; this.masterTitle = masterTitle; }

        public Tb_fanyisBean() {
        }

        /**
         * fanyis may be null, empty or filled; nothing replaces null with an empty list.
         */
        private List<FanyisBean> fanyis;
        private String masterTitle;

        /**
         * Returns the live list, so adding or removing through it changes this bean's contents.
         */
        public List<FanyisBean> getFanyis() {
            return fanyis;
        }

        public String getMasterTitle() {
            return masterTitle;
        }

        public void setFanyis(List<FanyisBean> fanyis) {
            this.fanyis = fanyis;
        }

        public void setMasterTitle(String masterTitle) {
            this.masterTitle = masterTitle;
        }

        @Override
        public String toString() {
            // List.toString renders the entries as [FanyisBean{...}, FanyisBean{...}]. An empty
            // list prints [] and an unset one prints null.
            return "Tb_fanyisBean{" +
                    "fanyis=" + fanyis +
                    ", masterTitle='" + masterTitle + '\'' +
                    '}';
        }

        /**
         * Nested two levels deep, so creating one takes a Tb_fanyisBean instance, as in holder.new
         * FanyisBean(...), which in turn needs a record. Its fields match ShangxisBean exactly,
         * but the two types are unrelated, so moving an entry between the lists means copying it
         * field by field.
         */
        public class FanyisBean implements Serializable { public FanyisBean(int id, String nameStr, String author, int shiID, String shiIDnew, int ok, int noOk, String cont, String cankao, boolean isYuanchuang) { this.id = id; this.nameStr = nameStr; this.author = author; this.shiID = shiID; this.shiIDnew = shiIDnew; this.ok = ok; this.noOk = noOk; this.cont = cont; this.cankao = cankao; this.isYuanchuang = isYuanchuang; }

            public FanyisBean() {
            }

            private int id;
            private String nameStr;
            private String author;
            private int shiID;
            private String shiIDnew;
            /**
             * ok and noOk are independent ints stored as given; nothing keeps them non-negative or
             * ties one to the other.
             */
            private int ok;
            private int noOk;
            private String cont;
            private String cankao;
            /**
             * As with isShiwen, the accessors are isYuanchuang() and setYuanchuang(...), so the
             * bean property is named yuanchuang while the field is isYuanchuang.
             */
            private boolean isYuanchuang;

            public int getId() {
                return id;
            }

            public String getNameStr() {
                return nameStr;
            }

            public String getAuthor() {
                return author;
            }

            public int getShiID() {
                return shiID;
            }

            public String getShiIDnew() {
                return shiIDnew;
            }

            public int getOk() {
                return ok;
            }

            public int getNoOk() {
                return noOk;
            }

            public String getCont() {
                return cont;
            }

            public String getCankao() {
                return cankao;
            }

            public boolean isYuanchuang() {
                return isYuanchuang;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNameStr(String nameStr) {
                this.nameStr = nameStr;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setShiID(int shiID) {
                this.shiID = shiID;
            }

            public void setShiIDnew(String shiIDnew) {
                this.shiIDnew = shiIDnew;
            }

            public void setOk(int ok) {
                this.ok = ok;
            }

            public void setNoOk(int noOk) {
                this.noOk = noOk;
            }

            public void setCont(String cont) {
                this.cont = cont;
            }

            public void setCankao(String cankao) {
                this.cankao = cankao;
            }

            public void setYuanchuang(boolean yuanchuang) {
                isYuanchuang = yuanchuang;
            }

            @Override
            public String toString() {
                // Same quoting rule as the other beans. cont and cankao appear in full, so one
                // entry can produce long output.
                return "FanyisBean{" +
                        "id=" + id +
                        ", nameStr='" + nameStr + '\'' +
                        ", author='" + author + '\'' +
                        ", shiID=" + shiID +
                        ", shiIDnew='" + shiIDnew + '\'' +
                        ", ok=" + ok +
                        ", noOk=" + noOk +
                        ", cont='" + cont + '\'' +
                        ", cankao='" + cankao + '\'' +
                        ", isYuanchuang=" + isYuanchuang +
                        '}';
            }
        }
    }

    /**
     * Has the same shape as Tb_fanyisBean: a list plus masterTitle. It shares no supertype or code
     * with it, so a change made to one is not reflected in the other.
     */
    public class Tb_shangxisBean implements Serializable {
        /**
         * Stores the caller's list reference directly; the same sharing applies as in
         * Tb_fanyisBean.
         */
        public Tb_shangxisBean(List<ShangxisBean> shangxis, String masterTitle) { this.shangxis = shangxis; this.masterTitle = masterTitle; }

        public Tb_shangxisBean() {
        }

        private List<ShangxisBean> shangxis;
        private String masterTitle;

        /**
         * Returns the live list, not a copy.
         */
        public List<ShangxisBean> getShangxis() {
            return shangxis;
        }

        public String getMasterTitle() {
            return masterTitle;
        }

        public void setShangxis(List<ShangxisBean> shangxis) {
            this.shangxis = shangxis;
        }

        public void setMasterTitle(String masterTitle) {
            this.masterTitle = masterTitle;
        }

        @Override
        public String toString() {
            return "Tb_shangxisBean{" +
                    "shangxis=" + shangxis +
                    ", masterTitle='" + masterTitle + '\'' +
                    '}';
        }

        /**
         * Needs a Tb_shangxisBean instance to be created, as in holder.new ShangxisBean(...). Here
         * the fields come first and the all-args constructor comes last, unlike FanyisBean, but
         * the members are the same.
         */
        public class ShangxisBean implements Serializable {

            private int id;
            private String nameStr;
            private String author;
            private int shiID;
            private String shiIDnew;
            private int ok;
            private int noOk;
            private String cont;
            private String cankao;
            private boolean isYuanchuang;

            /**
             * Leaves the ints at 0, the boolean false and the strings null.
             */
            public ShangxisBean() {
            }

            public int getId() {
                return id;
            }

            public String getNameStr() {
                return nameStr;
            }

            public String getAuthor() {
                return author;
            }

            public int getShiID() {
                return shiID;
            }

            public String getShiIDnew() {
                return shiIDnew;
            }

            public int getOk() {
                return ok;
            }

            public int getNoOk() {
                return noOk;
            }

            public String getCont() {
                return cont;
            }

            public String getCankao() {
                return cankao;
            }

            public boolean isYuanchuang() {
                return isYuanchuang;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNameStr(String nameStr) {
                this.nameStr = nameStr;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setShiID(int shiID) {
                this.shiID = shiID;
            }

            public void setShiIDnew(String shiIDnew) {
                this.shiIDnew = shiIDnew;
            }

            public void setOk(int ok) {
                this.ok = ok;
            }

            public void setNoOk(int noOk) {
                this.noOk = noOk;
            }

            public void setCont(String cont) {
                this.cont = cont;
            }

            public void setCankao(String cankao) {
                this.cankao = cankao;
            }

            public void setYuanchuang(boolean yuanchuang) {
                isYuanchuang = yuanchuang;
            }

            @Override
            public String toString() {
                return "ShangxisBean{" +
                        "id=" + id +
                        ", nameStr='" + nameStr + '\'' +
                        ", author='" + author + '\'' +
                        ", shiID=" + shiID +
                        ", shiIDnew='" + shiIDnew + '\'' +
                        ", ok=" + ok +
                        ", noOk=" + noOk +
                        ", cont='" + cont + '\'' +
                        ", cankao='" + cankao + '\'' +
                        ", isYuanchuang=" + isYuanchuang +
                        '}';
            }

            /**
             * Parameters follow field-declaration order. The adjacent String pairs nameStr/author
             * and cont/cankao compile when swapped, so a swap here goes unnoticed.
             */
            public ShangxisBean(int id, String nameStr, String author, int shiID,
                                String shiIDnew, int ok, int noOk, String cont, String cankao,
                                boolean isYuanchuang) {
                this.id = id;
                this.nameStr = nameStr;
                this.author = author;
                this.shiID = shiID;
                this.shiIDnew = shiIDnew;
                this.ok = ok;
                this.noOk = noOk;
                this.cont = cont;
                this.cankao = cankao;
                this.isYuanchuang = isYuanchuang;
            }
        }
    }

    /**
     * The largest bean, with 25 fields. Creating one needs an enclosing record, as in record.new
     * Tb_gushiwenBean().
     */
    public class Tb_gushiwenBean implements Serializable {

        private int id;
        private String idnew;
        private String nameStr;
        private String author;
        private String chaodai;
        private String cont;
        /**
         * axing through exing are five separate ints; nothing keeps a total or a relation between
         * them, and each defaults to 0.
         */
        private int axing;
        private int bxing;
        private int cxing;
        private int dxing;
        private int exing;
        private String type;
        private String tag;
        private String langsongAuthor;
        private String langsongAuthorPY;
        private String yizhu;
        private String yizhuAuthor;
        private String yizhuCankao;
        /**
         * These four booleans default to false and are set independently. Their accessors, such as
         * isYizhuIspass(), keep the field name as the property name, unlike isShiwen.
         */
        private boolean yizhuYuanchuang;
        private boolean yizhuIspass;
        private boolean shangIspass;
        private boolean beijingIspass;
        private int pinglunCount;
        private String idsc;
        /**
         * The accessors are getSCDate and setSCDate. Bean introspection keeps a name unchanged
         * when its first two letters are uppercase, so the property name is SCDate, matching the
         * field. The value is a plain String and is never parsed as a date.
         */
        private String SCDate;

        public Tb_gushiwenBean() {
        }

        public int getId() {
            return id;
        }

        public String getIdnew() {
            return idnew;
        }

        public String getNameStr() {
            return nameStr;
        }

        public String getAuthor() {
            return author;
        }

        public String getChaodai() {
            return chaodai;
        }

        public String getCont() {
            return cont;
        }

        public int getAxing() {
            return axing;
        }

        public int getBxing() {
            return bxing;
        }

        public int getCxing() {
            return cxing;
        }

        public int getDxing() {
            return dxing;
        }

        public int getExing() {
            return exing;
        }

        public String getType() {
            return type;
        }

        public String getTag() {
            return tag;
        }

        public String getLangsongAuthor() {
            return langsongAuthor;
        }

        public String getLangsongAuthorPY() {
            return langsongAuthorPY;
        }

        public String getYizhu() {
            return yizhu;
        }

        public String getYizhuAuthor() {
            return yizhuAuthor;
        }

        public String getYizhuCankao() {
            return yizhuCankao;
        }

        public boolean isYizhuYuanchuang() {
            return yizhuYuanchuang;
        }

        public boolean isYizhuIspass() {
            return yizhuIspass;
        }

        public boolean isShangIspass() {
            return shangIspass;
        }

        public boolean isBeijingIspass() {
            return beijingIspass;
        }

        public int getPinglunCount() {
            return pinglunCount;
        }

        public String getIdsc() {
            return idsc;
        }

        public String getSCDate() {
            return SCDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdnew(String idnew) {
            this.idnew = idnew;
        }

        public void setNameStr(String nameStr) {
            this.nameStr = nameStr;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setChaodai(String chaodai) {
            this.chaodai = chaodai;
        }

        public void setCont(String cont) {
            this.cont = cont;
        }

        public void setAxing(int axing) {
            this.axing = axing;
        }

        public void setBxing(int bxing) {
            this.bxing = bxing;
        }

        public void setCxing(int cxing) {
            this.cxing = cxing;
        }

        public void setDxing(int dxing) {
            this.dxing = dxing;
        }

        public void setExing(int exing) {
            this.exing = exing;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setLangsongAuthor(String langsongAuthor) {
            this.langsongAuthor = langsongAuthor;
        }

        public void setLangsongAuthorPY(String langsongAuthorPY) {
            this.langsongAuthorPY = langsongAuthorPY;
        }

        public void setYizhu(String yizhu) {
            this.yizhu = yizhu;
        }

        public void setYizhuAuthor(String yizhuAuthor) {
            this.yizhuAuthor = yizhuAuthor;
        }

        public void setYizhuCankao(String yizhuCankao) {
            this.yizhuCankao = yizhuCankao;
        }

        public void setYizhuYuanchuang(boolean yizhuYuanchuang) {
            this.yizhuYuanchuang = yizhuYuanchuang;
        }

        public void setYizhuIspass(boolean yizhuIspass) {
            this.yizhuIspass = yizhuIspass;
        }

        public void setShangIspass(boolean shangIspass) {
            this.shangIspass = shangIspass;
        }

        public void setBeijingIspass(boolean beijingIspass) {
            this.beijingIspass = beijingIspass;
        }

        public void setPinglunCount(int pinglunCount) {
            this.pinglunCount = pinglunCount;
        }

        public void setIdsc(String idsc) {
            this.idsc = idsc;
        }

        public void setSCDate(String SCDate) {
            this.SCDate = SCDate;
        }

        @Override
        public String toString() {
            // cont and yizhu are printed in full inside quotes, so this string can be very long;
            // that matters when the record is logged.
            return "Tb_gushiwenBean{" +
                    "id=" + id +
                    ", idnew='" + idnew + '\'' +
                    ", nameStr='" + nameStr + '\'' +
                    ", author='" + author + '\'' +
                    ", chaodai='" + chaodai + '\'' +
                    ", cont='" + cont + '\'' +
                    ", axing=" + axing +
                    ", bxing=" + bxing +
                    ", cxing=" + cxing +
                    ", dxing=" + dxing +
                    ", exing=" + exing +
                    ", type='" + type + '\'' +
                    ", tag='" + tag + '\'' +
                    ", langsongAuthor='" + langsongAuthor + '\'' +
                    ", langsongAuthorPY='" + langsongAuthorPY + '\'' +
                    ", yizhu='" + yizhu + '\'' +
                    ", yizhuAuthor='" + yizhuAuthor + '\'' +
                    ", yizhuCankao='" + yizhuCankao + '\'' +
                    ", yizhuYuanchuang=" + yizhuYuanchuang +
                    ", yizhuIspass=" + yizhuIspass +
                    ", shangIspass=" + shangIspass +
                    ", beijingIspass=" + beijingIspass +
                    ", pinglunCount=" + pinglunCount +
                    ", idsc='" + idsc + '\'' +
                    ", SCDate='" + SCDate + '\'' +
                    '}';
        }

        /**
         * The 25 parameters follow field-declaration order. Long runs of adjacent String
         * parameters, such as type through yizhuCankao, and of booleans, yizhuYuanchuang through
         * beijingIspass, compile when two are swapped, so any call has to be matched to this order
         * position by position.
         */
        public Tb_gushiwenBean(int id, String idnew, String nameStr, String author,
                               String chaodai, String cont, int axing, int bxing, int cxing,
                               int dxing, int exing, String type, String tag, String langsongAuthor,
                               String langsongAuthorPY, String yizhu, String yizhuAuthor,
                               String yizhuCankao, boolean yizhuYuanchuang, boolean yizhuIspass,
                               boolean shangIspass, boolean beijingIspass, int pinglunCount,
                               String idsc, String SCDate) {
            this.id = id;
            this.idnew = idnew;
            this.nameStr = nameStr;
            this.author = author;
            this.chaodai = chaodai;
            this.cont = cont;
            this.axing = axing;
            this.bxing = bxing;
            this.cxing = cxing;
            this.dxing = dxing;
            this.exing = exing;
            this.type = type;
            this.tag = tag;
            this.langsongAuthor = langsongAuthor;
            this.langsongAuthorPY = langsongAuthorPY;
            this.yizhu = yizhu;
            this.yizhuAuthor = yizhuAuthor;
            this.yizhuCankao = yizhuCankao;
            this.yizhuYuanchuang = yizhuYuanchuang;
            this.yizhuIspass = yizhuIspass;
            this.shangIspass = shangIspass;
            this.beijingIspass = beijingIspass;
            this.pinglunCount = pinglunCount;
            this.idsc = idsc;
            this.SCDate = SCDate;
        }
    }

    /**
     * Creating one needs an enclosing record, as in record.new Tb_authorBean().
     */
    public class Tb_authorBean implements Serializable {

        private int id;
        private String idsc;
        private String idnew;
        private String nameStr;
        private String cont;
        private String chaodai;
        /**
         * pic is stored as an opaque string; nothing here loads or checks what it points to.
         */
        private String pic;
        /**
         * likes and shiCount are plain ints that default to 0, with no lower bound enforced.
         */
        private int likes;
        private String ipStr;
        /**
         * creTime is kept as text; nothing here parses it or checks its format.
         */
        private String creTime;
        private int shiCount;

        public Tb_authorBean() {
        }

        public int getId() {
            return id;
        }

        public String getIdsc() {
            return idsc;
        }

        public String getIdnew() {
            return idnew;
        }

        public String getNameStr() {
            return nameStr;
        }

        public String getCont() {
            return cont;
        }

        public String getChaodai() {
            return chaodai;
        }

        public String getPic() {
            return pic;
        }

        public int getLikes() {
            return likes;
        }

        public String getIpStr() {
            return ipStr;
        }

        public String getCreTime() {
            return creTime;
        }

        public int getShiCount() {
            return shiCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdsc(String idsc) {
            this.idsc = idsc;
        }

        public void setIdnew(String idnew) {
            this.idnew = idnew;
        }

        public void setNameStr(String nameStr) {
            this.nameStr = nameStr;
        }

        public void setCont(String cont) {
            this.cont = cont;
        }

        public void setChaodai(String chaodai) {
            this.chaodai = chaodai;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setIpStr(String ipStr) {
            this.ipStr = ipStr;
        }

        public void setCreTime(String creTime) {
            this.creTime = creTime;
        }

        public void setShiCount(int shiCount) {
            this.shiCount = shiCount;
        }

        @Override
        public String toString() {
            // Follows the same rule as the other beans: strings quoted, likes and shiCount bare,
            // and nulls shown as 'null'.
            return "Tb_authorBean{" +
                    "id=" + id +
                    ", idsc='" + idsc + '\'' +
                    ", idnew='" + idnew + '\'' +
                    ", nameStr='" + nameStr + '\'' +
                    ", cont='" + cont + '\'' +
                    ", chaodai='" + chaodai + '\'' +
                    ", pic='" + pic + '\'' +
                    ", likes=" + likes +
                    ", ipStr='" + ipStr + '\'' +
                    ", creTime='" + creTime + '\'' +
                    ", shiCount=" + shiCount +
                    '}';
        }

        /**
         * The order here is id, idsc, idnew, whereas the Tb_mingjuBean and Tb_gushiwenBean
         * constructors put idnew second and idsc near the end. Both are Strings, so copying an
         * argument list from one of those calls swaps them without a compile error.
         */
        public Tb_authorBean(int id, String idsc, String idnew, String nameStr, String cont,
                             String chaodai, String pic, int likes, String ipStr, String creTime,
                             int shiCount) {
            this.id = id;
            this.idsc = idsc;
            this.idnew = idnew;
            this.nameStr = nameStr;
            this.cont = cont;
            this.chaodai = chaodai;
            this.pic = pic;
            this.likes = likes;
            this.ipStr = ipStr;
            this.creTime = creTime;
            this.shiCount = shiCount;
        }
    }
}
