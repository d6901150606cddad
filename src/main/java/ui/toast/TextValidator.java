/*
 * Single-method check that decides whether a given piece of text counts as valid.
 */
package ui.toast;

public interface TextValidator {

    boolean isValid(CharSequence text);
}
