package callback;

import java.util.List;

/**
 * Implemented by a host activity that takes the media selection of its MediaFragment.
 */
public interface SelectionCallback {
    void onSelectionResult(List list, Object view);
}
