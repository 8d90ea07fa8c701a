package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源编码器
 */
public class ResourceEncoderRegistry {
    /**
     * Ordered list of resource class and ResourceEncoder pairs. get returns the encoder of the
     * first entry whose class is the requested class or a supertype of it, or null if there is
     * none. prepend puts an entry ahead of all existing ones, so it wins over earlier
     * registrations.
     */
    public final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void append(@NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(new Entry<>(resourceClass, encoder));
    }

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> resourceClass) {
        // The scan stops at the first match, so with Object registered before Bitmap, a Bitmap
        // lookup returns the Object encoder.
        for (Entry<?> entry : encoders) {
            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(0, new Entry<>(resourceClass, encoder));
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> resourceClass) {
            // True for the entry's own class and every subclass of it.
            return type.isAssignableFrom(resourceClass);
        }
    }
}
