package ui.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The Toast a {@link ToastManager} creates for the application.
 */
public class ToastCompat extends Toast {

    public ToastCompat(Context context) {
        super(context);
    }
}
