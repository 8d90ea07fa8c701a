/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * Entry point: PictureSelector.create(activity or fragment).openGallery(type) gives the selection settings.
 */
package com.luck.picture.lib2.model;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib2.config.MediaType;

public final class PictureSelector {

    final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity());
    }

    public SelectionMainModel openGallery(MediaType mediaType) {
        return new SelectionMainModel(this, mediaType);
    }
}
