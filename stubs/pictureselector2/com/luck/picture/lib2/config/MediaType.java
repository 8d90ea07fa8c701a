/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 */
package com.luck.picture.lib2.config;

public enum MediaType {
    ALL, IMAGE, VIDEO, AUDIO
}
