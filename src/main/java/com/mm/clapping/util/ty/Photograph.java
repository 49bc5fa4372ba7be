/*
 * Opens the camera or the gallery picker for a result, from either an Activity or a Fragment, and
 * turns the returned image Uri into a file path. The result comes back to the caller's
 * onActivityResult under the requestCode it passed. A photo is written into the caller's file
 * through a FileProvider Uri, while getPathFromUri copies picked content into the album folder
 * made by WenjianjiaUtil.getPathName.
 */
package com.mm.clapping.util.ty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照和相册选图
 */
public class Photograph {

    private static Intent takePhotoIntent(Context context, File file) {
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private static Intent albumIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    public static void toTakePhoto(Activity activity, File file, int requestCode) {
        activity.startActivityForResult(takePhotoIntent(activity, file), requestCode);
    }

    public static void toTakePhoto(Fragment fragment, File file, int requestCode) {
        fragment.startActivityForResult(takePhotoIntent(fragment.requireContext(), file), requestCode);
    }

    public static void toAlbum(Activity activity, int requestCode) {
        activity.startActivityForResult(albumIntent(), requestCode);
    }

    public static void toAlbum(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(albumIntent(), requestCode);
    }

    /**
     * 选中图片的文件路径；内容地址先复制成本地文件
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Non-file Uris are copied to a new file named by the current milliseconds with a .png
        // suffix, whatever the picked format is.
        String path = WenjianjiaUtil.getPathName("album", System.currentTimeMillis() + ".png");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }
}
