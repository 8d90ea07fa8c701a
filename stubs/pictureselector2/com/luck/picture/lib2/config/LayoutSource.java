/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * The screens whose layout a selection's settings may replace (SelectionMainModel.layoutSource).
 */
package com.luck.picture.lib2.config;

public enum LayoutSource {
    /** The media list with numbered selection marks. */
    SELECTOR_NUMBER_MAIN
}
