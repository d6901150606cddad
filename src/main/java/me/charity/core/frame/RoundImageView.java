/*
 * Clips an image view's drawing to a path that is rebuilt on each size change: a circle when no
 * corner radius is given, otherwise a rounded rectangle over the whole view. onDraw applies the
 * clip only around the image drawing and then restores the canvas.
 */
package me.charity.core.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import me.charity.core.R;

/**
 * An ImageView clipped to a round shape: a circle by default, or a rectangle with rounded corners
 * when the attribute roundRadius is set.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Without roundRadius this is -1. An explicit 0 still takes the rounded-rectangle branch,
        // which gives square corners.
        radius = a.getDimension(R.styleable.RoundImageView_roundRadius, -1f);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        bounds.set(0, 0, w, h);
        if (radius < 0) {
            // For example, a 200×100 view gets a circle of radius 50 centred at (100, 50).
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
