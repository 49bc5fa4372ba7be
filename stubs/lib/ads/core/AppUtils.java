// Stand-in for the maker's helper library lib.ads.core: a log line and a text replacement.
package lib.ads.core;

import android.util.Log;

public class AppUtils {
    public static void log(String message) {
        Log.d("AdsCore", message);
    }

    public static String replaceText(String text, String target, String replacement) {
        return text.replace(target, replacement == null ? "" : replacement);
    }
}
