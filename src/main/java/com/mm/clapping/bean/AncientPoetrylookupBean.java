package com.mm.clapping.bean;

import java.util.List;

/**
 * One page of the poem title search: the poems found, their name and text with HTML markup.
 */
public class AncientPoetrylookupBean {
    private List<GushiwensBean> gushiwens;

    public List<GushiwensBean> getGushiwens() {
        return gushiwens;
    }

    public static class GushiwensBean {
        private String idnew;
        private String nameStr;
        private String cont;
        private String author;

        public String getIdnew() {
            return idnew;
        }

        public String getNameStr() {
            return nameStr;
        }

        public String getCont() {
            return cont;
        }

        public String getAuthor() {
            return author;
        }
    }
}
