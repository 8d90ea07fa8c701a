package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

/**
 * 解码路径缓存
 */
public class DecodePathCache {
    /**
     * Caches lists of classes under a key made of three classes. get borrows one shared
     * MultiClassKey, so a lookup need not allocate; getAndSet(null) gives that key to a single
     * caller, and any concurrent caller creates its own. put always stores a new key, because the
     * shared one is changed by later lookups.
     */
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    // 数据类型，资源类型，转码类型
    public final ArrayMap<MultiClassKey, List<Class<?>>> listCache = new ArrayMap<>();

    public void clear() {
        synchronized (listCache) {
            listCache.clear();
        }
    }

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
        // 复用或新建key去取缓存
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }

        List<Class<?>> cached;
        synchronized (listCache) {
            // A miss returns null, which callers can tell apart from a cached list.
            cached = listCache.get(key);
        }
        // The key goes back to the shared slot only after the lookup is done; it is never stored
        // in the map.
        reusableKey.set(key);

        return cached;
    }

    public void put(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> decodePaths) {
        synchronized (listCache) {
            listCache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
        }
    }
}
