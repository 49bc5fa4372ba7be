/*
 * Serializable response model with three levels: VideoExplainBean holds a DataBean, which holds a
 * list of ListBean entries of eight String fields each. DataBean and ListBean are non-static inner
 * classes, so a ListBean can only be created through a DataBean, which in turn needs a
 * VideoExplainBean. Serializing an inner object also writes the objects that enclose it. Fields
 * are public, and their getters and setters store and return references unchanged.
 */
package com.mm.clapping.bean;

import java.io.Serializable;
import java.util.List;

public class VideoExplainBean implements Serializable {

    /**
     * Public as well as exposed by getData and setData, so code may write it directly; it is null
     * until set.
     */
    public DataBean data;


    public VideoExplainBean(DataBean data) {
        this.data = data;
    }


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public VideoExplainBean() {

    }

    /**
     * Labels its output ShipinBean rather than the class name. It nests DataBean.toString for
     * data, or prints null when data is unset.
     */
    @Override
    public String toString() {
        return "ShipinBean{" +
                "data=" + data +
                '}';
    }

    public class DataBean implements Serializable {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public DataBean(List<ListBean> list) {
            this.list = list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Labels its output ResponseBean; the list prints through List.toString and so through
         * each ListBean.toString.
         */
        @Override
        public String toString() {
            return "ResponseBean{" +
                    "list=" + list +
                    '}';
        }

        public DataBean() {
        }

        /**
         * Every field is a String, including duration and read_num, so any numeric use needs
         * parsing by the caller.
         */
        public class ListBean implements Serializable {
            public String title;
            public String url;
            public String cover_src;
            public String author;
            public String duration;
            public String vid;
            public String read_num;
            public String publishTimeText;

            /**
             * Eight String parameters in a row: argument order must match this signature, since a
             * swap still compiles.
             */
            public ListBean(String title, String url, String cover_src, String author, String duration, String vid, String read_num, String publishTimeText) {
                this.title = title;
                this.url = url;
                this.cover_src = cover_src;
                this.author = author;
                this.duration = duration;
                this.vid = vid;
                this.read_num = read_num;
                this.publishTimeText = publishTimeText;
            }

            public String getAuthor() {
                return author;
            }

            public String getCover_src() {
                return cover_src;
            }

            public String getDuration() {
                return duration;
            }

            public String getPublishTimeText() {
                return publishTimeText;
            }

            public String getRead_num() {
                return read_num;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getVid() {
                return vid;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCover_src(String cover_src) {
                this.cover_src = cover_src;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setPublishTimeText(String publishTimeText) {
                this.publishTimeText = publishTimeText;
            }

            public void setRead_num(String read_num) {
                this.read_num = read_num;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public ListBean() {
            }

            @Override
            public String toString() {
                return "ListBean{" +
                        "title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        ", cover_src='" + cover_src + '\'' +
                        ", author='" + author + '\'' +
                        ", duration='" + duration + '\'' +
                        ", vid='" + vid + '\'' +
                        ", read_num='" + read_num + '\'' +
                        ", publishTimeText='" + publishTimeText + '\'' +
                        '}';
            }
        }
    }
}
