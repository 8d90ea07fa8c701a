package org.libpag;

/**
 * Test-run stand-in for libpag's PAGComposition: the real one is backed by the native library (libpag.so) that does
 * not load under Robolectric. It holds nothing.
 */
public class PAGComposition {
}
