/*
 * Draws a tab's badge text centred in white on one GradientDrawable whose fill, corner radius and
 * stroke live in fields. Every setter stores its value and calls updateBackground, which refills
 * and reapplies that drawable. When radiusHalfHeight is set, onLayout replaces the corner radius
 * with half the measured height after each layout.
 */
package me.charity.core.frame.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge of a tab: a TextView on a filled rounded background (red by default) with an
 * optional stroke. With radiusHalfHeight the corners are half the height, so a square badge is a
 * dot or circle and a wider one a pill.
 */
public class MsgView extends AppCompatTextView {

    /**
     * Reused for every update, so colour, radius and stroke are always applied together.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.parseColor("#FD481F");
    /**
     * Starts at 0; while radiusHalfHeight holds, each layout overwrites it.
     */
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor = Color.WHITE;
    private boolean radiusHalfHeight = true;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setIncludeFontPadding(false);
        // Applies the defaults at once, with square corners until the first layout.
        updateBackground();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (radiusHalfHeight) {
            // Integer division: a height of 41 px gives a radius of 20. Because this runs after
            // layout, it wins over a radius set by hand while the flag is on.
            setCornerRadius(getHeight() / 2);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overridden so the colour goes into the shared drawable and the radius and stroke stay;
        // View's own version would put a plain colour background in its place.
        backgroundColor = color;
        updateBackground();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateBackground();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /** Stroke width in px; 0 draws no stroke. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setIsRadiusHalfHeight(boolean radiusHalfHeight) {
        this.radiusHalfHeight = radiusHalfHeight;
        // The relayout makes onLayout apply the flag; switching it off keeps the last computed
        // radius until setCornerRadius is called.
        requestLayout();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    private void updateBackground() {
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
