/*
 * Read-only holder of three ph_ strings and a list of Parts. No code here assigns the fields, so
 * each stays null unless filled by reflection.
 */
package com.mm.clapping.bean;

import java.util.List;

public class Symbols {
    private String ph_am;
    private String ph_en;
    private String ph_other;
    private List<Parts> parts;

    public List<Parts> getParts() {
        return parts;
    }

    public String getPh_am() {
        return ph_am;
    }

    public String getPh_en() {
        return ph_en;
    }

    public String getPh_other() {
        return ph_other;
    }
}
