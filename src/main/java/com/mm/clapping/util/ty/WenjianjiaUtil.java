/*
 * Builds file paths inside a clapping folder on external storage and copies files in 8 KB chunks.
 * getPathName creates the subfolder first, so callers can open an output stream on the returned
 * path at once.
 */
package com.mm.clapping.util.ty;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件夹工具：应用文件放在外部存储的 clapping 文件夹下
 */
public class WenjianjiaUtil {

    /**
     * 建好文件夹 dir，返回其中文件 name 的路径
     */
    public static String getPathName(String dir, String name) {
        File folder = new File(new File(Environment.getExternalStorageDirectory(), "clapping"), dir);
        // mkdirs returns false if the folder already exists; that result is ignored.
        folder.mkdirs();
        return new File(folder, name).getPath();
    }

    public static void copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
