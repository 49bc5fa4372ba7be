// Stand-in for the maker's helper library lib.permissions: the platform's app details page.
package lib.permissions.page.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsIntents {
    public static Intent createAppSettingsIntent(Context context, String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName == null ? context.getPackageName() : packageName, null));
    }
}
