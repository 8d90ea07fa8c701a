/*
 * Reads a value V from a receiver T, keyed by a Kotlin property reference.
 */
package accessor;

import kotlin.reflect.KProperty;

import androidx.annotation.NonNull;

public interface ValueGetter<T, V> {
    V get(T t, @NonNull KProperty<?> propertyRef);
}
