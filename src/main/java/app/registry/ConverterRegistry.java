package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds ResourceDecoder entries in named buckets. The keys list fixes the order of the buckets and
 * the map holds each bucket's entries. Lookups walk the buckets in key order and the entries in
 * list order, so the results follow that priority, which prepend, append and setKeyOrder control.
 * Every public method is synchronized on the instance.
 */
public class ConverterRegistry {
  /**
   * Bucket order used by both lookups. getOrAddEntryList adds a key at most once.
   */
  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<Entry<?, ?>>> map = new HashMap<>();

  public synchronized <T, R> void append(
      @NonNull String key, @NonNull ResourceDecoder<T, R> converter, @NonNull Class<T> dataClass,
      @NonNull Class<R> transcodedClass) {
    getOrAddEntryList(key).add(new Entry<>(dataClass, transcodedClass, converter));
  }

  @NonNull
  public synchronized <T, R> List<ResourceDecoder<T, R>> getConverters(@NonNull Class<T> modelClass, @NonNull Class<R> dataClass) {
    List<ResourceDecoder<T, R>> result = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = map.get(key);
      // Keys added by setKeyOrder may have no bucket yet, so they are skipped.
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        if (entry.matches(modelClass, dataClass)) {
          // Adds one item per matching entry, so a converter registered twice is returned twice.
          result.add((ResourceDecoder<T, R>) entry.converter);
        }
      }
    }
    return result;
  }

  @NonNull
  public final synchronized List<Entry<?, ?>> getOrAddEntryList(@NonNull String key) {
    // Uses a linear scan of the keys list; a new key goes last.
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<Entry<?, ?>> entries = map.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      map.put(key, entries);
    }
    return entries;
  }

  @NonNull
  public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> modelClass, @NonNull Class<R> dataClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = map.get(key);
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        // Each resource class is listed once, at the position of its first match.
        if (entry.matches(modelClass, dataClass) && !result.contains(entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return result;
  }

  public synchronized <T, R> void prepend(
      @NonNull String key, @NonNull ResourceDecoder<T, R> converter, @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    getOrAddEntryList(key).add(0, new Entry<>(dataClass, resourceClass, converter));
  }

  /**
   * Keys named in order come first, then the earlier keys not named, in their old order. For
   * example, keys [a, b, c] with order [c, x] become [c, x, a, b]. A key repeated in order stays
   * repeated, so its bucket is scanned twice.
   */
  public synchronized void setKeyOrder(@NonNull List<String> order) {
    List<String> previousKeys = new ArrayList<>(keys);
    keys.clear();
    keys.addAll(order);
    for (String key : previousKeys) {
      if (!order.contains(key)) {
        keys.add(key);
      }
    }
  }

  public static class Entry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> converter;

    public Entry(
        @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, ResourceDecoder<T, R> converter) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.converter = converter;
    }

    public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      // The entry's data class must be the requested class or a supertype of it, and the requested
      // resource class must be the entry's class or a supertype of it. For example, an
      // (InputStream, Bitmap) entry matches a request for (FileInputStream, Object).
      return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
