/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * Which class stands in for a selector class: the one registered for it, else the class itself.
 */
package com.luck.picture.lib2.registry;

import java.util.HashMap;
import java.util.Map;

public class Registry {

    private final Map<Class<?>, Class<?>> classes = new HashMap<>();

    public <T> void register(Class<T> key, Class<? extends T> implementation) {
        classes.put(key, implementation);
    }

    @SuppressWarnings("unchecked")
    public <T> Class<? extends T> get(Class<T> key) {
        Class<?> implementation = classes.get(key);
        return implementation != null ? (Class<? extends T>) implementation : key;
    }
}
