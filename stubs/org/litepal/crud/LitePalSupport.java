// Stand-in for LitePal's model base class (org.litepal, not served by a registry): save() inserts a row, updateAll(conditions)
// writes the fields set here into the rows the conditions pick.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this) != -1;
    }

    public int updateAll(String... conditions) {
        return LitePal.update(this, conditions);
    }
}
