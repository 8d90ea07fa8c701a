/*
 * Stand-in for uCrop (com.yalantis.ucrop; the served com.yalantis:ucrop 2.2.0 is built on the support library and lacks the image-engine members): only the members this app calls.
 */
package com.yalantis.ucrop.model;

/**
 * In this stub the class is not Parcelable, unlike uCrop's AspectRatio.
 */
public class AspectRatio {
    private final String aspectRatioTitle;
    private final float aspectRatioX;
    private final float aspectRatioY;

    public AspectRatio(String aspectRatioTitle, float aspectRatioX, float aspectRatioY) {
        this.aspectRatioTitle = aspectRatioTitle;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    public String getAspectRatioTitle() {
        return aspectRatioTitle;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }
}
