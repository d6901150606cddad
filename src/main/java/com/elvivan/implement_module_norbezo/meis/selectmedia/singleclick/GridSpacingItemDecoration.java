/*
 * Gives every cell of a RecyclerView the same offsets: half the spacing on its left and right and
 * the full spacing below. Two neighbouring cells therefore sit one spacing apart, and the outer
 * columns keep half a spacing from the edge.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.utils.meis.DensityUtils;

/**
 * Even gaps between the cells of a grid of spanCount columns.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.spacing = DensityUtils.dp2px(context, 2f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Halving rounds down, so a 3 px spacing gives 1 px per side: columns end up 2 px apart
        // while rows are 3 px apart.
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
        outRect.bottom = spacing;
    }
}
