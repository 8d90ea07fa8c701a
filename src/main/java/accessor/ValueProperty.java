/*
 * Adds a setter to the getter contract, so one object both reads and writes a V per property
 * reference.
 */
package accessor;

import kotlin.reflect.KProperty;

import androidx.annotation.NonNull;

public interface ValueProperty<T, V> extends ValueGetter<T, V> {
    @Override
    V get(T t, @NonNull KProperty<?> propertyRef);

    void set(T t, @NonNull KProperty<?> propertyRef, V v);
}
