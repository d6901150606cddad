/*
 * Joins the tap and long-press callbacks into one type for spans to implement.
 */
package ui.span;

public interface SpanClickListener extends ClickListener, LongClickListener {

}
