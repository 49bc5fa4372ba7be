// Stand-in for LitePal's model base class (org.litepal, not served by a registry): save() inserts a row.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
