package com.mm.clapping.util.baiduyuyin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's credentials for Baidu speech, from the manifest's meta-data (com.baidu.speech.APP_ID,
 * API_KEY, SECRET_KEY and, for an offline licence, SN). Without the first three no engine starts:
 * getInstance throws AuthCheckException.
 */
public class Auth {
    private static final String PREFIX = "com.baidu.speech.";
    private final String appId;
    private final String appKey;
    private final String secretKey;
    private final String sn;

    private Auth(Bundle meta) {
        appId = value(meta, "APP_ID");
        appKey = value(meta, "API_KEY");
        secretKey = value(meta, "SECRET_KEY");
        sn = value(meta, "SN");
    }

    public static Auth getInstance(Context context) {
        Bundle meta;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AuthCheckException(e.getMessage());
        }
        Auth auth = new Auth(meta);
        if (auth.appId == null || auth.appKey == null || auth.secretKey == null) {
            throw new AuthCheckException("no speech credentials: meta-data " + PREFIX + "APP_ID, API_KEY and SECRET_KEY are required");
        }
        return auth;
    }

    /** Numbers in meta-data come as Integer, so every value is read as text; blank counts as missing. */
    private static String value(Bundle meta, String name) {
        Object value = meta == null ? null : meta.get(PREFIX + name);
        return value == null || value.toString().trim().isEmpty() ? null : value.toString().trim();
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSn() {
        return sn;
    }

    public static class AuthCheckException extends RuntimeException {
        public AuthCheckException(String message) {
            super(message);
        }
    }
}
