// Stand-in for LitePal's model base class (org.litepal, not served by a registry): save() inserts a row,
// updateAll(conditions) writes the fields that are set into the rows the conditions match.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this) != -1;
    }

    public int updateAll(String... conditions) {
        return LitePal.updateAll(getClass(), LitePal.values(this, true), conditions);
    }
}
