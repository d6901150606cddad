/*
 * Extends the thumbnail sequence view so that a ScrollListener hears about touch-downs, horizontal
 * scroll changes and the moment scrolling stops. A finger-up queues a check message on
 * scrollHandler. The handler asks, through reflection, whether the grandparent's scroller has
 * finished and, if not, re-queues itself every 40 ms until it has, then reports idle. All listener
 * calls are skipped while no listener is set.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.elvivan.implement_module_norbezo.meis.engine.view.MultiThumbnailSequenceView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MultiThumbnailSequenceView2 extends MultiThumbnailSequenceView {
    /**
     * Message code for the idle-check poll; the handler ignores any other code.
     */
    private static final int scrollCheckMessage = -1000;
    /**
     * Delay in milliseconds between checks; a fling that settles after 400 ms is checked about ten
     * times.
     */
    private static final long scrollCheckDelay = 40L;
    private ScrollListener scrollListener;

    public MultiThumbnailSequenceView2(Context context) {
        super(context);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Polls until the scroller has stopped, then reports the idle state
    Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The target is passed on to each re-queued message, although the check itself always
            // reads this view's own scroller.
            View target = (View) msg.obj;
            if (msg.what == scrollCheckMessage) {
                if (isScrollerFinished()) {
                    notifyScrollIdle();
                    // Clears any other queued check, for example one queued by a second finger-up,
                    // so that check cannot report idle again.
                    scrollHandler.removeMessages(scrollCheckMessage);
                } else {
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(scrollCheckMessage, target), scrollCheckDelay);
                }
            }
        }
    };

    // Reads the private scroller of the grandparent class via reflection
    private boolean isScrollerFinished() {
        // getDeclaredField only sees fields declared on that exact class, so the lookup skips
        // MultiThumbnailSequenceView and searches its parent for mScroller.
        Class<?> parentClass = MultiThumbnailSequenceView2.class.getSuperclass().getSuperclass();
        // Any reflection failure leaves this false, so the handler keeps polling every 40 ms and
        // idle is never reported.
        boolean result = false;
        try {
            Field field = parentClass.getDeclaredField("mScroller");
            field.setAccessible(true);
            Object scrollerObj = field.get(this);
            Class<?> scrollerClass = field.getType();
            // getMethod only finds public methods, so isFinished must be public on the scroller's
            // declared field type.
            Method method = scrollerClass.getMethod("isFinished");
            method.setAccessible(true);
            result = (boolean) method.invoke(scrollerObj);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void notifyScrollIdle() {
        if (scrollListener != null) {
            scrollListener.onScrollIdle();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Base scroll handling runs before the listener sees the new offset.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Only horizontal positions are passed on; t and oldt are dropped.
            scrollListener.onScrolled(l, oldl);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Raw getAction equals ACTION_DOWN or ACTION_UP only for the first and last pointer, so
        // extra fingers going down or up do not trigger these branches.
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (scrollListener != null) {
                scrollListener.onTouchDown();
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // Even with zero delay the check runs after this event returns, so any fling that
            // super.onTouchEvent starts is already running when isFinished is first read.
            scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(scrollCheckMessage, this), 0);
        }
        // Listener calls never consume the event; the base class decides the return value.
        return super.onTouchEvent(ev);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onScrollIdle();

        void onTouchDown();

        void onScrolled(int scrollX, int oldScrollX);
    }
}
