package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import f3.i_2;
import f3.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import s3.g_2;

import z3.k_2;

/**
 * 数据加载路径缓存
 */
public class LoadPathCache {
  /**
   * This is stored for combinations known to have no path. get() returns null only when nothing
   * was cached, and isEmptyPath detects the "no path" case.
   */
  public static final t_2<?, ?, ?> EMPTY_PATH =
      new t_2(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new i_2(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new g_2(),
                  null)),
          null);
  public final ArrayMap<k_2, t_2<?, ?, ?>> cache = new ArrayMap<>();
  public final AtomicReference<k_2> reusableKey = new AtomicReference<>();

  @SuppressWarnings("unchecked")
  @Nullable
  public <Data, TResource, Transcode> t_2<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    k_2 key = getKey(dataClass, resourceClass, transcodeClass);
    t_2<Data, TResource, Transcode> result;
    synchronized (cache) {
      result = (t_2<Data, TResource, Transcode>) cache.get(key);
    }
    // The key goes back for reuse. getAndSet(null) in getKey hands it to one caller at a time, and
    // concurrent callers build new keys.
    reusableKey.set(key);
    return result;
  }

  public final k_2 getKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    k_2 key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new k_2();
    }
    key.b(dataClass, resourceClass, transcodeClass);
    return key;
  }

  public boolean isEmptyPath(@Nullable t_2<?, ?, ?> path) {
    return EMPTY_PATH.equals(path);
  }

  public void put(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
      @Nullable t_2<?, ?, ?> path) {
    synchronized (cache) {
      // A fresh key is stored because the pooled key is mutated by later lookups. A null path is
      // stored as EMPTY_PATH.
      cache.put(
          new k_2(dataClass, resourceClass, transcodeClass), path != null ? path : EMPTY_PATH);
    }
  }
}
