// Stand-in for TitleBar (com.hjq.bar), which is not served: a FrameLayout with a left view (icon),
// a centred title, a right view and a bottom line; clicks on the three views go to the
// OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;

    private OnTitleBarListener mListener;
    private int mLeftIconWidth;
    private int mLeftIconHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to FrameLayout, so TitleBar's own XML attributes (title, icons, colours,
     * line) are ignored in this stub, and no back arrow is set on the left by default; TitleBar
     * reads those attributes and shows a back arrow unless the layout removes it.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(17);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    /** null stops the callbacks. */
    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    /** unit is a TypedValue.COMPLEX_UNIT_* constant. */
    public TitleBar setTitleSize(int unit, float size) {
        mTitleView.setTextSize(unit, size);
        return this;
    }

    /** style is a Typeface style constant (Typeface.BOLD...). */
    public TitleBar setTitleStyle(int style) {
        mTitleView.setTypeface(null, style);
        return this;
    }

    /** id 0 removes the icon. */
    public TitleBar setLeftIcon(int id) {
        Drawable drawable = id != 0 ? ContextCompat.getDrawable(getContext(), id) : null;
        if (drawable != null) {
            int width = mLeftIconWidth > 0 ? mLeftIconWidth : drawable.getIntrinsicWidth();
            int height = mLeftIconHeight > 0 ? mLeftIconHeight : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
        }
        mLeftView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    /** Size in px of the left icon, for the current icon and later ones. */
    public TitleBar setLeftIconSize(int width, int height) {
        mLeftIconWidth = width;
        mLeftIconHeight = height;
        Drawable drawable = mLeftView.getCompoundDrawables()[0];
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            mLeftView.setCompoundDrawables(drawable, null, null, null);
        }
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
