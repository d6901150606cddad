/*
 * Draws and drives an on/off switch from one boolean. A click goes through performClick to toggle,
 * which calls setChecked. setChecked stores the state, schedules a redraw and tells the listener,
 * and onDraw reads the state to pick the track colour and the thumb's side. Calls to setChecked
 * from code notify the listener just as clicks do.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb: the thumb sits right on a
 * coloured track when checked, left on a grey track when not. A click toggles it; every change of
 * the checked state is reported to the OnSwitchCheckedChangeListener.
 */
public class SwitchButton extends View {

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int checkedColor = Color.parseColor("#7B5CFA");
    private final int uncheckedColor = Color.parseColor("#4D4D4D");
    private boolean checked;
    private OnSwitchCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without being clickable, the view would not turn taps into performClick calls.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means an OnClickListener set on this view already
        // sees the new state.
        toggle();
        return super.performClick();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the current state again does nothing, so the listener hears only real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses 44×24dp when the parent leaves the size open. An exact size from the parent wins,
        // and an upper bound smaller than the default caps it.
        int width = resolveSize(dp2px(44), widthMeasureSpec);
        int height = resolveSize(dp2px(24), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the inner height rounds the track ends fully; at 24dp with no padding, the radius
        // is 12dp.
        float radius = h / 2;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(checked ? checkedColor : uncheckedColor);
        canvas.drawRoundRect(track, radius, radius, paint);
        float inset = dp2px(2);
        // The thumb centre sits one radius in from its end. With the 2dp inset its radius is 10dp
        // at 24dp height, which leaves a 2dp ring of track around it.
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }

    private int dp2px(float dp) {
        // Truncates to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
