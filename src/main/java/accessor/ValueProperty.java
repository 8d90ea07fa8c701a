package accessor;

import reflect.PropertyRef;

import annotations.NonNull2;

public interface ValueProperty<T, V> extends ValueGetter<T, V> {
    @Override
    V get(T t, @NonNull2 PropertyRef<?> propertyRef);

    /**
     * Writes v to the property on t; it is the write side of get above.
     */
    void set(T t, @NonNull2 PropertyRef<?> propertyRef, V v);
}
