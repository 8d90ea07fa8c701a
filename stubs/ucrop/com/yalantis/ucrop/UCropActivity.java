/*
 * Stand-in for uCrop (com.yalantis.ucrop; the served com.yalantis:ucrop 2.2.0 is built on the support library and
 * lacks the image-engine members): only the members this app calls.
 * The crop screen without gestures: it loads the source (through the app's image engine when one is set), cuts
 * the largest centred area of the requested aspect ratio (withAspectRatio, else the preselected ratio option,
 * else the whole image), scales it down to the max result size, writes it to the output Uri in the requested
 * format and quality, and returns RESULT_OK with the output Uri (or RESULT_ERROR with the error).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * In this stub the class extends the plain Activity and crops at once, with no screen, gestures or
 * user choice. uCrop's UCropActivity is an AppCompatActivity that shows the image and lets the
 * user move, scale and rotate the crop frame before saving.
 */
public class UCropActivity extends Activity {

    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    /** Longest side the source is loaded at when no max result size is given. */
    private static final int DEFAULT_LOAD_SIZE = 4096;

    private Uri inputUri;
    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (inputUri == null || outputUri == null) {
            finishWithError(new NullPointerException("Both input and output Uri must be specified"));
            return;
        }
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        UCropImageEngine engine = UCrop.imageEngine;
        if (engine != null) {
            int loadW = maxX > 0 ? Math.max(maxX, DEFAULT_LOAD_SIZE) : DEFAULT_LOAD_SIZE;
            int loadH = maxY > 0 ? Math.max(maxY, DEFAULT_LOAD_SIZE) : DEFAULT_LOAD_SIZE;
            engine.loadImage(this, inputUri, loadW, loadH, bitmap -> {
                if (bitmap == null) {
                    finishWithError(new IOException("Could not load " + inputUri));
                } else {
                    crop(bitmap);
                }
            });
        } else {
            Bitmap bitmap = null;
            try (InputStream in = getContentResolver().openInputStream(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                finishWithError(e);
                return;
            }
            if (bitmap == null) {
                finishWithError(new IOException("Could not decode " + inputUri));
                return;
            }
            crop(bitmap);
        }
    }

    private float[] requestedRatio() {
        Intent intent = getIntent();
        float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (x > 0 && y > 0) {
            return new float[]{x, y};
        }
        float[] xs = intent.getFloatArrayExtra(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_X);
        float[] ys = intent.getFloatArrayExtra(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_Y);
        int selected = intent.getIntExtra(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0);
        if (xs != null && ys != null && selected < xs.length && xs[selected] > 0 && ys[selected] > 0) {
            return new float[]{xs[selected], ys[selected]};
        }
        return null;
    }

    private void crop(Bitmap source) {
        if (isFinishing()) {
            return;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        float[] ratio = requestedRatio();
        int cropW = w;
        int cropH = h;
        if (ratio != null) {
            float target = ratio[0] / ratio[1];
            if ((float) w / h > target) {
                cropW = Math.max(1, Math.round(h * target));
            } else {
                cropH = Math.max(1, Math.round(w / target));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        int maxX = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (cropW > maxX || cropH > maxY)) {
            float scale = Math.min((float) maxX / cropW, (float) maxY / cropH);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)),
                    Math.max(1, Math.round(cropH * scale)), true);
        }
        String formatName = getIntent().getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : DEFAULT_COMPRESS_FORMAT;
        int quality = getIntent().getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            if (out == null || !cropped.compress(format, quality, out)) {
                throw new IOException("Could not write " + outputUri);
            }
        } catch (IOException | SecurityException e) {
            finishWithError(e);
            return;
        }
        // In this stub the result carries only the Uri, ratio and size. uCrop's result also
        // carries the X and Y offsets of the crop within the source image.
        Intent result = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropped.getWidth() / cropped.getHeight())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
        UCrop.imageEngine = null;
        setResult(RESULT_OK, result);
        finish();
    }

    private void finishWithError(Throwable error) {
        UCrop.imageEngine = null;
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
