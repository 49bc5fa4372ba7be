package com.mm.clapping.bean;

/**
 * One composition theme of the picker: the id sent in the list URL and the name shown.
 */
public class ThemeBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
