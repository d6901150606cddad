/*
 * Draws a progress border over a FrameLayout's children. setProgress clamps and stores a
 * percentage, then asks for a redraw. onSizeChanged rebuilds the border path for the new size and
 * hands it to a PathMeasure. dispatchDraw cuts the leading part of that measured path and strokes
 * it. The path and the measure are built on each size change and read on every draw, so the drawn
 * length always follows the current size.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose border shows a progress: a stroke runs clockwise from the top centre around
 * the rounded rectangle of the layout, covering progress/100 of it, over its children.
 */
public class RecProgressLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path border = new Path();
    /**
     * Refilled on each draw with the visible part of border, and reused so that drawing allocates
     * no new path.
     */
    private final Path segment = new Path();
    private final PathMeasure measure = new PathMeasure();
    private final RectF rect = new RectF();
    private final float strokeWidth;
    private final float cornerRadius;
    private int progress;

    public RecProgressLayout(Context context) {
        this(context, null);
    }

    public RecProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip their own drawing by default; this clears that flag so the view takes
        // part in drawing.
        setWillNotDraw(false);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#7B5CFA"));
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(int progress) {
        // Clamps out-of-range input: -5 gives 0 and 130 gives 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = strokeWidth / 2;
        // Insetting by half the stroke keeps the whole stroke inside the view; with the 3dp
        // stroke, the line's centre runs 1.5dp in from each edge.
        rect.set(half, half, w - half, h - half);
        border.reset();
        // Starts at the top centre and goes clockwise, since y grows downward and positive sweeps
        // turn clockwise: top edge, top-right quarter arc, right edge, and so on round the shape.
        border.moveTo(rect.centerX(), rect.top);
        border.lineTo(rect.right - cornerRadius, rect.top);
        border.arcTo(new RectF(rect.right - 2 * cornerRadius, rect.top, rect.right, rect.top + 2 * cornerRadius), -90, 90);
        border.lineTo(rect.right, rect.bottom - cornerRadius);
        border.arcTo(new RectF(rect.right - 2 * cornerRadius, rect.bottom - 2 * cornerRadius, rect.right, rect.bottom), 0, 90);
        border.lineTo(rect.left + cornerRadius, rect.bottom);
        border.arcTo(new RectF(rect.left, rect.bottom - 2 * cornerRadius, rect.left + 2 * cornerRadius, rect.bottom), 90, 90);
        border.lineTo(rect.left, rect.top + cornerRadius);
        border.arcTo(new RectF(rect.left, rect.top, rect.left + 2 * cornerRadius, rect.top + 2 * cornerRadius), 180, 90);
        // Closing adds the last stretch from the top-left corner back to the top centre, so the
        // full length ends where the stroke began.
        border.close();
        measure.setPath(border, false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the border stroke lies on top of them.
        super.dispatchDraw(canvas);
        if (progress <= 0) {
            return;
        }
        segment.reset();
        // Takes the first progress/100 of the border's length. As the shape is symmetric about its
        // vertical centre line, 50 ends at the bottom centre and 100 goes all the way round.
        measure.getSegment(0, measure.getLength() * progress / 100f, segment, true);
        canvas.drawPath(segment, paint);
    }
}
