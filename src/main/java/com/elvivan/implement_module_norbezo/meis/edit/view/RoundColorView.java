/*
 * Draws one filled, anti-aliased circle whose color comes from an XML attribute or from setColor.
 * Both constructors call init, which builds the paints and converts the 12.5dp radius to pixels.
 * onDraw then paints the circle from those fields, and setColor changes the color and requests a
 * redraw.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.utils.meis.DensityUtils;

public class RoundColorView extends View {

    private final String TAG = "RoundColorView";

    private Paint paint;

    private Paint fillPaint;

    private Context context;

    private float radius = 0;

    private int color = 0;

    public RoundColorView(Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // Converted once per construction, so the circle is always 25dp across, whatever size the
        // view is laid out at.
        radius = DensityUtils.dp2px(this.context, 12.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制实心圆点的代码
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        // Centering at (radius, radius) pins the circle to the view's top-left corner.
        canvas.drawCircle(radius, radius, radius, fillPaint);

    }

    /**
     * 设置圆的颜色
     */
    public void setColor(int color) {
        this.color = color;
        // invalidate schedules onDraw so the new color shows.
        invalidate();
    }


    public RoundColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundColorView);
            // A missing attribute leaves 0, a fully transparent color.
            color = typedArray.getColor(R.styleable.CustomRoundColorView_color, 0);
            typedArray.recycle();
        }
        // init runs after the attribute is read and never writes color, so the XML value survives.
        init(context);
    }
}
