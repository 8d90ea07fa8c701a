/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 */
package com.luck.picture.lib2.config;

public enum SelectionMode {
    /** One tap picks and closes. */
    SINGLE,
    /** Up to the max select number, confirmed with the done button. */
    MULTIPLE
}
