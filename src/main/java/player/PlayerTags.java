package player;

import annotations.NonNull2;

public final class PlayerTags {
    @NonNull2
    public static final String TAG = "JZVD";
}
