/*
 * Both methods try the given intent and, on ActivityNotFoundException, retry with the default
 * settings intent from SettingIntents. The retry goes through the same method, and the check on
 * the intent's action is what ends the recursion.
 */
package permissioncore;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Starts a settings page; when the device has no such page, falls back to the app's details page.
 */
public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static boolean startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // The fallback is built only after the first start has failed.
            Intent fallback = SettingIntents.getDefaultSettingIntent(context);
            // When the failing intent already has the fallback's action, a retry would fail the
            // same way, so false is returned.
            if (intent.getAction() != null && intent.getAction().equals(fallback.getAction())) {
                return false;
            }
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; only
            // the fallback gets the flag.
            if (!(context instanceof Activity)) {
                fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // true if the fallback started, false if it failed too.
            return startActivity(context, fallback);
        }
    }

    public static boolean startActivityForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Intent fallback = SettingIntents.getDefaultSettingIntent(activity);
            // Stops when the failing intent was the app-details page; any other failing intent
            // gets one more try with the fallback.
            if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())) {
                return false;
            }
            // The same request code is kept, so the result comes back under the code the caller
            // asked with.
            return startActivityForResult(activity, fallback, requestCode);
        }
    }
}
