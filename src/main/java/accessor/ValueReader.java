/*
 * Reads a value D from a receiver T for a given Kotlin property reference.
 */
package accessor;

import kotlin.reflect.KProperty;

import kotlin.SinceKotlin;

import androidx.annotation.NonNull;

@SinceKotlin(version = "1.4")
public interface ValueReader<T, D> {
    D read(T t, @NonNull KProperty<?> propertyRef);
}
