package me.charity.core.frame.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list: a gap between neighbouring items, filled with a colour, plus a space
 * before the first item and after the last. The orientation is RecyclerView.HORIZONTAL (0) or
 * VERTICAL (1, the default).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final int orientation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int space;
    private int startSpace;
    private int endSpace;

    public SpacesItemDecoration(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public SpacesItemDecoration(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    /**
     * @param colorRes      colour of the gap between items
     * @param spaceRes      gap between neighbouring items
     * @param startSpaceRes space before the first item
     * @param endSpaceRes   space after the last item
     */
    public void setParams(@ColorRes int colorRes, @DimenRes int spaceRes,
                          @DimenRes int startSpaceRes, @DimenRes int endSpaceRes) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        space = context.getResources().getDimensionPixelSize(spaceRes);
        startSpace = context.getResources().getDimensionPixelSize(startSpaceRes);
        endSpace = context.getResources().getDimensionPixelSize(endSpaceRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 ? startSpace : 0;
        int after = position == count - 1 ? endSpace : space;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == count - 1) {
                continue;
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            }
        }
    }
}
