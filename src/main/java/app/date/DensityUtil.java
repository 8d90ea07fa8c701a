/*
 * Multiplies dp by the display density and adds 0.5 before truncating, which rounds positive
 * values to the nearest pixel: 10dp at density 2.75 gives 28.
 */
package app.date;

import android.content.Context;

/**
 * dp 转 px
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
