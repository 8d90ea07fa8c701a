/*
 * Stand-in for uCrop (com.yalantis.ucrop; the served com.yalantis:ucrop 2.2.0 is built on the support library and lacks the image-engine members): only the members this app calls.
 * How the crop screen loads its images (the app plugs in Glide).
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
