/*
 * Callback for a tap on a span, receiving the tapped widget.
 */
package ui.span;

import android.view.View;

public interface ClickListener {

     void onClick(View widget);
}
