/*
 * Stand-in for the image editor's PictureEditActivity (com.vachel.editor, not served by Maven Central): only the
 * members this app calls. It has no drawing tools: it returns the image it was given unchanged, saved to a file
 * ("result_image_save_path"), with a mask of the same size in which nothing is marked ("result_image_mask_path").
 */
package com.vachel.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finishes in onCreate without showing any screen, so the caller's onActivityResult follows at
 * once. The library's editor first shows its editing screen and waits for the user.
 */
public class PictureEditActivity extends Activity {

    public static final String EXTRA_IMAGE_URI = "image_uri";
    public static final String RESULT_IMAGE_SAVE_PATH = "result_image_save_path";
    public static final String RESULT_IMAGE_MASK_PATH = "result_image_mask_path";

    public static void startActivityForResult(Activity activity, Uri uri, int requestCode) {
        Intent intent = new Intent(activity, PictureEditActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, uri);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        Bitmap image = null;
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                image = null;
            }
        }
        if (image == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File dir = new File(getCacheDir(), "picture_edit");
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        File saved = new File(dir, "edit_" + stamp + ".png");
        File mask = new File(dir, "mask_" + stamp + ".png");
        Bitmap blankMask = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        blankMask.eraseColor(Color.BLACK);
        if (!write(image, saved) || !write(blankMask, mask)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(RESULT_IMAGE_SAVE_PATH, saved.getAbsolutePath());
        result.putExtra(RESULT_IMAGE_MASK_PATH, mask.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    private static boolean write(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
