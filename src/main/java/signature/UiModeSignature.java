/*
 * A Glide Key that joins the app-version signature with the night-mode bits of the current
 * configuration, so keys differ between light and dark mode.
 */
package signature;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class UiModeSignature implements Key {
    public final int uiMode;
    public final Key delegate;

    @NonNull
    public static Key forContext(@NonNull Context context) {
        Key signature = AppVersionUtils.getSignature(context);
        // 48 is 0x30, Configuration.UI_MODE_NIGHT_MASK, keeping only the night bits; e.g. uiMode
        // 0x21 yields 0x20 (32).
        return new UiModeSignature(context.getResources().getConfiguration().uiMode & 48, signature);
    }

    public UiModeSignature(int uiMode, Key signature) {
        this.uiMode = uiMode;
        this.delegate = signature;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Delegate bytes come first, then the 4-byte mode, and this order is part of the key.
        this.delegate.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UiModeSignature)) {
            return false;
        }
        UiModeSignature other = (UiModeSignature) o;
        // Both the mode and the delegate must match.
        return this.uiMode == other.uiMode && this.delegate.equals(other.delegate);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.delegate, this.uiMode);
    }
}
