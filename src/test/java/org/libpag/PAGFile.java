/*
 * Lets tests load a PAGFile without decoding anything: the asset is opened and closed at once only
 * to show it exists, giving a new empty PAGFile, or null when opening throws IOException.
 */
package org.libpag;

import android.content.res.AssetManager;

/**
 * Test-run stand-in for libpag's PAGFile: the real one decodes the file in the native library (libpag.so) that does
 * not load under Robolectric. Load answers an empty file for any asset that exists, null otherwise, as the real one does.
 */
public class PAGFile extends PAGComposition {
    public static PAGFile Load(AssetManager manager, String path) {
        try {
            manager.open(path).close();
            return new PAGFile();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
