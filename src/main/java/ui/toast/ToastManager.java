package ui.toast;

import android.app.Application;

/**
 * A {@link ToastManager} shows text or views as toasts and cancels them.
 *
 * @see ToastView
 */
public interface ToastManager {

    /**
     * Both init and create take the Application, so no Activity context is needed.
     */
    void init(Application app);

    ToastCompat create(Application app);

    /**
     * Cancels the current toast
     */
    void cancel();

    /**
     * Shows a toast with the given {@link ToastView}
     */
    void showView(ToastView<?> view);

    /**
     * Shows a text with the given {@link CharSequence} and duration
     */
    void showText(CharSequence text, long duration);
}
