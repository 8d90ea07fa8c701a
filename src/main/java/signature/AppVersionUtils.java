/*
 * Builds Glide cache signatures from the app's version code and caches one per package name in a
 * concurrent map, so later lookups reuse the same key. When package info cannot be resolved, a
 * random UUID string is used instead; the cache keeps that key stable until clearCache runs.
 * UiModeSignature builds on getSignature.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionUtils {
    public static final String LOG_TAG = "AppVersionSignature";
    /**
     * Keyed by package name; entries stay until clearCache.
     */
    public static final ConcurrentMap<String, Key> SIGNATURE_CACHE = new ConcurrentHashMap<>();

    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            // Flags 0 request only the basic PackageInfo fields, which include versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    @NonNull
    public static String getVersionString(@Nullable PackageInfo packageInfo) {
        // Example: versionCode 42 gives "42"; a null PackageInfo gives a fresh UUID on every call.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key signature = SIGNATURE_CACHE.get(packageName);
        if (signature == null) {
            signature = createSignature(context);
            // If another thread stored a key first, putIfAbsent returns it and that key is used,
            // so every caller shares one signature per package.
            Key currentSignature = SIGNATURE_CACHE.putIfAbsent(packageName, signature);
            if (currentSignature != null) {
                signature = currentSignature;
            }
        }
        return signature;
    }

    @NonNull
    public static Key createSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return new ObjectSignature(getVersionString(packageInfo));
    }

    @VisibleForTesting
    public static void clearCache() {
        // The next getSignature rebuilds the key, drawing a new UUID when package info is still
        // missing.
        SIGNATURE_CACHE.clear();
    }
}
