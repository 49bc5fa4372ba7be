// Stand-in for the ad SDK's log helpers (app.ad.sdk): writes to logcat.
package app.ad.sdk;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;

import app.ad.sdk.core.AdProviderRegistry;

public class AppUtils {
    public static void log(String message) {
        logInfo(message, "AdSdk");
    }

    public static void logInfo(String message, String tag) {
        if (AdProviderRegistry.logEnabled) Log.i(tag, message);
    }

    public static void logError(String message, String tag) {
        Log.e(tag, message);
    }

    public static String readAll(BufferedReader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        for (String line; (line = reader.readLine()) != null; ) builder.append(line).append('\n');
        return builder.toString();
    }
}
