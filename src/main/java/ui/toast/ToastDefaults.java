/*
 * Static fallback values for where a toast appears: centred gravity, zero offsets and zero
 * margins. Every method ignores the ToastView it is passed.
 */
package ui.toast;

import android.view.Gravity;
import android.view.View;

public final class ToastDefaults<V extends View> {
    /**
     * {@link android.widget.Toast#getGravity()}
     */
    public static int defaultGravity(ToastView toastView) {
        // Gravity.CENTER centres the toast both horizontally and vertically, so any offsets are
        // measured from the middle of the screen.
        return Gravity.CENTER;
    }

    /**
     * {@link android.widget.Toast#getXOffset()}
     */
    public static int defaultXOffset(ToastView toastView) {
        return 0;
    }

    /**
     * {@link android.widget.Toast#getYOffset()}
     */
    public static int defaultYOffset(ToastView toastView) {
        return 0;
    }

    /**
     * {@link android.widget.Toast#getHorizontalMargin()}
     */
    public static float defaultHorizontalMargin(ToastView toastView) {
        // Toast margins are fractions of the container size, so 0 adds no margin.
        return 0f;
    }
    /**
     * {@link android.widget.Toast#getVerticalMargin()}
     */
    public static float defaultVerticalMargin(ToastView toastView) {
        return 0f;
    }
}
