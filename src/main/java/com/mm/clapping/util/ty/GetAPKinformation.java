/*
 * Returns this app's version name from the package manager, or an empty string when the lookup of
 * its own package fails.
 */
package com.mm.clapping.util.ty;

import android.content.Context;
import android.content.pm.PackageManager;

public class GetAPKinformation {

    /**
     * 本应用的版本名
     */
    public static String packageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
