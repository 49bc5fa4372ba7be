package com.mm.clapping.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Arrays;
import java.util.Set;

public class PermissionManager {
	/**
	 * Set only in the constructor. The phone and contact arrays have three entries on Android O
	 * and above, and two below it.
	 */
	private String[] mSdcardPermissions;
	private String[] mPhonePermissions;
	private String[] mContactPermissions;

	// request ids
	private final static int REQUEST_ID_SDCARD_PERMISSION = 1;
	private final static int REQUEST_ID_PHONE_PERMISSION = 2;
	private final static int REQUEST_ID_FLOAT_PERMISSION = 3;
	private final static int REQUEST_ID_NOTIFICATION_PERMISSION = 4;
	private final static int REQUEST_ID_CONTACT_PERMISSION = 5;
	private final static int REQUEST_ID_SETTINGS_PERMISSION = 6;

	/**
	 * Reading SingleTon.sInstance triggers that class's one-time initialization, so each caller
	 * gets the same object.
	 */
	public static PermissionManager getInstance() {
		return SingleTon.sInstance;
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	private boolean isPermissionsEnabled(Context context, String[] permissions) {
		if (context == null || permissions == null) {
			return false;
		}

		// An empty array passes, because nothing is checked. Empty entries are skipped.
		for (String permission : permissions) {
			if (permission.isEmpty()) {
				continue;
			}
			// Returns false at the first permission not granted; the rest are not checked.
			if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}

		return true;
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public boolean checkEssential(Context context) {
		if (context == null) {
			return false;
		}
		// The checks short-circuit in this order: the first one that fails returns false without
		// running the later ones.
		return isSdcardEnabled(context) && isPhoneEnabled(context) && isNotificationEnabled(context)
				&& isFloatEnabled(context) && isContactEnabled(context)
				&& isSettingsEnabled(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public boolean isContactEnabled(Context context) {
		if (context == null) {
			return false;
		}

		return isPermissionsEnabled(context, mContactPermissions);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public boolean isFloatEnabled(Context context) {
		if (context == null) {
			return false;
		}
		return Settings.canDrawOverlays(context);
	}

	public boolean isNotificationEnabled(Context context) {
		if (context == null) {
			return false;
		}
		// Tests whether this package is an enabled notification listener, not whether it may post
		// notifications. Unlike most checks here, it carries no API-level annotation.
		Set<String> set = NotificationManagerCompat.getEnabledListenerPackages(context);
		String packageName = context.getPackageName();
		return set.contains(packageName);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public boolean isPhoneEnabled(Context context) {
		if (context == null) {
			return false;
		}

		return isPermissionsEnabled(context, mPhonePermissions);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public boolean isSdcardEnabled(Context context) {
		if (context == null) {
			return false;
		}

		return isPermissionsEnabled(context, mSdcardPermissions);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public boolean isSettingsEnabled(Context context) {
		if (context == null) {
			return false;
		}

		return Settings.System.canWrite(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public void openFloatSettings(Activity activity) {
		try {
			// If activity is null, isFloatEnabled returns false, and the getPackageName call below
			// throws. The catch prints that exception, so the caller gets no signal either way.
			if (isFloatEnabled(activity)) {
				return;
			}
			Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
			intent.setData(Uri.parse("package:" + activity.getPackageName()));
			activity.startActivityForResult(intent, REQUEST_ID_FLOAT_PERMISSION);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void openNotificationSettings(Activity activity) {
		try {
			if (isNotificationEnabled(activity)) {
				return;
			}
			// Opens the listener settings list without package data. The result comes back through
			// onActivityResult with id 4.
			Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
			activity.startActivityForResult(intent, REQUEST_ID_NOTIFICATION_PERMISSION);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public void requestContact(Activity activity) {
		if (activity == null) {
			return;
		}
		if (isContactEnabled(activity)) {
			return;
		}
		// The outcome arrives in the activity's onRequestPermissionsResult with request code 5.
		ActivityCompat.requestPermissions(activity, mContactPermissions, REQUEST_ID_CONTACT_PERMISSION);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public void requestPhone(Activity activity) {
		if (activity == null) {
			return;
		}

		if (isPhoneEnabled(activity)) {
			return;
		}
		ActivityCompat.requestPermissions(activity, mPhonePermissions, REQUEST_ID_PHONE_PERMISSION);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public void requestSdcard(Activity activity) {
		if (activity == null) {
			return;
		}
		if (isSdcardEnabled(activity)) {
			return;
		}
	    // Both storage permissions are requested together under request code 1, even if only one
	    // of them is missing.
	    ActivityCompat.requestPermissions(activity, mSdcardPermissions, REQUEST_ID_SDCARD_PERMISSION);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	public void requestSettings(Activity activity) {
		try {
			if (isSettingsEnabled(activity)) {
				return;
			}

			Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
			intent.setData(Uri.parse("package:" + activity.getPackageName()));
			// The outcome comes back through onActivityResult with request code 6. As with the
			// overlay screen, exceptions are printed and swallowed.
			activity.startActivityForResult(intent, REQUEST_ID_SETTINGS_PERMISSION);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private PermissionManager() {
		mSdcardPermissions = new String[] { "android.permission.READ_EXTERNAL_STORAGE",
				"android.permission.WRITE_EXTERNAL_STORAGE" };
		mPhonePermissions = new String[] { "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
				"" };
		mContactPermissions = new String[] { "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
				"" };

		// On O and above, the empty last slot is filled with one more permission. Below O, copyOf
		// with length - 1 drops that slot, so the pre-O phone array becomes just READ_PHONE_STATE
		// and CALL_PHONE.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mPhonePermissions[mPhonePermissions.length - 1] = "android.permission.ANSWER_PHONE_CALLS";
			mContactPermissions[mContactPermissions.length - 1] = "android.permission.READ_CALL_LOG";
		} else {
			mPhonePermissions = Arrays.copyOf(mPhonePermissions, mPhonePermissions.length - 1);
			mContactPermissions = Arrays.copyOf(mContactPermissions, mContactPermissions.length - 1);
		}
	}

	public static class SingleTon {
		/**
		 * Created eagerly when SingleTon is initialized. JVM class initialization runs once, so
		 * only one instance is ever built.
		 */
		private static PermissionManager sInstance = new PermissionManager();
		private SingleTon() {
		}
	}
}
