// Stand-in for the maker's helper library app.ad.core: a log line with an optional tag and level.
package app.ad.core;

import android.util.Log;

public class AppUtils {
    public static void log(String message, String tag, int level) {
        Log.println(Log.DEBUG + level, tag == null ? "AdCore" : tag, message);
    }
}
