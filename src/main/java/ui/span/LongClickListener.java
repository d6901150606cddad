/*
 * Long-press callback whose boolean result tells whether it was handled.
 */
package ui.span;

import android.view.View;

public interface LongClickListener {
    boolean onLongClick(View view);

}
