package accessor;

import reflect.PropertyRef;

import annotations.NonNull2;

public interface ValueGetter<T, V> {
    /**
     * Returns the value that propertyRef denotes on the receiver t.
     */
    V get(T t, @NonNull2 PropertyRef<?> propertyRef);
}
