package ui.toast;

import android.content.Context;
import android.view.View;

/**
 * A {@link ToastView} creates the {@link View} of a toast and gives its position on the
 * screen: gravity, offsets and margins.
 */
public interface ToastView<V extends View> {

    /**
     * Returns the concrete View subclass V, so callers can configure it without casting;
     * ToastDefaults supplies standard placement values.
     */
    V createView(Context context);

    /**
     * {@link android.widget.Toast#getGravity()}
     */
    int getGravity();

    /**
     * {@link android.widget.Toast#getXOffset()}
     */
    int getXOffset();

    /**
     * {@link android.widget.Toast#getYOffset()}
     */
    int getYOffset();

    /**
     * {@link android.widget.Toast#getHorizontalMargin()}
     */
    float getHorizontalMargin();

    /**
     * {@link android.widget.Toast#getVerticalMargin()}
     */
    float getVerticalMargin();

}
