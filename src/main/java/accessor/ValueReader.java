package accessor;

import reflect.PropertyRef;

import meta.SinceKotlin;

import annotations.NonNull2;

/**
 * Reads a value of type D from the receiver t for the given property reference.
 */
@SinceKotlin(version = "1.4")
public interface ValueReader<T, D> {
    D read(T t, @NonNull2 PropertyRef<?> propertyRef);
}
