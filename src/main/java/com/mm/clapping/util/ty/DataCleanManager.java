/*
 * Empties the app's internal and external cache directories by recursive deletion, leaving the
 * directories themselves in place.
 */
package com.mm.clapping.util.ty;

import android.content.Context;

import java.io.File;

public class DataCleanManager {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        // A null directory, such as a missing external cache, or a plain file, for which listFiles
        // returns null, ends the recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteDir(child);
            // Each child is emptied first, because a directory can only be deleted once it is
            // empty.
            child.delete();
        }
    }
}
