package handler;

import java.util.List;

/**
 * Told when an image of rich text is tapped: all image sources of the text and the tapped one's
 * index.
 */
public interface ClickHandler {

    void onImageClick(List<String> sources, int index);
}
