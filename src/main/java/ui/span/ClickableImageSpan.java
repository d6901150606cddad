/*
 * Shows an image inside text and passes taps and long presses to handlers, together with the whole
 * source list and this image's index. draw records the x position where the image was last drawn.
 * isHitAt shifts the drawable bounds by that x, so hit tests only work after a draw.
 */
package ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

import java.util.List;

import handler.ClickHandler;
import handler.LongClickHandler;

public class ClickableImageSpan extends ImageSpan implements SpanClickListener {
    private final List<String> sources;
    private final int index;
    private final ClickHandler clickHandler;
    private final LongClickHandler longClickHandler;
    private float drawX;

    public ClickableImageSpan(Drawable d, List<String> sources, int index, ClickHandler handle, LongClickHandler longHandle) {
        // The index must be valid for sources, because the image source string is read from that
        // position here.
        super(d, sources.get(index));
        this.sources = sources;
        this.index = index;
        clickHandler = handle;
        longClickHandler = longHandle;

    }

    public ClickableImageSpan(Drawable d, ClickableImageSpan source, ClickHandler handle, LongClickHandler longHandle) {
        super(d, source.getSource());
        sources = source.sources;
        index = source.index;
        clickHandler = handle;
        longClickHandler = longHandle;

    }

    /**
     * The copy has no drawable and no handlers, so taps on it do nothing and long presses return
     * false.
     */
    public ClickableImageSpan copy() {
        return new ClickableImageSpan(null, sources, index, null, null);
    }


    @Override
    public String getSource() {

        return sources.get(index);
    }

    /**
     * 用于手指点击的坐标，查看点击的位置是否在图片上
     */
    public boolean isHitAt(int x) {
        Drawable d = getDrawable();
        if (d == null) {
            return false;
        }
        Rect bounds = d.getBounds();
        // Example: bounds 0 to 100 drawn at x 40 accept a touch x from 40 to 140 inclusive.
        return x <= bounds.right + drawX && x >= bounds.left + drawX;
    }

    /**
     * 为了方便上面判断图片点击而重写此方法，用于记录draw绘制的坐标x轴
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        drawX = x;

    }

    @Override
    public boolean onLongClick(View view) {
        return longClickHandler != null && longClickHandler.onImageLongClick(sources, index);
    }

    @Override
    public void onClick(View widget) {

        if (clickHandler != null) {
            clickHandler.onImageClick(sources, index);
        }
    }
}
