package handler;

import java.util.List;

/**
 * Told when an image of rich text is long-pressed: all image sources of the text and the pressed
 * one's index. Returns true when it handled the press.
 */
public interface LongClickHandler {

    boolean onImageLongClick(List<String> sources, int index);
}
