// Stand-in for XPopup (com.lxj.xpopup), which is not served: a full-window FrameLayout added to the
// Activity's decor view. It holds one content container (made by the subclass) into which the layout
// of getImplLayoutId() is inflated, draws the shadow behind it, and dismisses on a touch outside the
// content or on Back as PopupInfo allows. show(): onCreate() once, then the show animation, then
// onShow(); dismiss(): the reverse animation, removal, onDismiss(), and onDestroy() when
// isDestroyOnDismiss is set (also when the Activity is destroyed).
package com.lxj.xpopup.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup base that moves through four states (dismissed, showing, shown, dismissing), so a
 * repeated show() or dismiss() part-way through does nothing, with one ValueAnimator at a time
 * driving both the shadow alpha and the content's animation. Unlike the library's default, which
 * gives each popup a dialog window of its own, this always adds the popup to the Activity's decor
 * view, whatever isViewMode says.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final int STATE_DISMISS = 0;
    private static final int STATE_SHOWING = 1;
    private static final int STATE_SHOW = 2;
    private static final int STATE_DISMISSING = 3;
    private static final long ANIMATION_DURATION = 250L;
    private static final int DEFAULT_SHADOW_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo;

    private int state = STATE_DISMISS;
    private boolean created;
    private boolean observingLifecycle;
    private Runnable dismissWithRunnable;
    private ColorDrawable shadowDrawable;
    private ValueAnimator runningAnimator;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout inflated into the content container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Upper bound in px for the content width; 0 means none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Upper bound in px for the content height; 0 means none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** The container holding the inflated layout. */
    protected View getPopupContentView() {
        return getChildAt(0);
    }

    /** The view inflated from getImplLayoutId(), or null before it is inflated. */
    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    /** Inflates the layout into the container if that was not done yet. */
    protected void initPopupContent() {
    }

    /** Where this view goes in the decor view; full size by default. */
    protected FrameLayout.LayoutParams createLayoutParams(ViewGroup decorView) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The animation used when PopupInfo names none. */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** A FrameLayout that measures its children within getMaxWidth()/getMaxHeight(). */
    protected FrameLayout newContentContainer() {
        return new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxWidth = BasePopupView.this.getMaxWidth();
                if (maxWidth > 0) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth), MeasureSpec.AT_MOST);
                }
                int maxHeight = BasePopupView.this.getMaxHeight();
                if (maxHeight > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
    }

    public BasePopupView show() {
        if (state != STATE_DISMISS) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalArgumentException("XPopup needs an Activity context");
        }
        state = STATE_SHOWING;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decorView.addView(this, createLayoutParams(decorView));
        if (!observingLifecycle && activity instanceof LifecycleOwner) {
            observingLifecycle = true;
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (getParent() != null) {
                        ((ViewGroup) getParent()).removeView(this);
                    }
                    state = STATE_DISMISS;
                    if (runningAnimator != null) {
                        runningAnimator.cancel();
                    }
                    destroy();
                }
            });
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        shadowDrawable = popupInfo.hasShadowBg
                ? new ColorDrawable(popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : DEFAULT_SHADOW_COLOR)
                : null;
        setBackground(shadowDrawable);
        applyAnimationProgress(0f);
        setFocusableInTouchMode(true);
        requestFocus();
        post(() -> runAnimation(true, () -> {
            if (state != STATE_SHOWING) {
                return;
            }
            state = STATE_SHOW;
            onShow();
            if (popupInfo != null && popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
        }));
        return this;
    }

    public void dismiss() {
        if (state == STATE_DISMISS || state == STATE_DISMISSING) {
            return;
        }
        state = STATE_DISMISSING;
        clearFocus();
        runAnimation(false, this::afterDismiss);
    }

    /** Dismisses, then runs the runnable once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public boolean isShow() {
        return state != STATE_DISMISS;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    private void afterDismiss() {
        if (state != STATE_DISMISSING) {
            return;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        state = STATE_DISMISS;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** onDestroy() once per creation; a later show() creates the popup again. */
    private void destroy() {
        if (!created) {
            return;
        }
        created = false;
        onDestroy();
        if (popupInfo != null) {
            popupInfo.atView = null;
            popupInfo.xPopupCallback = null;
        }
    }

    private void runAnimation(boolean show, Runnable end) {
        if (show && state != STATE_SHOWING) {
            return;
        }
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        ValueAnimator animator = show ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> applyAnimationProgress((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        runningAnimator = animator;
        animator.start();
    }

    /** progress 0 = hidden, 1 = fully shown. */
    private void applyAnimationProgress(float progress) {
        if (shadowDrawable != null) {
            shadowDrawable.setAlpha((int) (255 * progress));
        }
        View content = getPopupContentView();
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        switch (animation) {
            case ScaleAlphaFromCenter:
                content.setAlpha(progress);
                content.setScaleX(0.85f + 0.15f * progress);
                content.setScaleY(0.85f + 0.15f * progress);
                break;
            case TranslateFromBottom:
                content.setTranslationY(content.getHeight() > 0 ? (1f - progress) * content.getHeight()
                        : (progress < 1f ? getResources().getDisplayMetrics().heightPixels : 0));
                break;
            case NoAnimation:
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The popup takes every touch that its content leaves, so nothing below it reacts.
        if (event.getAction() == MotionEvent.ACTION_UP && state == STATE_SHOW) {
            View content = getPopupContentView();
            float x = event.getX();
            float y = event.getY();
            boolean inside = x >= content.getLeft() && x < content.getRight()
                    && y >= content.getTop() && y < content.getBottom();
            if (!inside && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && state != STATE_DISMISS) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                    && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
