/*
 * An ImageView that clips everything it draws to a rounded rectangle, with a separate radius for
 * each corner. init reads the radii from XML and lets the shared radius fill any corner left at
 * zero. The setters change the stored values, and onDraw builds a fresh clip path from the current
 * four corners each time it draws.
 */
package com.jaltevel.zhiying.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jaltevel.zhiying.R;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Per-corner radii in whole pixels, read by onDraw every time it builds the clip path. radius
     * is the shared value that init and setRadius copy into the corners.
     */
    public int leftBottomRadius;
    public int leftTopRadius;
    public int radius;
    public int rightBottomRadius;
    public int rightTopRadius;

    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Set on the canvas in every onDraw before clipping. The first argument clears no paint flags
     * and the second lists the flag bits to add.
     */
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, 3);

    public RoundCornerImageView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public RoundCornerImageView(@NonNull Context context, @Nullable AttributeSet attributes) {
        super(context, attributes);
        init(context, attributes);
    }

    public RoundCornerImageView(@NonNull Context context, @Nullable AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        init(context, attributes);
    }

    private void init(Context context, AttributeSet attributes) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (attributes != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributes,
                    R.styleable.RoundCornerImageView);
            // Each attribute defaults to 0 when it is absent. getDimensionPixelOffset converts the
            // dimension to whole pixels by truncating it.
            radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, 0);
            leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_leftTopRadius, 0);
            rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rightTopRadius, 0);
            rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rightBottomRadius, 0);
            leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_leftBottomRadius, 0);
            typedArray.recycle();
        }
        // A corner still at zero inherits radius, so radius 12 px with only rightTopRadius 4 px
        // gives corners of 12, 4, 12 and 12. While radius is nonzero, no corner can be made square
        // from XML.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
    }

    public int getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public int getLeftTopRadius() {
        return leftTopRadius;
    }

    public int getRadius() {
        return radius;
    }

    public int getRightBottomRadius() {
        return rightBottomRadius;
    }

    public int getRightTopRadius() {
        return rightTopRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // path and rect are fields reused on every draw, so the previous outline is cleared before
        // the new one is added.
        path.reset();
        canvas.setDrawFilter(drawFilter);
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // addRoundRect takes eight values, an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each corner repeats one value for both,
        // which makes the corners circular.
        float[] rad = {
                leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius,
        };
        path.addRoundRect(rect, rad, Path.Direction.CW);

        // Clipping before super.onDraw keeps the image drawing inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    /**
     * Overwrites all four corners and discards any values set for single corners. The new radii
     * are used the next time onDraw runs.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        leftTopRadius = rightTopRadius = rightBottomRadius = leftBottomRadius = radius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }
}
