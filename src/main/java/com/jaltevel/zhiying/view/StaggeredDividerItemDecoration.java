/*
 * Spaces the items of a staggered grid by an amount given in dp: half of it on the left and right
 * of every item and all of it below, with no top offset.
 */
package com.jaltevel.zhiying.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public Context context;

    public StaggeredDividerItemDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // The cast succeeds only when the RecyclerView uses a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        // spacing is converted from dp on every call. For 8 dp at density 2 this gives 16 px, so
        // each side gets 8 px and neighbouring items sit 16 px apart.
        int spacingValue = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, spacing,
                context.getResources().getDisplayMetrics());
        outRect.left = outRect.right = spacingValue / 2;
        outRect.bottom = spacingValue;
    }
}
