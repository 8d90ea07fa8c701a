/*
 * Eases animation progress along a cubic Bezier curve from (0,0) to (1,1). getInterpolation scans
 * SAMPLE_COUNT parameter steps for the first one whose x reaches the input, then returns y at that
 * step. cachedIndex is shared between calls, so the scan resumes where it last stopped and resets
 * once the output nears 1.
 */
package app.anim;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Cubic Bezier easing from (0,0) to (1,1) with two control points.
 */
public class BezierInterpolator implements Interpolator {

    /**
     * The scan never moves backward from here, so an input lower than the previous one returns the
     * y at the cached step until the reset.
     */
    public int cachedIndex = 0;
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();

    public BezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        controlPoint1.x = controlX1;
        controlPoint1.y = controlY1;
        controlPoint2.x = controlX2;
        controlPoint2.y = controlY2;
    }

    @Override
    public float getInterpolation(float input) {
        int sampleCount = SAMPLE_COUNT;
        double last = input;
        // Search for the sample whose x reaches the input, starting from the last hit
        for (int i = cachedIndex; i < sampleCount; i++) {
            last = i * 1f / sampleCount;
            // With control x values 1/3 and 2/3, x(t) = t, so an input of 0.5 stops at i = 2048.
            if (bezier(last, 0.0, controlPoint1.x, controlPoint2.x, 1.0) >= input) {
                cachedIndex = i;
                break;
            }
        }

        double result = bezier(last, 0.0, controlPoint1.y, controlPoint2.y, 1.0);

        if(result > 0.999) {
            cachedIndex = 0;
            result= 1.0;
        }
        return (float) result;
    }

    public final static int SAMPLE_COUNT = 4096;

    /**
     * Bernstein form of a one-dimensional cubic Bezier at parameter t.
     */
    public static double bezier(double t, double p0, double p1, double p2, double p3) {
        double t_ = 1.0 - t;
        return t_ * t_ * t_ * p0 + 3.0 * t_ * t_ * t * p1 + 3.0 * t_ * t * t * p2 + t * t * t * p3;
    }
}
