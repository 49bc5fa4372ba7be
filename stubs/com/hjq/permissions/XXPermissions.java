// Stand-in for XXPermissions (com.hjq.permissions, not served by a registry): the one check the app calls.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public class XXPermissions {
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
