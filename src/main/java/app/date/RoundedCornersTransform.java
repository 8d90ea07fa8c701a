/*
 * A Glide bitmap transformation that center-crops the image to the requested size and then redraws
 * it with rounded corners. transform passes the cropped bitmap to roundBitmap, which paints it
 * through a shader into a bitmap of the same size. That bitmap comes from Glide's pool when one is
 * free and is created otherwise. The corner radius is fixed at construction and also forms part of
 * getCacheKey.
 */
package app.date;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    public float radius = 0.0f;

    public RoundedCornersTransform(Context context) {
        this(context, 5);
    }

    public RoundedCornersTransform(Context context, int dp) {
        // The radius is dp times the system display density; for example, the default 5 dp at
        // density 3 gives 15 pixels.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    public final Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The clamped shader fills the rounded rectangle with the source pixels at the same
        // coordinates.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getCacheKey() {
        // Example: a radius of 15.0 gives the key app.date.RoundedCornersTransform15.
        return getClass().getName() + Math.round(radius);
    }
}
