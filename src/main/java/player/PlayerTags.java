/*
 * Holds one shared string tag constant for the player package.
 */
package player;

import androidx.annotation.NonNull;

public final class PlayerTags {
    @NonNull
    public static final String TAG = "JZVD";
}
