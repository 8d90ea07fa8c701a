/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * Makes an instance of a selector class; NewInstance calls its no-argument constructor.
 */
package com.luck.picture.lib2.factory;

public interface ClassFactory {

    <T> T create(Class<T> clazz);

    class NewInstance implements ClassFactory {
        @Override
        public <T> T create(Class<T> clazz) {
            try {
                return clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + clazz.getName(), e);
            }
        }
    }
}
