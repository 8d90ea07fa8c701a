package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据编码器注册表
 */
public class DataEncoderRegistry {
  /**
   * Ordered list of class and Encoder pairs. get returns the first entry that handles the
   * requested class, so entries added with prepend take priority over older ones and entries added
   * with append lose to them.
   */
  public final List<Entry<?>> entries = new ArrayList<>();

  public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
    entries.add(new Entry<>(dataClass, encoder));
  }

  @Nullable
  public synchronized <T> Encoder<T> get(@NonNull Class<T> dataClass) {
    // The first match wins even when a later entry names the exact class. With entries for Object
    // and then String, a String lookup returns the Object encoder.
    for (Entry<?> entry : entries) {
      if (entry.handles(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    // Null means no entry covers the class or any of its supertypes.
    return null;
  }

  public synchronized <T> void prepend(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
    entries.add(0, new Entry<>(dataClass, encoder));
  }

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public Entry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
